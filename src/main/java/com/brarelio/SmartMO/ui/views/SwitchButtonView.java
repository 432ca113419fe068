/*
 * Draws a two-state switch as a rounded track with a circular knob and flips the state on each
 * touch release. Colours and the initial state come from XML attributes in the constructor. Sizes
 * are cached in onSizeChanged, and onDraw reads them. When a listener is set, a toggle writes the
 * matching field of the attendance-settings presenter's config and posts the whole config to the
 * server.
 */
package com.brarelio.SmartMO.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import res.SwitchButtonStyleable;
import app.dispatch.UiActionRunnable;
import app.ui.adapter.DetailCardAdapter;
import app.ui.callbacks.MultiCallback;
import app.weather.request.DispatchHolder;
import com.brarelio.SmartMO.model.AttendanceSettingConfigModel;
import com.brarelio.SmartMO.model.ItemAttendanceSettingModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.presenter.AttendanceSettingCallback;
import com.brarelio.SmartMO.presenter.AttendanceSettingPresenter;
import com.brarelio.SmartMO.presenter.AttachmentFieldStrategy;
import com.brarelio.SmartMO.ui.activity.AttendanceSettingActivity;
import attendance.PunchType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class SwitchButtonView extends View {
    /**
     * The track rectangle, kept equal to the view's full size by onSizeChanged.
     */
    public final RectF bounds = new RectF();
    public float width = 0.0f;
    public float height = 0.0f;
    /**
     * Half the smaller side, used as both the track's corner radius and the knob's outer extent.
     */
    public float radius = 0.0f;
    public final Paint paint;
    /**
     * Gap in pixels between the knob's edge and the track's edge, subtracted from radius to get
     * the knob radius.
     */
    public final float inset = 8.0f;
    public final int onColor;
    public final int offColor;
    public boolean switchStatus = false;
    /**
     * Must be a DispatchHolder set up as onTouchEvent expects, or the casts there throw.
     */
    public SwitchChangeListener switchListener;

    public SwitchButtonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Paint paint = new Paint();
        this.paint = paint;
        paint.setStyle(Paint.Style.FILL);
        context.obtainStyledAttributes(attributeSet, SwitchButtonStyleable.attrs).recycle();
        paint.setColor(context.getResources().getColor(2131034142));
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        paint.setDither(true);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, SwitchButtonStyleable.attrs);
        // Attribute index 2 gives the on colour, 1 the off colour and 0 the initial state; each
        // falls back to the given default when unset.
        this.onColor = obtainStyledAttributes.getColor(2, context.getResources().getColor(2131034124));
        this.offColor = obtainStyledAttributes.getColor(1, context.getResources().getColor(2131034142));
        this.switchStatus = obtainStyledAttributes.getBoolean(0, false);
        obtainStyledAttributes.recycle();
    }

    public boolean getSwitchStatus() {
        return this.switchStatus;
    }

    public SwitchChangeListener getSwitchlistener() {
        return this.switchListener;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both states draw the track, then the knob in the same fixed colour; they differ only in
        // track colour and knob side.
        if (this.switchStatus) {
            this.paint.setColor(this.onColor);
            float cornerRadius = this.radius;
            canvas.drawRoundRect(this.bounds, cornerRadius, cornerRadius, this.paint);
            this.paint.setColor(getContext().getResources().getColor(2131035009));
            // Knob sits at the right end: centre x is width minus radius. For w=100, h=40: radius
            // 20, centre (80,20), knob radius 12.
            canvas.drawCircle(this.width - this.radius, this.radius, this.radius - this.inset, this.paint);
            return;
        }
        this.paint.setColor(this.offColor);
        float cornerRadius = this.radius;
        canvas.drawRoundRect(this.bounds, cornerRadius, cornerRadius, this.paint);
        this.paint.setColor(getContext().getResources().getColor(2131035009));
        float circleRadius = this.radius;
        // Knob sits at the left end: centre (radius, radius), so (20,20) for the same 100x40 view.
        canvas.drawCircle(circleRadius, circleRadius, circleRadius - this.inset, this.paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float newWidth = w;
        this.width = newWidth;
        float newHeight = h;
        this.height = newHeight;
        this.bounds.set(0.0f, 0.0f, newWidth, newHeight);
        // Using the smaller side keeps the knob inside the track when the view is wider than tall.
        this.radius = Math.min(this.width, this.height) / 2.0f;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Only ACTION_UP (1) toggles. Returning true for every event also consumes ACTION_DOWN,
        // which is needed to receive the later UP.
        if (motionEvent.getAction() == 1) {
            // The state flips before any save is attempted, so the switch shows the new value even
            // if the request later fails.
            boolean newStatus = !this.switchStatus;
            this.switchStatus = newStatus;
            SwitchChangeListener switchChangeListener = this.switchListener;
            if (switchChangeListener != null) {
                // saves the toggled value of the item's setting through the activity's presenter
                DispatchHolder dispatchHolder = (DispatchHolder) switchChangeListener;
                // Walks from the listener to the hosting activity and its item list; a null
                // payload skips the save but still redraws.
                MultiCallback itemSwitchCallback = (MultiCallback) ((DetailCardAdapter) dispatchHolder.value).payload;
                if (itemSwitchCallback != null) {
                    UiActionRunnable itemsHolder = (UiActionRunnable) itemSwitchCallback.target;
                    AttendanceSettingActivity activity = (AttendanceSettingActivity) itemsHolder.host;
                    AttendanceSettingPresenter attendanceSettingPresenter = (AttendanceSettingPresenter) activity.presenter;
                    int selectedPosition = activity.settingType;
                    // The tapped item's punch type decides which config field the new value goes
                    // into.
                    PunchType punchType = ((ItemAttendanceSettingModel) ((ArrayList) itemsHolder.argument).get(dispatchHolder.index)).getItemAttendanceSettingType();
                    // With no loaded config or no attached view, nothing is saved, yet the toggle
                    // still stands.
                    if (attendanceSettingPresenter.config != null && attendanceSettingPresenter.view != null) {
                        // The config stores flags as the strings "1" and "0".
                        String value = newStatus ? "1" : "0";
                        // Ordinals 0 to 5 each map to one config setter; any other ordinal changes
                        // nothing but still posts the unchanged config.
                        switch (punchType.ordinal()) {
                            case 0:
                                attendanceSettingPresenter.config.setAutoPunchOn(value);
                                break;
                            case 1:
                                attendanceSettingPresenter.config.setAutoPunchOff(value);
                                break;
                            case 2:
                                attendanceSettingPresenter.config.setAutoPunchVoice(value);
                                break;
                            case 3:
                                attendanceSettingPresenter.config.setRemindOn(value);
                                break;
                            case 4:
                                attendanceSettingPresenter.config.setRemindOff(value);
                                break;
                            case 5:
                                attendanceSettingPresenter.config.setPunchRemindVoice(value);
                                break;
                            default:
                                break;
                        }
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        // Serialization goes through this exclusion strategy, so fields it rejects
                        // are left out of the request body.
                        gsonBuilder.setExclusionStrategies(new AttachmentFieldStrategy(0));
                        Gson gson = gsonBuilder.create();
                        ApiRequests apiRequests = (ApiRequests) attendanceSettingPresenter.api;
                        // Round-trips the config through JSON to get a flat map of its fields for
                        // the POST body.
                        HashMap map = (HashMap) gson.fromJson(gson.toJson(attendanceSettingPresenter.config), TypeToken.get(HashMap.class));
                        // The callback gets the activity's current settingType so the response can
                        // be tied to that screen state.
                        AttendanceSettingCallback callback = new AttendanceSettingCallback(attendanceSettingPresenter, selectedPosition, 1);
                        HttpClient.getInstance()
                                .post(apiRequests.client, "/v1/mobile/attendance/record/savePunchConfig", map, false,
                                AttendanceSettingConfigModel.class, callback);
                    }
                }
            }
            // Redraws in every path where the state flipped, whether or not a save was sent.
            invalidate();
        }
        return true;
    }

    /**
     * Changes the state and redraws without calling the listener, so setting it from code sends no
     * save request.
     */
    public void setSwitchStatus(boolean switchStatus) {
        this.switchStatus = switchStatus;
        invalidate();
    }

    public void setSwitchlistener(SwitchChangeListener switchChangeListener) {
        this.switchListener = switchChangeListener;
    }
}
