/*
 * Runs one of two deferred UI actions, picked by type. Type 0 scrolls the AI activity's scroll
 * view to its bottom. Any other type switches load-more on a performance list's refresh layout.
 * The target is cast according to type, so the caller must pair them, or run throws
 * ClassCastException.
 */
package app.ui.callbacks;

import android.view.View;

import app.account.PerformanceListFragment;
import app.binding.DeptSelectBinding;
import app.binding.ScrollPageBinding;
import com.brarelio.SmartMO.ui.activity.AISpiritActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DeferredScrollRunnable implements Runnable {
    /**
     * Meaning depends on type: for type 0 it chooses fullScroll over scrollTo, and for other types
     * true turns load-more off.
     */
    public final boolean flag;
    public final Object target;
    public final int type;

    public DeferredScrollRunnable(Object obj, boolean z, int i) {
        this.type = i;
        this.target = obj;
        this.flag = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z = this.flag;
        Object obj = this.target;
        switch (this.type) {
            case 0:
                int i = AISpiritActivity.INITIAL_TAB;
                AISpiritActivity aISpiritActivity = (AISpiritActivity) obj;
                View childAt = ((ScrollPageBinding) aISpiritActivity.binding).scrollView.getChildAt(0);
                // The scroll view may have no child yet, and then run does nothing.
                if (childAt == null) {
                    return;
                }
                int height = ((ScrollPageBinding) aISpiritActivity.binding).scrollView.getHeight();
                int height2 = childAt.getHeight();
                // Scrolls only when the content is taller than the viewport. For example, 1200 px
                // of content in an 800 px view scrolls, while 600 px of content is left alone.
                if (height2 > height) {
                    if (z) {
                        // 130 = View.FOCUS_DOWN
                        ((ScrollPageBinding) aISpiritActivity.binding).scrollView.fullScroll(130);
                        return;
                    } else {
                        ((ScrollPageBinding) aISpiritActivity.binding).scrollView.scrollTo(0, height2);
                        return;
                    }
                }
                return;
            default:
                SmartRefreshLayout smartRefreshLayout = ((DeptSelectBinding) ((PerformanceListFragment) obj).binding).refreshLayout;
                // Load-more is set to the inverse of flag, so passing true turns paging off.
                smartRefreshLayout.setEnableLoadMore(!z);
                return;
        }
    }
}
