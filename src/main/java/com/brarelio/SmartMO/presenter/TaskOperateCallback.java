/*
 * Handles the responses to a TaskOperatePresenter's requests, with mode choosing the action. Mode
 * 0 turns the input detail's formItems JSON into form items, stores them on the presenter and
 * shows them; mode 3 shows a received contact list. Modes 1, 2, 4 and higher post a
 * DetailRefreshEvent on the default EventBus and then navigate, modes 1 and 2 with navigator mode
 * 0 and the rest with mode 1. Every branch acts only while the presenter has a view, and all UI
 * work runs through runOnUiThread.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.model.InputDetailModel;
import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.ui.activity.TaskOperateActivity;

import event.DetailRefreshEvent;
import app.ui.callbacks.TaskOperateNavigator;
import app.ui.callbacks.TaskOperateShowRunnable;

import java.io.IOException;
import java.util.List;

public final class TaskOperateCallback implements ResultCallback {
	public final int mode;
	public final TaskOperatePresenter presenter;

	public TaskOperateCallback(TaskOperatePresenter presenter, int mode) {
		this.mode = mode;
		this.presenter = presenter;
	}

	@Override
	public void onSuccess2(Object obj) {
		switch (mode) {
			case 0:
				InputDetailModel inputDetailModel = (InputDetailModel) obj;
				if (presenter.getView() != null) {
					String formItems = inputDetailModel.getFormItems();
					com.google.gson.Gson jsonHelper = new com.google.gson.Gson();
					// The type token supplies the generic List<FormItemsModel> type; selectedItems
					// is replaced only when a view is attached.
					presenter.selectedItems = (List) jsonHelper.fromJson(formItems, new FormItemsListTypeToken().getType());
					TaskOperateActivity agreeActivity = (TaskOperateActivity) presenter.getView();
					agreeActivity.runOnUiThread(new TaskOperateShowRunnable(agreeActivity, presenter.selectedItems, 1));
				}
				break;
			case 1:
				if (presenter.getView() != null) {
					org.greenrobot.eventbus.EventBus.getDefault().post(new DetailRefreshEvent());
					TaskOperateActivity checkActivity = (TaskOperateActivity) presenter.getView();
					checkActivity.runOnUiThread(new TaskOperateNavigator(checkActivity, 0));

				}
				break;
			case 2:
				if (presenter.getView() != null) {
					org.greenrobot.eventbus.EventBus.getDefault().post(new DetailRefreshEvent());
					TaskOperateActivity agreeActivity = (TaskOperateActivity) presenter.getView();
					agreeActivity.runOnUiThread(new TaskOperateNavigator(agreeActivity, 0));
				}
				break;
			case 3:
				// Here the result is itself the list to show, unlike mode 0, which parses JSON.
				List selectedContacts = (List) obj;
				if (presenter.getView() != null) {
					TaskOperateActivity transferTaskActivity = (TaskOperateActivity) presenter.getView();
					transferTaskActivity.runOnUiThread(new TaskOperateShowRunnable(transferTaskActivity, selectedContacts, 0));
				}
				break;
			case 4:
				if (presenter.getView() != null) {
					org.greenrobot.eventbus.EventBus.getDefault().post(new DetailRefreshEvent());
					TaskOperateActivity rejectTaskActivity = (TaskOperateActivity) presenter.getView();
					rejectTaskActivity.runOnUiThread(new TaskOperateNavigator(rejectTaskActivity, 1));
				}
				break;
			default:
				if (presenter.getView() != null) {
					org.greenrobot.eventbus.EventBus.getDefault().post(new DetailRefreshEvent());
					TaskOperateActivity submitTaskActivity = (TaskOperateActivity) presenter.getView();
					submitTaskActivity.runOnUiThread(new TaskOperateNavigator(submitTaskActivity, 1));
				}
				break;
		}
	}

	/**
	 * Failures and model results are both ignored in every mode, so a failed request leaves the
	 * screen unchanged.
	 */
	@Override
	public void onError(IOException e) {
	}

	@Override
	public void onModelResult(NetBaseModel model) {
	}
}
