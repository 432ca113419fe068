package com.brarelio.SmartMO.presenter;

import mvp.BasePresenter;

/**
 * Presenter of the settings screen. It adds nothing to BasePresenter: the screen's listeners send
 * their requests (sign-out, account cancellation, the protocol links) through its api, and
 * SettingUpdateCallback reports back to its view.
 */
public final class SettingPresenter extends BasePresenter {
    public SettingPresenter(int flags) {
        super(flags);
    }
}
