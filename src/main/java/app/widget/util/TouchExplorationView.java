package app.widget.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;

import callbacks.EditorLinkCallback;

/**
 * A row of a text field's end controls that follows the accessibility touch-exploration state:
 * while attached to a window it has editorLinkCallback registered with the accessibility
 * manager (ViewAttachListener kind 0 does the registering and unregistering).
 */
public class TouchExplorationView extends LinearLayout {
    public EditorLinkCallback editorLinkCallback;
    public final AccessibilityManager accessibilityManager;

    public TouchExplorationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
