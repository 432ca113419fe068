/*
 * Presenter with no state of its own; the constructor only forwards the integer to BasePresenter.
 */
package com.brarelio.SmartMO.presenter;

import base.BasePresenter;

public final class DataPresenter extends BasePresenter {

    public DataPresenter(int i) {
        super(i);
    }

}
