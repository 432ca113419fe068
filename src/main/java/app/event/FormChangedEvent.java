package app.event;

/**
 * Subscribed to by the home fragment, which reloads the report list when it arrives.
 */
public interface FormChangedEvent {
}
