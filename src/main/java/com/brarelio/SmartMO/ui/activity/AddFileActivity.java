/*
 * Screen that builds a form from the INTENT_DATA3 extra. The presenter's parseFormItems turns that
 * string into items, which go as a Serializable argument to a FormFragment placed in the layout's
 * frame, and a click listener is set on the button. The task id from TASK_DETAIL_ID is kept in a
 * field along with the raw extra.
 */
package com.brarelio.SmartMO.ui.activity;

import androidx.viewbinding.ViewBinding;
import app.push.ViewFinder;

import com.google.gson.Gson;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.brarelio.SmartMO.presenter.AddFilePresenter;
import com.brarelio.SmartMO.ui.views.ActionClickListener;
import com.brarelio.SmartMO.ui.views.MyToolBar;

import java.io.Serializable;

import base.BaseActivity;


import mvp.BasePresenter;

import app.account.FormFragment;

import app.binding.ItemButtonBinding;

import contract.FormCallback;

public class AddFileActivity extends BaseActivity implements FormCallback {
    public String taskDetailId;
    public FormFragment detailFragment;

    public String extraData;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideKeyboardOnTouch = true;

        this.taskDetailId = getIntent().getStringExtra("TASK_DETAIL_ID");

        // If the extra is absent, this is null, and null is passed unchanged to parseFormItems.
        this.extraData = getIntent().getStringExtra("INTENT_DATA3");

        this.detailFragment = new FormFragment();

        Bundle taskDetailArgs = new Bundle();
        // The cast throws ClassCastException if parseFormItems returns something that is not
        // Serializable; a null result passes through.
        taskDetailArgs.putSerializable("INTENT_DATA1", (Serializable) ((AddFilePresenter) presenter).parseFormItems(this.extraData));
        this.detailFragment.setArguments(taskDetailArgs);

        FragmentManager fragmentManager = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);

        // 2131231112 is the same id that createBinding requires to be a FrameLayout.
        transaction.b(2131231112, this.detailFragment);

        transaction.e(false);


        ((ItemButtonBinding) binding).button.setOnClickListener(new ActionClickListener(7, this));

    }

    @Override
    public final BasePresenter createPresenter() {
        // jsonHelper is assigned here, before the presenter is handed back, so any caller receives
        // it already set.
        BasePresenter basePresenter = new AddFilePresenter(6);
        ((AddFilePresenter) basePresenter).jsonHelper = new Gson();
        return basePresenter;
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131427357, null, false);

        int resId = 2131230882;
        Button button = (Button) ViewFinder.findChildViewById(view, 2131230882);
        if (button != null) {

            resId = 2131231112;

            if ((FrameLayout) ViewFinder.findChildViewById(view, 2131231112) != null) {

                LinearLayout rootLayout = (LinearLayout) view;

                // The toolbar must exist but is not kept in ItemButtonBinding. resId is changed
                // only after the toolbar is found absent, which still leaves the right id for the
                // message.
                if ((MyToolBar) ViewFinder.findChildViewById(view, 2131231323) != null) {
                    return new ItemButtonBinding(rootLayout, button);
                }
                resId = 2131231323;
            }
        }

        String identifier = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(identifier));
    }
}
