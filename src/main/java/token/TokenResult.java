package token;

/**
 * What a push-token request hands back on success.
 */
public class TokenResult {
}
