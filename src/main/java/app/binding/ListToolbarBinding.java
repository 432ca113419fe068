/*
 * Binds a LinearLayout root to a RecyclerView, a subtitle TextView and a MyToolBar; b() returns
 * the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelio.SmartMO.ui.views.MyToolBar;

public final class ListToolbarBinding implements n0.a {

    public final LinearLayout rootView;

    public final RecyclerView list;

    public final TextView subtitle;

    public final MyToolBar toolbar;

    /**
     * The toolbar is the last argument, after the list and the subtitle. Every reference is stored
     * as given, with no null checks.
     */
    public ListToolbarBinding(LinearLayout linearLayout, RecyclerView recyclerView,
                              TextView textView, MyToolBar myToolBar) {
        this.rootView = linearLayout;
        this.list = recyclerView;
        this.subtitle = textView;
        this.toolbar = myToolBar;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
