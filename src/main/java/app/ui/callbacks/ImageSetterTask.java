/*
 * Swaps the holder's image for the loading poster drawable, then captures the holder's layout as a
 * bitmap and passes it to MainActivity.showPosterDialog. The holder's activity, imageView and
 * layout fields are cast to MainActivity, ImageView and FrameLayout. If the holder carries other
 * types, run() throws ClassCastException. The drawable is set before the capture call.
 */
package app.ui.callbacks;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.ui.activity.MainActivity;

import tasks.ActivityViewHolder;

public final class ImageSetterTask implements Runnable {

    /**
     * Selects a branch in run(). Case 0 and every other value run the same three steps, so any int
     * gives the same result.
     */
    public final int type;
    public final ActivityViewHolder holder;

    public ImageSetterTask(ActivityViewHolder activityViewHolder, int i) {
        this.type = i;
        this.holder = activityViewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ActivityViewHolder activityViewHolder = this.holder;
                ((ImageView) activityViewHolder.imageView).setImageDrawable(((MainActivity) activityViewHolder.activity).getDrawable(R.drawable.ic_poster_loading));
                MainActivity mainActivity = (MainActivity) activityViewHolder.activity;
                MainActivity.showPosterDialog(mainActivity, MainActivity.captureLayoutAsBitmap(mainActivity, (FrameLayout) activityViewHolder.layout));
                return;
            default:
                ActivityViewHolder activityViewHolder2 = this.holder;
                ((ImageView) activityViewHolder2.imageView).setImageDrawable(((MainActivity) activityViewHolder2.activity).getDrawable(R.drawable.ic_poster_loading));
                MainActivity mainActivity2 = (MainActivity) activityViewHolder2.activity;
                MainActivity.showPosterDialog(mainActivity2, MainActivity.captureLayoutAsBitmap(mainActivity2, (FrameLayout) activityViewHolder2.layout));
                return;
        }
    }
}
