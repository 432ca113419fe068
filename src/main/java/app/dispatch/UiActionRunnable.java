/*
 * Runs one of many unrelated deferred actions, chosen by the integer kind fixed at construction,
 * so the same Runnable type can be handed to executors, handlers and view posts across the app.
 * Each instance carries a host, usually the object being acted on, and an argument, usually the
 * payload, and run() casts both to whatever types that kind expects. The actions cover activity
 * stop reflection, Glide executor work, push message intake, result delivery, toasts, RecyclerView
 * item animation retries, and filling several screens with loaded data. Several kinds pass this
 * instance on to listeners or post it again, which works because every field is final.
 */
package app.dispatch;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.view.View;
import app.account.AttendanceSettingFragment;
import app.account.PunchFragment;
import app.account.UserInfoFragment;
import app.account.ViewUpdateTask;
import app.ui.adapter.BannerImageAdapter;
import app.ui.adapter.DetailCardAdapter;
import app.ui.adapter.FormItemsAdapter;
import app.ui.adapter.MultiTypeAdapter;
import app.ui.adapter.TabPagerAdapter;
import base.BaseActivity;
import app.binding.BannerPanelBinding;
import app.binding.ContactDetailBinding;
import app.binding.FullPageBinding;
import app.binding.IconToolbarBinding;
import app.binding.ListToolbarBinding;
import app.binding.PagerSplitBinding;
import app.binding.TabPagerBinding;
import app.binding.WebPanelBinding;
import app.ui.callbacks.ContactClickListener;
import app.ui.callbacks.ItemConsumer;
import app.ui.callbacks.MultiCallback;
import app.ui.callbacks.TabItemBinder;
import org.greenrobot.eventbus.EventBus;
import executor.ThreadGuard;
import font.FontCallback;
import pushdata.EnhancedMessage;
import message.PushMessage;
import options.BaseOptions;
import options.RequestOptions;
import parser.MessageFactory;
import app.push.ExecutorResultDispatcher;
import app.push.PendingResult;
import app.push.ResultCallback;
import app.push.ViewFinder;
import pushcore.PushHolder;
import pushcore.PushInitializer;
import recycler.BaseListAdapter;
import app.ui.callbacks.ActionWrapper;
import app.weather.request.CacheStrategy;
import app.weather.request.Completer;
import app.weather.request.DialogDismissTask;
import tabs.TabMediator;
import tabs.TabSelectedListener;
import toast.BaseToast;
import toast.ManualToast;
import toast.NotificationToast;
import toast.OverlayToast;
import toast.ToastHolder;
import toast.ToastManager;
import toast.ToastRequest;
import toast.ToastUtil;
import app.util.CommonUtils;
import widget.ToastBase;
import worker.TaskExecutor;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v_2;
import androidx.recyclerview.widget.y_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.heytap.msp.push.service.DataMessageCallbackService;
import com.heytap.msp.push.service.EnhancedDataMessageService;
import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.FilePickerModel;
import com.brarelio.SmartMO.model.ReleaseDetailModel;
import com.brarelio.SmartMO.model.UserInfoModel;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.ui.activity.AttendanceActivity;
import com.brarelio.SmartMO.ui.activity.AttendanceSettingActivity;
import com.brarelio.SmartMO.ui.activity.CardActivity;
import com.brarelio.SmartMO.ui.activity.ContactDetailActivity;
import com.brarelio.SmartMO.ui.activity.DownLoadPDFActivity;
import com.brarelio.SmartMO.ui.activity.FavoriteActivity;
import com.brarelio.SmartMO.ui.activity.FeatureIntroductionActivity;
import com.brarelio.SmartMO.ui.activity.FeatureIntroductionDetailActivity;
import com.brarelio.SmartMO.ui.activity.InputProcessActivity;
import com.brarelio.SmartMO.ui.activity.MainActivity;
import com.brarelio.SmartMO.ui.views.ActionClickListener;
import com.brarelio.SmartMO.ui.views.ListItemClickListener;
import com.youth.banner.indicator.RectangleIndicator;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import jp.wasabeef.richeditor.RichEditor;

public final class UiActionRunnable implements Runnable {
    /**
     * Selects the branch of run(); 0 to 28 each have their own case and any other value falls to
     * the default, which opens a task detail screen.
     */
    public final int kind;
    /**
     * Its runtime type must match what the chosen kind casts it to, or run() throws
     * ClassCastException.
     */
    public final Object host;
    /**
     * Payload for the chosen kind; null is handled only by the branches that check for it, such as
     * kind 8's callback and kind 5's intent.
     */
    public final Object argument;

