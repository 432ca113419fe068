/*
 * Routes network results back to the screen that requested them, using one callback class for many
 * presenters. The mode fixed at construction chooses which presenter type the stored BasePresenter
 * is cast to and which view gets the data. Most success branches check that a view is still
 * attached, then post a runnable to the owning activity so views are updated on its UI thread.
 * Failures are handled only for modes 1 and 13, and NetBaseModel results only for modes 11 and 13.
 * Mode and presenter must match, because each branch casts without checking.
 */
package com.brarelio.SmartMO.presenter;

import toast.ToastUtil;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.mvp.BasePresenter;
import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.model.PdfBase64Model;
import com.brarelio.SmartMO.model.PerformanceDetailModel;
import com.brarelio.SmartMO.model.PerformanceMeterModel;
import com.brarelio.SmartMO.model.ReleaseDetailModel;
import com.brarelio.SmartMO.model.SignModel;
import com.brarelio.SmartMO.model.UserInfoModel;
import com.brarelio.SmartMO.model.VersionModel;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.ui.activity.AddFileActivity;
import com.brarelio.SmartMO.ui.activity.AttendanceActivity;
import com.brarelio.SmartMO.ui.activity.CardActivity;
import com.brarelio.SmartMO.ui.activity.DownLoadPDFActivity;
import com.brarelio.SmartMO.ui.activity.FavoriteActivity;
import com.brarelio.SmartMO.ui.activity.FeatureIntroductionDetailActivity;
import com.brarelio.SmartMO.ui.activity.ManageCommonExpressionsActivity;
import com.brarelio.SmartMO.ui.activity.ManageVoiceActivity;
import com.brarelio.SmartMO.ui.activity.MyMedalActivity;
import com.brarelio.SmartMO.ui.activity.SequenceActivity;
import com.brarelio.SmartMO.ui.activity.SignActivity;
import com.brarelio.SmartMO.ui.activity.SplashActivity;
import app.dispatch.UiActionRunnable;
import event.FileAddedEvent;
import event.SequenceChangedEvent;
import app.account.FormListFragment;
import app.account.PerformanceChartUpdater;
import app.account.PerformanceFragment;
import app.account.ViewUpdateTask;
import store.AppCache;
import util.ListUtils;

import java.io.IOException;
import java.util.List;
import app.ui.callbacks.MainUiTask;
import app.weather.request.DialogDismissTask;
import app.ui.callbacks.SignImageLoader;

public final class ModeResultCallback implements ResultCallback {
    /**
     * Selects the branch in all three callback methods and never changes after construction.
     */
    public final int mode;
    /**
     * Held as the common base type and cast per mode, so a presenter that does not match the mode
     * fails with ClassCastException when the result arrives.
     */
    public final BasePresenter presenter;

