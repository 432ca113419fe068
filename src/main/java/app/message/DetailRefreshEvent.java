package app.message;

/**
 * Subscribed to by screens that reload when an approval task changed (the attendance calendar);
 * event.DetailRefreshEvent and app.event.RefreshEvent are such events.
 */
public interface DetailRefreshEvent {
}
