/*
 * One click handler class serves all four buttons of the punch screen; the instance's kind decides
 * which branch runs. It works through PunchFragment's public state. It reads errorCount and
 * lastLocation before punching through the TodayStatusPresenter. For the relocate button, it reads
 * and sets spinning and uses locationManager before starting a SpinAnimator.
 */
package app.account;

import android.location.Location;
import android.os.Handler;
import android.view.View;

import app.binding.HomeTodayBinding;
import app.camera.CameraHelper;
import app.permission.PermissionUtils;
import app.util.SafeClickListener;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.presenter.TodayStatusPresenter;

import java.util.ArrayList;
import java.util.List;

public final class PunchButtonListener extends SafeClickListener {

    public final PunchFragment owner;
    public final int kind;

    // kind selects the button: 0 punch, 1 border punch, 2 relocate, otherwise flip the cards
    public PunchButtonListener(PunchFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onSafeClick(View v) {
        switch (this.kind) {
            case 0:
                // Any positive errorCount blocks the punch and shows the GPS recheck message. When
                // there is no error but no fix yet either, the tap does nothing.
                if (owner.errorCount > 0) {
                    owner.showMessage(R.string.recheck_gps_with_punch);
                } else {
                    Location l = owner.lastLocation;
                    if (l != null) {
                        ((TodayStatusPresenter) owner.presenter).punch(l.getLatitude(), owner.lastLocation.getLongitude(), false);
                    }
                }
                break;
            case 1:
                owner.showMessage(R.string.border_punch);
                break;
            case 2:
                List<String> l = new ArrayList<>();
                l.add(CameraHelper.primaryPermission());
                l.add(CameraHelper.secondaryPermission());
                // Both permissions must be granted. Otherwise, showPermissionDialog is called,
                // which shows its dialog at most once per fragment instance. With both granted,
                // startLocation chooses a provider again and registers for updates.
                boolean permGranted = PermissionUtils.hasPermissions(owner.getActivity(), l);
                if (!permGranted) {
                    owner.showPermissionDialog();
                } else {
                    owner.startLocation();
                }

                // The spinning flag stops repeated taps from starting more than one spin loop. The
                // spinner needs a locationManager, so it cannot start before startLocation has run
                // at least once.
                if (!owner.spinning && owner.locationManager != null) {
                    try {
                        owner.requestLocationUpdates();
                    } catch (Exception e) {
                        // Any exception escaping requestLocationUpdates is rethrown as a
                        // RuntimeException, so spinning stays false and no spinner starts.
                        throw new RuntimeException(e);
                    }
                    owner.spinning = true;
                    // This Handler is tied to the thread that handles the click, and the
                    // SpinAnimator reposts itself on it.
                    Handler handler = new Handler();
                    handler.post(new SpinAnimator(owner, handler));
                    ((HomeTodayBinding) owner.binding).locatingText.setText(R.string.locating);
                    if (owner.getContext() != null) {
                        ((HomeTodayBinding) owner.binding).locatingText.setTextColor(owner.getContext().getColor(R.color.main_blue_F3));
                    }
                }
                break;
            default:
                PunchFragment.flipCards(owner);
        }
    }
}
