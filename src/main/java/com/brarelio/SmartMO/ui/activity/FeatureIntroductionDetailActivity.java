/*
 * Shows one release note in a WebView. onCreate reads the note ID from INTENT_DATA1 and enables
 * JavaScript and DOM storage. It installs a PageEventClient and a FeatureDetailJsBridge exposed to
 * page scripts under the name imageClickHandler. It then fetches the note from the release-notes
 * endpoint into a ReleaseDetailModel handled by a ModeResultCallback. The binding keeps two labels
 * and the WebView, and a missing required view stops binding with an exception naming it.
 */
package com.brarelio.SmartMO.ui.activity;

import androidx.viewbinding.ViewBinding;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import base.BaseActivity;

import app.binding.WebPanelBinding;

import app.ui.callbacks.FeatureDetailJsBridge;

import com.brarelio.SmartMO.model.ReleaseDetailModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.presenter.FormSubPresenter;
import com.brarelio.SmartMO.presenter.ModeResultCallback;
import com.brarelio.SmartMO.ui.views.MyToolBar;

import contract.FeatureDetailView;

import mvp.BasePresenter;

import strings.StringUtils;


import app.push.ViewFinder;

import app.webeditor.PageEventClient;

public class FeatureIntroductionDetailActivity extends BaseActivity implements FeatureDetailView {
    public static final int DEFAULT_FLAG = 0;


    @Override
    public final BasePresenter createPresenter() {
        return new FormSubPresenter(6);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String id = getIntent().getStringExtra("INTENT_DATA1");

        // 设置web选项
        WebSettings webSettings = ((WebPanelBinding) binding).webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 启用JavaScript
        webSettings.setDomStorageEnabled(true); // 启用DOM存储
        // 设置 WebViewClient
        ((WebPanelBinding) binding).webView.setWebViewClient(new PageEventClient(this, 1));
        // 添加 JavaScript 接口
        ((WebPanelBinding) binding).webView.addJavascriptInterface(new FeatureDetailJsBridge(this), "imageClickHandler");

        // 请求页面webview数据
        FormSubPresenter detailPresenter = (FormSubPresenter) presenter;
        // The WebView is configured before this request goes out, so any page loaded after this
        // point already has JavaScript, DOM storage, the client and the bridge in place.
        ApiRequests requests = (ApiRequests) detailPresenter.model;
        ModeResultCallback callback = new ModeResultCallback(detailPresenter, 5);
        // The ID is appended directly to the path, e.g. an ID of 42 gives
        // /v1/mobile/system/releaseNotes/42.
        HttpClient.getInstance().get(requests.client, StringUtils.concat("/v1/mobile/system/releaseNotes/", id), true, ReleaseDetailModel.class, callback);
    }

    @Override
    public final ViewBinding createViewBinding() {
        View rootView = getLayoutInflater().inflate(2131427371, null, false);
        // The root is cast to FrameLayout before any lookup, so a root of another type fails with
        // ClassCastException first.
        FrameLayout root = (FrameLayout) rootView;
        // viewId is advanced before each lookup, starting with the toolbar's ID, so the exception
        // names the first view whose lookup returned null.
        int viewId = 2131231323;
        if ((MyToolBar) ViewFinder.findChildViewById(rootView, 2131231323) != null) {
            viewId = 2131231596;
            TextView firstLabel = (TextView) ViewFinder.findChildViewById(rootView, 2131231596);
            if (firstLabel != null) {
                viewId = 2131231599;
                TextView secondLabel = (TextView) ViewFinder.findChildViewById(rootView, 2131231599);
                if (secondLabel != null) {
                    viewId = 2131231727;
                    WebView webView = (WebView) ViewFinder.findChildViewById(rootView, 2131231727);
                    if (webView != null) {
                        return new WebPanelBinding(root, firstLabel, secondLabel, webView);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
