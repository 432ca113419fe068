package W0;

import android.view.View;

/**
 * Stand-in for BRVAH 4's BaseQuickAdapter.OnItemClickListener / OnItemChildClickListener under
 * their shrunk name W0.f_2: told which adapter, view and item position a click was on.
 */
public interface f_2 {
    void a(h adapter, View view, int position);
}
