package com.google.android.material.datepicker;

import android.content.Context;

import androidx.recyclerview.widget.o0_2;

/**
 * App smooth scroller that the shrinker placed in this package, picked by kind. Kind 1 (the work
 * tab's section list) brings the target item to the start of the list, which is what the list's
 * smooth scroll does with any scroller.
 */
public final class u_2 extends o0_2 {
    public final int kind;
    public final Context context;

    public u_2(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }
}
