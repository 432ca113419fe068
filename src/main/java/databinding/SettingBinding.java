/*
 * Holds the views of an inflated settings layout under a FrameLayout root: one Button, one
 * TextView and four LinearLayout rows. Each sits in a final field set by the constructor.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of layout activity_setting: the setting rows and the logout button. */
public final class SettingBinding implements n0.a {

    public final FrameLayout rootView;

    public final Button button;

    public final TextView textView;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final LinearLayout fourthLayout;

    /**
     * The four LinearLayout arguments go in order to firstLayout through fourthLayout, so only
     * their argument order decides which row lands in which field.
     */
    public SettingBinding(FrameLayout frameLayout, Button button, TextView textView,
                          LinearLayout linearLayout, LinearLayout linearLayout2,
                          LinearLayout linearLayout3, LinearLayout linearLayout4) {
        this.rootView = frameLayout;
        this.button = button;
        this.textView = textView;
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.thirdLayout = linearLayout3;
        this.fourthLayout = linearLayout4;
    }

    /**
     * Returns the FrameLayout root passed as the first constructor argument.
     */
    @Override
    public final View b() {
        return rootView;
    }
}
