/*
 * Holds the views of a notice banner row; b returns the ConstraintLayout root for n0.a callers,
 * and banner is reached directly as a field.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.youth.banner.Banner;

/** Views of layout item_notice_banner: banner. */
public final class BannerBinding implements n0.a {

    public final ConstraintLayout rootView;

    public final Banner banner;

    public BannerBinding(ConstraintLayout constraintLayout, Banner banner) {
        this.rootView = constraintLayout;
        this.banner = banner;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
