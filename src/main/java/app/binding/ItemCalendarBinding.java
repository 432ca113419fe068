/*
 * Keeps references to a CalendarPickerView and to the ImageView and three TextViews beside it, all
 * under one root LinearLayout. The constructor only stores what it is given, and b returns that
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.savvi.rangedatepicker.CalendarPickerView;

/** Views of layout item_date_section: a calendar dialog with its header. */
public final class ItemCalendarBinding implements n0.a {

    public final LinearLayout rootView;

    public final CalendarPickerView calendarView;

    public final ImageView iconImage;

    public final TextView labelText;

    public final TextView actionText;

    public final TextView valueText;

    /**
     * Parameter order matters: the three TextViews fill labelText, actionText and valueText in
     * that order. Swapping arguments of the same type still compiles but binds the wrong views.
     */
    public ItemCalendarBinding(LinearLayout linearLayout, CalendarPickerView calendarPickerView,
                               ImageView imageView, TextView textView, TextView textView2,
                               TextView textView3) {
        this.rootView = linearLayout;
        this.calendarView = calendarPickerView;
        this.iconImage = imageView;
        this.labelText = textView;
        this.actionText = textView2;
        this.valueText = textView3;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
