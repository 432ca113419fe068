package pushmessage;

import message.PushMessage;

/**
 * The HeyTap push service's answer to a command the app sent (register, unregister, ...): command
 * says which, responseCode how it went (0 is success), content carries the answer (for a
 * registration, the register id), for the app's package and sub-package.
 */
public class CommandMessage extends PushMessage {
    public int command;
    public int responseCode;
    public String content;
    public String packageName;
    public String subPackageName;
}
