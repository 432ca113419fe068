package callbacks;

/**
 * Hears the HeyTap push service's answers to the app's commands: each gets the response code (0
 * is success) and what the answer carries.
 */
public interface PushResultCallback {
    void onRegister(int responseCode, String registerId, String packageName, String subPackageName);

    void onUnRegister(int responseCode, String packageName, String subPackageName);

    void onSetPushTime(int responseCode, String pushTime);

    void onGetPushStatus(int responseCode, int status);

    void onGetNotificationStatus(int responseCode, int status);

    void onError(int errorCode, String message, String packageName, String subPackageName);
}
