/*
 * Moves a TextView horizontally during the animation. Each frame, a Camera writes the
 * transformation matrix, and translationX is set from StringUtils.interpolate of the two end
 * values and the progress.
 */
package app.ui.callbacks;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import app.math.StringUtils;

public final class FlipAnimation extends Animation {
    public final Camera camera = new Camera();
    public final float fromValue;
    public final TextView textView;
    public final float toValue;

    public FlipAnimation(float f, float f2, TextView textView) {
        this.fromValue = f;
        this.toValue = f2;
        this.textView = textView;
    }

    /**
     * Save and restore wrap the camera changes so its state does not build up across frames. The
     * camera is placed at z 180 before its matrix is copied into the transformation.
     */
    public final void applyCameraTransform(float f, Transformation transformation) {
        Matrix matrix = transformation.getMatrix();
        this.camera.save();
        this.camera.setLocation(0.0f, 0.0f, 180.0f);
        this.camera.getMatrix(matrix);
        matrix.postTranslate(f * 0.0f + 0.0f, 0.0f);
        this.camera.restore();
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float f, Transformation transformation) {
        applyCameraTransform(f, transformation);
        // translationX is set on the view itself, so the position change persists beyond the
        // animation's matrix.
        this.textView.setTranslationX(StringUtils.interpolate(this.toValue, this.fromValue, f, this.fromValue));
    }
}
