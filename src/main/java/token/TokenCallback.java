package token;

/**
 * Hears the outcome of a push-token request.
 */
public interface TokenCallback {
}
