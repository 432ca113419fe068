package event;

/**
 * Posted when the data a screen shows changed on the server: the phrase list and the task detail
 * reload when it arrives.
 */
public class RefreshEvent {
}
