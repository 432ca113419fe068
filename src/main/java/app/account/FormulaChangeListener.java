/*
 * Reacts to value changes and dialog selections for one FormItemsModel inside a FormFragment.
 * onValueChanged stores the new value, then looks for start, end and length fields placed next to
 * each other in the presenter's formItems, and fills the length with the day difference.
 * onSelectionChanged stores the chosen entries on the item. Both finish by asking the fragment to
 * redraw through updateList when the presenter has a view.
 */
package app.account;

import android.text.TextUtils;

import app.ui.base.BaseFragment;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.FormItemsModel;
import com.brarelio.SmartMO.presenter.FormFieldCollector;
import com.brarelio.SmartMO.presenter.FormPresenter;
import com.brarelio.SmartMO.presenter.ItemCollector;
import com.brarelio.SmartMO.ui.views.ValueSelectionListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class FormulaChangeListener implements ValueSelectionListener {
    public final FormFragment fragment;
    public final FormItemsModel model;

    public FormulaChangeListener(FormFragment fragment, FormItemsModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    /**
     * fmt comes from the item's props, so props must be set. When viewType is given, only the text
     * before the first space is kept, so "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd".
     */
    public void onValueChanged(String value, Integer viewType) {
        FormPresenter presenter = fragment.presenter;
        FormItemsModel item = model;
        String fmt = item.getProps().getFormat();
        if (viewType != null) {
            fmt = fmt.split(" ")[0];
        }
        item.setValue(value);
        // The item's position in formItems, matched by id; if no item matches, idx stays 0.
        int idx = 0;
        for (int i = 0; i < presenter.formItems.size(); i++) {
            if (Objects.equals(((FormItemsModel) presenter.formItems.get(i)).getId(), item.getId())) {
                idx = i;
                break;
            }
        }
        // With a start field at idx, the end field must be right after it and the length field two
        // after, for example start at 3, end at 4 and length at 5. The length is set only when the
        // end already has a non-empty value.
        if (item.hasStartTime() && presenter.formItems.size() - 1 >= idx + 1) {
            FormItemsModel next = (FormItemsModel) presenter.formItems.get(idx + 1);
            if (next.hasEndTime()) {
                Object obj = next.getValue();
                if (obj != null && obj instanceof String && !TextUtils.isEmpty((String) obj) && presenter.formItems.size() - 1 >= idx + 2) {
                    FormItemsModel next2 = (FormItemsModel) presenter.formItems.get(idx + 2);
                    if (next2.isTimeLength()) {
                        double days = 0.0;
                        try {
                            // A ParseException, from a value that doesn't match fmt, is rethrown
                            // as an unchecked RuntimeException.
                            days = FormPresenter.dateDifferenceDays(value, (String) obj, fmt);
                        } catch (ParseException e) {
                            throw new RuntimeException(e);
                        }
                        // A difference of zero or less leaves the length unchanged and only shows
                        // the select_time message.
                        if (days <= 0.0) {
                            if (presenter.getView() != null) {
                                ((BaseFragment) presenter.getView()).showMessage(R.string.select_time);
                            }
                        } else {
                            // Rounded to one decimal with a point in every locale. For example,
                            // 2.5 days gives "2.5".
                            next2.setValue(String.format(Locale.US, "%.1f", new Object[]{days}));
                        }
                    }
                }
            }
        }
        // With an end field at idx, the start must be at idx-1 and the length at idx+1, and the
        // difference runs from the start's value to the new value; the idx >= 1 test keeps get(idx
        // - 1) in range.
        if (item.hasEndTime() && idx >= 1 && presenter.formItems.size() - 1 >= idx - 1) {
            FormItemsModel prev = (FormItemsModel) presenter.formItems.get(idx - 1);
            if (prev.hasStartTime()) {
                Object obj2 = prev.getValue();
                if (obj2 != null && obj2 instanceof String && !TextUtils.isEmpty((String) obj2) && presenter.formItems.size() - 1 >= idx + 1) {
                    FormItemsModel next3 = (FormItemsModel) presenter.formItems.get(idx + 1);
                    if (next3.isTimeLength()) {
                        double days2 = 0.0;
                        try {
                            days2 = FormPresenter.dateDifferenceDays((String) obj2, value, fmt);
                        } catch (ParseException e2) {
                            throw new RuntimeException(e2);
                        }
                        if (days2 <= 0.0) {
                            if (presenter.getView() != null) {
                                ((BaseFragment) presenter.getView()).showMessage(R.string.select_time);
                            }
                        } else {
                            next3.setValue(String.format(Locale.US, "%.1f", new Object[]{days2}));
                        }
                    }
                }
            }
        }
        // The same start, end and length layout, checked for the leave start, leave end and leave
        // duration controls.
        if (item.isLeaveStartTimeControl() && presenter.formItems.size() - 1 >= idx + 1) {
            FormItemsModel next4 = (FormItemsModel) presenter.formItems.get(idx + 1);
            if (next4.isLeaveEndTimeControl()) {
                Object obj3 = next4.getValue();
                if (obj3 != null && obj3 instanceof String && !TextUtils.isEmpty((String) obj3) && presenter.formItems.size() - 1 >= idx + 2) {
                    FormItemsModel next5 = (FormItemsModel) presenter.formItems.get(idx + 2);
                    if (next5.isLeaveDurationControl()) {
                        double days3 = 0.0;
                        try {
                            days3 = FormPresenter.dateDifferenceDays(value, (String) obj3, fmt);
                        } catch (ParseException e3) {
                            throw new RuntimeException(e3);
                        }
                        if (days3 <= 0.0) {
                            if (presenter.getView() != null) {
                                ((BaseFragment) presenter.getView()).showMessage(R.string.select_time);
                            }
                        } else {
                            // Unlike the length fields, the duration is written with
                            // String.valueOf and not rounded, so 2.5 days gives "2.5" and 7/3 days
                            // gives "2.3333333333333335".
                            next5.setValue(String.valueOf(days3));
                        }
                    }
                }
            }
        }
        // A leave end at idx pairs with a leave start at idx-1 and a duration at idx+1.
        if (item.isLeaveEndTimeControl() && idx >= 1 && presenter.formItems.size() - 1 >= idx - 1) {
            FormItemsModel prev2 = (FormItemsModel) presenter.formItems.get(idx - 1);
            if (prev2.isLeaveStartTimeControl()) {
                Object obj4 = prev2.getValue();
                if (obj4 != null && obj4 instanceof String && !TextUtils.isEmpty((String) obj4) && presenter.formItems.size() - 1 >= idx + 1) {
                    FormItemsModel next6 = (FormItemsModel) presenter.formItems.get(idx + 1);
                    if (next6.isLeaveDurationControl()) {
                        double days4 = 0.0;
                        try {
                            days4 = FormPresenter.dateDifferenceDays((String) obj4, value, fmt);
                        } catch (ParseException e4) {
                            throw new RuntimeException(e4);
                        }
                        if (days4 <= 0.0) {
                            if (presenter.getView() != null) {
                                ((BaseFragment) presenter.getView()).showMessage(R.string.select_time);
                            }
                        } else {
                            next6.setValue(String.valueOf(days4));
                        }
                    }
                }
            }
        }
        // The list is redrawn after every change, even when no length or duration was filled.
        if (presenter.getView() != null) {
            ((FormFragment) presenter.getView()).updateList(presenter.formItems, FormPresenter.buildTypeMap());
        }
    }

    @Override
    public void onSelectionChanged(boolean multiple, List contacts, Integer zIndex) {
        FormFragment frag = fragment;
        FormItemsModel item = model;
        // For a multiple selection, each contact goes through FormFieldCollector with the
        // presenter and item before the list is stored on the item.
        if (multiple) {
            FormPresenter presenter = frag.presenter;
            contacts.forEach(new FormFieldCollector(presenter, item, 2));
            item.setDialogSelectModels(contacts);
            if (presenter.getView() != null) {
                ((FormFragment) presenter.getView()).updateList(presenter.formItems, FormPresenter.buildTypeMap());
            }
        } else {
            FormPresenter presenter2 = frag.presenter;
            presenter2.getClass();
            // For a single selection, ItemCollector fills arrayList from the contacts and the
            // entries are joined with commas. Entries "A" and "B" give "A,B", an empty list gives
            // an empty value, and each entry must be a CharSequence for the append.
            ArrayList arrayList = new ArrayList();
            contacts.forEach(new ItemCollector(arrayList, 4));
            StringBuilder sb = new StringBuilder();
            Iterator it = arrayList.iterator();
            if (it.hasNext()) {
                while (true) {
                    sb.append((CharSequence) it.next());
                    if (!it.hasNext()) break;
                    sb.append(",");
                }
            }
            item.setValue(sb.toString());
            item.setDialogSelectModels(contacts);
            if (presenter2.getView() != null) {
                ((FormFragment) presenter2.getView()).updateList(presenter2.formItems, FormPresenter.buildTypeMap());
            }
        }
    }
}
