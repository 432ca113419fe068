/*
 * Handles a click in a nested child list whose parent row position was captured when the handler
 * was made, reaching the data through the adapter passed as target. Kind selects both how target
 * is cast and what the click does. The parent position indexes the outer data, and the click's
 * childPosition indexes that row's nested list. Each branch first checks that the adapter's
 * callback object is present and does nothing when it is null.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;

import app.account.WorkFragment;
import app.ui.callbacks.MainUiTask;
import app.ui.callbacks.MultiCallback;
import app.ui.callbacks.TabItemBinder;
import app.util.CommonUtils;
import app.util.ItemClickCallback;

import com.brarelio.SmartMO.model.AIMatchAnswerModel;
import com.brarelio.SmartMO.model.AISpiritChatModel;
import com.brarelio.SmartMO.model.MedalHeaderModel;
import com.brarelio.SmartMO.model.MedalListModel;
import com.brarelio.SmartMO.model.VoiceListModel;
import com.brarelio.SmartMO.model.WorkAllModel;
import com.brarelio.SmartMO.model.WorkItemModel;
import com.brarelio.SmartMO.presenter.AISpiritPresenter;
import com.brarelio.SmartMO.presenter.ListPresenter;
import com.brarelio.SmartMO.presenter.ModelUpdateConsumer;
import com.brarelio.SmartMO.ui.activity.AISpiritActivity;
import com.brarelio.SmartMO.ui.activity.ManageVoiceActivity;
import com.brarelio.SmartMO.ui.activity.MedalDetailActivity;
import com.brarelio.SmartMO.ui.activity.MyMedalActivity;
import com.brarelio.SmartMO.ui.views.EmptyStateView;

import java.util.ArrayList;
import java.util.List;

/**
 * ItemClickCallback subclass that captures a parent item position and
 * dispatches to kind-specific handling via the kind field.
 *
 * kind=0 — AI spirit chat: asks the clicked matched question
 * kind=1 — medal list: opens MedalDetailActivity
 * kind=2 — voice list: selects and plays the clicked voice
 * other  — work list: opens the clicked work item
 */
public final class ChildClickHandler extends ItemClickCallback {

    /**
     * Index of the parent row in the outer list, fixed at creation. AdapterBinder sets a new
     * handler on each bind, so the index stays current there.
     */
    public final int position;
    /**
     * Cast per kind: AdapterBinder for 0, DetailCardAdapter for 1 and 2, DayRecordAdapter
     * otherwise. A mismatched kind and target fails with ClassCastException at click time.
     */
    public final Object target;
    public final int kind;

