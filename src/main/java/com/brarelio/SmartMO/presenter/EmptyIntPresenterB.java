/*
 * Presenter that adds nothing to BasePresenter beyond passing on its int.
 */
package com.brarelio.SmartMO.presenter;

import mvp.BasePresenter;

public final class EmptyIntPresenterB extends BasePresenter {
    public EmptyIntPresenterB(int i) {
        super(i);
    }
}
