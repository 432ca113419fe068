/*
 * Handles the configuration response for a position given at construction. It stores the punch and
 * sound settings in SelectedContacts' static fields, then decides whether to remind the user to
 * punch. A DeferredTask goes to the WeatherFragment's UI thread only when today's status expects a
 * punch, the position is within range of the first listed location, all four times parse, and the
 * clock and config flags match the on-duty or off-duty case. Errors and raw model results are
 * ignored.
 */
package com.brarelio.SmartMO.presenter;

import android.location.Location;

import com.brarelio.SmartMO.model.ConfigModel;
import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.model.TodayStatusModel;
import com.brarelio.SmartMO.net.ResultCallback;
import app.account.DeferredTask;
import app.account.WeatherFragment;
import app.push.SelectedContacts;
import app.util.CommonUtils;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class LocationConfigCallback implements ResultCallback {

    public final HomePresenter presenter;
    /**
     * Position in degrees, measured against the punch location below.
     */
    public final double latitude;
    public final double longitude;

    public LocationConfigCallback(HomePresenter homePresenter, double d, double d2) {
        this.presenter = homePresenter;
        this.latitude = d;
        this.longitude = d2;
    }

    @Override
    public final void onError(IOException iOException) {
    }

    @Override
    public final void onModelResult(NetBaseModel netBaseModel) {
    }

    @Override
    public final void onSuccess2(Object obj) {
        ConfigModel configModel = (ConfigModel) obj;
        // Stored before the view check, so the settings update even when no view is attached.
        SelectedContacts.punchConfig = configModel.getPunchConfigDTO();
        SelectedContacts.voices = configModel.getSoundConfigList();
        if (this.presenter.getView() != null) {
            if (configModel.getTodayPunchStatus() != null && configModel.getTodayPunchStatus().isExpected()) {
                TodayStatusModel todayPunchStatus = configModel.getTodayPunchStatus();
                if (todayPunchStatus != null) {
                    List<TodayStatusModel.Locations> locations = todayPunchStatus.getLocations();
                    if (!CommonUtils.isListEmpty(locations)) {
                        TodayStatusModel.Locations locations2 = locations.get(0);
                        // Distance from the current position to the first punch location
                        float[] fArr = new float[1];
                        // The location's coordinates pass through c_2.t first; its two results
                        // serve as latitude and longitude.
                        double[] coords = com.bumptech.glide.c_2.t(locations2.getLatitude(), locations2.getLongitude());
                        Location.distanceBetween(this.latitude, this.longitude, coords[0], coords[1], fArr);
                        // Inclusive: a distance equal to getRangeMeters still counts, e.g. range
                        // 200 with 150.3 metres passes.
                        if (fArr[0] <= locations2.getRangeMeters()) {
                            TodayStatusModel todayPunchStatus2 = configModel.getTodayPunchStatus();
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            Date date = new Date();
                            try {
                                // Any unparsable time drops into the catch, and no reminder is
                                // shown.
                                Date parse = simpleDateFormat.parse(todayPunchStatus2.getOnLatestTime());
                                Date parse2 = simpleDateFormat.parse(todayPunchStatus2.getOnEarliestTime());
                                Date parse3 = simpleDateFormat.parse(todayPunchStatus2.getEndTime());
                                Date parse4 = simpleDateFormat.parse(todayPunchStatus2.getOffLatestTime());
                                // The on-duty reminder is the else branch: not punched on and now
                                // strictly between onEarliestTime and onLatestTime. E.g. earliest
                                // 08:00, latest 09:00, now 08:30 shows it when remindOn is "1";
                                // otherwise the off-duty window below is tried.
                                if (todayPunchStatus2.isHasPunchedOn() || !date.before(parse) || !date.after(parse2)) {
                                    // Open window at both ends: strictly after endTime and before
                                    // offLatestTime.
                                    if (date.after(parse3) && date.before(parse4)) {
                                        // With ispunch "0" the reminder needs no off punch yet;
                                        // otherwise offPunchStatus must not be "0", and a null
                                        // status passes. Both need remindOff "1".
                                        if (Objects.equals(todayPunchStatus2.getIspunch(), "0")) {
                                            if (!todayPunchStatus2.isHasPunchedOff() && Objects.equals(SelectedContacts.punchConfig.getRemindOff(), "1")) {
                                                WeatherFragment weatherFragment = (WeatherFragment) this.presenter.getView();
                                                weatherFragment.getActivity().runOnUiThread(new DeferredTask(1, weatherFragment));
                                            }
                                        } else if (!"0".equals(todayPunchStatus2.getOffPunchStatus()) && Objects.equals(SelectedContacts.punchConfig.getRemindOff(), "1")) {
                                            WeatherFragment weatherFragment2 = (WeatherFragment) this.presenter.getView();
                                            weatherFragment2.getActivity().runOnUiThread(new DeferredTask(1, weatherFragment2));
                                        }
                                    }
                                } else if (Objects.equals(SelectedContacts.punchConfig.getRemindOn(), "1")) {
                                    WeatherFragment weatherFragment3 = (WeatherFragment) this.presenter.getView();
                                    weatherFragment3.getActivity().runOnUiThread(new DeferredTask(1, weatherFragment3));
                                }
                            } catch (ParseException unused) {
                            }
                        }
                    }
                }
            }
            if (configModel.getAnnualFootprintVO() != null && configModel.getAnnualFootprintVO().isShow()) {
                WeatherFragment weatherFragment4 = (WeatherFragment) this.presenter.getView();
            }
        }
    }
}
