/*
 * Base fragment that passes resume, destroy, activity-result and permission-result events to the
 * helper its subclass returns from getFragmentHelper, each after the framework's own handling. It
 * can also remove itself through dismiss.
 */
package app.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;

import app.callbacks.HostFragmentCallbacks;

public abstract class HostFragment extends Fragment implements HostFragmentCallbacks {
    @Override
    public final void dismiss() {
        // A detached fragment has no manager, so nothing happens. Committing with state loss
        // allowed lets the removal go ahead even after the host has saved its state.
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override // android.app.Fragment
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode reaches the helper. The helper never sees resultCode, data or the grant
        // results.
        getFragmentHelper().handleActivityResult(requestCode);
    }

    @Override // android.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        getFragmentHelper().handleDestroy();
    }

    @Override // android.app.Fragment
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getFragmentHelper().handlePermissionsResult(requestCode);
    }

    @Override // android.app.Fragment
    public final void onResume() {
        super.onResume();
        getFragmentHelper().handleResume();
    }
}
