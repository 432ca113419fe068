package app.util;

import android.view.View;

import W0.f_2;
import W0.h;

/**
 * A click listener for a child view of list items, told the adapter and the item's position. A
 * subclass overrides one of onItemClick, performAction or onBind (the names differ between
 * subclasses); the click reaches whichever it overrides.
 */
public abstract class RecyclerItemAdapterBase implements f_2 {
    @Override
    public final void a(h adapter, View view, int position) {
        onItemClick((app.recycler.AdapterDelegate) adapter, position);
    }

    public void onItemClick(app.recycler.AdapterDelegate adapter, int position) {
        performAction((app.ui.delegate.AdapterDelegate) adapter, position);
    }

    public void performAction(app.ui.delegate.AdapterDelegate adapter, int position) {
        onBind(adapter, position);
    }

    public void onBind(app.list.AdapterDelegate adapter, int position) {
    }
}
