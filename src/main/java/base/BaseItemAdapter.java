package base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One of the names of the list adapter base (the base itself is listadapter.AdapterDelegate), the
 * last in line, with two values a calendar list keeps: the selected key and today's date.
 */
public abstract class BaseItemAdapter<T, VH extends RecyclerView.ViewHolder> extends baseadapter.AdapterDelegate<T, VH> {
    public Object selectedKey;
    public String today;

    public BaseItemAdapter() {
    }

    public BaseItemAdapter(List<T> items) {
        super(items);
    }
}
