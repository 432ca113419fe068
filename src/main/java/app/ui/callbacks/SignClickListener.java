/*
 * Click handler for the sign screen's two actions. Type 0 lets the user supply an image. Every
 * other type opens PaintActivity for a result with request code 100, asking for an uncropped PNG
 * through the crop and format extras.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import dialog.AlertDialogBuilder;
import camera.CameraHelper;

import com.brarelio.SmartMO.ui.activity.PaintActivity;
import com.brarelio.SmartMO.ui.activity.SignActivity;

import app.util.CommonUtils;
import app.util.SafeClickListener;

public final class SignClickListener extends SafeClickListener {
    public final int type;
    public final SignActivity activity;

    public SignClickListener(SignActivity signActivity, int i) {
        this.type = i;
        this.activity = signActivity;
    }

    @Override // app.util.SafeClickListener
    public final void onSafeClick(View view) {
        SignActivity signActivity = this.activity;
        switch (this.type) {
            case 0:
                // Below Android Q, an AlertDialogBuilder is set up with a camera image Uri and a
                // MultiCallback built with 9. From Q on, the system picker for external images
                // opens with request code 1.
                if (CommonUtils.isBelowAndroidQ()) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(signActivity);
                    alertDialogBuilder.setImageUri(CameraHelper.imageUri());
                    alertDialogBuilder.setCallback(new MultiCallback(9, signActivity));
                    return;
                }
                signActivity.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
                return;
            default:
                Intent intent = new Intent(signActivity, PaintActivity.class);
                intent.putExtra("crop", false);
                intent.putExtra("format", "PNG");
                signActivity.startActivityForResult(intent, 100);
                return;
        }
    }
}
