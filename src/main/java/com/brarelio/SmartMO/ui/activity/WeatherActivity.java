/*
 * Shows weather for the device's position. onCreate configures a line chart as a static display
 * with no interaction, then checks two permissions from CameraHelper: if PermissionUtils reports
 * them not granted it opens a dialog, otherwise it calls requestLocation. requestLocation takes a
 * last known fix from the network provider, falling back to GPS, or asks the network provider for
 * a single update, and for each fix it finds posts a WeatherLoader with latitude and longitude to
 * the UI thread. createPresenter supplies a WeatherPresenter and createBinding assembles the view
 * binding, throwing when a required view is missing.
 */
package com.brarelio.SmartMO.ui.activity;

import app.push.ViewFinder;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.j_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.WeatherBinding;

import com.caverock.androidsvg.SVGImageView;
import com.github.mikephil.charting.charts.LineChart;
import com.brarelio.SmartMO.presenter.WeatherPresenter;
import com.brarelio.SmartMO.ui.views.ActionClickListener;
import com.brarelio.SmartMO.ui.views.InputDialog;
import com.brarelio.SmartMO.ui.views.StatusView;

import contract.WeatherView;

import recycler.SpaceItemDecoration2;

import java.util.ArrayList;

import app.ui.callbacks.WeatherActivityCallback;
import app.ui.callbacks.WeatherLoader;

import mvp.BasePresenter;

import n0.a;

import base.BaseActivity;

import camera.CameraHelper;

import permission.PermissionUtils;

public class WeatherActivity extends BaseActivity implements WeatherView {

    public static final int DEFAULT_TAB;

    static {
        DEFAULT_TAB = 0;
    }

    /**
     * Holds a dimension resource converted to pixels in onCreate; stays 0 until then.
     */
    public float marginPx = 0.0F;
    public SpaceItemDecoration2 dailyAdapter;
    public SpaceItemDecoration2 hourlyAdapter;
    public SpaceItemDecoration2 forecastAdapter;
    /**
     * Stays null when the permissions are already granted; otherwise holds the dialog shown from
     * onCreate.
     */
    public InputDialog permissionDialog;

