/*
 * A presenter keeping the last UserInfoModel that UserInfoCallback received in mode 0 while a view
 * was attached.
 */
package com.brarelio.SmartMO.presenter;

import base.BasePresenter;

import com.brarelio.SmartMO.model.UserInfoModel;

public final class UserInfoPresenter
        extends BasePresenter {

    public UserInfoModel userInfo;

    public UserInfoPresenter(int type) {
        super(type);
    }
}
