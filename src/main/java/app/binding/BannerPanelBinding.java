/*
 * Holds final references to the views of a screen with a FrameLayout root: a Banner, a footer
 * LinearLayout, a caption TextView and a v_2 container. b() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.Banner;

public final class BannerPanelBinding implements n0.a {

    public final FrameLayout rootView;

    public final Banner banner;

    public final LinearLayout footer;

    public final androidx.fragment.app.v_2 fragmentContainer;

    public final TextView caption;

    /**
     * Argument order differs from field order: the v_2 container is second and the banner third,
     * so callers must keep that order.
     */
    public BannerPanelBinding(FrameLayout frameLayout, androidx.fragment.app.v_2 containerView,
                              Banner banner, LinearLayout linearLayout, TextView textView) {
        this.rootView = frameLayout;
        this.fragmentContainer = containerView;
        this.banner = banner;
        this.footer = linearLayout;
        this.caption = textView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
