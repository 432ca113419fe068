/*
 * Adds nothing to BasePresenter; the int passes straight to super.
 */
package com.brarelio.SmartMO.presenter;

import mvp.BasePresenter;

public final class ReceiverPresenterE extends BasePresenter {
    public ReceiverPresenterE(int i) {
        super(i);
    }
}
