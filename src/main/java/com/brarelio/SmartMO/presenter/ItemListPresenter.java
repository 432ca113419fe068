/*
 * Presenter whose only state is an untyped dataList; it adds no behaviour to BasePresenter.
 */
package com.brarelio.SmartMO.presenter;

import mvp.BasePresenter;

import java.util.List;

public final class ItemListPresenter extends BasePresenter {
    public List dataList;

    public ItemListPresenter(int type) {
        super(type);
    }

    
}
