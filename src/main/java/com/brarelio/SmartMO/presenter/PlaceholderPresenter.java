/*
 * A presenter with no state of its own; type goes straight to BasePresenter.
 */
package com.brarelio.SmartMO.presenter;

import base.BasePresenter;

public final class PlaceholderPresenter
        extends BasePresenter {

    public PlaceholderPresenter(int type) {
        super(type);
    }
}
