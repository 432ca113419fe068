package app.refresh;

/**
 * Told when the user pulls a list to refresh it; the same listener as
 * app.listener.NotifyCountCallback under the name this package's callers use.
 */
public interface NotifyCountCallback extends app.listener.NotifyCountCallback {
}
