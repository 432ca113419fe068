/*
 * A BasePresenter with no behaviour of its own; the int goes to super.
 */
package com.brarelio.SmartMO.presenter;

import mvp.BasePresenter;

public final class RecordPresenter extends BasePresenter {

    public RecordPresenter(int i) {
        super(i);
    }
}
