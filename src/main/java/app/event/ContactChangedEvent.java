package app.event;

/**
 * Posted when the picked contacts changed; the contact list redraws its selection.
 */
public class ContactChangedEvent {
}
