/*
 * A BasePresenter exposing a public WorkAllModel field; the int goes to super.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.WorkAllModel;

import mvp.BasePresenter;

public final class WorkAllPresenter extends BasePresenter {

    public WorkAllModel workAll;

    public WorkAllPresenter(int i) {
        super(i);
    }
}
