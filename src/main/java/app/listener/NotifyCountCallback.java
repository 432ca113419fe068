package app.listener;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Told when the user pulls a list to refresh it (SmartRefreshLayout's refresh listener).
 */
public interface NotifyCountCallback extends OnRefreshListener {
}
