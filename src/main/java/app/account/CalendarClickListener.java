/*
 * Handles three kinds of taps on a UserInfoFragment's records page, chosen by the kind given at
 * construction: stepping the presenter's month back, stepping it forward, or toggling the detail
 * panel. The month steps change the presenter's public year and month fields directly, call
 * loadOverview(true), then rebuild the month label from getYear() and getMonth() with the year and
 * month string resources appended. The month is kept in the 1 to 12 range by wrapping across year
 * boundaries.
 */
package app.account;

import android.view.View;

import app.binding.HomeRecordsBinding;
import app.util.SafeClickListener;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.presenter.AttendanceOverviewPresenter;

import java.util.Calendar;

public final class CalendarClickListener extends SafeClickListener {

    /**
     * Kind 0 steps back a month, kind 1 steps forward a month, and any other value toggles the
     * detail panel.
     */
    public final int kind;
    public final UserInfoFragment owner;

    public CalendarClickListener(UserInfoFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onSafeClick(View v) {
        switch (kind) {
            case 0:
                AttendanceOverviewPresenter p = (AttendanceOverviewPresenter) owner.presenter;
                // January wraps to December of the previous year, so year 2024 month 1 becomes
                // year 2023 month 12; any other month is simply decremented.
                if (p.month == 1) {

                    p.year = p.year - 1;
                    p.month = (12);
                } else {
                    p.month = (p.month - 1);
                }
                p.loadOverview(true);
                ((HomeRecordsBinding) owner.binding).monthText.setText(((AttendanceOverviewPresenter) owner.presenter).getYear() + owner.getString(R.string.year) + ((AttendanceOverviewPresenter) owner.presenter).getMonth() + owner.getString(R.string.month));
                break;
            case 1:
                AttendanceOverviewPresenter next = (AttendanceOverviewPresenter) owner.presenter;
                // Calendar.MONTH counts from 0, so one is added to match the presenter's 1 to 12
                // months; for example, May reads as 4 and becomes 5.
                int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                // never move past the current month
                if (next.month >= currentMonth && currentYear == next.year) {
                    next.month = currentMonth;
                } else {
                    // December wraps to January of the next year; any other month is incremented.
                    if (next.month == 12) {
                        next.year = next.year + 1;
                        next.month = 1;
                    } else {
                        next.month = next.month + 1;
                    }
                    // Only a real step reloads the overview; when the month is clamped, nothing is
                    // reloaded, but the label below is still rewritten.
                    next.loadOverview(true);
                }
                ((HomeRecordsBinding) owner.binding).monthText.setText(((AttendanceOverviewPresenter) owner.presenter).getYear() + owner.getString(R.string.year) + ((AttendanceOverviewPresenter) owner.presenter).getMonth() + owner.getString(R.string.month));
                break;
            default:
                // Collapsing the panel turns the arrow to 180 degrees, and expanding turns it back
                // to 0, so the arrow follows the panel's state.
                if (((HomeRecordsBinding) owner.binding).detailPanel.getVisibility() == View.VISIBLE) {
                    ((HomeRecordsBinding) owner.binding).expandArrow.setRotation(180.0F);
                    ((HomeRecordsBinding) owner.binding).detailPanel.setVisibility(View.GONE);
                } else {
                    ((HomeRecordsBinding) owner.binding).expandArrow.setRotation(0);
                    ((HomeRecordsBinding) owner.binding).detailPanel.setVisibility(View.VISIBLE);
                }
        }
    }
}
