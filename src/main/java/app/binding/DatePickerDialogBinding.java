/*
 * Holds a date dialog's views: a LinearLayout root, a ContentBinding header, a cancel image and
 * three NumberPickers, all set once by the constructor. b() returns the root, not the nested
 * header.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.weather.request.ContentBinding;
import com.shawnlin.numberpicker.NumberPicker;

/** Views of layout date_picker_dialog: a header and year, month, day pickers. */
public final class DatePickerDialogBinding implements n0.a {

    public final LinearLayout rootView;

    public final ContentBinding headerBar;

    public final ImageView cancelButton;

    public final NumberPicker yearPicker;

    public final NumberPicker monthPicker;

    public final NumberPicker dayPicker;

    // The same view as dayPicker; the code reads it under both names.
    public final NumberPicker pickerDay;

    /**
     * The constructor takes six arguments but fills seven fields, because the third picker is
     * stored twice.
     */
    public DatePickerDialogBinding(LinearLayout linearLayout, ContentBinding contentBinding,
                                   ImageView imageView, NumberPicker numberPicker,
                                   NumberPicker numberPicker2, NumberPicker numberPicker3) {
        this.rootView = linearLayout;
        this.headerBar = contentBinding;
        this.cancelButton = imageView;
        // Pickers bind by position: the first is year, the second month and the third day;
        // swapping them still compiles.
        this.yearPicker = numberPicker;
        this.monthPicker = numberPicker2;
        this.dayPicker = numberPicker3;
        this.pickerDay = numberPicker3;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
