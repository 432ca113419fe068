package com.bumptech.glide;

import android.content.Context;

/**
 * App helper that the shrinker placed in this package (not part of Glide): s converts
 * density-independent pixels to pixels of the context's screen.
 */
public final class d {
    private d() {
    }

    public static int s(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
