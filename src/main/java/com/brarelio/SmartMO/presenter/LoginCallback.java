/*
 * Handles network results for the login screen, with the constructor's mode picking the branch. In
 * onModelResult, mode 0 stores the returned uuid in the presenter's token field, and any other
 * mode saves a valid token and starts MainActivity. In onSuccess2, mode 0 has the login fragment's
 * activity run a DeferredTask on its UI thread.
 */
package com.brarelio.SmartMO.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.account.DeferredTask;
import store.PathType;
import view.LoginView;

import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.ui.activity.LoginActivity;
import com.brarelio.SmartMO.ui.activity.MainActivity;

import java.io.IOException;

public final class LoginCallback implements ResultCallback {

    public final LoginPresenter presenter;
    public final int mode;

    public LoginCallback(LoginPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    private void onLoginSuccess(Object result) {
    }

    private void onUuidError(IOException e) {
    }

    private void onLoginError(IOException e) {
    }

    @Override
    public void onError(IOException e) {
        int mode = this.mode;
    }

    @Override
    public void onModelResult(NetBaseModel model) {
        switch (this.mode) {
            case 0: {
                // This is stored even when no view is attached, because this branch has no view
                // check.
                this.presenter.token = model.getUuid();
                return;
            }
            default: {
                LoginPresenter presenter = this.presenter;
                // All three conditions must hold: an attached view, code 200 and a non-empty
                // token. If any fails, nothing happens here.
                if (presenter.getView() != null && model.getCode() == 200 && !TextUtils.isEmpty(model.getToken())) {
                    // The token is saved before the navigation starts.
                    PathType.saveToken(model.getToken());
                    Context context = (LoginActivity) (LoginView) presenter.getView();
                    Intent intent = new Intent(context, MainActivity.class);
                    // setFlags replaces any flags already on the intent with this whole value.
                    intent.setFlags(0x10008000);
                    context.startActivity(intent);
                }
                return;
            }
        }
    }

    @Override
    public void onSuccess2(Object result) {
        switch (this.mode) {
            case 0: {
                LoginPresenter presenter = this.presenter;
                if (presenter.getView() != null) {
                    androidx.fragment.app.q_2 loginFragment = ((LoginActivity) (LoginView) presenter.getView()).loginFragment;
                    // The task is posted through the fragment's activity from getActivity_2, not
                    // through the LoginActivity cast.
                    loginFragment.getActivity_2().runOnUiThread(new DeferredTask(0, loginFragment));
                }
                return;
            }
            default:
                return;
        }
    }
}
