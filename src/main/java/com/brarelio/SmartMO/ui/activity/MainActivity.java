/*
 * Hosts the app's main screen: a ViewPager2 of five tab fragments driven by a TabLayout, plus a
 * floating icon drawn in its own WindowManager overlay window once overlay permission is granted.
 * onCreate builds the tab models on the presenter and the matching fragments on the activity, then
 * applies any tab index in the launch intent; onNewIntent repeats the push and tab handling for
 * later intents. onResume requests the boot page and birthday greeting, then, at most once per
 * 2000 ms, shows either the overlay permission dialog or the floating icon. EventBus events hide,
 * show and reset the icon, and notification taps are routed by their extra map in
 * onSysNoticeOpened.
 */
package com.brarelio.SmartMO.ui.activity;

import androidx.viewbinding.ViewBinding;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tabs.TabMediator;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.emoji2.text.l_2;
import androidx.viewpager2.widget.ViewPager2;

import app.account.ApprovalCenterFragment;
import app.account.ContactFragment;
import app.account.ProfileFragment;
import app.account.WeatherFragment;
import app.account.WorkFragment;
import app.dispatch.UiActionRunnable;
import app.push.DeliveryRunnable;
import app.ui.adapter.MiscClickListener;
import app.ui.adapter.TabPagerAdapter;
import app.util.CommonUtils;

import com.alibaba.sdk.android.push.popup.OnPushParseFailedListener;
import com.alibaba.sdk.android.push.popup.PopupNotifyClick;
import com.alibaba.sdk.android.push.popup.PopupNotifyClickListener;
import com.google.android.material.tabs.TabLayout;
import com.brarelio.SmartMO.MyApp;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.BirthDayModel;
import com.brarelio.SmartMO.model.BootPageModel;
import com.brarelio.SmartMO.model.TabbarModel;
import com.brarelio.SmartMO.model.WebViewModel;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.presenter.MainCallback;
import com.brarelio.SmartMO.presenter.TaskAttachmentPresenter;
import com.brarelio.SmartMO.ui.views.ImagePreviewBinderFactory;
import com.brarelio.SmartMO.ui.views.DialogDismissListener;
import com.brarelio.SmartMO.ui.views.InputDialog;
import com.youth.banner.Banner;

import contract.MainView;

import app.binding.BannerTabBinding;
import app.binding.ItemImagePairBinding;

import event.OverlayPermissionEvent;
import event.FloatingResetEvent;
import event.VisibilityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.ui.callbacks.MainActionRunnable;
import app.ui.callbacks.MainActivityCallbacks;
import app.ui.callbacks.MainDialogDismissListener;
import app.ui.callbacks.MainFloatingTouchListener;
import app.ui.callbacks.TabItemBinder;
import app.ui.callbacks.TabbarBinder;


import base.BaseActivity;

import mvp.BasePresenter;

import app.push.ViewFinder;

import prefs.PathType;

import shared.MapHelper;

import toast.ToastUtil;

