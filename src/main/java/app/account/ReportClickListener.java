/*
 * Routes taps on the report screen by kind. Kind 0 asks the presenter's api for work report types,
 * with a ReportStatisticsCallback for the reply. Kind 1 toggles the expanded and collapsed
 * summaries. Kind 2 builds and shows the calendar dialog. Kind 3 and every other value open
 * ContactActivity for a single pick: with department selection for request code 1, or without it
 * for request code 2.
 */
package app.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.binding.HomeBinding;
import app.binding.ItemCalendarBinding;
import app.push.CalendarScrollRunnable;
import app.push.SelectedContacts;
import app.ui.callbacks.MultiCallback;
import app.util.SafeClickListener;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.presenter.ReportStatisticsCallback;
import com.brarelio.SmartMO.presenter.WorkReportPresenter;
import com.brarelio.SmartMO.ui.activity.ContactActivity;
import com.brarelio.SmartMO.ui.views.DialogButtonListener;
import com.brarelio.SmartMO.ui.views.ViewBindingFactory;
import com.savvi.rangedatepicker.CalendarPickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

// Click handler for the report screen; kind selects the control that was tapped.
public final class ReportClickListener extends SafeClickListener {

    /**
     * Values other than 0 to 3 all reach the default branch.
     */
    public final int kind;
    public final HomeFragment fragment;

