/*
 * Shows a process-input screen whose content is fetched from one of two server endpoints, chosen
 * by a launch flag, and updates a node's assignees when a contact picker returns. onCreate reads
 * the launch extras and sends one GET request with a callback wrapped around the presenter. It
 * then sets the empty-state text to match the request, optionally hides the footer and asks the
 * presenter to load the current user. onCreate and onActivityResult both cast binding to the
 * FullPageBinding that createBinding builds. onActivityResult rebuilds the user list for the node
 * at selectedIndex and posts a refresh of the whole node list to the UI thread.
 */
package com.brarelio.SmartMO.ui.activity;

import app.weather.request.CssUnitParser;

import app.dispatch.UiActionRunnable;

import app.push.SelectedContacts;
import app.push.ViewFinder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.adapter.DetailCardAdapter;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.AssignedUser;
import com.brarelio.SmartMO.model.ChildrenModel;
import com.brarelio.SmartMO.model.InputDetailModel;
import com.brarelio.SmartMO.model.ReportInputDetailModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.presenter.PresenterCallback2;
import com.brarelio.SmartMO.presenter.InputProcessCallback;
import com.brarelio.SmartMO.presenter.InputProcessPresenter;
import com.brarelio.SmartMO.presenter.ItemCollector;
import com.brarelio.SmartMO.ui.views.MyToolBar;
import com.brarelio.SmartMO.ui.views.ActionClickListener;

import contract.InputProcessView;

import util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import base.BaseActivity;

import app.account.FormFragment;

import app.binding.FullPageBinding;

import mvp.BasePresenter;

public class InputProcessActivity extends BaseActivity implements InputProcessView {


    /**
     * Zero is both the starting node index and the base of the request code, so
     * expectedRequestCode is 1.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * A picker result is applied only when it comes back with this request code (1).
     */
    public final int expectedRequestCode = DEFAULT_FLAG + 1;
    /**
     * onActivityResult reads this as the position in the presenter's node list whose assignees are
     * replaced.
     */
    public int selectedIndex = DEFAULT_FLAG;
    /**
     * Set from extra INTENT_DATA4, which defaults to false; true selects the work-report template
     * endpoint instead of process detail.
     */
    public boolean fromTemplate = false;
    /**
     * Set from INTENT_DATA5; when true, the footer is hidden.
     */
    public boolean hideSubmit = false;
    /**
     * onCreate overwrites this with INTENT_DATA6, which is null when that extra is absent.
     */
    public String extraString = "";

    /**
     * Filled from serializable extras and null when an extra is missing; only intentData1 is used
     * here, handed to the process-detail callback.
     */
    public HashMap intentData1;
    public HashMap intentData2;
    public HashMap intentData3;

    public FormFragment listAdapter;

    public DetailCardAdapter detailBinder;

    @Override
    public final BasePresenter createPresenter() {

        // The presenter's model is cast to ApiRequests in onCreate, and its nodes list is read in
        // onActivityResult.
        return new InputProcessPresenter(6);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lightStatusBar = true;
        // The same TEMPLATEID value feeds both requests: it is appended to the path for templates
        // (id "42" gives /v1/mobile/work-report/templates/42) or sent as the templateId query
        // parameter.
        String title = getIntent().getStringExtra("TEMPLATEID");
        intentData1 = (HashMap) getIntent().getSerializableExtra("INTENT_DATA1");
        intentData2 = (HashMap) getIntent().getSerializableExtra("INTENT_DATA2");
        intentData3 = (HashMap) getIntent().getSerializableExtra("INTENT_DATA3");
        fromTemplate = getIntent().getBooleanExtra("INTENT_DATA4", false);
        if (fromTemplate) {
            InputProcessPresenter processPresenter = (InputProcessPresenter) presenter;
            ApiRequests api = (ApiRequests) processPresenter.model;
            InputProcessCallback callback = new InputProcessCallback(processPresenter, 0);
            // The response is parsed as ReportInputDetailModel and delivered to an
            // InputProcessCallback built on the presenter.
            HttpClient.getInstance().get(api.client, StringUtils.concat("/v1/mobile/work-report/templates/", title), true,
                    ReportInputDetailModel.class, callback);
            ((FullPageBinding) binding).emptyText.setText(getString(R.string.work_report_input));
        } else {
            BasePresenter basePresenter = (InputProcessPresenter) presenter;
            HashMap data = intentData1;
            ApiRequests api = (ApiRequests) basePresenter.model;
            // Unlike the template branch, this callback also carries intentData1.
            PresenterCallback2 callback = new PresenterCallback2(basePresenter, data, 0);
            HashMap params = CssUnitParser.mapOf("templateId", title);
            HttpClient.getInstance().get(api.client, "/v1/mobile/workspaceProcess/process/detail", params, true,
                    InputDetailModel.class, callback);
            ((FullPageBinding) binding).emptyText.setText(getString(R.string.input_process));
        }
        // Read only after the request is sent; when false, the footer keeps the visibility set in
        // the layout.
        hideSubmit = getIntent().getBooleanExtra("INTENT_DATA5", false);
        if (hideSubmit) {
            ((FullPageBinding) binding).footer.setVisibility(View.GONE);
        }
        extraString = getIntent().getStringExtra("INTENT_DATA6");
        ((InputProcessPresenter) presenter).loadCurrentUser();

        ((FullPageBinding) binding).actionButton.setOnClickListener(new ActionClickListener(9, this));
    }


