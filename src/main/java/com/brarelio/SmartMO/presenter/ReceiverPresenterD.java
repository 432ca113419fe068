/*
 * Adds nothing to BasePresenter; the int passes straight to super.
 */
package com.brarelio.SmartMO.presenter;

import mvp.BasePresenter;

public final class ReceiverPresenterD extends BasePresenter {
    public ReceiverPresenterD(int i) {
        super(i);
    }
}
