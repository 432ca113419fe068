/*
 * Report home screen. createBinding builds a HomeBinding from 22 required child views. initView
 * wires refresh and click listeners, then asks WorkReportPresenter for statistics and the first
 * page of reports. When a contact is picked in a child activity, the presenter's target or
 * department contact is set, the matching tab is restyled, paging resets to 1 and both statistics
 * and the list reload. A FormChangedEvent from EventBus reloads the list from page 1. The
 * subscription is registered in onCreate and removed in onDestroy, so it lasts as long as the
 * fragment.
 */
package app.account;

import androidx.viewbinding.ViewBinding;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.binding.HomeBinding;
import app.event.FormChangedEvent;
import app.push.SelectedContacts;
import app.push.ViewFinder;
import app.ui.adapter.ReportGroupAdapter;
import app.util.CommonUtils;
import app.view.HomeView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.ContactModel;
import com.brarelio.SmartMO.presenter.WorkReportPresenter;
import com.brarelio.SmartMO.ui.views.EmptyStateView;
import com.brarelio.SmartMO.ui.views.FilterDialog;
import com.brarelio.SmartMO.ui.views.ViewBindingFactory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomeBinding, WorkReportPresenter> implements HomeView {

    /**
     * Adapter for the report list. initView creates it and attaches an inflated empty-state view
     * to it.
     */
    public ReportGroupAdapter reportAdapter;
    public FilterDialog typeDialog;
    public ViewBindingFactory statsView;

    /** 当年的日期只显示月日，否则带上年份 */
    public static String getDatePattern(HomeFragment fragment, Date date) {
        boolean currentYear;
        // A null date counts as not in the current year, so it gets the pattern that includes the
        // year.
        if (date == null) {
            currentYear = false;
        } else {
            // Both dates go through the same "yyyy" formatter and are compared as strings, so only
            // the year matters. For example, any date in the same year as now gives equal strings
            // and the shorter pattern. Both use the default time zone.
            DateFormat format = new SimpleDateFormat("yyyy");
            currentYear = format.format(date).equals(format.format(new Date()));
        }
        return currentYear ? "MM\u6708dd\u65e5" : "yyyy\u5e74MM\u6708dd\u65e5";
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1001 is handled. Request code 2 updates the right tab and the target
        // contact, request code 1 updates the left tab and the department contact, and any other
        // request code is ignored.
        if (resultCode == 1001) {
            if (requestCode == 2) {
                // 显示右边的页签
                binding.tabRight.setBackgroundColor(p().getColor(2131034271));

                binding.tabRightText.setTextColor(p().getColor(2131034120));

                WorkReportPresenter reportPresenter = presenter;
                // If the presenter's view is detached, the selection is dropped.
                if (reportPresenter.getView() != null) {
                    // SelectedContacts.contacts is a static list shared with the picker. Only its
                    // first entry is used, and an empty list leaves the presenter unchanged.
                    ArrayList contacts = SelectedContacts.contacts;
                    if (!CommonUtils.isListEmpty(contacts)) {
                        reportPresenter.targetContact = (ContactModel) contacts.get(0);
                        String name = reportPresenter.targetContact.getLabel();
                        HomeFragment fragment = (HomeFragment) reportPresenter.getView();
                        // The label update is posted to the UI thread. The cast assumes the
                        // presenter's view is this HomeFragment. The third argument differs per
                        // tab: 1 here and 0 in the left-tab branch.
                        fragment.getActivity().runOnUiThread(new SetTextRunnable(fragment, name, 1));
                        // Paging restarts at 1 before both loads, so the list reloads from its
                        // first page for the newly chosen contact.
                        reportPresenter.pageNum = 1;
                        reportPresenter.loadReportStatistics();
                        reportPresenter.loadReportList();
                    }
                }
            } else if (requestCode == 1) {
                // 显示左边的页签
                binding.tabLeft.setBackgroundColor(p().getColor(2131034271));

                // Mirrors the request-code-2 branch, but styles the left tab and stores
                // deptContact instead of targetContact.
                binding.tabLeftText.setTextColor(p().getColor(2131034120));

                WorkReportPresenter reportPresenter = presenter;
                if (reportPresenter.getView() != null) {
                    ArrayList contacts = SelectedContacts.contacts;
                    if (!CommonUtils.isListEmpty(contacts)) {
                        reportPresenter.deptContact = (ContactModel) contacts.get(0);
                        String name = reportPresenter.deptContact.getLabel();
                        HomeFragment fragment = (HomeFragment) reportPresenter.getView();
                        fragment.getActivity().runOnUiThread(new SetTextRunnable(fragment, name, 0));
                        reportPresenter.pageNum = 1;
                        reportPresenter.loadReportStatistics();
                        reportPresenter.loadReportList();
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregister in onDestroy, so EventBus stops delivering once
        // the fragment is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void initView() {
        reportAdapter = new ReportGroupAdapter();
        binding.recyclerView.setAdapter(reportAdapter);

        // The empty-state layout is inflated with the RecyclerView as parent only for layout
        // params (attach is false). It is then handed to the adapter as its empty view.
        EmptyStateView emptyView = EmptyStateView.bind(LayoutInflater.from(getActivity())
                .inflate(2131427601, binding.recyclerView, false));
        Drawable icon = getActivity().getDrawable(2131558441);
        ((ImageView) emptyView.emptyIcon).setImageDrawable(icon);
        reportAdapter.setEmptyView(((LinearLayout) emptyView.emptyView));

        // Two separate ReportListener instances are installed, one through the g0 field and one
        // through y().
        binding.refreshLayout.g0 = new ReportListener(this);
        binding.refreshLayout.y(new ReportListener(this));

        // The index given to each ReportClickListener tells the five controls apart: 0 to 2 for
        // the action views, 3 and 4 for the left and right tabs.
        binding.actionFirst.setOnClickListener(new ReportClickListener(this, 0));
        binding.actionSecond.setOnClickListener(new ReportClickListener(this, 1));
        binding.actionThird.setOnClickListener(new ReportClickListener(this, 2));
        binding.tabLeft.setOnClickListener(new ReportClickListener(this, 3));
        binding.tabRight.setOnClickListener(new ReportClickListener(this, 4));

        // These first loads use the pageNum 1 and pageSize 10 set in createPresenter. Statistics
        // and the list are separate presenter requests.
        presenter.loadReportStatistics();
        presenter.loadReportList();
    }

    @Override
    public final BasePresenter createPresenter() {
        WorkReportPresenter presenter = new WorkReportPresenter(6);
        // onActivityResult and onMessageEvent reset pageNum to 1 before reloading. pageSize stays
        // 10 for the fragment's lifetime.
        presenter.pageNum = 1;
        presenter.pageSize = 10;
        return presenter;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with a null root, so the container argument is not used and the root view gets
        // no layout params from it.
        View view = getLayoutInflater().inflate(2131427447, null, false);
        // id always holds the last ID looked up. When any lookup returns null, control falls out
        // of the nested ifs to the throw below, which reports that ID.
        int id;
        id = R.id.bar_chart;
        LineChart barChart = (LineChart) ViewFinder.findView(view, id);
        if (barChart != null) {
            id = R.id.chart_title;
            TextView chartTitle = (TextView) ViewFinder.findView(view, id);
            if (chartTitle != null) {
                id = R.id.close_action;
                ImageView closeAction = (ImageView) ViewFinder.findView(view, id);
                if (closeAction != null) {
                    id = R.id.ext_item_1;
                    LinearLayout extItem1 = (LinearLayout) ViewFinder.findView(view, id);
                    if (extItem1 != null) {
                        id = R.id.ext_item_2;
                        LinearLayout extItem2 = (LinearLayout) ViewFinder.findView(view, id);
                        if (extItem2 != null) {
                            id = R.id.ext_item_3;
                            LinearLayout extItem3 = (LinearLayout) ViewFinder.findView(view, id);
                            if (extItem3 != null) {
                                id = R.id.ext_item_4;
                                LinearLayout extItem4 = (LinearLayout) ViewFinder.findView(view, id);
                                if (extItem4 != null) {
                                    id = R.id.ext_item_5;
                                    LinearLayout extItem5 = (LinearLayout) ViewFinder.findView(view, id);
                                    if (extItem5 != null) {
                                        id = R.id.ext_item_6;
                                        LinearLayout extItem6 = (LinearLayout) ViewFinder.findView(view, id);
                                        if (extItem6 != null) {
                                            id = R.id.ext_item_7;
                                            LinearLayout extItem7 = (LinearLayout) ViewFinder.findView(view, id);
                                            if (extItem7 != null) {
                                                id = R.id.pie_chart;
                                                PieChart pieChart = (PieChart) ViewFinder.findView(view, id);
                                                if (pieChart != null) {
                                                    id = R.id.refresh_layout;
                                                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findView(view, id);
                                                    if (refreshLayout != null) {
                                                        id = R.id.report_list_view;
                                                        RecyclerView reportListView = (RecyclerView) ViewFinder.findView(view, id);
                                                        if (reportListView != null) {
                                                            id = R.id.user_avatar;
                                                            ImageView userAvatar = (ImageView) ViewFinder.findView(view, id);
                                                            if (userAvatar != null) {
                                                                id = R.id.user_name;
                                                                TextView userName = (TextView) ViewFinder.findView(view, id);
                                                                if (userName != null) {
                                                                    id = R.id.user_role;
                                                                    ImageView userRole = (ImageView) ViewFinder.findView(view, id);
                                                                    if (userRole != null) {
                                                                        id = R.id.value_1;
                                                                        TextView value1 = (TextView) ViewFinder.findView(view, id);
                                                                        if (value1 != null) {
                                                                            id = R.id.value_2;
                                                                            TextView value2 = (TextView) ViewFinder.findView(view, id);
                                                                            if (value2 != null) {
                                                                                id = R.id.value_3;
                                                                                TextView value3 = (TextView) ViewFinder.findView(view, id);
                                                                                if (value3 != null) {
                                                                                    id = R.id.value_4;
                                                                                    TextView value4 = (TextView) ViewFinder.findView(view, id);
                                                                                    if (value4 != null) {
                                                                                        id = R.id.value_5;
                                                                                        TextView value5 = (TextView) ViewFinder.findView(view, id);
                                                                                        if (value5 != null) {
                                                                                            id = R.id.value_6;
                                                                                            TextView value6 = (TextView) ViewFinder.findView(view, id);
                                                                                            if (value6 != null) {
                                                                                                // Reached only when all 22 lookups succeed. The root
                                                                                                // view is cast to FrameLayout, so the layout's root
                                                                                                // must be one.
                                                                                                return new HomeBinding((FrameLayout) view, barChart, chartTitle, closeAction, extItem1, extItem2, extItem3, extItem4, extItem5, extItem6, extItem7, pieChart, refreshLayout, reportListView, userAvatar, userName, userRole, value1, value2, value3, value4, value5, value6);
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
        // getResourceName turns the failing ID into its full resource name. For example, a missing
        // chart gives a message ending in id/bar_chart.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FormChangedEvent event) {
        // A form change restarts only the list at page 1. The statistics are not reloaded.
        presenter.pageNum = 1;
        presenter.loadReportList();
    }
}
