/*
 * List item that carries two callback objects and offers static helpers that start an activity
 * with a tab preselected through intent extras.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;

import app.ui.callbacks.WindowInsetsListener;
import app.ui.callbacks.TabItemBinder;
import app.ui.list.ListItem;

import com.brarelio.SmartMO.ui.activity.AttendanceActivity;
import com.brarelio.SmartMO.ui.activity.MainActivity;

public final class ApprovalSection extends ListItem {
    public TabItemBinder approvalData;
    public WindowInsetsListener attendanceData;

    public static void openAttendanceTab(ApprovalSection section, Context context, int position) {
        Intent intent = new Intent(context, AttendanceActivity.class);
        intent.putExtra("ATTENDANCE_SELECT_TAB", position);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openApprovalTab(ApprovalSection section, Context context, int position) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("MAIN_SELECT_TAB", 1);
        intent.putExtra("APPROVAL_SELECT_TAB", position);
        // CLEAR_TOP brings back an existing MainActivity, finishing any activities above it,
        // instead of stacking a new one. MAIN_SELECT_TAB is fixed at 1.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
