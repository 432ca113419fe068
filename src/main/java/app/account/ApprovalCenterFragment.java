/*
 * Hosts the approval center screen, which has a toolbar, a search field, two filter buttons and a
 * ViewPager2 of TaskListFragment pages kept in taskFragments. The presenter holds two option
 * lists: sifts holds process names and is indexed by selectedIndex, and tabs holds statuses and is
 * indexed by pendingCount. initView fills tabs. applyFilter copies the chosen status, process name
 * and search keyword into every page, reloads the visible page and marks the others to reload when
 * they resume. showFilterPopup opens or closes a drop-down list bound to one of the two option
 * lists. The fragment registers on the EventBus in onCreate and unregisters in onDestroy, and each
 * ApprovalListRefreshEvent reruns applyFilter.
 */
package app.account;

import org.greenrobot.eventbus.EventBus;
import androidx.viewbinding.ViewBinding;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseFragment;
import app.binding.MainTabsBinding;
import app.binding.RecyclerPageBinding;
import app.contract.FavoriteView;
import org.greenrobot.eventbus.Subscribe;
import app.message.ApprovalListRefreshEvent;
import app.mvp.BasePresenter;
import app.push.ViewFinder;
import app.tasks.PositionRunnable;
import app.ui.adapter.ApprovalSiftAdapter;
import app.ui.callbacks.EditorActionListener;
import app.ui.callbacks.SearchTextWatcher;

