package com.bumptech.glide.manager;

import android.content.Intent;
import android.text.TextUtils;

import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.presenter.LoginPresenter;
import com.brarelio.SmartMO.ui.activity.LoginActivity;
import com.brarelio.SmartMO.ui.activity.MainActivity;

import java.io.IOException;

import storage.PathType;

/**
 * App class that the shrinker placed in this package (not part of Glide): the answer to a
 * password login. With a live login screen, code 200 and a token, it keeps or forgets the
 * account and password as the remember box says (the login form fills them in next time), stores
 * the token and opens MainActivity as the root of a fresh task. Anything else leaves the login
 * screen as it is.
 */
public final class s_2 implements ResultCallback {
    public final LoginPresenter presenter;
    public final boolean remember;
    public final String username;
    public final String password;

    public s_2(LoginPresenter presenter, boolean remember, String username, String password) {
        this.presenter = presenter;
        this.remember = remember;
        this.username = username;
        this.password = password;
    }

    @Override
    public void onModelResult(NetBaseModel model) {
        if (presenter.getView() == null || model.getCode() != 200 || TextUtils.isEmpty(model.getToken())) {
            return;
        }
        PathType.put(remember ? username : "", "REMEMBER_ACCOUNT");
        PathType.put(remember ? password : "", "REMEMBER_PWD");
        PathType.saveToken(model.getToken());
        LoginActivity activity = (LoginActivity) presenter.getView();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void onSuccess2(Object data) {
    }

    @Override
    public void onError(IOException e) {
    }
}
