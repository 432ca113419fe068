/*
 * Shows one notice in a WebView. onCreate enables JavaScript and DOM storage, attaches a page
 * client and exposes a NotifyDetailJsBridge to page scripts as imageClickHandler. It also sets the
 * title from the notice type and wires the favorite button. It then reads the notice ID and sends
 * a GET to /v1/workbench/ followed by that ID, parsing the reply as NoticeDetailModel and handing
 * it to a NoticeDetailCallback built on the DataPresenter. setFavoriteIcon switches the favorite
 * icon between two drawables for a given activity.
 */
package com.brarelio.SmartMO.ui.activity;

import androidx.viewbinding.ViewBinding;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseActivity;
import contract.NotifyDetailView;
import app.binding.NotifyDetailBinding;
import app.push.ViewFinder;
import app.ui.callbacks.NotifyDetailJsBridge;
import mvp.BasePresenter;
import app.webeditor.PageEventClient;

import com.brarelio.SmartMO.model.NoticeDetailModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.presenter.DataPresenter;
import com.brarelio.SmartMO.presenter.NoticeDetailCallback;
import com.brarelio.SmartMO.ui.views.ActionClickListener;
import com.brarelio.SmartMO.ui.views.MyToolBar;

/**
 * 通知详情页面
 * 功能：
 * 1. 显示通知详情内容
 * 2. 支持图片点击
 * 3. 支持WebView内容展示
 * 4. 支持收藏功能
 */
@SuppressLint("SetJavaScriptEnabled")
public class NotifyDetailActivity extends BaseActivity implements NotifyDetailView {
    /**
     * Default for both integer extras read in onCreate: an absent NOTICE_TYPE picks the non-1
     * title, and an absent INTENT_DATA1 requests ID 0.
     */
    public static final int DEFAULT_VALUE = 0;

    /** 通知ID */
    public Integer noticeId;

    @Override
    public final BasePresenter createPresenter() {
        // onCreate casts the presenter to DataPresenter, so this must keep returning that type.
        return new DataPresenter(6);
    }

    /**
     * 初始化界面
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // JavaScript has to be enabled for page scripts to reach the object registered as
        // imageClickHandler below, and DOM storage allows the page to use web storage.
        WebSettings webSettings = ((NotifyDetailBinding) binding).webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        ((NotifyDetailBinding) binding).webView.setWebViewClient(new PageEventClient(this, 2));
        ((NotifyDetailBinding) binding).webView.addJavascriptInterface(new NotifyDetailJsBridge(this), "imageClickHandler");
        // The title rule is the same as in the notice list: 1 selects one string, and any other
        // value selects the other.
        int value=getIntent().getIntExtra("NOTICE_TYPE", DEFAULT_VALUE);
        if(value==1){
            ((TextView) ((NotifyDetailBinding) binding).toolbar.binding.titleView).setText(2131689851);
        }else {
            ((TextView) ((NotifyDetailBinding) binding).toolbar.binding.titleView).setText(2131689844);
        }

        ((NotifyDetailBinding) binding).favoriteButton.setOnClickListener(new ActionClickListener(12, this));

        // With no INTENT_DATA1 extra the ID is 0, so the request goes to /v1/workbench/0.
        noticeId = getIntent().getIntExtra("INTENT_DATA1", DEFAULT_VALUE);
        DataPresenter detailPresenter = (DataPresenter) presenter;
        ApiRequests api = (ApiRequests) detailPresenter.model;
        String id = String.valueOf(noticeId);
        NoticeDetailCallback callback = new NoticeDetailCallback(detailPresenter, 0);
        // The path is the fixed prefix plus the decimal ID; for example, noticeId 42 gives
        // /v1/workbench/42. The client, the true flag and the model class are passed to HttpClient
        // as they are.
        HttpClient.getInstance().get(api.client, "/v1/workbench/".concat(id), true, NoticeDetailModel.class, callback);
    }

    /**
     * 设置收藏状态
     * @param activity 当前Activity
     * @param flag 是否收藏
     */
    public static void setFavoriteIcon(NotifyDetailActivity activity, boolean flag) {
        // Being static, the method takes the activity explicitly and casts its binding, so the
        // binding must already be a NotifyDetailBinding; true shows one drawable and false shows
        // the other.
        if (flag) {
            ((NotifyDetailBinding) activity.binding).favoriteIcon.setImageDrawable(activity.getDrawable(2131558504));
        } else {
            ((NotifyDetailBinding) activity.binding).favoriteIcon.setImageDrawable(activity.getDrawable(2131558503));
        }
    }

    @Override
    public final ViewBinding createViewBinding() {
        // Nine children are looked up in turn, and id is updated before each so that a null result
        // names that view in the exception.
        View view = getLayoutInflater().inflate(2131427381, null, false);
        int id = 2131231128;
        ImageView favoriteIcon = (ImageView) ViewFinder.findView(view, 2131231128);
        if (favoriteIcon != null) {
            id = 2131231174;
            LinearLayout favoriteButton = (LinearLayout) ViewFinder.findView(view, 2131231174);
            if (favoriteButton != null) {
                id = 2131231222;
                // This view is only checked for presence and is not kept, so the binding never
                // receives it.
                if ((LinearLayout) ViewFinder.findView(view, 2131231222) != null) {
                    // The root is cast to FrameLayout only after the first three lookups succeed.
                    // A wrong root type therefore surfaces after those checks pass.
                    FrameLayout root = (FrameLayout) view;
                    id = 2131231323;
                    MyToolBar toolBar = (MyToolBar) ViewFinder.findView(view, 2131231323);
                    if (toolBar != null) {
                        id = 2131231596;
                        TextView firstText = (TextView) ViewFinder.findView(view, 2131231596);
                        if (firstText != null) {
                            id = 2131231599;
                            TextView secondText = (TextView) ViewFinder.findView(view, 2131231599);
                            if (secondText != null) {
                                id = 2131231649;
                                TextView thirdText = (TextView) ViewFinder.findView(view, 2131231649);
                                if (thirdText != null) {
                                    id = 2131231687;
                                    TextView fourthText = (TextView) ViewFinder.findView(view, 2131231687);
                                    if (fourthText != null) {
                                        id = 2131231727;
                                        WebView webView = (WebView) ViewFinder.findView(view, 2131231727);
                                        if (webView != null) {
                                            // The binding receives the root and eight of the nine
                                            // views found, in constructor order.
                                            return new NotifyDetailBinding(root, favoriteIcon, favoriteButton, toolBar,
                                                    firstText, secondText, thirdText, fourthText, webView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // last ID tried.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
