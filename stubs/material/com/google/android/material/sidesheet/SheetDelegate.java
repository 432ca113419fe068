package com.google.android.material.sidesheet;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for Material's side-sheet delegate (SideSheetBehavior's field {@code a_3}): works out the
 * horizontal positions of a sheet that slides in from the right edge of its parent. Method names
 * are the shrunk ones the merged sheet code (app/sheet/DragCallback) calls.
 */
public class SheetDelegate {
    public final SideSheetBehavior<?> behavior;

    public SheetDelegate(SideSheetBehavior<?> behavior) {
        this.behavior = behavior;
    }

    public int parentWidth() {
        View sheet = behavior.p != null ? behavior.p.get() : null;
        if (sheet == null || !(sheet.getParent() instanceof View)) {
            return 0;
        }
        return ((View) sheet.getParent()).getWidth();
    }

    /** The left edge of the expanded sheet. */
    public int v() {
        return parentWidth() - behavior.l - behavior.o;
    }

    /** The left edge of the hidden sheet: the parent's right edge. */
    public int w() {
        return parentWidth();
    }

    /** The smallest left a drag may give the sheet. */
    public int y() {
        return v();
    }

    /** The largest left a drag may give the sheet. */
    public int x() {
        return w();
    }

    /** Keeps the coplanar sibling clear of the sheet whose edges are left and right. */
    public void X(ViewGroup.MarginLayoutParams params, int left, int right) {
        params.rightMargin = Math.max(0, parentWidth() - left);
    }

    /** How far the sheet at this left is open: 1 expanded, 0 hidden. */
    public float f(int left) {
        int range = w() - v();
        return range == 0 ? 0f : (w() - left) / (float) range;
    }

    /** Whether a release with this speed moves the sheet towards expanded (to the left). */
    public boolean H(float xvel) {
        return xvel < 0f;
    }

    /** Whether the sheet, with its fling carried on a little, ends more than halfway to hidden. */
    public boolean W(View child, float xvel) {
        float projected = child.getLeft() + xvel * 0.1f;
        return projected > (v() + w()) / 2f;
    }

    /** Whether the release is a clear sideways fling. */
    public boolean K(float xvel, float yvel) {
        return Math.abs(xvel) > Math.abs(yvel) && Math.abs(xvel) > 500f;
    }

    /** Whether the sheet was let go more than halfway to hidden. */
    public boolean J(View child) {
        return child.getLeft() > (v() + w()) / 2;
    }
}
