package app.util;

import android.view.View;

import W0.f_2;
import W0.h;

/**
 * A list item click listener that only needs the position of the clicked item.
 */
public abstract class ItemClickCallback implements f_2 {
    public abstract void onItemClick(int position);

    @Override
    public final void a(h adapter, View view, int position) {
        onItemClick(position);
    }
}