    public ReportClickListener(HomeFragment fragment, int id) {
        super();
        this.kind = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        switch (this.kind) {
            case 0 -> {
                WorkReportPresenter reportPresenter = (WorkReportPresenter) this.fragment.presenter;
                ((ApiRequests) reportPresenter.api).getWorkReportTypes(new ReportStatisticsCallback(reportPresenter, 0));
            }
            case 1 -> {
                HomeFragment reportFragment = this.fragment;
                HomeBinding binding = (HomeBinding) reportFragment.binding;
                // The arrow rotation stores the state: 0 means collapsed, and any other value,
                // such as the 180 set here, means expanded. Only 0 and 180 are assigned, so the
                // exact float comparison holds.
                if (binding.expandArrow.getRotation() == 0.0f) {
                    ((HomeBinding) reportFragment.binding).expandArrow.setRotation(180.0f);
                    ((HomeBinding) reportFragment.binding).expandedLayout.setVisibility(View.VISIBLE);
                    ((HomeBinding) reportFragment.binding).collapsedLayout.setVisibility(View.GONE);
                } else {
                    ((HomeBinding) reportFragment.binding).expandArrow.setRotation(0.0f);
                    ((HomeBinding) reportFragment.binding).expandedLayout.setVisibility(View.GONE);
                    ((HomeBinding) reportFragment.binding).collapsedLayout.setVisibility(View.VISIBLE);
                }
            }
            case 2 -> {
                HomeFragment q = (HomeFragment) this.fragment;
                // A non-null statsView means the dialog already exists; this handler never clears
                // it, so while it stays set, further taps do nothing.
                if (q.statsView == null) {
                    ((HomeBinding) q.binding).dateArrow.setRotation(180.0f);
                    Context context = q.p();
                    String string = q.getString(R.string.tab_title_calendar);
                    List<Date> reportCounts = ((WorkReportPresenter) q.presenter).reportCounts;
                    ViewBindingFactory viewBindingFactory = new ViewBindingFactory(context, 3);

                    Calendar calendar = Calendar.getInstance();
                    // Field 1 is Calendar.YEAR, so the picker spans from ten years before today to
                    // ten years after; the past date is the first argument below.
                    calendar.add(1, 10);
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.add(1, -10);
                    v3.b_2 calendarConfig = ((ItemCalendarBinding) viewBindingFactory.binding).calendarView.e(calendar2.getTime(), calendar.getTime(), TimeZone.getDefault(), Locale.getDefault(), new SimpleDateFormat("yyyy年MM月", Locale.getDefault()));
                    CalendarPickerView calendarPickerView = calendarConfig.a;
                    calendarPickerView.C = 3;
                    calendarPickerView.i();
                    // Only the first and last dates are preselected as the range ends; for a list
                    // holding March 1, March 5 and March 9, only March 1 and March 9 are passed.
                    // An empty non-null list would fail at get(0).
                    if (reportCounts != null) {
                        ArrayList arrayList2 = new ArrayList();
                        arrayList2.add(reportCounts.get(0));
                        arrayList2.add(reportCounts.get(reportCounts.size() - 1));
                        calendarConfig.a(arrayList2);
                    }
                    CalendarPickerView calendarPickerView2 = ((ItemCalendarBinding) viewBindingFactory.binding).calendarView;
                    Date date = new Date();
                    // Built with the picker's own settings so today is matched the same way its
                    // month entries were made.
                    Calendar calendarInstance = Calendar.getInstance(calendarPickerView2.m, calendarPickerView2.l);
                    calendarInstance.setTime(date);
                    // Find the month that contains today so the picker can scroll to it.
                    Integer index;
                    int i = 0;
                    while (true) {
                        ArrayList months = calendarPickerView2.f;
                        // If today falls in none of the months, index stays null and no scroll is
                        // posted; with the twenty-year range around today, a match is expected.
                        if (i >= months.size()) {
                            index = null;
                            break;
                        }
                        if (CalendarPickerView.h(calendarInstance, (v3.k_2) months.get(i))) {
                            index = i;
                            break;
                        }
                        i++;
                    }
                    if (index != null) {
                        int position = index;
                        // Posting runs the scroll after the current layout pass, when the picker
                        // can measure its rows.
                        calendarPickerView2.post(new CalendarScrollRunnable(calendarPickerView2, position, 5));
                    }
                    ((ItemCalendarBinding) viewBindingFactory.binding).actionText.setText(string);
                    ((ItemCalendarBinding) viewBindingFactory.binding).iconImage.setOnClickListener(new DialogButtonListener(viewBindingFactory, 0));
                    ((ItemCalendarBinding) viewBindingFactory.binding).labelText.setOnClickListener(new DialogButtonListener(viewBindingFactory, 1));
                    ((ItemCalendarBinding) viewBindingFactory.binding).valueText.setOnClickListener(new DialogButtonListener(viewBindingFactory, 2));
                    q.statsView = viewBindingFactory;
                    viewBindingFactory.show();
                    // The dismiss listener and data callback are attached after show and use this
                    // listener as their target.
                    q.statsView.setOnDismissListener(new androidx.fragment.app.j_2(12, this));
                    q.statsView.data = new MultiCallback(24, this);
                }
            }
            case 3 -> {
                HomeFragment q2 = (HomeFragment) this.fragment;
                Intent intent = new Intent(q2.getActivity(), ContactActivity.class);
                intent.putExtra("CONTACT_SELECT", true);
                intent.putExtra("CONTACT_MULPITLE", false);
                intent.putExtra("CONTACT_DEPTSELECT", true);
                // Replaces the shared static selection with a new empty list so the picker starts
                // with nothing chosen; ContactItemClickListener then fills it.
                SelectedContacts.contacts = new ArrayList<>();
                // Request code 1 marks the department pick; the default branch uses 2 for the
                // person pick.
                q2.startActivityForResult(intent, 1);
            }
            default -> {
                HomeFragment q3 = (HomeFragment) this.fragment;
                Intent intent2 = new Intent(q3.getActivity(), ContactActivity.class);
                intent2.putExtra("CONTACT_SELECT", true);
                intent2.putExtra("CONTACT_MULPITLE", false);
                intent2.putExtra("CONTACT_DEPTSELECT", false);
                SelectedContacts.contacts = new ArrayList<>();
                q3.startActivityForResult(intent2, 2);
            }
        }
        
    }
}