    /**
     * Takes the argument before the host, the reverse of the four-argument constructor.
     */
    public UiActionRunnable(Object argument, Object host, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.host = host;
    }

    /**
     * The boolean is never read; it only selects this overload so callers can pass the host first.
     */
    public UiActionRunnable(Object host, Object argument, int kind, boolean hostFirst) {
        this.kind = kind;
        this.host = host;
        this.argument = argument;
    }

    /**
     * Fixes kind 9 and creates the object whose poll() supplies the value posted to the EventBus
     * when this runs.
     */
    public UiActionRunnable(EventBus host) {
        this.kind = 9;
        this.host = host;
        this.argument = new HttpClient(8, false);
    }

    /**
     * Fixes kind 14, which retries itself through RecyclerView.post until the item animator is
     * idle.
     */
    public UiActionRunnable(y_2 helper, v_2 animation, int direction) {
        this.kind = 14;
        this.host = helper;
        this.argument = animation;
    }

    @Override
    public final void run() {
        // Each case returns on its own, so no branch falls through into the next.
        switch (this.kind) {
            // Kind 0 stores the host object into the callbacks' token field.
            case 0: {
                ((LifecycleCallbacks) this.argument).token = this.host;
                return;
            }
            case 1: {
                // Kind 1 removes the callbacks passed as the argument from the Application host.
                Application application = (Application) this.host;
                application.unregisterActivityLifecycleCallbacks((LifecycleCallbacks) this.argument);
                return;
            }
            case 2: {
                Throwable throwable;
                try {
                    // Prefers the stop method that takes a reason string and falls back to the
                    // older two-argument one when the newer one was not found.
                    Method method = ActivityRecreator.performStopWithReason;
                    Object activityToken = this.argument;
                    Object activityThread = this.host;
                    if (method != null) {
                        method.invoke(activityThread, activityToken, Boolean.FALSE, "AppCompat recreation");
                        return;
                    }
                    // The host is the activity thread and the argument the activity token, in the
                    // order the reflected method expects.
                    ActivityRecreator.performStop.invoke(activityThread, activityToken, Boolean.FALSE);
                    return;
                }
                catch (RuntimeException runtimeException) {
                    // Only the framework's own stop failure is passed on
                    if (runtimeException.getClass() != RuntimeException.class || runtimeException.getMessage() == null || !runtimeException.getMessage().startsWith("Unable to stop")) return;
                    throw runtimeException;
                }
                catch (Throwable th) {
                    // Any other throwable, including a reflective invocation failure, is only
                    // logged and the stop is abandoned.
                    throwable = th;
                }
                Log.e((String)"ActivityRecreator", (String)"Exception while invoking performStopActivity", (Throwable)throwable);
                return;
            }
            case 3: {
                ThreadGuard threadGuard = (ThreadGuard)this.host;
                boolean preventNetwork = threadGuard.preventNetwork;
                // With the guard's flag set, any network access on this thread kills the process,
                // so the wrapped work must stay off the network.
                if (preventNetwork) {
                    StrictMode.setThreadPolicy((StrictMode.ThreadPolicy)new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    // The argument is the real work; its failures never leave this runnable.
                    Runnable runnable = (Runnable)this.argument;
                    runnable.run();
                    return;
                }
                catch (Throwable throwable) {
                    // Level 6 is Log.ERROR; when that level is disabled the throwable is dropped
                    // without a trace.
                    if (Log.isLoggable((String)"GlideExecutor", (int)6)) {
                        Log.e((String)"GlideExecutor", (String)"Request threw uncaught throwable", (Throwable)throwable);
                        return;
                    }
                    return;
                }
            }
            case 4: {
                // The push layer is attached to the application context before the intent is
                // handled, so the handler can rely on it being set up.
                PushInitializer pushInitializer = PushHolder.INSTANCE;
                DataMessageCallbackService dataMessageCallbackService = (DataMessageCallbackService)this.host;
                pushInitializer.attach(dataMessageCallbackService.getApplicationContext());
                ToastUtil.handleIntent(dataMessageCallbackService.getApplicationContext(), (Intent)this.argument, dataMessageCallbackService);
                return;
            }
            case 5: {
                EnhancedDataMessageService enhancedDataMessageService = (EnhancedDataMessageService)this.host;
                Context context = enhancedDataMessageService.getApplicationContext();
                String errorMessage;
                // A missing context, a missing intent and push being unavailable each end with one
                // error message passed to c_2.r.
                if (context == null) {
                    errorMessage = "context is null , please check param of parseIntent()";
                } else {
                    Intent intent = (Intent)this.argument;
                    if (intent == null) {
                        errorMessage = "intent is null , please check param of parseIntent()";
                    } else {
                        if (PushHolder.INSTANCE.isPushAvailable(context)) {
                            int type;
                            try {
                                // If the "type" extra cannot be read as an int, for example "abc",
                                // the exception is reported and type falls back to 4096.
                                type = Integer.parseInt(ViewFinder.clean(intent.getStringExtra("type")));
                            }
                            catch (Exception exception) {
                                com.bumptech.glide.c_2.r("MessageParser--getEnhancedMessageByIntent--Exception:"
                                        + exception.getMessage());
                                type = 4096;
                            }
                            com.bumptech.glide.c_2.e("MessageParser--getEnhancedMessageByIntent--type:" + type);
                            // The factory picks a message class from the type; a null result means
                            // that type has no enhanced message and nothing further runs.
                            PushMessage pushMessage = new MessageFactory(2).parse(type, context, intent);
                            if (pushMessage == null) {
                                com.bumptech.glide.c_2.r("MessageParser--getEnhancedMessageByIntent--No EnhancedDataMessage found for type: "
                                        + type);
                                return;
                            }
                            // The cast assumes this factory only returns enhanced messages.
                            EnhancedMessage enhancedMessage = (EnhancedMessage)pushMessage;
                            // Updating views from the message is handed to the shared task
                            // executor, not done on the current thread.
                            ViewUpdateTask viewUpdateTask = new ViewUpdateTask(enhancedDataMessageService, enhancedMessage);
                            TaskExecutor.EXECUTOR.execute(viewUpdateTask);
                            return;
                        }
                        errorMessage = "push is null ,please check system has push";
                    }
                }
                com.bumptech.glide.c_2.r(errorMessage);
                return;
            }
            case 6: {
                // Holding the dispatcher's lock during onComplete keeps this call from overlapping
                // with other code that locks on the same object.
                synchronized (((ExecutorResultDispatcher)this.host).lock) {
                    ((ExecutorResultDispatcher)this.host).listener.onComplete((PendingResult)this.argument);
                }
                return;
            }
            case 7: {
                Completer actionWrapper = (Completer)this.argument;
                Callable fetcher = (Callable)this.host;
                try {
                    // Exactly one of setResult and setException is called; an Error thrown by the
                    // callable is not caught and leaves the completer unset.
                    Object result = fetcher.call();
                    actionWrapper.setResult(result);
                    return;
                }
                catch (Exception exception) {
                    actionWrapper.setException(exception);
                    return;
                }
            }
            case 8: {
                // For kind 8 the host is the result itself, delivered to the callback in the
                // argument unless that callback is null.
                Object result = this.host;
                ResultCallback resultCallback = (ResultCallback)this.argument;
                if (resultCallback == null) return;
                resultCallback.onSuccess(result);
                return;
            }
            case 9: {
                HttpClient httpClient = (HttpClient)this.argument;
                // Takes the next pending value; if none is left, run() throws
                // IllegalStateException, so each run must follow an earlier enqueue.
                Object pendingPost = httpClient.poll();
                if (pendingPost != null) {
                    EventBus eventBus = (EventBus)this.host;
                    eventBus.post(pendingPost);
                    return;
                }
                IllegalStateException illegalStateException = new IllegalStateException("No pending post available");
                throw illegalStateException;
            }
            case 10: {
                // The callback is read from the wrapper at run time, so a wrapper whose callback
                // was cleared gets no typeface.
                FontCallback fontCallback = (FontCallback)((ActionWrapper)this.argument).callback;
                if (fontCallback == null) return;
                Typeface typeface = (Typeface)this.host;
                fontCallback.onTypeface(typeface);
                return;
            }
            // Kind 11 hands the host to the Consumer in the argument.
            case 11: {
                ((Consumer)this.argument).accept(this.host);
                return;
            }
            // Kind 12 passes the argument string to the editor's b method.
            case 12: {
                ((RichEditor)this.host).b((String)this.argument);
                return;
            }
            case 13: {
                ToastHolder toastHolder = (ToastHolder)this.host;
                // The last toast is held weakly, so the holder never keeps it alive; if it is
                // still reachable it is cancelled before a new one is shown.
                Reference toastRef = toastHolder.toastRef;
                ToastBase previousToast;
                if (toastRef != null) {
                    previousToast = (ToastBase)toastRef.get();
                } else {
                    previousToast = null;
                }
                if (previousToast != null) {
                    previousToast.cancel();
                }
                // Read before choosing the toast type, since a live top activity lets an overlay
                // toast be shown without the overlay permission.
                Activity topActivity = (Activity)ToastManager.getInstance().topActivity;
                ToastRequest toastRequest = (ToastRequest)this.argument;
                int sdkInt = Build.VERSION.SDK_INT;
                ToastBase toast;
                // The checks run in order and the first match wins; on API 28 with no overlay
                // permission, no live activity and notifications off, a NotificationToast is used.
                if (Settings.canDrawOverlays(toastHolder.app)) {
                    toast = new OverlayToast(toastHolder.app);
                } else if (topActivity != null && !topActivity.isFinishing() && !topActivity.isDestroyed()) {
                    toast = new OverlayToast(topActivity);
                } else if (sdkInt == 25) {
                    toast = new ManualToast(toastHolder.app);
                } else if (sdkInt < 29
                        && !toastHolder.app.getSystemService(NotificationManager.class).areNotificationsEnabled()) {
                    toast = new NotificationToast(toastHolder.app);
                } else {
                    toast = new BaseToast(toastHolder.app);
                }
                // Non-overlay toasts on API 30+ skip the custom view when compat change 147798919 is enabled
                boolean customViewDisabled = false;
                if (!(toast instanceof OverlayToast) && sdkInt >= 30) {
                    try {
                        Method method = Class.forName("android.app.compat.CompatChanges")
                                .getMethod("isChangeEnabled", long.class);
                        method.setAccessible(true);
                        customViewDisabled = Boolean.parseBoolean(String.valueOf(method.invoke(null,
                                Long.valueOf(147798919L))));
                    }
                    catch (ClassNotFoundException | InvocationTargetException | NoSuchMethodException
                            | IllegalAccessException exception) {
                        // Any reflection failure leaves customViewDisabled false, so the custom
                        // view is applied.
                        exception.printStackTrace();
                    }
                }
                // The view is built from the application context, not the activity, so it does not
                // depend on any activity's lifetime.
                if (!customViewDisabled) {
                    Context context = toastHolder.app;
                    TextView view = new TextView(context);
                    // Uses the platform message id, the id a standard toast gives its text view.
                    view.setId(android.R.id.message);
                    view.setGravity(17);
                    view.setTextColor(-285212673);
                    // Text size is 14sp converted to pixels, and setTextSize is given unit 0, raw
                    // pixels, so the size is not scaled twice.
                    view.setTextSize(0,
                            TypedValue.applyDimension(2, 14.0F, context.getResources().getDisplayMetrics()));
                    // Padding is 24dp horizontal and 16dp vertical; at density 2.0 that gives 48
                    // and 32 pixels, with the int cast dropping any fraction.
                    int horizontalPadding = (int) TypedValue.applyDimension(1, 24.0F, context.getResources().getDisplayMetrics());
                    int verticalPadding = (int) TypedValue.applyDimension(1, 16.0F, context.getResources().getDisplayMetrics());
                    view.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    // Both -2 values are WRAP_CONTENT, so the toast fits its text.
                    view.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setColor(-1291845632);
                    // Corner radius is 10dp in pixels and elevation below is 3dp, both scaled by
                    // the same display metrics.
                    drawable.setCornerRadius(TypedValue.applyDimension(1, 10.0F,
                            context.getResources().getDisplayMetrics()));
                    view.setBackground(drawable);
                    view.setZ(TypedValue.applyDimension(1, 3.0F, context.getResources().getDisplayMetrics()));
                    toast.setView(view);
                    // Gravity 17 is Gravity.CENTER, and zero offsets and margins keep the toast
                    // centred on screen.
                    toast.setGravity(17, 0, 0);
                    toast.setMargin(0.0F, 0.0F);
                }
                // The new toast is stored before it is shown, so the next request can cancel it.
                toastHolder.toastRef = new WeakReference<>(toast);
                toast.setDuration(toastRequest.duration);
                toast.setText(toastRequest.text);
                toast.show();
                return;
            }
            case 14: {
                y_2 helper = (y_2)this.host;
                RecyclerView recyclerView = helper.r;
                // A detached or missing RecyclerView ends the retry loop without posting again.
                if (recyclerView != null && recyclerView.isAttachedToWindow()) {
                    v_2 animation = (v_2)this.argument;
                    // The retry also stops when the animation's k field is set or the holder has
                    // no adapter position (-1).
                    if (!animation.k) {
                        RecyclerView.ViewHolder viewHolder = animation.e;
                        if (viewHolder.getAbsoluteAdapterPosition() != -1) {
                            RecyclerView.ItemAnimator itemAnimator = helper.r.getItemAnimator();
                            // A running item animator skips the scan and goes straight to posting
                            // this runnable again.
                            if (itemAnimator == null || !itemAnimator.isRunning()) {
                                ArrayList recoverAnimations = helper.p;
                                int size = recoverAnimations.size();
                                int index = 0;
                                // Scans the helper's list; if every entry has its l field set the
                                // loop ends without a repost, and the first entry without it
                                // breaks out to post again.
                                while (true) {
                                    if (index >= size) {
                                        viewHolder.getBindingAdapterPosition();
                                        return;
                                    }
                                    if (!((v_2)recoverAnimations.get(index)).l) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                            // Try again once the running animations are done
                            helper.r.post(this);
                        }
                    }
                }
                return;
            }
            case 15: {
                // The editor belongs to the adapter's session, so the image goes into whichever
                // editor that session currently holds.
                RichEditor richEditor = ((FormItemsAdapter)this.host).session.editor;
                String fileUrl = ((FilePickerModel)this.argument).getFileUrl();
                // The prepare call goes to the editor before the insert call, keeping that order.
                richEditor.b("javascript:RE.prepareInsert();");
                // Escaped so the URL stays inside the JavaScript string literal
                String escapedUrl = fileUrl == null ? null : fileUrl.replace("\\", "\\\\").replace("'", "\\'");
                // A null URL produces the literal text null inside the quotes, since escaping is
                // skipped for null.
                richEditor.b("javascript:RE.insertImage('" + escapedUrl + "', '');");
                return;
            }
            case 16: {
                AttendanceActivity attendanceActivity = (AttendanceActivity)this.host;
                // This runs later than it was scheduled, so a finishing or destroyed activity, or
                // one without a binding, is left alone.
                if (!attendanceActivity.isFinishing() && !attendanceActivity.isDestroyed() && attendanceActivity.binding != null) {
                    int defaultTab = AttendanceActivity.DEFAULT_TAB;
                    // The tab list is rebuilt from scratch each run, and its order of punch,
                    // summary, statistics fixes tab positions 0, 1 and 2.
                    attendanceActivity.tabs = new ArrayList<>();
                    attendanceActivity.attendanceFragment = new PunchFragment();
                    Bundle bundle = new Bundle();
                    // The punch fragment gets the push flag under INTENT_DATA1 before it is added.
                    bundle.putSerializable("INTENT_DATA1", attendanceActivity.isFromPush);
                    attendanceActivity.attendanceFragment.setArguments(bundle);
                    PunchFragment punchFragment = attendanceActivity.attendanceFragment;
                    punchFragment.locationCallback = new MultiCallback(0, attendanceActivity);
                    attendanceActivity.tabs.add(punchFragment);
                    UserInfoFragment summaryFragment = new UserInfoFragment();
                    attendanceActivity.summaryFragment = summaryFragment;
                    attendanceActivity.tabs.add(summaryFragment);
                    AttendanceSettingFragment statisticsFragment = new AttendanceSettingFragment();
                    attendanceActivity.statisticsFragment = statisticsFragment;
                    attendanceActivity.tabs.add(statisticsFragment);
                    ArrayList fragments = attendanceActivity.tabs;
                    // The adapter is given the same list object the activity holds, not a copy.
                    TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(attendanceActivity, 1);
                    tabPagerAdapter.fragments = fragments;
                    ((TabPagerBinding)attendanceActivity.binding).viewPager.setAdapter(tabPagerAdapter);
                    TabPagerBinding tabPagerBinding = (TabPagerBinding)attendanceActivity.binding;
                    TabLayout tabLayout = tabPagerBinding.tabLayout;
                    ViewPager2 viewPager2 = tabPagerBinding.viewPager;
                    ArrayList tabData = (ArrayList)this.argument;
                    // Tab titles come from the argument list through a binder that also gets this
                    // runnable; after the mediator attaches, a task holding this runnable is
                    // posted to the view pager, so it runs after the pager has been laid out.
                    TabItemBinder tabItemBinder = new TabItemBinder(this, tabData, 1);
                    new TabMediator(tabLayout, viewPager2, tabItemBinder).attach();
                    ((TabPagerBinding)attendanceActivity.binding).tabLayout.setSelectedTabIndicatorHeight(0);
                    ((TabPagerBinding)attendanceActivity.binding).tabLayout.a(new TabSelectedListener(1, this));
                    ((TabPagerBinding)attendanceActivity.binding).tabLayout.setTabRippleColor(null);
                    ((TabPagerBinding)attendanceActivity.binding).viewPager.post(new DialogDismissTask(18, this));
                }
                return;
            }
            case 17: {
                // A new adapter is set on every run, then filled, then given a callback built
                // around this runnable.
                DetailCardAdapter detailCardAdapter = new DetailCardAdapter(1);
                ((ListToolbarBinding)((AttendanceSettingActivity)this.host).binding).list.setAdapter(detailCardAdapter);
                detailCardAdapter.setItems((ArrayList)this.argument);
                detailCardAdapter.payload = new MultiCallback(1, this);
                return;
            }
            case 18: {
                try {
                    // Download and save happen in the thread running this task; any exception from
                    // either step, including a failed cast, shows the save-failed toast.
                    Bitmap bitmap = CommonUtils.downloadBitmap((String)this.argument);
                    CardActivity cardActivity = (CardActivity)((ActionClickListener)this.host).target;
                    CommonUtils.saveBitmapToGallery(bitmap, cardActivity, cardActivity);
                }
                catch (Exception ignored) {
                    // The card activity is reached through the click listener's target field, both
                    // on success and on failure.
                    CardActivity cardActivity = (CardActivity)((ActionClickListener)this.host).target;
                    cardActivity.showToast(R.string.text_save_img_fail);
                }
                // A failed download or save ends the task with nothing saved and the save-failed toast.
                return;
            }
            case 19: {
                // Hides the fragment container and shows the footer before the banner is filled
                // with the argument's images.
                BaseActivity cardActivity = (CardActivity)this.host;
                ((LinearLayout)((BannerPanelBinding)cardActivity.binding).fragmentContainer.root).setVisibility(View.GONE);
                ((BannerPanelBinding)cardActivity.binding).footer.setVisibility(View.VISIBLE);
                List images = (List)this.argument;
                // Auto-looping is switched off after the adapter, indicator and page listener are
                // set, so the banner stays on one image until the user swipes.
                BannerImageAdapter bannerImageAdapter = new BannerImageAdapter(0, images);
                ((BannerPanelBinding)cardActivity.binding).banner.addBannerLifecycleObserver(cardActivity).setAdapter(bannerImageAdapter)
                        .setIndicator(new RectangleIndicator(cardActivity));
                ((BannerPanelBinding)cardActivity.binding).banner.addOnPageChangeListener(new MultiCallback(2, this));
                ((BannerPanelBinding)cardActivity.binding).banner.isAutoLoop(false);
                return;
            }
            case 20: {
                ContactDetailActivity contactDetailActivity = (ContactDetailActivity)this.host;
                UserInfoModel userInfo = (UserInfoModel)this.argument;
                // The avatar path is made absolute before loading, and the placeholder resource
                // shows until the image arrives.
                Glide.with(contactDetailActivity).load(CommonUtils.toAbsoluteUrl(userInfo.getAvatar())).placeholder(2131558601)
                        .into(((ContactDetailBinding)contactDetailActivity.binding).avatar);
                ((ContactDetailBinding)contactDetailActivity.binding).nameText.setText(userInfo.getNickName());
                // Objects.equals tolerates a null sex value; only the exact string "0" selects the
                // first icon and anything else, null included, gets the second.
                if (Objects.equals(userInfo.getSex(), "0")) {
                    ((ContactDetailBinding)contactDetailActivity.binding).sexIcon.setImageDrawable(contactDetailActivity.getDrawable(2131558489));
                } else {
                    ((ContactDetailBinding)contactDetailActivity.binding).sexIcon.setImageDrawable(contactDetailActivity.getDrawable(2131558446));
                }
                ((ContactDetailBinding)contactDetailActivity.binding).postText.setText(userInfo.getPostName());
                ((ContactDetailBinding)contactDetailActivity.binding).phoneText.setText(userInfo.getContactPhone());
                ((ContactDetailBinding)contactDetailActivity.binding).emailText.setText(userInfo.getEmail());
                ((ContactDetailBinding)contactDetailActivity.binding).companyText.setText(userInfo.getCompanyName());
                ((ContactDetailBinding)contactDetailActivity.binding).primaryAction.setOnTouchListener(null);
                ((ContactDetailBinding)contactDetailActivity.binding).primaryAction.setOnClickListener(new ContactClickListener(contactDetailActivity, userInfo, 0));
                ((ContactDetailBinding)contactDetailActivity.binding).secondaryAction.setOnClickListener(new ContactClickListener(contactDetailActivity, userInfo, 1));
                ((ContactDetailBinding)contactDetailActivity.binding).tertiaryAction.setOnClickListener(new ContactClickListener(contactDetailActivity, userInfo, 2));
                return;
            }
            case 21: {
                // A fresh adapter is set on every run and filled with the argument list.
                BaseListAdapter listAdapter = new MultiTypeAdapter(9);
                ((ContactDetailBinding)((ContactDetailActivity)this.host).binding).list.setAdapter(listAdapter);
                listAdapter.setItems((List)this.argument);
                return;
            }
            case 22: {
                int defaultFlag = DownLoadPDFActivity.DEFAULT_FLAG;
                BaseActivity pdfActivity = (DownLoadPDFActivity)this.host;
                // The text after the first comma is decoded, so "data:image/png;base64,QUJD"
                // decodes "QUJD"; a string without a comma throws ArrayIndexOutOfBoundsException.
                byte[] imageBytes = Base64.decode(((String)this.argument).split(",")[1], 0);
                RequestBuilder requestBuilder = Glide.with(pdfActivity).k(Drawable.class).y(imageBytes);
                // Adds the preset cache strategy only when the builder's options do not already
                // have flag 4 set.
                if (!BaseOptions.isSet(requestBuilder.a_3, 4)) {
                    CacheStrategy cacheStrategy = CacheStrategy.PRESET;
                    requestBuilder = requestBuilder.a((RequestOptions) new RequestOptions().cacheStrategy(cacheStrategy));
                }
                // Skip-cache options are applied only when flag 256 is not already set.
                if (!BaseOptions.isSet(requestBuilder.a_3, 256)) {
                    // The shared skip-cache options are created once, on first use, and reused by
                    // later runs.
                    if (RequestOptions.sharedOptions == null) {
                        RequestOptions requestOptions = (RequestOptions) new RequestOptions().skipCache(true);
                        if (requestOptions.isLocked && !requestOptions.isAutoCloneEnabled) {
                            throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
                        }
                        // Locked with auto-clone on, so any later change to these shared options
                        // yields a copy instead of changing the shared object.
                        requestOptions.isAutoCloneEnabled = true;
                        requestOptions.isLocked = true;
                        RequestOptions.sharedOptions = requestOptions;
                    }
                    requestBuilder = requestBuilder.a(RequestOptions.sharedOptions);
                }
                requestBuilder.into(((IconToolbarBinding)pdfActivity.binding).icon);
                return;
            }
            case 23: {
                int defaultFlag = FavoriteActivity.DEFAULT_FLAG;
                FavoriteActivity favoriteActivity = (FavoriteActivity)this.host;
                List favoriteGroups = (List)this.argument;
                // An empty list hides the sidebar and builds no pages.
                if (!CommonUtils.isListEmpty(favoriteGroups)) {
                    ((PagerSplitBinding)favoriteActivity.binding).sidebar.setVisibility(View.VISIBLE);
                    // Pages are collected into a fresh list by the consumer given each group, and
                    // that list becomes the adapter's page source.
                    favoriteActivity.favorites = new ArrayList<>();
                    favoriteGroups.forEach(new ItemConsumer(0, favoriteActivity));
                    ArrayList favorites = favoriteActivity.favorites;
                    TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(favoriteActivity, 2);
                    tabPagerAdapter.fragments = favorites;
                    ((PagerSplitBinding)favoriteActivity.binding).viewPager.setAdapter(tabPagerAdapter);
                    ((PagerSplitBinding)favoriteActivity.binding).viewPager.setOffscreenPageLimit(favoriteActivity.favorites.size());
                    PagerSplitBinding pagerSplitBinding = (PagerSplitBinding)favoriteActivity.binding;
                    TabLayout tabLayout = pagerSplitBinding.tabLayout;
                    // Titles come from the original group list, while pages come from the list the
                    // consumer filled.
                    TabItemBinder tabItemBinder = new TabItemBinder(favoriteActivity, favoriteGroups, 2);
                    ViewPager2 viewPager2 = pagerSplitBinding.viewPager;
                    new TabMediator(tabLayout, viewPager2, tabItemBinder).attach();
                    ((PagerSplitBinding)favoriteActivity.binding).tabLayout.a(new TabSelectedListener(2, favoriteActivity));
                    ((PagerSplitBinding)favoriteActivity.binding).tabLayout.setTabRippleColor(null);
                } else {
                    ((PagerSplitBinding)favoriteActivity.binding).sidebar.setVisibility(View.GONE);
                }
                return;
            }
            case 24: {
                FeatureIntroductionActivity featureActivity = (FeatureIntroductionActivity)this.host;
                // Items are set before the click listener; the listener wraps this runnable, so
                // clicks can reach the same host.
                featureActivity.adapter.setItems((List)this.argument);
                featureActivity.adapter.itemClickListener = new ListItemClickListener(4, this);
                return;
            }
            case 25: {
                BaseActivity detailActivity = (FeatureIntroductionDetailActivity)this.host;
                TextView subtitle = ((WebPanelBinding)detailActivity.binding).subtitle;
                ReleaseDetailModel releaseDetail = (ReleaseDetailModel)this.argument;
                // The subtitle shows the notice title and the title shows the publish time; the
                // body is loaded as HTML with no base URL.
                subtitle.setText(releaseDetail.getNoticeTitle());
                ((WebPanelBinding)detailActivity.binding).title.setText(releaseDetail.getPublishTime());
                ((WebPanelBinding)detailActivity.binding).webView.loadDataWithBaseURL(null, releaseDetail.getNoticeContent(), "text/html", "UTF-8", null);
                return;
            }
            case 26: {
                BaseActivity inputActivity = (InputProcessActivity)this.host;
                // The argument string becomes the toolbar title.
                TextView titleView = (TextView)((FullPageBinding)inputActivity.binding).toolbar.content.titleView;
                String title = (String)this.argument;
                titleView.setText(title);
                ((TextView)((FullPageBinding)inputActivity.binding).toolbar.content.titleView).setText(title);
                return;
            }
            case 27: {
                InputProcessActivity inputActivity = (InputProcessActivity)this.host;
                // The adapter is created and its callback wired only on the first run; later runs
                // only swap items, so detailBinder must already be set whenever the list has an
                // adapter.
                if (((FullPageBinding)inputActivity.binding).list.getAdapter() == null) {
                    DetailCardAdapter detailCardAdapter = new DetailCardAdapter(0);
                    inputActivity.detailBinder = detailCardAdapter;
                    ((FullPageBinding)inputActivity.binding).list.setAdapter(detailCardAdapter);
                    inputActivity.detailBinder.payload = new ActionWrapper(this);
                }
                inputActivity.detailBinder.setItems((ArrayList)this.argument);
                return;
            }
            case 28: {
                try {
                    // A failed download or save ends the task with nothing saved and the save-failed toast.
                    Bitmap bitmap = CommonUtils.downloadBitmap((String)this.argument);
                    MainActivity mainActivity = (MainActivity)this.host;
                    CommonUtils.saveBitmapToGallery(bitmap, mainActivity, mainActivity);
                }
                catch (Exception ignored) {
                    // Any failure while downloading or saving shows the save-failed toast from the
                    // main activity.
                    MainActivity mainActivity = (MainActivity)this.host;
                    mainActivity.showToast(R.string.text_save_img_fail);
                }
                return;
            }
            default: {
                // Any kind without its own case opens the task detail screen; for example kind 29
                // builds the intent from the argument map and starts it from the main activity
                // host.
                Map taskData = (Map)this.argument;
                Context context = (MainActivity)this.host;
                context.startActivity(CommonUtils.buildTaskDetailIntent(context, taskData));
                return;
            }
        }
    }
}
