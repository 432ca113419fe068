/*
 * Handles pull-to-refresh and load-more on the notice list. Each one updates the activity's
 * pageNum and asks the presenter's api for that page of notices. Both paths read noticeType and
 * pageSize from the activity. Each builds its NoticeListCallback with the same page object that
 * was sent, so the callback sees the page that was requested.
 */
package app.ui.callbacks;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.presenter.ItemListPresenter;
import com.brarelio.SmartMO.ui.activity.NotifyActivity;

import request.NoticeListCallback;
import mvp.BasePresenter;

public final class NotifyCountListener implements OnRefreshListener, OnLoadMoreListener {
    public final NotifyActivity activity;

    public NotifyCountListener(NotifyActivity notifyActivity) {
        this.activity = notifyActivity;
    }

    @Override
    public void onLoadMore() {
        NotifyActivity notifyActivity = this.activity;
        // Advances the shared pageNum before the request, so page 3 becomes 4. If pageNum is null,
        // the unboxing throws NullPointerException.
        Integer page = Integer.valueOf(notifyActivity.pageNum.intValue() + 1);
        notifyActivity.pageNum = page;
        BasePresenter presenter = (ItemListPresenter) notifyActivity.presenter;
        Integer num = notifyActivity.noticeType;
        Integer num2 = notifyActivity.pageSize;
        ((ApiRequests) presenter.api).getNoticeList(num, page, num2, new NoticeListCallback(presenter, page, num2, 19, false));
    }

    @Override
    public void onRefresh() {
        // A refresh resets pageNum to 1, so the next load-more asks for page 2.
        Integer page = 1;
        NotifyActivity notifyActivity = this.activity;
        notifyActivity.pageNum = page;
        BasePresenter presenter = (ItemListPresenter) notifyActivity.presenter;
        Integer num = notifyActivity.noticeType;
        Integer num2 = notifyActivity.pageSize;
        ((ApiRequests) presenter.api).getNoticeList(num, page, num2, new NoticeListCallback(presenter, page, num2, 19, false));
    }
}
