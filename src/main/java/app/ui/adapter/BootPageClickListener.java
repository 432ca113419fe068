/*
 * Handles a tap on a boot-page banner image by passing that image's URL to a follow-up action
 * through the host activity. It first makes the item's URL absolute and shows a toast when the
 * result is empty. Otherwise it takes one of two routes by Android version.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.brarelio.SmartMO.model.BootPageModel;
import com.brarelio.SmartMO.ui.activity.MainActivity;
import com.brarelio.SmartMO.ui.views.EmptyStateView;

import dialog.AlertDialogBuilder;
import camera.CameraHelper;
import toast.ToastUtil;
import app.dispatch.UiActionRunnable;
import app.ui.callbacks.MainActivityCallbacks;
import app.util.CommonUtils;
import app.util.SafeClickListener;

public final class BootPageClickListener extends SafeClickListener {

    public final BootPageBannerAdapter adapter;
    public final BootPageModel.BootPageList item;

    public BootPageClickListener(BootPageBannerAdapter adapter, BootPageModel.BootPageList item) {
        this.adapter = adapter;
        this.item = item;
    }
    @Override
    public void onSafeClick(View v) {
        MainActivityCallbacks host = adapter.host;
        // Without a host there is no activity to run the action against, so the tap is ignored.
        if (host == null) return;
        String imageUrl = CommonUtils.toAbsoluteUrl(item.getImageUrl());
        MainActivity context = host.activity;
        // imageUrl 为当前 Banner 的图片地址
        if (TextUtils.isEmpty(imageUrl))
            ToastUtil.show(2131689930);
        else {
            // Below Android Q the action is wrapped in a permission request built from
            // CameraHelper's permission list; from Q onward it starts directly on a new background
            // thread.
            if (CommonUtils.isBelowAndroidQ()) {
                AlertDialogBuilder builder = new AlertDialogBuilder(context);
                builder.addPermissions(CameraHelper.getPermissions());
                builder.request(new EmptyStateView(context, imageUrl, 9));
            } else {
              Thread thread = new Thread(new UiActionRunnable(context, imageUrl, 28, false));
                thread.start();
            }
        }
    }
}
