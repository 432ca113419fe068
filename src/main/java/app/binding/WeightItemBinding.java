/*
 * Bundles the views of one weighted-score item: a header and a detail layout, a shadow wrapper, an
 * arrow, an input and five texts. b() returns the outer layout passed first.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lihang.ShadowLayout;

/** Views of layout item_weight: a weighted score item that folds open. */
public final class WeightItemBinding implements n0.a {

    public final LinearLayout rootView;

    public final EditText valueInput;

    // The same view as valueInput; the code reads it under both names.
    public final EditText scoreInput;

    public final ImageView arrow;

    public final LinearLayout header;

    public final LinearLayout detail;

    /**
     * Holds the ShadowLayout argument, the only view here from that library.
     */
    public final ShadowLayout shadow;

    public final TextView title;

    public final TextView score;

    public final TextView subtitle;

    public final TextView totalScore;

    public final TextView weight;

    /**
     * Arguments bind by position: the first LinearLayout is the root, the second header, the third
     * detail, and the five TextViews go to title, score, subtitle, totalScore and weight in that
     * order.
     */
    public WeightItemBinding(LinearLayout linearLayout, EditText editText, ImageView imageView,
                             LinearLayout linearLayout2, LinearLayout linearLayout3,
                             ShadowLayout shadowLayout, TextView textView, TextView textView2,
                             TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = linearLayout;
        this.valueInput = editText;
        this.scoreInput = editText;
        this.arrow = imageView;
        this.header = linearLayout2;
        this.detail = linearLayout3;
        this.shadow = shadowLayout;
        this.title = textView;
        this.score = textView2;
        this.subtitle = textView3;
        this.totalScore = textView4;
        this.weight = textView5;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
