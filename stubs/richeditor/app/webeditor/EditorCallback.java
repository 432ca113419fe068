package app.webeditor;

/**
 * Stand-in for RichEditor's AfterInitialLoadListener, under the name the app's code gives it. The
 * shrinker inlined the call into the editor's page client (PageEventClient.onPageFinished), which
 * casts the listener to its class and does the work itself, so nothing here is called.
 */
public interface EditorCallback {
}
