package com.youth.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for youth Banner's RectangleIndicator: a row of small bars, one per banner page, the
 * current page's bar wider and brighter. The Banner it is set on keeps count and current up to date.
 */
public class RectangleIndicator extends View {
    public int count;
    public int current;
    public int normalWidth;
    public int selectedWidth;
    public int barHeight;
    public int space;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RectangleIndicator(Context context) {
        this(context, null);
    }

    public RectangleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        normalWidth = Math.round(5 * density);
        selectedWidth = Math.round(7 * density);
        barHeight = Math.round(3 * density);
        space = Math.round(5 * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count == 0 ? 0 : (count - 1) * (normalWidth + space) + selectedWidth;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(barHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = 0;
        for (int i = 0; i < count; i++) {
            int width = i == current ? selectedWidth : normalWidth;
            paint.setColor(i == current ? Color.WHITE : 0x88FFFFFF);
            canvas.drawRect(left, 0, left + width, barHeight, paint);
            left += width + space;
        }
    }
}
