package display;

import app.account.TaskListFragment;
import app.binding.RefreshListBinding;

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
            // The flag says the task page just loaded was the last: pulling up loads no more.
            case 5: {
                TaskListFragment fragment = (TaskListFragment) this.target;
                if (fragment.binding == null) {
                    return;
                }
                ((RefreshListBinding) fragment.binding).refreshLayout.setEnableLoadMore(!this.flag);
                return;
            }
        }
    }
}
