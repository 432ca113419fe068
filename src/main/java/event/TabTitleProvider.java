package event;

/**
 * Subscribed to by the report detail screen, which reloads the report when it arrives.
 */
public interface TabTitleProvider {
}
