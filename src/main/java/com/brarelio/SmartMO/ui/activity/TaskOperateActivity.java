/*
 * Runs one operation screen on a task, chosen by the int extra INTENT_DATA1. Each of the values 1
 * to 5 sets the toolbar title and submit text, and some also set labels, a hint and the attachment
 * section. Values 2 and 5 also parse the task detail JSON from INTENT_DATA3 and request the
 * process detail for its template id. Clicks on the contact placeholder, the submit button and the
 * approver, copy and transfer rows all go to TaskOperateClickListener instances with distinct
 * indexes. onActivityResult handles two kinds of result: a returned Uri, which is turned into a
 * File and uploaded, and a chosen contact, read from the static SelectedContacts list and shown in
 * the contact row.
 */
package com.brarelio.SmartMO.ui.activity;

import androidx.viewbinding.ViewBinding;
import app.push.SelectedContacts;
import app.push.ViewFinder;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.SelectorItemDelegate;

import com.bumptech.glide.Glide;
import com.brarelio.SmartMO.model.ContactModel;
import com.brarelio.SmartMO.model.InputDetailModel;
import com.brarelio.SmartMO.model.TaskDetailModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.presenter.TaskOperateCallback;
import com.brarelio.SmartMO.presenter.PresenterCallback2;
import com.brarelio.SmartMO.presenter.TaskOperatePresenter;
import com.brarelio.SmartMO.ui.views.MyToolBar;
import com.brarelio.SmartMO.ui.views.SelectionDialog;

import contract.TaskOperateView;

import app.binding.TaskOperateBinding;

import java.io.File;
import java.util.HashMap;

import app.ui.callbacks.TaskOperateClickListener;

import base.BaseActivity;

import app.account.FormFragment;

import app.util.CommonUtils;

import helpers.Maps;


import mvp.BasePresenter;

public class TaskOperateActivity extends BaseActivity implements TaskOperateView {
    public static final int INITIAL_STATE = 0;

    /**
     * Boxed Integer, so each comparison in onCreate unboxes it. getIntExtra's default of 0 matches
     * no branch, so a missing extra leaves only the click listeners set.
     */
    public Integer operateType;
    public String taskDetailId;
    public String intentData2;
    /**
     * JSON form of a TaskDetailModel, parsed only by the type 2 and type 5 branches.
     */
    public String taskDetailJson;
    public SelectionDialog pickerDialog;
    public SelectorItemDelegate itemDelegate;
    public FormFragment fileHelper;

