/*
 * Launches contact selection for one process node. It records the node index on the activity,
 * decides whether several contacts may be picked, seeds the shared SelectedContacts list with the
 * node's current assigned users, and starts ContactActivity for a result.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.dispatch.UiActionRunnable;
import app.push.SelectedContacts;
import app.ui.callbacks.ActionWrapper;
import app.util.SafeClickListener;
import com.brarelio.SmartMO.model.ChildrenModel;
import com.brarelio.SmartMO.presenter.InputProcessPresenter;
import com.brarelio.SmartMO.presenter.ItemCollector;
import com.brarelio.SmartMO.ui.activity.ContactActivity;
import com.brarelio.SmartMO.ui.activity.InputProcessActivity;

import java.util.ArrayList;

public final class ContactSelectClickListener extends SafeClickListener {
    public final int index;
    public final DetailCardAdapter owner;

    public ContactSelectClickListener(DetailCardAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        ActionWrapper holder = (ActionWrapper) owner.payload;
        if (holder != null) {
            UiActionRunnable target = holder.target;
            InputProcessActivity activity = (InputProcessActivity) target.host;
            // Records on the activity which node this pick is for.
            activity.selectedIndex = index;
            Intent intent = new Intent(activity, ContactActivity.class);
            intent.putExtra("CONTACT_SELECT", true);
            // Multiple choice is forced for nodes of type CC or when the activity came from a
            // template. Otherwise it follows the node's selfSelect setting, and is false when that
            // setting is absent. Comparing against the literal first keeps a null type from
            // throwing.
            if ("CC".equals(((ChildrenModel) ((InputProcessPresenter) activity.presenter).nodes.get(index)).getType())
                    || activity.fromTemplate) {
                intent.putExtra("CONTACT_MULPITLE", true);
            } else {
                if (((ChildrenModel) ((InputProcessPresenter) activity.presenter).nodes.get(index)).getProps().getSelfSelect() != null)
                    intent.putExtra("CONTACT_MULPITLE", ((ChildrenModel) ((InputProcessPresenter) activity.presenter).nodes.get(index)).getProps().getSelfSelect().isMultiple());
                else {
                    intent.putExtra("CONTACT_MULPITLE", false);
                }
            }
            InputProcessPresenter presenter = (InputProcessPresenter) activity.presenter;
            // A fresh list is filled from the node's assigned users and written to the static
            // SelectedContacts.contacts before the launch, replacing whatever an earlier click
            // left there.
            ArrayList memberInfoList = new ArrayList<>();
            ((ChildrenModel) presenter.nodes.get(index)).getProps().getAssignedUser()
                    .forEach(new ItemCollector(memberInfoList, 5));
            SelectedContacts.contacts = memberInfoList;
            activity.startActivityForResult(intent, activity.expectedRequestCode);
        }
    }
}
