/*
 * Shows one task's detail. onCreate reads the task id, the type and INTENT_DATA1 from the
 * launching Intent. When an id is present, it has the TaskDetailPresenter's ApiRequests model
 * fetch the detail, passing a TaskDetailResponseHandler built around the presenter. The activity
 * is registered on the default EventBus from onCreate to onDestroy, so a RefreshEvent repeats the
 * fetch and an EditFieldEvent clears the edit flag on the detail the presenter holds. From the
 * loaded detail it can open InputProcessActivity, and the static helpers either open a selection
 * dialog or start TaskOperateActivity with operation type 3 or 4.
 */
package com.brarelio.SmartMO.ui.activity;

import androidx.viewbinding.ViewBinding;
import app.push.ViewFinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MultiTypeAdapter;

import com.brarelio.SmartMO.model.TaskDetailModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.presenter.TaskDetailResponseHandler;
import com.brarelio.SmartMO.presenter.TaskDetailPresenter;
import com.brarelio.SmartMO.ui.views.EmptyStateView;
import com.brarelio.SmartMO.ui.views.MyToolBar;
import com.brarelio.SmartMO.ui.views.ViewBindingFactory;
import com.brarelio.SmartMO.ui.views.InputDialog;
import com.brarelio.SmartMO.ui.views.ListItemClickListener;
import com.brarelio.SmartMO.ui.views.ActionClickListener;

import contract.PageView;

import app.binding.RecyclerDialogBinding;
import app.binding.TaskDetailBinding;

import event.EditFieldEvent;
import event.RefreshEvent;

import java.util.ArrayList;

import app.ui.callbacks.TaskDetailDismissListener;

import base.BaseActivity;


import mvp.BasePresenter;

public class TaskDetailActivity extends BaseActivity implements PageView {
    public static final int INITIAL_STATE = 0;


    /**
     * These are copied from the launching Intent in onCreate and are null when an extra is absent.
     * taskDetailId and intentData1 are resent on every refetch and passed on by startTaskOperate.
     */
    public String taskDetailType;
    public String intentData1;
    public String taskDetailId;
    public InputDialog firstDialog;
    public InputDialog secondDialog;
    /**
     * Built on the first showSelectionDialog call. While it is non-null, later calls to that
     * helper do nothing.
     */
    public ViewBindingFactory pickerDialog;

