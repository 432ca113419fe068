package parser;

import android.content.Context;
import android.content.Intent;

import message.PushMessage;

/**
 * Reads a HeyTap push message of a given type out of the intent that delivered it; the kind says
 * which family of messages.
 */
public final class MessageFactory {
    public final int kind;

    public MessageFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Returns null when no message of this type is known.
     */
    public final PushMessage parse(int type, Context context, Intent intent) {
        switch (this.kind) {
            // Enhanced data messages: the HeyTap channel does not exist on this host, so no type
            // is known and nothing is read.
            case 2:
                return null;
            default:
                return null;
        }
    }
}
