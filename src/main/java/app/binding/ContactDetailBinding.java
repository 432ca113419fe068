/*
 * Groups the views of a contact detail screen into final fields, each filled once by the
 * constructor: a FrameLayout root, a NonInterceptRecyclerView list, two images, three action rows
 * and five texts. Callers read the fields directly, and b() returns the root passed first.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarelio.SmartMO.ui.views.NonInterceptRecyclerView;

/** Views of layout activity_contact_detail: a contact card and its actions. */
public final class ContactDetailBinding implements n0.a {

    public final FrameLayout rootView;

    public final NonInterceptRecyclerView list;

    public final ImageView avatar;

    public final ImageView sexIcon;

    public final LinearLayout primaryAction;

    public final LinearLayout secondaryAction;

    public final LinearLayout tertiaryAction;

    public final TextView nameText;

    public final TextView postText;

    public final TextView phoneText;

    public final TextView emailText;

    public final TextView companyText;

    /**
     * Arguments bind by position among equal types. The first LinearLayout becomes primaryAction,
     * the second secondaryAction and the third tertiaryAction, so swapping two still compiles but
     * wires the wrong view.
     */
    public ContactDetailBinding(FrameLayout frameLayout,
                                NonInterceptRecyclerView nonInterceptRecyclerView,
                                ImageView imageView, ImageView imageView2,
                                LinearLayout linearLayout, LinearLayout linearLayout2,
                                LinearLayout linearLayout3, TextView textView, TextView textView2,
                                TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = frameLayout;
        this.list = nonInterceptRecyclerView;
        this.avatar = imageView;
        this.sexIcon = imageView2;
        this.primaryAction = linearLayout;
        this.secondaryAction = linearLayout2;
        this.tertiaryAction = linearLayout3;
        this.nameText = textView;
        this.postText = textView2;
        this.phoneText = textView3;
        this.emailText = textView4;
        this.companyText = textView5;
    }

    /**
     * Returns the same FrameLayout object that was given as the first constructor argument.
     */
    @Override
    public final View b() {
        return rootView;
    }
}
