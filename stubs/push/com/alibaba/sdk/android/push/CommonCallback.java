package com.alibaba.sdk.android.push;

/**
 * Stand-in for the Alibaba Cloud push SDK's CommonCallback: the answer to
 * CloudPushService.register and turnOnPushChannel. The stand-in service calls onSuccess on the
 * main looper.
 */
public interface CommonCallback {

    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
