package app.sheet;

import app.account.PerformanceFragment;
import app.account.PerformanceListFragment;

import com.brarelio.SmartMO.model.DialogSelectModel;
import com.brarelio.SmartMO.ui.views.ValueSelectionListener;

import java.util.List;

/**
 * Told what the user chose in an assessment filter dialog; the kind says which screen, and the
 * filter is the one the dialog was opened for (1 the publish type, 2 the template).
 */
public final class ItemSelectListener implements ValueSelectionListener {
    public final int kind;
    public final Object target;
    public final int filter;

    public ItemSelectListener(Object target, int filter, int kind) {
        this.kind = kind;
        this.target = target;
        this.filter = filter;
    }

    @Override
    public final void onSelectionChanged(boolean single, List items, Integer position) {
        // With nothing selected the filter stays as it was.
        if (position == null) {
            return;
        }
        String value = String.valueOf(((DialogSelectModel) items.get(position)).getParam());
        switch (this.kind) {
            // The assessment list reloads from its first page with the chosen filter.
            case 1: {
                PerformanceListFragment fragment = (PerformanceListFragment) this.target;
                if (this.filter == 1) {
                    fragment.publishType = value;
                } else {
                    fragment.templateId = value;
                }
                fragment.pageNum = 1;
                fragment.loadList();
                return;
            }
            // The assessment statistics are queried again with the chosen filter.
            case 2: {
                PerformanceFragment fragment = (PerformanceFragment) this.target;
                if (this.filter == 1) {
                    fragment.publishType = value;
                } else {
                    fragment.templateId = value;
                }
                fragment.queryAssessment();
                return;
            }
        }
    }
}
