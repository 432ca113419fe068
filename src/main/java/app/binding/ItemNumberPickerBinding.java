/*
 * Holds a nested ContentBinding plus two FrameLayouts, an ImageView, three NumberPickers and two
 * Space views under a root LinearLayout. The constructor only stores them, and b returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import app.weather.request.ContentBinding;
import com.shawnlin.numberpicker.NumberPicker;

/** Views of layout item_two_label_one_img: a header and three pickers. */
public final class ItemNumberPickerBinding implements n0.a {

    public final LinearLayout rootView;

    /**
     * Unlike every other field in this class, this is a binding object rather than a View, so its
     * views are reached through its own fields.
     */
    public final ContentBinding content;

    public final FrameLayout leftFrame;

    public final FrameLayout rightFrame;

    public final ImageView clickView;

    public final NumberPicker pickerOne;

    public final NumberPicker pickerTwo;

    public final NumberPicker pickerThree;

    public final Space spacerStart;

    public final Space spacerEnd;

    /**
     * Same-typed parameters bind by position. The frames fill leftFrame then rightFrame, the
     * pickers fill pickerOne to pickerThree, and the spaces fill spacerStart then spacerEnd.
     */
    public ItemNumberPickerBinding(LinearLayout linearLayout, ContentBinding contentBinding,
                                   FrameLayout frameLayout, FrameLayout frameLayout2,
                                   ImageView imageView, NumberPicker numberPicker,
                                   NumberPicker numberPicker2, NumberPicker numberPicker3,
                                   Space space, Space space2) {
        this.rootView = linearLayout;
        this.content = contentBinding;
        this.leftFrame = frameLayout;
        this.rightFrame = frameLayout2;
        this.clickView = imageView;
        this.pickerOne = numberPicker;
        this.pickerTwo = numberPicker2;
        this.pickerThree = numberPicker3;
        this.spacerStart = space;
        this.spacerEnd = space2;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
