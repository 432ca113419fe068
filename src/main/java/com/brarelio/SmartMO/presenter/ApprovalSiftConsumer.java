/*
 * Walks a workflow list two levels deep. Mode 0 takes a WorkAllModel and re-dispatches each of its
 * items to a mode-1 instance. That instance appends a filter entry, with the form name as both
 * label and value, to the presenter's sifts list. The list must already exist, which
 * ApprovalCallback ensures by creating it before iterating.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.ApprovalCenterSiftModel;
import com.brarelio.SmartMO.model.WorkAllModel;
import com.brarelio.SmartMO.model.WorkItemModel;

import java.util.function.Consumer;

public final class ApprovalSiftConsumer implements Consumer{

    public final int mode;
    public final ApprovalCallback callback;

    public ApprovalSiftConsumer(ApprovalCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }


    @Override
    public void accept(Object e) {
        switch (mode) {
            case 0: {
                WorkAllModel model = (WorkAllModel) e;
                model.getItems().forEach(new ApprovalSiftConsumer(callback, 1));
                return;
            }
            default: {
                WorkItemModel model = (WorkItemModel) e;
                callback.presenter.sifts.add(new ApprovalCenterSiftModel(model.getFormName(), model.getFormName()));
                return;
            }
        }
    }
}
