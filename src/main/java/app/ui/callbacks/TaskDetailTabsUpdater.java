/*
 * Installs an adapter on one of the task detail screen's two lists from the given items: mode 0
 * sets up a multi-type TaskDetailAdapter2 on recyclerView, any other mode a DetailCardAdapter on
 * cardRecycler. Each adapter gets a MultiCallback holding this runnable, with code 12 for the
 * detail list and 13 for the card list.
 */
package app.ui.callbacks;

import app.binding.TaskDetailBinding;
import app.ui.adapter.DetailCardAdapter;
import app.ui.adapter.TaskDetailAdapter2;
import app.ui.adapter.TaskDetailDelegate;

import com.brarelio.SmartMO.ui.activity.TaskDetailActivity;

import java.util.ArrayList;

public final class TaskDetailTabsUpdater implements Runnable {
    // 0: fills the detail list, otherwise: fills the card list
    public final int mode;
    public final ArrayList items;
    public final TaskDetailActivity activity;

    public TaskDetailTabsUpdater(TaskDetailActivity taskDetailActivity, ArrayList arrayList, int i) {
        this.mode = i;
        this.activity = taskDetailActivity;
        this.items = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                TaskDetailAdapter2 taskDetailAdapter2 = new TaskDetailAdapter2(this.items);
                taskDetailAdapter2.layoutMode = 1;
                taskDetailAdapter2.selectedPosition = 2;
                // View types 0, 1 and 2 map to TaskDetailDelegate modes 2, 1 and 0, the reverse
                // order.
                taskDetailAdapter2.register(0, new TaskDetailDelegate(taskDetailAdapter2, 2));
                taskDetailAdapter2.register(1, new TaskDetailDelegate(taskDetailAdapter2, 1));
                taskDetailAdapter2.register(2, new TaskDetailDelegate(taskDetailAdapter2, 0));
                taskDetailAdapter2.sizeListener = new androidx.fragment.app.v_2(9, taskDetailAdapter2);
                ((TaskDetailBinding) this.activity.binding).recyclerView.setAdapter(taskDetailAdapter2);
                taskDetailAdapter2.filterListener = new MultiCallback(12, this);
                return;
            default:
                DetailCardAdapter detailCardAdapter = new DetailCardAdapter(4);
                ((TaskDetailBinding) this.activity.binding).cardRecycler.setAdapter(detailCardAdapter);
                // The card adapter is attached to cardRecycler before its items are set.
                detailCardAdapter.setItems(this.items);
                detailCardAdapter.payload = new MultiCallback(13, this);
                return;
        }
    }
}
