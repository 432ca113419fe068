package app.webeditor;

/**
 * Stand-in for RichEditor's OnTextChangeListener, under the name the app's code gives it. The
 * shrinker inlined the call into the editor's page client (PageEventClient, "re-callback://"),
 * which casts the listener to its class and does the work itself, so nothing here is called.
 */
public interface EditorListener {
}
