/*
 * Holds a FrameLayout root and three TextViews (title, subtitle and footer) in final fields; b()
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Views of layout activity_about_us: titleText, subtitleText, footerText. */
public final class FrameTextBinding implements n0.a {

    public final FrameLayout rootView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    /**
     * The TextView arguments share one type, so only their order maps them: first to titleText,
     * second to subtitleText, third to footerText.
     */
    public FrameTextBinding(FrameLayout frameLayout, TextView textView, TextView textView2,
                            TextView textView3) {
        this.rootView = frameLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.footerText = textView3;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
