/*
 * Attendance screen with a tab layout, a toolbar and a ViewPager2. On create it reads a push flag,
 * has its presenter rebuild the list of three tab models and hands that list to a UiActionRunnable
 * on the UI thread, then sets a touch listener on the pager. Intents delivered to the running
 * instance go through handleIntent, which can post a tab selection. updateUserInfo pushes a user
 * into the attendance fragment and into the summary fragment's arguments.
 */
package com.brarelio.SmartMO.ui.activity;

import androidx.viewbinding.ViewBinding;
import app.dispatch.UiActionRunnable;

import tasks.TabSelectRunnable;

import app.push.ViewFinder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brarelio.SmartMO.model.TabbarModel;
import com.brarelio.SmartMO.model.UserInfoModel;
import com.brarelio.SmartMO.presenter.AttendanceUserPresenter;
import com.brarelio.SmartMO.ui.views.MyToolBar;

import contract.AttendanceTabCallback;

import java.util.ArrayList;

import touch.PagerTouchListener;


import base.BaseActivity;

import mvp.BasePresenter;

import app.account.ViewUpdateTask;
import app.account.PunchFragment;
import app.account.UserInfoFragment;
import app.account.AttendanceSettingFragment;

import app.binding.TabPagerBinding;

public class AttendanceActivity extends BaseActivity implements AttendanceTabCallback {
    public static final int DEFAULT_TAB = 0;

    public PunchFragment attendanceFragment;
    public ArrayList tabs;
    public UserInfoFragment summaryFragment;
    public AttendanceSettingFragment statisticsFragment;
    public final Bundle tabArgs;
    /**
     * Reused by every updateUserInfo call, so each call overwrites the INTENT_DATA1 entry of the
     * same Bundle instead of creating a new one.
     */
    public final Bundle userArgs;
    /**
     * True only when the launching intent carried INTENT_DATA1 as true; an absent extra leaves it
     * false.
     */
    public boolean isFromPush;

    public AttendanceActivity() {
        super();
        this.tabArgs = new Bundle();
        this.userArgs = new Bundle();
        this.isFromPush = false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        this.isFromPush = this.getIntent().getBooleanExtra("INTENT_DATA1", false);

        AttendanceUserPresenter attendanceHostPresenter = (AttendanceUserPresenter) this.presenter;

        // Nothing is built while the presenter has no view attached.
        if (attendanceHostPresenter.getView() != null) {

            // A fresh list replaces any earlier one, so repeated creation never grows it beyond
            // three tabs.
            attendanceHostPresenter.attendanceList = new ArrayList();

            attendanceHostPresenter.attendanceList.add(new TabbarModel(Integer.valueOf(2131558527), Integer.valueOf(2131558528), Integer.valueOf(2131689896)));

            attendanceHostPresenter.attendanceList.add(new TabbarModel(Integer.valueOf(2131558570), Integer.valueOf(2131558571), Integer.valueOf(2131689959)));

            attendanceHostPresenter.attendanceList.add(new TabbarModel(Integer.valueOf(2131558412), Integer.valueOf(2131558413), Integer.valueOf(2131689945)));

            AttendanceTabCallback callback = (AttendanceTabCallback) attendanceHostPresenter.getView();
            ArrayList attendanceList = attendanceHostPresenter.attendanceList;

            // The view is cast to AttendanceActivity, so the presenter's view must be this screen
            // type. The runnable is skipped if the activity is finishing or already destroyed.
            Activity activity = (AttendanceActivity) callback;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.runOnUiThread(new UiActionRunnable(activity, attendanceList, 16, false));
            }
        }

        ((TabPagerBinding) this.binding).viewPager.setOnTouchListener(new PagerTouchListener(1, this));

    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is forwarded here; onCreate makes no handleIntent call of its own.
        this.handleIntent(intent);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new AttendanceUserPresenter(6);
    }

    @Override
    public final ViewBinding createBinding() {
        int viewId;
        View inflate = this.getLayoutInflater().inflate(2131427360, null, false);

        LinearLayout rootView = (LinearLayout) inflate;


        // viewId tracks the lookup in progress, so the message names whichever of the tab layout,
        // the toolbar or the pager is found absent first.
        viewId = 2131231562;
        TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(inflate, viewId);

        if (tabLayout != null) {

            viewId = 2131231608;
            MyToolBar toolbarContainer = (MyToolBar) ViewFinder.findChildViewById(inflate, viewId);

            if (toolbarContainer != null) {
                viewId = 2131231706;
                ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(inflate, viewId);

                if (viewPager != null) {
                    return new TabPagerBinding(rootView, viewPager, tabLayout, toolbarContainer);
                }
            }
        }

        int missingViewId = viewId;
        String missingViewName = inflate.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
    }

    /**
     * Acts only when ATTENDANCE_SELECT_TAB is present. The tab is posted to the pager's queue
     * instead of being applied at once. If the extra is present but not an int, getIntExtra yields
     * DEFAULT_TAB, which is 0.
     */
    public final void handleIntent(Intent intent) {
        if (intent != null && intent.hasExtra("ATTENDANCE_SELECT_TAB")) {
            int tab = intent.getIntExtra("ATTENDANCE_SELECT_TAB", DEFAULT_TAB);
            ((TabPagerBinding) this.binding).viewPager.post(new TabSelectRunnable(this, tab, 3));
        }
    }

    public final void updateUserInfo(UserInfoModel user) {
        Fragment fragment = this.attendanceFragment;
        if (fragment != null && user != null) {

            // The update runs on the UI thread of the fragment's activity and is skipped while
            // getActivity_2 returns null.
            Activity activity = fragment.getActivity_2();

            if (activity != null) {
                activity.runOnUiThread(new ViewUpdateTask(fragment, user, 4));
            }
        }


        // Even a null user is stored, for the records tab, which reads the user there (the
        // settings tab reads its group id under the same key). Nothing is stored while
        // summaryFragment is null. Fragment.setArguments throws once the fragment's state has
        // been saved.
        if (this.summaryFragment != null) {
            this.userArgs.putSerializable("INTENT_DATA1", user);
            this.summaryFragment.setArguments(this.userArgs);
        }
    }
}
