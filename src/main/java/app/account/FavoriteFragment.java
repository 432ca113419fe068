/*
 * Fragment for a list of favorite items. initView reads a serialized WorkAllModel from the
 * fragment arguments, stores it on the WorkAllPresenter and posts a MainUiTask to the UI thread.
 * createBinding inflates the layout and wraps its single RecyclerView in an ItemListOnlyBinding.
 */
package app.account;

import androidx.viewbinding.ViewBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.binding.ItemListOnlyBinding;
import app.push.ViewFinder;
import app.ui.adapter.MultiTypeAdapter;
import app.view.FavoriteView;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.WorkAllModel;
import com.brarelio.SmartMO.presenter.WorkAllPresenter;
import app.ui.callbacks.MainUiTask;

public class FavoriteFragment extends BaseFragment<ItemListOnlyBinding, WorkAllPresenter> implements FavoriteView {
    public MultiTypeAdapter favoriteAdapter;

    @Override
    public final void initView() {
        Bundle arguments = getArguments();
        // Without arguments nothing is stored and no task is posted.
        if (arguments != null) {
            WorkAllPresenter workAllPresenter = presenter;
            WorkAllModel workAll = (WorkAllModel) arguments.getSerializable("FAVORITE_ITEMMODEL");
            // The model is only stored while the presenter has an attached view. getView() is cast
            // back to FavoriteFragment, which assumes this fragment is that view.
            if (workAllPresenter.getView() != null) {
                workAllPresenter.workAll = workAll;
                Fragment fragment = (FavoriteFragment) workAllPresenter.getView();
                // Tag 26 selects which action MainUiTask performs for this fragment.
                fragment.getActivity().runOnUiThread(new MainUiTask(fragment, workAll, 26));
            }
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        return new WorkAllPresenter(6);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131427436, container, false);
        int id;
        id = R.id.report_list_view;
        // A missing list view stops binding with an exception that names the absent ID, rather
        // than returning a half-built binding.
        RecyclerView itemList = (RecyclerView) ViewFinder.findView(view, id);
        if (itemList == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemListOnlyBinding((LinearLayout) view, itemList);
    }
}
