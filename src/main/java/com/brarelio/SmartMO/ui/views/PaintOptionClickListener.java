/*
 * Acts on one of three click kinds set by type: 0 chooses a paint color, 1 a brush size, and
 * anything else forwards owner, target, index and the view to BannerAdapter.a. For 0 and 1, owner
 * must be a PaintSettingsPopup and target the clicked CircleView; the choice moves the popup's
 * selection mark, goes into PaintPreferences and the sp_sign_setting preferences, and reaches the
 * PaintActivity only through the popup's callback.
 */
package com.brarelio.SmartMO.ui.views;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

import com.brarelio.SmartMO.ui.activity.PaintActivity;
import com.youth.banner.adapter.BannerAdapter;

import app.ui.callbacks.PaintPermissionCallback;
import settings.PaintPreferences;

/**
 * Click handler for the paint color and size options and for banner items.
 */
public final class PaintOptionClickListener implements View.OnClickListener {

    /**
     * Position in PaintSettingsPopup.PAINT_COLORS or PAINT_WIDTHS; both hold five entries, so it
     * must be 0 to 4 or the lookup throws ArrayIndexOutOfBoundsException.
     */
    public final int index;
    public final Object target;
    public final Object owner;

    public final int type;

    public PaintOptionClickListener(Object owner, Object target, int index, int type) {

    this.type = type;
    this.owner = owner;
    this.target = target;
    this.index = index;
    }

    @Override public final void onClick(View view) {

        switch (type){

            case 0 :

                PaintSettingsPopup colorPopup = (PaintSettingsPopup) owner;
                // The old view is deselected before the new one is selected, so a click on the
                // view that is already selected leaves it selected.
                CircleView previousColorView = colorPopup.selectedColorView;
                if (previousColorView != null) {
                    previousColorView.markSelected(false);
                }

                CircleView colorView = (CircleView) target;
                colorView.markSelected(true);

                int parsedColor = Color.parseColor(PaintSettingsPopup.PAINT_COLORS[index]);
                colorPopup.selectedColor = parsedColor;
                colorPopup.selectedColorView = colorView;
                PaintPreferences.paintColor = parsedColor;
                SharedPreferences.Editor colorEditor = colorPopup.paintActivity
                        .getSharedPreferences("sp_sign_setting", 0).edit();
                colorEditor.putInt("color", parsedColor);
                colorEditor.apply();

                PaintPermissionCallback colorCallback = colorPopup.callback;
                // Without a callback the stored color changes, but the open PaintActivity's paint
                // view and brush preview keep their old color.
                if (colorCallback != null) {
                    int selectedColor = colorPopup.selectedColor;
                    PaintActivity activity = colorCallback.activity;
                    activity.paintView.setPaintColor(selectedColor);
                    activity.brushPreview.setPaintColor(selectedColor);
                }

                break;
            case 1 :


                PaintSettingsPopup getterPaintSettingsPopup = (PaintSettingsPopup) owner;
                CircleView getterSelectedSizeView = getterPaintSettingsPopup.selectedSizeView;
                if (getterSelectedSizeView != null) {
                    getterSelectedSizeView.markSelected(false);
                }

                CircleView getter = (CircleView) target;
                getter.markSelected(true);

                getterPaintSettingsPopup.selectedSizeView = getter;
                // The index itself is the size level: index 2, for example, saves sizeLevel 2,
                // sets preview radius level 2 and paint width PAINT_WIDTHS[2] = 20.
                PaintPreferences.sizeLevel = index;
                SharedPreferences sp5 = getterPaintSettingsPopup.paintActivity
                        .getSharedPreferences("sp_sign_setting", 0);
                SharedPreferences.Editor edit2 = sp5.edit();
                edit2.putInt("sizeLevel", index);
                edit2.apply();

                PaintPermissionCallback getter2 = getterPaintSettingsPopup.callback;
                if (getter2 != null) {

                    getter2.activity.brushPreview.setRadiusLevel(index);
                    getter2.activity.paintView.setPaintWidth(PaintSettingsPopup.PAINT_WIDTHS[index]);
                }


                break;
            default:
            BannerAdapter.a((BannerAdapter)owner,target, index, view
                );
        }
    }
}
