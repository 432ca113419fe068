/*
 * Keeps the root, header, cancel icon and number picker of a picker dialog layout as final fields
 * assigned in the constructor; b() returns the LinearLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.weather.request.ContentBinding;
import com.shawnlin.numberpicker.NumberPicker;

/** Views of layout item_edit_and_button: headerBar, cancelButton, valuePicker. */
public final class NumberPickerDialogBinding implements n0.a {

    public final LinearLayout rootView;

    public final ContentBinding headerBar;

    public final ImageView cancelButton;

    public final NumberPicker valuePicker;

    // The same view as valuePicker; the code reads it under both names.
    public final NumberPicker picker;

    public NumberPickerDialogBinding(LinearLayout linearLayout, ContentBinding contentBinding,
                                     ImageView imageView, NumberPicker numberPicker) {
        this.rootView = linearLayout;
        this.headerBar = contentBinding;
        this.cancelButton = imageView;
        this.valuePicker = numberPicker;
        // The one picker argument is copied into both fields, and both are final, so valuePicker
        // and picker stay the same object for the life of the binding.
        this.picker = numberPicker;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
