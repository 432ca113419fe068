/*
 * Hosts a ContactFragment that handles contact picking, and there is no presenter. onCreate copies
 * three selection flags from the launching intent into the fragment's arguments under the same
 * keys, then adds the fragment to the layout. When a child screen returns result code 1001, this
 * screen sets the same code as its own result and closes, so the close passes back up the chain.
 */
package com.brarelio.SmartMO.ui.activity;

import androidx.viewbinding.ViewBinding;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a;

import base.BaseActivity;

import app.binding.ToggleRootBinding;

import com.brarelio.SmartMO.R;

import app.account.ContactFragment;

import mvp.BasePresenter;


public class ContactActivity extends BaseActivity {

    public boolean selectMode = false; // 人员单选
    public boolean deptSelectMode = false; // 部门选择
    public boolean multipleMode = false; // 多选模式

    public ContactFragment contactFragment;

    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1001 is forwarded; any other code leaves this screen open, and the
        // returned data is not passed on.
        if (resultCode == 1001) {
            setResult(1001);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen = true;

        FragmentManager manager = q();
        a transaction = new a(manager);

        // Each flag defaults to false when the intent lacks the extra; the key spelling
        // CONTACT_MULPITLE is reused as is for the fragment arguments.
        selectMode = getIntent().getBooleanExtra("CONTACT_SELECT", false);
        deptSelectMode = getIntent().getBooleanExtra("CONTACT_DEPTSELECT", false);
        multipleMode = getIntent().getBooleanExtra("CONTACT_MULPITLE", false);

        contactFragment = new ContactFragment();
        Bundle args = new Bundle();
        args.putBoolean("CONTACT_SELECT", selectMode);
        args.putBoolean("CONTACT_DEPTSELECT", deptSelectMode);
        args.putBoolean("CONTACT_MULPITLE", multipleMode);
        contactFragment.setArguments(args);
        transaction.b(R.id.frameLayout, contactFragment);
        transaction.e(false);

    }

    @Override
    public final ViewBinding createViewBinding() {
        View rootView = getLayoutInflater().inflate(2131427363, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) rootView;
        return new ToggleRootBinding(root, 0);
    }
}
