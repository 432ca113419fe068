/*
 * Presenter that only keeps an untyped reportItems list for its view.
 */
package com.brarelio.SmartMO.presenter;

import mvp.BasePresenter;

import java.util.ArrayList;

public final class ReportListPresenter extends BasePresenter {
    public ArrayList reportItems;

    public ReportListPresenter(int type) {
        super(type);
    }


}
