/*
 * Holds two WatcherEditView fields under a root LinearLayout, each stored as passed; b returns the
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.brarelio.SmartMO.ui.views.WatcherEditView;

/** Views of layout item_pinyin_pair: firstField, secondField. */
public final class ItemWatcherPairBinding implements n0.a {

    public final LinearLayout rootView;

    public final WatcherEditView firstField;

    public final WatcherEditView secondField;

    /**
     * Both fields share a type, so argument order alone decides which is firstField and which is
     * secondField.
     */
    public ItemWatcherPairBinding(LinearLayout linearLayout, WatcherEditView watcherEditView,
                                  WatcherEditView watcherEditView2) {
        this.rootView = linearLayout;
        this.firstField = watcherEditView;
        this.secondField = watcherEditView2;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
