package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout: a frame around the list content that runs pull-to-refresh and
 * load-more. autoRefresh() and autoLoadMore() (what a pull does) call the refresh listener (g0)
 * and the load-more listener (h0); the finish calls end the refresh or load after their delay.
 * Headers and footers come from the default creators but are not shown. Fields and methods with
 * short names keep the shrunk names the app's code uses.
 */
public class SmartRefreshLayout extends FrameLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    /** Shrunk name of the refresh listener. */
    public OnRefreshListener g0;
    /** Shrunk name of the load-more listener. */
    public OnLoadMoreListener h0;
    /** Shrunk name of the refresh header. */
    public RefreshHeader y0;
    public RefreshFooter footer;
    /** Shrunk name of the time the last refresh opened (ms). */
    public long G0;
    /** Shrunk name of the header height (px). */
    public int n0;
    /** Shrunk name of the header's max drag rate: a value below 10 is a multiple of n0. */
    public float t0 = 2.5f;
    /** Shrunk name of the kernel: moves the content by the pull offset. */
    public final RefreshKernel D0 = (offset, dragging) -> {
        View content = getChildAt(0);
        if (content != null) {
            content.setTranslationY(offset);
        }
    };
    /** The last state given to v(...). */
    public Object state;
    public boolean refreshing;
    public boolean loading;
    public boolean loadMoreEnabled;
    /** Set once setEnableLoadMore is called; then a load-more listener no longer turns it on. */
    public boolean loadMoreSetByHand;
    public boolean noMoreData;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        n0 = Math.round(100 * context.getResources().getDisplayMetrics().density);
        if (headerCreator != null) {
            y0 = headerCreator.createRefreshHeader(context, this);
        }
        if (footerCreator != null) {
            footer = footerCreator.createRefreshFooter(context, this);
        }
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    /** Shrunk name of setOnLoadMoreListener: also turns load-more on unless set by hand. */
    public final SmartRefreshLayout y(OnLoadMoreListener listener) {
        h0 = listener;
        if (!loadMoreSetByHand) {
            loadMoreEnabled = listener != null;
        }
        return this;
    }

    public final SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreSetByHand = true;
        loadMoreEnabled = enabled;
        return this;
    }

    /**
     * What a pull down does: starts a refresh. It does not wait for a running one to finish,
     * because several screens never call a finish method.
     */
    public final boolean autoRefresh() {
        G0 = System.currentTimeMillis();
        refreshing = true;
        if (g0 != null) {
            g0.onRefresh();
        } else {
            q(3000, true, Boolean.FALSE);
        }
        if (y0 != null) {
            y0.onRefreshStart(this, n0, (int) (t0 < 10 ? t0 * n0 : t0));
        }
        return true;
    }

    /** What a pull up at the end does: loads more unless turned off or there is no more data. */
    public final boolean autoLoadMore() {
        if (!loadMoreEnabled || noMoreData) {
            return false;
        }
        setStateDirectLoading(true);
        return true;
    }

    /** Goes straight to loading; with notify, tells the load-more listener (or ends in 2 s). */
    public final void setStateDirectLoading(boolean notify) {
        loading = true;
        if (notify) {
            if (h0 != null) {
                h0.onLoadMore();
            } else {
                o(2000, false);
            }
        }
    }

    /** Shrunk name of setState(RefreshState). */
    public final void v(Object state) {
        this.state = state;
    }

    /** Shrunk name of finishRefresh(). */
    public final SmartRefreshLayout p() {
        return q(0, true, null);
    }

    /** Shrunk name of finishLoadMore(). */
    public final SmartRefreshLayout n() {
        return o(0, true);
    }

    /** Shrunk name of finishRefresh(delayed, success, noMoreData); a null noMoreData keeps it. */
    public final SmartRefreshLayout q(int delayed, boolean success, Boolean noMoreData) {
        later(delayed, () -> {
            refreshing = false;
            if (noMoreData != null) {
                this.noMoreData = noMoreData;
            }
        });
        return this;
    }

    /** Shrunk name of finishLoadMore(delayed, success). */
    public final SmartRefreshLayout o(int delayed, boolean success) {
        later(delayed, () -> loading = false);
        return this;
    }

    private void later(int delayed, Runnable action) {
        if (delayed <= 0) {
            action.run();
        } else {
            handler.postDelayed(action, delayed);
        }
    }
}
