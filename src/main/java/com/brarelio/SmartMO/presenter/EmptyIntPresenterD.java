/*
 * Presenter that adds nothing to BasePresenter beyond passing on its int.
 */
package com.brarelio.SmartMO.presenter;

import mvp.BasePresenter;

public final class EmptyIntPresenterD extends BasePresenter {
    public EmptyIntPresenterD(int i) {
        super(i);
    }
}
