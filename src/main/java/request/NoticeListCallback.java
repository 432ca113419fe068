package request;

import app.binding.RefreshToolbarBinding;
import app.mvp.BasePresenter;
import app.ui.callbacks.MainUiTask;

import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.presenter.ItemListPresenter;
import com.brarelio.SmartMO.ui.activity.NotifyActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer handler picked by kind. Kind 19 takes one page of the notice list for NotifyActivity's
 * ItemListPresenter: page 1 replaces the presenter's list and later pages append to it, the list
 * goes to the screen's adapter, and the pull-to-refresh or load-more that asked for the page ends
 * (after a refresh, a first page shorter than pageSize marks the end of the data).
 */
public final class NoticeListCallback implements ResultCallback {
    public final int kind;
    public final BasePresenter presenter;
    public final Integer pageNum;
    public final Integer pageSize;

    public NoticeListCallback(BasePresenter presenter, Integer pageNum, Integer pageSize, int kind, boolean unused) {
        this.kind = kind;
        this.presenter = presenter;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public void onModelResult(NetBaseModel netBaseModel) {
    }

    @Override
    public void onSuccess2(Object data) {
        switch (kind) {
            default: {
                ItemListPresenter listPresenter = (ItemListPresenter) presenter;
                if (listPresenter.getView() == null) {
                    return;
                }
                List page = data != null ? (List) data : new ArrayList();
                if (pageNum == 1 || listPresenter.dataList == null) {
                    listPresenter.dataList = new ArrayList(page);
                } else {
                    listPresenter.dataList.addAll(page);
                }
                NotifyActivity activity = (NotifyActivity) listPresenter.getView();
                activity.runOnUiThread(new MainUiTask(activity, listPresenter.dataList, 7));
                boolean noMoreData = page.size() < pageSize;
                activity.runOnUiThread(() -> finish(activity, noMoreData));
                return;
            }
        }
    }

    @Override
    public void onError(IOException e) {
        switch (kind) {
            default: {
                if (presenter.getView() != null) {
                    NotifyActivity activity = (NotifyActivity) presenter.getView();
                    // The next load-more asks for the page that failed again.
                    if (activity.pageNum > 1) {
                        activity.pageNum = activity.pageNum - 1;
                    }
                    activity.runOnUiThread(() -> finish(activity, null));
                }
                return;
            }
        }
    }

    /** Ends the running refresh (page 1) or load-more (later pages). */
    private void finish(NotifyActivity activity, Boolean noMoreData) {
        RefreshToolbarBinding binding = (RefreshToolbarBinding) activity.binding;
        if (pageNum == 1) {
            binding.refreshLayout.q(0, true, noMoreData);
        } else {
            binding.refreshLayout.o(0, true);
        }
    }
}
