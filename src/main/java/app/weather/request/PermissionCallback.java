package app.weather.request;

import android.content.Intent;
import android.provider.MediaStore;

import app.util.CommonUtils;

import com.brarelio.SmartMO.ui.activity.TaskOperateActivity;

/**
 * Told whether the permissions asked before a pick were granted; the kind says which screen, and
 * the pick says what is then picked (0 an image, 1 a file).
 */
public final class PermissionCallback implements app.permission.PermissionCallback {
    public final int kind;
    public final Object target;
    public final int pick;

    public PermissionCallback(Object target, int pick, int kind) {
        this.kind = kind;
        this.target = target;
        this.pick = pick;
    }

    @Override
    public final void onPermissionResult(boolean granted) {
        switch (this.kind) {
            // Task operation attachments: once storage may be read, the gallery (request 1) or
            // the file picker (request 2) opens, as from Android Q on without asking.
            case 8: {
                if (!granted) {
                    return;
                }
                TaskOperateActivity activity = (TaskOperateActivity) this.target;
                if (this.pick == 0) {
                    activity.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
                } else {
                    CommonUtils.pickFile(2, activity);
                }
                return;
            }
        }
    }
}
