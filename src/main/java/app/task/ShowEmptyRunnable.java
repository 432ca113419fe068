package app.task;

import app.account.AssessmentDetailFragment;
import app.account.HomeFragment;
import app.account.TaskListFragment;
import app.binding.HomeBinding;
import app.binding.PerformanceDetailBinding;
import app.binding.RefreshListBinding;
import app.binding.ReportDetailBinding;

import com.brarelio.SmartMO.ui.activity.ViewReportDetailActivity;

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
            // The link to the report's history shows only when the report has one.
            case 4: {
                ViewReportDetailActivity activity = (ViewReportDetailActivity) this.target;
                if (activity.binding == null) {
                    return;
                }
                ((ReportDetailBinding) activity.binding).historyText.setVisibility(this.flag ? 0 : 8);
                return;
            }
            // The flag says the task page just loaded was the last: pulling up loads no more.
            case 5: {
                TaskListFragment fragment = (TaskListFragment) this.target;
                if (fragment.binding == null) {
                    return;
                }
                ((RefreshListBinding) fragment.binding).refreshLayout.setEnableLoadMore(!this.flag);
                return;
            }
            // The flag says the report page just loaded was the last: pulling up loads no more.
            case 7: {
                HomeFragment fragment = (HomeFragment) this.target;
                if (fragment.binding == null) {
                    return;
                }
                ((HomeBinding) fragment.binding).refreshLayout.setEnableLoadMore(!this.flag);
                return;
            }
            // While an assessment is being submitted, its two submit buttons can't be pressed
            // again.
            case 6: {
                AssessmentDetailFragment fragment = (AssessmentDetailFragment) this.target;
                if (fragment.binding == null) {
                    return;
                }
                ((PerformanceDetailBinding) fragment.binding).btnDispatch.setEnabled(!this.flag);
                ((PerformanceDetailBinding) fragment.binding).btnSubmit.setEnabled(!this.flag);
                return;
            }
        }
    }
}
