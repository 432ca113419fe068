/*
 * Holds a form row's views in final fields set once by the constructor: a LinearLayout root, a
 * FlowLayout for contacts and two texts; b() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nex3z.flowlayout.FlowLayout;

/** Views of layout item_form_pager_contact_view: contacts, requiredView, titleView. */
public final class ContactRowBinding implements n0.a {

    public final LinearLayout rootView;

    public final FlowLayout contacts;

    public final TextView requiredView;

    public final TextView titleView;

    /**
     * The first TextView becomes requiredView and the second becomes titleView.
     */
    public ContactRowBinding(LinearLayout linearLayout, FlowLayout flowLayout, TextView textView,
                             TextView textView2) {
        this.rootView = linearLayout;
        this.contacts = flowLayout;
        this.requiredView = textView;
        this.titleView = textView2;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
