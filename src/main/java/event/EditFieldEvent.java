package event;

/**
 * Subscribed to by the task detail screen, which then marks the task as no longer being edited.
 */
public interface EditFieldEvent {
}
