package app.event;

/**
 * Subscribed to by the punch fragment, which then tries the automatic punch (ClockTicker 0).
 */
public interface MessageEvent {
}
