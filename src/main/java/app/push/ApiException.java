package app.push;

/**
 * A push SDK call that failed: code says why (0 means no error) and message says it in words.
 */
public class ApiException extends Exception {
    public final int code;
    public final String message;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
