/*
 * Presenter that holds a list of form items for its view, built with a mode.
 */
package com.brarelio.SmartMO.presenter;

import base.BasePresenter;

import java.util.List;

public final class FormItemsPresenter extends BasePresenter {

    /**
     * 表单项模型列表
     */
    public List items;

    public FormItemsPresenter(int mode) {
        super(mode);
    }
}