import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements MainView, PopupNotifyClickListener, OnPushParseFailedListener {
    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Always FALSE, so onKeyDown takes its exit branch for every KEYCODE_BACK press.
     */
    public final Boolean backKeyDisabled = Boolean.FALSE;
    /**
     * Tab fragments in tab order (weather, approval, work, contact, profile); filled in onCreate
     * and handed by reference to TabPagerAdapter.
     */
    public ArrayList fragments;
    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    public long lastBackPressTime;
    /**
     * Set by showFloatingIcon; floatingIcon stays null until the overlay is added, and every
     * method that touches it checks for null first.
     */
    public WindowManager windowManager;
    public ImageView floatingIcon;
    /**
     * Kept so FloatingResetEvent can move the same window back to the right edge with
     * updateViewLayout.
     */
    public WindowManager.LayoutParams floatingIconParams;
    /**
     * Non-null once a permission dialog exists; showPermissionDialog creates one only while this
     * is null.
     */
    public InputDialog permissionDialog;
    /**
     * Same guard for showPosterDialog: while non-null, further poster calls are ignored.
     */
    public ImagePreviewBinderFactory posterDialog;

//悬浮窗显示时间
    public final long hideDelayMillis = 2000;
    /**
     * Read and then set back to true by each FloatingResetEvent, so a false value suppresses the
     * AI assistant launch for just one event.
     */
    public boolean allowAISpiritLaunch = true;
    /**
     * Created on the thread that constructs the activity, the main thread, so the posted hide
     * runnable runs where views may be changed.
     */
    public final Handler handler = new Handler();

    /**
     * Posted hideDelayMillis after the icon is added or reset; removed before the repost in
     * FloatingResetEvent and again in onDestroy.
     */
    public final MainActionRunnable hideIconRunnable =new MainActionRunnable(this,1);

//启动AI小助手
    public long lastAISpiritLaunchTime = 0;

//权限弹窗
    public long lastPermissionCheckTime = 0;

//消息推送
    public final PopupNotifyClick pushNotifyClick =  new PopupNotifyClick(this);

    /**
     * Renders the layout offscreen at a fixed 330 x 586 dp size and returns it as an ARGB_8888
     * bitmap (4 bytes per pixel); the bitmap is sized from the measured values, so it always
     * matches the measured view.
     */
    public static Bitmap captureLayoutAsBitmap(MainActivity mainActivity, FrameLayout frameLayout) {
        // 强制重新测量和布局（确保内容完全渲染）
        frameLayout.measure(
                View.MeasureSpec.makeMeasureSpec(CommonUtils.dpToPx(mainActivity, 330), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(CommonUtils.dpToPx(mainActivity, 586), View.MeasureSpec.EXACTLY)
        );
        // measure only records sizes; without this layout pass the children keep old or zero
        // bounds and draw renders them misplaced or not at all.
        frameLayout.layout(0, 0, frameLayout.getMeasuredWidth(), frameLayout.getMeasuredHeight());

        // 创建位图
        Bitmap bitmap = Bitmap.createBitmap(
                frameLayout.getMeasuredWidth(),
                frameLayout.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888
        );

        // 绘制到位图
        Canvas canvas = new Canvas(bitmap);
        // draw paints the whole view tree into the bitmap through the canvas; the view does not
        // need to be attached to a window for this.
        frameLayout.draw(canvas);

        return bitmap;
    }

    /**
     * Shows the bitmap in the right image of a preview dialog; the root and the left image each
     * get a DialogDismissListener.
     */
    public static void showPosterDialog(MainActivity mainActivity, Bitmap bitmap) {

        if(mainActivity.posterDialog==null){

            ImagePreviewBinderFactory dialog=new ImagePreviewBinderFactory(mainActivity,1);
            ((ItemImagePairBinding)dialog.binding).root.setOnClickListener(new DialogDismissListener(dialog,0));
            ((ItemImagePairBinding)dialog.binding).leftImage.setOnClickListener(new DialogDismissListener(dialog,1));

            ((ItemImagePairBinding)dialog.binding).rightImage.setImageBitmap(bitmap);
            mainActivity.posterDialog=dialog;
            dialog.show();
            // The dismiss listener is attached only after show(); because the dialog is stored in
            // posterDialog first, a second call while it exists does nothing and its bitmap is not
            // shown.
            mainActivity.posterDialog.setOnDismissListener(new MainDialogDismissListener(mainActivity,1));
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // presenter and binding are read below, so they must already be set when super.onCreate
        // returns.
        super.onCreate(savedInstanceState);

        // Paired with the unregister in onDestroy; the three @Subscribe handlers receive events
        // only between those two calls.
        EventBus.getDefault().register(this);

        isMainPage = true;

        l_2 initializer=new l_2(4);
        // Started on its own thread, so onCreate does not wait for it.
        new Thread(initializer).start();

        TaskAttachmentPresenter taskAttachmentPresenter=(TaskAttachmentPresenter)presenter;
        // Tab setup happens only when the presenter has a view; otherwise the pager gets no
        // adapter and the launch intent's tab index is not applied here.
        if(taskAttachmentPresenter.getView()!=null) {

            // Tab bar models; their order must match the fragments list below because tab i is
            // paired with page i by index, e.g. index 2 is work in both lists.
            taskAttachmentPresenter.attachments = new ArrayList<>();
            taskAttachmentPresenter.attachments.add(new TabbarModel(R.drawable.tab_weather, R.drawable.tab_weather_select, R.string.weather));
            taskAttachmentPresenter.attachments.add(new TabbarModel(R.drawable.tab_approval, R.drawable.tab_approval_select, R.string.approval));
            taskAttachmentPresenter.attachments.add(new TabbarModel(R.drawable.tab_workspace, R.drawable.tab_workspace_select, R.string.work));
            taskAttachmentPresenter.attachments.add(new TabbarModel(R.drawable.tab_contact, R.drawable.tab_contact_select, R.string.contact));
            taskAttachmentPresenter.attachments.add(new TabbarModel(R.drawable.tab_profile, R.drawable.tab_profile_select, R.string.me));

            // The presenter's view is cast back to MainActivity; the cast throws
            // ClassCastException if the view is any other MainView.
            MainView mainView=(MainView)taskAttachmentPresenter.getView();
            ArrayList attachmentsTemp=taskAttachmentPresenter.attachments;
            MainActivity mainActivity=(MainActivity) mainView;
            mainActivity.fragments=new ArrayList<>();
            mainActivity.fragments.add(new WeatherFragment());
            mainActivity.fragments.add(new ApprovalCenterFragment());
            mainActivity.fragments.add(new WorkFragment());
            mainActivity.fragments.add(new ContactFragment());
            mainActivity.fragments.add(new ProfileFragment());

            // The adapter shares the fragments list itself rather than a copy, so both see the
            // same five pages.
            TabPagerAdapter tabPagerAdapter=new TabPagerAdapter(mainActivity,4);
            // An offscreen limit equal to the fragment count (5) keeps every page alive once
            // created, and disabling user input means pages change only through tab taps, not
            // swipes.
            tabPagerAdapter.fragments=mainActivity.fragments;
            ((BannerTabBinding)mainActivity.binding).viewPager.setAdapter(tabPagerAdapter);
            ((BannerTabBinding)mainActivity.binding).viewPager.setOffscreenPageLimit(mainActivity.fragments.size());
            ((BannerTabBinding)mainActivity.binding).viewPager.setUserInputEnabled(false);
            // The mediator pairs the tabs with the pager, and TabItemBinder gets the same model
            // list to fill each tab; indicator height 0 and a null ripple then remove the
            // indicator line and the tap ripple.
            new TabMediator(((BannerTabBinding)mainActivity.binding).tabLayout,((BannerTabBinding)mainActivity.binding).viewPager,new TabItemBinder(mainActivity,attachmentsTemp,3)).attach();
            ((BannerTabBinding)mainActivity.binding).tabLayout.setSelectedTabIndicatorHeight(0);
            ((BannerTabBinding)mainActivity.binding).tabLayout.a(new TabbarBinder(mainActivity,attachmentsTemp,0));
            ((BannerTabBinding)mainActivity.binding).tabLayout.setTabRippleColor(null);
            // Called last so the pager already has its adapter when a requested tab index is
            // applied.
            mainActivity.handleTabIntent(mainActivity.getIntent());

        }

        // Passes the launch intent to the push handler; if it came from a notification tap,
        // onSysNoticeOpened may be reached from here.
        pushNotifyClick.onCreate(this,this.getIntent());

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The overlay is removed only if it was added; removeView throws IllegalArgumentException
        // for a view that is not attached, which is caught so destruction continues, and the
        // fields are cleared only when removal succeeds.
        if (floatingIcon != null&&windowManager!=null){
            try {
                windowManager.removeView(floatingIcon);
                floatingIcon=null;
                windowManager=null;
            } catch (IllegalArgumentException e) {
                Log.w("WindowManager", "View already detached, skip remove operation");
            }
        }

        // Drops any pending hide so it cannot run against a destroyed activity.
        handler.removeCallbacks(hideIconRunnable);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two-press exit: a press more than 2000 ms after the recorded one shows the hint and
        // records the time, and a press within 2000 ms ends the whole process with System.exit(0).
        // Example: presses at 10000 and 11500 ms differ by 1500, so the second press exits.
        if (keyCode == KeyEvent.KEYCODE_BACK&&!backKeyDisabled) {
            // 获取当前时间
            long currentTime = System.currentTimeMillis();
            // 如果当前时间与上次按下返回键的时间间隔太长，则显示提示信息并更新时间
            if (currentTime - lastBackPressTime > 2000) {
                ToastUtil.show(getString(R.string.ui_MainFragment_001));
                lastBackPressTime = currentTime;

            } else {
                // 如果时间间隔小于2秒，则退出应用程序
                System.exit(0);
            }
            // The press is consumed either way, so the default back handling never finishes the
            // activity.
            return true;
        }
        // Every key except the back key keeps its default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) // 在 UI 线程中处理
    public void onMessageEvent(VisibilityEvent event) {
        // Events that arrive before the overlay exists are dropped, not remembered; a newly
        // created icon starts out visible.
        if(floatingIcon!=null) {
            if (event.isHidden) {
                // 隐藏浮动按钮
                floatingIcon.setVisibility(View.GONE);
            } else {
                floatingIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onParseFailed(Intent intent) {
        // 消息推送解析失败的回调
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A later intent runs the same push parsing and tab selection that onCreate runs for the
        // launch intent.
        pushNotifyClick.onNewIntent(intent);
        handleTabIntent(intent);
    }

    /**
     * Inflates the layout and looks up each required child in turn; missingId is updated before
     * each lookup so the NullPointerException names the first child not found, and the last child
     * is required but not kept in the binding.
     */
    @Override
    public final ViewBinding createViewBinding(){
        View view = getLayoutInflater().inflate(2131427375, null, false);
        int missingId = 2131231041;
        FrameLayout contentLayout = (FrameLayout) ViewFinder.findChildViewById(view, 2131231041);
        if (contentLayout != null) {
            missingId = 2131231109;
            Banner banner = (Banner) ViewFinder.findChildViewById(view, 2131231109);
            if (banner != null) {
                // The root itself must be a FrameLayout; any other root makes this cast throw
                // ClassCastException.
                FrameLayout rootLayout = (FrameLayout) view;
                missingId = 2131231421;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, 2131231421);
                if (imageView != null) {
                    missingId = 2131231562;
                    TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, 2131231562);
                    if (tabLayout != null) {
                        missingId = 2131231706;
                        ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(view, 2131231706);
                        if (viewPager != null) {
                            missingId = 2131231742;
                            if (ViewFinder.findChildViewById(view, 2131231742) != null) {
                                return new BannerTabBinding(rootLayout, contentLayout, banner, imageView, tabLayout, viewPager);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BasePresenter createPresenter()
    {
        // onCreate and onResume both cast presenter back to TaskAttachmentPresenter, so the type
        // returned here must stay the same.
        return new TaskAttachmentPresenter(6);
    }

    @Override
    public final void onResume() {
        // Both requests are sent on every resume, not just the first; the boot page asks for
        // bootPageType "0" and reports through MainCallback mode 1, the birthday greeting through
        // mode 0.
        super.onResume();

        TaskAttachmentPresenter bootPagePresenter = (TaskAttachmentPresenter) presenter;
        ApiRequests bootPageRequests = (ApiRequests) bootPagePresenter.model;
        MainCallback bootPageCallback = new MainCallback(bootPagePresenter, 1);
        HashMap params = MapHelper.mapOf("bootPageType", "0");
        HttpClient.getInstance()
                .get(bootPageRequests.client, "/v1/mobile/system/sysBootPage/getCurrentBootPage", params, false, BootPageModel.class, bootPageCallback);
        TaskAttachmentPresenter birthdayPresenter = (TaskAttachmentPresenter) presenter;
        ApiRequests birthdayRequests = (ApiRequests) birthdayPresenter.model;
        MainCallback birthdayCallback = new MainCallback(birthdayPresenter, 0);
        HttpClient.getInstance().get(birthdayRequests.client, "/v1/mobile/greeting/birthday", false, BirthDayModel.class, birthdayCallback);

        // 获取当前时间（毫秒）
        long currentTime = System.currentTimeMillis();

        // 判断当前时间与上次检查的时间差是否大于2000毫秒
        if (currentTime - lastPermissionCheckTime > 2000) {
            // 更新上次检查的时间
            lastPermissionCheckTime = currentTime;

            // This flag becomes true once showPermissionDialog has run, and it defaults to false
            // when the key is absent, so the dialog opens on resume only if it was never shown
            // before. Example: a resume at 5000 ms with the last check at 0 runs this block; a
            // resume at 6000 ms is 1000 ms later and skips it, leaving the check time unchanged.
            boolean isFirstTime =PathType.sharedPreferences.getBoolean("FIRST_SHOW_SYSTEM_ALERT_PERMISSION_DIALOG",false);

            // Despite its name, this holds the result of canDrawOverlays: TRUE when the app may
            // draw overlay windows.
            Object isPermissionDialogShown =!Settings.canDrawOverlays(this)?Boolean.FALSE:Boolean.TRUE;
            if(!(Boolean)isPermissionDialogShown ){
                if(!isFirstTime){
                    showPermissionDialog();
                }
            }else {
                    // With permission granted, the icon is added; showFloatingIcon returns at once
                    // if it already exists, so repeated resumes do not add a second one.
                    showFloatingIcon();
            }
        }
    }

    public final void showFloatingIcon() {
        if (floatingIcon != null) {
            // 已经显示了，不需要重新添加
            return;
        }
        // Returns quietly if the service is unavailable, leaving floatingIcon null so a later call
        // tries again.
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return;
        }
        floatingIcon = new ImageView(this);
        floatingIcon.setImageResource(R.drawable.float_default_icon);

        int layoutParamsType;
        // TYPE_APPLICATION_OVERLAY is required for app overlay windows from Android O onward;
        // TYPE_PHONE is used only on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParamsType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        else {
            layoutParamsType = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // FLAG_NOT_FOCUSABLE keeps key events, including the back key, going to the activity
        // instead of the overlay window.
        floatingIconParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                layoutParamsType,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );

        // With top-left gravity, x and y are offsets from the top-left corner: x equal to the
        // screen width puts the icon at the right edge, and y puts it 177 dp above the bottom.
        // Example: on a 1080 x 2340 px screen, x is 1080 and y is 2340 minus dpToPx(177).
        floatingIconParams.gravity = Gravity.TOP | Gravity.LEFT;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        floatingIconParams.x = displayMetrics.widthPixels;
        floatingIconParams.y = displayMetrics.heightPixels-CommonUtils.dpToPx(this,177);

        windowManager.addView(floatingIcon, floatingIconParams);
        // The hide is scheduled only after addView, so it acts on an attached icon.
        handler.postDelayed(hideIconRunnable, hideDelayMillis);
        floatingIcon.setOnClickListener(new MiscClickListener(2));

        floatingIcon.setOnTouchListener(new MainFloatingTouchListener(this));
    }

    public final void showPermissionDialog(){
        if(permissionDialog==null){
            // The flag is stored before showing, so later resumes skip the automatic dialog even
            // if this one is dismissed without granting permission.
            PathType.put(Boolean.TRUE,"FIRST_SHOW_SYSTEM_ALERT_PERMISSION_DIALOG");

            permissionDialog=new InputDialog(this);
            permissionDialog.show();
            permissionDialog.setTitleAndMessage(getString( R.string.title_hint),getString(R.string.float_window_message_hint));

            permissionDialog.listener=new MainActivityCallbacks(this);

            permissionDialog.setOnDismissListener(new MainDialogDismissListener(this,0));

        }
    }

    /**
     * Restores the icon's default image and right-edge position and restarts its hide delay, then
     * may open the AI assistant; it does nothing until both the icon and its params exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FloatingResetEvent event) {
        if (floatingIcon != null&&floatingIconParams!=null) {
            // The pending hide is cancelled first so the new 2000 ms delay starts fresh instead of
            // an older one firing early.
            handler.removeCallbacks(hideIconRunnable);

            floatingIcon.setImageDrawable(getDrawable(R.drawable.float_default_icon));

            // Replaces the field with the application context's WindowManager; a null service
            // returns before the timer is reposted and before allowAISpiritLaunch is reset.
            windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            if (windowManager == null) {
                return;
            }
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            // Only x is reset, so the icon keeps its current vertical position.
            floatingIconParams.x = displayMetrics.widthPixels;
            windowManager.updateViewLayout(floatingIcon, floatingIconParams);
            handler.postDelayed(hideIconRunnable, hideDelayMillis);

            // Launch needs the flag, more than 1000 ms since the last recorded launch, and
            // AISpiritActivity not being the current appState; the time is recorded even when that
            // activity is already current and nothing starts. Example: events at 3000 and 3600 ms
            // differ by 600, so the second starts nothing.
            if(allowAISpiritLaunch){
                long currentTime=System.currentTimeMillis();
                if(currentTime-lastAISpiritLaunchTime>1000){
                    lastAISpiritLaunchTime=currentTime;

                    if(!(MyApp.appState instanceof  AISpiritActivity)){
                        startActivity(new Intent(this, AISpiritActivity.class));
                    }
                }
            }
            // Reset on every event that gets this far, so a false value blocks only this one
            // launch.
            allowAISpiritLaunch=true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OverlayPermissionEvent event) {
        // Unlike onResume, this ignores the first-show flag and the 2000 ms throttle: it opens the
        // dialog whenever overlay drawing is not allowed and no dialog exists yet.
        if(!(Boolean)(!Settings.canDrawOverlays(this)?Boolean.FALSE:Boolean.TRUE)) {
            showPermissionDialog();
        }
    }

    public final void handleTabIntent(Intent intent) {
        // A missing MAIN_SELECT_TAB extra leaves the current tab unchanged; the default of 0
        // applies only when the extra exists but is not an int.
        if(intent != null&&intent.hasExtra("MAIN_SELECT_TAB"))
        {
                // The work is posted to the pager rather than run directly, so it runs later on
                // the main thread; the runnable receives the activity, the index and the intent.
                int tabIndex = intent.getIntExtra("MAIN_SELECT_TAB", 0);
                ((BannerTabBinding) binding).viewPager.post(
                        new androidx.activity.l_2(this,tabIndex,intent,5)
                );
        }
    }

    /**
     * Routes a tapped notification by its extras: clickAction "app" stops here, and "url" with a
     * non-empty clickActionUrl opens WebViewActivity and stops. An empty url, any other
     * clickAction, or none at all falls through to androidPushType; extraMap must be non-null.
     */
    @Override
    public final void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap) {
        if(extraMap.containsKey("clickAction")) {
            String clickAction =extraMap.get("clickAction");

            if(Objects.equals(clickAction, "app")) {
                return;
            }
            else if(Objects.equals(clickAction, "url")){
                String clickAtionUrl=extraMap.get("clickActionUrl");

                if(!TextUtils.isEmpty(clickAtionUrl)){
                    // The notification title becomes the page title, and the model travels as the
                    // WEBVIEW_MODEL extra.
                    WebViewModel model=new WebViewModel();
                    model.setUrl(clickAtionUrl);
                    model.setTitle(title);
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("WEBVIEW_MODEL", model);
                    startActivity(intent);
                    return;
            }
            }
        }

        // 按推送类型处理
        if(extraMap.containsKey("androidPushType")) {
            // Unknown push types and missing required keys do nothing; each action goes through
            // runOnUiThread, which runs it at once when already on the main thread.
            String pushType = extraMap.get("androidPushType");

            if(Objects.equals(pushType, "punchCard")) {
                runOnUiThread(new MainActionRunnable(this,0));

            } else if (Objects.equals(pushType, "approve")) {
                if(extraMap.containsKey("processInstanceId")) {
                    // Runs only when processInstanceId is present; the whole extra map is passed
                    // on.
                    runOnUiThread(new UiActionRunnable(this,extraMap,29,false));
                }
            }

            else if (Objects.equals(pushType, "notice")) {
                if(extraMap.containsKey("id")) {
                    try{
                        // A missing or non-numeric id makes parseInt throw NumberFormatException,
                        // which is caught and logged, so nothing opens; e.g. "42" delivers item 42
                        // and "abc" does nothing.
                        int id=Integer.parseInt(extraMap.get("id"));

                        // The notice and news branches build the same DeliveryRunnable and differ
                        // only by the pushType string they pass.
                        runOnUiThread(new DeliveryRunnable(this,pushType, id, 2));


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            else if (Objects.equals(pushType, "news")) {
                if(extraMap.containsKey("id")){
                    try{
                        int id=Integer.parseInt(extraMap.get("id"));

                        runOnUiThread(new DeliveryRunnable( this,pushType, id, 2));



                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }

    }

    /**
     * Does nothing, so an intent without push data leaves the activity as it is.
     */
    @Override
    public final void onNotPushData(Intent intent) {
    }

}
