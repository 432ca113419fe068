package androidx.recyclerview.widget;

import android.animation.ValueAnimator;

/**
 * Stand-in for AndroidX ItemTouchHelper.RecoverAnimation under its shrunk name v_2: the animation
 * that brings a released item back into place. e is its holder, g its animator, k set when another
 * gesture took over the item, l set once it has ended. This stand-in drops released items in place
 * at once, so it makes none; the app's code only reads them.
 */
public class v_2 {
    public RecyclerView.ViewHolder e;
    public ValueAnimator g;
    public boolean k;
    public boolean l;
}
