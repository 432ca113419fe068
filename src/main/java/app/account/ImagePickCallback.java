/*
 * Handles the three ways of picking an attachment for FormFragment. Type 0 takes a photo once the
 * camera permission is held, type 1 opens the image gallery, and type 2 opens a file picker. Below
 * Android Q, the gallery and file paths first request the gallery permission through
 * AlertDialogBuilder and pass the result to DispatchHolder. As the PermissionCallback, it takes
 * the picture after a grant and chooses a toast message by the isCamera flag.
 */
package app.account;

import toast.ToastUtil;
import app.ui.callbacks.MultiCallback;
import app.util.CameraHelper;
import app.util.CommonUtils;
import app.util.PermissionCallback;
import app.util.PermissionUtils;
import app.ui.dialog.AlertDialogBuilder;
import app.weather.request.DispatchHolder;

import android.content.Intent;
import android.provider.MediaStore;

import java.io.IOException;
import java.util.ArrayList;

/** 包装 FormFragment；提供权限回调实现 */
public final class ImagePickCallback implements PermissionCallback {
    public final FormFragment fragment;

    public ImagePickCallback(FormFragment fragment) {
        this.fragment = fragment;
    }

    public void onPickTypeSelected(int type) {
        // Types other than 0, 1 and 2 do nothing.
        if (type == 0) {
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(CameraHelper.getCameraPermission());
            // If the permission is already held, the photo is taken at once. Otherwise a
            // confirmation dialog with a resource message is shown, and its outcome goes to a
            // MultiCallback built with this object.
            if (PermissionUtils.checkPermissions(fragment.getActivity(), permissions)) {
                try {
                    fragment.dispatchTakePicture();
                } catch (IOException e) {
                    // An IOException from dispatchTakePicture is rethrown unchecked, so it
                    // propagates out of the selection callback.
                    throw new RuntimeException(e);
                }
            } else {
                String message = fragment.getString(2131689649);
                CommonUtils.showConfirmDialog(message, new MultiCallback(19, this));
            }
        } else if (type == 1) {
            if (CommonUtils.isBelowAndroidQ()) {
                AlertDialogBuilder builder = new AlertDialogBuilder(fragment);
                builder.setPermission(CameraHelper.getGalleryPermission());
                builder.setOnResultListener(new DispatchHolder(fragment, type, 9));
            } else {
                Intent openAlbum = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The fragment receives the chosen image in its onActivityResult with request code
                // 2.
                fragment.startActivityForResult(openAlbum, 2);
            }
        } else if (type == 2) {
            if (CommonUtils.isBelowAndroidQ()) {
                AlertDialogBuilder builder = new AlertDialogBuilder(fragment);
                builder.setPermission(CameraHelper.getGalleryPermission());
                builder.setOnResultListener(new DispatchHolder(fragment, type, 9));
            } else {
                CommonUtils.pickFile(3, this.fragment);
            }
        }
    }

    @Override
    public void onPermissionResult(boolean granted) {
        // Only a grant continues to the camera. A denial does nothing here.
        if (granted) {
            try {
                fragment.dispatchTakePicture();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void showPermissionToast(boolean isCamera) {
        if (isCamera) {
            ToastUtil.show(fragment.getString(2131689650));
        } else {
            ToastUtil.show(fragment.getString(2131689648));
        }
    }
}
