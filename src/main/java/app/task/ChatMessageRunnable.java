package app.task;

import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.account.AssessmentListRefreshListener;
import app.account.FormFragment;
import app.account.PerformanceFragment;
import app.account.PerformanceListFragment;
import app.binding.PerformanceSubListBinding;
import app.ui.adapter.FormItemsAdapter;
import app.push.TaskRunnable;
import app.ui.callbacks.MultiCallback;

import com.brarelio.SmartMO.model.DialogSelectModel;
import com.brarelio.SmartMO.model.DictModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one deferred list or view update on the UI thread; the kind says what target and data
 * are.
 */
public final class ChatMessageRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;

    public ChatMessageRunnable(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The nested form rows, set once the recycler has finished its layout pass.
            case 2: {
                ((FormItemsAdapter) this.target).setItems((List) this.data);
                return;
            }
            // The message's animation has ended: it leaves its frame.
            case 6: {
                ((FrameLayout) this.target).removeView((TextView) this.data);
                return;
            }
            // The form's items, set once the list has finished its layout pass.
            case 7: {
                FormFragment fragment = (FormFragment) ((TaskRunnable) this.target).host;
                if (fragment.adapter != null) {
                    fragment.adapter.setItems((List) this.data);
                }
                return;
            }
            // The publish types of the assessment list arrived: they become the options of the
            // filter dialog, which opens.
            case 8: {
                PerformanceListFragment fragment = ((AssessmentListRefreshListener) this.target).owner;
                if (fragment.binding == null) {
                    return;
                }
                if (fragment.typeList == null) {
                    fragment.typeList = publishTypeOptions(fragment.publishType, (List) this.data);
                }
                fragment.binding.ivBtnTypeArrow.setRotation(180.0f);
                PerformanceListFragment.showFilterDialog(fragment, fragment.u(2131689871), fragment.typeList, 1);
                return;
            }
            // The publish types of the assessment statistics arrived: they become the options of
            // the selection dialog, which opens.
            case 9: {
                PerformanceFragment fragment = (PerformanceFragment) ((MultiCallback) this.target).target;
                if (fragment.binding == null) {
                    return;
                }
                if (fragment.list == null) {
                    fragment.list = publishTypeOptions(fragment.publishType, (List) this.data);
                }
                ((PerformanceSubListBinding) fragment.binding).ivBtnTypeArrow.setRotation(180.0f);
                PerformanceFragment.showSelectionDialog(fragment, fragment.u(2131689871), fragment.list, 1);
                return;
            }
        }
    }

    /** An "all" option first, then one per publish type; the current choice is selected. */
    private static ArrayList publishTypeOptions(String current, List dicts) {
        ArrayList options = new ArrayList();
        DialogSelectModel allOption = new DialogSelectModel(TextUtils.isEmpty(current), "全部");
        allOption.setParam("");
        options.add(allOption);
        if (dicts != null) {
            for (Object item : dicts) {
                DictModel dict = (DictModel) item;
                DialogSelectModel option = new DialogSelectModel(TextUtils.equals(current, dict.getDictValue()), dict.getDictLabel());
                option.setParam(dict.getDictValue());
                options.add(option);
            }
        }
        return options;
    }
}
