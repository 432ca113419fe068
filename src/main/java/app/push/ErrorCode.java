package app.push;

/**
 * The push SDK's own errors; toException() turns one into the ApiException callers receive.
 */
public enum ErrorCode {
    ERROR_INTERNAL_ERROR(1, "internal error"),
    ERROR_NOT_INITIALIZED(2, "sdk not initialized");

    public final int code;
    public final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public ApiException toException() {
        return new ApiException(code, message);
    }
}
