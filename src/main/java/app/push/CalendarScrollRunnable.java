package app.push;

import android.view.View;
import android.widget.TextView;

import app.account.ApprovalCenterFragment;
import app.binding.MainTabsBinding;

import com.brarelio.SmartMO.R;
import com.google.android.material.tabs.TabLayout;
import com.savvi.rangedatepicker.CalendarPickerView;

/**
 * Applies one position or count to a view on the UI thread; the kind says which view.
 */
public final class CalendarScrollRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    public CalendarScrollRunnable(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The count of tasks waiting for the user goes into the title of the first tab.
            case 4: {
                ApprovalCenterFragment fragment = (ApprovalCenterFragment) this.target;
                if (fragment.binding == null) {
                    return;
                }
                TabLayout.Tab tab = ((MainTabsBinding) fragment.binding).tabLayout.getTabAt(0);
                if (tab == null) {
                    return;
                }
                String title = fragment.getString(R.string.temp_approve, this.value);
                View view = tab.getCustomView();
                if (view instanceof TextView) {
                    ((TextView) view).setText(title);
                } else {
                    tab.setText(title);
                }
                return;
            }
            // The calendar scrolls to the month at this position, today's month.
            case 5: {
                ((CalendarPickerView) this.target).setSelection(this.value);
                return;
            }
        }
    }
}
