/*
 * Presenter that adds only a public, untyped items list to BasePresenter.
 */
package com.brarelio.SmartMO.presenter;

import base.BasePresenter;

import java.util.List;

public final class NotifyPresenter extends BasePresenter {
    public List items;

    public NotifyPresenter(int i) {
        super(i);
    }
}
