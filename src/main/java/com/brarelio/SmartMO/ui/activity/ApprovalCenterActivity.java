/*
 * Screen with no presenter that hosts an ApprovalCenterFragment, created with the IS_NEXT argument
 * set to true, and passes it to a fragment transaction with the id 2131231252.
 */
package com.brarelio.SmartMO.ui.activity;

import androidx.viewbinding.ViewBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import app.binding.SwitchableFrameHolder;

import base.BaseActivity;

import app.account.ApprovalCenterFragment;


import mvp.BasePresenter;

public class ApprovalCenterActivity extends BaseActivity {
    public ApprovalCenterFragment approvalFragment;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentManager fragmentManager = getSupportFragmentManager();
        BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);

        this.approvalFragment = new ApprovalCenterFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_NEXT", true);

        // The arguments are attached before the fragment is handed to the transaction.
        this.approvalFragment.setArguments(bundle);

        fragmentTransaction.b(2131231252, this.approvalFragment);

        fragmentTransaction.e(false);

    }

    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

    @Override
    public final ViewBinding createBinding() {
        // Only the root is checked: no child views are looked up, and the root is cast to
        // FrameLayout.
        View inflate = this.getLayoutInflater().inflate(2131427359, null, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }

        return new SwitchableFrameHolder((FrameLayout) inflate, 0);
    }
}
