package event;

/**
 * Subscribed to by the main screen, which asks for the overlay permission if it is missing.
 */
public interface OverlayPermissionEvent {
}
