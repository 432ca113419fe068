/*
 * Inflates one of five layouts into a matching binding class, chosen by the type passed to the
 * constructor: 0 gives a DatePickerDialogBinding with year, month and day pickers, 1 a
 * RecyclerDialogBinding with a list, 2 an ItemFourLabelBinding, 3 an ItemCalendarBinding around a
 * CalendarPickerView, and any other value an ItemNumberPickerBinding. Each branch looks up its
 * required views one by one and records the id it is about to check, so a missing view raises a
 * NullPointerException that names it. updateMaxDay works on the type-0 binding and keeps its day
 * picker within the chosen month.
 */
package com.brarelio.SmartMO.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelio.SmartMO.R;
import com.savvi.rangedatepicker.CalendarPickerView;
import com.shawnlin.numberpicker.NumberPicker;

import base.BaseBindingDialog;
import app.weather.request.ContentBinding;
import app.binding.DatePickerDialogBinding;
import app.binding.ItemCalendarBinding;
import app.binding.ItemFourLabelBinding;
import app.binding.ItemNumberPickerBinding;
import app.binding.RecyclerDialogBinding;
import app.push.ViewFinder;

import java.util.Calendar;

/**
 * Dialog whose layout depends on its type: date pickers, a list, four labels or a calendar.
 */
public final class ViewBindingFactory extends BaseBindingDialog {
    public Object data;
    /**
     * Any read of type before the constructor assigns it, such as one from the superclass
     * constructor, sees Java's default 0, which is the date picker branch.
     */
    public final int type;

    /**
     * Values 0 to 3 each pick their own layout; negative values and anything above 3 fall to the
     * default branch.
     */
    public ViewBindingFactory(Context context,int type) {
        super(context, 0);
        // set after super(), then the binding is made again for this type
        this.type = type;
        bind();
    }

