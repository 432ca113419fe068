package com.alibaba.sdk.android.push.popup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.MessageReceiver;

/**
 * Stand-in for the Alibaba Cloud push SDK's PopupNotifyClick: reads the push data of an intent
 * that opened an activity from a notification tap. Push data are the extras "push_title",
 * "push_summary" and "push_extras" (a Bundle of String values), the keys of
 * MessageReceiver.EXTRA_*. With them the listener's onSysNoticeOpened runs; with "push_extras"
 * present but not a Bundle, onParseFailed; without push data, onNotPushData (both only when the
 * listener is also an OnPushParseFailedListener).
 */
public class PopupNotifyClick {

    public final PopupNotifyClickListener listener;

    public PopupNotifyClick(PopupNotifyClickListener listener) {
        this.listener = listener;
    }

    public final void onCreate(Activity activity, Intent intent) {
        handle(intent);
    }

    public final void onNewIntent(Intent intent) {
        handle(intent);
    }

    private void handle(Intent intent) {
        OnPushParseFailedListener failed = listener instanceof OnPushParseFailedListener
                ? (OnPushParseFailedListener) listener : null;
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || !extras.containsKey(MessageReceiver.EXTRA_EXTRAS)) {
            if (failed != null) {
                failed.onNotPushData(intent);
            }
            return;
        }
        Object pushExtras = extras.get(MessageReceiver.EXTRA_EXTRAS);
        if (!(pushExtras instanceof Bundle)) {
            if (failed != null) {
                failed.onParseFailed(intent);
            }
            return;
        }
        listener.onSysNoticeOpened(extras.getString(MessageReceiver.EXTRA_TITLE), extras.getString(MessageReceiver.EXTRA_SUMMARY),
                MessageReceiver.toMap((Bundle) pushExtras));
    }
}
