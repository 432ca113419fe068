package tasks;

import app.account.HomeFragment;
import app.binding.HomeBinding;

/**
 * Applies one on/off state to a screen on the UI thread; the kind says which screen and what the
 * flag means.
 */
public final class ShowEmptyRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ShowEmptyRunnable(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The flag says the report page just loaded was the last: pulling up loads no more.
            case 7: {
                HomeFragment fragment = (HomeFragment) this.target;
                if (fragment.binding == null) {
                    return;
                }
                ((HomeBinding) fragment.binding).refreshLayout.setEnableLoadMore(!this.flag);
                return;
            }
        }
    }
}