import com.google.android.material.tabs.TabLayout;
import com.brarelio.SmartMO.model.ApprovalCenterSiftModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.presenter.ApprovalCallback;
import com.brarelio.SmartMO.presenter.ApprovalCenterPresenter;
import com.brarelio.SmartMO.ui.views.ActionClickListener;
import com.brarelio.SmartMO.ui.views.EmptyStateView;
import com.brarelio.SmartMO.ui.views.ListItemClickListener;
import com.brarelio.SmartMO.ui.views.MyToolBar;
import com.brarelio.SmartMO.ui.views.RecyclerBinderFactory;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class ApprovalCenterFragment extends BaseFragment<MainTabsBinding, ApprovalCenterPresenter> implements FavoriteView {

    /**
     * The filter drop-down that is currently open, or null when none is open; showFilterPopup
     * checks it to decide whether a tap opens a popup or closes one.
     */
    public RecyclerBinderFactory popup;
    /**
     * Untyped list of TaskListFragment pages; applyFilter casts each element and compares its
     * index with the pager's current item, so the list order must follow the page order. When it
     * is null, applyFilter does nothing.
     */
    public ArrayList taskFragments;
    /**
     * Set once the work-form groups request has been sent, so only the first resume of this
     * instance sends it.
     */
    public boolean loaded = false;
    public int selectedIndex = -1;

    public ApprovalCenterFragment() {
    }

    /**
     * Registration here pairs with the unregister in onDestroy and is what lets onMessageEvent
     * receive ApprovalListRefreshEvent.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * On the first resume only, asks the presenter's api for the work-form groups, with an
     * ApprovalCallback built from the presenter and kind 1 to handle the reply.
     */
    @Override
    public final void onResume() {
        mCalled = true;
        if (!this.loaded) {
            ApprovalCenterPresenter approvalPresenter = (ApprovalCenterPresenter) presenter;
            ((ApiRequests) approvalPresenter.api).getWorkFormGroups(new ApprovalCallback(approvalPresenter, 1));
            loaded = true;
        }
    }

    @Override
    public final void initView() {
        // 根据参数控制工具栏图标的显示
        if (mArguments != null) {
            // IS_NEXT defaults to false, so arguments without that key hide the toolbar's next
            // icon with GONE; when there are no arguments at all, the icon keeps its layout
            // visibility.
            boolean l = mArguments.getBoolean("IS_NEXT", false);

            ((ImageView) ((MainTabsBinding) this.binding).toolBar.binding.nextIcon).setVisibility(l ? View.VISIBLE : View.GONE);
        }

        // 初始化状态筛选项
        ApprovalCenterPresenter approvalPresenter = (ApprovalCenterPresenter) this.presenter;
        // The status options are built only while the presenter has a view attached; that view is
        // cast back to this fragment to read the string resources.
        if (approvalPresenter.getView() != null) {
            approvalPresenter.tabs = new ArrayList<>();
            String statusTitle0 = ((ApprovalCenterFragment) approvalPresenter.getView()).getString(2131689889);
            String statusListTitle0 = ((ApprovalCenterFragment) approvalPresenter.getView()).getString(2131689891);
            String statusTitle1 = ((ApprovalCenterFragment) approvalPresenter.getView()).getString(2131689890);
            String statusTitle2 = ((ApprovalCenterFragment) approvalPresenter.getView()).getString(2131689894);
            String statusTitle3 = ((ApprovalCenterFragment) approvalPresenter.getView()).getString(2131689893);
            String statusTitle4 = ((ApprovalCenterFragment) approvalPresenter.getView()).getString(2131689892);
            // The first constructor argument runs from 0 to 4 in list order. Only entry 0 gets two
            // different strings; entries 1 to 4 pass the same string for both text arguments.
            approvalPresenter.tabs.add(new ApprovalCenterSiftModel(0, statusTitle0, statusListTitle0));
            approvalPresenter.tabs.add(new ApprovalCenterSiftModel(1, statusTitle1, statusTitle1));
            approvalPresenter.tabs.add(new ApprovalCenterSiftModel(2, statusTitle2, statusTitle2));
            approvalPresenter.tabs.add(new ApprovalCenterSiftModel(3, statusTitle3, statusTitle3));
            approvalPresenter.tabs.add(new ApprovalCenterSiftModel(4, statusTitle4, statusTitle4));
            ApprovalCenterFragment fragment = (ApprovalCenterFragment) approvalPresenter.getView();
            // pendingCount starts at 0 (see createPresenter), so the first label shown is entry
            // 0's select title. It is set on the UI thread through a TextUpdateTask of kind 1.
            String title = ((ApprovalCenterSiftModel) approvalPresenter.tabs.get(approvalPresenter.pendingCount)).getSelectTitle();
            fragment.getActivity().runOnUiThread(new TextUpdateTask(fragment, title, 1));
        }

        ((MainTabsBinding) this.binding).processFilter.setOnClickListener(new DelegatingClickListener(this, 0));
        ((MainTabsBinding) this.binding).statusFilter.setOnClickListener(new DelegatingClickListener(this, 1));
        ((EditText) ((MainTabsBinding) this.binding).searchBar.contentView).setOnEditorActionListener(new EditorActionListener(1, this));
        ((EditText) ((MainTabsBinding) this.binding).searchBar.contentView).addTextChangedListener(new SearchTextWatcher(1, this));
    }

    /**
     * Both selections start at 0: selectedIndex points into sifts (process) and pendingCount into
     * tabs (status).
     */
    @Override
    public final BasePresenter createPresenter() {
        ApprovalCenterPresenter presenter = new ApprovalCenterPresenter(6);
        presenter.selectedIndex = 0;
        presenter.pendingCount = 0;
        return presenter;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // The layout is inflated without attaching it to group. Each required child is then looked
        // up in turn, and i always holds the ID being looked up, so the error can name the first
        // one that is missing.
        View view = inflater.inflate(2131427432, group, false);
        int i = 2131231176;
        LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(view, 2131231176);
        if (layout != null) {
            i = 2131231202;
            LinearLayout layout1 = (LinearLayout) ViewFinder.findChildViewById(view, 2131231202);
            if (layout1 != null) {
                i = 2131231323;
                MyToolBar bar = (MyToolBar) ViewFinder.findChildViewById(view, 2131231323);
                if (bar != null) {
                    i = 2131231468;
                    View searchView = ViewFinder.findChildViewById(view, 2131231468);
                    if (searchView != null) {
                        // The search view is wrapped by EmptyStateView.bindSearch; applyFilter and
                        // initView later cast that wrapper's contentView to EditText.
                        EmptyStateView searchBar = EmptyStateView.bindSearch(searchView);
                        i = 2131231562;
                        TabLayout layout2 = (TabLayout) ViewFinder.findChildViewById(view, 2131231562);
                        if (layout2 != null) {
                            i = 2131231657;
                            TextView view2 = (TextView) ViewFinder.findChildViewById(view, 2131231657);
                            if (view2 != null) {
                                i = 2131231671;
                                TextView view3 = (TextView) ViewFinder.findChildViewById(view, 2131231671);
                                if (view3 != null) {
                                    i = 2131231706;
                                    ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(view, 2131231706);
                                    if (pager != null) {
                                        return new MainTabsBinding((FrameLayout) view, layout, layout1, bar, searchBar, layout2, view2,
                                                view3, pager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i still holds that child's ID, and
        // getResourceName turns it into the exception text.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so applyFilter can touch the views
     * and the pager directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ApprovalListRefreshEvent event) {
        applyFilter();
    }

    /**
     * Example: with pendingCount 2 and selectedIndex 1, each page gets businessType =
     * tabs[2].getStatus() and processName = sifts[1].getListTitle(), and its pageNo goes back to
     * 1. The page at the pager's current item reloads now with showLoading true; the others get
     * loaded = false and reload in their own onResume.
     */
    public final void applyFilter() {
        if (this.taskFragments != null) {

            for (int i = 0; i < this.taskFragments.size(); ++i) {
                TaskListFragment frag = (TaskListFragment) this.taskFragments.get(i);

                // The check runs once per page, so the statistics count is requested once for each
                // page whose listType is "0".
                if ("0".equals(frag.listType)) {
                    ((ApprovalCenterPresenter) presenter).loadStatisticsCount();
                }

                String keyword = ((EditText) ((MainTabsBinding) this.binding).searchBar.contentView).getText().toString();
                // An empty search field becomes null, and loadTasks then leaves keyWord out of the
                // request map instead of sending an empty string.
                if (TextUtils.isEmpty(keyword)) {
                    keyword = null;
                }
                frag.pageNo = 1;
                int status = ((ApprovalCenterSiftModel) ((ApprovalCenterPresenter) presenter).tabs.get(((ApprovalCenterPresenter) presenter).pendingCount)).getStatus();
                frag.businessType = status;
                String currentProcessName = ((ApprovalCenterSiftModel) ((ApprovalCenterPresenter) presenter).sifts.get(((ApprovalCenterPresenter) presenter).selectedIndex)).getListTitle();
                frag.processName = currentProcessName;
                frag.keyword = keyword;

                // Status and process name are read again for the call; they are the same values
                // just stored on the page.
                if (((MainTabsBinding) this.binding).viewPager.getCurrentItem() == i) {
                    int statusIndex = ((ApprovalCenterSiftModel) ((ApprovalCenterPresenter) presenter).tabs.get(((ApprovalCenterPresenter) presenter).pendingCount)).getStatus();
                    String processName = ((ApprovalCenterSiftModel) ((ApprovalCenterPresenter) presenter).sifts.get(((ApprovalCenterPresenter) presenter).selectedIndex)).getListTitle();
                    frag.loadTasks(processName, keyword, statusIndex, true);
                } else {
                    frag.loaded = false;
                }
            }
        }

    }

    /**
     * With no popup open, this styles v as active, picks a list of options and shows a new
     * drop-down below v. With a popup open, it closes that popup; if the tap came from the other
     * button, one recursive call then finds popup null and opens a popup for v.
     */
    public final void showFilterPopup(View v) {
        PopupWindow anchor = this.popup;
        if (anchor == null) {
            v.setBackground(this.requireContext().getDrawable(2131165319));
            // The anchor must contain children tagged "iv" and "tv"; findViewWithTag returns null
            // for a missing tag, and the next calls then throw.
            ImageView iv = (ImageView) v.findViewWithTag("iv");
            TextView tv = (TextView) v.findViewWithTag("tv");
            tv.setTextColor(this.requireContext().getColor(2131034127));
            iv.setImageDrawable(this.requireContext().getDrawable(2131558559));
            int selectedIndex;
            ArrayList actions;
            // v's ID is compared with the first LinearLayout ID that createBinding requires. A
            // match selects sifts and selectedIndex; any other anchor selects tabs and
            // pendingCount.
            if (v.getId() == 2131231176) {
                selectedIndex = ((ApprovalCenterPresenter) presenter).selectedIndex;
                actions = ((ApprovalCenterPresenter) presenter).sifts;
            } else {
                actions = ((ApprovalCenterPresenter) presenter).tabs;
                selectedIndex = ((ApprovalCenterPresenter) presenter).pendingCount;
            }

            RecyclerBinderFactory filterPopup = new RecyclerBinderFactory(v.getContext());
            filterPopup.view = v;
            // 弹窗高度取锚点下方的可见区域
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            Rect rect = new Rect();
            v.getWindowVisibleDisplayFrame(rect);
            // The height fills the visible frame below the anchor. Example: frame bottom 2000,
            // anchor top 300 and height 120 give 1580. The max with 0 keeps the height from going
            // negative when the anchor's bottom edge lies below the frame.
            filterPopup.setHeight(Math.max(rect.bottom - location[1] - v.getHeight(), 0));
            ((RecyclerPageBinding) filterPopup.binding).maskView.setOnClickListener(new ActionClickListener(1, filterPopup));
            ApprovalSiftAdapter siftAdapter = new ApprovalSiftAdapter();
            // The adapter highlights the current choice, and the posted PositionRunnable gets the
            // same index once the list has been laid out.
            siftAdapter.selectedIndex = selectedIndex;
            ((RecyclerPageBinding) filterPopup.binding).recyclerView.setAdapter(siftAdapter);
            siftAdapter.itemClickListener = new ListItemClickListener(1, filterPopup);
            siftAdapter.setData(actions);
            ((RecyclerPageBinding) filterPopup.binding).recyclerView.post(new PositionRunnable(filterPopup, selectedIndex, 2));
            // The popup is stored before it is shown, so the next tap on either filter button
            // takes the else branch.
            this.popup = filterPopup;
            filterPopup.presenterHolder = new EmptyStateView(this, v, 15);
            // The dismiss listener gets the anchor and the tagged text and icon, the same views
            // that were styled as active above.
            filterPopup.setOnDismissListener(new PopupDismissListener(this, v, tv, iv));
            RecyclerBinderFactory shown = this.popup;
            shown.showAsDropDown(shown.view);
        } else {
            // The existing popup is dismissed and cleared. When it was anchored to a different
            // view, the recursive call builds a new one for v.
            boolean sameAnchor = this.popup.view == v;
            this.popup.dismiss();
            this.popup = null;
            // sameAnchor was read before dismiss and the reset to null, while popup still held the
            // old anchor.
            if (!sameAnchor) {
                this.showFilterPopup(v);
            }
        }
    }
}
