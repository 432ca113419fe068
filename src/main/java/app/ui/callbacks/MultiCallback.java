/*
 * One callback object fills many unrelated listener roles, and the kind passed to the constructor
 * picks which methods matter and what type target is cast to. Each method switches on kind or
 * assumes one kind, then casts target, so a kind paired with the wrong target type fails with
 * ClassCastException on first use. Kinds handled here include 7 and 8 for the settings menu, 10
 * for the start agreement dialog, 16 for weather list taps, 20 and 21 for banners, 26 for the work
 * tab and 28 for air-station parameters. The second constructor builds kind 27 around a thread
 * pool. Both fields are final, so an instance never changes role.
 */
package app.ui.callbacks;

import toast.ToastUtil;
import android.content.Intent;
import android.location.Location;
import android.provider.MediaStore;
import android.view.View;

import app.account.BannerSetupTask;
import app.account.HomeUpdateTask;
import app.account.ImagePickCallback;
import app.account.PerformanceFragment;
import app.account.UserInfoFragment;
import app.account.ViewUpdateTask;
import app.account.WorkFragment;
import app.binding.DualColumnBinding;
import app.weather.request.DispatchHolder;
import com.brarelio.SmartMO.model.FavoritesModel;
import com.brarelio.SmartMO.model.WorkItemModel;
import com.brarelio.SmartMO.ui.views.ChoiceClickListener;
import com.brarelio.SmartMO.ui.views.ItemViewBinderFactory;
import app.ui.adapter.DayRecordAdapter;
import app.concurrent.NamedThreadFactory;
import app.contract.InputProcessView;
import app.dialogs.AlertDialogBuilder;
import app.dispatch.UiActionRunnable;
import app.grants.PermissionCallback;
import app.helpers.CameraHelper;
import app.maps.MapUtils;
import app.push.TaskRunnable;
import app.recycler.AdapterDelegate;
import app.recycler.OnItemClickListener;
import app.request.ParameterSource;
import app.support.Helpers;
import app.task.ChatMessageRunnable;
import attendance.AttendanceRecordType;
import app.util.CommonUtils;

import com.brarelio.SmartMO.model.TaskDetailFormFileModel;
import com.brarelio.SmartMO.presenter.TaskDetailPresenter;
import com.brarelio.SmartMO.ui.activity.ScanActivity;
import scan.ScanResult;

