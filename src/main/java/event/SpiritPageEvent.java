package event;

/**
 * Posted with true when the assistant screen opens and false when it closes: the floating
 * assistant icon is hidden while the screen is open.
 */
public class SpiritPageEvent extends VisibilityEvent {
    public SpiritPageEvent(boolean open) {
        super(open);
    }
}
