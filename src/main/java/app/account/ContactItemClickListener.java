/*
 * Handles a tap on a child contact. holder.target is the ContactFragment and holder.data the
 * parent ContactModel whose children the adapter shows. Each click edits the static
 * SelectedContacts.contacts list, has the presenter run updateMatchingContacts on
 * SelectedContacts.rootContact, and then posts a ContactChangedEvent so ContactFragment redraws
 * the selection state.
 */
package app.account;

import android.view.View;

import app.event.ContactChangedEvent;
import app.push.SelectedContacts;
import app.ui.callbacks.MainUiTask;
import com.brarelio.SmartMO.model.ContactModel;
import com.brarelio.SmartMO.presenter.ContactSelectPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.Iterator;
import java.util.Objects;

// Item click on the contact list: in multi-select mode toggles the clicked contact,
// otherwise makes it the only selected contact.
public final class ContactItemClickListener implements W0.f_2 {

    public final MainUiTask holder;

    public ContactItemClickListener(MainUiTask holder) {
        this.holder = holder;
    }

    /**
     * position indexes the children of the contact held in holder.data.
     */
    @Override
    public final void a(W0.h adapter, View view, int position) {
        ContactFragment q = (ContactFragment) this.holder.target;
        if (q.multiSelect) {
            ContactSelectPresenter deptSelectPresenter = (ContactSelectPresenter) q.presenter;
            ContactModel model = (ContactModel) ((ContactModel) this.holder.data).getChildren().get(position);
            // Removal uses the iterator so the list can be changed while walking it, and drops
            // every entry with equal id and type, not just the first. Objects.equals also matches
            // two null ids.
            if (model.isSelect()) {
                Iterator<ContactModel> iterator = SelectedContacts.contacts.iterator();
                while (iterator.hasNext()) {
                    ContactModel next = iterator.next();
                    if (Objects.equals(next.getId(), model.getId()) && Objects.equals(next.getType(), model.getType())) {
                        iterator.remove();
                    }
                }
            } else {
                // No check for an equal entry already in the list; this branch runs only when the
                // model reports it is not selected.
                SelectedContacts.contacts.add(model);
            }
            deptSelectPresenter.updateMatchingContacts(SelectedContacts.rootContact);
        } else {
            ContactSelectPresenter deptSelectPresenter2 = (ContactSelectPresenter) q.presenter;
            ContactModel model2 = (ContactModel) ((ContactModel) this.holder.data).getChildren().get(position);
            // Clear then add leaves exactly one contact, even when the tapped one was already
            // selected.
            SelectedContacts.contacts.clear();
            SelectedContacts.contacts.add(model2);
            deptSelectPresenter2.updateMatchingContacts(SelectedContacts.rootContact);
        }
        // Posted only after the list and matching state are updated, so subscribers see the new
        // selection.
        EventBus.getDefault().post(new ContactChangedEvent());
    }
}
