package event;

/**
 * Subscribed to by the main screen, which puts its floating assistant icon back.
 */
public interface FloatingResetEvent {
}
