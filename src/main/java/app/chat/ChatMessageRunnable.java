package app.chat;

import android.text.TextUtils;

import app.account.AssessmentListRefreshListener;
import app.account.PerformanceListFragment;

import com.brarelio.SmartMO.model.DialogSelectModel;
import com.brarelio.SmartMO.model.DictModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a loaded list to its screen on the UI thread; the kind says which screen and what the
 * list holds.
 */
public final class ChatMessageRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final List items;

    public ChatMessageRunnable(Object target, List items, int kind) {
        this.kind = kind;
        this.target = target;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The publish types of the assessment list arrived: they become the options of the
            // filter dialog (an "all" option first, the current choice selected), which opens.
            case 8: {
                PerformanceListFragment fragment = ((AssessmentListRefreshListener) this.target).owner;
                if (fragment.binding == null) {
                    return;
                }
                if (fragment.typeList == null) {
                    fragment.typeList = new ArrayList();
                    DialogSelectModel allOption = new DialogSelectModel(TextUtils.isEmpty(fragment.publishType), "全部");
                    allOption.setParam("");
                    fragment.typeList.add(allOption);
                    if (this.items != null) {
                        for (Object item : this.items) {
                            DictModel dict = (DictModel) item;
                            DialogSelectModel option = new DialogSelectModel(TextUtils.equals(fragment.publishType, dict.getDictValue()), dict.getDictLabel());
                            option.setParam(dict.getDictValue());
                            fragment.typeList.add(option);
                        }
                    }
                }
                fragment.binding.ivBtnTypeArrow.setRotation(180.0f);
                PerformanceListFragment.showFilterDialog(fragment, fragment.u(2131689871), fragment.typeList, 1);
                return;
            }
        }
    }
}
