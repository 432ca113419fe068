/*
 * Shows a single list screen. createView inflates a layout whose root is a LinearLayout holding
 * the list. setupViews attaches a MultiTypeAdapter with spacing decoration, then requests data
 * through getWorkReportTemplates with a ModeResultCallback bound to the presenter, which receives
 * the response.
 */
package app.account;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListOnlyBinding;
import app.mvp.BasePresenter;
import app.push.ViewFinder;
import app.ui.adapter.MultiTypeAdapter;
import app.ui.base.BaseFragment;
import app.ui.contract.FavoriteView;
import app.ui.decoration.SpaceItemDecoration;
import app.util.CommonUtils;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.presenter.ReceiverPresenterB;
import com.brarelio.SmartMO.presenter.ModeResultCallback;

public class FormListFragment extends BaseFragment<ListOnlyBinding, ReceiverPresenterB> implements FavoriteView {
    public MultiTypeAdapter adapter;

    @Override
    public final ViewBinding createView(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without a parent, so the root gets no layout params from a container; a missing
        // list throws with its resource name.
        View view = getLayoutInflater().inflate(2131427449, null, false);
        RecyclerView list = (RecyclerView) ViewFinder.findChildView(view, R.id.list);
        if (list == null) {
            String resourceName = view.getResources().getResourceName(R.id.list);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ListOnlyBinding((LinearLayout) view, list);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new ReceiverPresenterB(6);
    }

    @Override
    public final void setupViews() {
        // The adapter is set on the list before the request at the end of this method is sent.
        adapter = new MultiTypeAdapter(13);
        binding.list.setAdapter(adapter);

        // Spacing is given in dp and converted with CommonUtils.dpToPx for the fragment's context.
        SpaceItemDecoration decoration=new SpaceItemDecoration(2, CommonUtils.dpToPx(getContext(),17.0F), CommonUtils.dpToPx(getContext(),9.0F));
        binding.list.removeItemDecoration(decoration);
        binding.list.addItemDecoration(decoration);

        // The request is sent every time the views are set up, and the presenter handles the
        // response through the callback.
        BasePresenter basePresenter = presenter;
        ((ApiRequests) basePresenter.api).getWorkReportTemplates(new ModeResultCallback(basePresenter, 14));
    }
}
