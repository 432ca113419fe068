package app.refresh;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Draws a ProgressRing: an arc in the ring's current colour from its start to its end trim,
 * turned by the ring's rotation plus a fifth of a turn per rotationCount, with a small arrow
 * head at the arc's end while the arrow is shown. finishing asks the animation to end the
 * current cycle.
 */
public final class RingProgressDrawable extends Drawable {
    public final ProgressRing ring;
    public float rotationCount;
    public boolean finishing;
    public boolean showArrow = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private int alpha = 255;

    public RingProgressDrawable(ProgressRing ring) {
        this.ring = ring;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.SQUARE);
    }

    public void setShowArrow(boolean show) {
        if (showArrow != show) {
            showArrow = show;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float size = Math.min(bounds.width(), bounds.height());
        float stroke = size / 12f;
        paint.setStrokeWidth(stroke);
        paint.setColor(ring.currentColor);
        paint.setAlpha(Color.alpha(ring.currentColor) * alpha / 255);
        arcBounds.set(bounds.exactCenterX() - size / 2f + stroke, bounds.exactCenterY() - size / 2f + stroke,
                bounds.exactCenterX() + size / 2f - stroke, bounds.exactCenterY() + size / 2f - stroke);
        float turn = (ring.rotation + rotationCount / 5f) * 360f;
        float start = ring.startTrim * 360f + turn;
        float sweep = (ring.endTrim - ring.startTrim) * 360f;
        canvas.drawArc(arcBounds, start, sweep, false, paint);
        if (showArrow) {
            // A small triangle at the end of the arc, pointing along it.
            double angle = Math.toRadians(start + sweep);
            float radius = arcBounds.width() / 2f;
            float x = (float) (arcBounds.centerX() + radius * Math.cos(angle));
            float y = (float) (arcBounds.centerY() + radius * Math.sin(angle));
            Path arrow = new Path();
            arrow.moveTo(x - stroke, y);
            arrow.lineTo(x + stroke, y);
            arrow.lineTo(x, y + stroke);
            arrow.close();
            Paint fill = new Paint(paint);
            fill.setStyle(Paint.Style.FILL);
            canvas.save();
            canvas.rotate(start + sweep, x, y);
            canvas.drawPath(arrow, fill);
            canvas.restore();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
