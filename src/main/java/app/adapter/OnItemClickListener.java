package app.adapter;

import android.view.View;

import W0.f_2;
import W0.h;

/**
 * A list item click listener told the adapter, the clicked view and the item's position.
 */
public interface OnItemClickListener extends f_2 {
    void onItemClick(AdapterDelegate adapter, View view, int position);

    @Override
    default void a(h adapter, View view, int position) {
        onItemClick((AdapterDelegate) adapter, view, position);
    }
}
