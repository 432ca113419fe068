/*
 * Presenter whose inherited api and view SignUploadCallback uses; it only passes its int to
 * BasePresenter.
 */
package com.brarelio.SmartMO.presenter;

import mvp.BasePresenter;

public final class SignPresenter extends BasePresenter {
    public SignPresenter(int i) {
        super(i);
    }
}
