/*
 * Opens a web page described by a WebViewModel from the Intent: onCreate enables JavaScript and
 * web storage, blocks mixed content, exposes a bridge object to page scripts, sets the toolbar
 * title when one is given and loads the URL. There is no presenter, and createBinding requires a
 * toolbar and a WebView.
 */
package com.brarelio.SmartMO.ui.activity;

import app.push.ViewFinder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.WebViewBinding;

import com.brarelio.SmartMO.model.WebViewModel;
import com.brarelio.SmartMO.ui.views.MessageDialog;
import com.brarelio.SmartMO.ui.views.MyToolBar;

import app.ui.callbacks.AppWebViewClient;
import app.ui.callbacks.WebViewChromeClient;
import app.ui.callbacks.WebViewDownloadBridge;

import mvp.BasePresenter;

import n0.a;

import base.BaseActivity;

public class WebViewActivity extends BaseActivity {
    public MessageDialog loadingView;
    public WebViewModel webModel;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Intent must carry the model under WEBVIEW_MODEL; otherwise webModel is null and
        // getTitle throws NullPointerException.
        webModel = (WebViewModel) getIntent().getSerializableExtra("WEBVIEW_MODEL");
        WebSettings settings = ((WebViewBinding) binding).webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // MIXED_CONTENT_NEVER_ALLOW stops a secure page from loading insecure subresources; the
        // bridge added next is reachable from page JavaScript as the global object Android.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        ((WebViewBinding) binding).webView.addJavascriptInterface(new WebViewDownloadBridge(WebViewActivity.this), "Android");
        ((WebViewBinding) binding).webView.setWebViewClient(new AppWebViewClient());
        // An empty or null title leaves the toolbar's title text as it was.
        if (!TextUtils.isEmpty(webModel.getTitle())) {
            ((TextView) ((WebViewBinding) binding).toolbar.toolbarBinding.titleView).setText(webModel.getTitle());
        }
        ((WebViewBinding) binding).webView.loadUrl(webModel.getUrl());
        ((WebViewBinding) binding).webView.setWebChromeClient(new WebViewChromeClient(WebViewActivity.this));
    }

    @Override
    public final BasePresenter createPresenter() {
        // Returning null gives this activity no presenter.
        return null;
    }

    // Inflates the layout and binds its views; a missing required view ends in an exception.
    @Override
    public final a createBinding() {
        View view = getLayoutInflater().inflate(2131427397, null, false);
        LinearLayout rootLayout = (LinearLayout) view;
        int id = 2131231323;
        MyToolBar toolbar = (MyToolBar) ViewFinder.findChild(view, 2131231323);
        if (toolbar != null) {
            id = 2131231727;
            WebView webView = (WebView) ViewFinder.findChild(view, 2131231727);
            if (webView != null) {
                return new WebViewBinding(rootLayout, toolbar, webView);
            }
        }
        // id names whichever of the two lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