    @Override
    public final ViewBinding createBinding() {
        // 绑定布局中的视图，缺少必需的视图时抛出异常
        View view = getLayoutInflater().inflate(2131427373, null, false);
        // id always holds the view currently being looked up, so the first missing view ends the
        // chain and is named in the exception.
        int id = 2131230892;
        Button actionButton = (Button) ViewFinder.findChildViewById(view, 2131230892);
        if (actionButton != null) {
            id = 2131231112;
            FrameLayout content = (FrameLayout) ViewFinder.findChildViewById(view, 2131231112);
            if (content != null) {
                id = 2131231156;
                LinearLayout footer = (LinearLayout) ViewFinder.findChildViewById(view, 2131231156);
                if (footer != null) {
                    // The inflated view itself is the root and must be a FrameLayout.
                    FrameLayout root = (FrameLayout) view;
                    id = 2131231323;
                    MyToolBar toolBar = (MyToolBar) ViewFinder.findChildViewById(view, 2131231323);
                    if (toolBar != null) {
                        id = 2131231430;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131231430);
                        if (recyclerView != null) {
                            id = 2131231688;
                            TextView emptyText = (TextView) ViewFinder.findChildViewById(view, 2131231688);
                            if (emptyText != null) {
                                return new FullPageBinding(root, actionButton, content, footer, toolBar,
                                        recyclerView, emptyText);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both codes must match: requestCode 1 with resultCode 1001 updates the node, while any
        // other result code is ignored.
        if (resultCode == 1001 && requestCode == expectedRequestCode) {
            // 选人返回后更新当前项的人员列表
            InputProcessPresenter processPresenter = (InputProcessPresenter) presenter;
            // selectedIndex must be a valid position in presenter.nodes, or get() throws. It
            // starts at 0.
            int index = selectedIndex;
            // A static list; when it is null, the new list holds only the trailing marker item.
            ArrayList selected = SelectedContacts.contacts;
            ArrayList users = new ArrayList<>();
            if (selected != null) {
                // Each picked contact is passed to an ItemCollector bound to users.
                selected.forEach(new ItemCollector(users, 8));
            }
            // The marked item is appended last, so the list has picked contacts + 1 entries, even
            // when none were picked.
            AssignedUser addItem = new AssignedUser();
            addItem.markAdded();
            users.add(addItem);
            ((ChildrenModel) processPresenter.nodes.get(index)).getProps().setAssignedUser(users);
            // The presenter's view is cast back to this activity so the refresh with the full node
            // list runs on the UI thread.
            InputProcessView processView = (InputProcessView) processPresenter.getView();
            ArrayList children = processPresenter.nodes;
            Activity activity = (InputProcessActivity) processView;
            activity.runOnUiThread(new UiActionRunnable(activity, children, 27, false));
        }
    }

}
