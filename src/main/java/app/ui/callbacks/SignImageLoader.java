/*
 * Shows the saved signature image on the sign screen. When the model's image URL is non-empty, it
 * makes the container visible and has Glide load that URL, made absolute by CommonUtils, into
 * signImage. A null or empty URL returns early and leaves the container as it was.
 */
package app.ui.callbacks;

import com.bumptech.glide.Glide;
import android.view.View;
import android.text.TextUtils;

import com.brarelio.SmartMO.model.SignModel;
import com.brarelio.SmartMO.ui.activity.SignActivity;

import app.binding.SignBinding;
import app.util.CommonUtils;

public final class SignImageLoader implements Runnable {
    public final SignActivity activity;
    public final SignModel model;

    public SignImageLoader(SignActivity signActivity, SignModel signModel) {
        this.activity = signActivity;
        this.model = signModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SignActivity signActivity = this.activity;
        SignModel signModel = this.model;
        // getSignImage() must be non-null here, or this line throws before the empty check runs.
        if (TextUtils.isEmpty(signModel.getSignImage().getUrl())) {
            return;
        }
        ((SignBinding) signActivity.binding).container.setVisibility(View.VISIBLE);
        Glide.with(signActivity).load(CommonUtils.toAbsoluteUrl(signModel.getSignImage().getUrl())).into(((SignBinding) signActivity.binding).signImage);
    }
}
