/*
 * Reports a measured height equal to the status bar height, or 44 in the layout editor, so the
 * view can reserve the status bar's space in a layout.
 */
package com.brarelio.SmartMO.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.util.CommonUtils;
import com.brarelio.SmartMO.MyApp;

public class StatusView extends View {
    public StatusView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        isInEditMode();
    }

    /**
     * The width spec is passed through unchanged as the measured width.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // height follows the status bar; fixed preview height in the layout editor
        setMeasuredDimension(widthMeasureSpec, isInEditMode() ? 44 : CommonUtils.getStatusBarHeight(MyApp.instance));
    }
}
