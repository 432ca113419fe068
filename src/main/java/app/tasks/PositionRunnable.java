package app.tasks;

import app.binding.RecyclerPageBinding;

import com.brarelio.SmartMO.ui.views.RecyclerBinderFactory;

/**
 * Moves a list to a position on a later pass of the UI thread; the kind says which list.
 */
public final class PositionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int position;

    public PositionRunnable(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The process filter popup shows its selected entry.
            case 2: {
                RecyclerBinderFactory popup = (RecyclerBinderFactory) this.target;
                if (this.position >= 0) {
                    ((RecyclerPageBinding) popup.binding).recyclerView.scrollToPosition(this.position);
                }
                return;
            }
        }
    }
}
