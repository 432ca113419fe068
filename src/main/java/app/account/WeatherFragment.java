/*
 * Runs the home screen: it inflates and checks its view binding, wires the entries to
 * HomeClickListener, configures the QWeather SDK, and manages location permission and updates.
 * While a stored flag is unset, a permission dialog is shown, and its LocationPermissionCallback
 * may then start the system permission request. Once location is granted, requestLocation
 * registers a LocationUpdateListener, which stores each location in lastLocation and sends the
 * coordinates on through the presenter's model. L starts the user info, carousel and new-flag
 * requests. The permissionDialog and lastLocation fields are shared with the listener classes in
 * this package.
 */
package app.account;

import androidx.viewbinding.ViewBinding;
import toast.ToastUtil;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseFragment;
import app.camera.CameraHelper;
import app.binding.HomeFragmentBinding;
import app.holder.FavoriteRequestCallback;
import app.mvp.BasePresenter;
import app.permission.PermissionUtils;
import app.prefs.PathType;
import app.util.CommonUtils;

import com.caverock.androidsvg.SVGImageView;
import com.brarelio.SmartMO.MyApp;
import com.brarelio.SmartMO.model.NewFlagModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.presenter.HomePresenter;
import com.brarelio.SmartMO.presenter.PresenterCallback2;
import com.brarelio.SmartMO.presenter.TypedResultCallback;
import com.qweather.sdk.JWTGenerator;
import com.qweather.sdk.QWeather;
import com.youth.banner.Banner;

import java.util.ArrayList;

public class WeatherFragment extends BaseFragment<HomeFragmentBinding, HomePresenter> implements app.contract.FavoriteView {
    /**
     * Created at most once by showPermissionDialog. LocationPermissionCallback dismisses it
     * through this field, and while it is non-null no new dialog is built.
     */
    public com.brarelio.SmartMO.ui.views.InputDialog permissionDialog;
    /**
     * Replaced by a new LocationUpdateListener on every requestLocation call.
     */
    public LocationUpdateListener locationListener;
    /**
     * Most recent location, set by LocationUpdateListener. It is null until the first update, and
     * HomeClickListener opens the weather screen only when it is non-null.
     */
    public Location lastLocation;

    @Override
    public final void L() {
        this.D = true;
        // Three kinds of request go out through the presenter's model: user info, two work
        // carousels and the new-flags list, each with its own callback bound to the presenter.
        HomePresenter homePresenter = (HomePresenter) this.presenter;
        // TypedResultCallback is built with 0 for the user info result and with 1 for the
        // new-flags result below.
        CommonUtils.fetchUserInfo((ApiRequests) homePresenter.model, null, new TypedResultCallback(homePresenter, 0));
        // The two carousel requests differ only in the key, "4" or "5". That key also goes to the
        // callback, together with the constant 4.
        BasePresenter homePresenter2 = (HomePresenter) this.presenter;
        ((ApiRequests) homePresenter2.model).getWorkCarousel("4", new PresenterCallback2(homePresenter2, "4", 4));
        BasePresenter homePresenter3 = (HomePresenter) this.presenter;
        ((ApiRequests) homePresenter3.model).getWorkCarousel("5", new PresenterCallback2(homePresenter3, "5", 4));
        HomePresenter homePresenter4 = (HomePresenter) this.presenter;
        ApiRequests apiRequests = (ApiRequests) homePresenter4.model;
        TypedResultCallback typedResultCallback = new TypedResultCallback(homePresenter4, 1);
        // The new flags are read from the endpoint through the HttpClient singleton with the
        // model's client, and the response is parsed into NewFlagModel.
        HttpClient.getInstance().get(apiRequests.client, "/v1/workbench/newFlags", false, NewFlagModel.class, typedResultCallback);
    }

