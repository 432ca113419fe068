/*
 * Presenter that only carries an untyped dataList for its view, with no request logic.
 */
package com.brarelio.SmartMO.presenter;

import mvp.BasePresenter;

import java.util.List;

public final class DataListPresenter extends BasePresenter {
    public List dataList;

    public DataListPresenter(int type) {
        super(type);
    }

    
}
