/*
 * Builds a three-row settings screen from item_three_row. onCreate copies the INTENT_DATA1
 * argument into intentData. setListeners gives each row a SettingsClickListener with kind 0, 1 or
 * 2. Kinds 0 and 1 call back into launchSetting, which reads intentData when the row is tapped, so
 * onCreate must have run first. createBinding refuses to build the binding unless all three rows
 * exist.
 */
package app.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import app.binding.ItemThreeRowBinding;
import app.mvp.BasePresenter;
import app.push.ViewFinder;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.presenter.AttendanceSettingPresenter;
import com.brarelio.SmartMO.ui.activity.AttendanceSettingActivity;

// Settings screen with three rows: AutoPunch and PushRemind open AttendanceSettingActivity,
// the third row opens ManageVoiceActivity. INTENT_DATA1 from the arguments is passed on
// to AttendanceSettingActivity as INTENT_DATA2.
public class AttendanceSettingFragment extends BaseFragment<ItemThreeRowBinding, AttendanceSettingPresenter> {

    /**
     * Stays null when the fragment has no arguments or the key is absent; launchSetting forwards
     * it unchanged either way.
     */
    public String intentData;

    /** Launch AttendanceSettingActivity with route code: 1=AutoPunch, 2=PushRemind. */
    public static void launchSetting(AttendanceSettingFragment fragment, int routeCode) {
        Fragment q = fragment;
        Intent intent = new Intent(q.getActivity(), AttendanceSettingActivity.class);
        // Only 1 and 2 are mapped; any other code throws a NullPointerException from `throw null`
        // before any Intent extra is set or an activity starts, so callers must pass 1 or 2.
        String actionCode = switch (routeCode) {
            case 1 -> "AutoPunch";
            case 2 -> "PushRemind";
            default -> throw null;
        };
        intent.putExtra("INTENT_DATA1", actionCode);
        // Sent under the second key, while INTENT_DATA1 now carries the action code chosen above.
        intent.putExtra("INTENT_DATA2", fragment.intentData);
        q.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.intentData = arguments.getString("INTENT_DATA1");
        }
    }

    /**
     * Row to kind mapping: topRow is 0 (AutoPunch), bottomRow is 1 (PushRemind) and middleRow is 2
     * (the voice screen), so the middle row is not the second route.
     */
    @Override
    public final void setListeners() {
        ((ItemThreeRowBinding) this.binding).topRow.setOnClickListener(new SettingsClickListener(this, 0));
        ((ItemThreeRowBinding) this.binding).bottomRow.setOnClickListener(new SettingsClickListener(this, 1));
        ((ItemThreeRowBinding) this.binding).middleRow.setOnClickListener(new SettingsClickListener(this, 2));
    }

    @Override
    public final BasePresenter createPresenter() {
        return new AttendanceSettingPresenter(6);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates through the fragment's own inflater with no parent, so the inflater and
        // container passed in are not used.
        View inflate = getLayoutInflater().inflate(R.layout.item_three_row, null, false);
        // id always holds the row currently being looked up, so the exception below names the
        // first one missing; if top_row is found but middle_row is not, the message names
        // middle_row.
        int id = R.id.top_row;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.top_row);
        if (linearLayout != null) {
            id = R.id.middle_row;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.middle_row);
            if (linearLayout2 != null) {
                id = R.id.bottom_row;
                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.bottom_row);
                if (linearLayout3 != null) {
                    return new ItemThreeRowBinding((LinearLayout) inflate, linearLayout, linearLayout2, linearLayout3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