    /**
     * The chart setup runs before the permission check, so the chart is configured whether or not
     * a location is ever obtained: grid background, touch, drag, scaling and pinch zoom are turned
     * off, several single-letter fields on both axes, the x axis, the description and the legend
     * are set to false, and a no-data text from resources gets a colour parsed from a hex literal.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getDimension returns the size in pixels for this device's density, as a float that may
        // have a fractional part.
        marginPx = getResources().getDimension(2131100468);

        ((WeatherBinding) binding).actionIcon.setOnClickListener(
                new ActionClickListener(16, this));

        ((WeatherBinding) binding).lineChart.getAxisLeft().a = false;
        ((WeatherBinding) binding).lineChart.getAxisRight().a = false;
        ((WeatherBinding) binding).lineChart.getAxisRight().s = false;
        ((WeatherBinding) binding).lineChart.getAxisRight().r = false;
        ((WeatherBinding) binding).lineChart.getXAxis().s = false;
        ((WeatherBinding) binding).lineChart.getXAxis().r = false;
        ((WeatherBinding) binding).lineChart.getDescription().a = false;
        ((WeatherBinding) binding).lineChart.setDrawGridBackground(false);
        ((WeatherBinding) binding).lineChart.setTouchEnabled(false);
        ((WeatherBinding) binding).lineChart.setDragEnabled(false);
        ((WeatherBinding) binding).lineChart.setScaleEnabled(false);
        ((WeatherBinding) binding).lineChart.setPinchZoom(false);
        ((WeatherBinding) binding).lineChart.getXAxis().a = false;
        ((WeatherBinding) binding).lineChart.setNoDataText(getString(2131689846));
        ((WeatherBinding) binding).lineChart.setNoDataTextColor(Color.parseColor("#31ABE3"));
        ((WeatherBinding) binding).lineChart.getLegend().a = false;

        // Raw ArrayList holding the two permission values from CameraHelper;
        // PermissionUtils.isGranted checks them together against this activity.
        ArrayList toMultiMode = new ArrayList();
        toMultiMode.add(CameraHelper.primaryPermission());
        toMultiMode.add(CameraHelper.secondaryPermission());
        // isDenied is the negation of isGranted, so the dialog branch runs exactly when isGranted
        // returns false and requestLocation runs only when it returns true.
        boolean isDenied = !PermissionUtils.isGranted(WeatherActivity.this, toMultiMode);
        if (isDenied) {
            // The null check keeps at most one dialog per activity instance.
            if (permissionDialog == null) {
                permissionDialog = new InputDialog(WeatherActivity.this);
                permissionDialog.show();
                permissionDialog.setTitleAndMessage(getString(2131689981), getString(2131689656));
                // The dialog's listener and its dismiss listener are the only follow-up set on
                // this path; requestLocation is not called here, so any location request after the
                // dialog depends on those objects.
                permissionDialog.listener = new WeatherActivityCallback(WeatherActivity.this);
                permissionDialog.setOnDismissListener(new j_2(8, this));
            }
        } else {
            // The only call to requestLocation in this class, reached after isGranted returned
            // true.
            requestLocation();
        }
    }

    /**
     * Order of preference: the network provider's stored fix, then GPS's stored fix, then one
     * fresh network update; GPS alone is used only when the network provider is disabled. Each fix
     * found becomes a WeatherLoader built with this activity, its latitude, its longitude and 0,
     * posted through runOnUiThread.
     */
    @SuppressLint("MissingPermission")
    public final void requestLocation() {
        // getSystemService with LOCATION_SERVICE gives the LocationManager used for every query
        // below.
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            try {
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                // The GPS fallback is tried only when the network provider has no stored fix and
                // GPS is enabled; if both give null the code moves on to a single update request.
                if (location == null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }
                if (location != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    // runOnUiThread runs the loader at once when already on the main thread and
                    // queues it otherwise.
                    runOnUiThread(new WeatherLoader(this, latitude, longitude, 0));
                } else {
                    // With no stored fix yet, the weather loads once the network provider has one.
                    locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER,
                            fix -> runOnUiThread(new WeatherLoader(this, fix.getLatitude(), fix.getLongitude(), 0)), Looper.getMainLooper());
                }
            } catch (Exception e) {
                // Any exception from the network branch, such as a SecurityException from the
                // location calls, is logged under the tag Location and no weather load starts.
                Log.e("Location", "网络定位失败", e);
            }
        } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // With the network provider disabled only GPS's stored fix is used; this branch sits
            // outside the try block and requests no single update.
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // A null stored fix means this call starts no weather load.
            if (location != null) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                runOnUiThread(new WeatherLoader(this, latitude, longitude, 0));
            }
        } else {
            // Neither provider enabled: a warning is logged and no WeatherLoader is created.
            Log.w("Location", "无可用定位提供器");
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        // Built with the argument 6 and given selectedIndex 0 before it is returned.
        WeatherPresenter weatherPresenter = new WeatherPresenter(6);
        weatherPresenter.selectedIndex = 0;
        return weatherPresenter;
    }

    // Inflates the layout and binds its views; a missing required view ends in an exception.
    @Override
    public final a createBinding() {
        // Inflated without a parent; the root is cast to FrameLayout further down, so the layout's
        // root must be one.
        View view = getLayoutInflater().inflate(2131427396, null, false);
        // Each lookup first stores its resource id in id; a null result skips the rest of the
        // nesting and reaches the throw with id still set, e.g. a missing LineChart leaves
        // 2131230923 in id and the exception names that resource.
        int id = 2131230866;
        TextView textView1 = (TextView) ViewFinder.findChild(view, 2131230866);
        if (textView1 != null) {
            id = 2131230872;
            TextView textView2 = (TextView) ViewFinder.findChild(view, 2131230872);
            if (textView2 != null) {
                id = 2131230873;
                TextView textView3 = (TextView) ViewFinder.findChild(view, 2131230873);
                if (textView3 != null) {
                    id = 2131230874;
                    TextView textView4 = (TextView) ViewFinder.findChild(view, 2131230874);
                    if (textView4 != null) {
                        id = 2131230875;
                        TextView textView5 = (TextView) ViewFinder.findChild(view, 2131230875);
                        if (textView5 != null) {
                            id = 2131230910;
                            TextView textView6 = (TextView) ViewFinder.findChild(view, 2131230910);
                            if (textView6 != null) {
                                id = 2131230923;
                                LineChart lineChart = (LineChart) ViewFinder.findChild(view, 2131230923);
                                if (lineChart != null) {
                                    id = 2131231215;
                                    // This LinearLayout is one of six views, with the two
                                    // TextViews after textView7, the StatusView and the two
                                    // TextViews after it, that are only checked for presence and
                                    // never passed to WeatherBinding.
                                    if ((LinearLayout) ViewFinder.findChild(view, 2131231215) != null) {
                                        // The root cast happens only after the first eight lookups
                                        // succeed; a root of another type throws
                                        // ClassCastException rather than the NullPointerException
                                        // below.
                                        FrameLayout rootLayout = (FrameLayout) view;
                                        id = 2131231291;
                                        SVGImageView svgImage1 = (SVGImageView) ViewFinder.findChild(view, 2131231291);
                                        if (svgImage1 != null) {
                                            id = 2131231292;
                                            TextView textView7 = (TextView) ViewFinder.findChild(view, 2131231292);
                                            if (textView7 != null) {
                                                id = 2131231293;
                                                if ((TextView) ViewFinder.findChild(view, 2131231293) != null) {
                                                    id = 2131231294;
                                                    if ((TextView) ViewFinder.findChild(view, 2131231294) != null) {
                                                        id = 2131231394;
                                                        TextView textView8 = (TextView) ViewFinder.findChild(view, 2131231394);
                                                        if (textView8 != null) {
                                                            id = 2131231431;
                                                            // The three RecyclerViews are kept in lookup order
                                                            // as recycler1 to recycler3, and WeatherBinding
                                                            // receives them in that order.
                                                            RecyclerView recycler1 = (RecyclerView) ViewFinder.findChild(view, 2131231431);
                                                            if (recycler1 != null) {
                                                                id = 2131231444;
                                                                RecyclerView recycler2 = (RecyclerView) ViewFinder.findChild(view, 2131231444);
                                                                if (recycler2 != null) {
                                                                    id = 2131231447;
                                                                    RecyclerView recycler3 = (RecyclerView) ViewFinder.findChild(view, 2131231447);
                                                                    if (recycler3 != null) {
                                                                        id = 2131231544;
                                                                        if ((StatusView) ViewFinder.findChild(view, 2131231544) != null) {
                                                                            id = 2131231555;
                                                                            if ((TextView) ViewFinder.findChild(view, 2131231555) != null) {
                                                                                id = 2131231556;
                                                                                if ((TextView) ViewFinder.findChild(view, 2131231556) != null) {
                                                                                    id = 2131231557;
                                                                                    TextView textView9 = (TextView) ViewFinder.findChild(view, 2131231557);
                                                                                    if (textView9 != null) {
                                                                                        id = 2131231558;
                                                                                        TextView textView10 = (TextView) ViewFinder.findChild(view, 2131231558);
                                                                                        if (textView10 != null) {
                                                                                            id = 2131231605;
                                                                                            TextView textView11 = (TextView) ViewFinder.findChild(view, 2131231605);
                                                                                            if (textView11 != null) {
                                                                                                id = 2131231610;
                                                                                                ImageView actionIcon = (ImageView) ViewFinder.findChild(view, 2131231610);
                                                                                                if (actionIcon != null) {
                                                                                                    id = 2131231612;
                                                                                                    TextView textView12 = (TextView) ViewFinder.findChild(view, 2131231612);
                                                                                                    if (textView12 != null) {
                                                                                                        id = 2131231691;
                                                                                                        TextView textView13 = (TextView) ViewFinder.findChild(view, 2131231691);
                                                                                                        if (textView13 != null) {
                                                                                                            id = 2131231716;
                                                                                                            TextView textView14 = (TextView) ViewFinder.findChild(view, 2131231716);
                                                                                                            if (textView14 != null) {
                                                                                                                id = 2131231719;
                                                                                                                SVGImageView svgImage2 = (SVGImageView) ViewFinder.findChild(view, 2131231719);
                                                                                                                if (svgImage2 != null) {
                                                                                                                    id = 2131231722;
                                                                                                                    TextView textView15 = (TextView) ViewFinder.findChild(view, 2131231722);
                                                                                                                    if (textView15 != null) {
                                                                                                                        id = 2131231723;
                                                                                                                        TextView textView16 = (TextView) ViewFinder.findChild(view, 2131231723);
                                                                                                                        if (textView16 != null) {
                                                                                                                            id = 2131231729;
                                                                                                                            TextView textView17 = (TextView) ViewFinder.findChild(view, 2131231729);
                                                                                                                            if (textView17 != null) {
                                                                                                                                id = 2131231731;
                                                                                                                                TextView textView18 = (TextView) ViewFinder.findChild(view, 2131231731);
                                                                                                                                if (textView18 != null) {
                                                                                                                                    id = 2131231732;
                                                                                                                                    TextView textView19 = (TextView) ViewFinder.findChild(view, 2131231732);
                                                                                                                                    if (textView19 != null) {
                                                                                                                                        // WeatherBinding gets 27 arguments: the root
                                                                                                                                        // followed by the kept views in the order they were
                                                                                                                                        // looked up.
                                                                                                                                        return new WeatherBinding(rootLayout, textView1, textView2,
                                                                                                                                                textView3, textView4, textView5, textView6, lineChart,
                                                                                                                                                svgImage1, textView7, textView8, recycler1, recycler2,
                                                                                                                                                recycler3, textView9, textView10, textView11, actionIcon,
                                                                                                                                                textView12, textView13, textView14, svgImage2,
                                                                                                                                                textView15, textView16, textView17, textView18,
                                                                                                                                                textView19);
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
        // Reached only when a lookup returned null; id holds the last id assigned, which is the
        // one whose lookup failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
