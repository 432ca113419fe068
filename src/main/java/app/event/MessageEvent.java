package app.event;

/**
 * Subscribed to by the punch fragment, which restarts its clock when it arrives.
 */
public interface MessageEvent {
}
