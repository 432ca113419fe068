package app.weather.request;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import app.account.FormFragment;
import app.account.TaskListFragment;
import app.binding.ItemFrameActionBinding;
import app.binding.RefreshListBinding;
import app.binding.ScrollPageBinding;
import app.dispatch.UiActionRunnable;
import app.ui.adapter.MultiTypeAdapter;
import app.ui.callbacks.TemplateItemClickListener;

import com.brarelio.SmartMO.presenter.AttendanceUserPresenter;
import com.brarelio.SmartMO.ui.activity.AISpiritActivity;
import com.brarelio.SmartMO.ui.activity.AddFileActivity;
import com.brarelio.SmartMO.ui.activity.AttendanceActivity;
import com.brarelio.SmartMO.ui.activity.LoginActivity;
import com.brarelio.SmartMO.ui.activity.MainActivity;
import com.brarelio.SmartMO.ui.activity.SplashActivity;
import com.brarelio.SmartMO.ui.activity.ViewReportDetailActivity;
import com.brarelio.SmartMO.ui.views.VersionDialog;

import storage.PathType;

/**
 * Runs one follow-up step on the UI thread, chosen by kind; the target's type depends on the kind
 * and each case casts it directly.
 */
public final class DialogDismissTask implements Runnable {
    public final int kind;
    public final Object target;

    public DialogDismissTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // One step of the mandatory-update countdown: the update button stays disabled until
            // the count, 5 when the dialog is built, has run down one step a second.
            case 12: {
                VersionDialog dialog = (VersionDialog) this.target;
                if (dialog.countdown > 0) {
                    dialog.countdown--;
                    dialog.handler.postDelayed(this, 1000L);
                    return;
                }
                ((ItemFrameActionBinding) dialog.binding).actionButton.setEnabled(true);
                return;
            }
            // Shows the hot applications the first answer brought; a tap opens the form of the
            // tapped template.
            case 16: {
                AISpiritActivity activity = (AISpiritActivity) this.target;
                if (activity.binding == null) {
                    return;
                }
                MultiTypeAdapter adapter = new MultiTypeAdapter(0);
                ((ScrollPageBinding) activity.binding).gridView.setLayoutManager(new GridLayoutManager(activity, 4));
                ((ScrollPageBinding) activity.binding).gridView.setAdapter(adapter);
                adapter.setItems(activity.items);
                adapter.itemClickListener = new TemplateItemClickListener(activity, activity.items);
                return;
            }
            // The attachment was added: the add-file screen closes.
            case 17: {
                ((AddFileActivity) this.target).finish();
                return;
            }
            // The attendance tabs are in place: the user's info is loaded into them, and a tab
            // asked for by the first launch's intent is selected.
            case 18: {
                AttendanceActivity activity = (AttendanceActivity) ((UiActionRunnable) this.target).host;
                ((AttendanceUserPresenter) activity.presenter).loadUserInfo();
                activity.handleIntent(activity.getIntent());
                return;
            }
            // The medal name needs nothing more once laid out; the code shows no further step.
            case 22: {
                return;
            }
            // The splash is done (agreement accepted, no newer version to install): a stored
            // login token leads to the main screen, none to the login screen.
            case 25: {
                SplashActivity activity = (SplashActivity) this.target;
                String token = PathType.sharedPreferences.getString("LOGIN_TOKEN", "");
                Class<?> next = TextUtils.isEmpty(token) ? LoginActivity.class : MainActivity.class;
                activity.startActivity(new Intent(activity, next));
                activity.finish();
                return;
            }
            // The report was revoked: the confirmation dialog closes, and so does the report,
            // which no longer stands.
            case 26: {
                ViewReportDetailActivity activity = (ViewReportDetailActivity) this.target;
                if (activity.loadingDialog != null) {
                    activity.loadingDialog.dismiss();
                    activity.loadingDialog = null;
                }
                activity.finish();
                return;
            }
            // A page of tasks arrived: the pull-to-refresh and load-more spinners stop.
            case 28: {
                TaskListFragment fragment = (TaskListFragment) this.target;
                if (fragment.binding != null) {
                    ((RefreshListBinding) fragment.binding).refreshLayout.p();
                    ((RefreshListBinding) fragment.binding).refreshLayout.n();
                }
                return;
            }
            // Formula fields were recomputed: the form shows the new values.
            case 29: {
                FormFragment fragment = (FormFragment) this.target;
                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
