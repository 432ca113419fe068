package history;

import android.app.Activity;

import app.binding.ReportDetailBinding;

import com.brarelio.SmartMO.ui.activity.ViewReportDetailActivity;

/**
 * Applies one on/off state to a screen on the UI thread; the kind says which screen and what the
 * flag means.
 */
public final class HistoryToggleTask implements Runnable {
    public final int kind;
    public final Activity target;
    public final boolean flag;

    public HistoryToggleTask(Activity target, boolean flag, int kind) {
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
        }
    }
}
