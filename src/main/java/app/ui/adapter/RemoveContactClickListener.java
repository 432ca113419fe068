/*
 * Removes one assigned user from one process node when its remove control is clicked. It then
 * posts a UiActionRunnable to the activity's UI thread with the whole node list.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.View;

import app.base.BaseActivity;
import app.contract.InputProcessView;
import app.dispatch.UiActionRunnable;
import app.ui.callbacks.ActionWrapper;
import app.util.SafeClickListener;
import com.brarelio.SmartMO.model.ChildrenModel;
import com.brarelio.SmartMO.presenter.InputProcessPresenter;
import com.brarelio.SmartMO.ui.activity.InputProcessActivity;

import java.util.ArrayList;

public final class RemoveContactClickListener extends SafeClickListener {
    /**
     * Both indices are fixed when the listener is built; they address the node and its assigned
     * user by position, not by identity.
     */
    public final int position;
    public final int childIndex;
    public final DetailCardAdapter owner;

    public RemoveContactClickListener(DetailCardAdapter owner, int position, int childIndex) {
        this.owner = owner;
        this.position = position;
        this.childIndex = childIndex;
    }

    @Override
    public final void onClick(View v) {
        BaseActivity activity = (InputProcessActivity) ((ActionWrapper) owner.payload).target.host;
        InputProcessPresenter presenter = (InputProcessPresenter) activity.presenter;
        ((ChildrenModel) presenter.nodes.get(position)).getProps().getAssignedUser().remove(childIndex);
        InputProcessView view = (InputProcessView) presenter.getView();
        ArrayList contactInfoList = presenter.nodes;
        Activity hostActivity = (InputProcessActivity) view;
        hostActivity.runOnUiThread(new UiActionRunnable(hostActivity, contactInfoList, 27, false));
    }
}
