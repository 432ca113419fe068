package app.ui.callbacks;

import org.greenrobot.eventbus.EventBus;
import toast.ToastUtil;
import app.event.RefreshEvent;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.ui.activity.InputProcessActivity;

/**
 * UI outcomes for InputProcessActivity by mode. 0 and 1 only show a toast (1: no report
 * recipient chosen). 2 closes the screen and says it was submitted. Any other mode (an edited
 * report was saved) closes it, says so and posts a refresh.
 */
public final class ActivityActionRunnable implements Runnable {
    public final InputProcessActivity activity;
    public final int mode;

    public ActivityActionRunnable(InputProcessActivity inputProcessActivity, int i) {
        this.mode = i;
        this.activity = inputProcessActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ToastUtil.show(this.activity.getString(R.string.ok));
                break;
            case 1:
                ToastUtil.show(this.activity.getString(R.string.failed_to_add_tag));
                break;
            case 2:
                InputProcessActivity inputProcessActivity = this.activity;
                inputProcessActivity.finish();
                ToastUtil.show(inputProcessActivity.getString(R.string.please_sign_in_first));
                break;
            default:
                InputProcessActivity inputProcessActivity2 = this.activity;
                inputProcessActivity2.finish();
                ToastUtil.show(inputProcessActivity2.getString(R.string.server_offline));
                // The RefreshEvent goes to EventBus subscribers after this screen is finished.
                EventBus.getDefault().post(new RefreshEvent());
                break;
        }
    }
}
