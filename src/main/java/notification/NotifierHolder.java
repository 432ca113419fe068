package notification;

import android.app.Notification;

/**
 * Holds the notifier that replaces a shown notification with a new one.
 */
public final class NotifierHolder {
    public final Notifier notifier;

    public NotifierHolder(Notifier notifier) {
        this.notifier = notifier;
    }

    /** Replaces the previous notification with the next one. */
    public interface Notifier {
        void update(Notification previous, Notification next);
    }
}
