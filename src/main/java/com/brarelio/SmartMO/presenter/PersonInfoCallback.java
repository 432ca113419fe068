/*
 * A network ResultCallback for PersonInfoListPresenter whose reaction depends on kind. In
 * onSuccess2, kind 0 stores the received profile, starts a dictionary request handled by a kind 2
 * callback, and fills the presenter's ten-row item list before passing it to MainUiTask on the UI
 * thread. Kind 2 stores that dictionary list, resets the selection and passes each entry to
 * ResultDispatchConsumer. In onModelResult, only kind 1 acts: on code 200 it shows the server
 * message, closes PersonInfoActivity and posts PersonInfoUpdatedEvent. onError does nothing for
 * any kind.
 */
package com.brarelio.SmartMO.presenter;

import toast.ToastUtil;
import android.app.Activity;

import app.ui.callbacks.MainUiTask;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.model.PersonInfoListModel;
import com.brarelio.SmartMO.model.PersonInfoModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.ui.activity.PersonInfoActivity;
import contract.PersonInfoView;
import org.greenrobot.eventbus.EventBus;
import events.PersonInfoUpdatedEvent;
import mvp.BasePresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PersonInfoCallback implements ResultCallback {
    /**
     * 0, 1 and 2 are the values this file itself creates. Other values fall to each switch's
     * default branch, which in onSuccess2 is kind 2's handling.
     */
    public final int kind;
    public final PersonInfoListPresenter presenter;

    public PersonInfoCallback(PersonInfoListPresenter personInfoListPresenter, int i) {
        this.kind = i;
        this.presenter = personInfoListPresenter;
    }

    @Override // com.brarelio.SmartMO.net.ResultCallback
    public final void onError(IOException error) {
        int i = this.kind;
    }

    @Override // com.brarelio.SmartMO.net.ResultCallback
    public final void onModelResult(NetBaseModel model) {
        int i = this.kind;
        switch (i) {
            case 0:
                return;
            case 1:
                BasePresenter basePresenter = this.presenter;
                // Stops once the view is detached or when the server code is anything but 200.
                if (basePresenter.getView() == null || model.getCode() != 200) {
                    return;
                }
                PersonInfoActivity personInfoActivity = (PersonInfoActivity) ((PersonInfoView) basePresenter.getView());
                String msg = model.getMsg();
                ToastUtil.show(msg);
                // The activity is finished first, and then the update is announced through the
                // default EventBus.
                personInfoActivity.finish();
                EventBus.getDefault().post(new PersonInfoUpdatedEvent());
                return;
            default:
                return;
        }
    }

    @Override // com.brarelio.SmartMO.net.ResultCallback
    public final void onSuccess2(Object data) {
        switch (this.kind) {
            case 0:
                // builds the ten rows of the person info list
                PersonInfoModel personInfoModel = (PersonInfoModel) data;
                PersonInfoListPresenter personInfoListPresenter = this.presenter;
                // When the view is gone, nothing is done, not even storing the profile.
                if (personInfoListPresenter.getView() != null) {
                    personInfoListPresenter.personInfo = personInfoModel;
                    ((ApiRequests) personInfoListPresenter.model).getDictByType("employee_roster_POLITICAL", new PersonInfoCallback(personInfoListPresenter, 2));
                    // Ten null slots are created once so that rows can be replaced by index with
                    // set, which would throw on a shorter list. Later profiles reuse the list and
                    // overwrite the same positions.
                    if (personInfoListPresenter.items == null) {
                        List nCopies = Collections.nCopies(10, null);
                        personInfoListPresenter.items = new ArrayList<>(nCopies);
                    }
                    // Row order is fixed: 0 nickname, 1 name pinyin, 2 English name, 3 political
                    // status, 4 phone, 5 email, 6 hire date, 7 post, 8 birth date, 9 sex.
                    PersonInfoListModel personInfoListModel = new PersonInfoListModel(((PersonInfoActivity) ((PersonInfoView) personInfoListPresenter.getView())).getString(R.string.employee_roster1), personInfoModel.getNickName(), false, false, "");
                    personInfoListPresenter.items.set(0, personInfoListModel);
                    // This row's value is null. It carries the surname and given-name pinyin in
                    // separate fields instead.
                    PersonInfoListModel personInfoListModel2 = new PersonInfoListModel(((PersonInfoActivity) ((PersonInfoView) personInfoListPresenter.getView())).getString(R.string.employee_under_the_name), null, true, true, "");
                    personInfoListModel2.setSurnamePinyin(personInfoModel.getSurnamePinyin());
                    personInfoListModel2.setGivenNamePinyin(personInfoModel.getGivenNamePinyin());
                    personInfoListPresenter.items.set(1, personInfoListModel2);
                    PersonInfoListModel personInfoListModel3 = new PersonInfoListModel(((PersonInfoActivity) ((PersonInfoView) personInfoListPresenter.getView())).getString(R.string.employee_roster2), personInfoModel.getEnglishName(), true, false, ((PersonInfoActivity) ((PersonInfoView) personInfoListPresenter.getView())).getString(R.string.please_enter));
                    personInfoListPresenter.items.set(2, personInfoListModel3);
                    PersonInfoListModel personInfoListModel4 = new PersonInfoListModel(((PersonInfoActivity) ((PersonInfoView) personInfoListPresenter.getView())).getString(R.string.employee_roster3), personInfoModel.getPolitical(), false, false, ((PersonInfoActivity) ((PersonInfoView) personInfoListPresenter.getView())).getString(R.string.please_select));
                    personInfoListModel4.markPolitical();
                    personInfoListPresenter.items.set(3, personInfoListModel4);
                    PersonInfoListModel personInfoListModel5 = new PersonInfoListModel(((PersonInfoActivity) ((PersonInfoView) personInfoListPresenter.getView())).getString(R.string.employee_roster4), personInfoModel.getPhonenumber(), true, false, ((PersonInfoActivity) ((PersonInfoView) personInfoListPresenter.getView())).getString(R.string.please_enter_phone));
                    personInfoListPresenter.items.set(4, personInfoListModel5);
                    PersonInfoListModel personInfoListModel6 = new PersonInfoListModel(((PersonInfoActivity) ((PersonInfoView) personInfoListPresenter.getView())).getString(R.string.employee_roster5), personInfoModel.getEmail(), true, false, ((PersonInfoActivity) ((PersonInfoView) personInfoListPresenter.getView())).getString(R.string.please_select_email));
                    personInfoListPresenter.items.set(5, personInfoListModel6);
                    PersonInfoListModel personInfoListModel7 = new PersonInfoListModel(((PersonInfoActivity) ((PersonInfoView) personInfoListPresenter.getView())).getString(R.string.employee_roster6), personInfoModel.getHireDate(), false, false, "");
                    personInfoListPresenter.items.set(6, personInfoListModel7);
                    PersonInfoListModel personInfoListModel8 = new PersonInfoListModel(((PersonInfoActivity) ((PersonInfoView) personInfoListPresenter.getView())).getString(R.string.employee_roster7), personInfoModel.getPostName(), false, false, "");
                    personInfoListPresenter.items.set(7, personInfoListModel8);
                    PersonInfoListModel personInfoListModel9 = new PersonInfoListModel(((PersonInfoActivity) ((PersonInfoView) personInfoListPresenter.getView())).getString(R.string.employee_roster8), personInfoModel.getBirthDate(), false, false, ((PersonInfoActivity) ((PersonInfoView) personInfoListPresenter.getView())).getString(R.string.please_select_birth));
                    personInfoListModel9.markBirth();
                    personInfoListPresenter.items.set(8, personInfoListModel9);
                    // Sex "0" shows the male label. Any other value, including null, shows the
                    // female label.
                    PersonInfoListModel personInfoListModel10 = new PersonInfoListModel(((PersonInfoActivity) ((PersonInfoView) personInfoListPresenter.getView())).getString(R.string.employee_roster9), "0".equals(personInfoModel.getSex()) ? ((PersonInfoActivity) ((PersonInfoView) personInfoListPresenter.getView())).getString(R.string.male) : ((PersonInfoActivity) ((PersonInfoView) personInfoListPresenter.getView())).getString(R.string.female), false, false, "");
                    personInfoListPresenter.items.set(9, personInfoListModel10);
                    Activity activity = (PersonInfoActivity) ((PersonInfoView) personInfoListPresenter.getView());
                    // runOnUiThread hands the filled list to MainUiTask kind 10 on the main
                    // thread.
                    activity.runOnUiThread(new MainUiTask(activity, personInfoListPresenter.items, 10));
                    return;
                }
                return;
            case 1:
                // The success payload for kind 1 is read but not used.
                String message = (String) data;
                return;
            default:
                // The dictionary list replaces pendingItems, and selectedItems is reset to an
                // empty list before the loop. That way ResultDispatchConsumer kind 6 starts each
                // pass from an empty selection.
                List list = (List) data;
                PersonInfoListPresenter personInfoListPresenter2 = this.presenter;
                personInfoListPresenter2.pendingItems = list;
                personInfoListPresenter2.selectedItems = new ArrayList();
                personInfoListPresenter2.pendingItems.forEach(new ResultDispatchConsumer(6, this));
                return;
        }
    }
}
