package app.event;

/**
 * Subscribed to by the work tab, which reloads the favourites; event.SequenceChangedEvent is one.
 */
public interface WorkChangedEvent {
}
