package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts space between consecutive items of a list: a horizontal list when made with the gap, a
 * vertical one when made with the (byte, int) form and given space afterwards.
 * recycler.SpaceItemDecoration2 and decoration.SpaceItemDecoration2 are other names of this class
 * (the latter extends the former, which extends this).
 */
public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {
    public int space;
    public final boolean horizontal;

    public SpaceItemDecoration2(int space) {
        this.space = space;
        this.horizontal = true;
    }

    public SpaceItemDecoration2(byte unused, int kind) {
        this.horizontal = false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            if (horizontal) {
                outRect.left = space;
            } else {
                outRect.top = space;
            }
        }
    }
}
