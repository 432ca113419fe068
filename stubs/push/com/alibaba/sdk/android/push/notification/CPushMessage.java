package com.alibaba.sdk.android.push.notification;

/**
 * Stand-in for the Alibaba Cloud push SDK's CPushMessage: a pass-through (non-notification)
 * message with a title and a content, handed to MessageReceiver.onMessage.
 */
public class CPushMessage {

    public final String title;
    public final String content;

    public CPushMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public final String getTitle() {
        return title;
    }

    public final String getContent() {
        return content;
    }
}
