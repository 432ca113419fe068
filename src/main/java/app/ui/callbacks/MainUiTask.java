/*
 * Performs one of many UI updates, chosen by an integer code. Each code pairs a specific target
 * (an activity, fragment, holder, callback or another task) with a specific payload (a model,
 * list, bitmap, URI or URL string). The constructor only stores the three values. run() switches
 * on the code, casts target and data to the types that case expects, and writes them into view
 * bindings, adapters, dialogs or a media player. Many cases register listeners built with this
 * task as their owner, so the instance keeps serving as callback context after run() returns. Case
 * 22 downloads a bitmap and posts a new case 21 task back to the UI thread; case 0 hands its
 * poster to a new thread.
 */
package app.ui.callbacks;

import androidx.viewbinding.ViewBinding;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarelio.SmartMO.model.ApprovalCenterSiftModel;
import com.brarelio.SmartMO.model.ApprovalCenterTabbarModel;
import com.brarelio.SmartMO.model.BirthDayModel;
import com.brarelio.SmartMO.model.BootPageModel;
import com.brarelio.SmartMO.model.ContactModel;
import com.brarelio.SmartMO.model.FilePickerModel;
import com.brarelio.SmartMO.model.NoticeDetailModel;
import com.brarelio.SmartMO.model.NoticeLikeModel;
import com.brarelio.SmartMO.model.UserInfoModel;
import com.brarelio.SmartMO.model.VersionModel;
import com.brarelio.SmartMO.model.WorkAllModel;
import com.brarelio.SmartMO.presenter.ApprovalCenterPresenter;
import com.brarelio.SmartMO.net.ReportItemConsumer;
import com.brarelio.SmartMO.ui.activity.MainActivity;
import com.brarelio.SmartMO.ui.activity.ManageCommonExpressionsActivity;
import com.brarelio.SmartMO.ui.activity.ManageVoiceActivity;
import com.brarelio.SmartMO.ui.activity.MyMedalActivity;
import com.brarelio.SmartMO.ui.activity.NotifyActivity;
import com.brarelio.SmartMO.ui.activity.NotifyDetailActivity;
import com.brarelio.SmartMO.ui.activity.PersonInfoActivity;
import com.brarelio.SmartMO.ui.activity.ReportHistoryActivity;
import com.brarelio.SmartMO.ui.activity.ScanActivity;
import com.brarelio.SmartMO.ui.activity.SignActivity;
import com.brarelio.SmartMO.ui.activity.SplashActivity;
import com.brarelio.SmartMO.ui.activity.TaskOperateActivity;
import com.brarelio.SmartMO.ui.activity.WeatherActivity;
import com.brarelio.SmartMO.ui.activity.WebViewActivity;
import com.brarelio.SmartMO.ui.views.ActionClickListener;
import com.brarelio.SmartMO.ui.views.EmptyStateView;
import com.brarelio.SmartMO.ui.views.ListItemClickListener;
import com.brarelio.SmartMO.ui.views.VersionDialog;
import com.qweather.sdk.response.air.v1.AirIndex;
import com.qweather.sdk.response.air.v1.AirV1CurrentResponse;
import com.qweather.sdk.response.weather.WeatherDaily;
import com.qweather.sdk.response.weather.WeatherDailyResponse;
import com.qweather.sdk.response.weather.WeatherHourlyResponse;
import com.qweather.sdk.response.weather.WeatherNowResponse;

import app.binding.BannerTabBinding;
import app.binding.ItemFrameActionBinding;
import app.binding.ItemListOnlyBinding;
import app.binding.ListRowBinding;
import app.binding.MainTabsBinding;
import app.binding.NotifyDetailBinding;
import app.binding.PersonInfoBinding;
import app.binding.ProfileBinding;
import app.binding.SignBinding;
import app.binding.TaskOperateBinding;
import app.binding.ToolbarListBinding;
import app.binding.ToolbarListBinding2;
import app.binding.ToolbarRecyclerBinding;
import app.binding.WeatherBinding;

import app.ui.adapter.AdapterBinder;
import app.ui.adapter.BootPageBannerAdapter;
import app.ui.adapter.ContactDelegate;
import app.ui.adapter.ContactSimpleDelegate;
import app.ui.adapter.DetailCardAdapter;
import app.ui.adapter.FormItemsAdapter;
import app.ui.adapter.FormClickListener;
import app.ui.adapter.MultiTypeAdapter;
import app.ui.adapter.MultiTypeDelegate;
import app.ui.adapter.SelectableItem;
import app.ui.adapter.SelectorItemDelegate;
import app.ui.adapter.TabPagerAdapter;

import app.account.ApprovalCenterFragment;
import app.account.ContactFragment;
import app.account.ContactItemClickListener;
import app.account.FavoriteFragment;
import app.account.FormFragment;
import app.account.PageSwitchTask;
import app.account.ProfileClickListener;
import app.account.ProfileFragment;
import app.account.TaskListAdapterBinder;
import app.account.TaskListFragment;

import app.util.CommonUtils;
import app.weather.request.DialogDismissTask;
import app.dispatch.UiActionRunnable;
import actions.ActionRunnable;

import listadapter.AdapterDelegate;
import toast.ToastUtil;
import scan.ScanResult;
import tabs.TabMediator;
import tabs.TabSelectedListener;
import base.BaseActivity;
import decoration.SpaceItemDecoration2;
import tasks.ActivityViewHolder;

import com.bumptech.glide.Glide;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.v_2;
import androidx.fragment.app.j_2;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

