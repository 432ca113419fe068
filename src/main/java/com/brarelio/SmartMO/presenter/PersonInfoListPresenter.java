/*
 * Keeps the person-info rows and related selections for the person info activity. It edits one
 * row's content in place and then reposts the whole list to the UI.
 */
package com.brarelio.SmartMO.presenter;

import android.app.Activity;

import com.brarelio.SmartMO.model.PersonInfoListModel;
import com.brarelio.SmartMO.model.PersonInfoModel;
import com.brarelio.SmartMO.ui.activity.PersonInfoActivity;

import app.ui.callbacks.MainUiTask;
import contract.PersonInfoView;
import mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public final class PersonInfoListPresenter extends BasePresenter {

    public ArrayList<PersonInfoListModel> items;
    public List pendingItems;
    public ArrayList selectedItems;
    public PersonInfoModel personInfo;

    public PersonInfoListPresenter(int type) {
        super(type);
    }

    /**
     * Does nothing when the view is gone or items is unset. index must be within items. The row is
     * changed on the calling thread before the full list is posted with action code 10.
     */
    public void updateItemName(int index, String name) {
        PersonInfoView view = (PersonInfoView) getView();
        if (view == null) return;
        if (items == null) return;
        PersonInfoListModel item = items.get(index);
        item.setContent(name);
        Activity activity = (PersonInfoActivity) view;
        activity.runOnUiThread(new MainUiTask(activity, items, 10));
    }
}
