/*
 * Helper bound to a TaskRunnable whose host is a FormFragment. refreshAll reloads the host's list
 * and tables when those objects exist. showFormDialog opens at most one FilterDialog for a form
 * field and wires its dismiss and change listeners.
 */
package app.account;

import com.brarelio.SmartMO.model.FormItemsModel;
import com.brarelio.SmartMO.ui.views.FilterDialog;

import app.push.TaskRunnable;

/** 承载全局列表变更回调 */
public final class FormDialogHelper {
    public final TaskRunnable task;

    public FormDialogHelper(TaskRunnable t) {
        this.task = t;
    }

    public final void refreshAll() {
        FormFragment host = (FormFragment) task.host;
        if (host.helper != null) host.helper.reloadList();
        if (host.presenter != null) host.presenter.refreshTables();
    }

    public final void showFormDialog(boolean canEdit, FormItemsModel field) {
        FormFragment host = (FormFragment) task.host;
        // A non-null filterDialog means one is already showing, so the call does nothing.
        // DialogDismissListener2 with type 0 sets the field back to null on dismiss.
        if (host.filterDialog == null) {
            host.filterDialog = new FilterDialog(
                    host.getActivity(), canEdit, field.getTitle(), field.getDialogSelectModels());
            host.filterDialog.show();
            host.filterDialog.setOnDismissListener(new DialogDismissListener2(host, 0));

            host.filterDialog.listener = new FormulaChangeListener(host, field);
        }
    }
}
