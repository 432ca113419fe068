/*
 * Opens a preview of a file attachment when its list item is clicked. It takes the URL from the
 * file attachment list and passes it, with the task detail presenter's request client, to
 * CommonUtils.previewFile.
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

public final class TaskFileClickListener implements OnItemClickListener {
    public final TaskDetailAdapter host;
    public final TaskDetailModel.DetailVOArrayList files;

    public TaskFileClickListener(TaskDetailAdapter host, TaskDetailModel.DetailVOArrayList files) {
        this.host = host;
        this.files = files;
    }

    @Override
    public final void onItemClick(AdapterDelegate adapter, View view, int position) {
        // A null relay or a null payload ends the click with no preview; the relay's owner is cast
        // to DetailCardAdapter to reach that payload.
        ClickRelay clickListener = host.clickListener;
        if (clickListener != null) {
            // position is used directly as the index into the file attachment list.
            String url = ((TaskDetailFormFileModel) files.getFileAttachmentVOList().get(position)).getUrl();
            MultiCallback holder = (MultiCallback) ((DetailCardAdapter) clickListener.owner).payload;
            if (holder != null) {
                BaseActivity activity = ((TaskDetailTabsUpdater) holder.target).activity;
                CommonUtils.previewFile(url, (ApiRequests) ((TaskDetailPresenter) activity.presenter).client);
            }
        }
    }
}
