/*
 * Shows one medal passed in the MYMEDAL_MODEL intent extra: its icon, name, description and an
 * awarded-to line built from the recipient's nickname, sex and creation time. The status bar
 * appearance is set up first, then the four bound views are filled from the model. The screen
 * works without a presenter.
 */
package com.brarelio.SmartMO.ui.activity;

import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBinding;
import app.weather.request.DialogDismissTask;

import app.push.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.f_2;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.MedalListModel;

import app.binding.IconFourTextBinding;

import base.BaseActivity;

import app.util.CommonUtils;

import androidx.core.content.ContextCompat;


import mvp.BasePresenter;

public class MedalDetailActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        f_2 immersionBar = f_2.j(this);
        immersionBar.h(false);
        // The color comes from R.color.bg_gray1 and is stored on the bar object before d() is
        // called.
        int statusBarColor = ContextCompat.getColor(immersionBar.a_3, R.color.bg_gray1);
        immersionBar.h.a = statusBarColor;
        immersionBar.d();

        // The extra must be present and be a MedalListModel; a missing one leaves data null and
        // the next line throws NullPointerException.
        MedalListModel data = (MedalListModel) getIntent().getSerializableExtra("MYMEDAL_MODEL");
        // Sex "0" is male (as on the personal info screen) and selects R.string.sex_nan. Any
        // other value, including null, selects R.string.sex_nv.
        String sex=getString("0".equals(data.getSex())?R.string.sex_nan:R.string.sex_nv);
        ((IconFourTextBinding)binding).thirdText.setText(getString(R.string.awarded_to, data.getNickName(), sex, data.getCreatedAt()));

        // The icon URL is made absolute before loading; default_medal shows until the image
        // arrives, and stays if loading fails because no separate error image is set.
        Glide.with(this)
                .load(CommonUtils.toAbsoluteUrl(data.getIconUrl()))
                .placeholder(R.drawable.default_medal)
                .into(((IconFourTextBinding)binding).icon);

        ((IconFourTextBinding)binding).firstText.setText(data.getName());

        // The width is measured from the name just set; the task is posted to firstText, so it
        // runs later on the main thread rather than during onCreate.
        float textWidth = ((IconFourTextBinding)binding).firstText.getPaint().measureText(((IconFourTextBinding)binding).firstText.getText().toString());
        ((IconFourTextBinding)binding).firstText.post(new DialogDismissTask(22,this));

        ((IconFourTextBinding)binding).secondText.setText(data.getDescription());

    }

    @Override
    public final ViewBinding createViewBinding(){
        View view = getLayoutInflater().inflate(2131427378, null, false);
        // Four children are required and checked in turn; missingId is updated before each lookup
        // so the exception names the first one not found.
        int missingId = 2131231126;
        ImageView icon = (ImageView) ViewFinder.findChildViewById(view, 2131231126);
        if (icon != null) {
            LinearLayout layout = (LinearLayout) view;
            missingId = 2131231640;
            TextView firstText = (TextView) ViewFinder.findChildViewById(view, 2131231640);
            if (firstText != null) {
                missingId = 2131231645;
                TextView secondText = (TextView) ViewFinder.findChildViewById(view, 2131231645);
                if (secondText != null) {
                    missingId = 2131231682;
                    TextView thirdText = (TextView) ViewFinder.findChildViewById(view, 2131231682);
                    if (thirdText != null) {
                        return new IconFourTextBinding(layout, icon, firstText, secondText, thirdText);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BasePresenter createPresenter(){
        // No presenter is created for this screen.
        return null;
    }
}
