package popup;

import android.view.ViewTreeObserver;

/**
 * Keeps a global-layout listener together with the view-tree observer it was added to, so it can
 * be taken off that observer again when the view leaves the window (ViewAttachListener kind 2).
 */
public final class LayoutListenerHolder {
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
}
