/*
 * One click listener serves several form and screen actions. kind chooses the action, and target
 * and value are cast to different types in each case, so a caller must pair them with the kind.
 * Kinds 0 to 4 reach the FormFragment through itemChangeListener.task.host and do nothing when
 * itemChangeListener is null. They open the contact picker, load table rows, open the gallery,
 * show the file dialog, or open a select or date-time dialog. Kind 5 applies a number-picker
 * choice, kind 6 opens this app's store page, and any other kind opens the medal screen.
 */
package app.ui.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.account.DialogDismissListener2;
import app.account.FormDialogHelper;
import app.account.FormFragment;
import app.account.FormulaChangeListener;
import app.account.ImagePickCallback;
import app.account.ProfileFragment;
import app.binding.EditorToolbarBinding;
import app.binding.ItemFourLabelBinding;
import app.binding.ItemNumberPickerBinding;
import app.binding.NumberPickerDialogBinding;
import app.ui.callbacks.MainUiTask;
import app.ui.callbacks.MultiCallback;
import app.ui.callbacks.PersonInfoHolder;
import app.push.SelectedContacts;
import app.push.TaskRunnable;
import app.util.CommonUtils;
import app.util.SafeClickListener;
import com.brarelio.SmartMO.model.FormItemsModel;
import com.brarelio.SmartMO.model.UserInfoModel;
import com.brarelio.SmartMO.presenter.FormPresenter;
import com.brarelio.SmartMO.presenter.ItemCollector;
import com.brarelio.SmartMO.presenter.PersonInfoListPresenter;
import com.brarelio.SmartMO.ui.activity.ContactActivity;
import com.brarelio.SmartMO.ui.activity.MyMedalActivity;
import com.brarelio.SmartMO.ui.activity.PersonInfoActivity;
import com.brarelio.SmartMO.ui.activity.SplashActivity;
import com.brarelio.SmartMO.ui.views.AmPmToggleListener;
import com.brarelio.SmartMO.ui.views.DateListFormatter;
import com.brarelio.SmartMO.ui.views.DialogButtonClickListener;
import com.brarelio.SmartMO.ui.views.EmptyStateView;
import com.brarelio.SmartMO.ui.views.SelectionDialog;
import com.brarelio.SmartMO.ui.views.TimePickerClickListener;
import com.brarelio.SmartMO.ui.views.VersionDialog;
import com.brarelio.SmartMO.ui.views.ViewBindingFactory;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class FormClickListener extends SafeClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 6 falls to the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object value;

    public FormClickListener(Object target, Object value, int kind) {
        super();
        this.kind=kind;
        this.target=target;
        this.value=value;
    }

    @Override
    public final void onClick(View v) {
        Object value=this.value;
        Object target=this.target;
        switch(kind){
            case 0: {
                FormDialogHelper helper = ((FormItemsAdapter)target).itemChangeListener;
                if(helper != null) {
                    FormItemsModel targetModel = ((FormItemsModel)value);
                    // Only a DeptPicker item asks ContactActivity for departments; every other
                    // name sends false.
                    boolean isDeptPicker = "DeptPicker".equals(targetModel.getName());
                    TaskRunnable helperHost = helper.task;
                    FormFragment formFragment = ((FormFragment)helperHost.host);
                    FragmentActivity activity = formFragment.getActivity();
                    Intent intent = new Intent(activity, ContactActivity.class);
                    intent.putExtra("CONTACT_SELECT", true);
                    intent.putExtra("CONTACT_DEPTSELECT", isDeptPicker);
                    intent.putExtra("CONTACT_MULPITLE", targetModel.getProps().isMultiple());

                    // The item's current contacts are collected into a new list and published
                    // through the static SelectedContacts.contacts rather than the intent, and
                    // that field is replaced, not appended to, on each click.
                    ArrayList list = new ArrayList<>();
                    targetModel.getContactModels().forEach(new ItemCollector(list, 3));

                    SelectedContacts.contacts = list;
                    // Nothing in the intent names the item, so currentItem, set before the
                    // activity starts, is the record here of which field started the pick.
                    formFragment.currentItem = targetModel;

                    formFragment.startActivityForResult(intent, formFragment.contactRequestCode);
                }
                return;
            }
            case 1: {
                // Table rows are loaded by the fragment's presenter, which is reached through the
                // nested delegate's host adapter.
                FormDialogHelper tableDialogHelper = ((NestedListItemDelegate)target).host.itemChangeListener;
                if(tableDialogHelper != null) {
                    FormPresenter presenter = (FormPresenter)((FormFragment)tableDialogHelper.task.host).presenter;
                    FormItemsModel tableModel = (FormItemsModel)value;
                    presenter.loadTableRows(tableModel);
                }

                return;
            }
            // Opens the gallery picker with request code 4. session stores which rich editor
            // should receive the picked image.
            case 2: {
                FormItemsAdapter formHost = (FormItemsAdapter)target;
                FormDialogHelper helper = formHost.itemChangeListener;
                if (helper != null) {
                    // session is assigned only when a listener exists, and before the picker
                    // activity starts. The request code is the literal 4, unlike case 0, which
                    // uses the fragment's contactRequestCode field.
                    formHost.session = (EditorToolbarBinding)value;
                    FormFragment fragment = (FormFragment)helper.task.host;
                    Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    Intent pickIntent = new Intent("android.intent.action.PICK", uri); //进入相册以及图片选取界面的Intent
                    fragment.startActivityForResult(pickIntent, 4);
                }

                return;
            }
            case 3: {
                FormDialogHelper helper = ((SubFormDelegate)target).adapter.itemChangeListener;
                if (helper != null) {
                    FormFragment formFragment = (FormFragment)helper.task.host;
                    FormItemsModel fmodel = (FormItemsModel)value;
                    // currentItem changes on every tap, but the dialog is built and shown only
                    // while fileDialog is null; a dialog already held there is not shown again by
                    // this branch.
                    formFragment.currentItem = fmodel;
                    if (formFragment.fileDialog == null) {
                        Context activityContext = formFragment.getActivity();
                        ViewBindingFactory dialog = new ViewBindingFactory(activityContext, 2);
                        n0.a dialogBinding = dialog.binding;
                        Object dialogWindow = activityContext.getSystemService("window");
                        Display display = ((WindowManager)dialogWindow).getDefaultDisplay(); //获取屏幕
                        DisplayMetrics dm = new DisplayMetrics(); //创建屏幕尺寸信息
                        display.getMetrics(dm); //获取屏幕信息
                        dialogWindow = dialog.getWindow();
                        int windowWidth = dm.widthPixels;

                        float padding_in_dp = 20.0F;
                        Context context = dialog.getContext();
                        // The dialog width is the screen width less CommonUtils.dpToPx of 20. For
                        // example, if dpToPx returns 60 on a 1080-pixel-wide screen, the dialog is
                        // 1020 pixels wide.
                        int padding_in_px = CommonUtils.dpToPx(context, padding_in_dp);
                        ((Window)dialogWindow).setLayout(windowWidth-padding_in_px, -2); //设置dialog的尺寸
                        // The four labels get listener codes out of layout order: labelThree gets
                        // 0, labelOne 1, labelTwo 2 and labelFour 3.
                        int i=0;
                        ((ItemFourLabelBinding)dialogBinding).labelThree.setOnClickListener(new DialogButtonClickListener(dialog, i));
                        ((ItemFourLabelBinding)dialogBinding).labelOne.setOnClickListener(new DialogButtonClickListener(dialog, 1));
                        ((ItemFourLabelBinding)dialogBinding).labelTwo.setOnClickListener(new DialogButtonClickListener(dialog, 2));
                        ((ItemFourLabelBinding)dialogBinding).labelFour.setOnClickListener(new DialogButtonClickListener(dialog, 3));
                        formFragment.fileDialog = dialog;
                        dialog.show();
                        ViewBindingFactory tmpDialog = formFragment.fileDialog;
                        tmpDialog.data = new ImagePickCallback(formFragment);
                        tmpDialog.setOnDismissListener(new DialogDismissListener2(formFragment, 2));
                    }
                }
                return;
            }
            case 4: {
                TextValueDelegate delegate = (TextValueDelegate)target;
                FormDialogHelper formtype = delegate.adapter.itemChangeListener;
                if (formtype != null) {
                    FormItemsModel targetModel = (FormItemsModel)value;
                    // Only three item names act here. SelectInput opens the form dialog with true,
                    // MultipleSelect opens it with false, and DateTime builds a wheel dialog; any
                    // other name does nothing.
                    boolean isSelect = "SelectInput".equals(targetModel.getName());
                    FormItemsAdapter formHost = delegate.adapter;
                    if (isSelect) {
                        formHost.itemChangeListener.showFormDialog(true, targetModel);

                    } else if ("MultipleSelect".equals(targetModel.getName())) {
                        formHost.itemChangeListener.showFormDialog(false, targetModel);

                    } else if ("DateTime".equals(targetModel.getName())) {
                        FormFragment formFragment = (FormFragment)formHost.itemChangeListener.task.host;
                        // The date-time dialog is held in the fragment's cameraDialog field, and a
                        // new one is built only while that field is null.
                        if (formFragment.cameraDialog == null) {
                            FragmentActivity activity = formFragment.getActivity();
                            String format = targetModel.getProps().getFormat();
                            // A null format is treated as empty, which sets mode to 2 but skips
                            // all of the wheel setup below.
                            if (format == null) format = "";
                            ViewBindingFactory dialog = new ViewBindingFactory(activity, 4);
                            n0.a dialogBinding = dialog.binding;
                            boolean isTwelveHour = format.contains("上午/下午");//判断是否为12小时
                            ((ItemNumberPickerBinding)dialogBinding).clickView.setOnClickListener(new TimePickerClickListener(dialog, 0));
                            ((TextView)((ItemNumberPickerBinding)dialogBinding).content.leftLabel).setOnClickListener(new TimePickerClickListener(dialog, 1));
                            ((TextView)((ItemNumberPickerBinding)dialogBinding).content.rightLabel).setOnClickListener(new AmPmToggleListener(dialog, isTwelveHour, format));
                            // Mode is picked in order: the AM/PM marker gives 3, otherwise HH, hh
                            // or mm gives 1, otherwise 2. The check is case-sensitive, so
                            // "yyyy-MM-dd" gives 2 because MM is not mm, while "yyyy-MM-dd HH:mm"
                            // gives 1.
                            int mode;
                            if(isTwelveHour) {
                                mode = 3;
                            }else if(format.contains("HH") || format.contains("hh") || format.contains("mm")){
                                mode = 1; //显示三个滚轮
                            }else{
                                mode = 2; //仅日期显示
                            }

                            List dateList = CommonUtils.getDateList();
                            // pickerOne spans indexes 0 to the size of dateList minus 1, and
                            // DateListFormatter receives the same list, so each wheel index lines
                            // up with one list entry.
                            if(!TextUtils.isEmpty(format)) {
                                ((ItemNumberPickerBinding)dialogBinding).pickerOne.setMinValue(0);
                                NumberPicker datePicker = ((ItemNumberPickerBinding)dialogBinding).pickerOne;
                                ArrayList dates = (ArrayList) dateList;

                                int maxValue = dates.size() - 1; // 减1因为从0开始
                                datePicker.setMaxValue(maxValue);

                                ((ItemNumberPickerBinding)dialogBinding).pickerOne.setFormatter(new DateListFormatter(dates));  //设置日期滚轮数据
                                NumberPicker dayPicker = ((ItemNumberPickerBinding)dialogBinding).pickerOne;
                                Calendar today = Calendar.getInstance();
                                Calendar baseDate = Calendar.getInstance();
                                // set changes only the year, month and day, so both calendars keep
                                // nearly the same time of day and their difference is close to a
                                // whole number of days before rounding.
                                baseDate.set(1900, 0, 1);
                                // The wheel index is the number of days since 1900-01-01. This
                                // assumes dateList has one entry per day starting at that date.
                                // For example, 1900-01-31 maps to index 30. The span is rounded, so a
                                // daylight-saving hour between the two dates loses no day.
                                long daysDifference = Math.round((today.getTimeInMillis() - baseDate.getTimeInMillis()) / (1000.0 * 60 * 60 * 24));

                                // 定位到当前日期对应的索引
                                dayPicker.setValue((int) daysDifference);

                                ((ItemNumberPickerBinding)dialogBinding).pickerOne.setOnValueChangedListener(new EmptyStateView(dialog, dates, 0)); //滚轮滚动改变时的时间更新
                                // Mode 3 hides the right frame and its spacer and turns pickerTwo
                                // into a two-position wheel starting at 0. Mode 2 hides both side
                                // frames and both spacers.
                                if (mode == 3) {
                                    //12小时制
                                    ((ItemNumberPickerBinding)dialogBinding).spacerEnd.setVisibility(View.GONE);
                                    ((ItemNumberPickerBinding)dialogBinding).rightFrame.setVisibility(View.GONE);
                                    ((ItemNumberPickerBinding)dialogBinding).pickerTwo.setMinValue(0);
                                    ((ItemNumberPickerBinding)dialogBinding).pickerTwo.setMaxValue(1);
                                    ((ItemNumberPickerBinding)dialogBinding).pickerTwo.setValue(0);
                                    ((ItemNumberPickerBinding)dialogBinding).pickerTwo.setFormatter(new androidx.fragment.app.v_2(15, dialog));  //设置上下午滚轮数据
                                } else if (mode == 2) {
                                    //仅日期
                                    ((ItemNumberPickerBinding)dialogBinding).spacerStart.setVisibility(View.GONE);
                                    ((ItemNumberPickerBinding)dialogBinding).leftFrame.setVisibility(View.GONE);
                                    ((ItemNumberPickerBinding)dialogBinding).spacerEnd.setVisibility(View.GONE);
                                    ((ItemNumberPickerBinding)dialogBinding).rightFrame.setVisibility(View.GONE);


                                } else {
                                    //24小时制
                                    Date today_time = new Date();
                                    // In mode 1 the hour wheel runs 0 to 23 and the minute wheel 0
                                    // to 59, both preset from the device's current local time; at
                                    // 14:05, pickerTwo starts at 14 and pickerThree at 5.
                                    int hour = today_time.getHours();
                                    int min = today_time.getMinutes();
                                    ((ItemNumberPickerBinding)dialogBinding).pickerTwo.setMinValue(0);
                                    ((ItemNumberPickerBinding)dialogBinding).pickerTwo.setMaxValue(23);
                                    ((ItemNumberPickerBinding)dialogBinding).pickerTwo.setValue(hour);
                                    ((ItemNumberPickerBinding)dialogBinding).pickerTwo.setFormatter(2131689854);
                                    ((ItemNumberPickerBinding)dialogBinding).pickerThree.setMinValue(0);
                                    ((ItemNumberPickerBinding)dialogBinding).pickerThree.setMaxValue(59);
                                    ((ItemNumberPickerBinding)dialogBinding).pickerThree.setFormatter(2131689854);
                                    ((ItemNumberPickerBinding)dialogBinding).pickerThree.setValue(min);
                                }
                            }

                            // The dialog is stored before show(), and the dismiss listener and
                            // data set afterwards reach it through cameraDialog. This branch's
                            // dismiss listener uses code 1, against code 2 in the file-dialog
                            // branch.
                            formFragment.cameraDialog = dialog;
                            dialog.show();
                            formFragment.cameraDialog.setOnDismissListener(new DialogDismissListener2(formFragment, 1));
                            formFragment.cameraDialog.data = new FormulaChangeListener(formFragment, targetModel);
                        }
                    }
                }

                return;
            }
            case 5: {
                SelectionDialog selectionDialog = (SelectionDialog)target;
                // The dialog is dismissed first in every case, and the chosen name is applied only
                // when items is not null.
                selectionDialog.dismiss();
                if ((PersonInfoHolder)selectionDialog.items != null) {
                    int index = ((NumberPickerDialogBinding)selectionDialog.binding).picker.getValue();
                    PersonInfoHolder holder = ((PersonInfoHolder)selectionDialog.items);
                    // value must be a list of names in the same order as the picker's values,
                    // because the picker's current value is used directly as the list index; value
                    // 2 picks the third name.
                    String name = (String)((ArrayList)value).get(index);
                    PersonInfoActivity activity = holder.activity;
                    ((PersonInfoListPresenter)activity.presenter).updateItemName(holder.type, name);
                }

                return;
            }
            case 6: {
                MultiCallback muCall = ((VersionDialog)target).callback;
                if (muCall != null) {
                    MainUiTask uiTask = (MainUiTask)muCall.target;
                    SplashActivity splashActivity = ((SplashActivity)uiTask.target);
                    Context context = splashActivity;
                    try {
                        // The market link is tried first. If no installed activity resolves it,
                        // the same package id is opened as a store web page. Any exception from
                        // building or starting either intent is printed and swallowed.
                        String appPackageName = context.getPackageName();
                        Uri uri_goMarket = Uri.parse(String.format(Locale.ENGLISH, "market://details?id=%s", appPackageName));
                        Intent intent_goMarket = new Intent("android.intent.action.VIEW", uri_goMarket);
                        // Only the market intent gets FLAG_ACTIVITY_NEW_TASK; the web fallback is
                        // started without it from the same SplashActivity context.
                        intent_goMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ComponentName marketActivity = intent_goMarket.resolveActivity(context.getPackageManager());
                        if (marketActivity != null) {
                            context.startActivity(intent_goMarket);
                        } else {
                            uri_goMarket = Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName);
                            Intent intent_goWebsite = new Intent("android.intent.action.VIEW", uri_goMarket);
                            context.startActivity(intent_goWebsite);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return;
            }
            default: {
                // Any kind other than 0 to 6, negatives included, lands here, with target as a
                // ProfileFragment and value as the UserInfoModel sent in the USER_MODEL extra.
                ProfileFragment fragment_profile = (ProfileFragment)target;
                FragmentActivity activity = fragment_profile.getActivity();
                Intent intent_toMedal = new Intent(activity, MyMedalActivity.class);
                UserInfoModel userData = (UserInfoModel)value;
                intent_toMedal.putExtra("USER_MODEL",userData);
                fragment_profile.startActivity(intent_toMedal);
                return;
            }

        }
    }

    /**
     * Builds a kind 2 listener with host as target and editor as value; model is not stored.
     */
    public FormClickListener(FormItemsAdapter host, EditorToolbarBinding editor, FormItemsModel model) {
        super();
        this.kind = 2;
        this.target = host;
        this.value = editor;
    }

}
