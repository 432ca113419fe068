/*
 * Gathers the views of a page under a FrameLayout root: a toolbar, a RecyclerView list, a TextView
 * for empty content, an action button, an inner container and a footer. b() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelio.SmartMO.ui.views.MyToolBar;

public final class FullPageBinding implements n0.a {

    public final FrameLayout rootView;

    public final Button actionButton;

    public final FrameLayout container;

    public final LinearLayout footer;

    public final RecyclerView list;

    public final TextView emptyText;

    public final MyToolBar toolbar;

    /**
     * The order is root, button, inner FrameLayout, footer, toolbar, list, text. Both FrameLayout
     * parameters share a type, so swapping them compiles but makes b() return the inner container.
     */
    public FullPageBinding(FrameLayout frameLayout, Button button, FrameLayout frameLayout2,
                           LinearLayout linearLayout, MyToolBar myToolBar,
                           RecyclerView recyclerView, TextView textView) {
        this.rootView = frameLayout;
        this.actionButton = button;
        this.container = frameLayout2;
        this.footer = linearLayout;
        this.toolbar = myToolBar;
        this.list = recyclerView;
        this.emptyText = textView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
