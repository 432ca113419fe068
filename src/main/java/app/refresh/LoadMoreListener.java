package app.refresh;

/**
 * Told when a list scrolled to its end wants its next page; the same listener as
 * app.listener.LoadMoreListener under the name this package's callers use.
 */
public interface LoadMoreListener extends app.listener.LoadMoreListener {
}
