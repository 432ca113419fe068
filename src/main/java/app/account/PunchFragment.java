/*
 * Runs the punch screen for today. It builds its view binding by hand, starts the scan animations,
 * wires the four buttons and drives location lookup through the system LocationManager. Location
 * work starts in startLocation. It prefers the network provider to GPS, passes any cached fix to
 * locationCallback, then registers locationListener through requestLocationUpdates.
 * PunchButtonListener, SpinAnimator and FlipAnimator read and write this class's public fields
 * directly. The lifecycle methods work in pairs. onCreate registers on EventBus, and onDestroy
 * unregisters, stops location updates and clears the handler. onResume posts animationTask, and
 * onPause removes it.
 */
package app.account;

import toast.ToastUtil;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.j_2;
import androidx.viewbinding.ViewBindings;

import app.base.BaseFragment;
import app.binding.HomeTodayBinding;
import app.camera.CameraHelper;
import app.contract.FavoriteView;
import app.event.MessageEvent;
import app.permission.PermissionUtils;
import app.storage.PathType;
import app.ui.callbacks.MultiCallback;
import app.util.CommonUtils;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.presenter.TodayStatusPresenter;
import com.brarelio.SmartMO.ui.views.InputDialog;
import com.lihang.ShadowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PunchFragment extends BaseFragment<HomeTodayBinding, TodayStatusPresenter> implements FavoriteView {

    /**
     * Gets the last known fix in startLocation. This class never assigns it, and when it is null
     * the cached fix is not forwarded.
     */
    public MultiCallback locationCallback;
    public LocationManager locationManager;
    /**
     * Provider chosen by startLocation; while it is null, requestLocationUpdates does nothing.
     */
    public String provider;
    /**
     * The fix the punch button sends to the presenter. PunchButtonListener ignores a punch tap
     * while it is null.
     */
    public Location lastLocation;
    public Location cachedLocation = null;
    /**
     * True while the locating icon should keep spinning. SpinAnimator stops reposting as soon as
     * it reads false.
     */
    public boolean spinning = false;
    /**
     * Any value above zero makes the punch button show a GPS recheck message instead of punching.
     */
    public int errorCount = 0;
    /**
     * Copied from the INTENT_DATA1 argument in onCreate; it stays false when there are no
     * arguments.
     */
    public boolean fromNotification = false;
    /**
     * Created on the first call to showPermissionDialog. While it is non-null, later calls on this
     * instance show nothing.
     */
    public InputDialog permissionDialog;
    /**
     * One listener instance is kept so that removeUpdates unregisters the same object that
     * requestLocationUpdates registered.
     */
    public final LocationUpdateListener locationListener = new LocationUpdateListener(this, 1);
    /**
     * Created with the fragment and used for animationTask. onDestroy removes every callback and
     * message still queued on it.
     */
    public final Handler handler = new Handler();
    /**
     * Posted in onResume and removed in onPause, so it is queued only while the fragment is
     * resumed.
     */
    public final ClockTicker animationTask = new ClockTicker(this, 1);

    public static void flipCards(PunchFragment fragment) {
        // Returns without effect once the binding is gone, for example when a late tap arrives
        // after the view is destroyed.
        if (fragment.binding == null) {
            return;
        }
        ConstraintLayout outgoing;
        ConstraintLayout incoming;
        // FlipAnimator hides the outgoing card halfway through. So if the front card is INVISIBLE,
        // the last flip showed the back: the back card leaves now and the front comes in.
        // Otherwise, the front leaves.
        if (((HomeTodayBinding) fragment.binding).frontCard.getVisibility() == View.INVISIBLE) {
            outgoing = ((HomeTodayBinding) fragment.binding).backCard;
            incoming = ((HomeTodayBinding) fragment.binding).frontCard;
        } else {
            outgoing = ((HomeTodayBinding) fragment.binding).frontCard;
            incoming = ((HomeTodayBinding) fragment.binding).backCard;
        }
        // Camera distance scales with screen density; density 3.0 gives 24000. This keeps the
        // perspective of the Y rotation similar across screens and stops the turning card from
        // looking stretched.
        float dp = fragment.getResources().getDisplayMetrics().density;
        float cameraDistance = 8000.0f * dp;
        outgoing.setCameraDistance(cameraDistance);
        incoming.setCameraDistance(cameraDistance);
        // The incoming card is set edge-on at -90 degrees before it is made visible, so it does
        // not flash flat before the first frame. FlipAnimator then turns it to 0.
        incoming.setRotationY(-90.0f);
        incoming.setVisibility(View.VISIBLE);
        long startTime = System.currentTimeMillis();
        // Each flip gets its own Handler, bound to the calling thread's looper. Two quick taps
        // therefore run two animators at once.
        Handler handler = new Handler();
        handler.post(new FlipAnimator(startTime, outgoing, incoming, handler));
    }

    public final void startLocation() {
        if (getActivity() == null) {
            return;
        }
        // The network provider is checked first, so GPS is used only when network location is
        // turned off.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else {
            // When no provider is enabled, the user is told by a toast, and the provider check
            // below decides whether anything more happens.
            Log.w("Location", "无可用定位提供器");
            ToastUtil.show(getString(R.string.gps_unavailable));
        }

        if (!TextUtils.isEmpty(provider)) {
            try {
                // getLastKnownLocation returns null when no fix is cached. Any exception here,
                // such as a SecurityException without permission, is only logged, so updates are
                // still requested.
                @SuppressLint("MissingPermission") Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && locationCallback != null) {
                    locationCallback.requestTodayStatus(location);
                }
            } catch (Exception e) {
                Log.e("Location", "网络定位失败", e);
            }
            // Updates are requested even when no cached fix exists, so the listener gets the first
            // live fix.
            requestLocationUpdates();
        }
    }

    @SuppressLint("MissingPermission")
    public final void requestLocationUpdates() {
        if (locationManager != null && provider != null) {
            // The earlier registration is removed first, so repeated calls never leave
            // locationListener registered twice.
            locationManager.removeUpdates(locationListener);
            try {
                // Asks for updates no more often than every 1000 ms or every 1 m of movement,
                // delivered to locationListener.
                locationManager.requestLocationUpdates(provider, 1000L, 1.0F, locationListener);
            } catch (Exception e) {
                Log.e("Location", "网络定位失败", e);
                // When registration fails, the loading indicator is hidden so the screen does not
                // stay in a loading state.
                hideLoading();
            }
        }
    }

    @Override
    public final void setupViews() {
        // The seek bar is disabled, so it ignores touch and only shows progress.
        binding.seekBar.setEnabled(false);
        if (getActivity() != null) {
            // Each scan drawable is cast to AnimationDrawable and started, so these resources must
            // be animation drawables or the cast throws.
            binding.scanFrontImage.setImageDrawable(getActivity().getDrawable(R.drawable.scan_anim_front));
            ((AnimationDrawable) binding.scanFrontImage.getDrawable()).start();
            binding.punchButton.setBackground(getActivity().getDrawable(R.drawable.scan_anim));
            ((AnimationDrawable) binding.punchButton.getBackground()).start();
            binding.scanBackImage.setImageDrawable(getActivity().getDrawable(R.drawable.scan_anim_back));
            ((AnimationDrawable) binding.scanBackImage.getDrawable()).start();
        }
        // The width passed on is the display width minus 29 dp on each side. For example, on a
        // 1080 px display where 29 dp is 87 px, it is 1080 - 174 = 906 px.
        int marginWidth = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth()
                - CommonUtils.dpToPx(getContext(), 29.0F) * 2;
        binding.seekBar.setOnSeekBarChangeListener(new ProgressMarginListener(this, marginWidth));
        // The kind values 0, 1 and 2 match PunchButtonListener's switch cases; the flip button's 3
        // falls into its default branch.
        binding.punchButton.setOnClickListener(new PunchButtonListener(this, 0));
        binding.borderPunchButton.setOnClickListener(new PunchButtonListener(this, 1));
        binding.relocateButton.setOnClickListener(new PunchButtonListener(this, 2));
        binding.flipButton.setOnClickListener(new PunchButtonListener(this, 3));
        // The back card starts edge-on at -90 degrees, so the first flip can turn it into view
        // from the side.
        binding.backCard.setRotationY(-90.0f);
        // These two permissions are the same ones PunchButtonListener checks before relocating.
        List<String> l = new ArrayList<>();
        l.add(CameraHelper.primaryPermission());
        l.add(CameraHelper.secondaryPermission());

        boolean permissionGranted = PermissionUtils.hasPermissions(getActivity(), l);
        // With permission, loading is shown and location starts at once. Without it, the dialog
        // appears only while the stored flag is false; after that, loading is just hidden.
        if (permissionGranted) {
            showLoading();
            startLocation();
        } else {
            // The flag defaults to false, so the dialog is offered on the first visit.
            // showPermissionDialog writes it.
            boolean showedDialog = PathType.sharedPreferences.getBoolean("FIRST_SHOW_PUNCH_LOC_PERMISSION_DIALOG", false);
            if (!showedDialog) {
                showPermissionDialog();
            } else {
                hideLoading();
            }
        }
    }

    @Override
    public final TodayStatusPresenter createPresenter() {
        // A new presenter is built on each call, with its state field set before the base class
        // gets it.
        TodayStatusPresenter presenter = new TodayStatusPresenter(6);
        presenter.state = 500;
        return presenter;
    }

    @Override
    public final HomeTodayBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // The inflater and group parameters are not used; the view is inflated from the fragment's
        // own inflater with no parent and is not attached.
        View view = getLayoutInflater().inflate(2131427445, null, false);
        // id always holds the id being checked, so when a lookup fails, the exception below names
        // that exact view.
        int id = 2131230835;
        ImageView scanBackImage = (ImageView) ViewBindings.findChildViewById(view, 2131230835);
        if (scanBackImage != null) {
            id = 2131230850;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131230850);
            if (firstImage != null) {
                id = 2131230899;
                ConstraintLayout frontCard = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131230899);
                if (frontCard != null) {
                    id = 2131230902;
                    ConstraintLayout cardLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131230902);
                    if (cardLayout != null) {
                        id = 2131230904;
                        ConstraintLayout backCard = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131230904);
                        if (backCard != null) {
                            id = 2131231040;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131231040);
                            if (frameLayout != null) {
                                id = 2131231068;
                                TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131231068);
                                if (firstText != null) {
                                    id = 2131231069;
                                    TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131231069);
                                    if (secondText != null) {
                                        id = 2131231070;
                                        TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131231070);
                                        if (thirdText != null) {
                                            id = 2131231072;
                                            TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131231072);
                                            if (fourthText != null) {
                                                id = 2131231073;
                                                TextView fifthText = (TextView) ViewBindings.findChildViewById(view, 2131231073);
                                                if (fifthText != null) {
                                                    id = 2131231074;
                                                    TextView sixthText = (TextView) ViewBindings.findChildViewById(view, 2131231074);
                                                    if (sixthText != null) {
                                                    id = 2131231177;
                                                    // Some views are only checked for presence and are
                                                    // not passed to the binding, yet a missing one still
                                                    // fails the build.
                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131231177) != null) {
                                                    id = 2131231178;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131231178) != null) {
                                                    id = 2131231197;
                                                    LinearLayout relocateButton = (LinearLayout) ViewBindings.findChildViewById(view,
                                                            2131231197);
                                                    if (relocateButton != null) {
                                                    id = 2131231246;
                                                    if ((ImageView) ViewBindings.findChildViewById(view, 2131231246) != null) {
                                                    id = 2131231247;
                                                    if ((ImageView) ViewBindings.findChildViewById(view, 2131231247) != null) {
                                                    id = 2131231248;
                                                    TextView seventhText = (TextView) ViewBindings.findChildViewById(view, 2131231248);
                                                    if (seventhText != null) {
                                                    id = 2131231325;
                                                    TextView eighthText = (TextView) ViewBindings.findChildViewById(view, 2131231325);
                                                    if (eighthText != null) {
                                                    id = 2131231341;
                                                    if ((ImageView) ViewBindings.findChildViewById(view, 2131231341) != null) {
                                                    id = 2131231398;
                                                    TextView ninthText = (TextView) ViewBindings.findChildViewById(view, 2131231398);
                                                    if (ninthText != null) {
                                                    id = 2131231399;
                                                    TextView tenthText = (TextView) ViewBindings.findChildViewById(view, 2131231399);
                                                    if (tenthText != null) {
                                                    id = 2131231400;
                                                    ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131231400);
                                                    if (secondImage != null) {
                                                    id = 2131231401;
                                                    if ((ImageView) ViewBindings.findChildViewById(view, 2131231401) != null) {
                                                    id = 2131231402;
                                                    LinearLayout punchButton = (LinearLayout) ViewBindings.findChildViewById(view,
                                                            2131231402);
                                                    if (punchButton != null) {
                                                    id = 2131231403;
                                                    LinearLayout borderPunchButton = (LinearLayout) ViewBindings.findChildViewById(view,
                                                            2131231403);
                                                    if (borderPunchButton != null) {
                                                    id = 2131231404;
                                                    TextView eleventhText = (TextView) ViewBindings.findChildViewById(view, 2131231404);
                                                    if (eleventhText != null) {
                                                    id = 2131231405;
                                                    TextView twelfthText = (TextView) ViewBindings.findChildViewById(view, 2131231405);
                                                    if (twelfthText != null) {
                                                    id = 2131231407;
                                                    TextView thirteenthText = (TextView) ViewBindings.findChildViewById(view, 2131231407);
                                                    if (thirteenthText != null) {
                                                    id = 2131231415;
                                                    ImageView locatingIcon = (ImageView) ViewBindings.findChildViewById(view, 2131231415);
                                                    if (locatingIcon != null) {
                                                    id = 2131231416;
                                                    TextView locatingText = (TextView) ViewBindings.findChildViewById(view, 2131231416);
                                                    if (locatingText != null) {
                                                    id = 2131231417;
                                                    TextView fourteenthText = (TextView) ViewBindings.findChildViewById(view, 2131231417);
                                                    if (fourteenthText != null) {
                                                    id = 2131231449;
                                                    if ((ShadowLayout) ViewBindings.findChildViewById(view, 2131231449) != null) {
                                                    id = 2131231452;
                                                    ShadowLayout firstShadow = (ShadowLayout) ViewBindings.findChildViewById(view,
                                                            2131231452);
                                                    if (firstShadow != null) {
                                                    id = 2131231453;
                                                    ShadowLayout secondShadow = (ShadowLayout) ViewBindings.findChildViewById(view,
                                                            2131231453);
                                                    if (secondShadow != null) {
                                                    id = 2131231454;
                                                    ShadowLayout flipButton = (ShadowLayout) ViewBindings.findChildViewById(view,
                                                            2131231454);
                                                    if (flipButton != null) {
                                                    id = 2131231479;
                                                    SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, 2131231479);
                                                    if (seekBar != null) {
                                                    id = 2131231699;
                                                    TextView fifteenthText = (TextView) ViewBindings.findChildViewById(view, 2131231699);
                                                    if (fifteenthText != null) {
                                                    id = 2131231725;
                                                    ImageView scanFrontImage = (ImageView) ViewBindings.findChildViewById(view,
                                                            2131231725);
                                                    if (scanFrontImage != null) {
                                                        // The root view is cast to LinearLayout, so the
                                                        // layout's top element must be one.
                                                        return new HomeTodayBinding((LinearLayout) view, scanBackImage,
                                                                firstImage, frontCard, cardLayout, backCard,
                                                                frameLayout, firstText, secondText, thirdText, fourthText,
                                                                fifthText, sixthText, relocateButton, seventhText, eighthText,
                                                                ninthText, tenthText, secondImage, punchButton,
                                                                borderPunchButton, eleventhText, twelfthText, thirteenthText,
                                                                locatingIcon, locatingText, fourteenthText, firstShadow,
                                                                secondShadow, flipButton, seekBar, fifteenthText,
                                                                scanFrontImage);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's id, and its
        // resource name goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void showPermissionDialog() {
        if (getActivity() == null) {
            return;
        }

        // the dialog is shown only once; the flag is remembered for later visits
        if (permissionDialog == null) {
            // The flag is stored before the dialog is shown, so later visits through setupViews
            // skip the dialog even if the user dismisses it without acting.
            PathType.put(Boolean.TRUE, "FIRST_SHOW_PUNCH_LOC_PERMISSION_DIALOG");
            permissionDialog = new InputDialog(getActivity());
            permissionDialog.show();
            // The title and message are set after show().
            permissionDialog.setTitleAndMessage(getString(R.string.location_permission), getString(R.string.location_permission_msg));
            // Dialog button events go to a CheckInDialogListener that holds this fragment.
            permissionDialog.listener = new CheckInDialogListener(this);
            permissionDialog.setOnDismissListener(new j_2(10, this));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getBoolean returns false when the key is absent.
            this.fromNotification = arguments.getBoolean("INTENT_DATA1");
        }
        // EventBus requires a registered object to have at least one @Subscribe method, which
        // onMessageEvent provides; onDestroy undoes this registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        // The local copy is null-checked before use, since locationManager is only set once
        // startLocation has run with an activity.
        LocationManager manager = this.locationManager;
        if (manager != null) {
            manager.removeUpdates(locationListener);
        }
        // The null token removes every callback and message on this handler, including
        // animationTask, but not the separate Handlers used by the flip and spin animators.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // This removes any pending post of this same animationTask instance, matching the post in
        // onResume.
        handler.removeCallbacks(animationTask);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The task is posted after super.onResume(), once the fragment is resumed.
        handler.post(animationTask);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent message) {
        new Thread(new ClockTicker(this, 0)).start();
    }
}
