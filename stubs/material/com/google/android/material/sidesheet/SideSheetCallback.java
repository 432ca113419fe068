package com.google.android.material.sidesheet;

import android.view.View;

/**
 * Stand-in for Material's SideSheetCallback: hears a side sheet's state changes and moves.
 */
public abstract class SideSheetCallback {
    public abstract void onStateChanged(View sheet, int newState);

    public abstract void onSlide(View sheet, float slideOffset);
}
