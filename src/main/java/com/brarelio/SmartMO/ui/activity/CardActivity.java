/*
 * Shows a card for one user. onCreate reads the user ID from the launching intent, asks the
 * presenter's model to fetch that user's card, and puts a click listener on the caption view.
 * createViewBinding inflates the layout and looks up each required child in turn. It builds a
 * BannerPanelBinding only when all of them are present, and the first missing view ends the chain
 * with an exception naming it.
 */
package com.brarelio.SmartMO.ui.activity;

import androidx.viewbinding.ViewBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.v_2;

import base.BaseActivity;

import app.binding.BannerPanelBinding;

import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.presenter.DataListPresenter;
import com.brarelio.SmartMO.presenter.ModeResultCallback;
import com.brarelio.SmartMO.ui.views.ActionClickListener;
import com.youth.banner.Banner;

import contract.CardView;

import mvp.BasePresenter;


import app.push.ViewFinder;

public class CardActivity extends BaseActivity implements CardView {
    public static final int DEFAULT_FLAG = 0;

    public int mode;

    @Override
    public final BasePresenter createPresenter() {
        return new DataListPresenter(6);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra yields null when the extra is absent, and that null is passed to the card
        // request unchanged.
        String userId = getIntent().getStringExtra("CONTACT_DETAIL_USERID");
        // The cast assumes presenter is the DataListPresenter built by createPresenter; any other
        // type throws ClassCastException.
        DataListPresenter cardPresenter = (DataListPresenter) presenter;
        ((ApiRequests) cardPresenter.model).getCardByUserId(userId, new ModeResultCallback(cardPresenter, 2));
        ((BannerPanelBinding) binding).caption.setOnClickListener(new ActionClickListener(8, this));
    }

    @Override
    public final ViewBinding createViewBinding() {
        View rootView = getLayoutInflater().inflate(2131427362, null, false);
        // id always holds the resource ID of the view being looked up, so when a lookup returns
        // null the exception at the end names that view; e.g. if the banner is missing, id was
        // already set to the banner's ID before its lookup.
        int id = 2131231026;
        View included = ViewFinder.findChildViewById(rootView, 2131231026);
        if (included != null) {
            // 包含的子布局绑定
            v_2 includedBinding = new v_2(20, (LinearLayout) included);
            id = 2131231109;
            Banner banner = (Banner) ViewFinder.findChildViewById(rootView, 2131231109);
            if (banner != null) {
                id = 2131231163;
                LinearLayout content = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131231163);
                if (content != null) {
                    FrameLayout root = (FrameLayout) rootView;
                    id = 2131231455;
                    TextView caption = (TextView) ViewFinder.findChildViewById(rootView, 2131231455);
                    if (caption != null) {
                        return new BannerPanelBinding(root, includedBinding, banner, content, caption);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
