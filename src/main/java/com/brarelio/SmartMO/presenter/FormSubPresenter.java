/*
 * Presenter with no state of its own; only passes its mode to BasePresenter.
 */
package com.brarelio.SmartMO.presenter;

import base.BasePresenter;

public final class FormSubPresenter extends BasePresenter {

    public FormSubPresenter(int mode) {
        super(mode);
    }
}
