/*
 * Holds the palette, the brush widths and the current selection of a paint settings popup;
 * PaintOptionClickListener reads and updates these fields, and the constructor sets none of them.
 */
package com.brarelio.SmartMO.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.brarelio.SmartMO.ui.activity.PaintActivity;

import app.ui.callbacks.PaintPermissionCallback;

/**
 * Popup for choosing the paint color and brush size.
 */
public final class PaintSettingsPopup extends PopupWindow {

    public static final String[] PAINT_COLORS = {"#101010", "#027de9", "#0cba02", "#f9d403", "#ec041f"};
    /**
     * Same length as PAINT_COLORS, five entries, and indexed by the size option's index.
     */
    public static final int[] PAINT_WIDTHS = {5, 15, 20, 25, 30};
    public PaintActivity paintActivity;
    public int selectedColor;
    public CircleView selectedColorView;
    public CircleView selectedSizeView;
    public View rootView;
    public PaintPermissionCallback callback;


    public PaintSettingsPopup(Context context) {
        super(context);
    }
}
