/*
 * Routes clicks on profile rows by type: 0 opens settings, 1 and 2 both open the user's card, 3
 * opens personal info, and any other type opens the sign screen. Each branch starts its activity
 * from the owning fragment.
 */
package app.account;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarelio.SmartMO.ui.activity.PersonInfoActivity;
import com.brarelio.SmartMO.ui.activity.SettingActivity;
import com.brarelio.SmartMO.ui.activity.SignActivity;

import app.util.SafeClickListener;

public final class ProfileClickListener extends SafeClickListener {
    public final int type;
    public final ProfileFragment owner;

    public ProfileClickListener(ProfileFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (this.type) {
            case 0: {
                Fragment ctx = this.owner;
                FragmentActivity activity = ctx.getActivity();
                ctx.startActivity(new Intent(activity, SettingActivity.class));
                return;
            }
            case 1: {
                // Both card entry points share openMyCard, which does nothing until user info with
                // a non-empty id is available.
                ProfileFragment.openMyCard(this.owner);
                return;
            }
            case 2: {
                ProfileFragment.openMyCard(this.owner);
                return;
            }
            case 3: {
                Fragment ctx = this.owner;
                FragmentActivity activity = ctx.getActivity();
                ctx.startActivity(new Intent(activity, PersonInfoActivity.class));
                return;
            }
            // Reached by every type other than 0 to 3.
            default: {
                Fragment ctx = this.owner;
                FragmentActivity activity = ctx.getActivity();
                ctx.startActivity(new Intent(activity, SignActivity.class));
                return;
            }
        }
    }
}
