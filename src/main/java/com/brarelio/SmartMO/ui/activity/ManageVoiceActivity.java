/*
 * Lists the available sounds in a single RecyclerView, loading the list once from the presenter's
 * model in onCreate. It holds an adapter field and a MediaPlayer field, and the player is stopped
 * and released when the activity is destroyed.
 */
package com.brarelio.SmartMO.ui.activity;

import androidx.viewbinding.ViewBinding;
import app.push.ViewFinder;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.DetailCardAdapter;

import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.presenter.ListPresenter;
import com.brarelio.SmartMO.presenter.ModeResultCallback;

import contract.VoiceView;

import app.binding.ListRowBinding;


import base.BaseActivity;

import mvp.BasePresenter;

public class ManageVoiceActivity extends BaseActivity implements VoiceView {
    public DetailCardAdapter voiceAdapter;
    /**
     * May be null; onDestroy handles both the null and the set case.
     */
    public MediaPlayer mediaPlayer;

    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(2131427377, null, false);
        LinearLayout layout = (LinearLayout) view;
        // The RecyclerView is the only required child; if it is absent, the exception names its
        // resource.
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131231429);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(2131231429);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ListRowBinding(layout, recyclerView);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The sound list is loaded once, through ModeResultCallback mode 7.
        BasePresenter listPresenter = (ListPresenter) presenter;
        ((ApiRequests) listPresenter.model).getSoundsList(new ModeResultCallback(listPresenter, 7));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            // stop() is called only while playing, then release() frees the player's resources;
            // the field is cleared so a released player is never used again.
            if(mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public final BasePresenter createPresenter()
    {
        // onCreate casts presenter to ListPresenter, so this must return that type.
        return new ListPresenter(6);
    }
}
