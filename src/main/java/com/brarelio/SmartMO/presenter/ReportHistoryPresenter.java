/*
 * Presenter with no state of its own; ReportHistoryCallback uses it only to reach the view.
 */
package com.brarelio.SmartMO.presenter;

import mvp.BasePresenter;

public final class ReportHistoryPresenter extends BasePresenter {

    public ReportHistoryPresenter(int type) {
        super(type);
    }
}
