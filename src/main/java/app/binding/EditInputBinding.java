/*
 * Keeps an input row's LinearLayout root, a WatcherEditView and two TextViews in final fields; b()
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarelio.SmartMO.ui.views.WatcherEditView;

/** Views of layout item_edit_input: inputView, asteriskView, titleView. */
public final class EditInputBinding implements n0.a {

    public final LinearLayout rootView;

    public final WatcherEditView inputView;

    public final TextView asteriskView;

    public final TextView titleView;

    /**
     * The first TextView becomes asteriskView and the second titleView; swapping them still
     * compiles but binds each field to the other view.
     */
    public EditInputBinding(LinearLayout linearLayout, WatcherEditView watcherEditView,
                            TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.inputView = watcherEditView;
        this.asteriskView = textView;
        this.titleView = textView2;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
