package com.brarelio.SmartMO.presenter;

import mvp.BasePresenter;

/**
 * Presenter of the assessment detail screen. It adds nothing to BasePresenter: the screen
 * requests the assessment through its model, and ModeResultCallback mode 9 hands the result to
 * its view.
 */
public final class PerformanceDetailPresenter extends BasePresenter {
    public PerformanceDetailPresenter(int flags) {
        super(flags);
    }
}
