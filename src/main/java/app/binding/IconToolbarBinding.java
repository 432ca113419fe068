/*
 * Holds a LinearLayout root with an ImageView and a MyToolBar; b() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarelio.SmartMO.ui.views.MyToolBar;

public final class IconToolbarBinding implements n0.a {

    public final LinearLayout rootView;

    public final ImageView icon;

    public final MyToolBar toolbar;

    /**
     * Root, icon and toolbar are taken in that order and kept unchanged for the life of the
     * object.
     */
    public IconToolbarBinding(LinearLayout linearLayout, ImageView imageView, MyToolBar myToolBar) {
        this.rootView = linearLayout;
        this.icon = imageView;
        this.toolbar = myToolBar;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
