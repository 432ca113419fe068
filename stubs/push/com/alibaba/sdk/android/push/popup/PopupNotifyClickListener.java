package com.alibaba.sdk.android.push.popup;

import java.util.Map;

/**
 * Stand-in for the Alibaba Cloud push SDK's PopupNotifyClickListener: told by PopupNotifyClick
 * when the activity was opened by a tap on a push notification.
 */
public interface PopupNotifyClickListener {

    void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);
}
