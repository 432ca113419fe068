/*
 * Keeps a form input row's views in final fields: a LinearLayout root, a WatcherEditView, and
 * three TextViews for the required mark, the title and a read-only value. b() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarelio.SmartMO.ui.views.WatcherEditView;

/** Views of layout item_form_input: input, requiredMark, title, readOnlyValue. */
public final class FormItemBinding implements n0.a {

    public final LinearLayout rootView;

    public final WatcherEditView input;

    public final TextView requiredMark;

    public final TextView title;

    public final TextView readOnlyValue;

    /**
     * The three TextViews map by position to requiredMark, title and readOnlyValue.
     */
    public FormItemBinding(LinearLayout linearLayout, WatcherEditView watcherEditView,
                           TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.input = watcherEditView;
        this.requiredMark = textView;
        this.title = textView2;
        this.readOnlyValue = textView3;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
