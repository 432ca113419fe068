package pushprocessor;

/**
 * Hands the HeyTap push service's command answers to the app's push callback (ViewUpdateTask
 * action 17).
 */
public final class CommandMessageProcessor {
}
