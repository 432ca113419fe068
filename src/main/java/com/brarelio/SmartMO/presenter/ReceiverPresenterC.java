/*
 * Adds nothing to BasePresenter; the int passes straight to super.
 */
package com.brarelio.SmartMO.presenter;

import mvp.BasePresenter;

public final class ReceiverPresenterC extends BasePresenter {
    public ReceiverPresenterC(int i) {
        super(i);
    }
}
