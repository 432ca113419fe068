package refresh;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * The refresh listener of a paged list: told by the refresh layout when the user pulls to reload
 * the first page.
 */
public interface NotifyCountCallback extends OnRefreshListener {
}