    @Override
    public final void setupViews() {
        ((HomeFragmentBinding) this.binding).firstNoticeEntry.setOnClickListener(new HomeClickListener(this, 0));
        ((HomeFragmentBinding) this.binding).secondNoticeEntry.setOnClickListener(new HomeClickListener(this, 1));
        ((HomeFragmentBinding) this.binding).attendanceEntry.setOnClickListener(new HomeClickListener(this, 2));
        ((ConstraintLayout) ((HomeFragmentBinding) this.binding).titleBar.rootLayout).post(new actions.ActionRunnable(20, this));
        ((ImageView) ((HomeFragmentBinding) this.binding).titleBar.iconView).setOnClickListener(new HomeClickListener(this, 3));
        ((HomeFragmentBinding) this.binding).weatherEntry.setOnClickListener(new HomeClickListener(this, 4));
        // The weather SDK is set up on every call. The host and the JWT credentials (project ID,
        // key ID and private key) are read from string resources.
        HomePresenter homePresenter = (HomePresenter) this.presenter;
        String host = getString(2131689680);
        String projectId = getString(2131689679);
        String keyId = getString(2131689678);
        String privateKey = getString(2131689677);
        // getClass is called only for its effect of throwing NullPointerException when the
        // presenter is null, before the SDK is touched.
        homePresenter.getClass();
        QWeather.getInstance(MyApp.instance, host).setLogEnable(true);
        JWTGenerator tokenGenerator = new JWTGenerator(projectId, keyId, privateKey);
        QWeather.instance.setTokenGenerator(tokenGenerator);
        // While the flag is unset it reads as false, so the permission dialog is shown and
        // setupViews returns without touching location. showPermissionDialog writes true under the
        // same key, so later runs go straight to the permission check.
        boolean dialogShown = PathType.sharedPreferences.getBoolean("FIRST_SHOW_LOC_PERMISSION_DIALOG", false);
        if (!dialogShown) {
            showPermissionDialog();
            return;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(CameraHelper.fineLocation());
        arrayList.add(CameraHelper.coarseLocation());
        // Updates start here only when the location permissions are already held. Otherwise
        // location waits for the dialog flow, or for a tap on the weather entry, which shows the
        // dialog.
        if (PermissionUtils.isGranted(p(), arrayList)) {
            requestLocation();
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        // The casts of presenter to HomePresenter in L, setupViews and LocationUpdateListener rely
        // on this returning a HomePresenter.
        return new HomePresenter(6);
    }

    // Binds the layout's views and fails on the first required view that is missing.
    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so viewGroup only supplies layout parameters. The root, cast to
        // FrameLayout at the return, is not added to it here.
        View inflate = layoutInflater.inflate(2131427441, viewGroup, false);
        // i always holds the ID about to be looked up, so when a lookup returns null the
        // fall-through reaches a throw naming exactly that view. Lookups run in a fixed order and
        // stop at the first missing one.
        int i = 2131230901;
        ConstraintLayout constraintLayout = (ConstraintLayout) app.push.ViewFinder.find(inflate, 2131230901);
        // The labeled block covers a failure that happens inside the title bar branch after the
        // title bar itself was found. It lets that failure leave with break and share the final
        // throw, which is resolved against the root view.
        lookup: {
            if (constraintLayout != null) {
                i = 2131230903;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) app.push.ViewFinder.find(inflate, 2131230903);
                if (constraintLayout2 != null) {
                    i = 2131231042;
                    FrameLayout frameLayout = (FrameLayout) app.push.ViewFinder.find(inflate, 2131231042);
                    if (frameLayout != null) {
                        i = 2131231075;
                        // Several views, like this TextView, are checked only for presence and are
                        // not kept in the binding. Removing any of them from the layout still
                        // makes inflation throw.
                        if (((TextView) app.push.ViewFinder.find(inflate, 2131231075)) != null) {
                            i = 2131231109;
                            Banner banner = (Banner) app.push.ViewFinder.find(inflate, 2131231109);
                            if (banner != null) {
                                i = 2131231110;
                                Banner banner2 = (Banner) app.push.ViewFinder.find(inflate, 2131231110);
                                if (banner2 != null) {
                                    i = 2131231180;
                                    if (((LinearLayout) app.push.ViewFinder.find(inflate, 2131231180)) != null) {
                                        i = 2131231336;
                                        TextView textView2 = (TextView) app.push.ViewFinder.find(inflate, 2131231336);
                                        if (textView2 != null) {
                                            i = 2131231337;
                                            if (((TextView) app.push.ViewFinder.find(inflate, 2131231337)) != null) {
                                                i = 2131231348;
                                                TextView textView3 = (TextView) app.push.ViewFinder.find(inflate, 2131231348);
                                                if (textView3 != null) {
                                                    i = 2131231349;
                                                    if (((TextView) app.push.ViewFinder.find(inflate, 2131231349)) != null) {
                                                        i = 2131231522;
                                                        if (((Space) app.push.ViewFinder.find(inflate, 2131231522)) != null) {
                                                            i = 2131231523;
                                                            if (((Space) app.push.ViewFinder.find(inflate, 2131231523)) != null) {
                                                                i = 2131231713;
                                                                // The title bar is a nested layout: its root is
                                                                // found in the main view and cast to
                                                                // ConstraintLayout. Its children are then searched
                                                                // inside it rather than in inflate.
                                                                View titleBarView = app.push.ViewFinder.find(inflate, 2131231713);
                                                                if (titleBarView != null) {
                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) titleBarView;
                                                                    // i2 tracks the title bar child about to be looked
                                                                    // up. It is kept separate from i, which stays at the
                                                                    // title bar's ID while the children are checked.
                                                                    int i2 = 2131230896;
                                                                    if (((CardView) app.push.ViewFinder.find(titleBarView, 2131230896)) != null) {
                                                                        i2 = 2131231124;
                                                                        ImageView imageView = (ImageView) app.push.ViewFinder.find(titleBarView, 2131231124);
                                                                        if (imageView != null) {
                                                                            i2 = 2131231130;
                                                                            if (((ImageView) app.push.ViewFinder.find(titleBarView, 2131231130)) != null) {
                                                                                i2 = 2131231131;
                                                                                if (((ImageView) app.push.ViewFinder.find(titleBarView, 2131231131)) != null) {
                                                                                    i2 = 2131231133;
                                                                                    ImageView imageView2 = (ImageView) app.push.ViewFinder.find(titleBarView, 2131231133);
                                                                                    if (imageView2 != null) {
                                                                                        i2 = 2131231325;
                                                                                        TextView textView4 = (TextView) app.push.ViewFinder.find(titleBarView, 2131231325);
                                                                                        if (textView4 != null) {
                                                                                            i2 = 2131231651;
                                                                                            TextView textView5 = (TextView) app.push.ViewFinder.find(titleBarView, 2131231651);
                                                                                            if (textView5 != null) {
                                                                                                i2 = 2131231690;
                                                                                                TextView textView6 = (TextView) app.push.ViewFinder.find(titleBarView, 2131231690);
                                                                                                if (textView6 != null) {
                                                                                                    // The title bar's root, passed twice, and its kept
                                                                                                    // children are wrapped into one object. setupViews
                                                                                                    // reaches the root and the clickable icon through
                                                                                                    // its rootLayout and iconView fields.
                                                                                                    FavoriteRequestCallback favoriteRequestCallback = new FavoriteRequestCallback(constraintLayout3, constraintLayout3, imageView, imageView2, textView4, textView5, textView6);
                                                                                                    // Back in the main view, the remaining lookups
                                                                                                    // resume with i.
                                                                                                    i = 2131231717;
                                                                                                    TextView textView7 = (TextView) app.push.ViewFinder.find(inflate, 2131231717);
                                                                                                    if (textView7 != null) {
                                                                                                        i = 2131231718;
                                                                                                        TextView textView8 = (TextView) app.push.ViewFinder.find(inflate, 2131231718);
                                                                                                        if (textView8 != null) {
                                                                                                            i = 2131231719;
                                                                                                            SVGImageView svgImageView = (SVGImageView) app.push.ViewFinder.find(inflate, 2131231719);
                                                                                                            if (svgImageView != null) {
                                                                                                                i = 2131231720;
                                                                                                                TextView textView9 = (TextView) app.push.ViewFinder.find(inflate, 2131231720);
                                                                                                                if (textView9 != null) {
                                                                                                                    i = 2131231721;
                                                                                                                    TextView textView10 = (TextView) app.push.ViewFinder.find(inflate, 2131231721);
                                                                                                                    if (textView10 != null) {
                                                                                                                        i = 2131231722;
                                                                                                                        TextView textView11 = (TextView) app.push.ViewFinder.find(inflate, 2131231722);
                                                                                                                        if (textView11 != null) {
                                                                                                                            i = 2131231724;
                                                                                                                            TextView textView12 = (TextView) app.push.ViewFinder.find(inflate, 2131231724);
                                                                                                                            if (textView12 != null) {
                                                                                                                                i = 2131231726;
                                                                                                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) app.push.ViewFinder.find(inflate, 2131231726);
                                                                                                                                if (constraintLayout4 != null) {
                                                                                                                                    // Every one of the seventeen arguments has passed a
                                                                                                                                    // null check by now, and the title bar arrives as
                                                                                                                                    // the single nested object built above.
                                                                                                                                    return new HomeFragmentBinding((FrameLayout) inflate, constraintLayout, constraintLayout2, frameLayout, banner, banner2, textView2, textView3, favoriteRequestCallback, textView7, textView8, svgImageView, textView9, textView10, textView11, textView12, constraintLayout4);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    // Reached when a view after the title bar is
                                                                                                    // missing. Breaking out of lookup skips the title
                                                                                                    // bar's throw, so the final throw names i through
                                                                                                    // the root's resources.
                                                                                                    break lookup;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    // Reached only when a title bar child is missing:
                                                                    // its ID moves into i and is named through
                                                                    // titleBarView's resources.
                                                                    i = i2;
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(titleBarView.getResources().getResourceName(i)));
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
        // Reached when a view outside the title bar is missing, either by falling through the
        // nested checks or by the break above. getResourceName turns the numeric ID into a
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final void requestLocation() {
        // getActivity must be non-null here. The callers in this package are setupViews and
        // LocationPermissionCallback after a granted result.
        LocationManager locationManager = (LocationManager) getActivity().getSystemService("location");
        // Index 0 makes the listener take the weather branch and write into this fragment.
        this.locationListener = new LocationUpdateListener(this, 0);
        String str = "";
        // The network provider is preferred over GPS. When neither is enabled, str stays empty, a
        // warning is logged, a toast is shown and no updates are requested.
        if (locationManager.isProviderEnabled("network")) {
            str = "network";
        } else if (locationManager.isProviderEnabled("gps")) {
            str = "gps";
        } else {
            Log.w("Location", "无可用定位提供器");
            ToastUtil.show(getString(2131689859));
        }
        // For example, with network disabled and GPS enabled, str is "gps" and updates come from
        // GPS.
        if (!TextUtils.isEmpty(str)) {
            try {
                // The arguments ask for updates at intervals of at least 1000 ms and after at
                // least 1.0 m of movement. Each delivered update runs the listener's full weather
                // and config path.
                locationManager.requestLocationUpdates(str, 1000L, 1.0f, this.locationListener);
            } catch (Exception e) {
                Log.e("Location", "网络定位失败", e);
            }
        }
    }

    public final void showPermissionDialog() {
        Boolean bool = true;
        // The dialog is built at most once per fragment instance, and any later call does nothing
        // while the field holds a dialog.
        if (this.permissionDialog == null) {
            // The flag is written before the dialog appears, so setupViews takes the
            // permission-check path on later runs even if this dialog is never answered.
            PathType.put(bool, "FIRST_SHOW_LOC_PERMISSION_DIALOG");
            this.permissionDialog = new com.brarelio.SmartMO.ui.views.InputDialog(getActivity());
            this.permissionDialog.show();
            this.permissionDialog.setTitleAndMessage(getString(2131689981), getString(2131689656));
            com.brarelio.SmartMO.ui.views.InputDialog inputDialog = this.permissionDialog;
            // The listener's onCancel dismisses the dialog and starts the system permission
            // request, while onDismiss only dismisses it.
            inputDialog.listener = new LocationPermissionCallback(this);
            inputDialog.setOnDismissListener(new androidx.fragment.app.j_2(9, this));
        }
    }
}
