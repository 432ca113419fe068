package app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the items of a list. Made with a span count and two gaps, it spaces a grid of that many
 * columns: space between columns (shared out so every column keeps the same width) and
 * verticalSpace between rows. Made with the (byte, int) form it spaces a plain vertical list:
 * space, set afterwards, goes between consecutive items. app.ui.decoration and
 * decoration.SpaceItemDecoration are other names of this class and extend it.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int space;
    public int verticalSpace;

    public SpaceItemDecoration(int spanCount, int space, int verticalSpace) {
        this.spanCount = spanCount;
        this.space = space;
        this.verticalSpace = verticalSpace;
    }

    /** A plain list: the arguments carry no setting; space is set by the caller. */
    public SpaceItemDecoration(byte unused, int kind) {
        this.spanCount = 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        if (spanCount <= 1) {
            outRect.top = position > 0 ? space : 0;
            return;
        }
        int column = position % spanCount;
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        outRect.top = position >= spanCount ? verticalSpace : 0;
    }
}
