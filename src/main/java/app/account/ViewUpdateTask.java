/*
 * Runs one of many small UI updates chosen by an integer action code, so a single Runnable type
 * can be posted for different screens. The updates cover the weather and user header, punch status
 * and distance, attendance record details, report, favourite and form lists, a swipe-dismiss frame
 * loop, camera preview start and push command dispatch. target is normally the object being
 * updated and payload the data. Both are cast in run() to the types the action expects, so a
 * mismatched pair fails with ClassCastException. Many fragment branches first check that the
 * binding is still set and otherwise return quietly.
 */
package app.account;

import android.content.Context;
import android.location.Location;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.heytap.msp.push.service.EnhancedDataMessageService;
import com.brarelio.SmartMO.model.DailyRecordsAdjustedModel;
import com.brarelio.SmartMO.model.FavoritesModel;
import com.brarelio.SmartMO.model.NewFlagModel;
import com.brarelio.SmartMO.model.TodayStatusModel;
import com.brarelio.SmartMO.model.UserInfoModel;
import com.brarelio.SmartMO.presenter.AttendanceOverviewPresenter;
import com.brarelio.SmartMO.presenter.TodayStatusPresenter;
import com.brarelio.SmartMO.presenter.WorkReportPresenter;
import com.brarelio.SmartMO.ui.views.ListItemClickListener;
import com.qweather.sdk.response.weather.WeatherDaily;
import com.qweather.sdk.response.weather.WeatherDailyResponse;
import com.qweather.sdk.response.weather.WeatherNowResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import app.binding.FavoritesBinding;
import app.binding.HomeFragmentBinding;
import app.binding.HomeRecordsBinding;
import app.binding.HomeTodayBinding;
import app.support.Helpers;
import app.ui.adapter.DayRecordAdapter;
import app.ui.adapter.MultiTypeAdapter;
import app.ui.callbacks.MultiCallback;
import app.ui.decoration.SpaceItemDecoration;
import app.util.CommonUtils;
import callbacks.PushResultCallback;
import camera.PreviewSize;
import camera.ScannerView;
import app.push.SelectedContacts;
import pushcore.PushHolder;
import pushcore.PushInitializer;
import pushdata.EnhancedMessage;
import pushmessage.CommandMessage;
import pushprocessor.CommandMessageProcessor;
import tabs.TabHolder;

