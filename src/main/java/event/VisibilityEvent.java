package event;

/**
 * Tells the main screen to hide (isHidden) or show its floating assistant icon.
 */
public class VisibilityEvent {
    public final boolean isHidden;

    public VisibilityEvent(boolean isHidden) {
        this.isHidden = isHidden;
    }
}
