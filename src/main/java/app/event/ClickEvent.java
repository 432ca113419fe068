package app.event;

/**
 * Posted when the work tab's settings button is tapped.
 */
public class ClickEvent {
}
