package accessibility;

import android.view.accessibility.AccessibilityManager;

import callbacks.EditorLinkCallback;

/**
 * Registers an EditorLinkCallback with the AccessibilityManager. Two adapters around the same
 * callback are equal, so a new adapter removes the one added earlier.
 */
public final class TouchExplorationAdapter implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final EditorLinkCallback callback;

    public TouchExplorationAdapter(EditorLinkCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        callback.onTouchExplorationStateChanged(enabled);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TouchExplorationAdapter && ((TouchExplorationAdapter) other).callback.equals(callback);
    }

    @Override
    public int hashCode() {
        return callback.hashCode();
    }
}
