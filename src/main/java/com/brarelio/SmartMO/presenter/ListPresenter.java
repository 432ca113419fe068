/*
 * A presenter that holds a raw items list and passes its type unchanged to BasePresenter.
 */
package com.brarelio.SmartMO.presenter;

import base.BasePresenter;

import java.util.List;

public final class ListPresenter
        extends BasePresenter {

    public List items;

    public ListPresenter(int type) {
        super(type);
    }
}