    public ChildClickHandler(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onItemClick(int childPosition) {
        switch (kind) {
            case 0: {
                ApprovalSection section = (ApprovalSection) ((AdapterBinder) target).host;
                TabItemBinder approvalData = section.approvalData;
                if (approvalData != null) {
                    // The question comes from the chat item at the captured parent position, and
                    // its id and name are passed to the activity's presenter.
                    AISpiritActivity activity = (AISpiritActivity) approvalData.target;
                    AISpiritChatModel item = (AISpiritChatModel) ((ArrayList) approvalData.items).get(position);
                    final List<AIMatchAnswerModel> list = item.getAiMatchAnswerModelList();
                    final AIMatchAnswerModel selectMatchAnswerModel = list.get(childPosition);
                    ((AISpiritPresenter) activity.presenter).askQuestion(selectMatchAnswerModel.getId(), selectMatchAnswerModel.getQuestionName());
                }
                break;
            }
            case 1: {
                MultiCallback medalDetailData = (MultiCallback) ((DetailCardAdapter) target).extra;
                if (medalDetailData != null) {
                    // The detail screen opens only when the header list is non-empty and the
                    // header at the parent position holds medals.
                    MainUiTask callback = (MainUiTask) medalDetailData.target;
                    if (!CommonUtils.isListEmpty((List) callback.data) &&
                            !CommonUtils.isListEmpty(((MedalHeaderModel) ((List) callback.data).get(position)).getValue())) {
                        final List<MedalListModel> medalListModels =
                                ((MedalHeaderModel) ((List) callback.data).get(position)).getValue();
                        MedalListModel myMedalModel = medalListModels.get(childPosition);
                        MyMedalActivity activity = (MyMedalActivity) callback.target;
                        // The current user's nickname and sex are copied onto the medal before it
                        // is sent as the MYMEDAL_MODEL extra.
                        myMedalModel.setNickName(activity.userInfo.getNickName());
                        myMedalModel.setSex(activity.userInfo.getSex());
                        Intent intent = new Intent(activity, MedalDetailActivity.class);
                        intent.putExtra("MYMEDAL_MODEL", myMedalModel);
                        activity.startActivity(intent);
                    }
                }
                break;
            }
            case 2: {
                MultiCallback multiCallback = (MultiCallback) ((DetailCardAdapter) target).extra;
                if (multiCallback != null) {
                    MainUiTask uiCallback = (MainUiTask) multiCallback.target;
                    final ManageVoiceActivity activity = (ManageVoiceActivity) uiCallback.target;
                    ListPresenter presenter = (ListPresenter) activity.presenter;
                    // With no attached view the click is ignored.
                    if (presenter.getView() != null) {
                        List<VoiceListModel> items = presenter.items;
                        List<VoiceListModel.VoiceListValueModel> listValues = items.get(position).getValue();
                        VoiceListModel.VoiceListValueModel childSubtitle = listValues.get(childPosition);
                        boolean equally = childSubtitle.isSelection();
                        // Only a change of selection touches the list. Every value in the row goes
                        // through ModelUpdateConsumer(5), the clicked one is marked selected, and
                        // MainUiTask kind 4 runs on the UI thread with the list. Clicking the
                        // voice already selected skips this and only replays it.
                        if (!equally) {
                            items.get(position).getValue().forEach(new ModelUpdateConsumer(5));
                            ((VoiceListModel.VoiceListValueModel) items.get(position).getValue().get(childPosition)).setSelection(true);
                            Activity listView = (ManageVoiceActivity) presenter.getView();
                            listView.runOnUiThread(new MainUiTask(listView, presenter.items, 4));
                        }
                        // Stop whatever is playing before the selected voice starts
                        ManageVoiceActivity playerView = (ManageVoiceActivity) presenter.getView();
                        MediaPlayer player = playerView.mediaPlayer;
                        if (player != null && player.isPlaying()) {
                            playerView.mediaPlayer.stop();
                            // reset returns the player to its idle state, so a new data source can
                            // be set on it.
                            playerView.mediaPlayer.reset();
                        }
                        // The relative sound path is made absolute and handed to MainUiTask kind 5
                        // on the UI thread.
                        String soundUrl = CommonUtils.toAbsoluteUrl(
                                ((VoiceListModel.VoiceListValueModel) items.get(position).getValue().get(childPosition)).getSoundFilePath());
                        Activity soundView = (ManageVoiceActivity) presenter.getView();
                        soundView.runOnUiThread(new MainUiTask(soundView, soundUrl, 5));
                    }
                }
                break;
            }
            default: {
                EmptyStateView call = (EmptyStateView) ((DayRecordAdapter) target).selectedKey;
                // Both indices are bounds-checked. With 3 work groups, position 2 passes (3 - 1 >=
                // 2) and position 3 is ignored; the child index is checked the same way against
                // that group's items.
                if (call != null && ((List) call.items).size() - 1 >= position) {
                    WorkAllModel workAllModel = (WorkAllModel) ((List) call.items).get(position);
                    if (workAllModel.getItems().size() - 1 >= childPosition) {
                        WorkItemModel workItemModel = (WorkItemModel) workAllModel.getItems().get(childPosition);
                        WorkFragment.openWorkItem((WorkFragment) call.fragment, workItemModel);
                    }
                }
                break;
            }
        }
    }
}
