package fragment;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;

/**
 * Makes the load-more footer of every SmartRefreshLayout that has none: a ClassicsFooter. MyApp
 * installs it once as the default footer creator. The kind is the one the app passes (23, the
 * only use); it selects nothing else.
 */
public final class MainFragment implements DefaultRefreshFooterCreator {
    public final int kind;

    public MainFragment(int kind) {
        this.kind = kind;
    }

    @Override
    public RefreshFooter createRefreshFooter(Context context, SmartRefreshLayout layout) {
        return new ClassicsFooter(context);
    }
}
