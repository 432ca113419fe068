package notify;

import android.content.Context;

/**
 * Another name of the notification builder dispatch.NotificationBuilder.
 */
public class NotificationBuilder extends dispatch.NotificationBuilder {
    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }
}
