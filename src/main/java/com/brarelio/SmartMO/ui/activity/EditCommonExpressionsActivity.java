/*
 * Lets the user add a new common expression or edit an existing one on the same screen. onCreate
 * turns the INTENT_DATA1 string into editType, then sets the toolbar title and the label's
 * visibility for that mode. In edit mode it also loads the expression from INTENT_DATA2, fills the
 * input with its content and makes the label clickable. A text button is then added to the toolbar
 * with its own listener. The binding requires a label, an input field and the toolbar, checked in
 * that order.
 */
package com.brarelio.SmartMO.ui.activity;

import androidx.viewbinding.ViewBinding;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseActivity;

import app.binding.TextEditToolbarBinding;

import app.ui.callbacks.EditExpressionClickListener;

import com.brarelio.SmartMO.model.CommonExpressionsModel;
import com.brarelio.SmartMO.presenter.RecordPresenter;
import com.brarelio.SmartMO.ui.views.MyToolBar;

import contract.ActivityView;

import mvp.BasePresenter;


import app.push.ViewFinder;

public class EditCommonExpressionsActivity extends BaseActivity implements ActivityView {

    public int editType; // 新增还是更新常用语
    public CommonExpressionsModel expression; // 编辑选中的对象

    @Override
    public final BasePresenter createPresenter() {
        return new RecordPresenter(6);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen = true;

        // 新增和编辑复用一个页面
        String t = getIntent().getStringExtra("INTENT_DATA1");
        // A missing extra throws NullPointerException before any view is touched.
        if (t == null) {
            throw new NullPointerException("Name is null");
        }
        // 1 为新增，2 为编辑
        int type;
        // Matching is exact and case-sensitive: "ADD" gives 1 and "EDIT" gives 2, while any other
        // string, such as "add", throws IllegalArgumentException, so editType is only ever 1 or 2.
        if (t.equals("ADD")) {
            type = 1;
        } else {
            if (!t.equals("EDIT")) {
                throw new IllegalArgumentException("No enum constant com.brarelio.SmartMO.app_enum.AppEnum.EditCommonExpressionsType."
                        .concat(t));
            }
            type = 2;
        }
        editType = type;
        if (editType == 1) {
            ((TextView) ((TextEditToolbarBinding) binding).toolbar.binding.title).setText(2131689504);
            ((TextEditToolbarBinding) binding).label.setVisibility(View.GONE);
        } else if (editType == 2) {
            ((TextView) ((TextEditToolbarBinding) binding).toolbar.binding.title).setText(2131689625);
            ((TextEditToolbarBinding) binding).label.setVisibility(View.VISIBLE);
            // expression is assigned only here, so it stays null in add mode; in edit mode the
            // cast needs INTENT_DATA2 to hold a CommonExpressionsModel.
            expression = (CommonExpressionsModel) getIntent().getSerializableExtra("INTENT_DATA2");
            ((TextEditToolbarBinding) binding).input.setText(expression.getContent());
            ((TextEditToolbarBinding) binding).label.setOnClickListener(new EditExpressionClickListener(this, 0));
        }

        // 设置toolbar文字按钮
        TextView done = new TextView(this);
        done.setTextColor(getColor(2131034122));
        done.setText(2131689928);
        // setTextSize with a single argument uses scaled pixels, so the button text is 16 sp.
        done.setTextSize(16);
        done.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((LinearLayout) ((TextEditToolbarBinding) binding).toolbar.binding.left).addView(done);
        // The label and this button share EditExpressionClickListener, told apart by the second
        // argument: 0 for the label and 1 here.
        done.setOnClickListener(new EditExpressionClickListener(this, 1));

    }

    @Override
    public final ViewBinding createViewBinding() {
        View rootView = getLayoutInflater().inflate(2131427366, null, false);
        int id = 2131230976;
        TextView label = (TextView) ViewFinder.findChildViewById(rootView, 2131230976);
        if (label != null) {
            id = 2131231014;
            EditText input = (EditText) ViewFinder.findChildViewById(rootView, 2131231014);
            if (input != null) {
                LinearLayout root = (LinearLayout) rootView;
                MyToolBar toolbar = (MyToolBar) ViewFinder.findChildViewById(rootView, 2131231608);
                if (toolbar != null) {
                    return new TextEditToolbarBinding(root, label, input, toolbar);
                }
                id = 2131231608;
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
