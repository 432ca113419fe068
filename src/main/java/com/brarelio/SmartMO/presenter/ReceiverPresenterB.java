/*
 * Adds nothing to BasePresenter; the int passes straight to super.
 */
package com.brarelio.SmartMO.presenter;

import mvp.BasePresenter;

public final class ReceiverPresenterB extends BasePresenter {
    public ReceiverPresenterB(int i) {
        super(i);
    }
}
