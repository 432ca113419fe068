/*
 * Builds a sign-in screen with two fragment pages in a ViewPager2 linked to a TabLayout, a text
 * line with two clickable agreement links, and a notification permission request. Back is
 * intercepted so that the app exits only on a second press within two seconds. onCreate creates
 * both fragments, gives each the LoginPresenter from createPresenter and installs them in the
 * pager adapter before the tabs are attached. It casts binding to the TabBannerBinding that
 * createBinding builds. lastBackPressTime is the only state carried between key presses.
 */
package com.brarelio.SmartMO.ui.activity;

import app.push.ViewFinder;

import tablayout.TabSelectedListener;

import editor.EditorLinkCallback;

import dialog.AlertDialogBuilder;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.adapter.TabPagerAdapter;

import com.bumptech.glide.manager.e_2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.presenter.LoginPresenter;

import contract.TouchExplorationView;

import java.util.ArrayList;

import app.ui.callbacks.LoginProtocolSpan;

import base.BaseActivity;

import app.account.SmsVerifyFragment;
import app.account.LoginFragment;

import q.f_2;

import helper.CameraHelper;

import permission.PermissionSpec;

import notification.NotificationPermission;

import app.binding.TabBannerBinding;

import actions.ActionRunnable;

import com.brarelio.SmartMO.ui.views.ActionClickListener;

import toast.ToastUtil;

import mvp.BasePresenter;

public class LoginActivity extends BaseActivity implements TouchExplorationView {

    /**
     * Holds the SMS fragment at pager position 0 and the password fragment at position 1, matching
     * the order of tabTitles.
     */
    public ArrayList fragments;

    /**
     * Always false, so every Back press goes through the double-press check in onKeyDown.
     */
    public final Boolean isExitDisabled = false;

    public static final int ZERO = 0;
    /**
     * Starts at 0, so the first Back press always shows the toast instead of exiting.
     */
    public long lastBackPressTime;
    public String[] tabTitles;
    public SmsVerifyFragment loginFragment;
    public LoginFragment registerFragment;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lightStatusBar = true;
        // Index 0 is the login title and index 1 is the register title, in the same order as the
        // fragments.
        tabTitles = new String[]{getString(R.string.login), getString(R.string.register)};
        fragments = new ArrayList<>();
        // The SMS fragment starts with a 60-second countdown and no code sent.
        SmsVerifyFragment smsVerifyFragment = new SmsVerifyFragment(0);
        smsVerifyFragment.countdownSeconds = 60;
        smsVerifyFragment.codeSent = false;
        smsVerifyFragment.loginPresenter = (LoginPresenter) presenter;
        loginFragment = smsVerifyFragment;
        // The password fragment starts with the terms not yet agreed.
        LoginFragment passwordFragment = new LoginFragment(0);
        passwordFragment.agreedToTerms = false;
        passwordFragment.loginPresenter = (LoginPresenter) presenter;
        registerFragment = passwordFragment;
        fragments.add(loginFragment);
        fragments.add(registerFragment);
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(this, 3);
        // The adapter gets this same list instance, not a copy.
        pagerAdapter.fragments = fragments;
        ((TabBannerBinding) binding).viewPager.setAdapter(pagerAdapter);
        ((TabBannerBinding) binding).viewPager.setOffscreenPageLimit(1);
        // TabLayoutMediator.attach throws if the pager has no adapter, so setAdapter must come
        // first.
        new TabLayoutMediator(((TabBannerBinding) binding).tabLayout, ((TabBannerBinding) binding).viewPager,
                new EditorLinkCallback(7, this)).attach();
        ((TabBannerBinding) binding).tabLayout.a(new TabSelectedListener(3, this));
        ((TabBannerBinding) binding).tabLayout.setTabRippleColor(null);

        ((TabBannerBinding) binding).sidebar.post(new ActionRunnable(16, this));

        ((TabBannerBinding) binding).button.setOnClickListener(new ActionClickListener(10, this));

