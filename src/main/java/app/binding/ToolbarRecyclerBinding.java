/*
 * Binds a LinearLayout root to an icon, a MyToolBar, a RecyclerView list and three TextViews; b()
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelio.SmartMO.ui.views.MyToolBar;

public final class ToolbarRecyclerBinding implements n0.a {

    public final LinearLayout rootView;

    public final TextView firstText;

    public final ImageView icon;

    public final RecyclerView list;

    public final TextView secondText;

    public final MyToolBar toolbar;

    public final TextView thirdText;

    /**
     * The order is root, icon, toolbar, list, then the texts first, second and third. Those three
     * share a type, so only their position decides which field each one lands in.
     */
    public ToolbarRecyclerBinding(LinearLayout linearLayout, ImageView imageView,
                                  MyToolBar myToolBar, RecyclerView recyclerView,
                                  TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.icon = imageView;
        this.toolbar = myToolBar;
        this.list = recyclerView;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
