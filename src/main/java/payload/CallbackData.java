package payload;

/**
 * The payload a Callback2 receives.
 */
public class CallbackData {
}