        // Four strings are joined, and the spans cover only the second and fourth. With lengths
        // 10, 6, 3 and 8, the protocol span is 10–16 and the privacy span is 19–27.
        String protocolText = getString(2131689910);
        String protocolName = getString(2131689515);
        String middleText = getString(2131689533);
        String privacyName = getString(2131689516);
        String fullText = protocolText + protocolName + middleText + privacyName;

        SpannableString spannableString = new SpannableString(fullText);

        LoginProtocolSpan protocolSpan = new LoginProtocolSpan(this, 0);
        spannableString.setSpan(protocolSpan,
                protocolText.length(),
                protocolText.length() + protocolName.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // This span is built like protocolSpan, with only the second argument differing.
        LoginProtocolSpan privacySpan = new LoginProtocolSpan(this, 1);
        spannableString.setSpan(privacySpan,
                protocolText.length() + protocolName.length() + middleText.length(),
                protocolText.length() + protocolName.length() + middleText.length() + privacyName.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        ((TabBannerBinding) binding).title.setText(spannableString);

        ((TabBannerBinding) binding).title.setHighlightColor(Color.TRANSPARENT);
        ((TabBannerBinding) binding).title.setMovementMethod(LinkMovementMethod.getInstance());

        // 请求通知权限
        AlertDialogBuilder permissionRequest = new AlertDialogBuilder(this);
        // The spec is looked up in a shared cache and, on a miss, created and stored, so later
        // lookups reuse the same instance.
        f_2 permissionCache = CameraHelper.permissionCache;
        PermissionSpec notificationPermission =
                (PermissionSpec) permissionCache.a("android.permission.POST_NOTIFICATIONS");
        if (notificationPermission == null) {
            notificationPermission = new NotificationPermission(0);
            permissionCache.b("android.permission.POST_NOTIFICATIONS", notificationPermission);
        }
        // The notification spec is added to the request before request is called.
        permissionRequest.addPermission(notificationPermission);
        permissionRequest.request(new e_2(6));
    }

    @Override
    public final BasePresenter createPresenter() {

        return new LoginPresenter(6);
    }


    @Override
    public final ViewBinding createBinding() {
        // 绑定布局中的视图，缺少必需的视图时抛出异常
        View view = getLayoutInflater().inflate(2131427374, null, false);
        // As in other bindings, id tracks the current lookup so the exception names the first
        // missing view.
        int id = 2131230883;
        Button button = (Button) ViewFinder.findChildViewById(view, 2131230883);
        if (button != null) {
            id = 2131231151;
            LinearLayout sidebar = (LinearLayout) ViewFinder.findChildViewById(view, 2131231151);
            if (sidebar != null) {
                // The inflated view itself is the root and must be a ConstraintLayout.
                ConstraintLayout root = (ConstraintLayout) view;
                id = 2131231562;
                TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, 2131231562);
                if (tabLayout != null) {
                    id = 2131231632;
                    TextView title = (TextView) ViewFinder.findChildViewById(view, 2131231632);
                    if (title != null) {
                        id = 2131231706;
                        ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(view, 2131231706);
                        if (viewPager != null) {
                            return new TabBannerBinding(root, button, sidebar, tabLayout, title, viewPager);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back is intercepted; every other key falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isExitDisabled) {
            // 检查是否在2秒内再次按下返回键
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                // 显示Toast提示
                ToastUtil.show(getString(R.string.press_again_exit));
                // A press at 5000 ms stores 5000. A press at 6500 is 1500 ms later and exits,
                // while a press at 7500 shows the toast again and resets the time. A gap of
                // exactly 2000 ms also exits.
                lastBackPressTime = System.currentTimeMillis(); // 更新上次按下返回键的时间
            } else {
                // 如果在2秒内再次按下返回键，则退出应用程序
                System.exit(0);
            }
            // Both branches consume the event, so the default Back behaviour never runs.
            return true; // 阻止默认的返回键行为
        }
        return super.onKeyDown(keyCode, event); // 对于其他按键，执行默认行为
    }
}
