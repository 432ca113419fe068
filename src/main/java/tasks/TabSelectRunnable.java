package tasks;

import app.binding.TabPagerBinding;

import com.brarelio.SmartMO.ui.activity.AttendanceActivity;

/**
 * Turns a screen to a tab on a later pass of the UI thread; the kind says which screen.
 */
public final class TabSelectRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int tab;

    public TabSelectRunnable(Object target, int tab, int kind) {
        this.kind = kind;
        this.target = target;
        this.tab = tab;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The attendance screen shows the tab its intent asked for; the tab row follows the
            // pager.
            case 3: {
                AttendanceActivity activity = (AttendanceActivity) this.target;
                if (activity.binding == null) {
                    return;
                }
                ((TabPagerBinding) activity.binding).viewPager.setCurrentItem(this.tab, false);
                return;
            }
        }
    }
}
