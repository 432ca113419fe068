/*
 * Holds the views of a home page: two notice entries and an attendance entry, two banners with
 * badge texts, a FavoriteRequestCallback object, and a weather block with an SVG icon,
 * temperatures, date, description and location. The constructor takes seventeen arguments and
 * fills eighteen final fields, because the FavoriteRequestCallback object is stored under two
 * names. b() returns the FrameLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.holder.FavoriteRequestCallback;
import com.caverock.androidsvg.SVGImageView;
import com.youth.banner.Banner;

/** Views of layout fragment_weather: the home page with weather, banners, entries. */
public final class HomeFragmentBinding implements n0.a {

    public final FrameLayout rootView;

    public final ConstraintLayout firstNoticeEntry;

    public final ConstraintLayout secondNoticeEntry;

    public final FrameLayout attendanceEntry;

    public final Banner firstBanner;

    public final Banner secondBanner;

    public final TextView notificationBadge;

    public final TextView newsBadge;

    public final FavoriteRequestCallback titleBar;

    // The same view as titleBar; the code reads it under both names.
    public final FavoriteRequestCallback userCard;

    public final TextView tempMinText;

    public final TextView tempMaxText;

    public final SVGImageView weatherIcon;

    public final TextView tempText;

    public final TextView updateDateText;

    public final TextView weatherDescText;

    public final TextView locationText;

    public final ConstraintLayout weatherEntry;

    /**
     * Three ConstraintLayouts map by position: the first two go to firstNoticeEntry and
     * secondNoticeEntry, and the last, given at the end of the list, goes to weatherEntry.
     */
    public HomeFragmentBinding(FrameLayout frameLayout, ConstraintLayout constraintLayout,
                               ConstraintLayout constraintLayout2, FrameLayout frameLayout2,
                               Banner banner, Banner banner2, TextView textView, TextView textView2,
                               FavoriteRequestCallback favoriteRequestCallback, TextView textView3,
                               TextView textView4, SVGImageView sVGImageView, TextView textView5,
                               TextView textView6, TextView textView7, TextView textView8,
                               ConstraintLayout constraintLayout3) {
        this.rootView = frameLayout;
        this.firstNoticeEntry = constraintLayout;
        this.secondNoticeEntry = constraintLayout2;
        // attendanceEntry is a second FrameLayout, separate from rootView, so b() never returns
        // it.
        this.attendanceEntry = frameLayout2;
        // The two Banners bind in order, the first to firstBanner and the second to secondBanner.
        this.firstBanner = banner;
        this.secondBanner = banner2;
        this.notificationBadge = textView;
        this.newsBadge = textView2;
        this.titleBar = favoriteRequestCallback;
        this.userCard = favoriteRequestCallback;
        // The TextViews after the FavoriteRequestCallback argument map by position to tempMinText
        // and tempMaxText, then, after the icon, to tempText, updateDateText, weatherDescText and
        // locationText.
        this.tempMinText = textView3;
        this.tempMaxText = textView4;
        this.weatherIcon = sVGImageView;
        this.tempText = textView5;
        this.updateDateText = textView6;
        this.weatherDescText = textView7;
        this.locationText = textView8;
        this.weatherEntry = constraintLayout3;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
