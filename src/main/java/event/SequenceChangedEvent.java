package event;

/**
 * Posted when the order of the favourites changed; the work tab reloads them.
 */
public class SequenceChangedEvent implements app.event.WorkChangedEvent {
}
