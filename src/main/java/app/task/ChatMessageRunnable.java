package app.task;

import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.account.PerformanceFragment;
import app.binding.PerformanceSubListBinding;
import app.ui.adapter.FormItemsAdapter;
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
            // The publish types of the assessment statistics arrived: they become the options of
            // the selection dialog (an "all" option first, the current choice selected), which
            // opens.
            case 9: {
                PerformanceFragment fragment = (PerformanceFragment) ((MultiCallback) this.target).target;
                if (fragment.binding == null) {
                    return;
                }
                if (fragment.list == null) {
                    fragment.list = new ArrayList();
                    DialogSelectModel allOption = new DialogSelectModel(TextUtils.isEmpty(fragment.publishType), "全部");
                    allOption.setParam("");
                    fragment.list.add(allOption);
                    if (this.data != null) {
                        for (Object item : (List) this.data) {
                            DictModel dict = (DictModel) item;
                            DialogSelectModel option = new DialogSelectModel(TextUtils.equals(fragment.publishType, dict.getDictValue()), dict.getDictLabel());
                            option.setParam(dict.getDictValue());
                            fragment.list.add(option);
                        }
                    }
                }
                ((PerformanceSubListBinding) fragment.binding).ivBtnTypeArrow.setRotation(180.0f);
                PerformanceFragment.showSelectionDialog(fragment, fragment.u(2131689871), fragment.list, 1);
                return;
            }
        }
    }
}
