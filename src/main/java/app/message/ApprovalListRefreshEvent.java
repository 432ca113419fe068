package app.message;

/**
 * Subscribed to by the approval list, which re-filters its pages when a task changed;
 * event.DetailRefreshEvent and app.event.RefreshEvent are such events.
 */
public interface ApprovalListRefreshEvent {
}
