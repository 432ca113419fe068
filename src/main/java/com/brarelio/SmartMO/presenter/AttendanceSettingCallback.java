/*
 * Handles attendance-setting responses for one presenter. Mode 0 receives the config, stores it
 * and turns it into toggle rows for the activity. Any other mode treats the response as a finished
 * change and requests the config again, and that request lands back in mode 0. The type field
 * decides which rows are built, and it is passed through the reload so the same row set comes
 * back. Errors and plain model results are ignored in every mode.
 */
package com.brarelio.SmartMO.presenter;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.AttendanceSettingConfigModel;
import com.brarelio.SmartMO.model.ItemAttendanceSettingModel;
import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.ui.activity.AttendanceSettingActivity;

import attendance.PunchType;
import contract.AttendanceSettingView;
import app.dispatch.UiActionRunnable;
import app.push.SelectedContacts;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public final class AttendanceSettingCallback implements ResultCallback {

    public final AttendanceSettingPresenter presenter;
    /**
     * 1 builds the automatic-punch rows and 2 the reminder rows; any other value yields an empty
     * list that is still posted to the activity.
     */
    public final int type;
    public final int mode;

    public AttendanceSettingCallback(AttendanceSettingPresenter presenter, int type, int mode) {
        this.presenter = presenter;
        this.type = type;
        this.mode = mode;
    }

    @Override
    public void onSuccess2(Object data) {
        switch (mode){
            case 0:
                AttendanceSettingConfigModel c = (AttendanceSettingConfigModel) data;
                // The shared copy is updated before the view check, so it changes even when no
                // activity is attached, whereas presenter.config is only set when one is.
                SelectedContacts.punchConfig = c;
                AttendanceSettingPresenter presenter = this.presenter;
                AttendanceSettingView view = (AttendanceSettingView) presenter.getView();
                if (view == null) return;
                AttendanceSettingActivity v = (AttendanceSettingActivity) view;
                // Must be assigned before the rows are built, since every condition below reads
                // presenter.config rather than the local c.
                presenter.config = c;
                ArrayList<ItemAttendanceSettingModel> models = new ArrayList<>();
                if(this.type == 1){
                    
                    // Each row appears only when its show flag is set. Its switch is on only when
                    // the stored value equals the string "1", so null or any other value, such as
                    // "0" or "true", shows it off.
                    if( presenter.config.isShowAutoPunchOnBtn() ){
                        ItemAttendanceSettingModel itemModel = new ItemAttendanceSettingModel();
                        itemModel.setTitle(v.getString(R.string.auto_on));
                        itemModel.setOpen(Objects.equals(presenter.config.getAutoPunchOn(), "1"));
                        itemModel.setItemAttendanceSettingType(PunchType.AutoPunchOn);
                        models.add(itemModel);
                    }
                    if( presenter.config.isShowAutoPunchOffBtn() ){
                        ItemAttendanceSettingModel itemModel = new ItemAttendanceSettingModel();
                        itemModel.setTitle(v.getString(R.string.auto_off));
                        itemModel.setOpen(Objects.equals(presenter.config.getAutoPunchOff(), "1"));
                        itemModel.setItemAttendanceSettingType(PunchType.AutoPunchOff);
                        models.add(itemModel);
                    }
                    if( presenter.config.isShowAutoPunchVoiceBtn() ){
                        ItemAttendanceSettingModel itemModel = new ItemAttendanceSettingModel();
                        itemModel.setTitle(v.getString(R.string.auto_voice));
                        itemModel.setOpen(Objects.equals(presenter.config.getAutoPunchVoice(), "1"));
                        itemModel.setItemAttendanceSettingType(PunchType.AutoPunchVoice);
                        models.add(itemModel);
                    }
                }else if(this.type == 2 ){
                    
                    if( presenter.config.isShowRemindOnBtn() ){
                        ItemAttendanceSettingModel itemModel = new ItemAttendanceSettingModel();
                        itemModel.setTitle(v.getString(R.string.on_duty_reminder));
                        // The subtitle is a format string filled with the on-duty remind code from
                        // the config.
                        itemModel.setSubTitle(v.getString(2131689667, presenter.config.getPunchOnRemindCode()));
                        itemModel.setOpen(Objects.equals(presenter.config.getRemindOn(), "1"));
                        itemModel.setItemAttendanceSettingType(PunchType.RemindOn);
                        
                        models.add(itemModel);
                    }
                    if( presenter.config.isShowRemindOffBtn() ){
                        ItemAttendanceSettingModel itemModel = new ItemAttendanceSettingModel();
                        itemModel.setTitle(v.getString(R.string.off_duty_reminder));
                        // Same pattern as the on-duty row, filled with the off-duty remind code.
                        itemModel.setSubTitle(v.getString(2131689662, presenter.config.getPunchOffRemindCode()));
                        itemModel.setOpen(Objects.equals(presenter.config.getRemindOff(), "1"));
                        itemModel.setItemAttendanceSettingType(PunchType.RemindOff);
                        
                        models.add(itemModel);
                    }
                    if( presenter.config.isShowPunchRemindVoiceBtn() ){
                        ItemAttendanceSettingModel itemModel = new ItemAttendanceSettingModel();
                        itemModel.setTitle(v.getString(R.string.reminder_voice));
                        itemModel.setOpen(Objects.equals(presenter.config.getPunchRemindVoice(), "1"));
                        itemModel.setItemAttendanceSettingType(PunchType.PunchRemindVoice);
                        models.add(itemModel);
                    }
                }
                // Rows are posted in the order they were added, with action code 17, on the
                // activity's UI thread.
                v.runOnUiThread(new UiActionRunnable(v, models, 17, false));
                break;
            default:
                AttendanceSettingConfigModel model = (AttendanceSettingConfigModel) data;
                // groupId is the one stored by the last loadSettingConfig call. The reload creates
                // a fresh mode-0 callback with this instance's type, so the list is rebuilt for
                // the same row set.
                String groupId = this.presenter.groupId;
                this.presenter.loadSettingConfig(this.type, groupId);
                break;
        }
    }

    @Override
    public void onError(IOException e) {
        switch (mode){
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void onModelResult(NetBaseModel model) {
        switch (mode){
            case 0:
                break;
            default:
                break;
        }
    }
}
