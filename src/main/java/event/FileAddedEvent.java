package event;

/**
 * Posted when an attachment was added to a task; the task detail reloads.
 */
public class FileAddedEvent extends RefreshEvent {
}
