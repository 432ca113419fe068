package popup;

import android.view.ViewTreeObserver;

/**
 * The global-layout listener of a dropdown popup and the view-tree observer of its anchor, kept
 * so the listener can be removed once the anchor leaves the window (ViewAttachListener's default
 * kind).
 */
public final class PopupLayoutListener {
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
}
