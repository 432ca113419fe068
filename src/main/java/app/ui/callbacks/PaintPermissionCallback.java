/*
 * Receives the outcome of a permission request for the paint screen. A granted result starts
 * painting, and a denial leaves the screen unchanged. showPermissionToast picks its message from
 * the flag: true shows the storage message and false shows the camera message.
 */
package app.ui.callbacks;

import android.content.Context;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.ui.activity.PaintActivity;

import permission.PermissionCallback;
import toast.ToastUtil;

public final class PaintPermissionCallback implements PermissionCallback {
    public final PaintActivity activity;

    public PaintPermissionCallback(PaintActivity paintActivity) {
        this.activity = paintActivity;
    }

    @Override // permission.PermissionCallback
    public void onPermissionResult(boolean z) {
        if (z) {
            PaintActivity paintActivity = this.activity;
            int i = PaintActivity.REQUEST_CODE;
            paintActivity.startPaint();
        }
    }

    @Override // permission.PermissionCallback
    public void showPermissionToast(boolean z) {
        // The activity doubles as the Context used for the string lookups below.
        Context context = this.activity;
        if (z) {
            ToastUtil.show(context.getString(R.string.paint_storage_permission_message));
        } else {
            ToastUtil.show(context.getString(R.string.paint_camera_permission_message));
        }
    }
}
