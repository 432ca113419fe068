package events;

/**
 * Posted when the user saved their personal info; the profile reloads the user.
 */
public class PersonInfoUpdatedEvent implements app.event.UserInfoEvent {
}
