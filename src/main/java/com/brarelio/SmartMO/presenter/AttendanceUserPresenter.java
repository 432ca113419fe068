package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.UserInfoModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.ui.activity.AttendanceActivity;

import contract.AttendanceView;
import mvp.BasePresenter;
import app.push.SelectedContacts;
import app.util.CommonUtils;

import java.util.ArrayList;

public final class AttendanceUserPresenter extends BasePresenter{

    public AttendanceUserPresenter(int type) {
        super(type);
    }

    public UserInfoModel userInfo;
    public ArrayList attendanceList;

    /**
     * Uses the cached user info when present, and updates the activity directly without posting to
     * the UI thread. Otherwise it fetches the info, with the result going to ModeResultCallback
     * mode 1.
     */
    public void loadUserInfo() {
        userInfo = SelectedContacts.userInfo;
        if (userInfo == null) {
            CommonUtils.fetchUserInfo((ApiRequests) this.model, null, new ModeResultCallback(this, 1));
        } else {
            AttendanceView v = (AttendanceView) getView();
            if (v == null) return;
            ((AttendanceActivity) v).updateUserInfo(userInfo);
        }
    }

    /**
     * The user-info request failed: the activity gets what is cached (null when nothing is), as
     * loadUserInfo would give it.
     */
    public void handleUserInfoFailure() {
        AttendanceView v = (AttendanceView) getView();
        if (v == null) return;
        ((AttendanceActivity) v).updateUserInfo(userInfo);
    }

}
