/*
 * Handles one element per call, and the mode decides what to do with it. Mode 0 checks an approval
 * condition and appends exactly one Boolean to results, so results follows the visiting order.
 * Other modes react only to the form item titled 请假说明. While a user session exists, they request
 * the task starter's vacation data and pass results, the context list and the item to a
 * BannerViewBinder callback.
 */
package com.brarelio.SmartMO.presenter;

import android.text.TextUtils;

import com.brarelio.SmartMO.model.ApprovalProcessNodeListPropsModel;
import com.brarelio.SmartMO.model.FormItemsModel;
import com.brarelio.SmartMO.model.RemainingAnnualLeaveModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;

import mvp.BasePresenter;
import session.UserSession;
import app.weather.request.BannerViewBinder;
import text.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.function.Consumer;

public final class FormItemConsumer implements Consumer {
	public final BasePresenter presenter;
	public final ArrayList results;
	public final Object context;
	public final int mode;

	public FormItemConsumer(BasePresenter basePresenter, ArrayList results, Object context, int mode) {
		this.mode = mode;
		presenter = basePresenter;
		this.results = results;
		this.context = context;
	}

	@Override
	public void accept(Object one) {
		switch (mode) {
			case 0:
				ApprovalProcessNodeListPropsModel.Groups.Conditions conditions = (ApprovalProcessNodeListPropsModel.Groups.Conditions) one;
				// A condition without values restricts nothing, so it counts as met.
				if (conditions.getValue() == null || conditions.getValue().length == 0) {
					results.add(true);
				} else if (Objects.equals(conditions.getId(), "APPLICANT_RANK_REQUIREMENTS")) {
					if (((InputProcessPresenter) presenter).inputDetail.getPositionLevel() != null) {
						String levelName = ((InputProcessPresenter) presenter).inputDetail.getPositionLevel().getLevelName();
						if (levelName != null) {
							results.add(InputProcessPresenter.matchCondition(levelName, conditions));
						} else {
							results.add(false);
						}
					} else {
						results.add(false);
					}
				} else {
					// Other conditions compare, as text, the form value stored under the
					// condition's id; a null map or an absent value fails.
					HashMap values = (HashMap) context;
					if (values != null) {
						Object value = values.get(conditions.getId());
						if (value != null) {
							results.add(InputProcessPresenter.matchCondition(String.valueOf(value), conditions));
						} else {
							results.add(false);
						}
					} else {
						results.add(false);
					}
				}
				break;
			default:
				FormItemsModel item = (FormItemsModel) one;
				TaskDetailPresenter formPresenter = (TaskDetailPresenter) presenter;
				if (Objects.equals(item.getTitle(), "请假说明")) {
					ArrayList contextList = (ArrayList) context;
					if (UserSession.current != null) {
						ApiRequests api = (ApiRequests) formPresenter.api;
						// A user id of 42, for example, gives the path /v1/mobile/vacation/42.
						String userId = String.valueOf(formPresenter.taskDetail.getStartUser().getUserId());
						BannerViewBinder handler = new BannerViewBinder(formPresenter, results, contextList, item, 7);
						HttpClient.getInstance()
								.get(api.client, StringUtils.concat("/v1/mobile/vacation/", userId), true, RemainingAnnualLeaveModel.class,
								handler);
					}
				}
				break;
		}
	}
}
