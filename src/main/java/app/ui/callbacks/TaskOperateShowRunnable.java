/*
 * Shows either a selection dialog or the form fragment on the task operation screen, depending on
 * mode. In mode 0 the items fill a SelectionDialog kept in the activity's pickerDialog; in any
 * other mode they become the fragment's first argument, next to form permissions and form data
 * read from the presenter's taskDetail.
 */
package app.ui.callbacks;

import android.view.View;
import android.os.Bundle;

import app.account.FormFragment;
import app.binding.TaskOperateBinding;
import app.util.CommonUtils;

import com.brarelio.SmartMO.model.FormPermsModel;
import com.brarelio.SmartMO.presenter.FormPermsMapper;
import com.brarelio.SmartMO.presenter.TaskOperatePresenter;
import com.brarelio.SmartMO.ui.activity.TaskOperateActivity;
import com.brarelio.SmartMO.ui.views.SelectionDialog;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public final class TaskOperateShowRunnable implements Runnable {
    // 0: shows the selection dialog, otherwise: attaches the form fragment
    public final int mode;
    public final List items;
    public final TaskOperateActivity activity;

    public TaskOperateShowRunnable(TaskOperateActivity taskOperateActivity, List list, int i) {
        this.mode = i;
        this.activity = taskOperateActivity;
        this.items = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                TaskOperateActivity taskOperateActivity = this.activity;
                // A new dialog is made only when pickerDialog is null, so repeated runs while one
                // is open do not stack dialogs, and the open one keeps its old items.
                if (taskOperateActivity.pickerDialog == null) {
                    taskOperateActivity.pickerDialog = new SelectionDialog(taskOperateActivity, this.items);
                    taskOperateActivity.pickerDialog.show();
                    taskOperateActivity.pickerDialog.setOnDismissListener(new androidx.fragment.app.j_2(5, taskOperateActivity));
                    // The MultiCallback with code 14 and the activity becomes the dialog's owner
                    // once it is showing.
                    taskOperateActivity.pickerDialog.owner = new MultiCallback(14, taskOperateActivity);
                    return;
                }
                return;
            default:
                TaskOperateActivity operateActivity = this.activity;
                ((TaskOperateBinding) operateActivity.binding).attachmentLayout.setVisibility(View.VISIBLE);
                operateActivity.fileHelper = new FormFragment();
                Bundle bundle = new Bundle();
                // The items must be a Serializable list, as they are cast before going into the
                // bundle.
                bundle.putSerializable("INTENT_DATA1", (Serializable) this.items);
                TaskOperatePresenter taskOperatePresenter = (TaskOperatePresenter) operateActivity.presenter;
                // Permissions come from the current node's props, or an empty list when there is
                // no current node; FormPermsMapper then maps each of the presenter's selectedItems
                // against them.
                List items = taskOperatePresenter.taskDetail.getCurrentNode() != null ? taskOperatePresenter.taskDetail.getCurrentNode().getProps().getFormPerms() : Collections.emptyList();
                List list = (List) taskOperatePresenter.selectedItems.stream().map(new FormPermsMapper(items)).collect(Collectors.toList());
                // Worked example: mapped permissions E, R and null become E, H and H; with no
                // current node or an empty list nothing is changed.
                if (taskOperatePresenter.taskDetail.getCurrentNode() != null && !CommonUtils.isListEmpty(list)) {
                    int index = 0;
                    while (index < list.size()) {
                        FormPermsModel formPermsModel = (FormPermsModel) list.get(index);
                        // everything that is not editable becomes hidden
                        if (!Objects.equals(formPermsModel.getPerm(), "E")) {
                            formPermsModel.setPerm("H");
                        }
                        index++;
                    }
                }
                bundle.putSerializable("INTENT_DATA2", (Serializable) list);
                bundle.putSerializable("INTENT_DATA3", taskOperatePresenter.taskDetail.getFormData());
                bundle.putSerializable("INTENT_DATA4", taskOperatePresenter.taskDetail.getOriginalTableListFormData());
                bundle.putSerializable("INTENT_DATA5", taskOperatePresenter.taskDetail.getOriginalFormData());
                // The arguments are set before the fragment goes to the transaction, since a
                // fragment's arguments must be in place before it is attached.
                operateActivity.fileHelper.setArguments(bundle);
                androidx.fragment.app.L_2 fragmentManager = operateActivity.q();
                androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
                transaction.b(2131231112, operateActivity.fileHelper);
                transaction.e(false);
                return;
        }
    }
}
