/*
 * About screen with no presenter that fills three text views: the footer with a fixed literal, and
 * the title and subtitle with string resources.
 */
package com.brarelio.SmartMO.ui.activity;

import androidx.viewbinding.ViewBinding;
import app.push.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.binding.FrameTextBinding;

import base.BaseActivity;

import mvp.BasePresenter;


public class AboutUsActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((FrameTextBinding) binding).footerText.setText("1.5.1");

        ((FrameTextBinding) binding).titleText.setText(2131689536);

        ((FrameTextBinding) binding).subtitleText.setText(2131689693);

    }

    @Override
    public final BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    public final ViewBinding createBinding() {
        // The root is cast to FrameLayout before any lookup. viewId then follows each lookup, so
        // the exception names the first TextView that is absent; if only the title is found, for
        // example, it names the subtitle's id.
        View inflate = getLayoutInflater().inflate(2131427356, null, false);

        FrameLayout rootView = (FrameLayout) inflate;

        int viewId = 2131231633;
        TextView titleView = (TextView) ViewFinder.findChildViewById(inflate, viewId);

        if (titleView != null) {

            viewId = 2131231652;
            TextView subtitleView = (TextView) ViewFinder.findChildViewById(inflate, viewId);

            if (subtitleView != null) {

                viewId = 2131231686;
                TextView footerView = (TextView) ViewFinder.findChildViewById(inflate, viewId);

                if (footerView != null)
                    return new FrameTextBinding(rootView, titleView, subtitleView, footerView);
            }
        }


        String missingViewName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
    }
}
