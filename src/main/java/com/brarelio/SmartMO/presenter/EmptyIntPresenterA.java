/*
 * Presenter that adds nothing to BasePresenter beyond passing on its int.
 */
package com.brarelio.SmartMO.presenter;

import mvp.BasePresenter;

public final class EmptyIntPresenterA extends BasePresenter {
    public EmptyIntPresenterA(int i) {
        super(i);
    }
}
