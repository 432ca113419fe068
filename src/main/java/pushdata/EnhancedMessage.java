package pushdata;

import message.PushMessage;

/**
 * An enhanced data message of the HeyTap push channel.
 */
public class EnhancedMessage extends PushMessage {
}
