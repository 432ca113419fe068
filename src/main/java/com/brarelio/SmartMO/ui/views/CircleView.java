package com.brarelio.SmartMO.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * An option of the signature pad's settings: a filled circle in color, radius pixels wide (half
 * the view when 0). The selected option (markSelected(true)) also gets a ring around it.
 */
public class CircleView extends View {
    public int color = Color.BLACK;
    public float radius;
    public boolean marked;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleView(Context context) {
        super(context);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void markSelected(boolean selected) {
        marked = selected;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outer = Math.min(cx, cy);
        float stroke = Math.max(2f, outer / 10f);
        float r = radius > 0 ? Math.min(radius, outer) : outer;
        paint.setColor(color);
        if (marked) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            canvas.drawCircle(cx, cy, outer - stroke / 2f, paint);
            r = Math.min(r, outer - stroke * 2f);
        }
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, r, paint);
    }
}
