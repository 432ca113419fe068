package x;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Stand-in for AndroidX ConstraintLayout.LayoutParams under its shrunk name; every child of a
 * ConstraintLayout gets one.
 */
public class e_2 extends ConstraintLayout.LayoutParams {
    public e_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public e_2(int width, int height) {
        super(width, height);
    }

    public e_2(ViewGroup.LayoutParams source) {
        super(source);
    }

    public e_2(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
