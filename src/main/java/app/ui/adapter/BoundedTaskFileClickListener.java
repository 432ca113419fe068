/*
 * Opens a preview of an image attachment when its list item is clicked. It reaches the task detail
 * presenter's request client through the host adapter's click relay, then the relay owner's
 * payload, then that payload's activity.
 */
package app.ui.adapter;

import android.view.View;

import androidx.fragment.app.ClickRelay;

import app.base.BaseActivity;
import app.quickadapter.AdapterDelegate;
import app.quickadapter.OnItemClickListener;
import app.ui.callbacks.MultiCallback;
import app.ui.callbacks.TaskDetailTabsUpdater;
import app.util.CommonUtils;
import com.brarelio.SmartMO.model.TaskDetailFormFileModel;
import com.brarelio.SmartMO.model.TaskDetailModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.presenter.TaskDetailPresenter;

public final class BoundedTaskFileClickListener implements OnItemClickListener {
    public final TaskDetailAdapter host;
    public final TaskDetailModel.DetailVOArrayList files;

    public BoundedTaskFileClickListener(TaskDetailAdapter host, TaskDetailModel.DetailVOArrayList files) {
        this.host = host;
        this.files = files;
    }

    @Override
    public final void onItemClick(AdapterDelegate adapter, View view, int position) {
        // Positions past the image list are ignored: with three images, positions 0 to 2 pass and
        // 3 does not; with an empty list, size minus one is -1, so every click is dropped.
        if (host.clickListener != null && position <= files.getImageAttachmentVOList().size() - 1) {
            ClickRelay clickListener = host.clickListener;
            String url = ((TaskDetailFormFileModel) files.getImageAttachmentVOList().get(position)).getUrl();
            MultiCallback holder = (MultiCallback) ((DetailCardAdapter) clickListener.owner).payload;
            if (holder != null) {
                BaseActivity activity = ((TaskDetailTabsUpdater) holder.target).activity;
                CommonUtils.previewFile(url, (ApiRequests) ((TaskDetailPresenter) activity.presenter).client);
            }
        }
    }
}