    @Override
    public final BasePresenter createPresenter() {
        return new TaskDetailPresenter(6);
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131427393, null, false);
        // Each required child is looked up in a fixed order, and its id is written into id just
        // before the lookup. The first lookup that returns null drops out of the nested ifs, so id
        // still names that missing view when the exception is thrown. For example, if both row
        // lookups succeed but the ImageView is absent, id holds the ImageView's id at the throw.
        int id = 2131230840;
        TextView firstText = (TextView) ViewFinder.findChildViewById(view, 2131230840);
        if (firstText != null) {
            id = 2131230871;
            LinearLayout firstRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131230871);
            if (firstRow != null) {
                id = 2131230877;
                LinearLayout secondRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131230877);
                if (secondRow != null) {
                    id = 2131231140;
                    ImageView image = (ImageView) ViewFinder.findChildViewById(view, 2131231140);
                    if (image != null) {
                        id = 2131231151;
                        LinearLayout thirdRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131231151);
                        if (thirdRow != null) {
                            id = 2131231162;
                            LinearLayout fourthRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131231162);
                            if (fourthRow != null) {
                                id = 2131231181;
                                LinearLayout fifthRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131231181);
                                if (fifthRow != null) {
                                    id = 2131231182;
                                    LinearLayout sixthRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131231182);
                                    if (sixthRow != null) {
                                        id = 2131231185;
                                        LinearLayout seventhRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131231185);
                                        if (seventhRow != null) {
                                            id = 2131231198;
                                            LinearLayout eighthRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131231198);
                                            if (eighthRow != null) {
                                                id = 2131231200;
                                                LinearLayout ninthRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131231200);
                                                if (ninthRow != null) {
                                                    id = 2131231201;
                                                    LinearLayout tenthRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131231201);
                                                    if (tenthRow != null) {
                                                        id = 2131231211;
                                                        LinearLayout eleventhRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131231211);
                                                        if (eleventhRow != null) {
                                                            id = 2131231213;
                                                            LinearLayout twelfthRow = (LinearLayout) ViewFinder.findChildViewById(view,
                                                                    2131231213);
                                                            if (twelfthRow != null) {
                                                                // The root is the inflated view itself, cast to
                                                                // FrameLayout without a check. The cast runs only
                                                                // after all twelve LinearLayout lookups have
                                                                // succeeded.
                                                                FrameLayout root = (FrameLayout) view;
                                                                id = 2131231338;
                                                                TextView secondText = (TextView) ViewFinder.findChildViewById(view, 2131231338);
                                                                if (secondText != null) {
                                                                    id = 2131231430;
                                                                    RecyclerView firstList = (RecyclerView) ViewFinder.findChildViewById(view,
                                                                            2131231430);
                                                                    if (firstList != null) {
                                                                        id = 2131231437;
                                                                        RecyclerView secondList = (RecyclerView) ViewFinder.findChildViewById(view,
                                                                                2131231437);
                                                                        if (secondList != null) {
                                                                            id = 2131231543;
                                                                            TextView thirdText = (TextView) ViewFinder.findChildViewById(view,
                                                                                    2131231543);
                                                                            if (thirdText != null) {
                                                                                id = 2131231553;
                                                                                TextView fourthText = (TextView) ViewFinder.findChildViewById(view,
                                                                                        2131231553);
                                                                                if (fourthText != null) {
                                                                                    id = 2131231599;
                                                                                    TextView fifthText = (TextView) ViewFinder.findChildViewById(view,
                                                                                            2131231599);
                                                                                    if (fifthText != null) {
                                                                                        id = 2131231608;
                                                                                        MyToolBar toolBar = (MyToolBar) ViewFinder.findChildViewById(view,
                                                                                                2131231608);
                                                                                        if (toolBar != null) {
                                                                                            // Reached only when all twenty-one lookups succeed.
                                                                                            // The root comes first, then every found view in the
                                                                                            // same order it was looked up.
                                                                                            return new TaskDetailBinding(root, firstText, firstRow,
                                                                                                    secondRow, image, thirdRow, fourthRow,
                                                                                                    fifthRow, sixthRow, seventhRow, eighthRow,
                                                                                                    ninthRow, tenthRow, eleventhRow, twelfthRow,
                                                                                                    secondText, firstList, secondList, thirdText, fourthText,
                                                                                                    fifthText, toolBar);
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
        // Reached only when some lookup returned null. id is turned into its resource name so the
        // message says which view the layout lacks.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits event delivery to this activity's
        // lifetime. Both onMessageEvent methods run on the main thread.
        EventBus.getDefault().register(this);
        taskDetailId = getIntent().getStringExtra("TASK_DETAIL_ID");
        taskDetailType = getIntent().getStringExtra("TASK_DETAIL_TYPE");
        intentData1 = getIntent().getStringExtra("INTENT_DATA1");

        // TextUtils.isEmpty treats both a missing extra (null) and an empty string as absent, and
        // in either case no request is made here.
        if (!TextUtils.isEmpty(taskDetailId)) {
            // The request goes through the presenter's model cast to ApiRequests, passing the
            // saved id, intentData1 and a new TaskDetailResponseHandler. RefreshEvent reissues
            // this same call.
            TaskDetailPresenter detailPresenter = (TaskDetailPresenter) presenter;
            ((ApiRequests) detailPresenter.model).getTaskDetail(taskDetailId, intentData1,
                    new TaskDetailResponseHandler(detailPresenter, 0));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Must mirror the register call in onCreate. Without it, the default EventBus keeps a
        // reference to the destroyed activity and keeps delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event){
        // Repeats onCreate's request with the id and intentData1 saved there, so each posted
        // RefreshEvent reloads the same task.
        TaskDetailPresenter detailPresenter = (TaskDetailPresenter) presenter;
        ((ApiRequests) detailPresenter.model).getTaskDetail(taskDetailId, intentData1,
                new TaskDetailResponseHandler(detailPresenter, 0));
    }

    /**
     * Needs the presenter's taskDetail to be loaded, because a null taskDetail makes the first
     * getter throw. The template id and three form-data values are sent under TEMPLATEID and
     * INTENT_DATA1 to INTENT_DATA3.
     */
    public final void openInputProcess() {
        Intent intent = new Intent(TaskDetailActivity.this, InputProcessActivity.class);
        intent.putExtra("TEMPLATEID", ((TaskDetailPresenter) presenter).taskDetail.getTemplateId());
        intent.putExtra("INTENT_DATA1", ((TaskDetailPresenter) presenter).taskDetail.getFormData());
        intent.putExtra("INTENT_DATA2", ((TaskDetailPresenter) presenter).taskDetail.getOriginalTableListFormData());
        intent.putExtra("INTENT_DATA3", ((TaskDetailPresenter) presenter).taskDetail.getOriginalFormData());
        startActivity(intent);
    }


    /**
     * Static helper that takes the activity explicitly. It builds the picker dialog, fills a
     * MultiTypeAdapter with data, wires item clicks and the close button, then shows the dialog.
     * When pickerDialog is already set, the call returns without touching the dialog or its items,
     * so the data passed then is not shown.
     */
    public static void showSelectionDialog(TaskDetailActivity activity, ArrayList data) {
        if (activity.pickerDialog == null) {
            activity.pickerDialog = new ViewBindingFactory(activity, 1);
            MultiTypeAdapter adapter = new MultiTypeAdapter(8);
            ((RecyclerDialogBinding) activity.pickerDialog.binding).recyclerView.setAdapter(adapter);
            adapter.setItems(data);
            adapter.onItemClickListener = new ListItemClickListener(3, activity.pickerDialog);
            ((RecyclerDialogBinding) activity.pickerDialog.binding).closeButton.setOnClickListener(new ActionClickListener(3, activity.pickerDialog));
            activity.pickerDialog.show();
            // The dismiss listener is attached after show(), and the dialog's data field is set
            // last, once the adapter already holds the items.
            activity.pickerDialog.setOnDismissListener(new TaskDetailDismissListener(activity, 2));
            activity.pickerDialog.data = new EmptyStateView(activity, data, 12);
        }
    }

    /**
     * Type 0 maps to operation 3 and any other value maps to 4; TaskOperateActivity reads this
     * with getIntExtra under INTENT_DATA1. intentData1 is passed on as INTENT_DATA2, next to the
     * task id.
     */
    public static void startTaskOperate(TaskDetailActivity activity, int type) {
        Intent intent = new Intent(activity, TaskOperateActivity.class);
        intent.putExtra("INTENT_DATA1", type == 0 ? 3 : 4);
        intent.putExtra("INTENT_DATA2", activity.intentData1);
        intent.putExtra("TASK_DETAIL_ID", activity.taskDetailId);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EditFieldEvent event){
        // Clears the edit flag on the loaded detail. If no detail has been loaded yet, the event
        // is ignored.
        TaskDetailModel taskDetail = ((TaskDetailPresenter) presenter).taskDetail;
        if (taskDetail != null){
            taskDetail.setIsEditField(false);
        }
    }

}
