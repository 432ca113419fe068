/*
 * Receives an async outcome: either a result object, or an error code with its text.
 */
package app.push;

public interface ResultCallback {
    void onSuccess(Object data);

    void onFailure(int errorCode, String errorInfo);
}
