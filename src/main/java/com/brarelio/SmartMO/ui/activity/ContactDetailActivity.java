/*
 * Shows a contact's details for the user ID passed in the intent. onCreate sends two requests
 * through the same presenter's model, one for the user's info and one for a preview list of
 * medals. Each request has its own ContactDetailCallback, and the two callbacks differ only in
 * their second argument, 0 or 1. createViewBinding inflates the layout and checks a fixed chain of
 * child views in order. It returns a ContactDetailBinding only when every lookup succeeds;
 * otherwise it throws with the name of the first view that was not found.
 */
package com.brarelio.SmartMO.ui.activity;

import androidx.viewbinding.ViewBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseActivity;

import app.binding.ContactDetailBinding;

import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.presenter.ContactDetailCallback;
import com.brarelio.SmartMO.presenter.EmptyIntPresenterB;
import com.brarelio.SmartMO.ui.views.NonInterceptRecyclerView;

import contract.ContactDetailView;

import mvp.BasePresenter;

import app.util.CommonUtils;


import app.push.ViewFinder;

public class ContactDetailActivity extends BaseActivity implements ContactDetailView {

    @Override
    public final BasePresenter createPresenter() {
        return new EmptyIntPresenterB(6);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null, which both requests receive unchanged.
        String userId = getIntent().getStringExtra("CONTACT_DETAIL_USERID");
        EmptyIntPresenterB detailPresenter = (EmptyIntPresenterB) presenter;
        // User info goes through CommonUtils.fetchUserInfo with the model passed in, whereas the
        // medal list is requested on the model directly.
        CommonUtils.fetchUserInfo((ApiRequests) detailPresenter.model, userId, new ContactDetailCallback(detailPresenter, 0));
        // presenter is cast again here; it is the same object as detailPresenter, so both
        // callbacks report to one presenter.
        EmptyIntPresenterB medalPresenter = (EmptyIntPresenterB) presenter;
        ((ApiRequests) medalPresenter.model).getMedalPreviewList(userId, new ContactDetailCallback(medalPresenter, 1));
    }

    @Override
    public final ViewBinding createViewBinding() {
        View rootView = getLayoutInflater().inflate(2131427364, null, false);
        // Before each lookup, id is set to that view's resource ID, so the exception below always
        // names the view whose lookup returned null; if, say, the first ImageView is missing, id
        // already holds its ID when the chain stops.
        int id = 2131231086;
        NonInterceptRecyclerView recyclerView = (NonInterceptRecyclerView) ViewFinder.findChildViewById(rootView, 2131231086);
        if (recyclerView != null) {
            id = 2131231132;
            ImageView firstImage = (ImageView) ViewFinder.findChildViewById(rootView, 2131231132);
            if (firstImage != null) {
                id = 2131231135;
                ImageView secondImage = (ImageView) ViewFinder.findChildViewById(rootView, 2131231135);
                if (secondImage != null) {
                    id = 2131231171;
                    LinearLayout firstRow = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131231171);
                    if (firstRow != null) {
                        id = 2131231183;
                        LinearLayout secondRow = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131231183);
                        if (secondRow != null) {
                            id = 2131231191;
                            LinearLayout thirdRow = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131231191);
                            if (thirdRow != null) {
                                // The root cast happens only after six lookups succeed, so a root
                                // of another type throws ClassCastException only once those views
                                // exist.
                                FrameLayout root = (FrameLayout) rootView;
                                id = 2131231639;
                                TextView firstText = (TextView) ViewFinder.findChildViewById(rootView, 2131231639);
                                if (firstText != null) {
                                    id = 2131231646;
                                    TextView secondText = (TextView) ViewFinder.findChildViewById(rootView, 2131231646);
                                    if (secondText != null) {
                                        id = 2131231658;
                                        if ((TextView) ViewFinder.findChildViewById(rootView, 2131231658) != null) {
                                            id = 2131231659;
                                            TextView thirdText = (TextView) ViewFinder.findChildViewById(rootView, 2131231659);
                                            if (thirdText != null) {
                                                id = 2131231665;
                                                TextView fourthText = (TextView) ViewFinder.findChildViewById(rootView, 2131231665);
                                                if (fourthText != null) {
                                                    id = 2131231666;
                                                    TextView fifthText = (TextView) ViewFinder.findChildViewById(rootView, 2131231666);
                                                    if (fifthText != null) {
                                                        return new ContactDetailBinding(root, recyclerView, firstImage, secondImage,
                                                                firstRow, secondRow, thirdRow, firstText, secondText, thirdText,
                                                                fourthText, fifthText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the ID into its package:type/name form for the message; it throws
        // Resources.NotFoundException if the ID is unknown.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
