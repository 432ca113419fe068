package com.gyf.immersionbar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for ImmersionBar (com.gyf.immersionbar.ImmersionBar): a fluent builder for an activity's
 * status bar. The code sets the colour on {@code h.a} and whether the content keeps clear of the
 * system bars through {@code h(boolean)}; {@code d()} applies both to the activity's window.
 */
public class ImmersionBar {
    /** The activity whose bars are styled. */
    public final Activity a_3;
    /** The bar settings the code writes before calling {@code d()}. */
    public final BarParams h = new BarParams();
    /** Whether the content view keeps clear of the system bars (fitsSystemWindows). */
    public boolean fits;

    public ImmersionBar(Activity activity) {
        this.a_3 = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** Shrunk name of fitsSystemWindows(boolean). */
    public ImmersionBar h(boolean fitsSystemWindows) {
        this.fits = fitsSystemWindows;
        return this;
    }

    /** Shrunk name of init(): puts the status bar colour on the window and the fit flag on the content. */
    public void d() {
        a_3.getWindow().setStatusBarColor(h.a);
        ViewGroup content = a_3.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            View root = content.getChildAt(0);
            root.setFitsSystemWindows(fits);
        }
    }

    /** The bar settings; {@code a} is the status bar colour (an ARGB int). */
    public static class BarParams {
        public int a;
    }
}
