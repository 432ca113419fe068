/*
 * Adds nothing to BasePresenter beyond passing the constructor int through.
 */
package com.brarelio.SmartMO.presenter;

import mvp.BasePresenter;

public final class NetworkStatusPresenter extends BasePresenter {

    public NetworkStatusPresenter(int i) {
        super(i);
    }
}
