/*
 * Handles the two buttons of a list-mode SelectionDialog: type 0 only dismisses it, while any
 * other type dismisses it and then starts ManageCommonExpressionsActivity from the activity held
 * by the dialog's owner callback.
 */
package com.brarelio.SmartMO.ui.views;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brarelio.SmartMO.ui.activity.ManageCommonExpressionsActivity;
import com.brarelio.SmartMO.ui.activity.TaskOperateActivity;
import com.brarelio.SmartMO.ui.activity.ViewReportDetailActivity;

import app.ui.callbacks.MultiCallback;
import app.util.SafeClickListener;

/**
 * Click handler of {@link SelectionDialog}: closes it or opens the common expressions screen.
 */
public final class ExpressionNavigationListener extends SafeClickListener {
    public final int type;
    public final SelectionDialog dialog;

    public ExpressionNavigationListener(SelectionDialog dialog,int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override public final void onSafeClick(View view) {
        switch (type){
            case 0 :
                dialog.dismiss();
                break;
            default:

                // When owner is null nothing happens at all, and the dialog stays open.
                if (dialog.owner != null){
                    dialog.dismiss();
                    // owner is stored as Object, so it must be a MultiCallback here or the cast
                    // throws ClassCastException.
                    MultiCallback owner = (MultiCallback) dialog.owner;

                // Kind 14 means the target is a TaskOperateActivity; every other kind is cast to
                // ViewReportDetailActivity, so an owner of another kind whose target has a
                // different type throws.
                switch (owner.kind) {
                    case 14:


                        Context context0 = (TaskOperateActivity) owner.target;
                        Intent intent = new Intent(context0, ManageCommonExpressionsActivity.class);
                        context0.startActivity(intent);

                        break;
                    default:

                        Context context1 = (ViewReportDetailActivity) owner.target;
                        context1.startActivity(
                                new Intent(context1, ManageCommonExpressionsActivity.class)
                        );

                }}
                break;
        }
    }
}
