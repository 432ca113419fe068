/*
 * Groups a Button and three TextViews under a root FrameLayout, storing each as given; b returns
 * the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Views of the version dialog's layout: update button, close text, notes and version. */
public final class ItemFrameActionBinding implements n0.a {

    public final FrameLayout rootView;

    public final Button actionButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    /**
     * The TextViews land in titleText, subtitleText and footerText in argument order. Nothing here
     * checks that each one is the view its field name suggests.
     */
    public ItemFrameActionBinding(FrameLayout frameLayout, Button button, TextView textView,
                                  TextView textView2, TextView textView3) {
        this.rootView = frameLayout;
        this.actionButton = button;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.footerText = textView3;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
