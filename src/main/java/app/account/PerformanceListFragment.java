/*
 * Pages through performance assessments of the kind given by the "performanceListType" argument,
 * with optional filters for publish type, department and template. `readArguments` turns the
 * enum's ordinal into the `type` parameter. `loadList` sends one page request, but only once
 * `type` and the presenter are set. `pageNum` is shared with the refresh listener, and `deptId` is
 * set from the department picker result. Empty filter strings are left out of the request.
 */
package app.account;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.DeptSelectBinding;
import app.push.SelectedContacts;
import app.sheet.ItemSelectListener;
import app.ui.adapter.DetailCardAdapter;
import app.ui.callbacks.RecyclerItemActionListener;
import app.util.CommonUtils;
import app.weather.request.DispatchHolder;
import app.weather.request.RequestCallback;
import app.push.ViewFinder;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.ContactModel;
import com.brarelio.SmartMO.model.PerformanceListModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.presenter.ReceiverPresenterC;
import com.brarelio.SmartMO.ui.views.EmptyStateView;
import com.brarelio.SmartMO.ui.views.FilterDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.constant.PerformanceListType;
import app.contract.FavoriteView;
import app.mvp.BasePresenter;
import app.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PerformanceListFragment extends BaseFragment<DeptSelectBinding, ReceiverPresenterC> implements FavoriteView {
    /**
     * Non-null while a filter dialog is open, which stops `showFilterDialog` from opening a second
     * one. `DialogDismissListener` resets it to null.
     */
    public FilterDialog filterDialog;
    public DetailCardAdapter adapter;
    /**
     * Read from the arguments and handed to the adapter as its payload.
     */
    public PerformanceListType listType;

    /**
     * Stays null until `readArguments` maps the list type. While it is null, `loadList` sends
     * nothing.
     */
    public String type = null;
    public int pageNum = 1;  // 页号
    /**
     * Also passed to the `DispatchHolder` that handles each page result.
     */
    public final int pageSize = 10; // 每页记录数
    /**
     * An empty value means no filter, and the key is then omitted from the request.
     */
    public String publishType = "";
    public String deptId = "";
    public String templateId = "";
    public List typeList;
    public List templateList;
    public final ArrayList filterList = new ArrayList();

    /**
     * Does nothing while a dialog is already open. `type` becomes the dismiss listener's position,
     * where 1 and 2 choose which icon to reset, and it is also passed to `ItemSelectListener`.
     */
    public static void showFilterDialog(PerformanceListFragment pfa, String title, List list, int type) {
        if (pfa.filterDialog == null) {
            pfa.filterDialog = new FilterDialog(pfa.getActivity_2(), true, title, list);
            pfa.filterDialog.show();
            pfa.filterDialog.setOnDismissListener(new DialogDismissListener(pfa, type, 0));
            pfa.filterDialog.selectListener = new ItemSelectListener(pfa, type, 1);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1001) {
            if (requestCode == 101) {
                List<ContactModel> list = SelectedContacts.contacts;
                if (!CommonUtils.isListEmpty(list)) {
                    ContactModel contactModel = list.get(0);
                    deptId = contactModel.getId();
                    binding.frameLayout.setBackgroundColor(p().getColor(R.color.gray1));
                    binding.tvTitle.setTextColor(p().getColor(R.color.black_text));
                    binding.tvTitle.setText(contactModel.getLabel());
                    pageNum = 1;
                    loadList();
                }
            }
        }
    }

    @Override
    public final void D(Bundle bundle) {
        super.D(bundle);
        readArguments();
    }

    @Override // BaseFragment
    public final void populateViews() {
        DetailCardAdapter cardAdapter = new DetailCardAdapter(3);
        adapter = cardAdapter;
        cardAdapter.payload = listType;
        binding.rv.setAdapter(adapter);
        adapter.a(R.id.cardItem, new RecyclerItemActionListener(2, this));
        // The empty view is inflated with `rv` as the layout parent but is not attached to it.
        EmptyStateView emptyView = EmptyStateView.bind(LayoutInflater.from(getActivity_2()).inflate(R.layout.view_empty_status, binding.rv, false));
        Drawable drawable = getActivity_2().getDrawable(R.mipmap.icon_empty_list);
        ((ImageView) emptyView.icon).setImageDrawable(drawable);
        adapter.j((LinearLayout) emptyView.root);
        adapter.k(false);
        SmartRefreshLayout smartRefreshLayout = binding.layoutSmart;
        // Two separate listener instances are used here. Both act on this fragment, so they share
        // `pageNum`.
        smartRefreshLayout.g0 = new AssessmentListRefreshListener(this);
        smartRefreshLayout.y(new AssessmentListRefreshListener(this));
        binding.frameLayout.setOnClickListener(new PerformanceListClickListener(this, 0));
        binding.layoutBtnUserCode.setOnClickListener(new PerformanceListClickListener(this, 1));
        binding.layoutBtnType.setOnClickListener(new PerformanceListClickListener(this, 2));
        ((ApiRequests) ((ReceiverPresenterC) presenter).model).getPerformanceTemplates(new RequestCallback(this, true, 7));
        loadList();
    }

    @Override // BaseFragment
    public final BasePresenter createPresenter() {
        return new ReceiverPresenterC(6);
    }

    @Override // BaseFragment
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates with a null parent, ignoring `viewGroup`. As with the other binding, `i` tracks
        // the id being checked so the exception names the first missing view.
        View inflate = q().inflate(R.layout.view_perf_list, null, false);
        int i = R.id.frameLayout;
        LinearLayout frameLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.frameLayout);
        if (frameLayout != null) {
            i = R.id.layoutBtnType;
            LinearLayout layoutBtnType = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.layoutBtnType);
            if (layoutBtnType != null) {
                i = R.id.layoutBtnUserCode;
                LinearLayout layoutBtnUserCode = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.layoutBtnUserCode);
                if (layoutBtnUserCode != null) {
                    i = R.id.layoutSmart;
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(inflate, R.id.layoutSmart);
                    if (smartRefreshLayout != null) {
                        i = R.id.rv;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.rv);
                        if (recyclerView != null) {
                            i = R.id.ivBtnType;
                            ImageView ivBtnType = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivBtnType);
                            if (ivBtnType != null) {
                                i = R.id.ivBtnTypeArrow;
                                ImageView ivBtnTypeArrow = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivBtnTypeArrow);
                                if (ivBtnTypeArrow != null) {
                                    i = R.id.tvBtnTypeArrow;
                                    TextView tvBtnTypeArrow = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvBtnTypeArrow);
                                    if (tvBtnTypeArrow != null) {
                                        i = R.id.tvTitle;
                                        TextView tvTitle = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvTitle);
                                        if (tvTitle != null) {
                                            i = R.id.tvType;
                                            TextView tvType = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvType);
                                            if (tvType != null) {
                                                i = R.id.tvUserCodeArrow;
                                                TextView tvUserCodeArrow = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvUserCodeArrow);
                                                if (tvUserCodeArrow != null) {
                                                    return new DeptSelectBinding((LinearLayout) inflate, frameLayout, layoutBtnType, layoutBtnUserCode, smartRefreshLayout, recyclerView, ivBtnType, ivBtnTypeArrow, tvBtnTypeArrow, tvTitle, tvType, tvUserCodeArrow);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final void readArguments() {
        Bundle arguments = f;
        if (arguments != null) {
            // `type` is mapped only once. `loadList` calls this every time, and once `type` is
            // set, later calls change neither `type` nor `listType`.
            if (type == null) {
                PerformanceListType performanceListType = (PerformanceListType) arguments.getSerializable("performanceListType");
                listType = performanceListType;
                if (performanceListType != null) {
                    // Ordinal 0 maps to "1" and ordinal 1 maps to "2". Any other ordinal leaves
                    // `type` null.
                    int ordinal = performanceListType.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            type = "2";
                        }
                    } else {
                        type = "1";
                    }
                }
            }
        }
    }

    /**
     * Re-reads the arguments, then returns quietly if `type` or the presenter is missing. Example:
     * page 2 with `deptId` "15" and the other filters empty sends {pageNum:"2", pageSize:"10",
     * type:"1", deptId:"15"}. The response is parsed as `PerformanceListModel` and handed to
     * `DispatchHolder`.
     */
    public final void loadList() {
        readArguments();
        String listTypeValue = type;
        if (listTypeValue != null) {
            BasePresenter basePresenter = presenter;
            if (basePresenter != null) {
                ReceiverPresenterC listPresenter = (ReceiverPresenterC) basePresenter;
                int page = pageNum;
                String publishType = this.publishType;
                String deptId = this.deptId;
                String templateId = this.templateId;
                DispatchHolder callback = new DispatchHolder(basePresenter, pageSize, 5);
                ApiRequests api = (ApiRequests) listPresenter.model;
                HashMap params = new HashMap();
                params.put("pageNum", String.valueOf(page));
                params.put("pageSize", String.valueOf(pageSize));
                params.put("type", listTypeValue);
                // `TextUtils.isEmpty` treats null and "" alike, so neither one sends the key.
                if (!TextUtils.isEmpty(publishType)) {
                    params.put("publishType", publishType);
                }
                if (!TextUtils.isEmpty(deptId)) {
                    params.put("deptId", deptId);
                }
                if (!TextUtils.isEmpty(templateId)) {
                    params.put("templateId", templateId);
                }
                HttpClient.getInstance().get(api.client, "/v1/mobile/performance/assessment/list", params, false, PerformanceListModel.class, callback);
            }
        }
    }
}
