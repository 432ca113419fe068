/*
 * Binds a LinearLayout root to a WatcherEditView input and three TextViews for label, hint and
 * counter; b() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarelio.SmartMO.ui.views.WatcherEditView;

public final class WatcherInputBinding implements n0.a {

    public final LinearLayout rootView;

    public final TextView counter;

    public final TextView hint;

    public final WatcherEditView input;

    public final TextView label;

    /**
     * The input comes right after the root, followed by label, hint and counter. The three
     * TextViews share a type, so a swapped call still compiles.
     */
    public WatcherInputBinding(LinearLayout linearLayout, WatcherEditView watcherEditView,
                               TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.input = watcherEditView;
        this.label = textView;
        this.hint = textView2;
        this.counter = textView3;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