// Runs one of several UI updates, chosen by type, on the given target with the given data.
public final class MainUiTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 each have their own case, and any other value,
     * negative ones included, falls to the default branch, which fills the profile list.
     */
    public final int type;
    /**
     * The object the branch acts on. Its runtime class must match the branch, because run() casts
     * it without checking and a mismatch raises ClassCastException at that cast.
     */
    public final Object target;
    /**
     * The payload for the branch. Cases 21 and 25 test it for null; most other cases call methods
     * on it or its contents directly.
     */
    public final Object data;

    /**
     * The argument order is target, data, type, which differs from the field order. Nothing is
     * validated here, so a wrong pairing only surfaces when run() executes.
     */
    public MainUiTask(Object target, Object data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    /**
     * Each case ends in its own return, so no case falls through into the next. Because most cases
     * touch views, the task is expected to run on the UI thread, except case 22, whose download
     * blocks the calling thread.
     */
    @Override // java.lang.Runnable
    public final void run() {
        Object data = this.data;
        Object target = this.target;
        switch (this.type) {
            case 0:
                // Builds the birthday poster layout, then loads its photo on a background thread
                Context context = (MainActivity) target;
                // The poster is a FrameLayout whose children draw in add order: background, footer
                // badge, rotated photo card, then greeting text on top. Reordering the addView
                // calls changes what covers what.
                ViewGroup posterGroup = new FrameLayout(context);
                ImageView backgroundView = new ImageView(context);
                backgroundView.setImageDrawable(context.getDrawable(2131165351));
                posterGroup.addView(backgroundView);
                ImageView footerView = new ImageView(context);
                footerView.setImageDrawable(context.getDrawable(2131165352));
                // The footer is 76 by 22 in dpToPx units and sits 448 units below the top. Only
                // its top margin positions it vertically.
                FrameLayout.LayoutParams footerParams = new FrameLayout.LayoutParams(CommonUtils.dpToPx(context, 76.0f), CommonUtils.dpToPx(context, 22.0f));
                footerParams.topMargin = CommonUtils.dpToPx(context, 448.0f);
                // Gravity value 1 is Gravity.CENTER_HORIZONTAL, so the footer is centred across
                // the poster width.
                footerParams.gravity = 1;
                footerView.setLayoutParams(footerParams);
                posterGroup.addView(footerView);
                LinearLayout cardLayout = new LinearLayout(context);
                // The card is tilted 4 degrees. The greeting text later gets the same rotation, so
                // the two stay parallel.
                cardLayout.setRotation(4.0f);
                cardLayout.setBackgroundColor(context.getColor(2131035009));
                // Orientation 1 is LinearLayout.VERTICAL, which stacks the photo above the name
                // label.
                cardLayout.setOrientation(1);
                // The width is fixed at 102 units, while -2 (WRAP_CONTENT) lets the height grow to
                // fit the 80-unit photo, the label with its 8-unit top margin, and 5 units of
                // padding on each side.
                FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(CommonUtils.dpToPx(context, 102.0f), -2);
                cardParams.topMargin = CommonUtils.dpToPx(context, 125.0f);
                cardParams.leftMargin = CommonUtils.dpToPx(context, 217.0f);
                cardLayout.setPadding(CommonUtils.dpToPx(context, 5.0f), CommonUtils.dpToPx(context, 5.0f), CommonUtils.dpToPx(context, 5.0f), CommonUtils.dpToPx(context, 5.0f));
                cardLayout.setLayoutParams(cardParams);
                // The view is declared as View but created as an ImageView. It gets no image here;
                // it is handed to the ActivityViewHolder below together with the poster root.
                View photoView = new ImageView(context);
                photoView.setLayoutParams(new LinearLayout.LayoutParams(-1, CommonUtils.dpToPx(context, 80.0f)));
                cardLayout.addView(photoView);
                // This is the rounded pill behind the name label, with a corner radius of 20
                // units. Only its fill colour and corners are set.
                GradientDrawable labelBackground = new GradientDrawable();
                labelBackground.setColor(context.getColor(2131034212));
                labelBackground.setCornerRadius(CommonUtils.dpToPx(context, 20.0f));
                TextView labelView = new TextView(context);
                // In this case data must be a BirthDayModel. Its name goes on the label and its
                // greeting text on the content view.
                BirthDayModel birthDayModel = (BirthDayModel) data;
                labelView.setText(birthDayModel.getName());
                labelView.setTextColor(context.getColor(2131035009));
                labelView.setTextSize(11.0f);
                // Gravity 17 is Gravity.CENTER, which centres the name both ways inside the pill.
                labelView.setGravity(17);
                labelView.setPadding(CommonUtils.dpToPx(context, 5.0f), CommonUtils.dpToPx(context, 2.0f), CommonUtils.dpToPx(context, 5.0f), CommonUtils.dpToPx(context, 2.0f));
                labelView.setBackground(labelBackground);
                LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(-1, -2);
                // The top margin is assigned after setLayoutParams. It still takes effect because
                // the view holds this same params object, which is mutated before any layout pass.
                labelView.setLayoutParams(labelParams);
                labelParams.topMargin = CommonUtils.dpToPx(context, 8.0f);
                cardLayout.addView(labelView);
                posterGroup.addView(cardLayout);
                TextView contentView = new TextView(context);
                contentView.setTextSize(11.0f);
                // This adds a fixed 11-unit extra gap between lines, with multiplier 1.0, so line
                // height is the text height plus that gap.
                contentView.setLineSpacing(CommonUtils.dpToPx(context, 11.0f), 1.0f);
                contentView.setTextColor(context.getColor(2131034212));
                contentView.setText(birthDayModel.getGreetingText());
                // MATCH_PARENT width, minus 28 units on the left and 60 on the right, confines the
                // greeting to a column that starts 207 units from the top.
                FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(-1, -2);
                contentParams.topMargin = CommonUtils.dpToPx(context, 207.0f);
                contentParams.leftMargin = CommonUtils.dpToPx(context, 28.0f);
                contentParams.rightMargin = CommonUtils.dpToPx(context, 60.0f);
                contentView.setLayoutParams(contentParams);
                contentView.setRotation(4.0f);
                posterGroup.addView(contentView);
                // The poster root is not attached to any window in this method. The holder
                // receives the context, model, empty photo view and root, plus mode 1.
                ActivityViewHolder posterHolder = new ActivityViewHolder(context, birthDayModel, photoView, posterGroup, 1);
                // The holder runs on a new thread, so run() returns at once. Any view work that
                // follows must reach the UI thread by other means.
                new Thread(posterHolder).start();
                return;
            case 1:
                BootPageModel bootPageModel = (BootPageModel) data;
                // An empty boot-page list leaves the banner container untouched, so it keeps
                // whatever visibility it already had.
                if (!bootPageModel.getBootPageList().isEmpty()) {
                    // The icon drawable is replaced and then cast to AnimationDrawable and
                    // started. That resource must therefore inflate to an AnimationDrawable, or
                    // the cast throws before the banner is set up.
                    MainActivity mainActivity = (MainActivity) target;
                    ((BannerTabBinding) mainActivity.binding).container.setVisibility(View.VISIBLE);
                    ((BannerTabBinding) mainActivity.binding).icon.setImageDrawable(mainActivity.getDrawable(2131165304));
                    ((AnimationDrawable) ((BannerTabBinding) mainActivity.binding).icon.getDrawable()).start();
                    List bootPageList = bootPageModel.getBootPageList();
                    BootPageBannerAdapter bootPageBannerAdapter = new BootPageBannerAdapter(bootPageList);
                    // The adapter's host is a MainActivityCallbacks wrapping this activity. The
                    // banner is then tied to the activity's lifecycle and given a page-change
                    // listener that receives the same BootPageModel.
                    bootPageBannerAdapter.host = new MainActivityCallbacks(mainActivity);
                    // With a single page the animated icon is hidden: a list of 1 gives GONE and a
                    // list of 3 gives VISIBLE. The animation is started in both cases.
                    if (bootPageModel.getBootPageList().size() == 1) {
                        ((BannerTabBinding) mainActivity.binding).icon.setVisibility(View.GONE);
                    } else {
                        ((BannerTabBinding) mainActivity.binding).icon.setVisibility(View.VISIBLE);
                    }
                    ((BannerTabBinding) mainActivity.binding).banner.addBannerLifecycleObserver(mainActivity).setAdapter(bootPageBannerAdapter).addOnPageChangeListener(new EmptyStateView(mainActivity, bootPageModel, 10));
                    return;
                }
                return;
            case 2:
                // Here target is an ActivityViewHolder and data the decoded photo bitmap.
                ActivityViewHolder activityViewHolder = (ActivityViewHolder) target;
                ((ImageView) activityViewHolder.imageView).setImageBitmap((Bitmap) data);
                MainActivity mainActivity2 = (MainActivity) activityViewHolder.activity;
                // The bitmap was placed in the holder's image view on the previous line, before
                // the container is rendered by captureLayoutAsBitmap. Swapping the two steps would
                // capture the poster with an empty photo frame. The captured bitmap is then shown
                // through showPosterDialog.
                MainActivity.showPosterDialog(mainActivity2, MainActivity.captureLayoutAsBitmap(mainActivity2, (FrameLayout) activityViewHolder.container));
                return;
            case 3:
                // A new adapter is built on every run and replaces whatever the list had. Items
                // are set first, then a row listener with code 5 is attached, owned by this task.
                MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(6);
                ((ToolbarListBinding2) ((ManageCommonExpressionsActivity) target).binding).list.setAdapter(multiTypeAdapter);
                multiTypeAdapter.setItems((List) data);
                multiTypeAdapter.itemClickListener = new ListItemClickListener(5, this);
                return;
            case 4:
                // A new adapter is built each time and stored on the activity as voiceAdapter
                // before use, so other activity code reaches the same instance that the list
                // displays.
                DetailCardAdapter detailCardAdapter = new DetailCardAdapter(5);
                ManageVoiceActivity manageVoiceActivity = (ManageVoiceActivity) target;
                manageVoiceActivity.voiceAdapter = detailCardAdapter;
                ((ListRowBinding) manageVoiceActivity.binding).list.setAdapter(detailCardAdapter);
                manageVoiceActivity.voiceAdapter.setItems((List) data);
                // extra receives a MultiCallback with code 4 around this task. It is replaced on
                // every run together with the items.
                manageVoiceActivity.voiceAdapter.extra = new MultiCallback(4, this);
                return;
            case 5:
                ManageVoiceActivity manageVoiceActivity2 = (ManageVoiceActivity) target;
                // A player that is currently playing is stopped and reset here. The try block
                // below then resets it again, or creates one when none exists. Either way the
                // player is idle before setDataSource, which MediaPlayer accepts only in that
                // state.
                if (manageVoiceActivity2.mediaPlayer != null && manageVoiceActivity2.mediaPlayer.isPlaying()) {
                    manageVoiceActivity2.mediaPlayer.stop();
                    manageVoiceActivity2.mediaPlayer.reset();
                }
                try {
                    MediaPlayer mediaPlayer = manageVoiceActivity2.mediaPlayer;
                    if (mediaPlayer == null) {
                        manageVoiceActivity2.mediaPlayer = new MediaPlayer();
                    } else {
                        mediaPlayer.reset();
                    }
                    // data is the audio source as a string. If the source cannot be opened,
                    // setDataSource throws IOException and the code jumps to the catch below
                    // without preparing.
                    manageVoiceActivity2.mediaPlayer.setDataSource((String) data);
                    // prepareAsync returns immediately. The start and error handling come from the
                    // two listeners set next, each built with mode 0.
                    manageVoiceActivity2.mediaPlayer.prepareAsync();
                    manageVoiceActivity2.mediaPlayer.setOnPreparedListener(new PlayerStartListener(0));
                    manageVoiceActivity2.mediaPlayer.setOnErrorListener(new PlayerErrorListener(0));
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            case 6:
                MyMedalActivity myMedalActivity = (MyMedalActivity) target;
                // The medal adapter is created only while the list has none. Later runs reuse it
                // and replace only its items and its extra callback, which uses code 5.
                if (((ToolbarRecyclerBinding) myMedalActivity.binding).list.getAdapter() == null) {
                    DetailCardAdapter detailCardAdapter2 = new DetailCardAdapter(2);
                    myMedalActivity.medalAdapter = detailCardAdapter2;
                    ((ToolbarRecyclerBinding) myMedalActivity.binding).list.setAdapter(detailCardAdapter2);
                }
                myMedalActivity.medalAdapter.setItems((List) data);
                myMedalActivity.medalAdapter.extra = new MultiCallback(5, this);
                return;
            case 7:
                // Unlike cases 3 and 6, this case uses an adapter the activity already holds, so
                // NotifyActivity must have created it before the task runs. The listener is
                // attached before the items are set.
                AdapterDelegate notifyAdapter = ((NotifyActivity) target).adapter;
                notifyAdapter.itemClickListener = new ListItemClickListener(6, this);
                notifyAdapter.setItems((List) data);
                return;
            case 8:
                NotifyDetailActivity notifyDetailActivity = (NotifyDetailActivity) target;
                ((NotifyDetailBinding) notifyDetailActivity.binding).titleText.setText(((NoticeDetailModel) data).getNoticeTitle());
                // The publish date is shown as year-month-day only, reformatted from the model's
                // timestamp string.
                TextView textView = ((NotifyDetailBinding) notifyDetailActivity.binding).dateText;
                String publishTime = ((NoticeDetailModel) data).getPublishTime();
                // The pattern expects seconds, three-digit milliseconds and an offset after a
                // literal T. XXX accepts offsets such as +08:00 or a bare Z.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
                // Because XXX parses an explicit offset, the parsed instant comes from the string
                // itself. The day printed next comes from the second formatter, which uses the
                // device's default zone, so near midnight the shown day can differ from the
                // server's.
                dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                String str;
                // The publish time must match the pattern exactly. A mismatch, or any other text
                // that fails to parse, lands in the catch below.
                try {
                    Date publishDate = dateFormat.parse(publishTime);
                    str = new SimpleDateFormat("yyyy-MM-dd").format(publishDate);
                } catch (ParseException e) {
                    // The ParseException is rethrown unchecked. run() stops here, so the counts,
                    // like icon and HTML body are not filled for that notice.
                    throw new RuntimeException(e);
                }
                textView.setText(str);
                ((NotifyDetailBinding) notifyDetailActivity.binding).viewCountText.setText(String.valueOf(((NoticeDetailModel) data).getViewCount()));
                ((NotifyDetailBinding) notifyDetailActivity.binding).likeCountText.setText(String.valueOf(((NoticeDetailModel) data).getLikeCount()));
                // The like icon follows the user's like status. The body is then loaded as HTML in
                // UTF-8 with a null base URL, so relative links or image paths in the content have
                // no server to resolve against.
                NotifyDetailActivity.setFavoriteIcon(notifyDetailActivity, ((NoticeDetailModel) data).isUserLikeStatus());
                ((NotifyDetailBinding) notifyDetailActivity.binding).contentWebView.loadDataWithBaseURL(null, ((NoticeDetailModel) data).getNoticeContent(), "text/html", "UTF-8", null);
                return;
            case 9:
                NoticeLikeModel noticeLikeModel = (NoticeLikeModel) data;
                // Only the like icon and the like count change. The title, date, view count and
                // body set by case 8 stay as they were.
                boolean isLiked = noticeLikeModel.isLiked();
                NotifyDetailActivity notifyDetailActivity2 = (NotifyDetailActivity) target;
                // setFavoriteIcon receives the activity and the flag, the same call case 8 makes
                // with the model's like status.
                NotifyDetailActivity.setFavoriteIcon(notifyDetailActivity2, isLiked);
                ((NotifyDetailBinding) notifyDetailActivity2.binding).likeCountText.setText(String.valueOf(noticeLikeModel.getLikeCount()));
                return;
            case 10:
                PersonInfoActivity personInfoActivity = (PersonInfoActivity) target;
                // The adapter is built only once. View type 0 gets an AdapterBinder and type 1 a
                // MultiTypeDelegate, index is set to 1, and a row listener with code 7 is
                // attached. Later runs only swap the items.
                if (personInfoActivity.signatureView == null) {
                    SelectableItem selectableItem2 = new SelectableItem();
                    selectableItem2.index = 1;
                    selectableItem2.register(0, new AdapterBinder(selectableItem2, 1));
                    selectableItem2.register(1, new MultiTypeDelegate(2));
                    selectableItem2.callback = new v_2(7, selectableItem2);
                    personInfoActivity.signatureView = selectableItem2;
                    ((PersonInfoBinding) personInfoActivity.binding).infoList.setAdapter(selectableItem2);
                    personInfoActivity.signatureView.itemClickListener = new ListItemClickListener(7, this);
                }
                // The cast requires an ArrayList, not just any List. Another List implementation
                // would throw ClassCastException here.
                personInfoActivity.signatureView.setItems((ArrayList) data);
                return;
            case 11:
                ReportHistoryActivity reportHistoryActivity = (ReportHistoryActivity) target;
                List list = (List) data;
                // Each report goes to a ReportItemConsumer that shares one counter, which starts
                // at the list size: three reports start it at 3. An empty list calls the consumer
                // zero times.
                list.forEach(new ReportItemConsumer(reportHistoryActivity, new AtomicInteger(list.size()), 1));
                return;
            case 12:
                ScanResult scanResult = (ScanResult) data;
                boolean isEmpty = TextUtils.isEmpty(scanResult.content);
                // Here target is a MultiCallback whose own target is the ScanActivity, and data is
                // the scan result.
                MultiCallback multiCallback = (MultiCallback) target;
                Object scanTarget = multiCallback.target;
                // Empty content and content without the processInstanceId marker both show the
                // same formatted error toast. The scanner stays open for another try.
                if (isEmpty || !scanResult.content.contains("processInstanceId")) {
                    ToastUtil.show(((ScanActivity) scanTarget).getString(2131689932, ((ScanActivity) scanTarget).getString(2131689536)));
                    return;
                }
                // The text after the last colon is taken as the id: content processInstanceId:42
                // splits into two parts, and part 1, 42, is used.
                String[] split = scanResult.content.split(":");
                if (split.length > 0) {
                    ((ScanActivity) multiCallback.target).finish();
                    // The scanner is finished, then the task detail opens with the extracted id
                    // and the remaining arguments null, null and false.
                    CommonUtils.openTaskDetail((ScanActivity) multiCallback.target, split[split.length - 1], null, null, false);
                    return;
                }
                ToastUtil.show(((ScanActivity) scanTarget).getString(2131689932, ((ScanActivity) scanTarget).getString(2131689536)));
                return;
            case 13:
                // Shows a signature held in memory as a bitmap. The container is made visible
                // before the image is set.
                BaseActivity signActivity = (SignActivity) target;
                ((SignBinding) signActivity.binding).signContainer.setVisibility(View.VISIBLE);
                ((SignBinding) signActivity.binding).signImage.setImageBitmap((Bitmap) data);
                return;
            case 14:
                // Same layout as case 13, but the signature comes from a URI. setImageURI reads
                // and decodes it on the calling thread, which here is the UI thread.
                BaseActivity signActivity2 = (SignActivity) target;
                ((SignBinding) signActivity2.binding).signContainer.setVisibility(View.VISIBLE);
                ((SignBinding) signActivity2.binding).signImage.setImageURI((Uri) data);
                return;
            case 15:
                SplashActivity splashActivity = (SplashActivity) target;
                // While the activity already holds a dialog, a second version result does nothing,
                // so at most one dialog is created per activity through this path.
                if (splashActivity.pendingDialog == null) {
                    VersionDialog versionDialog = new VersionDialog(splashActivity, 1);
                    ViewBinding viewBinding = versionDialog.binding;
                    // The no-argument Handler binds to the looper of the thread running this task.
                    // dismissTask, built with code 12 and this dialog, is posted to that looper.
                    versionDialog.handler = new Handler();
                    versionDialog.dismissTask = new DialogDismissTask(12, versionDialog);
                    VersionModel versionModel = (VersionModel) data;
                    // Only the exact string "1" marks the update as mandatory. null or any other
                    // value takes the optional branch.
                    if ("1".equals(versionModel.getMandatoryUpdate())) {
                        // A mandatory update starts a countdown of 5, disables the action button
                        // with a different background, posts dismissTask immediately and hides
                        // titleText. For optional updates titleText stays visible.
                        versionDialog.countdown = 5;
                        ((ItemFrameActionBinding) viewBinding).actionButton.setEnabled(false);
                        ((ItemFrameActionBinding) viewBinding).actionButton.setBackground(versionDialog.getContext().getDrawable(2131165321));
                        versionDialog.handler.post(versionDialog.dismissTask);
                        ((ItemFrameActionBinding) viewBinding).titleText.setVisibility(View.GONE);
                    } else {
                        ((ItemFrameActionBinding) viewBinding).titleText.setVisibility(View.VISIBLE);
                    }
                    // The update notes contain two-character sequences of a backslash and n.
                    // Replacing them with real newlines turns a\nb into two lines. Empty notes
                    // keep the layout's default text.
                    if (!TextUtils.isEmpty(versionModel.getUpdateContent())) {
                        ((ItemFrameActionBinding) viewBinding).subtitleText.setText(versionModel.getUpdateContent().replace("\\n", "\n"));
                    }
                    if (!TextUtils.isEmpty(versionModel.getVersion())) {
                        ((ItemFrameActionBinding) viewBinding).footerText.setText(versionModel.getVersion());
                    }
                    ((ItemFrameActionBinding) viewBinding).titleText.setOnClickListener(new ActionClickListener(5, versionDialog));
                    ((ItemFrameActionBinding) viewBinding).actionButton.setOnClickListener(new FormClickListener(versionDialog, versionModel, 6));
                    // The dialog is stored before show(), so the null check above sees it at once.
                    // The callback (code 11) and the dismiss listener are attached after show(),
                    // both owned by this task.
                    splashActivity.pendingDialog = versionDialog;
                    versionDialog.show();
                    splashActivity.pendingDialog.callback = new MultiCallback(11, this);
                    splashActivity.pendingDialog.setOnDismissListener(new j_2(4, this));
                    return;
                }
                return;
            case 16:
                ArrayList arrayList = (ArrayList) data;
                boolean isListEmpty = CommonUtils.isListEmpty(arrayList);
                TaskOperateActivity taskOperateActivity = (TaskOperateActivity) target;
                // When CommonUtils.isListEmpty reports the list empty, the task list is hidden and
                // the existing adapter and its items are left as they were.
                if (!isListEmpty) {
                    ((TaskOperateBinding) taskOperateActivity.binding).taskList.setVisibility(View.VISIBLE);
                    // The adapter and its listener for one child view id are created once. The row
                    // listener with code 8 is replaced on every run, after the items.
                    if (taskOperateActivity.itemDelegate == null) {
                        SelectorItemDelegate selectorItemDelegate = new SelectorItemDelegate(false);
                        taskOperateActivity.itemDelegate = selectorItemDelegate;
                        ((TaskOperateBinding) taskOperateActivity.binding).taskList.setAdapter(selectorItemDelegate);
                        taskOperateActivity.itemDelegate.setOnItemClickListener(2131230976, new RecyclerItemActionListener(0, this));
                    }
                    taskOperateActivity.itemDelegate.setItems(arrayList);
                    taskOperateActivity.itemDelegate.itemClickListener = new ListItemClickListener(8, this);
                    return;
                }
                ((TaskOperateBinding) taskOperateActivity.binding).taskList.setVisibility(View.GONE);
                return;
            case 17:
                // Only the first daily forecast is used, so the response must contain at least one
                // entry. An empty list throws IndexOutOfBoundsException.
                WeatherDaily weatherDaily = (WeatherDaily) ((WeatherDailyResponse) data).getDaily().get(0);
                // The range reads minimum/maximum and a degree sign: min 12 and max 20 show as
                // 12/20°. The moon-phase icon code 305 would load hficons/305.svg from assets.
                // Sunrise and sunset are each written to two views.
                BaseActivity weatherActivity = (WeatherActivity) target;
                ((WeatherBinding) weatherActivity.binding).tempRange.setText(weatherDaily.getTempMin() + "/" + weatherDaily.getTempMax() + "°");
                ((WeatherBinding) weatherActivity.binding).sunriseTime.setText(weatherDaily.getSunrise());
                ((WeatherBinding) weatherActivity.binding).sunsetTime.setText(weatherDaily.getSunset());
                ((WeatherBinding) weatherActivity.binding).moonPhaseIcon.setImageAsset("hficons/" + weatherDaily.getMoonPhaseIcon() + ".svg");
                ((WeatherBinding) weatherActivity.binding).moonPhaseText.setText(weatherDaily.getMoonPhase());
                ((WeatherBinding) weatherActivity.binding).sunriseDetail.setText(weatherDaily.getSunrise());
                ((WeatherBinding) weatherActivity.binding).moonriseDetail.setText(weatherDaily.getMoonrise());
                ((WeatherBinding) weatherActivity.binding).sunsetDetail.setText(weatherDaily.getSunset());
                ((WeatherBinding) weatherActivity.binding).moonsetDetail.setText(weatherDaily.getMoonset());
                return;
            case 18:
                WeatherActivity weatherActivity2 = (WeatherActivity) target;
                // Raw strings from the current conditions get units appended: pressure 1013 shows
                // as 1013hPa, visibility 16 as 16km and humidity 65 as 65%. The weather icon code
                // picks an SVG under hficons, and the wind scale gets a localized suffix.
                WeatherNowResponse weatherNowResponse = (WeatherNowResponse) data;
                ((WeatherBinding) weatherActivity2.binding).weatherIcon.setImageAsset("hficons/" + weatherNowResponse.getNow().getIcon() + ".svg");
                ((WeatherBinding) weatherActivity2.binding).weatherText.setText(weatherNowResponse.getNow().getText());
                ((WeatherBinding) weatherActivity2.binding).pressureText.setText(weatherNowResponse.getNow().getPressure() + "hPa");
                ((WeatherBinding) weatherActivity2.binding).feelsLikeText.setText(weatherNowResponse.getNow().getFeelsLike() + "°");
                ((WeatherBinding) weatherActivity2.binding).windDirText.setText(weatherNowResponse.getNow().getWindDir());
                ((WeatherBinding) weatherActivity2.binding).visibilityText.setText(weatherNowResponse.getNow().getVis() + "km");
                ((WeatherBinding) weatherActivity2.binding).windScaleText.setText(weatherNowResponse.getNow().getWindScale() + weatherActivity2.getString(2131689670));
                ((WeatherBinding) weatherActivity2.binding).humidityText.setText(weatherNowResponse.getNow().getHumidity() + "%");
                return;
            case 19:
                AirV1CurrentResponse airV1CurrentResponse = (AirV1CurrentResponse) data;
                // Without any air index, the air-quality text keeps its previous value.
                if (!CommonUtils.isListEmpty(airV1CurrentResponse.getIndexes())) {
                    // Only the first index's category is shown, after a localized label and one
                    // space.
                    WeatherActivity weatherActivity3 = (WeatherActivity) target;
                    ((WeatherBinding) weatherActivity3.binding).airQualityText.setText(weatherActivity3.getString(2131689523) + " " + ((AirIndex) airV1CurrentResponse.getIndexes().get(0)).getCategory());
                    return;
                }
                return;
            case 20:
                // A new hourly adapter is built each run. It receives the time formatter as its
                // payload, so it can parse the hourly timestamps.
                DetailCardAdapter detailCardAdapter3 = new DetailCardAdapter(6);
                // The pattern matches minute-precision times with an offset after a literal T. XXX
                // also accepts Z.
                DateFormat hourFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mmXXX");
                detailCardAdapter3.payload = hourFormat;
                // The zone is set after the formatter was handed to the adapter. This still
                // applies because the adapter holds the same object, not a copy.
                hourFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                WeatherActivity weatherActivity4 = (WeatherActivity) target;
                ((WeatherBinding) weatherActivity4.binding).hourlyList.setAdapter(detailCardAdapter3);
                // The spacing decoration is created once and kept on the activity in
                // hourlyAdapter. It is removed before being added, because addItemDecoration would
                // otherwise stack it again on each run and double the 35-unit spacing.
                if (weatherActivity4.hourlyAdapter == null) {
                    weatherActivity4.hourlyAdapter = new SpaceItemDecoration2(CommonUtils.dpToPx(weatherActivity4, 35.0f));
                }
                ((WeatherBinding) weatherActivity4.binding).hourlyList.removeItemDecoration(weatherActivity4.hourlyAdapter);
                ((WeatherBinding) weatherActivity4.binding).hourlyList.addItemDecoration(weatherActivity4.hourlyAdapter);
                detailCardAdapter3.setItems(((WeatherHourlyResponse) data).getHourly());
                return;
            case 21:
                Bitmap bitmap = (Bitmap) data;
                // A null bitmap leads only to a failure toast; nothing is saved.
                if (bitmap != null) {
                    // Target is the case 22 task that posted this one, so its own target is the
                    // WebViewDownloadBridge. The activity is passed as both the second and third
                    // argument to the save helper.
                    WebViewDownloadBridge webViewDownloadBridge = (WebViewDownloadBridge) ((MainUiTask) target).target;
                    WebViewActivity webViewActivity = webViewDownloadBridge.activity;
                    CommonUtils.saveBitmapToGallery(bitmap, webViewActivity, webViewActivity);
                    return;
                }
                ToastUtil.show("图片下载失败");
                return;
            case 22:
                WebViewDownloadBridge webViewDownloadBridge2 = (WebViewDownloadBridge) target;
                try {
                    // The download runs on whichever thread executes this task and blocks it until
                    // done. Only the result goes to the UI thread, as a case 21 task whose target
                    // is this task.
                    webViewDownloadBridge2.activity.runOnUiThread(new MainUiTask(this, CommonUtils.downloadBitmap((String) data), 21));
                    return;
                } catch (Exception e) {
                    // Any exception, not only IOException, is printed and then forwarded to the UI
                    // thread in an ActionRunnable with code 18.
                    e.printStackTrace();
                    webViewDownloadBridge2.activity.runOnUiThread(new ActionRunnable(18, e));
                    return;
                }
            case 23:
                ApprovalCenterFragment approvalCenterFragment = (ApprovalCenterFragment) target;
                // The fragment list is rebuilt from scratch on each run, one TaskListFragment per
                // tab model, in tab order.
                approvalCenterFragment.taskFragments = new ArrayList();
                ArrayList arrayList2 = (ArrayList) data;
                int index = 0;
                while (index < arrayList2.size()) {
                    TaskListFragment taskListFragment = new TaskListFragment();
                    Bundle bundle = new Bundle();
                    // Each child gets its own tab's type under this key. The two keys below are
                    // the same for every child.
                    bundle.putString("APPROCALCENTERLISTTYPE", ((ApprovalCenterTabbarModel) arrayList2.get(index)).getType());
                    ApprovalCenterPresenter presenter = (ApprovalCenterPresenter) approvalCenterFragment.presenter;
                    // The business status comes from the presenter's tabs entry at position
                    // pendingCount, read again for every child but the same each time.
                    bundle.putInt("APPROCALCENTERLISTBUSINESSTYPE", ((ApprovalCenterSiftModel) presenter.tabs.get(presenter.pendingCount)).getStatus());
                    ApprovalCenterPresenter presenter2 = (ApprovalCenterPresenter) approvalCenterFragment.presenter;
                    // The process name comes from the sifts entry at selectedIndex. Both lookups
                    // need those positions to be valid or get throws.
                    bundle.putString("APPROCALCENTERLISTPROCESSNAME", ((ApprovalCenterSiftModel) presenter2.sifts.get(presenter2.selectedIndex)).getListTitle());
                    taskListFragment.setArguments(bundle);
                    // Each child gets a MultiCallback with code 18 around the approval fragment.
                    taskListFragment.parentCallback = new MultiCallback(18, approvalCenterFragment);
                    approvalCenterFragment.taskFragments.add(taskListFragment);
                    index++;
                }
                FragmentActivity fragmentActivity = approvalCenterFragment.getActivity();
                ArrayList arrayList3 = approvalCenterFragment.taskFragments;
                // The pager adapter receives the freshly built fragment list, so pages match tabs
                // one to one.
                TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(fragmentActivity, 0);
                tabPagerAdapter.fragments = arrayList3;
                ((MainTabsBinding) approvalCenterFragment.binding).pager.setAdapter(tabPagerAdapter);
                // With three tabs the offscreen limit becomes 3, keeping every tab page alive. An
                // empty list skips the call, so the limit is never set to 0.
                if (!approvalCenterFragment.taskFragments.isEmpty()) {
                    ((MainTabsBinding) approvalCenterFragment.binding).pager.setOffscreenPageLimit(approvalCenterFragment.taskFragments.size());
                }
                // The mediator links the tab layout to the pager, with TabItemBinder building each
                // tab from the same model list in code 6. After it, a selection listener with code
                // 6 is added and the tab ripple is removed.
                new TabMediator(((MainTabsBinding) approvalCenterFragment.binding).tabLayout, ((MainTabsBinding) approvalCenterFragment.binding).pager, new TabItemBinder(approvalCenterFragment, arrayList2, 6)).attach();
                ((MainTabsBinding) approvalCenterFragment.binding).tabLayout.a(new TabSelectedListener(6, approvalCenterFragment));
                ((MainTabsBinding) approvalCenterFragment.binding).tabLayout.setTabRippleColor(null);
                // A requested tab is used only once. Index 2 with three tabs is cleared to -1 and
                // switched to through a posted PageSwitchTask, so the switch runs after the pager
                // has its adapter. Index 5 with three tabs is ignored and left set.
                int pendingIndex = approvalCenterFragment.selectedIndex;
                if (pendingIndex != -1 && pendingIndex < arrayList2.size()) {
                    int targetIndex = approvalCenterFragment.selectedIndex;
                    approvalCenterFragment.selectedIndex = -1;
                    ((MainTabsBinding) approvalCenterFragment.binding).pager.post(new PageSwitchTask(approvalCenterFragment, targetIndex, 1));
                    return;
                }
                return;
            case 24:
                TaskListFragment taskListFragment2 = (TaskListFragment) target;
                // pageNo 1 with no rows shows the empty state. pageNo 2 with no rows does not, so
                // an earlier page's look is kept while paging.
                taskListFragment2.taskAdapter.setItems((List) data);
                if (taskListFragment2.pageNo == 1 && ((List) data).isEmpty()) {
                    taskListFragment2.taskAdapter.setEmpty(true);
                } else {
                    taskListFragment2.taskAdapter.setEmpty(false);
                }
                // Listeners for three child view ids use TaskListAdapterBinder modes 0, 1 and 2,
                // plus a row listener with code 10. All are owned by this task and registered
                // again on every run.
                taskListFragment2.taskAdapter.setOnItemClickListener(2131231632, new TaskListAdapterBinder(this, 0));
                taskListFragment2.taskAdapter.setOnItemClickListener(2131231667, new TaskListAdapterBinder(this, 1));
                AdapterDelegate taskAdapter = taskListFragment2.taskAdapter;
                taskAdapter.itemClickListener = new ListItemClickListener(10, this);
                taskAdapter.setOnItemClickListener(2131231679, new TaskListAdapterBinder(this, 2));
                return;
            case 25:
                ContactFragment contactFragment = (ContactFragment) target;
                ContactModel contactModel = (ContactModel) data;
                // A non-null model shows its children. The null path further down clears any
                // existing list.
                if (contactModel != null) {
                    // A non-empty label swaps the toolbar action button's text for a string
                    // resource.
                    if (!TextUtils.isEmpty(contactModel.getLabel())) {
                        ((TextView) ((ToolbarListBinding) contactFragment.binding).toolBar.root.actionButton).setText(contactFragment.t().getText(2131689607));
                    }
                    if (contactFragment.adapter == null) {
                        // The select and department flags are read only when the adapter is first
                        // built. Later changes to them on the fragment do not reach the delegates
                        // already registered.
                        boolean selectMode = contactFragment.selectMode;
                        boolean deptSelect = contactFragment.deptSelect;
                        SelectableItem selectableItem3 = new SelectableItem();
                        selectableItem3.index = 1;
                        selectableItem3.register(0, new ContactSimpleDelegate(selectMode, deptSelect));
                        selectableItem3.register(1, new ContactDelegate(selectableItem3, selectMode, deptSelect));
                        selectableItem3.callback = new v_2(4, selectableItem3);
                        contactFragment.adapter = selectableItem3;
                        ((ToolbarListBinding) contactFragment.binding).listView.setAdapter(selectableItem3);
                        // The empty view is inflated and set only when the adapter is first
                        // created; it shows while a level has no children.
                        View inflate = LayoutInflater.from(contactFragment.p()).inflate(2131427601, ((ToolbarListBinding) contactFragment.binding).listView, false);
                        // The inflated empty layout is wrapped so its icon view can get the
                        // drawable below. Its header layout becomes the adapter's empty view.
                        EmptyStateView wrap = EmptyStateView.wrap(inflate);
                        Drawable drawable = contactFragment.getActivity().getDrawable(2131558440);
                        ((ImageView) wrap.iconView).setImageDrawable(drawable);
                        contactFragment.adapter.setEmptyView((LinearLayout) wrap.headerLayout);
                    }
                    // The children replace the adapter's items on every run, whether the adapter
                    // is new or reused.
                    contactFragment.adapter.setItems(contactModel.getChildren());
                    if (CommonUtils.isListEmpty(contactModel.getChildren())) {
                        contactFragment.adapter.setEmpty(true);
                    } else {
                        contactFragment.adapter.setEmpty(true);
                    }
                    AdapterDelegate contactAdapter = contactFragment.adapter;
                    contactAdapter.itemClickListener = new ListItemClickListener(11, this);
                    // The existing listener for this child id is removed from childListeners, if
                    // the array exists, before a new ContactItemClickListener is set. Only the
                    // newest listener stays registered for that id.
                    SparseArray sparseArray = contactAdapter.childListeners;
                    if (sparseArray != null) {
                        sparseArray.remove(2131231480);
                    }
                    contactFragment.adapter.setOnItemClickListener(2131231480, new ContactItemClickListener(this));
                    return;
                }
                // With a null model, an existing adapter is emptied and switched to its empty
                // state. With no adapter yet, nothing happens.
                AdapterDelegate adapterDelegate = contactFragment.adapter;
                if (adapterDelegate != null) {
                    adapterDelegate.setItems(null);
                    contactFragment.adapter.setEmpty(true);
                    return;
                }
                return;
            case 26:
                FavoriteFragment favoriteFragment = (FavoriteFragment) target;
                // The favorite adapter is created once and reused. Its items and its child click
                // listener are replaced on every run.
                if (favoriteFragment.favoriteAdapter == null) {
                    MultiTypeAdapter multiTypeAdapter3 = new MultiTypeAdapter(3);
                    favoriteFragment.favoriteAdapter = multiTypeAdapter3;
                    ((ItemListOnlyBinding) favoriteFragment.binding).listView.setAdapter(multiTypeAdapter3);
                }
                // data is a WorkAllModel, and only its items list reaches the adapter.
                favoriteFragment.favoriteAdapter.setItems(((WorkAllModel) data).getItems());
                favoriteFragment.favoriteAdapter.setOnItemClickListener(2131231115, new RecyclerItemActionListener(1, this));
                return;
            case 27:
                FormItemsAdapter formAdapter = ((FormFragment) target).adapter;
                // Both the form adapter and its session must exist. Otherwise the picked file in
                // data is dropped without any message.
                if (formAdapter != null && formAdapter.session != null) {
                    // The update is queued with editor.post rather than applied inline, so it runs
                    // on a later pass of that view's message queue, with mode 15 and false.
                    formAdapter.session.editor.post(new UiActionRunnable(formAdapter, (FilePickerModel) data, 15, false));
                    return;
                }
                return;
            case 28:
                ProfileFragment profileFragment = (ProfileFragment) target;
                // Besides the avatar, six text fields are filled from this model. The employee
                // number gets a prefix: 1024 shows as ID:NO.1024. The info area's click listener
                // receives this same model, and both area listeners are replaced on every run.
                UserInfoModel userInfoModel = (UserInfoModel) data;
                // The avatar path passes through toAbsoluteUrl before Glide loads it. A
                // placeholder image stays in the view until the load completes.
                Glide.with(profileFragment.p()).load(CommonUtils.toAbsoluteUrl(userInfoModel.getAvatar())).placeholder(2131558601).into(((ProfileBinding) profileFragment.binding).avatarView);
                ((ProfileBinding) profileFragment.binding).nicknameView.setText(userInfoModel.getNickName());
                ((ProfileBinding) profileFragment.binding).employeeNoView.setText("ID:NO." + userInfoModel.getEmployeeNo());
                ((ProfileBinding) profileFragment.binding).postView.setText(userInfoModel.getPostName());
                ((ProfileBinding) profileFragment.binding).phoneView.setText(userInfoModel.getPhonenumber());
                ((ProfileBinding) profileFragment.binding).emailView.setText(userInfoModel.getEmail());
                ((ProfileBinding) profileFragment.binding).companyView.setText(userInfoModel.getCompanyName());
                ((ProfileBinding) profileFragment.binding).infoLayout.setOnClickListener(new FormClickListener(profileFragment, userInfoModel, 7));
                ((ProfileBinding) profileFragment.binding).signatureLayout.setOnClickListener(new ProfileClickListener(profileFragment, 4));
                return;
            default:
                // Any type other than 0 to 28 lands here. target is treated as a ProfileFragment
                // and data as a List, and a new adapter replaces the previous one on every run.
                MultiTypeAdapter multiTypeAdapter5 = new MultiTypeAdapter(9);
                ((ProfileBinding) ((ProfileFragment) target).binding).list.setAdapter(multiTypeAdapter5);
                multiTypeAdapter5.setItems((List) data);
                return;
        }
    }
}
