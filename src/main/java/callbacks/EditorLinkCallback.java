package callbacks;

/**
 * Hears when accessibility touch exploration is switched on or off, for the end controls of a text
 * field (TouchExplorationView).
 */
public interface EditorLinkCallback {
    void onTouchExplorationStateChanged(boolean enabled);
}
