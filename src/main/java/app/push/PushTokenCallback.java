/*
 * Completes a push-token request by passing the outcome to the attached Completer, either as a
 * TokenResult or as an exception, and logs failures.
 */
package app.push;

import android.util.Log;

import app.weather.request.Completer;
import token.TokenCallback;
import token.TokenResult;

public final class PushTokenCallback {
    public Completer listener;
    public final PushType pushType;
    public TokenCallback tokenCallback;

    public PushTokenCallback() {
        this.pushType = new PushType();
    }

    /**
     * error must be non-null, and code 0 means success. Code 0 with a TokenResult sets the result;
     * code 0 with any other attachment becomes the internal-error exception; a nonzero code is
     * logged and set as the exception. With no listener, only a cancellation is logged.
     */
    public void onTaskComplete(ApiException error, Object attachment) {
        if (this.listener != null) {
            if (error.code == 0) {
                if (attachment instanceof TokenResult) {
                    this.listener.setResult((TokenResult) attachment);
                    return;
                } else {
                    error = ErrorCode.ERROR_INTERNAL_ERROR.toException();
                }
            }
            Log.e("GetPushTokenTask", "task execute failed. error:" + error.code);
            this.listener.setException(error);
        } else {
            Log.e("TaskApiCall", "This Task has been canceled, uri:" + "up_msg_request_push_token");
        }
    }
}
