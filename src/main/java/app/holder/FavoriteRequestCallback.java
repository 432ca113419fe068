/*
 * Holds the title bar's views as final fields filled once by the constructor; b() returns the
 * first layout, root.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the home page's title bar (@id/title_bar in fragment_weather): the user's avatar,
 * greeting, employee number and post, and the scan icon.
 */
public final class FavoriteRequestCallback implements n0.a {

    public final ConstraintLayout root;

    /**
     * A separate ConstraintLayout argument from root; b() returns root, not this one.
     */
    public final ConstraintLayout rootLayout;

    public final ImageView avatarImage;

    public final ImageView iconView;

    public final TextView greetingText;

    public final TextView employeeIdText;

    public final TextView postText;

    /**
     * Arguments bind by position: the first ImageView is avatarImage and the second iconView, and
     * the three TextViews are greeting, employee number and post in that order.
     */
    public FavoriteRequestCallback(ConstraintLayout constraintLayout,
                                   ConstraintLayout constraintLayout2, ImageView imageView,
                                   ImageView imageView2, TextView textView, TextView textView2,
                                   TextView textView3) {
        this.root = constraintLayout;
        this.rootLayout = constraintLayout2;
        this.avatarImage = imageView;
        this.iconView = imageView2;
        this.greetingText = textView;
        this.employeeIdText = textView2;
        this.postText = textView3;
    }

    @Override
    public final View b() {
        return root;
    }
}
