/*
 * Presenter with no state of its own; only passes its mode to BasePresenter.
 */
package com.brarelio.SmartMO.presenter;

import base.BasePresenter;

public final class TaskDetailTypedPresenter extends BasePresenter {

    public TaskDetailTypedPresenter(int mode) {
        super(mode);
    }
}
