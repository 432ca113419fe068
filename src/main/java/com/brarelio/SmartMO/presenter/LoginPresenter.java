/*
 * A presenter holding token, which LoginCallback fills in mode 0.
 */
package com.brarelio.SmartMO.presenter;

import base.BasePresenter;

public final class LoginPresenter
        extends BasePresenter {

    public String token;

    public LoginPresenter(int type) {
        super(type);
    }
}
