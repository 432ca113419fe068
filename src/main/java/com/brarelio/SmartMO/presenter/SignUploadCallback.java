/*
 * Chains the two requests that store a signature. Mode 0 takes the upload result and sends its URL
 * to the server as the user's signature, registering a mode-1 copy of itself that carries the same
 * bitmap and uri as the callback. Any non-zero mode ignores its result and, if the SignActivity
 * view is still present, shows the signature on the UI thread. Errors in either step are ignored.
 */
package com.brarelio.SmartMO.presenter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import com.brarelio.SmartMO.model.FilePickerModel;
import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.ui.activity.SignActivity;
import app.ui.callbacks.MainUiTask;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

public final class SignUploadCallback implements ResultCallback {
    public final int mode;
    public final SignPresenter presenter;
    /**
     * Bitmap and uri are alternative sources for the signature shown in mode 1; the bitmap wins
     * when both are set, and nothing is shown when both are null.
     */
    public final Bitmap bitmap;
    public final Uri uri;

    public SignUploadCallback(SignPresenter presenter, Bitmap bitmap, Uri uri, int i) {
        this.mode = i;
        this.presenter = presenter;
        this.bitmap = bitmap;
        this.uri = uri;
    }

    private final void onUploadModelResult(NetBaseModel netBaseModel) {
    }

    private final void onSaveModelResult(NetBaseModel netBaseModel) {
    }

    private final void onUploadError(IOException iOException) {
    }

    private final void onSaveError(IOException iOException) {
    }

    @Override
    public final void onSuccess2(Object obj) {
        switch (this.mode) {
            case 0: {
                // The uploaded file's address is stored as the user's signature
                String signImage = ((FilePickerModel) obj).getUrl();
                SignPresenter signPresenter = this.presenter;
                ApiRequests api = (ApiRequests) signPresenter.api;
                // The new callback carries the bitmap and uri because mode 1 needs them to update
                // the view once the save succeeds.
                SignUploadCallback callback = new SignUploadCallback(signPresenter, this.bitmap, this.uri, 1);
                HashMap map = new HashMap<>();
                map.put("signImage", signImage);
                HttpClient.getInstance()
                        .get(api.client, "/v1/mobile/user/editUserSign", map, true, Objects.class, callback);
                return;
            }
            default: {
                SignPresenter signPresenter = this.presenter;
                if (signPresenter.getView() != null) {
                    Bitmap signBitmap = this.bitmap;
                    if (signBitmap != null) {
                        Activity activity = (SignActivity) signPresenter.getView();
                        // MainUiTask code 13 takes the bitmap; code 14 below takes the uri.
                        activity.runOnUiThread(new MainUiTask(activity, signBitmap, 13));
                    } else {
                        Uri signUri = this.uri;
                        if (signUri != null) {
                            Activity activity = (SignActivity) signPresenter.getView();
                            activity.runOnUiThread(new MainUiTask(activity, signUri, 14));
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onError(IOException iOException) {
    }

    @Override
    public final void onModelResult(NetBaseModel netBaseModel) {
    }
}
