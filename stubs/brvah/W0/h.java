package W0;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for BRVAH 4's BaseQuickAdapter under its shrunk name W0.h: the base class of
 * com.chad.library.adapter4.BaseQuickAdapter, so every BaseQuickAdapter is a W0.h and click
 * listeners (W0.f_2) receive the adapter under this name. All members live in BaseQuickAdapter.
 */
public abstract class h<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
