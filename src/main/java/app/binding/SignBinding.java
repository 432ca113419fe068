package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** Views of layout activity_sign: signContainer, textView, button, signImage. */
public final class SignBinding implements n0.a {

    public final FrameLayout rootView;

    public final CardView signContainer;

    // The same view as signContainer; the code reads it under both names.
    public final CardView container;

    public final TextView textView;

    public final Button button;

    public final ImageView signImage;

    public SignBinding(FrameLayout frameLayout, CardView cardView, TextView textView, Button button,
                       ImageView imageView) {
        this.rootView = frameLayout;
        this.signContainer = cardView;
        this.container = cardView;
        this.textView = textView;
        this.button = button;
        this.signImage = imageView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
