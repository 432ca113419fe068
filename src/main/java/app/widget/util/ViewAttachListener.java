/*
 * Handles view attach and detach events according to kind, with target cast to the type that kind
 * needs. Kind 0 ties a TouchExplorationView's editor link callback to its AccessibilityManager,
 * adding a listener on attach and removing one on detach. Kind 1 unregisters itself on the first
 * attach and asks the view to reapply window insets. Every other kind acts only on detach,
 * removing a stored global layout listener and then unregistering itself.
 */
package app.widget.util;

import viewsupport.ViewTagStore;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import callbacks.EditorLinkCallback;

import java.util.WeakHashMap;

import popup.LayoutListenerHolder;
import popup.PopupLayoutListener;
import accessibility.TouchExplorationAdapter;

/**
 * 视图附着监听器
 */
public final class ViewAttachListener implements View.OnAttachStateChangeListener {

    /**
     * Selects the branch in both callbacks; it and target are fixed at construction.
     */
    public final int kind;
    public final Object target;

    public ViewAttachListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 0:
                TouchExplorationView explorationView = (TouchExplorationView) target;
                if (explorationView.editorLinkCallback != null) {
                    AccessibilityManager manager = explorationView.accessibilityManager;
                    if (manager != null) {
                        WeakHashMap viewMap = ViewTagStore.tags;
                        // Registration happens only when the callback and manager both exist and
                        // the view reports itself attached.
                        if (explorationView.isAttachedToWindow()) {
                            EditorLinkCallback callback = explorationView.editorLinkCallback;
                            manager.addTouchExplorationStateChangeListener(new TouchExplorationAdapter(callback));
                        }
                    }
                }
                return;
            case 1:
                View targetView = (View) target;
                // Removing itself first makes this one-shot, so later attaches of the same view do
                // not request insets again.
                targetView.removeOnAttachStateChangeListener(this);
                WeakHashMap map = ViewTagStore.tags;
                targetView.requestApplyInsets();
                return;
            default:
                return;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View paramView) {
        switch (kind) {
            case 0:
                TouchExplorationView explorationView = (TouchExplorationView) target;
                EditorLinkCallback callback = explorationView.editorLinkCallback;
                if (callback != null) {
                    AccessibilityManager manager = explorationView.accessibilityManager;
                    if (manager != null) {
                        TouchExplorationAdapter adapter = new TouchExplorationAdapter(callback);
                        manager.removeTouchExplorationStateChangeListener(adapter);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                return;
            case 2:
                LayoutListenerHolder holder = (LayoutListenerHolder) target;
                ViewTreeObserver viewTreeObserver = holder.treeObserver;
                if(viewTreeObserver != null) {
                    // A ViewTreeObserver that is no longer alive throws IllegalStateException on
                    // use, so a dead stored observer is replaced with the view's current one
                    // before the listener is removed.
                    if (!viewTreeObserver.isAlive()) {
                        holder.treeObserver = paramView.getViewTreeObserver();
                    }
                    holder.treeObserver.removeGlobalOnLayoutListener(holder.globalLayoutListener);
                }
                // Unregistering here means this cleanup runs at most once per registration.
                paramView.removeOnAttachStateChangeListener(this);
                return;
            default:
                // Same cleanup as kind 2, but for a PopupLayoutListener target, and taken by every
                // kind not handled above.
                PopupLayoutListener listener = (PopupLayoutListener) target;
                ViewTreeObserver observer = listener.treeObserver;
                if(observer != null) {
                    if (!observer.isAlive()) {
                        listener.treeObserver = paramView.getViewTreeObserver();
                    }
                    listener.treeObserver.removeGlobalOnLayoutListener(listener.globalLayoutListener);
                }
                paramView.removeOnAttachStateChangeListener(this);
                return;
        }
    }
}
