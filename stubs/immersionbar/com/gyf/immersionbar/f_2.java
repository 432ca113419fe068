package com.gyf.immersionbar;

import android.app.Activity;

/**
 * Stand-in for ImmersionBar under its shrunk name f_2: the same builder, got through the shrunk
 * static {@code j(activity)} (with(activity)).
 */
public class f_2 extends ImmersionBar {

    public f_2(Activity activity) {
        super(activity);
    }

    /** Shrunk name of with(Activity). */
    public static f_2 j(Activity activity) {
        return new f_2(activity);
    }

    @Override
    public f_2 h(boolean fitsSystemWindows) {
        super.h(fitsSystemWindows);
        return this;
    }
}
