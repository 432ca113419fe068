package dispatch;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

/**
 * Builds a notification on a channel (made on first use, named after its id): title, text,
 * small icon (notification.icon), large icon, category and the intent a tap sends. A notification
 * with defaults applied or auto-cancel set goes away when tapped. notify.NotificationBuilder is
 * another name of this class.
 */
public class NotificationBuilder {
    /** Longest title or text kept. */
    private static final int MAX_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    /** Holds the small icon (icon) until build. */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public String category;
    public PendingIntent contentIntent;
    public Bitmap largeIcon;
    public boolean autoCancel;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** The text cut to the longest length a notification keeps; null stays null. */
    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_LENGTH) {
            return text.subSequence(0, MAX_LENGTH);
        }
        return text;
    }

    public final void setLargeIcon(Bitmap icon) {
        largeIcon = icon;
    }

    public final void setAutoCancel() {
        autoCancel = true;
    }

    public final void applyDefaults() {
        autoCancel = true;
    }

    public final Notification build() {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(
                    new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT));
        }
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSmallIcon(notification.icon)
                .setAutoCancel(autoCancel)
                .setContentIntent(contentIntent);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        if (category != null) {
            builder.setCategory(category);
        }
        return builder.build();
    }
}
