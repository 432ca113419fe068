package app.event;

/**
 * Subscribed to by the profile fragment, which reloads the user; events.PersonInfoUpdatedEvent is
 * one.
 */
public interface UserInfoEvent {
}