public final class ViewUpdateTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 17 have their own cases, and anything else,
     * including the 18 set by the push-message constructor, takes the default branch.
     */
    public final int action;
    /**
     * Object the update acts on, except for action 18, where it holds the message that gets passed
     * along.
     */
    public final Object target;
    public final Object payload;

    /**
     * General form: the caller must pair the action with the target and payload types that the
     * matching case casts to.
     */
    public ViewUpdateTask(Object target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixed to action 15. The boolean argument is not stored, so the branch only sees the behavior
     * and the view to re-post on.
     */
    public ViewUpdateTask(SwipeDismissBehavior swipeDismissBehavior, View view, boolean flag) {
        this.action = 15;
        this.target = swipeDismissBehavior;
        this.payload = view;
    }

    /**
     * Fixed to action 18 with the roles swapped: the message goes into target and the service into
     * payload, which is the order the default branch casts them in.
     */
    public ViewUpdateTask(EnhancedDataMessageService service, EnhancedMessage message) {
        this.action = 18;
        this.payload = service;
        this.target = message;
    }

    @Override
    public final void run() {
        // Shared scratch text. Case 3 fills it with the formatted update date and case 5 with the
        // distance label; if parsing fails or no location is configured, it stays empty and the
        // view is cleared.
        String str = "";
        switch (this.action) {
            // Each badge is shown or hidden from its own flag on every call, so a flag that turns
            // false hides a badge shown earlier.
            case 0:
                NewFlagModel newFlagModel = (NewFlagModel) this.payload;
                if (newFlagModel.isNotification()) {
                    ((HomeFragmentBinding) ((WeatherFragment) this.target).binding).notificationBadge.setVisibility(android.view.View.VISIBLE);
                }
                else {
                    ((HomeFragmentBinding) ((WeatherFragment) this.target).binding).notificationBadge.setVisibility(android.view.View.GONE);
                }
                if (newFlagModel.isEnterpriseNews()) {
                    ((HomeFragmentBinding) ((WeatherFragment) this.target).binding).newsBadge.setVisibility(android.view.View.VISIBLE);
                }
                else {
                    ((HomeFragmentBinding) ((WeatherFragment) this.target).binding).newsBadge.setVisibility(android.view.View.GONE);
                }
                return;
            case 1:
                // Greeting joins a string resource, a full-width exclamation mark and the
                // nickname, and the ID line prefixes the employee number with ID:NO.
                WeatherFragment weatherFragment = (WeatherFragment) this.target;
                ((TextView) ((HomeFragmentBinding) weatherFragment.binding).userCard.greetingText).setText(weatherFragment.getString(2131689675) + "！ " + ((UserInfoModel) this.payload).getNickName());
                ((TextView) ((HomeFragmentBinding) weatherFragment.binding).userCard.employeeIdText).setText("ID:NO." + ((UserInfoModel) this.payload).getEmployeeNo());
                ((TextView) ((HomeFragmentBinding) weatherFragment.binding).userCard.postText).setText(((UserInfoModel) this.payload).getPostName());
                // Glide loads the avatar from the absolute form of the stored path and shows the
                // placeholder drawable until it arrives, so the fragment needs a context at this
                // point.
                com.bumptech.glide.Glide.with(weatherFragment.getContext()).load(CommonUtils.toAbsoluteUrl(((UserInfoModel) this.payload).getAvatar())).placeholder(2131558601).into((ImageView) ((HomeFragmentBinding) weatherFragment.binding).userCard.avatarImage);
                return;
            case 2:
                // Only the first daily entry is read, so the response must hold at least one day;
                // the min and max temperatures each get a degree sign appended.
                WeatherDailyResponse weatherDailyResponse = (WeatherDailyResponse) this.payload;
                ((HomeFragmentBinding) ((WeatherFragment) this.target).binding).tempMinText.setText(((WeatherDaily) weatherDailyResponse.getDaily().get(0)).getTempMin() + "°");
                ((HomeFragmentBinding) ((WeatherFragment) this.target).binding).tempMaxText.setText(((WeatherDaily) weatherDailyResponse.getDaily().get(0)).getTempMax() + "°");
                return;
            case 3:
                HomeFragmentBinding weatherBinding = (HomeFragmentBinding) ((WeatherFragment) this.target).binding;
                // A null binding means the fragment's views are gone, so the update is dropped.
                if (weatherBinding != null) {
                    WeatherNowResponse weatherNowResponse = (WeatherNowResponse) this.payload;
                    weatherBinding.tempText.setText(weatherNowResponse.getNow().getTemp() + "°");
                    try {
                        // updateTime is parsed with a pattern that carries an ISO zone offset and
                        // is re-formatted as year-month-day only. Any parse failure is printed and
                        // leaves the date text empty.
                        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mmXXX", Locale.getDefault());
                        inputFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                        str = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(inputFormat.parse(weatherNowResponse.getUpdateTime()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((HomeFragmentBinding) ((WeatherFragment) this.target).binding).updateDateText.setText(str);
                    String dayOfWeek;
                    try {
                        Locale locale = Locale.CHINA;
                        // The same timestamp is parsed again with Locale.CHINA to get the full
                        // weekday name in that locale. On failure a fixed fallback string takes
                        // its place in the description, which also carries the condition text,
                        // wind direction and speed in km/h.
                        Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mmXXX", locale).parse(weatherNowResponse.getUpdateTime());
                        dayOfWeek = new SimpleDateFormat("EEEE", locale).format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                        dayOfWeek = "\u89e3\u6790\u5931\u8d25";
                    }
                    ((HomeFragmentBinding) ((WeatherFragment) this.target).binding).weatherDescText.setText(dayOfWeek + " " + weatherNowResponse.getNow().getText() + "\n" + weatherNowResponse.getNow().getWindDir() + " " + weatherNowResponse.getNow().getWindSpeed() + "km/h");
                    ((HomeFragmentBinding) ((WeatherFragment) this.target).binding).weatherIcon.setImageAsset("hficons/" + weatherNowResponse.getNow().getIcon() + ".svg");
                    // The icon is loaded from the asset path hficons/<icon>.svg built from the
                    // current icon code.
                    return;
                }
                return;
            case 4:
                // Fills the punch screen header with the avatar, the name and an "ID:NO.<number> |
                // <post>" line, only while the binding exists.
                if (((PunchFragment) this.target).binding != null) {
                    com.bumptech.glide.Glide.with(((PunchFragment) this.target).getContext()).load(CommonUtils.toAbsoluteUrl(((UserInfoModel) this.payload).getAvatar())).placeholder(2131558601).into(((HomeTodayBinding) ((PunchFragment) this.target).binding).avatarImage);
                    ((HomeTodayBinding) ((PunchFragment) this.target).binding).nameText.setText(((UserInfoModel) this.payload).getNickName());
                    ((HomeTodayBinding) ((PunchFragment) this.target).binding).infoText.setText("ID:NO." + ((UserInfoModel) this.payload).getEmployeeNo() + " | " + ((UserInfoModel) this.payload).getPostName());
                    return;
                }
                return;
            case 5:
                // Handles a fresh location fix. It stops the loading state, resets the location
                // label and its colour, then measures the fix against the first configured sign-in
                // place three times: for the in-range views, the distance label and the progress
                // bar.
                if (((PunchFragment) this.target).binding != null) {
                    ((PunchFragment) this.target).hideLoading();
                    ((HomeTodayBinding) ((PunchFragment) this.target).binding).locationText.setText(2131689914);
                    if (((PunchFragment) this.target).getContext() != null) {
                        ((HomeTodayBinding) ((PunchFragment) this.target).binding).locationText.setTextColor(((PunchFragment) this.target).getContext().getColor(2131034124));
                    }
                    ((PunchFragment) this.target).spinning = false;
                    // cachedLocation keeps only the first fix ever received, while lastLocation is
                    // overwritten with every fix.
                    if (((PunchFragment) this.target).cachedLocation == null) {
                        ((PunchFragment) this.target).cachedLocation = (Location) this.payload;
                    }
                    ((PunchFragment) this.target).lastLocation = (Location) this.payload;
                    double latitude = ((Location) this.payload).getLatitude();
                    double longitude = ((Location) this.payload).getLongitude();
                    // The presenter's todayStatus is read again before each of the three checks.
                    // When it is null or has no locations, inRange stays false, the distance label
                    // stays empty and the progress is 0.
                    TodayStatusPresenter presenter = (TodayStatusPresenter) ((PunchFragment) this.target).presenter;
                    // Only the first configured sign-in location is checked
                    boolean inRange = false;
                    TodayStatusModel todayStatus = presenter.todayStatus;
                    if (todayStatus != null) {
                        List locationList = todayStatus.getLocations();
                        if (!CommonUtils.isListEmpty(locationList)) {
                            TodayStatusModel.Locations locations = (TodayStatusModel.Locations) locationList.get(0);
                            float[] results = new float[1];
                            // The stored coordinates go through c_2.t, and the returned pair, in
                            // the order latitude then longitude, is used as the centre to measure
                            // from.
                            double[] center = com.bumptech.glide.c_2.t(locations.getLatitude(), locations.getLongitude());
                            Location.distanceBetween(latitude, longitude, center[0], center[1], results);
                            // The boundary is inclusive: with a 200 m radius, a measured 200 m
                            // counts as in range and 201 m does not.
                            inRange = results[0] <= locations.getRangeMeters();
                        }
                    }
                    if (inRange) {
                        ((HomeTodayBinding) ((PunchFragment) this.target).binding).inRangeView.setVisibility(android.view.View.VISIBLE);
                        ((HomeTodayBinding) ((PunchFragment) this.target).binding).outOfRangeView.setVisibility(android.view.View.GONE);
                    }
                    else {
                        ((HomeTodayBinding) ((PunchFragment) this.target).binding).inRangeView.setVisibility(android.view.View.GONE);
                        ((HomeTodayBinding) ((PunchFragment) this.target).binding).outOfRangeView.setVisibility(android.view.View.VISIBLE);
                    }
                    TextView textView = ((HomeTodayBinding) ((PunchFragment) this.target).binding).distanceText;
                    todayStatus = presenter.todayStatus;
                    if (todayStatus != null) {
                        List locationList = todayStatus.getLocations();
                        if (!CommonUtils.isListEmpty(locationList)) {
                            TodayStatusModel.Locations locations = (TodayStatusModel.Locations) locationList.get(0);
                            float[] results = new float[1];
                            double[] center = com.bumptech.glide.c_2.t(locations.getLatitude(), locations.getLongitude());
                            Location.distanceBetween(latitude, longitude, center[0], center[1], results);
                            // The label shows the distance beyond the radius. A measured 1700 m
                            // with a 200 m radius gives 1500, shown as 1.5km, while a measured 550
                            // m gives 350, shown as 350m; kilometres start at 1000.
                            float distance = results[0] - locations.getRangeMeters();
                            if (distance >= 1000.0f) {
                                str = String.format("%.1fkm", new Object[]{Float.valueOf(distance / 1000.0f)});
                            }
                            else {
                                str = String.format("%.0fm", new Object[]{Float.valueOf(distance)});
                            }
                        }
                    }
                    textView.setText(str);
                    // Remaining margin inside the radius extended by the presenter's allowance
                    float range = 0.0f;
                    todayStatus = presenter.todayStatus;
                    if (todayStatus != null) {
                        List locationList = todayStatus.getLocations();
                        if (!CommonUtils.isListEmpty(locationList)) {
                            TodayStatusModel.Locations locations = (TodayStatusModel.Locations) locationList.get(0);
                            float[] results = new float[1];
                            double[] center = com.bumptech.glide.c_2.t(locations.getLatitude(), locations.getLongitude());
                            // Argument order is reversed from the two checks above, but
                            // distanceBetween yields the same length either way.
                            Location.distanceBetween(center[0], center[1], latitude, longitude, results);
                            // presenter.state serves both as an allowance added to the radius and
                            // as the divisor of the progress ratio set below.
                            int allowance = presenter.state;
                            // Example: a radius of 100, an allowance of 50 and a measured 120 m
                            // give a range of 30 and a progress of 30 / 50 × 100 = 60. Any
                            // distance past 150 m leaves the range at 0.
                            if (results[0] <= locations.getRangeMeters() + allowance) {
                                range = locations.getRangeMeters() + allowance - results[0];
                            }
                        }
                    }
                    ((HomeTodayBinding) ((PunchFragment) this.target).binding).rangeProgress.setProgress((int) ((range / ((TodayStatusPresenter) ((PunchFragment) this.target).presenter).state) * 100.0f));
                    ((HomeTodayBinding) ((PunchFragment) this.target).binding).punchStatusText.setText(((TodayStatusPresenter) ((PunchFragment) this.target).presenter).getPunchStatusText());
                    ((HomeTodayBinding) ((PunchFragment) this.target).binding).punchButtonText.setText(((TodayStatusPresenter) ((PunchFragment) this.target).presenter).getPunchStatusText());
                    if (((PunchFragment) this.target).getContext() != null) {
                        ImageView imageView = ((HomeTodayBinding) ((PunchFragment) this.target).binding).punchStateIcon;
                        Context context = ((PunchFragment) this.target).getContext();
                        // Drawable chosen by the helper's index: 0 and 1 each pick their own
                        // drawable, and any other index picks a third.
                        int stateIndex = Helpers.stateIndex(((TodayStatusPresenter) ((PunchFragment) this.target).presenter).getPunchState());
                        imageView.setImageDrawable(context.getDrawable(stateIndex != 0 ? stateIndex != 1 ? 2131558524 : 2131558523 : 2131558522));
                    }
                    // The automatic punch runs only when the screen came from a notification and
                    // errorCount is 0. Clearing the flag and setting errorCount to 15 keep later
                    // fixes from punching again through this path.
                    if (((PunchFragment) this.target).fromNotification && ((PunchFragment) this.target).errorCount == 0) {
                        ((TodayStatusPresenter) ((PunchFragment) this.target).presenter).punch(latitude, longitude, true);
                        ((PunchFragment) this.target).fromNotification = false;
                        ((PunchFragment) this.target).errorCount = 15;
                        return;
                    }
                    return;
                }
                return;
            case 6:
                // Same header fill as case 4, but on the records screen's binding.
                if (((UserInfoFragment) this.target).binding != null) {
                    com.bumptech.glide.Glide.with(((UserInfoFragment) this.target).getContext()).load(CommonUtils.toAbsoluteUrl(((UserInfoModel) this.payload).getAvatar())).placeholder(2131558601).into(((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).avatarImage);
                    ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).nameText.setText(((UserInfoModel) this.payload).getNickName());
                    ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).infoText.setText("ID:NO." + ((UserInfoModel) this.payload).getEmployeeNo() + " | " + ((UserInfoModel) this.payload).getPostName());
                    return;
                }
                return;
            case 7:
                // The payload must be a SpannableString so its styling spans reach the summary
                // view.
                HomeRecordsBinding recordsBinding = (HomeRecordsBinding) ((UserInfoFragment) this.target).binding;
                if (recordsBinding != null) {
                    recordsBinding.summaryText.setText((SpannableString) this.payload);
                    return;
                }
                return;
            case 8:
                if (((UserInfoFragment) this.target).binding != null) {
                    // The day-record adapter is built once and kept on the fragment, and later
                    // calls only swap its items and click listener. At creation, extra gets
                    // today's date as yyyy-MM-dd in Locale.US and selectedDate is copied from the
                    // presenter.
                    if (((UserInfoFragment) this.target).dayRecordAdapter == null) {
                        String selectedDate = ((AttendanceOverviewPresenter) ((UserInfoFragment) this.target).presenter).getDate();
                        DayRecordAdapter dayRecordAdapter = new DayRecordAdapter(0);
                        dayRecordAdapter.extra = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
                        dayRecordAdapter.selectedDate = selectedDate;
                        ((UserInfoFragment) this.target).dayRecordAdapter = dayRecordAdapter;
                        ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).recordList.setAdapter(dayRecordAdapter);
                    }
                    ((UserInfoFragment) this.target).dayRecordAdapter.setItems((ArrayList) this.payload);
                    ((UserInfoFragment) this.target).dayRecordAdapter.itemClickListener = new MultiCallback(23, this);
                    return;
                }
                return;
            case 9:
                if (((UserInfoFragment) this.target).binding != null) {
                    DailyRecordsAdjustedModel dailyRecordsAdjustedModel = (DailyRecordsAdjustedModel) this.payload;
                    // A missing planned time shows as "--" in its duty-time label.
                    String plannedOnTimeSnapshot = dailyRecordsAdjustedModel.getPlannedOnTimeSnapshot() == null ? "--" : dailyRecordsAdjustedModel.getPlannedOnTimeSnapshot();
                    String plannedOffTimeSnapshot = dailyRecordsAdjustedModel.getPlannedOffTimeSnapshot() == null ? "--" : dailyRecordsAdjustedModel.getPlannedOffTimeSnapshot();
                    ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).onDutyTimeText.setText(((UserInfoFragment) this.target).getString(2131689668) + "：" + plannedOnTimeSnapshot);
                    ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).offDutyTimeText.setText(((UserInfoFragment) this.target).getString(2131689663) + "：" + plannedOffTimeSnapshot);
                    ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).onDutyStatusText.setText("--");
                    ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).onDutyStatusText.setTextColor(((UserInfoFragment) this.target).getContext().getColor(2131034122));
                    // Each status label is first reset to "--" in the neutral colour, so a code
                    // matched by no branch, or a "3" that fails its test, keeps that default. Code
                    // "0" shows the display text, or a label plus the actual time, in the neutral
                    // colour. Codes "4", "1" and "2" switch to the highlight colour with their own
                    // labels, the last two adding the actual time.
                    if (dailyRecordsAdjustedModel.getOnStatus() != null) {
                        if (Objects.equals(dailyRecordsAdjustedModel.getOnStatus(), "0")) {
                            ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).onDutyStatusText.setTextColor(((UserInfoFragment) this.target).getContext().getColor(2131034122));
                            if (!TextUtils.isEmpty(dailyRecordsAdjustedModel.getOnDisplayText())) {
                                ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).onDutyStatusText.setText(dailyRecordsAdjustedModel.getOnDisplayText());
                            }
                            else {
                                ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).onDutyStatusText.setText(((UserInfoFragment) this.target).getString(2131689849) + " " + dailyRecordsAdjustedModel.getActualOnTime());
                            }
                        }
                        else if (Objects.equals(dailyRecordsAdjustedModel.getOnStatus(), "3")) {
                            // For code "3", a fixed label in the highlight colour appears only
                            // when the workday snapshot is "1" and the record date plus the
                            // planned on-time lies before now.
                            if (Objects.equals(dailyRecordsAdjustedModel.getIsWorkdaySnapshot(), "1") && ((AttendanceOverviewPresenter) ((UserInfoFragment) this.target).presenter).isBeforeNow(dailyRecordsAdjustedModel.getRecordDate() + " " + dailyRecordsAdjustedModel.getPlannedOnTimeSnapshot())) {
                                ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).onDutyStatusText.setTextColor(((UserInfoFragment) this.target).getContext().getColor(2131034306));
                                ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).onDutyStatusText.setText(((UserInfoFragment) this.target).getString(2131689716));
                            }
                        }
                        else if (Objects.equals(dailyRecordsAdjustedModel.getOnStatus(), "4")) {
                            ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).onDutyStatusText.setTextColor(((UserInfoFragment) this.target).getContext().getColor(2131034306));
                            ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).onDutyStatusText.setText(((UserInfoFragment) this.target).getString(2131690017));
                        }
                        else if (Objects.equals(dailyRecordsAdjustedModel.getOnStatus(), "1")) {
                            ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).onDutyStatusText.setTextColor(((UserInfoFragment) this.target).getContext().getColor(2131034306));
                            ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).onDutyStatusText.setText(((UserInfoFragment) this.target).getString(2131689559) + " " + dailyRecordsAdjustedModel.getActualOnTime());
                        }
                        else if (Objects.equals(dailyRecordsAdjustedModel.getOnStatus(), "2")) {
                            ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).onDutyStatusText.setTextColor(((UserInfoFragment) this.target).getContext().getColor(2131034306));
                            ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).onDutyStatusText.setText(((UserInfoFragment) this.target).getString(2131689715) + " " + dailyRecordsAdjustedModel.getActualOnTime());
                        }
                    }
                    else {
                        ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).onDutyStatusText.setTextColor(((UserInfoFragment) this.target).getContext().getColor(2131034122));
                        // With no status code, the label shows the actual time only when one was
                        // recorded; otherwise it keeps "--".
                        if (!TextUtils.isEmpty(dailyRecordsAdjustedModel.getActualOnTime())) {
                            ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).onDutyStatusText.setText(((UserInfoFragment) this.target).getString(2131689896) + " " + dailyRecordsAdjustedModel.getActualOnTime());
                        }
                    }
                    ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).offDutyStatusText.setText("--");
                    ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).offDutyStatusText.setTextColor(((UserInfoFragment) this.target).getContext().getColor(2131034122));
                    // The off-duty label follows the same rules as the on-duty one above, using
                    // the off-duty status, display text, actual time and planned off-time.
                    if (dailyRecordsAdjustedModel.getOffStatus() != null) {
                        if (Objects.equals(dailyRecordsAdjustedModel.getOffStatus(), "0")) {
                            ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).offDutyStatusText.setTextColor(((UserInfoFragment) this.target).getContext().getColor(2131034122));
                            if (!TextUtils.isEmpty(dailyRecordsAdjustedModel.getOffDisplayText())) {
                                ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).offDutyStatusText.setText(dailyRecordsAdjustedModel.getOffDisplayText());
                            }
                            else {
                                ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).offDutyStatusText.setText(((UserInfoFragment) this.target).getString(2131689849) + " " + dailyRecordsAdjustedModel.getActualOffTime());
                            }
                        }
                        else if (Objects.equals(dailyRecordsAdjustedModel.getOffStatus(), "3")) {
                            if (Objects.equals(dailyRecordsAdjustedModel.getIsWorkdaySnapshot(), "1") && ((AttendanceOverviewPresenter) ((UserInfoFragment) this.target).presenter).isBeforeNow(dailyRecordsAdjustedModel.getRecordDate() + " " + dailyRecordsAdjustedModel.getPlannedOffTimeSnapshot())) {
                                ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).offDutyStatusText.setTextColor(((UserInfoFragment) this.target).getContext().getColor(2131034306));
                                ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).offDutyStatusText.setText(((UserInfoFragment) this.target).getString(2131689716));
                            }
                        }
                        else if (Objects.equals(dailyRecordsAdjustedModel.getOffStatus(), "4")) {
                            ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).offDutyStatusText.setTextColor(((UserInfoFragment) this.target).getContext().getColor(2131034306));
                            ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).offDutyStatusText.setText(((UserInfoFragment) this.target).getString(2131690017));
                        }
                        else if (Objects.equals(dailyRecordsAdjustedModel.getOffStatus(), "1")) {
                            ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).offDutyStatusText.setTextColor(((UserInfoFragment) this.target).getContext().getColor(2131034306));
                            ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).offDutyStatusText.setText(((UserInfoFragment) this.target).getString(2131689559) + " " + dailyRecordsAdjustedModel.getActualOffTime());
                        }
                        else if (Objects.equals(dailyRecordsAdjustedModel.getOffStatus(), "2")) {
                            ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).offDutyStatusText.setTextColor(((UserInfoFragment) this.target).getContext().getColor(2131034306));
                            ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).offDutyStatusText.setText(((UserInfoFragment) this.target).getString(2131689715) + " " + dailyRecordsAdjustedModel.getActualOffTime());
                        }
                    }
                    else {
                        ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).offDutyStatusText.setTextColor(((UserInfoFragment) this.target).getContext().getColor(2131034122));
                        if (!TextUtils.isEmpty(dailyRecordsAdjustedModel.getActualOffTime())) {
                            ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).offDutyStatusText.setText(((UserInfoFragment) this.target).getString(2131689896) + " " + dailyRecordsAdjustedModel.getActualOffTime());
                        }
                    }
                }
                return;
            case 10:
                // A list that CommonUtils.isListEmpty reports as empty leaves the extra section
                // untouched; otherwise the section is shown and gets a fresh adapter on each call.
                if (((UserInfoFragment) this.target).binding != null && !CommonUtils.isListEmpty((List) this.payload)) {
                    ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).extraSection.setVisibility(android.view.View.VISIBLE);
                    MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(10);
                    ((HomeRecordsBinding) ((UserInfoFragment) this.target).binding).extraList.setAdapter(multiTypeAdapter);
                    multiTypeAdapter.setItems((List) this.payload);
                    return;
                }
                return;
            case 11:
                // The empty view is enabled only when the first page comes back empty, so an empty
                // later page keeps it off. Each call also replaces reportState with a new
                // ActivityHolder wrapping this task.
                if (CommonUtils.isListEmpty((List) this.payload) && ((WorkReportPresenter) ((HomeFragment) this.target).presenter).pageNum == 1) {
                    ((HomeFragment) this.target).reportAdapter.setEmptyViewEnabled(true);
                }
                else {
                    ((HomeFragment) this.target).reportAdapter.setEmptyViewEnabled(false);
                }
                ((HomeFragment) this.target).reportAdapter.setItems((List) this.payload);
                ((HomeFragment) this.target).reportAdapter.reportState = new ActivityHolder(this);
                return;
            case 12:
                // With no favourite rows the section is hidden; otherwise a new adapter replaces
                // the fragment's itemAdapter on every call.
                if (CommonUtils.isListEmpty(((FavoritesModel) this.payload).getRows())) {
                    ((FavoritesBinding) ((WorkFragment) this.target).binding).favoritesSection.setVisibility(android.view.View.GONE);
                }
                else {
                    ((FavoritesBinding) ((WorkFragment) this.target).binding).favoritesSection.setVisibility(android.view.View.VISIBLE);
                    ((WorkFragment) this.target).itemAdapter = new MultiTypeAdapter(18);
                    ((FavoritesBinding) ((WorkFragment) this.target).binding).favoritesList.setAdapter(((WorkFragment) this.target).itemAdapter);
                    // The spacing decoration is created once, then removed before being added, so
                    // repeated calls never stack duplicate spacing on the list.
                    if (((WorkFragment) this.target).itemDecoration == null) {
                        ((WorkFragment) this.target).itemDecoration = new SpaceItemDecoration(4, 0, CommonUtils.dpToPx(((WorkFragment) this.target).getContext(), 33.0f));
                    }
                    ((FavoritesBinding) ((WorkFragment) this.target).binding).favoritesList.removeItemDecoration(((WorkFragment) this.target).itemDecoration);
                    ((FavoritesBinding) ((WorkFragment) this.target).binding).favoritesList.addItemDecoration(((WorkFragment) this.target).itemDecoration);
                    ((WorkFragment) this.target).itemAdapter.setItems(((FavoritesModel) this.payload).getRows());
                    ((WorkFragment) this.target).itemAdapter.itemClickListener = new ListItemClickListener(12, this);
                    ((WorkFragment) this.target).itemAdapter.childClickListener = new MultiCallback(26, this);
                }
                return;
            case 13:
                // Smooth-scrolls sectionList to the position of the tab carried in payload. target
                // is a TabHolder whose owner must be a WorkFragment.
                androidx.recyclerview.widget.o0_2 smoothScroller = new com.google.android.material.datepicker.u_2(((WorkFragment) ((TabHolder) this.target).owner).getActivity(), 1);
                smoothScroller.setTargetPosition(((com.google.android.material.tabs.TabLayout.Tab) this.payload).position);
                ((FavoritesBinding) ((WorkFragment) ((TabHolder) this.target).owner).binding).sectionList.getLayoutManager().startSmoothScroll(smoothScroller);
                return;
            // The click listener is set on the form adapter before the items are handed over.
            case 14:
                ((FormListFragment) this.target).adapter.itemClickListener = new ListItemClickListener(13, this);
                ((FormListFragment) this.target).adapter.setItems((List) this.payload);
                return;
            case 15:
                // While both checks on the behavior's a field hold, the task re-posts itself for
                // the view's next animation frame, so it repeats once per frame until a check
                // fails.
                if (((SwipeDismissBehavior) this.target).a != null && ((SwipeDismissBehavior) this.target).a.f()) {
                    ((View) this.payload).postOnAnimation(this);
                    return;
                }
                return;
            case 16:
                // Nothing happens until previewReady is set. Then the preview size, autofocus and
                // flash are applied to the camera manager before startPreview.
                if (((ScannerView) this.target).previewReady) {
                    ((ScannerView) this.target).cameraManager.setPreviewSize((PreviewSize) this.payload);
                    ((ScannerView) this.target).cameraManager.setAutoFocusEnabled(((ScannerView) this.target).autoFocusEnabled);
                    ((ScannerView) this.target).cameraManager.setFlashEnabled(((ScannerView) this.target).flashEnabled);
                    ((ScannerView) this.target).startPreview();
                    return;
                }
                return;
            case 17:
                // Dispatches a push command result to the registered callback. A null message, a
                // null PushHolder.INSTANCE or a null callback each end the run before any callback
                // is invoked.
                CommandMessageProcessor processor = (CommandMessageProcessor) this.target;
                processor.getClass();
                CommandMessage message = (CommandMessage) this.payload;
                if (message == null) {
                    com.bumptech.glide.c_2.r("message is null , please check param of parseCommandMessage(2)");
                    return;
                }
                PushInitializer initializer = PushHolder.INSTANCE;
                if (initializer == null) {
                    com.bumptech.glide.c_2.r("pushService is null , please check param of parseCommandMessage(2)");
                    return;
                }
                PushResultCallback callback = initializer.pushCallback;
                if (callback == null) {
                    com.bumptech.glide.c_2.r("pushService.getPushCallback() is null , please check param of parseCommandMessage(2)");
                    return;
                }
                // Each listed command code maps to one callback method, and unlisted codes are
                // ignored.
                switch (message.command) {
                    case 12287:
                        callback.onError(message.responseCode, message.content, message.packageName, message.subPackageName);
                        return;
                    case 12289:
                        // The register id is stored only for response code 0, and before
                        // onRegister is called, so the callback already sees the new value.
                        if (message.responseCode == 0) {
                            initializer.registerId = message.content;
                        }
                        callback.onRegister(message.responseCode, message.content, message.packageName, message.subPackageName);
                        return;
                    case 12290:
                        callback.onUnRegister(message.responseCode, message.packageName, message.subPackageName);
                        return;
                    case 12298:
                        callback.onSetPushTime(message.responseCode, message.content);
                        return;
                    case 12306:
                        // The status content is converted with SelectedContacts.toInt before being
                        // passed on with the response code.
                        callback.onGetPushStatus(message.responseCode, SelectedContacts.toInt(message.content));
                        return;
                    case 12309:
                        callback.onGetNotificationStatus(message.responseCode, SelectedContacts.toInt(message.content));
                        return;
                    case 12318:
                        try {
                            Integer.parseInt(message.content);
                        } catch (Exception e) {
                        }
                        return;
                    default:
                        return;
                }
            // Action 18, and any other code not listed, treats payload as the service and target
            // as the message, and passes the message's text to c_2.e.
            default:
                ((EnhancedDataMessageService) this.payload).getClass();
                com.bumptech.glide.c_2.e("receive EnhancedDataMessage: " + ((EnhancedMessage) this.target).toString());
        }
    }
}
