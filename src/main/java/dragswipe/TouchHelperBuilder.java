package dragswipe;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelio.SmartMO.ui.views.EmptyStateView;

/**
 * Stand-in for BRVAH's drag-and-swipe helper (QuickDragAndSwipe): the ItemTouchHelper callback
 * that lets the rows of recyclerView be dragged in the directions of dragMoveFlags (an
 * ItemTouchHelper UP/DOWN/LEFT/RIGHT mask) and never swiped. The caller attaches itemTouchHelper
 * to the list. The drag listener does the move: told that a row was dragged over another, it
 * moves the row in its list and tells the adapter, so this class moves nothing itself; without a
 * listener the rows stay where they are.
 */
public final class TouchHelperBuilder extends ItemTouchHelper.Callback {
    public int dragMoveFlags;
    public RecyclerView recyclerView;
    public final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(this);
    public EmptyStateView itemDragListener;

    @Override
    public final int getMovementFlags(RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(dragMoveFlags, 0);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
            RecyclerView.ViewHolder target) {
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        if (itemDragListener == null || from == RecyclerView.NO_POSITION
                || to == RecyclerView.NO_POSITION || from == to) {
            return false;
        }
        itemDragListener.onItemDragMoving(viewHolder, from, target, to);
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null
                && itemDragListener != null) {
            itemDragListener.onItemDragStart(viewHolder, viewHolder.getBindingAdapterPosition());
        }
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (itemDragListener != null) {
            itemDragListener.onItemDragEnd(viewHolder, viewHolder.getBindingAdapterPosition());
        }
    }
}
