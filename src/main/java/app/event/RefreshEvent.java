package app.event;

/**
 * Another name of event.DetailRefreshEvent, posted when a submitted application or a new punch
 * may have changed the lists. The home screen also posts it when it finds the user at the punch
 * location while the attendance screen is open, so it is a MessageEvent too: the punch page then
 * tries the automatic punch. Posted after a report was edited, it is also what the report
 * detail (TabTitleProvider) and the report list (FormChangedEvent) reload on.
 */
public class RefreshEvent extends event.DetailRefreshEvent
        implements MessageEvent, event.TabTitleProvider, FormChangedEvent {
}