    public ModeResultCallback(BasePresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void onSuccess2(Object result) {
        // A result that arrives after the view has detached is dropped, except for side effects
        // placed before the view check, such as the event post in mode 0 and the cache writes in
        // mode 7.
        switch (mode) {
            case 0: {
                // The FileAddedEvent is posted before the view check, so subscribers hear of the
                // new file even when the add-file screen has closed.
                org.greenrobot.eventbus.EventBus.getDefault().post(new FileAddedEvent());
                AddFilePresenter addFilePresenter = (AddFilePresenter) presenter;
                if (addFilePresenter.getView() != null) {
                    Activity activity = (AddFileActivity) addFilePresenter.getView();
                    // The dismissal is posted with runOnUiThread so the activity's views are
                    // touched on its UI thread.
                    activity.runOnUiThread(new DialogDismissTask(17, activity));
                }
                return;
            }
            case 1: {
                UserInfoModel model = (UserInfoModel) result;
                AttendanceUserPresenter attendancePresenter = (AttendanceUserPresenter) presenter;
                // Unlike most branches, the activity method is called directly rather than posted
                // through runOnUiThread.
                if (attendancePresenter.getView() != null) {
                    ((AttendanceActivity) attendancePresenter.getView()).updateUserInfo(model);
                }
                return;
            }
            case 2: {
                List list = (List) result;
                DataListPresenter dataListPresenter = (DataListPresenter) presenter;
                // When ListUtils reports the list empty, neither dataList nor the screen changes,
                // so the previous data stays shown.
                if (dataListPresenter.getView() != null && !ListUtils.isEmpty(list)) {
                    // dataList is stored only after the view and empty checks. Mode 7, by
                    // contrast, caches its list before any check.
                    dataListPresenter.dataList = list;
                    Activity activity = (CardActivity) dataListPresenter.getView();
                    activity.runOnUiThread(new UiActionRunnable(activity, list, 19, false));
                }
                return;
            }
            case 3: {
                PdfBase64Model model = (PdfBase64Model) result;
                EmptyIntPresenterD pdfPresenter = (EmptyIntPresenterD) presenter;
                if (pdfPresenter.getView() != null) {
                    // Only the base64 content string is passed on to the activity, not the whole
                    // model.
                    String base64 = model.getContentBase64();
                    Activity activity = (DownLoadPDFActivity) pdfPresenter.getView();
                    activity.runOnUiThread(new UiActionRunnable(activity, base64, 22, false));
                }
                return;
            }
            case 4: {
                List list = (List) result;
                TaskDetailTypedPresenter favoritePresenter = (TaskDetailTypedPresenter) presenter;
                // The list is forwarded even when empty. Modes 2 and 8 skip empty lists.
                if (favoritePresenter.getView() != null) {
                    Activity activity = (FavoriteActivity) favoritePresenter.getView();
                    activity.runOnUiThread(new UiActionRunnable(activity, list, 23, false));
                }
                return;
            }
            case 5: {
                ReleaseDetailModel model = (ReleaseDetailModel) result;
                FormSubPresenter releasePresenter = (FormSubPresenter) presenter;
                if (releasePresenter.getView() != null) {
                    Activity activity = (FeatureIntroductionDetailActivity) releasePresenter.getView();
                    activity.runOnUiThread(new UiActionRunnable(activity, model, 25, false));
                }
                return;
            }
            case 6: {
                List list = (List) result;
                PlaceholderPresenter expressionsPresenter = (PlaceholderPresenter) presenter;
                if (expressionsPresenter.getView() != null) {
                    Activity activity = (ManageCommonExpressionsActivity) expressionsPresenter.getView();
                    // The list is forwarded even when empty, using MainUiTask rather than
                    // UiActionRunnable.
                    activity.runOnUiThread(new MainUiTask(activity, list, 3));
                }
                return;
            }
            case 7: {
                List list = (List) result;
                // The voice list is written to the shared AppCache and to the presenter before the
                // view check. Both therefore hold the new data even if the screen has closed.
                AppCache.voiceList = list;
                ListPresenter listPresenter = (ListPresenter) presenter;
                listPresenter.items = list;
                if (listPresenter.getView() != null) {
                    Activity activity = (ManageVoiceActivity) listPresenter.getView();
                    activity.runOnUiThread(new MainUiTask(activity, list, 4));
                }
                return;
            }
            case 8: {
                List list = (List) result;
                NetworkStatusPresenter medalPresenter = (NetworkStatusPresenter) presenter;
                // Only a non-empty list is processed. Each element goes to a ModelUpdateConsumer
                // before the list is posted for display.
                if (medalPresenter.getView() != null && !ListUtils.isEmpty(list)) {
                    list.forEach(new ModelUpdateConsumer(6));
                    Activity activity = (MyMedalActivity) medalPresenter.getView();
                    activity.runOnUiThread(new MainUiTask(activity, list, 6));
                }
                return;
            }
            case 9: {
                PerformanceDetailModel model = (PerformanceDetailModel) result;
                PerformanceDetailPresenter detailPresenter = (PerformanceDetailPresenter) presenter;
                // The detail view is called directly through the contract.DetailView interface
                // instead of being posted to the UI thread.
                if (detailPresenter.getView() != null) {
                    ((contract.DetailView) detailPresenter.getView()).onDetailLoaded(model);
                }
                return;
            }
            case 10: {
                PerformanceMeterModel model = (PerformanceMeterModel) result;
                ReceiverPresenterD meterPresenter = (ReceiverPresenterD) presenter;
                if (meterPresenter.getView() != null) {
                    PerformanceFragment fragment = (PerformanceFragment) meterPresenter.getView();
                    // The chart update is skipped once the fragment has no activity or its binding
                    // field is null, so no runnable targets a fragment without them.
                    if (fragment.getActivity() != null && fragment.binding != null) {
                        fragment.getActivity().runOnUiThread(new PerformanceChartUpdater(fragment, model));
                    }
                }
                return;
            }
            // Successes in mode 11 are ignored; its outcome is handled in onModelResult.
            case 11:
                break;
            case 12: {
                SignModel model = (SignModel) result;
                SignPresenter signPresenter = (SignPresenter) presenter;
                if (signPresenter.getView() != null) {
                    SignActivity activity = (SignActivity) signPresenter.getView();
                    activity.runOnUiThread(new SignImageLoader(activity, model));
                }
                // break leaves the switch with the same effect as the return used in the other
                // branches.
                break;
            }
            case 13: {
                VersionModel model = (VersionModel) result;
                VersionCheckPresenter versionPresenter = (VersionCheckPresenter) presenter;
                if (versionPresenter.getView() != null) {
                    // Only an openDialog of exactly "1" posts the MainUiTask. A null or any other
                    // value takes the DialogDismissTask path, the same one used for failures in
                    // this mode.
                    if ("1".equals(model.getOpenDialog())) {
                        Activity activity = (SplashActivity) versionPresenter.getView();
                        activity.runOnUiThread(new MainUiTask(activity, model, 15));
                    } else {
                        Activity activity = (SplashActivity) versionPresenter.getView();
                        activity.runOnUiThread(new DialogDismissTask(25, activity));
                    }
                }
                return;
            }
            // Every mode not listed above lands here and expects FormListFragment's presenter
            // (ReceiverPresenterB) with a list result.
            default: {
                List list = (List) result;
                // The cast runs before the view check, so a presenter of the wrong type throws
                // even after the fragment has detached.
                ReceiverPresenterB formListPresenter = (ReceiverPresenterB) presenter;
                if (formListPresenter.getView() != null) {
                    Fragment fragment = (FormListFragment) formListPresenter.getView();
                    Activity activity = fragment.getActivity();
                    // A detached fragment returns null from getActivity(), and the update is then
                    // dropped.
                    if (activity != null) {
                        activity.runOnUiThread(new ViewUpdateTask(fragment, list, 14));
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onError(IOException e) {
        // Only modes 1 and 13 react to a failure; every other mode ignores it silently.
        switch (mode) {
            case 1:
                ((AttendanceUserPresenter) presenter).handleUserInfoFailure();
                break;
            case 13: {
                VersionCheckPresenter versionPresenter = (VersionCheckPresenter) presenter;
                if (versionPresenter.getView() != null) {
                    Activity activity = (SplashActivity) versionPresenter.getView();
                    // The dismissal matches the non-"1" success path, so the splash screen ends in
                    // the same state on failure.
                    activity.runOnUiThread(new DialogDismissTask(25, activity));
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onModelResult(NetBaseModel netBaseModel) {
        // Mode 11 acts only on code 200 with a view attached. It shows the server message,
        // finishes SequenceActivity, then posts SequenceChangedEvent; any other code does nothing.
        switch (mode) {
            case 11: {
                ItemListPresenter itemListPresenter = (ItemListPresenter) presenter;
                if (itemListPresenter.getView() != null && netBaseModel.getCode() == 200) {
                    String message = netBaseModel.getMsg();
                    Activity activity = (SequenceActivity) itemListPresenter.getView();
                    ToastUtil.show(message);
                    activity.finish();
                    org.greenrobot.eventbus.EventBus.getDefault().post(new SequenceChangedEvent());
                }
                return;
            }
            case 13:
                // Mode 13 treats any code other than 200 like a transport failure and posts the
                // same DialogDismissTask.
                if (netBaseModel.getCode() != 200) {
                    VersionCheckPresenter versionPresenter = (VersionCheckPresenter) presenter;
                    if (versionPresenter.getView() != null) {
                        Activity activity = (SplashActivity) versionPresenter.getView();
                        activity.runOnUiThread(new DialogDismissTask(25, activity));
                    }
                }
                break;
            default:
                return;
        }
    }

}
