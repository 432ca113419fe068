/*
 * Delivers profile data to ProfileFragment. Mode 0 stores a UserInfoModel on the presenter and
 * posts it in a MainUiTask with argument 28, and any other mode posts a returned list with
 * argument 29. Both run on the UI thread of the activity returned by getActivity_2, and only while
 * the presenter has a view, which must be a ProfileFragment.
 */
package com.brarelio.SmartMO.presenter;

import app.account.ProfileFragment;
import app.ui.callbacks.MainUiTask;

import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.model.UserInfoModel;
import com.brarelio.SmartMO.net.ResultCallback;

import java.io.IOException;
import java.util.List;

public final class UserInfoCallback implements ResultCallback {

    public final UserInfoPresenter presenter;
    public final int mode;

    public UserInfoCallback(UserInfoPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    private void onUserInfoModelResult(NetBaseModel model) {
    }

    private void onListModelResult(NetBaseModel model) {
    }

    private void onUserInfoError(IOException e) {
    }

    private void onListError(IOException e) {
    }

    @Override
    public void onSuccess2(Object result) {
        switch (this.mode) {
            case 0: {
                UserInfoModel model = (UserInfoModel) result;
                UserInfoPresenter presenter = this.presenter;
                if (presenter.getView() != null) {
                    // userInfo is stored only while a view is attached, so it keeps its old value
                    // after a detach.
                    presenter.userInfo = model;
                    androidx.fragment.app.q_2 profileFragment = (ProfileFragment) presenter.getView();
                    profileFragment.getActivity_2().runOnUiThread(new MainUiTask(profileFragment, model, 28));
                }
                return;
            }
            default: {
                // The list is not stored on the presenter; it is only handed to the task.
                List list = (List) result;
                UserInfoPresenter presenter = this.presenter;
                if (presenter.getView() != null) {
                    androidx.fragment.app.q_2 profileFragment = (ProfileFragment) presenter.getView();
                    profileFragment.getActivity_2().runOnUiThread(new MainUiTask(profileFragment, list, 29));
                }
                return;
            }
        }
    }

    @Override
    public void onError(IOException e) {
        int mode = this.mode;
    }

    @Override
    public void onModelResult(NetBaseModel model) {
        int mode = this.mode;
    }
}
