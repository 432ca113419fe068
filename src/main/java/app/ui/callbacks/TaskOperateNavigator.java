/*
 * Leaves the task operation screen in one of two ways: back to MainActivity, or reopening the task
 * detail through CommonUtils.openTaskDetail with the task id and intentData2.
 */
package app.ui.callbacks;

import android.content.Intent;

import app.util.CommonUtils;

import com.brarelio.SmartMO.ui.activity.MainActivity;
import com.brarelio.SmartMO.ui.activity.TaskOperateActivity;

public final class TaskOperateNavigator implements Runnable {
    // 0: back to the main screen, otherwise: reopen the task detail
    public final int mode;
    public final TaskOperateActivity activity;

    public TaskOperateNavigator(TaskOperateActivity taskOperateActivity, int i) {
        this.mode = i;
        this.activity = taskOperateActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                TaskOperateActivity taskOperateActivity = this.activity;
                // FLAG_ACTIVITY_CLEAR_TOP with SINGLE_TOP finishes activities above an existing
                // MainActivity in the task and reuses that instance instead of creating another.
                taskOperateActivity.startActivity(new Intent(taskOperateActivity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                return;
            default:
                TaskOperateActivity operateActivity = this.activity;
                CommonUtils.openTaskDetail(operateActivity, operateActivity.taskDetailId, operateActivity.intentData2, null, true);
                return;
        }
    }
}
