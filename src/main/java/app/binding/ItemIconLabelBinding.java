/*
 * Builds and holds the views of one comment row. inflate reads the item_comment layout, looks up
 * the avatar, text and time children by id through ViewFinder, and passes them to the constructor.
 * Each lookup runs only after the previous one succeeded. b returns the root LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarelio.SmartMO.R;

import app.push.ViewFinder;

/** Views of layout item_comment: a comment row with avatar, time and "name:comment" text. */
public final class ItemIconLabelBinding implements n0.a {

    public final LinearLayout root;

    public final ImageView iconImage;

    public final TextView subtitleText;

    public final TextView titleText;

    public ItemIconLabelBinding(LinearLayout linearLayout, ImageView imageView, TextView textView,
                                TextView textView2) {
        this.root = linearLayout;
        this.iconImage = imageView;
        this.subtitleText = textView;
        this.titleText = textView2;
    }

    /**
     * Inflates item_comment without attaching it to parent. A missing child throws and names the
     * first id not found.
     */
    public static ItemIconLabelBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_comment, parent, false);
        int id = R.id.comment_avatar;
        ImageView avatar = (ImageView) ViewFinder.findChildViewById(view, id);
        if (avatar != null) {
            id = R.id.comment_text;
            TextView text = (TextView) ViewFinder.findChildViewById(view, id);
            if (text != null) {
                id = R.id.comment_time;
                TextView time = (TextView) ViewFinder.findChildViewById(view, id);
                if (time != null) {
                    // The text view goes to subtitleText and the time view to titleText. The cast
                    // throws ClassCastException if the layout's root is not a LinearLayout.
                    return new ItemIconLabelBinding((LinearLayout) view, avatar, text, time);
                }
            }
        }
        // Example: if comment_avatar and comment_text are found but comment_time is not, id still
        // equals R.id.comment_time here, so the message carries that resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View b() {
        return root;
    }
}
