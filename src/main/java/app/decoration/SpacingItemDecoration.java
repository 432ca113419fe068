package app.decoration;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item of a list the same width, worked out by the caller so that a fixed number of
 * items fills the screen. It is a kind of recycler.SpaceItemDecoration2, the type of the weather
 * screen's decoration fields.
 */
public class SpacingItemDecoration extends recycler.SpaceItemDecoration2 {
    public final int itemWidth;

    public SpacingItemDecoration(int itemWidth) {
        super(itemWidth);
        this.itemWidth = itemWidth;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.width != itemWidth) {
            params.width = itemWidth;
            view.setLayoutParams(params);
        }
    }
}