import com.brarelio.SmartMO.MyApp;
import com.brarelio.SmartMO.model.DailyRecordsAdjustedModel;
import com.brarelio.SmartMO.model.NetBaseModel;
import com.brarelio.SmartMO.model.TodayStatusModel;
import com.brarelio.SmartMO.model.WorkCarouselModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.net.ResultCallback;
import com.brarelio.SmartMO.presenter.AttendanceOverviewPresenter;
import com.brarelio.SmartMO.presenter.AttendanceUserPresenter;
import com.brarelio.SmartMO.presenter.InputProcessPresenter;
import com.brarelio.SmartMO.presenter.SettingPresenter;
import com.brarelio.SmartMO.presenter.SettingUpdateCallback;
import com.brarelio.SmartMO.presenter.PresenterCallback2;
import com.brarelio.SmartMO.presenter.VersionCheckPresenter;
import com.brarelio.SmartMO.presenter.WeatherPresenter;
import com.brarelio.SmartMO.ui.activity.AttendanceActivity;
import com.brarelio.SmartMO.ui.activity.CardActivity;
import com.brarelio.SmartMO.ui.activity.InputProcessActivity;
import com.brarelio.SmartMO.ui.activity.SignActivity;
import com.brarelio.SmartMO.ui.activity.SplashActivity;
import com.brarelio.SmartMO.ui.activity.WeatherActivity;
import com.brarelio.SmartMO.ui.views.InputDialogListener;
import com.qweather.sdk.parameter.ApiParameter;
import com.qweather.sdk.parameter.air.AirV1StationParameter;
import com.qweather.sdk.parameter.minutely.MinutelyParameter;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MultiCallback implements OnPageChangeListener, InputDialogListener, PermissionCallback, OnItemClickListener, OnBannerListener, ResultCallback, ParameterSource {
  /**
   * Runtime type follows kind: for example SettingClickListener for 7 and 8, SplashActivity for
   * 10, ViewUpdateTask for 26, and ThreadPoolExecutor for 27.
   */
  public final Object target;
  public final int kind;

  public MultiCallback(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public ApiParameter getParameter() {
    switch (kind) {
      case 28:
        return (AirV1StationParameter) target;
      default:
        return (MinutelyParameter) target;
    }
  }

  @Override
  public void onCancel() {
    switch (kind) {
      // Kind 7 closes the settings menu, then posts platform=0 to the sms endpoint;
      // SettingUpdateCallback gets code 0 here and code 1 for the cancelUser request of kind 8.
      case 7: {
        ((SettingClickListener) target).activity.settingsMenu.dismiss();
        final SettingPresenter settingPresenter = (SettingPresenter) ((SettingClickListener)target).activity.presenter;
        ApiRequests requests = (ApiRequests) settingPresenter.model;
        SettingUpdateCallback callback = new SettingUpdateCallback(settingPresenter, 0);
        HashMap params = MapUtils.hashMapOf("platform", "0");
        HttpClient.getInstance().post(requests.client, "/v1/mobile/sms", params, true, null, callback);
        break;
      }
      case 8: {
        ((SettingClickListener) target).activity.settingsMenu.dismiss();
        final SettingPresenter presenter = (SettingPresenter) ((SettingClickListener) target).activity.presenter;
        ApiRequests requests = (ApiRequests) presenter.model;
        SettingUpdateCallback callback = new SettingUpdateCallback(presenter, 1);
        HashMap params = MapUtils.hashMapOf("platform", "0");
        HttpClient.getInstance().post(requests.client, "/v1/mobile/sms/cancelUser", params, true, null, callback);
        break;
      }
      // Kind 10 stores the accepted-agreement flag before starting push and the version check, so
      // the flag is already saved if either of those later throws.
      case 10:
        ((SplashActivity) target).agreementDialog.dismiss();
        Helpers.savePreference(Boolean.TRUE, "SHOW_START_AGREE");
        MyApp.initPush(((SplashActivity) target).getApplication());
        ((VersionCheckPresenter) ((SplashActivity) target).presenter).checkLatestVersion();
        break;
      // Any other kind treats target as an ImagePickCallback: it closes the shared confirm dialog
      // and asks again for both image permission sets, with a new ImagePickCallback for the same
      // fragment receiving the result.
      default:
        CommonUtils.confirmDialog.dismiss();
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(((ImagePickCallback) target).fragment);
        dialogBuilder.permission(CameraHelper.getImagePermissions());
        dialogBuilder.permission(CameraHelper.getImageExtraPermissions());
        dialogBuilder.request(new ImagePickCallback(((ImagePickCallback) target).fragment));
        break;
    }
  }

  @Override
  public void onDismiss() {
    switch (kind) {
      // Kinds 7 and 8 also set settingsMenu to null after dismissing it, so the activity keeps no
      // reference to the closed menu.
      case 7:
        ((SettingClickListener) target).activity.settingsMenu.dismiss();
        ((SettingClickListener) target).activity.settingsMenu = null;
        break;
      case 8:
        ((SettingClickListener) target).activity.settingsMenu.dismiss();
        ((SettingClickListener) target).activity.settingsMenu = null;
        break;
      // Declining the start agreement closes the dialog and ends the process with System.exit(0),
      // so the break after it is never reached.
      case 10:
        ((SplashActivity) target).agreementDialog.dismiss();
        System.exit(0);
        break;
      default:
        CommonUtils.confirmDialog.dismiss();
        break;
    }
  }

  /**
   * Recomputes the approval nodes from the current form values. The target must be a TaskRunnable
   * whose host is an InputProcessActivity. Nothing happens unless the presenter has both nodeList
   * and nodes. The list is cleared, collectApprovalNodes runs on the tree's children with the form
   * values, and the resulting list goes to the UI thread as UiActionRunnable kind 27.
   */
  public void reloadList() {
    InputProcessActivity activity = (InputProcessActivity) ((TaskRunnable) target).host;

    InputProcessPresenter inputProcessPresenter = (InputProcessPresenter) activity.presenter;
    HashMap obj = activity.listAdapter.collectFormValues();

    if (inputProcessPresenter.nodeList != null) {
      ArrayList objectList = inputProcessPresenter.nodes;
      if (objectList != null) {
        // Cleared before collectApprovalNodes runs, so the list handed on below is built only from
        // the current form values.
        objectList.clear();
        inputProcessPresenter.collectApprovalNodes(inputProcessPresenter.nodeList.getChildren(), obj, false);
        // The presenter's view is cast straight to InputProcessActivity, so this works only while
        // that activity is the attached view.
        InputProcessView dummyView = (InputProcessView) inputProcessPresenter.getView();
        ArrayList nodes = inputProcessPresenter.nodes;
        InputProcessActivity inputProcessActivity = (InputProcessActivity) dummyView;
        inputProcessActivity.runOnUiThread(new UiActionRunnable(inputProcessActivity, nodes, 27, false));
      }
    }
  }

  @Override
  public void onError(IOException e) {
  }

  @Override
  public void onModelResult(NetBaseModel model) {
  }

  @Override
  public void onSuccess2(Object object) {
    List records = (List) object;

    // getActivity() returns null once the fragment is detached; the records are then dropped and
    // not posted as ChatMessageRunnable kind 9.
    if (((PerformanceFragment) target).getActivity() != null) {
      ((PerformanceFragment) target).getActivity().runOnUiThread(new ChatMessageRunnable(this, records, 9));
    }
  }

  /**
   * Kind 12: a file was tapped in a form of the task detail list. The file opens in the preview,
   * as a tap in the card list does.
   */
  public void onCallback(Object form, Object file) {
    TaskDetailTabsUpdater updater = (TaskDetailTabsUpdater) target;
    String url = ((TaskDetailFormFileModel) file).getUrl();
    CommonUtils.previewFile(url, (ApiRequests) ((TaskDetailPresenter) updater.activity.presenter).client);
  }

  /**
   * Kind 6: the scanner decoded a code. The result is handled on the UI thread by MainUiTask 12,
   * which opens the task the code names.
   */
  public void onDecoded(ScanResult result) {
    ((ScanActivity) target).runOnUiThread(new MainUiTask(this, result, 12));
  }

  /**
   * Asks the server for today's attendance status for an AttendanceActivity target. The location
   * is not sent; PresenterCallback2 carries it with code 1, so it is at hand when the
   * TodayStatusModel reply arrives.
   */
  public void requestTodayStatus(Location location) {
    AttendanceUserPresenter presenter = (AttendanceUserPresenter) ((AttendanceActivity) target).presenter;
    ApiRequests requests = (ApiRequests) presenter.model;
    PresenterCallback2 callback = new PresenterCallback2(presenter, location, 1);
    HttpClient.getInstance()
        .get(requests.client, "/v1/mobile/attendance/record/todayStatus", false, TodayStatusModel.class, callback);
  }

  @Override
  public void OnBannerClick(Object data, int position) {
    // Every kind opens the tapped carousel item in a fragment's activity: kinds 20 and 21 take the
    // fragment from a BannerSetupTask target, any other kind from a HomeUpdateTask target.
    switch (kind) {
      case 20:
        CommonUtils.openCarouselItem((WorkCarouselModel) data, ((BannerSetupTask) target).fragment.getActivity());
        break;
      case 21:
        CommonUtils.openCarouselItem((WorkCarouselModel) data, ((BannerSetupTask) target).fragment.getActivity());
        break;
      default:
        CommonUtils.openCarouselItem((WorkCarouselModel) data, ((HomeUpdateTask) target).fragment.getActivity());
        break;
    }
  }

  @Override
  public void onItemClick(AdapterDelegate adapter, View view, int position) {
    switch (kind) {
      // A long press on one of my own apps on the work tab offers sorting and removing it: the
      // popup's two columns report choice 0 (sort) and 1 (delete) for this position.
      case 26: {
        ViewUpdateTask task = (ViewUpdateTask) target;
        WorkFragment fragment = (WorkFragment) task.target;
        // Only rows whose app type is APP_LIST get the popup; the payload must be a
        // FavoritesModel, and position must index its rows or get throws.
        if ("APP_LIST".equals(((WorkItemModel) ((FavoritesModel) task.payload).getRows().get(position)).getAppType())) {
          fragment.popupMenu = new ItemViewBinderFactory(fragment.getContext(), 1);
          // DispatchHolder kind 19 carries this callback and the tapped position, so the choice
          // made in the popup refers to this row.
          fragment.popupMenu.binding = new DispatchHolder(this, position, 19);
          DualColumnBinding columns = (DualColumnBinding) fragment.popupMenu.viewBinding;
          columns.leftColumn.setOnClickListener(new ChoiceClickListener(fragment.popupMenu, 0));
          columns.rightColumn.setOnClickListener(new ChoiceClickListener(fragment.popupMenu, 1));
          fragment.popupMenu.showAsDropDown(view);
        }
        break;
      }
      // Kind 16 is set by WeatherItemsUpdater on the secondary weather list; the tapped position
      // goes straight to the weather presenter.
      case 16: {
        WeatherActivity activity = ((WeatherItemsUpdater) target).activity;

        ((WeatherPresenter) activity.presenter).selectItem(position);
        break;
      }
      // Any other kind is a tap in a UserInfoFragment's day records; only entries of type RECORD
      // react, and other types are ignored.
      default: {
        Object record = ((ArrayList) ((ViewUpdateTask) target).payload).get(position);
        DailyRecordsAdjustedModel dailyModel = (DailyRecordsAdjustedModel) record;

        if (dailyModel.getAttendanceRecordType() == AttendanceRecordType.RECORD) {
          String date = dailyModel.getRecordDate();
          UserInfoFragment fragment = (UserInfoFragment) ((ViewUpdateTask) target).target;

          // The adapter is redrawn with the new selected date, the day's model is shown through
          // ViewUpdateTask kind 9, and the overview presenter reloads for the same date, so
          // highlight and data match.
          DayRecordAdapter recordAdapter = fragment.dayRecordAdapter;
          recordAdapter.selectedDate = date;
          recordAdapter.notifyDataSetChanged();

          if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new ViewUpdateTask(fragment, dailyModel, 9));
          }
          AttendanceOverviewPresenter overviewPresenter = (AttendanceOverviewPresenter) fragment.presenter;
          overviewPresenter.date = date;
          overviewPresenter.refresh();
        }
        break;
      }
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  /**
   * The selected page index becomes the card activity's mode, so page 0 sets mode 0 and page 1
   * sets mode 1.
   */
  @Override
  public void onPageSelected(int position) {
    ((CardActivity) ((UiActionRunnable) target).host).mode = position;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPermissionResult(boolean allowed) {
    // Only a granted permission opens the gallery picker; request code 1 marks its result when it
    // comes back to the activity.
    if (allowed) {
      ((SignActivity) target).startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
    }
  }

  @Override
  public void showPermissionToast(boolean allowed) {
    if (allowed) {
      ToastUtil.show(((SignActivity) target).getString(2131689653));
    } else {
      ToastUtil.show(((SignActivity) target).getString(2131689654));
    }
  }

  @Override
  public void onConfirm(String input) {
    @SuppressWarnings("unused")
    int code = kind;
  }

  @Override
  public String getPath() {
    switch (kind) {
      case 28:
        AirV1StationParameter stationParameter = (AirV1StationParameter) target;

        // Builds the path from the station's location id, so an id of 123 gives
        // airquality/v1/sdk5/station/123; a null target throws with null in the message.
        if (stationParameter != null) {
          return "airquality/v1/sdk5/station/" + stationParameter.getLocationId();
        } else {
          throw new RuntimeException("wrong parameter '" + stationParameter + "' found");
        }
      default:
        // The minutely path is returned only when Helpers.enumOrdinal(1) yields 0; any other value
        // throws.
        int type = Helpers.enumOrdinal(1);

        if (type == 0) {
          return "v7/sdk5/minutely/5m";
        } else {
          throw new RuntimeException("unknown path 'MINUTELY' found");
        }
    }
  }

  /**
   * Kind 27 wraps a cached-style pool that has no core threads and allows up to Integer.MAX_VALUE
   * threads, which end after 60 idle seconds. The SynchronousQueue hands each task straight to an
   * idle thread, or to a new one from the given factory.
   */
  public MultiCallback(NamedThreadFactory tFactory) {
    target = new ThreadPoolExecutor(0, 0x7fffffff, 60L, TimeUnit.SECONDS, new SynchronousQueue(), tFactory);
    kind = 27;
  }
}