    @Override
    public final BasePresenter createPresenter() {
        // Gson must be set on the presenter before onCreate's type 2 and type 5 branches call
        // presenter.gson.fromJson.
        TaskOperatePresenter presenter = new TaskOperatePresenter(6);
        presenter.gson=new Gson();
        return presenter;
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131427394, null, false);
        // Uses the same required-view check as TaskDetailActivity: id is updated before each
        // lookup, so the exception names the first missing view. Seventeen lookups run in order
        // before the binding is built.
        int id = 2131230882;
        Button submitButton = (Button) ViewFinder.findChildViewById(view, 2131230882);
        if (submitButton != null) {
            id = 2131231014;
            EditText commentInput = (EditText) ViewFinder.findChildViewById(view, 2131231014);
            if (commentInput != null) {
                id = 2131231112;
                FrameLayout frameContainer = (FrameLayout) ViewFinder.findChildViewById(view, 2131231112);
                if (frameContainer != null) {
                    id = 2131231127;
                    ImageView contactRow = (ImageView) ViewFinder.findChildViewById(view, 2131231127);
                    if (contactRow != null) {
                        id = 2131231129;
                        ImageView contactAvatar = (ImageView) ViewFinder.findChildViewById(view, 2131231129);
                        if (contactAvatar != null) {
                            id = 2131231149;
                            LinearLayout attachmentSection = (LinearLayout) ViewFinder.findChildViewById(view, 2131231149);
                            if (attachmentSection != null) {
                                id = 2131231150;
                                LinearLayout contactPlaceholder = (LinearLayout) ViewFinder.findChildViewById(view, 2131231150);
                                if (contactPlaceholder != null) {
                                    id = 2131231157;
                                    LinearLayout copyRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131231157);
                                    if (copyRow != null) {
                                        id = 2131231166;
                                        LinearLayout transferRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131231166);
                                        if (transferRow != null) {
                                            id = 2131231175;
                                            LinearLayout approverRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131231175);
                                            if (approverRow != null) {
                                                id = 2131231220;
                                                LinearLayout contactSelectedRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131231220);
                                                if (contactSelectedRow != null) {
                                                    // The root is the inflated view, cast to
                                                    // LinearLayout without a check.
                                                    LinearLayout root = (LinearLayout) view;
                                                    id = 2131231322;
                                                    // This TextView must exist for the binding to be
                                                    // built, but it is neither kept nor passed to the
                                                    // binding.
                                                    if ((TextView) ViewFinder.findChildViewById(view, 2131231322) != null) {
                                                        id = 2131231323;
                                                        MyToolBar toolBar = (MyToolBar) ViewFinder.findChildViewById(view, 2131231323);
                                                        if (toolBar != null) {
                                                            id = 2131231435;
                                                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131231435);
                                                            if (recyclerView != null) {
                                                                id = 2131231554;
                                                                TextView primaryLabel = (TextView) ViewFinder.findChildViewById(view, 2131231554);
                                                                if (primaryLabel != null) {
                                                                    id = 2131231653;
                                                                    TextView secondaryLabel = (TextView) ViewFinder.findChildViewById(view, 2131231653);
                                                                    if (secondaryLabel != null) {
                                                                        id = 2131231659;
                                                                        TextView contactNameText = (TextView) ViewFinder.findChildViewById(view,
                                                                                2131231659);
                                                                        if (contactNameText != null) {
                                                                            // Arguments follow the lookup order, with the root
                                                                            // first and the unkept TextView left out.
                                                                            return new TaskOperateBinding(root, submitButton, commentInput,
                                                                                    frameContainer, contactRow, contactAvatar, attachmentSection,
                                                                                    contactPlaceholder, copyRow, transferRow, approverRow,
                                                                                    contactSelectedRow, toolBar, recyclerView, primaryLabel,
                                                                                    secondaryLabel, contactNameText);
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        needsRefresh = true;
        // Types 3 and 4 arrive from TaskDetailActivity.startTaskOperate, along with TASK_DETAIL_ID
        // and INTENT_DATA2. Nothing in this activity sets INTENT_DATA3 for that path.
        operateType = getIntent().getIntExtra("INTENT_DATA1", 0);
        taskDetailId = getIntent().getStringExtra("TASK_DETAIL_ID");
        intentData2 = getIntent().getStringExtra("INTENT_DATA2");
        taskDetailJson = getIntent().getStringExtra("INTENT_DATA3");

        // Types 1, 2 and 5 set the title and submit text through getString, and type 5 also sets
        // primaryLabel and the hint. Types 3 and 4 show the attachment section and pass resource
        // ids straight to setText and setHint for the title, button, hint and both labels. The
        // toolbar title is reached through titleHolder and cast to TextView.
        if (operateType == 1) {
            ((TextView) ((TaskOperateBinding) binding).toolBar.titleHolder.titleView).setText(getString(2131689912));
            ((TaskOperateBinding) binding).submitButton.setText(getString(2131689912));
        } else if (operateType == 2) {
            ((TextView) ((TaskOperateBinding) binding).toolBar.titleHolder.titleView).setText(getString(2131689514));
            ((TaskOperateBinding) binding).submitButton.setText(getString(2131689514));
            TaskOperatePresenter operatePresenter = (TaskOperatePresenter) presenter;
            // Requires INTENT_DATA3. Gson returns null for null JSON, and then getTemplateId
            // throws.
            operatePresenter.taskDetail = (TaskDetailModel) operatePresenter.gson.fromJson(taskDetailJson,
                    TypeToken.get(TaskDetailModel.class));
            String templateId = operatePresenter.taskDetail.getTemplateId();
            ApiRequests api = (ApiRequests) operatePresenter.model;
            TaskOperateCallback callback = new TaskOperateCallback(operatePresenter, 0);
            HashMap map = Maps.hashMapOf("templateId", templateId);
            // A GET of the process detail with a one-entry map holding templateId. The response is
            // parsed as InputDetailModel and delivered to a TaskOperateCallback built around the
            // presenter.
            HttpClient.getInstance().get(api.client, "/v1/mobile/workspaceProcess/process/detail", map, true,
                    InputDetailModel.class, callback);
        } else if (operateType == 3) {
            ((TaskOperateBinding) binding).attachmentSection.setVisibility(View.VISIBLE);
            ((TextView) ((TaskOperateBinding) binding).toolBar.titleHolder.titleView).setText(2131689538);
            ((TaskOperateBinding) binding).submitButton.setText(2131689538);
            ((TaskOperateBinding) binding).commentInput.setHint(2131689698);
            ((TaskOperateBinding) binding).primaryLabel.setText(2131689539);
            ((TaskOperateBinding) binding).secondaryLabel.setText(2131689540);
        } else if (operateType == 4) {
            ((TaskOperateBinding) binding).attachmentSection.setVisibility(View.VISIBLE);
            ((TextView) ((TaskOperateBinding) binding).toolBar.titleHolder.titleView).setText(2131689989);
            ((TaskOperateBinding) binding).submitButton.setText(2131689989);
            ((TaskOperateBinding) binding).commentInput.setHint(2131689709);
            ((TaskOperateBinding) binding).primaryLabel.setText(2131689990);
            ((TaskOperateBinding) binding).secondaryLabel.setText(2131689991);
        } else if (operateType == 5) {
            ((TextView) ((TaskOperateBinding) binding).toolBar.titleHolder.titleView).setText(getString(2131689671));
            ((TaskOperateBinding) binding).submitButton.setText(getString(2131689671));
            ((TaskOperateBinding) binding).primaryLabel.setText(getString(2131689672));
            ((TaskOperateBinding) binding).commentInput.setHint(getString(2131689881));
            // Type 5 repeats type 2's parse and process-detail request after setting its own
            // texts, and likewise needs JSON in INTENT_DATA3.
            TaskOperatePresenter operatePresenter = (TaskOperatePresenter) presenter;
            operatePresenter.taskDetail = (TaskDetailModel) operatePresenter.gson.fromJson(taskDetailJson,
                    TypeToken.get(TaskDetailModel.class));
            String templateId = operatePresenter.taskDetail.getTemplateId();
            ApiRequests api = (ApiRequests) operatePresenter.model;
            TaskOperateCallback callback = new TaskOperateCallback(operatePresenter, 0);
            HashMap map = Maps.hashMapOf("templateId", templateId);
            HttpClient.getInstance().get(api.client, "/v1/mobile/workspaceProcess/process/detail", map, true,
                    InputDetailModel.class, callback);
        }
        ((TaskOperateBinding) binding).contactPlaceholder.setOnClickListener(new TaskOperateClickListener(this, 0));
        ((TaskOperateBinding) binding).submitButton.setOnClickListener(new TaskOperateClickListener(this, 1));
        ((TaskOperateBinding) binding).approverRow.setOnClickListener(new TaskOperateClickListener(this, 2));
        ((TaskOperateBinding) binding).copyRow.setOnClickListener(new TaskOperateClickListener(this, 3));
        ((TaskOperateBinding) binding).transferRow.setOnClickListener(new TaskOperateClickListener(this, 4));
    }

    /**
     * There are two result paths. RESULT_OK with request code 1 or 2 uploads the returned content,
     * and result code 1001 with request code 3 takes a chosen contact. Any other combination is
     * ignored, for example RESULT_OK with request code 3.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1 || requestCode == 2) {
                // Both the Intent and its Uri must be present; otherwise nothing is uploaded.
                if (data != null && data.getData() != null) {
                    // The Uri becomes a File, which is given to uploadFile and also to
                    // PresenterCallback2 along with the presenter and the value 5.
                    File file = CommonUtils.getFileFromUri(data.getData(), this);
                    BasePresenter operatePresenter = (TaskOperatePresenter) presenter;
                    ((ApiRequests) operatePresenter.model).uploadFile(file, new PresenterCallback2(operatePresenter, file, 5));
                }
            }
        } else if (resultCode == 1001) {
            if (requestCode == 3) {
                // SelectedContacts.contacts is static state filled outside this activity. Only its
                // first entry is used, and an empty or missing list leaves the screen unchanged.
                // contactRow gets its index-5 click listener only in this branch, so it responds
                // only after a contact is chosen.
                if (!CommonUtils.isListEmpty(SelectedContacts.contacts)) {
                    ContactModel contact = (ContactModel) SelectedContacts.contacts.get(0);
                    ((TaskOperatePresenter) presenter).contact = contact;
                    ((TaskOperateBinding) binding).contactPlaceholder.setVisibility(View.GONE);
                    ((TaskOperateBinding) binding).contactSelectedRow.setVisibility(View.VISIBLE);
                    ((TaskOperateBinding) binding).contactNameText.setText(contact.getLabel());
                    // The avatar path is made absolute before loading, and the placeholder
                    // drawable is shown while the image loads.
                    Glide.with(this).load(CommonUtils.toAbsoluteUrl(contact.getAvatar())).placeholder(2131558601)
                            .into(((TaskOperateBinding) binding).contactAvatar);

                    ((TaskOperateBinding) binding).contactRow.setOnClickListener(new TaskOperateClickListener(this, 5));
                }
            }
        }
    }

}
