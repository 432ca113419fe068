/*
 * Routes network results back to a FormPresenter. Mode 0 handles the remaining annual leave
 * response by passing its value to applyLeaveReason, and it ignores failures. Any other mode
 * handles a file result by posting a MainUiTask to the UI thread, and shows errors and non-200
 * responses through the view.
 */
package com.brarelio.SmartMO.presenter;

import androidx.fragment.app.Fragment;

import com.brarelio.SmartMO.model.FilePickerModel;
import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.model.RemainingAnnualLeaveModel;
import com.brarelio.SmartMO.net.ResultCallback;

import app.account.FormFragment;
import app.ui.callbacks.MainUiTask;
import ui.BaseFragment;

import java.io.IOException;

public final class PresenterCallback implements ResultCallback {
	public final int mode;
	public final FormPresenter presenter;

	public PresenterCallback(FormPresenter presenter, int mode) {
		this.mode = mode;
		this.presenter = presenter;
	}

	@Override
	public void onSuccess2(Object obj) {
		switch (mode) {
			case 0: {
				RemainingAnnualLeaveModel remainingAnnualLeaveModel = (RemainingAnnualLeaveModel) obj;
				// A null response leaves the leave description untouched rather than clearing it.
				if (remainingAnnualLeaveModel != null) {
					String remainingAnnualLeave = remainingAnnualLeaveModel.getRemainingAnnualLeave();
					presenter.applyLeaveReason(remainingAnnualLeave);
				}
				return;
			}
			default: {
				FilePickerModel filePickerModel = (FilePickerModel) obj;
				if (presenter.getView() != null) {
					Fragment fragment = (FormFragment) presenter.getView();
					fragment.getActivity().runOnUiThread(new MainUiTask(fragment, filePickerModel, 27));
				}
				return;
			}
		}
	}

	@Override
	public void onError(IOException e) {
		switch (mode) {
			case 0:
				break;
			default:
				if (presenter.getView() != null) {
					// The exception message is shown as is, even when it is null.
					String message = e.getMessage();
					((BaseFragment) presenter.getView()).showErrorMessage(message);
				}
				break;
		}
	}

	@Override
	public void onModelResult(NetBaseModel model) {
		switch (mode) {
			case 0:
				break;
			default:
				// Any code other than 200 shows the model's msg as an error.
				if (model.getCode() != 200) {
					if (presenter.getView() != null) {
						String message = model.getMsg();
						((BaseFragment) presenter.getView()).showErrorMessage(message);
					}
				}
				break;
		}
	}
}
