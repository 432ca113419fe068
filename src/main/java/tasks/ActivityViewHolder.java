package tasks;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import com.brarelio.SmartMO.model.BirthDayModel;

import java.io.InputStream;
import java.net.URL;

import app.ui.callbacks.ImageSetterTask;
import app.ui.callbacks.MainUiTask;
import app.util.CommonUtils;

/**
 * Holds the birthday poster being built (the activity, the photo view and the poster group) and,
 * run on a background thread (kind 1), loads the person's avatar. The poster is then filled and
 * shown on the main thread: with the photo (MainUiTask kind 2) or, when the photo can't be
 * loaded, with the loading placeholder (ImageSetterTask).
 */
public final class ActivityViewHolder implements Runnable {

    public final int kind;

    public final Context activity;

    public final BirthDayModel model;

    public final View imageView;

    public final ViewGroup container;

    // The same group as container; ImageSetterTask reads it under this name.
    public final ViewGroup layout;

    public ActivityViewHolder(Context context, BirthDayModel model, View imageView,
                              ViewGroup container, int kind) {
        this.kind = kind;
        this.activity = context;
        this.model = model;
        this.imageView = imageView;
        this.container = container;
        this.layout = container;
    }

    @Override
    public final void run() {
        Bitmap photo = null;
        try (InputStream in = new URL(CommonUtils.toAbsoluteUrl(model.getAvatarUrl())).openStream()) {
            photo = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // No photo: the poster is shown with the placeholder instead.
        }
        Activity host = (Activity) activity;
        if (photo != null) {
            host.runOnUiThread(new MainUiTask(this, photo, 2));
        } else {
            host.runOnUiThread(new ImageSetterTask(this, 0));
        }
    }
}
