/*
 * Removes one contact from a form item on click and then redraws the whole form list. The fragment
 * listener, the presenter's formItems and the item's contact list are checked in turn, and a null
 * at any step silently skips the rest.
 */
package app.ui.adapter;

import android.view.View;

import app.account.FormDialogHelper;
import app.account.FormFragment;
import app.contract.FormView;
import app.util.SafeClickListener;
import com.brarelio.SmartMO.model.FormItemsModel;
import com.brarelio.SmartMO.presenter.FormPresenter;

import java.util.HashMap;
import java.util.List;

public final class RemoveItemClickListener extends SafeClickListener {
    public final FormItemsAdapter owner;
    public final FormItemsModel model;
    public final int index;

    public RemoveItemClickListener(FormItemsAdapter owner, FormItemsModel model, int index) {
        super();
        this.owner = owner;
        this.model = model;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        FormDialogHelper helper = owner.itemChangeListener;
        if (helper != null) {
            FormPresenter presenter = (FormPresenter) ((FormFragment) helper.task.host).presenter;
            if (presenter.formItems != null) {
                List listTodelete = model.getContactModels();
                if (listTodelete != null) {
                    // index is the position captured when the listener was made, and the int
                    // overload removes by position. It must therefore still fall within the list,
                    // or remove throws IndexOutOfBoundsException.
                    listTodelete.remove(index);
                    // The removal happens even when the view is gone; only the refresh is skipped.
                    if (presenter.getView() != null) {
                        FormView formView = (FormView) presenter.getView();
                        List formItems = presenter.formItems;
                        HashMap map = FormPresenter.buildTypeMap();
                        ((FormFragment) formView).updateList(formItems, map);
                    }
                }
            }
        }
    }
}
