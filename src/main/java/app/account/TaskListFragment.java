/*
 * One page of the approval center: a pull-to-refresh RecyclerView of tasks that are fetched page
 * by page. onCreate fills the filters from arguments, and onResume loads once, guarded by the
 * loaded flag. ApprovalCenterFragment may clear that flag or call loadTasks directly after the
 * filters change. TaskListRefreshListener adjusts pageNo before each refresh or load-more call to
 * loadTasks, and a PathStringParser receives each response together with the presenter, page
 * number and page size.
 */
package app.account;

import androidx.viewbinding.ViewBinding;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.binding.RefreshListBinding;
import app.common.MapUtils;
import app.contract.TaskListView;
import app.mvp.BasePresenter;
import app.widget.util.PathStringParser;
import app.push.ViewFinder;
import app.ui.adapter.TaskListItemDelegate;
import app.ui.callbacks.MultiCallback;

import com.brarelio.SmartMO.model.TaskListModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.presenter.ApprovalCenterPresenter;
import com.brarelio.SmartMO.presenter.TaskListPresenter;
import com.brarelio.SmartMO.ui.views.EmptyStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Objects;

public class TaskListFragment extends BaseFragment<RefreshListBinding, TaskListPresenter> implements TaskListView {

    /**
     * The current filters; onCreate fills them from arguments, and loadTasks or
     * ApprovalCenterFragment.applyFilter overwrite them later.
     */
    public int businessType;
    public String processName;
    public String keyword;
    /**
     * listType "0" turns on item actions in the adapter and the statistics refresh in loadTasks.
     */
    public String listType;
    public TaskListItemDelegate taskAdapter;
    /**
     * When it is set, loadTasks casts its target to ApprovalCenterFragment to refresh the count;
     * when it is null, that refresh is skipped.
     */
    public MultiCallback parentCallback;
    public boolean loaded = false;
    /**
     * Page numbers start at 1 and are sent as pageNo; callers set the value before calling
     * loadTasks.
     */
    public int pageNo = 1;
    public final int pageSize;

    public TaskListFragment() {
        // Each request asks for 10 records.
        pageSize = 10;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // mArguments is dereferenced without a null check, so this fragment needs arguments. A
        // missing key gives a null string, or 0 for businessType.
        super.onCreate(savedInstanceState);
        // 读取列表参数
        this.listType = mArguments.getString("APPROCALCENTERLISTTYPE");
        this.businessType = mArguments.getInt("APPROCALCENTERLISTBUSINESSTYPE");
        this.processName = mArguments.getString("APPROCALCENTERLISTPROCESSNAME");
        this.keyword = mArguments.getString("APPROCALCENTERLISTKEYWORD");
    }

    @Override
    public final void onResume() {
        mCalled = true;

        // loaded stays true until applyFilter clears it, so returning to the page does not fetch
        // again.
        if (!this.loaded) {
            int type = this.businessType;
            loadTasks(this.processName, this.keyword, type, true);
            this.loaded = true;
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        return new TaskListPresenter(6);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(2131427433, group, false);
        SmartRefreshLayout layout = (SmartRefreshLayout) view;
        RecyclerView listView = (RecyclerView) ViewFinder.findChildViewById(view, 2131231429);
        // Only the RecyclerView is looked up. The root itself is the SmartRefreshLayout and is
        // passed to the binding twice.
        if (listView == null) {
            String resourceName = view.getResources().getResourceName(2131231429);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new RefreshListBinding(layout, layout, listView);
    }

    @Override
    public final void initView() {
        Context context = this.requireContext();
        // Only lists of type "0" show action controls in their items.
        boolean isListType = Objects.equals(this.listType, "0");
        TaskListItemDelegate adapter = new TaskListItemDelegate();
        adapter.context = context;
        adapter.showActions = isListType;
        this.taskAdapter = adapter;

        ((RefreshListBinding) this.binding).listView.setAdapter(adapter);
        SmartRefreshLayout refreshLayout = ((RefreshListBinding) this.binding).refreshLayout;
        // Two separate TaskListRefreshListener instances are attached, one assigned to the
        // layout's g0 field and one passed to y.
        refreshLayout.g0 = new TaskListRefreshListener(this);
        refreshLayout.y(new TaskListRefreshListener(this));

        // 空视图
        EmptyStateView emptyView = EmptyStateView.bindEmpty(LayoutInflater.from(this.getActivity())
                .inflate(2131427601, ((RefreshListBinding) this.binding).listView, false));
        Drawable drawableEmpty = this.getActivity().getDrawable(2131558441);
        ((ImageView) emptyView.contentView).setImageDrawable(drawableEmpty);
        // The adapter shows this inflated view, with its image set from the activity's drawable,
        // when it has no items.
        this.taskAdapter.setEmptyView((LinearLayout) emptyView.rootView);
    }

    /**
     * Stores the filters, then builds the query map. Example: the first page of list "0" with
     * status 2 and no keyword sends pageNo 1, pageSize 10, taskType "0", businessStatus 2 and
     * processName, with no keyWord. showLoading is true for first and filter-driven loads and
     * false for pull gestures.
     */
    public final void loadTasks(String processName, String keyword, int businessType, boolean showLoading) {
        this.businessType = businessType;
        this.processName = processName;
        this.keyword = keyword;
        BasePresenter taskPresenter = (TaskListPresenter) this.presenter;
        int pageNo = this.pageNo;
        String listType = this.listType;
        ApiRequests api = (ApiRequests) taskPresenter.api;
        int pageSize = this.pageSize;
        // The callback is handed the presenter, page number and page size as they were when the
        // request was made.
        PathStringParser callback = new PathStringParser(listType);
        callback.buffer = taskPresenter;
        callback.position = pageNo;
        callback.limit = pageSize;
        HashMap map = new HashMap<>();
        MapUtils.putInts(pageNo, map, "pageNo", pageSize, "pageSize");
        map.put("taskType", listType);
        map.put("businessStatus", businessType);
        map.put("processName", processName);
        if (keyword != null) {
            map.put("keyWord", keyword);
        }
        HttpClient.getInstance()
                .get(api.client, "/v1/mobile/workspaceProcess/selectAppTaskList", map, showLoading, TaskListModel.class, callback);
        // 待审批列表刷新时同步更新统计数量
        if ("0".equals(this.listType)) {
            MultiCallback parent = this.parentCallback;
            // Without a parentCallback, this path does not refresh the count.
            if (parent != null) {
                ((ApprovalCenterPresenter) ((ApprovalCenterFragment) parent.target).presenter).loadStatisticsCount();
            }
        }
    }
}
