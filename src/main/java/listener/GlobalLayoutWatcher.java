package listener;

import android.view.ViewTreeObserver;

/**
 * Told each time a screen's view tree has been laid out; the kind says which screen.
 */
public final class GlobalLayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public GlobalLayoutWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            // Report detail: the code shows nothing that depends on the layout.
            case 4:
                return;
        }
    }
}
