/*
 * Works out from today's attendance times which of three punch states applies now, turns that
 * state into a status string for the punch fragment, and sends a punch with the device position.
 * getPunchState relies on todayStatus being set beforehand; without it every query reports state
 * 3.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.TodayStatusModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;

import app.account.PunchFragment;
import common.StringUtils;
import mvp.BasePresenter;
import app.weather.request.RequestCallback;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class TodayStatusPresenter extends BasePresenter {

    public int state;

    public TodayStatusModel todayStatus;

    public TodayStatusPresenter(int type) {
        super(type);
    }

    /**
     * Returns 1 strictly between onEarliestTime and onLatestTime and 2 strictly between endTime
     * and offLatestTime. It returns 3 otherwise, including a missing or unexpected status and any
     * unparsable time. Times must match yyyy-MM-dd HH:mm, so a bare HH:mm string gives 3. Example:
     * a window of 08:00 to 09:30 with the clock at 09:00 that day gives 1.
     */
    public int getPunchState() {

        if (todayStatus == null || !todayStatus.isExpected())
            return 3;

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date onLatestTime;
        Date onEarliestTime;
        Date endTime;
        Date offLatestTime;
        Date current = new Date();
        try {
            onLatestTime = format.parse(todayStatus.getOnLatestTime());
            onEarliestTime = format.parse(todayStatus.getOnEarliestTime());
            endTime = format.parse(todayStatus.getEndTime());
            offLatestTime = format.parse(todayStatus.getOffLatestTime());
        } catch (ParseException e) {
            return 3;
        }

        if (current.before(onLatestTime) && current.after(onEarliestTime)) {
            return 1;
        } else if (current.after(endTime) && current.before(offLatestTime)) {
            return 2;
        } else {
            return 3;
        }
    }

    public void punch(double latitude, double longitude, boolean isOnDutyTime) {
        double[] doubleArray;
        // When c_2.H returns true the coordinates are sent as given. Otherwise each is shifted by
        // a delta computed from its offset to the fixed point 105, 35. The delta is converted to
        // degrees by dividing by a latitude-dependent factor, built from the sine of the latitude
        // and, for longitude, also its cosine.
        if (com.bumptech.glide.c_2.H(latitude, longitude)) {
            doubleArray = new double[]{latitude, longitude};
        } else {
            // Apply the coordinate offset before sending the position
            double lonOffset = longitude - 105.0;
            double latOffset = latitude - 35.0;
            double deltaLat = com.bumptech.glide.c_2.R(lonOffset, latOffset);
            double deltaLon = com.bumptech.glide.c_2.S(lonOffset, latOffset);
            double radLat = latitude / 180.0 * 3.141592653589793;
            double sin = Math.sin(radLat);
            double magic = 1.0 - 0.006693421622965943 * sin * sin;
            double sqrtMagic = Math.sqrt(magic);
            doubleArray = new double[]{latitude + deltaLat * 180.0 / (6.335552717000426E06 / (magic * sqrtMagic) * 3.141592653589793),
                    longitude + deltaLon * 180.0 / (Math.cos(radLat) * (6.378245E06 / sqrtMagic) * 3.141592653589793)};
        }
        ApiRequests api = (ApiRequests) this.model;
        // The on-duty flag travels with the mode-5 callback, not with the request body, which
        // carries only latitude and longitude.
        RequestCallback callback = new RequestCallback(this, isOnDutyTime, 5);
        HashMap map = new HashMap<>();
        map.put("latitude", doubleArray[0]);
        map.put("longitude", doubleArray[1]);
        HttpClient.getInstance().post(api.client, "/v1/mobile/attendance/record/punch", map, true, null, callback);
    }

    /**
     * The punch state goes through StringUtils.ordinalOf before the switch, so the cases follow
     * that ordinal rather than the raw 1 to 3 value. An empty string is returned when the fragment
     * is not added, because getString needs an attached fragment.
     */
    public String getPunchStatusText() {
        String text = "";
        switch (StringUtils.ordinalOf(getPunchState())){
            case 0:
                PunchFragment v = (PunchFragment) getView();
                text = v.isAdded() ? v.getString(R.string.has_offline) : text;
                break;
            case 1:
                PunchFragment v1 = (PunchFragment) getView();
                text = v1.isAdded() ? v1.getString(R.string.go_to_work) : text;
                break;
            default:
                PunchFragment v2 = (PunchFragment) getView();
                text = v2.isAdded() ? v2.getString(R.string.not_due_attendance) : text;
                break;
        }
        return text;
    }
}
