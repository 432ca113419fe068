package message;

/**
 * A message the HeyTap push channel delivered, as MessageFactory reads it from an intent.
 */
public abstract class PushMessage {
}
