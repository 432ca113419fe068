/*
 * Routes work-screen network results back to WorkFragment, choosing the branch by the mode fixed
 * at construction. Modes 0 and 2 post a list through HomeUpdateTask. Mode 1 appends an extra entry
 * to the favorites rows before posting them. Any other mode starts a new favorites request through
 * WorkPresenter, whose response returns to a mode-1 callback. Failures and NetBaseModel results
 * cause no action.
 */
package com.brarelio.SmartMO.presenter;

import androidx.fragment.app.Fragment;

import com.brarelio.SmartMO.model.FavoritesModel;
import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.model.WorkItemModel;
import com.brarelio.SmartMO.net.ResultCallback;
import app.account.HomeUpdateTask;
import app.account.ViewUpdateTask;
import app.account.WorkFragment;
import util.ListUtils;

import java.io.IOException;
import java.util.List;

public final class WorkCallback implements ResultCallback {
    public final int mode;
    public final WorkPresenter presenter;

    public WorkCallback(WorkPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void onSuccess2(Object result) {
        switch (mode) {
            case 0: {
                List list = (List) result;
                if (presenter.getView() != null) {
                    WorkFragment fragment = (WorkFragment) presenter.getView();
                    fragment.getActivity().runOnUiThread(new HomeUpdateTask(fragment, list, 0));
                }
                return;
            }
            case 1: {
                FavoritesModel model = (FavoritesModel) result;
                // When ListUtils reports the rows empty, nothing is posted and no extra entry is
                // added. The extra entry therefore appears only after at least one server row.
                if (presenter.getView() != null && !ListUtils.isEmpty(model.getRows())) {
                    // The extra item is tagged by markMyAddApp, labelled from a string resource,
                    // and appended last so it follows the server rows.
                    WorkItemModel item = new WorkItemModel();
                    item.markMyAddApp();
                    item.setFormName(((WorkFragment) presenter.getView()).getString(2131689506));
                    model.getRows().add(item);
                    Fragment fragment = (WorkFragment) presenter.getView();
                    fragment.getActivity().runOnUiThread(new ViewUpdateTask(fragment, model, 12));
                }
                return;
            }
            case 2: {
                List list = (List) result;
                if (presenter.getView() != null) {
                    WorkFragment fragment = (WorkFragment) presenter.getView();
                    fragment.getActivity().runOnUiThread(new HomeUpdateTask(fragment, list, 1));
                }
                return;
            }
            default:
                // Any other mode turns a success into a fresh favorites request, whose response is
                // handled by case 1 above.
                presenter.loadFavorites();
                return;
        }
    }

    /**
     * For every mode, failures and NetBaseModel results leave the screen unchanged.
     */
    @Override
    public void onError(IOException e) {
    }

    @Override
    public void onModelResult(NetBaseModel netBaseModel) {
    }

}
