package com.alibaba.sdk.android.push.popup;

import android.content.Intent;

/**
 * Stand-in for the Alibaba Cloud push SDK's OnPushParseFailedListener: told by PopupNotifyClick
 * when an intent carries no push data, or push data it can't read.
 */
public interface OnPushParseFailedListener {

    void onParseFailed(Intent intent);

    void onNotPushData(Intent intent);
}
