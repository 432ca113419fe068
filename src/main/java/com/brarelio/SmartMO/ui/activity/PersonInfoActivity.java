/*
 * Shows the current user's information. onCreate requests the user info from
 * "/v1/mobile/user/getInfo". A PersonInfoCallback bound to the list presenter handles the
 * response. onCreate then attaches an ActionClickListener to the layout's button. The layout must
 * contain a RecyclerView and a Button; otherwise createViewBinding throws, naming the first one it
 * could not find.
 */
package com.brarelio.SmartMO.ui.activity;

import androidx.viewbinding.ViewBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.SelectableItem;

import base.BaseActivity;

import com.brarelio.SmartMO.model.PersonInfoModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.presenter.PersonInfoCallback;
import com.brarelio.SmartMO.presenter.PersonInfoListPresenter;
import com.brarelio.SmartMO.ui.views.ActionClickListener;
import com.brarelio.SmartMO.ui.views.SelectionDialog;
import com.brarelio.SmartMO.ui.views.ViewBindingFactory;

import contract.PersonInfoView;

import app.binding.PersonInfoBinding;

import mvp.BasePresenter;


import app.push.ViewFinder;

/**
 * 个人信息页面 Activity
 * 用于展示用户信息
 */
public class PersonInfoActivity extends BaseActivity implements PersonInfoView {

    public static final int DEFAULT_VALUE;

    public ViewBindingFactory avatarView;

    public SelectionDialog infoView;

    public SelectableItem signatureView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * 创建 ViewBinding 实例（用于绑定 Activity 布局）
     *
     * @return ViewBinding 实例
     */
    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(2131427384, null, false);
        LinearLayout root = (LinearLayout) view;
        // missingId is updated before each lookup, so a missing RecyclerView is reported first and
        // the button only if the RecyclerView was found.
        int missingId = 2131231429;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131231429);
        if (recyclerView != null) {
            missingId = 2131231551;
            Button button = (Button) ViewFinder.findChildViewById(view, 2131231551);
            if (button != null) {
                return new PersonInfoBinding(root, recyclerView, button);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 创建 Presenter 实例（用于处理业务逻辑）
     *
     * @return PersonInfoListPresenter 实例
     */
    @Override
    public final BasePresenter createPresenter() {
        return new PersonInfoListPresenter(6);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set right after the base class finishes onCreate, before the request is issued.
        stateEnabled = true;
        // 请求用户信息
        PersonInfoListPresenter infoPresenter = (PersonInfoListPresenter) presenter;
        // The presenter's model is cast to ApiRequests only to reach its client; the request runs
        // on every creation of the activity, including re-creation.
        ApiRequests api = (ApiRequests) infoPresenter.model;
        PersonInfoCallback callback = new PersonInfoCallback(infoPresenter, 0);
        // The click listener is attached after the request starts, so the button can be tapped
        // before any user info has arrived.
        HttpClient.getInstance().get(api.client, "/v1/mobile/user/getInfo", true, PersonInfoModel.class, callback);
        ((PersonInfoBinding) binding).button.setOnClickListener(new ActionClickListener(13, this));
    }

}
