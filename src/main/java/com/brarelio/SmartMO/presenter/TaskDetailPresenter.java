/*
 * Presenter that holds the loaded task detail and two item lists for the task-detail screen.
 */
package com.brarelio.SmartMO.presenter;

import base.BasePresenter;
import com.brarelio.SmartMO.model.TaskDetailModel;

import java.util.ArrayList;

public final class TaskDetailPresenter extends BasePresenter {

    public ArrayList extraItems, formItems;
    public TaskDetailModel taskDetail;

    public TaskDetailPresenter(int mode) {
        super(mode);
    }
}
