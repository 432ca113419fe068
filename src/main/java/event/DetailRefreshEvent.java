package event;

/**
 * Posted when an approval task was acted on: the task detail reloads, the approval list
 * re-filters and the attendance calendar reloads.
 */
public class DetailRefreshEvent extends RefreshEvent implements app.message.DetailRefreshEvent,
        app.message.ApprovalListRefreshEvent {
}
