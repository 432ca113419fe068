/*
 * Dispatches a tap on an AttendanceSettingFragment row. Kinds 0 and 1 go to launchSetting with
 * routes 1 and 2, and any other kind opens ManageVoiceActivity.
 */
package app.account;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.util.SafeClickListener;
import com.brarelio.SmartMO.ui.activity.ManageVoiceActivity;

// Click handler for the rows of AttendanceSettingFragment; kind selects the row.
public final class SettingsClickListener extends SafeClickListener {

    /**
     * Set by AttendanceSettingFragment.setListeners: 0 for the top row, 1 for the bottom row and 2
     * for the middle row.
     */
    public final int kind;
    public final AttendanceSettingFragment fragment;

    public SettingsClickListener(AttendanceSettingFragment fragment, int id) {
        super();
        this.kind = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        switch (this.kind) {
            case 0 -> AttendanceSettingFragment.launchSetting(this.fragment, 1);
            case 1 -> AttendanceSettingFragment.launchSetting(this.fragment, 2);
            default -> {
                Fragment q = fragment;
                FragmentActivity a = q.getActivity();
                // Unlike the other two rows, this Intent carries no extras, so intentData is not
                // forwarded.
                Intent intent = new Intent(a, ManageVoiceActivity.class);
                q.startActivity(intent);
            }
        }
        
    }
}
