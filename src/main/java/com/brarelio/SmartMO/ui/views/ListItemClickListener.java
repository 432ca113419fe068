/*
 * Routes a click on a list row to the action of the screen that owns the list, chosen by kind,
 * with target holding whatever object that case needs. Most cases read the row model at the
 * clicked position from a list reachable through the target, then open another activity with that
 * model's identifiers as intent extras, update a presenter and its shown text, fill an input
 * field, or start a network request. Case 7 builds and shows a date or value picker dialog itself
 * and attaches a PersonInfoHolder so the dialog's confirm click can write the choice back.
 */
package com.brarelio.SmartMO.ui.views;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.v_2;

import com.brarelio.SmartMO.model.AIMatchAnswerModel;
import com.brarelio.SmartMO.model.ApprovalCenterSiftModel;
import com.brarelio.SmartMO.model.CommonExpressionsModel;
import com.brarelio.SmartMO.model.ContactModel;
import com.brarelio.SmartMO.model.DictModel;
import com.brarelio.SmartMO.model.FavoritesModel;
import com.brarelio.SmartMO.model.FilePickerModel;
import com.brarelio.SmartMO.model.NoticeModel;
import com.brarelio.SmartMO.model.OperateMoreModel;
import com.brarelio.SmartMO.model.PersonInfoListModel;
import com.brarelio.SmartMO.model.ReleaseListModel;
import com.brarelio.SmartMO.model.ReportTemplateModel;
import com.brarelio.SmartMO.model.TaskDetailModel;
import com.brarelio.SmartMO.model.TaskListModel;
import com.brarelio.SmartMO.model.WorkItemModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.presenter.AISpiritPresenter;
import com.brarelio.SmartMO.presenter.ApprovalCenterPresenter;
import com.brarelio.SmartMO.presenter.ContactSelectPresenter;
import com.brarelio.SmartMO.presenter.PersonInfoListPresenter;
import com.brarelio.SmartMO.presenter.TaskDetailPresenter;
import com.brarelio.SmartMO.presenter.TaskDetailResponseHandler;
import com.brarelio.SmartMO.presenter.TaskListPresenter;
import com.brarelio.SmartMO.presenter.TaskOperatePresenter;
import com.brarelio.SmartMO.presenter.WeatherPresenter;
import com.brarelio.SmartMO.ui.activity.AISpiritActivity;
import com.brarelio.SmartMO.ui.activity.AddFileActivity;
import com.brarelio.SmartMO.ui.activity.ContactActivity;
import com.brarelio.SmartMO.ui.activity.ContactDetailActivity;
import com.brarelio.SmartMO.ui.activity.EditCommonExpressionsActivity;
import com.brarelio.SmartMO.ui.activity.FeatureIntroductionActivity;
import com.brarelio.SmartMO.ui.activity.FeatureIntroductionDetailActivity;
import com.brarelio.SmartMO.ui.activity.InputProcessActivity;
import com.brarelio.SmartMO.ui.activity.ManageCommonExpressionsActivity;
import com.brarelio.SmartMO.ui.activity.NotifyActivity;
import com.brarelio.SmartMO.ui.activity.NotifyDetailActivity;
import com.brarelio.SmartMO.ui.activity.PersonInfoActivity;
import com.brarelio.SmartMO.ui.activity.TaskDetailActivity;
import com.brarelio.SmartMO.ui.activity.TaskOperateActivity;
import com.brarelio.SmartMO.ui.activity.ViewReportDetailActivity;

