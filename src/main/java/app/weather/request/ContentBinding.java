package app.weather.request;

import android.text.format.Formatter;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.account.FormDialogHelper;
import app.account.FormFragment;
import app.ui.adapter.NestedListItemDelegate;
import app.util.CommonUtils;

import com.brarelio.SmartMO.MyApp;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.FilePickerModel;
import com.brarelio.SmartMO.model.FormItemsModel;
import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.presenter.FormPresenter;
import com.brarelio.SmartMO.presenter.TaskListPresenter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import ui.BaseFragment;

/**
 * One name for a small view holder and three callbacks, each made by its own factory or kind:
 * <ul>
 * <li>bind(view): the views of a tab item (tab_item_main, tab_item_report: tab_icon as
 * icon/imageIcon and tab_text as label) or of the header of a picker dialog (area_name:
 * leftLabel/cancelText and rightLabel/confirmText);</li>
 * <li>kind 15: the selection listener of a selectable table in a form. A changed cell asks the
 * form to recompute its formulas and totals;</li>
 * <li>kind 17: the task detail fetched before approving a task that still needs form data from
 * the list: the task's detail screen opens, where the form is filled in;</li>
 * <li>kind 18: the answer to a form attachment upload: the uploaded file, with its size, joins
 * the item's files and the form shows it.</li>
 * </ul>
 */
public final class ContentBinding implements ResultCallback {
    public final int kind;

    // bind
    public View root;
    public View label;
    public View icon;
    public View imageIcon;
    public View leftLabel;
    public View cancelText;
    public View rightLabel;
    public View confirmText;

    // kinds 15, 17, 18
    public Object owner;
    public Object first;
    public Object second;

    private ContentBinding(View root) {
        this.kind = -1;
        this.root = root;
    }

    public ContentBinding(Object owner, Object first, Object second, int kind, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    /** The views of a tab item or of a picker dialog header whose root is view. */
    public static ContentBinding bind(View view) {
        ContentBinding binding = new ContentBinding(view);
        binding.label = view.findViewById(R.id.tab_text);
        binding.icon = binding.imageIcon = view.findViewById(R.id.tab_icon);
        binding.leftLabel = binding.cancelText = view.findViewById(R.id.left_label);
        binding.rightLabel = binding.confirmText = view.findViewById(R.id.right_label);
        return binding;
    }

    /** Kind 15: a selection in a table row changed. */
    public void onSelectionChanged() {
        refreshForm();
    }

    /** Kind 15: a value in a table row changed. */
    public void onValueChanged() {
        refreshForm();
    }

    private void refreshForm() {
        FormDialogHelper helper = ((NestedListItemDelegate) owner).host.itemChangeListener;
        if (helper != null) {
            helper.refreshAll();
        }
    }

    @Override
    public void onModelResult(NetBaseModel model) {
        switch (kind) {
            case 18: {
                FormPresenter presenter = (FormPresenter) owner;
                if (model.getCode() != 200 && presenter.getView() != null) {
                    ((BaseFragment) presenter.getView()).showErrorMessage(model.getMsg());
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onSuccess2(Object data) {
        switch (kind) {
            case 17: {
                TaskListPresenter presenter = (TaskListPresenter) owner;
                if (presenter.getView() == null) {
                    return;
                }
                FragmentActivity activity = ((BaseFragment) presenter.getView()).getActivity();
                if (activity != null) {
                    // "0" is the to-do list, the only one whose rows offer approval.
                    CommonUtils.openTaskDetail(activity, (String) first, (String) second, "0", false);
                }
                return;
            }
            case 18: {
                FormPresenter presenter = (FormPresenter) owner;
                FormItemsModel item = (FormItemsModel) first;
                FilePickerModel uploaded = (FilePickerModel) data;
                if (uploaded == null) {
                    return;
                }
                uploaded.setFileSize(Formatter.formatFileSize(MyApp.instance, ((File) second).length()));
                if (item.getFilePickerModels() == null) {
                    item.setFilePickerModels(new ArrayList());
                }
                item.getFilePickerModels().add(uploaded);
                if (presenter.getView() != null) {
                    ((FormFragment) presenter.getView()).updateList(presenter.formItems, FormPresenter.buildTypeMap());
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onError(IOException e) {
        switch (kind) {
            case 17: {
                TaskListPresenter presenter = (TaskListPresenter) owner;
                if (presenter.getView() != null) {
                    ((BaseFragment) presenter.getView()).showErrorMessage(e != null ? e.getMessage() : null);
                }
                return;
            }
            case 18: {
                FormPresenter presenter = (FormPresenter) owner;
                if (presenter.getView() != null) {
                    ((BaseFragment) presenter.getView()).showErrorMessage(e != null ? e.getMessage() : null);
                }
                return;
            }
            default:
                return;
        }
    }
}
