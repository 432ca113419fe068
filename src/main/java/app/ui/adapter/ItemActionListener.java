/*
 * Handles item actions raised in the nested sub-form list and in the file picker list, choosing
 * what to do from the kind fixed at construction. Kind 1 removes a sub-form row and kind 0 appends
 * a copy of one. After either change the form presenter rebuilds its tables and pushes the
 * refreshed item list to the fragment, if one is attached. Any other kind removes a picked file
 * and hands the list back to the selector. The owner field holds whichever delegate built the
 * listener, and each branch casts it to the type its kind implies.
 */
package app.ui.adapter;

import app.account.FormDialogHelper;
import app.account.FormFragment;
import app.ui.delegate.AdapterDelegate;
import app.util.CommonUtils;
import app.util.RecyclerItemAdapterBase;

import com.brarelio.SmartMO.model.FormItemsModel;
import com.brarelio.SmartMO.presenter.FormPresenter;

import java.io.IOException;
import java.util.List;

public final class ItemActionListener
   extends RecyclerItemAdapterBase
{

    // 0: duplicate a sub-form row, 1: remove a sub-form row, otherwise: remove a picked file
    public final int kind;
    /**
     * Typed as Object because two delegate types share it: kinds 0 and 1 need a
     * NestedListItemDelegate, and any other kind needs a SelectorItemDelegate, or the cast fails.
     */
    public final Object owner;
    public final FormItemsModel model;

    public ItemActionListener(NestedListItemDelegate nestedListItemDelegate,
                              FormItemsModel model,
                              int kind) {
        this.kind = kind;
        this.owner = nestedListItemDelegate;
        this.model = model;
    }

    public ItemActionListener(FormItemsModel model, SelectorItemDelegate selectorItemDelegate) {
            // This constructor always leads to the default branch, since 2 matches neither case.
            this.kind = 2;
            this.model = model;
            this.owner = selectorItemDelegate;
    }

    @Override
    public final void performAction(AdapterDelegate adapterDelegate, int position) {

        switch (kind) {

            case 1:

                FormDialogHelper dialogHelper = ((NestedListItemDelegate) owner).host.itemChangeListener;
                com.brarelio.SmartMO.model.FormItemsModel model;
                FormPresenter presenter;

                // With no change listener on the host, the action does nothing at all.
                if (dialogHelper != null) {

                    presenter = (FormPresenter) ((FormFragment) dialogHelper.task.host).presenter;
                    model = this.model;

                    // Bounds check: for a list of 3 rows, positions 0 to 2 are removed and 3 is
                    // ignored, so a stale position does nothing rather than throwing.
                    if (model.getSubFormItemsModel() != null && position <= model.getSubFormItemsModel().size() - 1) {

                        model.getSubFormItemsModel().remove(position);
                        // refreshTables runs before updateList, so the fragment receives the
                        // presenter's formItems after the change.
                        presenter.refreshTables();

                        if (presenter.getView() != null) {

                            ((FormFragment) presenter.getView()).updateList(
                                   presenter.formItems,
                                    FormPresenter.buildTypeMap()
                            );
                        }
                    }
                    break;
                }
                break;

            case 0:

                FormDialogHelper dialogHelper0 = ((NestedListItemDelegate) owner).host.itemChangeListener;

                if (dialogHelper0 != null) {

                    presenter = (FormPresenter) ((FormFragment) dialogHelper0.task.host).presenter;
                    model = this.model;

                    try {

                        // The row at position is deep-copied, so the new row shares no objects
                        // with its source; it is appended at the end of the list, not placed after
                        // the source, and position must be in range or get throws.
                        List<FormItemsModel> nestedItems = (List<FormItemsModel>) CommonUtils.deepCopy(
                                model.getSubFormItemsModel().get(position)
                        );

                        model.getSubFormItemsModel().add(nestedItems);
                        presenter.refreshTables();

                        if (presenter.getView() != null) {

                            ((FormFragment) presenter.getView()).updateList(
                                   presenter.formItems,
                                    FormPresenter.buildTypeMap()
                            );
                        }
                    } catch (IOException | ClassNotFoundException e) {
                        // Copy failures are rethrown unchecked, so they surface as a crash rather
                        // than being swallowed.
                        throw new RuntimeException(e);
                    }
                }
                break;

            default:

                model = this.model;
                // Removes by position with no range check, so an out-of-range index throws; the
                // same list is then handed to the selector delegate so it redraws.
                model.getFilePickerModels().remove(position);
                ((SelectorItemDelegate) owner).setItems(model.getFilePickerModels());
                break;
        }
    }
}
