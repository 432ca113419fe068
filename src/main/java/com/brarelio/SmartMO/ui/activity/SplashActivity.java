/*
 * Decides what the launch screen does first. If the stored SHOW_START_AGREE flag is true, it asks
 * the presenter, used as the VersionCheckPresenter that createPresenter builds, to check the
 * latest version. Otherwise it builds and shows an agreement dialog whose message carries three
 * clickable link spans. openWebView starts WebViewActivity with a title and URL packed into a
 * WebViewModel.
 */
package com.brarelio.SmartMO.ui.activity;

import androidx.viewbinding.ViewBinding;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.j_2;

import com.brarelio.SmartMO.model.WebViewModel;
import com.brarelio.SmartMO.presenter.VersionCheckPresenter;
import com.brarelio.SmartMO.ui.views.InputDialog;
import com.brarelio.SmartMO.ui.views.VersionDialog;

import contract.ActivityView;

import strings.StringUtils;

import app.binding.SwitchableFrameHolder;

import app.ui.callbacks.ProtocolLinkSpan;
import app.ui.callbacks.MultiCallback;

import base.BaseActivity;


import config.PathType;

import mvp.BasePresenter;

public class SplashActivity extends BaseActivity implements ActivityView {
    public static final int INITIAL_STATE = 0;

    public InputDialog agreementDialog;
    public VersionDialog pendingDialog;

    @Override
    public final BasePresenter createPresenter() {
        return new VersionCheckPresenter(6);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflates with no parent and attachToRoot false. The root must be a FrameLayout, because
        // it is cast without a check and then wrapped in SwitchableFrameHolder.
        View view = getLayoutInflater().inflate(2131427392, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout layout = (FrameLayout) view;
        return new SwitchableFrameHolder(layout, 1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key reads as false, so a first launch shows the agreement dialog instead of
        // running the version check.
        boolean shown = PathType.sharedPreferences.getBoolean("SHOW_START_AGREE", false);
        if (shown) {
            ((VersionCheckPresenter) presenter).checkLatestVersion();
        } else {
            // This check stops a second dialog from being built when this instance already holds
            // one.
            if (agreementDialog == null) {
                agreementDialog = new InputDialog(this);
                String text0 = getString(2131689955);
                String text1 = getString(2131689517);
                String text2 = getString(2131689956);
                String text3 = getString(2131689515);
                String text4 = getString(2131689533);
                String text5 = getString(2131689516);
                String text6 = getString(2131689957);
                SpannableString spannable = new SpannableString(
                        StringUtils.highlight(new StringBuilder().append(text0).append(text1).append(text2)
                                .append(text3).append(text4), text5, text6));
                // Span offsets are running lengths of the string pieces. For pieces of lengths 10,
                // 3, 4, 6 and 5, the index-0 link covers 17 to 23 (text3) and the index-2 link
                // below covers 10 to 13 (text1).
                spannable.setSpan(new ProtocolLinkSpan(this, 0), (text0 + text1 + text2).length(),
                        (text0 + text1 + text2 + text3).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // This span starts just after text4 and runs for the length of text5, which is
                // passed to highlight rather than appended to the builder.
                spannable.setSpan(new ProtocolLinkSpan(this, 1), (text0 + text1 + text2 + text3 + text4).length(),
                        (text0 + text1 + text2 + text3 + text4 + text5).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannable.setSpan(new ProtocolLinkSpan(this, 2), text0.length(), (text0 + text1).length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                agreementDialog.setContent(getString(2131689958), spannable, getString(2131689514), getString(2131689620), false, null);
                agreementDialog.setOnDismissListener(new j_2(3, this));

                agreementDialog.listener = new MultiCallback(10, this);
                agreementDialog.show();
            }
        }
    }

    /**
     * WebViewModel travels as a single extra under WEBVIEW_MODEL, so it must be Parcelable or
     * Serializable for this putExtra overload.
     */
    public final void openWebView(String title, String url) {
        Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
        WebViewModel model = new WebViewModel();
        model.setTitle(title);
        model.setUrl(url);
        intent.putExtra("WEBVIEW_MODEL", model);
        startActivity(intent);
    }

}