    /**
     * Each case builds the binding for its own layout, and every branch either returns a binding
     * or throws; none returns null.
     */
    @Override
    public final n0.a createBinding() {
        switch (type){
            case 0: {
                // Type 0 inflates date_picker_dialog with no parent, and the false attach flag
                // leaves the root unattached.
                View inflate = getLayoutInflater().inflate(R.layout.date_picker_dialog, null, false);

                // The id is updated just before each lookup, so the exception names the first view
                // that could not be found; if area_name is absent, for instance, the message names
                // area_name and nothing after it is checked.
                int id = R.id.area_name;
                View areaView = ViewFinder.findChildViewById(inflate, R.id.area_name);

                if (areaView != null) {
                    // area_name is wrapped in its own ContentBinding right away, before the
                    // remaining views are looked up.
                    ContentBinding b = ContentBinding.bind(areaView);
                    id = R.id.container_showed;
                    FrameLayout containerShowed = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.container_showed);
                    // containerShowed, containerHidden, the two Space views, layoutForm and
                    // textButton only have to exist in this branch; DatePickerDialogBinding
                    // receives the root, the area binding, the icon and the three pickers.
                    if (containerShowed != null) {
                        id = R.id.container_hidden;
                        FrameLayout containerHidden = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.container_hidden);
                        if (containerHidden != null) {
                            id = R.id.icon_img;
                            ImageView iconImg = (ImageView) ViewFinder.findChildViewById(inflate, R.id.icon_img);
                            if (iconImg != null) {
                                id = R.id.picker_year;
                                NumberPicker pickerYear = (NumberPicker) ViewFinder.findChildViewById(inflate, R.id.picker_year);
                                if (pickerYear != null) {
                                    id = R.id.picker_month;
                                    NumberPicker pickerMonth = (NumberPicker) ViewFinder.findChildViewById(inflate, R.id.picker_month);
                                    if (pickerMonth != null) {
                                        id = R.id.picker_day;
                                        NumberPicker pickerDay = (NumberPicker) ViewFinder.findChildViewById(inflate, R.id.picker_day);
                                        if (pickerDay != null) {
                                            id = R.id.space_game_group;
                                            Space spaceGameGroup = (Space) ViewFinder.findChildViewById(inflate, R.id.space_game_group);
                                            if (spaceGameGroup != null) {
                                                id = R.id.space_message;
                                                Space spaceMessage = (Space) ViewFinder.findChildViewById(inflate, R.id.space_message);
                                                if (spaceMessage != null) {
                                                    id = R.id.layout_form;
                                                    LinearLayout layoutForm = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.layout_form);
                                                    if (layoutForm != null) {
                                                        id = R.id.text_button;
                                                        TextView textButton = (TextView) ViewFinder.findChildViewById(inflate, R.id.text_button);
                                                        if (textButton != null) {

                                                            // Reaching this return means all eleven lookups
                                                            // succeeded; the root must also be a LinearLayout or
                                                            // the cast throws ClassCastException.
                                                            return new DatePickerDialogBinding((LinearLayout) inflate, b, iconImg, pickerYear, pickerMonth, pickerDay);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached whenever any check above fails; only the first missing view is reported,
                // even if several are absent.
                String missingId = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }

            case 1: {
                // Type 1 needs icon_img, list_content and text_button from item_area; text_button
                // is checked but not kept in the RecyclerDialogBinding.
                View inflate1 = getLayoutInflater().inflate(R.layout.item_area, null, false);

                int id1 = R.id.icon_img;
                ImageView iconImg = (ImageView) ViewFinder.findChildViewById(inflate1, R.id.icon_img);
                if (iconImg != null) {
                    id1 = R.id.list_content;
                    RecyclerView listContent = (RecyclerView) ViewFinder.findChildViewById(inflate1, R.id.list_content);
                    if (listContent != null) {
                        id1 = R.id.text_button;
                        TextView textButton = (TextView) ViewFinder.findChildViewById(inflate1, R.id.text_button);
                        if (textButton != null) {

                            return new RecyclerDialogBinding((LinearLayout) inflate1, iconImg, listContent);
                        }
                    }
                }
                String missingId1 = inflate1.getResources().getResourceName(id1);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
            }

            case 2: {
                View inflate2 = getLayoutInflater().inflate(R.layout.item_four_label, null, false);

                // The first three lookups use literal numbers rather than R.id constants, and on
                // failure that same number is passed to getResourceName for the message.
                int id2 = 2131230828;
                TextView firstLabel = (TextView) ViewFinder.findChildViewById(inflate2, 2131230828);
                if (firstLabel != null) {
                    id2 = 2131230845;
                    TextView secondLabel = (TextView) ViewFinder.findChildViewById(inflate2, 2131230845);
                    if (secondLabel != null) {
                        id2 = 2131230909;
                        TextView thirdLabel = (TextView) ViewFinder.findChildViewById(inflate2, 2131230909);
                        if (thirdLabel != null) {
                            id2 = R.id.confirm_button;
                            TextView confirmButton = (TextView) ViewFinder.findChildViewById(inflate2, R.id.confirm_button);
                            if (confirmButton != null) {

                                // All four views, the three labels and confirm_button, end up in
                                // ItemFourLabelBinding in lookup order.
                                return new ItemFourLabelBinding((LinearLayout) inflate2, firstLabel, secondLabel, thirdLabel, confirmButton);
                            }
                        }
                    }
                }
                String missingId2 = inflate2.getResources().getResourceName(id2);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
            }

            case 3: {
                // Type 3 inflates item_date_section; the CalendarPickerView under card_holder is
                // checked first, then icon_img, message, title and text_button.
                View inflate3 = getLayoutInflater().inflate(R.layout.item_date_section, null, false);

                int id3 = R.id.card_holder;
                CalendarPickerView holder = (CalendarPickerView) ViewFinder.findChildViewById(inflate3, R.id.card_holder);

                if (holder != null) {
                    id3 = R.id.icon_img;
                    ImageView iconImg = (ImageView) ViewFinder.findChildViewById(inflate3, R.id.icon_img);
                    if (iconImg != null) {
                        id3 = R.id.message;
                        TextView message = (TextView) ViewFinder.findChildViewById(inflate3, R.id.message);
                        if (message != null) {
                            id3 = R.id.title;
                            TextView title = (TextView) ViewFinder.findChildViewById(inflate3, R.id.title);
                            if (title != null) {
                                id3 = R.id.text_button;
                                TextView textButton = (TextView) ViewFinder.findChildViewById(inflate3, R.id.text_button);
                                if (textButton != null) {

                                    // As in type 2, every view found here, text_button included,
                                    // is passed to the binding.
                                    return new ItemCalendarBinding((LinearLayout) inflate3, holder, iconImg, message, title, textButton);

                                }
                            }
                        }
                    }
                }
                String missingId3 = inflate3.getResources().getResourceName(id3);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
            }

            default: {

                // Every type outside 0 to 3 inflates item_two_label_one_img and checks the same
                // eleven ids as type 0, in the same order.
                View inflate = getLayoutInflater().inflate(R.layout.item_two_label_one_img, null, false);

                int id = R.id.area_name;
                View areaView = ViewFinder.findChildViewById(inflate, R.id.area_name);

                if (areaView != null) {
                    ContentBinding b = ContentBinding.bind(areaView);
                    id = R.id.container_showed;
                    FrameLayout containerShowed = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.container_showed);
                    if (containerShowed != null) {
                        id = R.id.container_hidden;
                        FrameLayout containerHidden = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.container_hidden);
                        if (containerHidden != null) {
                            id = R.id.icon_img;
                            ImageView iconImg = (ImageView) ViewFinder.findChildViewById(inflate, R.id.icon_img);
                            if (iconImg != null) {
                                id = R.id.picker_year;
                                NumberPicker pickerYear = (NumberPicker) ViewFinder.findChildViewById(inflate, R.id.picker_year);
                                if (pickerYear != null) {
                                    id = R.id.picker_month;
                                    NumberPicker pickerMonth = (NumberPicker) ViewFinder.findChildViewById(inflate, R.id.picker_month);
                                    if (pickerMonth != null) {
                                        id = R.id.picker_day;
                                        NumberPicker pickerDay = (NumberPicker) ViewFinder.findChildViewById(inflate, R.id.picker_day);
                                        if (pickerDay != null) {
                                            id = R.id.space_game_group;
                                            Space spaceGameGroup = (Space) ViewFinder.findChildViewById(inflate, R.id.space_game_group);
                                            if (spaceGameGroup != null) {
                                                id = R.id.space_message;
                                                Space spaceMessage = (Space) ViewFinder.findChildViewById(inflate, R.id.space_message);
                                                if (spaceMessage != null) {
                                                    id = R.id.layout_form;
                                                    LinearLayout layoutForm = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.layout_form);
                                                    if (layoutForm != null) {
                                                        id = R.id.text_button;
                                                        TextView textButton = (TextView) ViewFinder.findChildViewById(inflate, R.id.text_button);
                                                        if (textButton != null) {

                                                            // This binding keeps more views than type 0 does,
                                                            // both FrameLayouts and both Space views as well,
                                                            // leaving out only layout_form and text_button.
                                                            return new ItemNumberPickerBinding((LinearLayout) inflate, b, containerShowed, containerHidden, iconImg, pickerYear, pickerMonth, pickerDay, spaceGameGroup, spaceMessage);

                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String missingId = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }

        }
    }

    // Limits the day picker to the number of days of the given month (1-12) in the current year.
    public void updateMaxDay(int month) {
        // month is 1-based and is converted to Calendar's 0-based MONTH field, so 1 becomes 0 for
        // January.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, month - 1);
        // Day 1 is set before asking for the maximum so the pending date stays in the requested
        // month: on the 31st with month 4, keeping the day would resolve to 1 May and yield 31
        // instead of 30.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // getActualMaximum accounts for leap years, so month 2 gives 29 in a leap year and 28
        // otherwise.
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        ((DatePickerDialogBinding) viewBinding).pickerDay.setMaxValue(maxDay);
        // A day above the new maximum is pulled down to it, so 31 becomes 30 for month 6; smaller
        // days are left as they are.
        if (((DatePickerDialogBinding) viewBinding).pickerDay.getValue() > maxDay) {
            ((DatePickerDialogBinding) viewBinding).pickerDay.setValue(maxDay);
        }
    }
}
