/*
 * Requests a PDF as Base64 data for a process instance and offers a toolbar icon button. onCreate
 * builds an ImageView at runtime and puts it in the toolbar's left container with its own click
 * listener. It then issues a GET that maps the response into PdfBase64Model and hands it to a
 * ModeResultCallback on the presenter. The layout binding needs an image view and the toolbar, and
 * a missing one aborts with an exception naming it.
 */
package com.brarelio.SmartMO.ui.activity;

import androidx.viewbinding.ViewBinding;
import app.ui.adapter.MiscClickListener;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import base.BaseActivity;

import app.binding.IconToolbarBinding;

import com.brarelio.SmartMO.model.PdfBase64Model;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.presenter.EmptyIntPresenterD;
import com.brarelio.SmartMO.presenter.ModeResultCallback;
import com.brarelio.SmartMO.ui.views.MyToolBar;

import contract.PdfView;

import helpers.MapHelper;

import java.util.HashMap;

import mvp.BasePresenter;

import app.util.CommonUtils;


import app.push.ViewFinder;

public class DownLoadPDFActivity extends BaseActivity implements PdfView {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final BasePresenter createPresenter() {
        return new EmptyIntPresenterD(6);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // toolbar按钮
        ImageView button = new ImageView(this);
        button.setImageDrawable(getDrawable(2131558556));
        // Only the left padding is set, from 18 dp converted by CommonUtils.dpToPx; top, right and
        // bottom stay 0.
        button.setPadding(
                CommonUtils.dpToPx(this, 18.0F),
                0,
                0,
                0
        );
        // Width wraps the icon while height matches the parent, so the button spans the full
        // height of the toolbar container.
        button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((LinearLayout) ((IconToolbarBinding) binding).toolbar.binding.left).addView(button);
        button.setOnClickListener(new MiscClickListener(1));

        // 获取pdf base64数据
        String taskDetailId = getIntent().getStringExtra("TASK_DETAIL_ID");
        EmptyIntPresenterD pdfPresenter = (EmptyIntPresenterD) presenter;
        ApiRequests requests = (ApiRequests) pdfPresenter.model;
        ModeResultCallback callback = new ModeResultCallback(pdfPresenter, 3);
        // The intent's TASK_DETAIL_ID is sent as the processInstanceId parameter; if the extra is
        // missing, the value is null.
        HashMap params = MapHelper.hashMapOf("processInstanceId", taskDetailId);
        HttpClient.getInstance()
                .get(requests.client, "/dev-api/workspaceProcess/process/generatePdfBase64", params, true, PdfBase64Model.class, callback);

    }

    @Override
    public final ViewBinding createViewBinding() {
        View rootView = getLayoutInflater().inflate(2131427365, null, false);
        int id = 2131231101;
        ImageView image = (ImageView) ViewFinder.findChildViewById(rootView, 2131231101);
        if (image != null) {
            LinearLayout root = (LinearLayout) rootView;
            MyToolBar toolbar = (MyToolBar) ViewFinder.findChildViewById(rootView, 2131231607);
            if (toolbar != null) {
                return new IconToolbarBinding(root, image, toolbar);
            }
            // id moves to the toolbar's ID only after its lookup fails, so a missing image and a
            // missing toolbar each produce their own name in the message.
            id = 2131231607;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
