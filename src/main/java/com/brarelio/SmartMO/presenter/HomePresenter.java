/*
 * Adds nothing to BasePresenter; LocationConfigCallback and TypedResultCallback use its view.
 */
package com.brarelio.SmartMO.presenter;

import mvp.BasePresenter;

public final class HomePresenter extends BasePresenter {

    public HomePresenter(int i) {
        super(i);
    }
}