import app.account.ApprovalCenterFragment;
import app.account.ContactFragment;
import app.account.FormListFragment;
import app.account.TaskListFragment;
import app.account.TextUpdateTask;
import app.account.ViewUpdateTask;
import app.account.WorkFragment;
import app.base.BaseActivity;
import app.binding.DatePickerDialogBinding;
import app.binding.NumberPickerDialogBinding;
import app.binding.ReportDetailBinding;
import app.binding.ScrollPageBinding;
import app.binding.TaskOperateBinding;
import app.dispatch.UiActionRunnable;
import app.ui.adapter.FormClickListener;
import app.ui.callbacks.MainUiTask;
import app.ui.callbacks.MultiCallback;
import app.ui.callbacks.PersonInfoDismissListener;
import app.ui.callbacks.PersonInfoHolder;
import app.ui.callbacks.TemplateItemClickListener;
import app.ui.callbacks.WeatherItemsUpdater;
import app.util.CommonUtils;
import app.util.ItemClickCallback;
import app.weather.request.CssUnitParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class ListItemClickListener extends ItemClickCallback {
   /**
    * Selects the branch in onItemClick; values 0 to 12 have their own cases and any other value
    * falls to the report-template branch.
    */
   public final int kind;
   /**
    * Its runtime type must match what the chosen kind casts it to, e.g. a MainUiTask for kinds 5
    * to 8, 10 and 11; a mismatch throws ClassCastException on the first click.
    */
   public final Object target;

   @Override
   public final void onItemClick(int position) {
      switch(this.kind) {
      case 0: {
         // The template list lives on the dialog's binding field; while it is null the click is
         // ignored, otherwise the row's id and question name go to the presenter, the search text
         // is cleared and the popup closes.
         TemplateItemClickListener listener = (TemplateItemClickListener)((ItemViewBinderFactory)this.target).binding;
         if (listener != null) {
            AIMatchAnswerModel item = (AIMatchAnswerModel)listener.items.get(position);
            AISpiritActivity container = listener.activity;
            ((AISpiritPresenter)container.presenter).askQuestion(item.getId(), item.getQuestionName());
            ((ScrollPageBinding)container.binding).searchField.setText("");
            container.dismissPopup();
         }

         return;
      }
      case 1: {
         // holder.owner is the approval screen and holder.extra the view that opened the popup;
         // the popup is closed before the filter changes.
         EmptyStateView holder = ((RecyclerBinderFactory)this.target).presenterHolder;
         if (holder != null) {
            ApprovalCenterFragment container = (ApprovalCenterFragment)holder.owner;
            container.popup.dismiss();
            String text;
            // The anchor view's id decides which filter the row belongs to: a match with this
            // fixed id stores position as selectedIndex and shows that sift's title, anything else
            // stores it as pendingCount and shows the matching tab's title.
            if (((View)holder.extra).getId() == 2131231176) {
               ApprovalCenterPresenter presenter = (ApprovalCenterPresenter)container.presenter;
               // With no owner the presenter keeps its old index, yet applyFilter below still
               // runs.
               if (presenter.getOwner() != null) {
                  presenter.selectedIndex = position;
                  ApprovalCenterFragment approveView = (ApprovalCenterFragment)presenter.getOwner();
                  text = ((ApprovalCenterSiftModel)presenter.sifts.get(presenter.selectedIndex)).getSelectTitle();
                  // The title update is posted through runOnUiThread with 0 here and 1 in the
                  // other branch, so the two filters use different TextUpdateTask kinds.
                  approveView.getActivity().runOnUiThread(new TextUpdateTask(approveView, text, 0));
               }
            } else {
               ApprovalCenterPresenter presenter = (ApprovalCenterPresenter)container.presenter;
               if (presenter.getOwner() != null) {
                  presenter.pendingCount = position;
                  ApprovalCenterFragment approveView = (ApprovalCenterFragment)presenter.getOwner();
                  text = ((ApprovalCenterSiftModel)presenter.tabs.get(presenter.pendingCount)).getSelectTitle();
                  approveView.getActivity().runOnUiThread(new TextUpdateTask(approveView, text, 1));
               }
            }

            // Runs for either filter once the index has been stored.
            container.applyFilter();
         }

         return;
      }
      case 2: {
         // dialog.owner holds the MultiCallback of the screen that opened the list; without it the
         // click neither dismisses nor fills anything.
         SelectionDialog dialog = (SelectionDialog)this.target;
         if (dialog.owner != null) {
            dialog.dismiss();
            MultiCallback adapter = (MultiCallback)dialog.owner;
            CommonExpressionsModel model = (CommonExpressionsModel)((List)dialog.items).get(position);
            // The callback's kind tells which screen to fill: 14 means a TaskOperateActivity, any
            // other value a ViewReportDetailActivity; in both the field is cleared before the
            // chosen expression's content is set.
            switch(adapter.kind) {
            case 14: {
               TaskOperateActivity taskOperate = (TaskOperateActivity)adapter.target;
               ((TaskOperateBinding)taskOperate.binding).contentField.getText().clear();
               ((TaskOperateBinding)taskOperate.binding).contentField.setText(model.getContent());
               break;
            }
            default: {
               ViewReportDetailActivity reportDetail = (ViewReportDetailActivity)adapter.target;
               ((ReportDetailBinding)reportDetail.binding).inputField.getText().clear();
               ((ReportDetailBinding)reportDetail.binding).inputField.setText(model.getContent());
               break;
            }
            }
         }

         return;
      }
      case 3: {
         // The dialog's data holds the menu models in extra and the TaskDetailActivity in owner; a
         // null holder ignores the click.
         EmptyStateView holder = (EmptyStateView)((ViewBindingFactory)this.target).data;
         if (holder != null) {
            ArrayList<OperateMoreModel> models = (ArrayList)holder.extra;
            TaskDetailActivity container = (TaskDetailActivity)holder.owner;
            // Rows are matched by comparing the model's title with fixed integer values, one per
            // action; a title matching none leaves the dialog open and does nothing.
            if (Objects.equals(((OperateMoreModel)models.get(position)).getTitle(), 2131689963)) {
               container.pickerDialog.dismiss();
               container.openInputProcess();
            } else if (Objects.equals(((OperateMoreModel)models.get(position)).getTitle(), 2131689508)) {
               container.pickerDialog.dismiss();
               // Unless the task detail type is "0", the add-file screen opens with the task id
               // and, once the detail has loaded, the detail serialized to JSON with Gson.
               if (!Objects.equals(container.taskDetailType, "0")) {
                  Intent intent = new Intent(container, AddFileActivity.class);
                  intent.putExtra("TASK_DETAIL_ID", container.taskDetailId);
                  TaskDetailPresenter presenter = (TaskDetailPresenter)container.presenter;
                  if (presenter.taskDetail != null) {
                     intent.putExtra("INTENT_DATA3", new com.google.gson.Gson().toJson(presenter.taskDetail));
                  }

                  container.startActivity(intent);
               } else {
                  // For type "0" no screen opens; instead the process id and the current node's
                  // editable fields are sent to the attachment-flag endpoint, and nothing is sent
                  // while the detail is still null.
                  TaskDetailPresenter presenter1 = (TaskDetailPresenter)container.presenter;
                  String taskId = container.taskDetailId;
                  TaskDetailModel taskDetail = presenter1.taskDetail;
                  if (taskDetail != null) {
                     ApiRequests request = (ApiRequests)presenter1.apiRequests;
                     String[] field = taskDetail.getCurrentNode().getProps().getEditFields();
                     TaskDetailResponseHandler resp = new TaskDetailResponseHandler(presenter1, 1);
                     HashMap params = CssUnitParser.mapOf("processInstanceId", taskId);
                     params.put("attachmentFieIds", field);
                     HttpClient.getInstance().request(request.client, "/v1/mobile/workspaceProcess/process/addAttachmentFlag", 2, params, 1, Object.class, true, true, Boolean.TRUE, resp);
                  }
               }
            } else if (Objects.equals(((OperateMoreModel)models.get(position)).getTitle(), 2131689538)) {
               container.pickerDialog.dismiss();
               // The two remaining actions both open the task operate screen, passing 0 for this
               // title and 1 for the next.
               TaskDetailActivity.startTaskOperate(container, 0);
            } else if (Objects.equals(((OperateMoreModel)models.get(position)).getTitle(), 2131689989)) {
               container.pickerDialog.dismiss();
               TaskDetailActivity.startTaskOperate(container, 1);
            }
         }

         return;
      }
      case 4: {
         UiActionRunnable runnable = (UiActionRunnable)this.target;
         // runnable.host is the feature list screen and runnable.argument the release list; the
         // detail screen gets only the row's notice id.
         Intent intent = new Intent((FeatureIntroductionActivity)runnable.host, FeatureIntroductionDetailActivity.class);
         intent.putExtra("INTENT_DATA1", ((ReleaseListModel)((List)runnable.argument).get(position)).getNoticeId());
         ((FeatureIntroductionActivity)runnable.host).startActivity(intent);
         return;
      }
      case 5: {
         MainUiTask task = (MainUiTask)this.target;
         CommonExpressionsModel model = (CommonExpressionsModel)((List)task.data).get(position);
         // Only expressions whose operate flag is "0" open the editor; clicks on any other row do
         // nothing.
         if (Objects.equals(model.getOperateFlag(), "0")) {
            ManageCommonExpressionsActivity management = (ManageCommonExpressionsActivity)task.target;
            Intent intent = new Intent(management, EditCommonExpressionsActivity.class);
            // The editor gets the "EDIT" marker and the whole model as extras.
            intent.putExtra("INTENT_DATA1", "EDIT");
            intent.putExtra("INTENT_DATA2", model);
            management.startActivity(intent);
         }

         return;
      }
      case 6: {
         MainUiTask task = (MainUiTask)this.target;
         // The detail screen gets the list's notice type together with the clicked notice's id.
         Intent intent = new Intent((NotifyActivity)task.target, NotifyDetailActivity.class);
         intent.putExtra("NOTICE_TYPE", ((NotifyActivity)task.target).noticeType);
         intent.putExtra("INTENT_DATA1", ((NoticeModel)((List)task.data).get(position)).getNoticeId());
         ((NotifyActivity)task.target).startActivity(intent);
         return;
      }
      case 7: {
         MainUiTask task = (MainUiTask)this.target;
         PersonInfoActivity container = (PersonInfoActivity)task.target;
         // A birth row opens a date picker and a political row a value picker; other rows are
         // ignored, as is a click while the matching dialog is already stored on the activity.
         if (((PersonInfoListModel)((ArrayList)task.data).get(position)).isBirth()) {
            if (container.avatarView == null) {
               ViewBindingFactory select = new ViewBindingFactory(container, 0);
               // Three listeners share this dialog: kinds 0 and 1 only dismiss it, and kind 2 on
               // the confirm text writes the picked date back through the holder attached below.
               n0.a safeClick = select.binding;
               ((DatePickerDialogBinding)safeClick).cancelButton.setOnClickListener(new DatePickerClickListener(select, 0));
               ((TextView)((DatePickerDialogBinding)safeClick).headerBar.cancelText).setOnClickListener(new DatePickerClickListener(select, 1));
               ((TextView)((DatePickerDialogBinding)safeClick).headerBar.confirmText).setOnClickListener(new DatePickerClickListener(select, 2));
               ((DatePickerDialogBinding)safeClick).yearPicker.setMinValue(1900);
               ((DatePickerDialogBinding)safeClick).yearPicker.setMaxValue(2100);
               // The year picker spans 1900 to 2100 and, like month and day, starts at today's
               // date.
               Calendar calendar = Calendar.getInstance();
               int currentYear = calendar.get(1);
               ((DatePickerDialogBinding)safeClick).yearPicker.setValue(currentYear);
               ((DatePickerDialogBinding)safeClick).monthPicker.setMinValue(1);
               ((DatePickerDialogBinding)safeClick).monthPicker.setMaxValue(12);
               ((DatePickerDialogBinding)safeClick).monthPicker.setFormatter(2131689854);
               // Calendar months are zero-based, so March gives 2 + 1 = 3, inside the picker's 1
               // to 12 range.
               int currentMonth = calendar.get(2) + 1;
               ((DatePickerDialogBinding)safeClick).monthPicker.setValue(currentMonth);
               select.updateMaxDay(currentMonth);
               ((DatePickerDialogBinding)safeClick).dayPicker.setValue(calendar.get(5));
               ((DatePickerDialogBinding)safeClick).dayPicker.setFormatter(2131689854);
               ((DatePickerDialogBinding)safeClick).monthPicker.setOnValueChangedListener(new v_2(13, select));
               // Storing the dialog on avatarView is what makes the null check above block a
               // second picker.
               container.avatarView = select;
               select.show();
               container.avatarView.setOnDismissListener(new PersonInfoDismissListener(container, 1));
               // The holder is attached after show(); DatePickerClickListener kind 2 reads it as
               // dialog.data and skips the update while it is null.
               container.avatarView.data = new PersonInfoHolder(container, position);
            }
         } else if (((PersonInfoListModel)((ArrayList)task.data).get(position)).isPolitical()) {
            PersonInfoListPresenter presenter2 = (PersonInfoListPresenter)container.presenter;
            // The picker lists presenter2.selectedItems, and the same list is set as the dialog's
            // owner and given to the confirm listener.
            ArrayList arrayList = presenter2.selectedItems;
            String politicalItem = ((PersonInfoListModel)((ArrayList)task.data).get(position)).getContent();
            int defaultIndex = 0;

            // index of the current value among the dictionary entries, 0 if not found
            int flag;
            // E.g. with labels [A, B, C] and current content B the loop stops at index 1.
            for(flag = 0; defaultIndex < presenter2.pendingItems.size(); ++defaultIndex) {
               if (Objects.equals(((DictModel)presenter2.pendingItems.get(defaultIndex)).getDictLabel(), politicalItem)) {
                  flag = defaultIndex;
                  break;
               }
            }

            if (container.infoView == null) {
               SelectionDialog select = new SelectionDialog(container);
               n0.a safeClick = select.binding;
               select.owner = arrayList;
               ((NumberPickerDialogBinding)safeClick).cancelButton.setOnClickListener(new DismissClickListener(select, 0));
               ((TextView)((NumberPickerDialogBinding)safeClick).headerBar.cancelText).setOnClickListener(new DismissClickListener(select, 1));
               ((TextView)((NumberPickerDialogBinding)safeClick).headerBar.confirmText).setOnClickListener(new FormClickListener(select, arrayList, 5));
               // On an empty list the picker's range and starting value are left unset; with 4
               // items it spans 0 to 3 and starts at flag.
               if (!CommonUtils.isListEmpty(arrayList)) {
                  ((NumberPickerDialogBinding)safeClick).valuePicker.setMinValue(0);
                  ((NumberPickerDialogBinding)safeClick).valuePicker.setMaxValue(arrayList.size() - 1);
                  ((NumberPickerDialogBinding)safeClick).valuePicker.setValue(flag);
                  ((NumberPickerDialogBinding)safeClick).valuePicker.setFormatter(new v_2(14, select));
               }

               container.infoView = select;
               container.infoView.show();
               container.infoView.setOnDismissListener(new PersonInfoDismissListener(container, 0));
               // The PersonInfoHolder goes into items here, while the date picker keeps it in
               // data.
               container.infoView.items = new PersonInfoHolder(container, position);
            }
         }

         return;
      }
      case 8: {
         MainUiTask task = (MainUiTask)this.target;
         TaskOperateActivity taskOperate = (TaskOperateActivity)task.target;
         // The row's file URL is previewed with the API requests object of the activity's
         // presenter.
         CommonUtils.previewFile(((FilePickerModel)((ArrayList)task.data).get(position)).getUrl(), (ApiRequests)((TaskOperatePresenter)((BaseActivity)taskOperate).presenter).apiRequests);
         return;
      }
      case 9: {
         // target is a WeatherItemsUpdater here, and the row choice is handed straight to the
         // weather presenter by position.
         WeatherItemsUpdater container = (WeatherItemsUpdater)this.target;
         ((WeatherPresenter)container.activity.presenter).selectItem(position);
         return;
      }
      case 10: {
         TaskListFragment taskListFragment = (TaskListFragment)((MainUiTask)this.target).target;
         // Both ids are read from the presenter's records at the same position, along with the
         // fragment's list type; the last argument is false.
         CommonUtils.openTaskDetail(taskListFragment.getActivity(), ((TaskListModel.Records)((TaskListPresenter)taskListFragment.presenter).records.get(position)).getProcessInstanceId(), ((TaskListModel.Records)((TaskListPresenter)taskListFragment.presenter).records.get(position)).getTaskId(), taskListFragment.listType, false);
         return;
      }
      case 11: {
         ContactFragment container = (ContactFragment)((MainUiTask)this.target).target;
         ContactSelectPresenter presenter1 = (ContactSelectPresenter)container.presenter;
         ContactModel pending = presenter1.pendingContact;
         // Rows come from pendingContact's children when it is set, otherwise from
         // currentContact's children.
         ContactModel contact = (ContactModel)(pending == null ? presenter1.currentContact : pending).getChildren().get(position);
         // A "user" row opens the contact detail by id; any other type opens another
         // ContactActivity for result with request code 0, passing the whole model; both carry the
         // fragment's select, department-select and multi-select flags.
         if (Objects.equals(contact.getType(), "user")) {
            Intent intent = new Intent(container.getActivity(), ContactDetailActivity.class);
            intent.putExtra("CONTACT_DETAIL_USERID", contact.getId());
            intent.putExtra("CONTACT_SELECT", container.selectMode);
            intent.putExtra("CONTACT_DEPTSELECT", container.deptSelect);
            intent.putExtra("CONTACT_MULPITLE", container.multiSelect);
            container.startActivity(intent);
         } else {
            Intent intent = new Intent(container.getActivity(), ContactActivity.class);
            intent.putExtra("CONTACT_MODEL", contact);
            intent.putExtra("CONTACT_SELECT", container.selectMode);
            intent.putExtra("CONTACT_MULPITLE", container.multiSelect);
            intent.putExtra("CONTACT_DEPTSELECT", container.deptSelect);
            container.startActivityForResult(intent, 0);
         }

         return;
      }
      case 12: {
         ViewUpdateTask task = (ViewUpdateTask)this.target;
         // The favorites payload's rows are the list, and the chosen work item is opened by a
         // static WorkFragment helper.
         WorkItemModel workItem = (WorkItemModel)((FavoritesModel)task.payload).getRows().get(position);
         WorkFragment.openWorkItem((WorkFragment)task.target, workItem);
         return;
      }
      default: {
         ViewUpdateTask task = (ViewUpdateTask)this.target;
         String templateId = ((ReportTemplateModel)((List)task.payload).get(position)).getTemplateId();
         // TextUtils.isEmpty also covers a null template id, so rows without one do nothing.
         if (!TextUtils.isEmpty(templateId)) {
            FormListFragment formFragment = (FormListFragment)task.target;
            Intent intent = new Intent(formFragment.getActivity(), InputProcessActivity.class);
            intent.putExtra("TEMPLATEID", templateId);
            intent.putExtra("INTENT_DATA4", true);
            formFragment.getActivity().startActivity(intent);
         }
         return;
      }
      }

   }

   public ListItemClickListener(int kind, Object target) {
      super();
      this.kind = kind;
      this.target = target;
   }
}
