package app.event;

/**
 * Another name of event.DetailRefreshEvent, posted when a submitted application or a new punch
 * may have changed the lists.
 */
public class RefreshEvent extends event.DetailRefreshEvent {
}
