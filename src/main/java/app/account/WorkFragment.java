/*
 * Work home screen. On its first resume it requests the carousel, the favorites and the form
 * groups through WorkPresenter, and later resumes send nothing. HomeUpdateTask and
 * TabSyncScrollListener read and write its public fields to build the adapters and keep the
 * category tabs and item list in step. openWorkItem sends a tapped item to an activity chosen by
 * its app type. A WorkChangedEvent reloads only the favorites.
 */
package app.account;

import androidx.viewbinding.ViewBinding;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.binding.FavoritesBinding;
import app.event.WorkChangedEvent;
import app.push.ViewFinder;
import app.ui.adapter.DayRecordAdapter;
import app.ui.adapter.MiscClickListener;
import app.ui.adapter.MultiTypeAdapter;
import app.util.SpaceItemDecoration;
import app.view.FavoriteView;

import com.google.android.material.tabs.TabLayout;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.WorkItemModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.presenter.WorkCallback;
import com.brarelio.SmartMO.presenter.WorkPresenter;
import com.brarelio.SmartMO.ui.activity.ApprovalCenterActivity;
import com.brarelio.SmartMO.ui.activity.FavoriteActivity;
import com.brarelio.SmartMO.ui.activity.InputProcessActivity;
import com.brarelio.SmartMO.ui.activity.PerformanceActivity;
import com.brarelio.SmartMO.ui.activity.ReportActivity;
import com.brarelio.SmartMO.ui.views.ItemViewBinderFactory;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkFragment extends BaseFragment<FavoritesBinding, WorkPresenter> implements FavoriteView {

    /**
     * While true, TabSyncScrollListener ignores all scroll callbacks.
     */
    public boolean suppressScroll = false;
    /**
     * TabSyncScrollListener sets this to true while it selects a tab during a scroll and back to
     * false afterwards.
     */
    public boolean scrolling = false;
    /**
     * Guards onResume so the three initial requests are sent once per fragment instance.
     */
    public boolean dataLoaded = false;
    public ItemViewBinderFactory popupMenu;
    public MultiTypeAdapter itemAdapter;
    /**
     * HomeUpdateTask creates this lazily from the first non-empty category list and then reuses
     * it.
     */
    public DayRecordAdapter categoryAdapter;
    public SpaceItemDecoration itemDecoration;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription lasts from onCreate to onDestroy, so events also arrive while the
        // fragment is paused.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResume() {
        // Setting mCalled directly satisfies the Fragment framework's check that the super
        // lifecycle method ran, without running super.onResume(). onPause does the same.
        mCalled = true;
        // 首次显示时加载数据
        if (!dataLoaded) {
            WorkPresenter carouselPresenter = presenter;
            ((ApiRequests) carouselPresenter.model).getWorkCarousel(null, new WorkCallback(carouselPresenter, 0));
            presenter.loadFavorites();
            WorkPresenter categoryPresenter = presenter;
            ((ApiRequests) categoryPresenter.model).getWorkFormGroups(new WorkCallback(categoryPresenter, 2));
            // The flag is set right after sending, not on success, so a failed request is not sent
            // again on a later resume.
            dataLoaded = true;
        }
    }

    @Override
    public final void onPause() {
        mCalled = true;
    }

    /**
     * App types are checked in order: APPROVAL, then APP_ADDITION or isMyAddApp, then WORK_REPORT,
     * then PERFORMANCE. Anything else opens the input process for the item's template ID. Because
     * each comparison puts the literal first, a null app type falls through to the template
     * branch.
     */
    public static void openWorkItem(WorkFragment fragment, WorkItemModel itemModel) {
        if ("APPROVAL".equals(itemModel.getAppType())) {
            Intent intent = new Intent(fragment.getActivity(), ApprovalCenterActivity.class);
            fragment.getActivity().startActivity(intent);
        } else if ("APP_ADDITION".equals(itemModel.getAppType()) || itemModel.isMyAddApp()) {
            Intent intent = new Intent(fragment.getActivity(), FavoriteActivity.class);
            // Started from the activity with request code 1000, so the result goes to the
            // activity's onActivityResult, not to this fragment's.
            fragment.getActivity().startActivityForResult(intent, 1000);
        } else if ("WORK_REPORT".equals(itemModel.getAppType())) {
            Intent intent = new Intent(fragment.getActivity(), ReportActivity.class);
            fragment.getActivity().startActivity(intent);
        } else if ("PERFORMANCE".equals(itemModel.getAppType())) {
            Intent intent = new Intent(fragment.getActivity(), PerformanceActivity.class);
            fragment.getActivity().startActivity(intent);
        } else {
            String itemId = itemModel.getTemplateId();
            // An item with a null or empty template ID opens nothing.
            if (!TextUtils.isEmpty(itemId)) {
                Intent intent = new Intent(fragment.getActivity(), InputProcessActivity.class);
                intent.putExtra("TEMPLATEID", itemId);
                fragment.getActivity().startActivity(intent);
            }
        }
    }

    @Override
    public final void initView() {
        // The scroll listener reads this fragment's flags and binding on every callback, so it is
        // attached once the binding exists.
        binding.itemList.addOnScrollListener(new TabSyncScrollListener(this));

        binding.settingsButton.setOnClickListener(new MiscClickListener(3));
    }

    @Override
    public final BasePresenter createPresenter() {
        return new WorkPresenter(6);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131427448, container, false);
        // As in the other fragments, id tracks the last lookup, so a failure at any level reaches
        // the throw with that ID.
        int id;
        id = R.id.category_list;
        RecyclerView categoryList = (RecyclerView) ViewFinder.findView(view, id);
        if (categoryList != null) {
            id = R.id.content_banner;
            Banner banner = (Banner) ViewFinder.findView(view, id);
            if (banner != null) {
                id = R.id.favorites_section;
                // The favorites section is only checked for presence. It is not passed to
                // FavoritesBinding.
                if ((LinearLayout) ViewFinder.findView(view, id) != null) {
                    id = R.id.tabs_section;
                    LinearLayout tabsSection = (LinearLayout) ViewFinder.findView(view, id);
                    if (tabsSection != null) {
                        id = R.id.footer_section;
                        LinearLayout footerSection = (LinearLayout) ViewFinder.findView(view, id);
                        if (footerSection != null) {
                            id = R.id.indicator_section;
                            LinearLayout indicatorSection = (LinearLayout) ViewFinder.findView(view, id);
                            if (indicatorSection != null) {
                                id = R.id.item_list;
                                RecyclerView itemList = (RecyclerView) ViewFinder.findView(view, id);
                                if (itemList != null) {
                                    id = R.id.category_tabs;
                                    TabLayout categoryTabs = (TabLayout) ViewFinder.findView(view, id);
                                    if (categoryTabs != null) {
                                        id = R.id.settings_button;
                                        ImageView settingsButton = (ImageView) ViewFinder.findView(view, id);
                                        if (settingsButton != null) {
                                            // Reached only when every lookup succeeds. The root
                                            // view must be a FrameLayout for this cast.
                                            return new FavoritesBinding((FrameLayout) view, categoryList, banner, tabsSection, footerSection, indicatorSection, itemList, categoryTabs, settingsButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WorkChangedEvent event) {
        // Only the favorites reload on a change. The carousel and form groups keep what was loaded
        // on the first resume.
        presenter.loadFavorites();
    }
}
