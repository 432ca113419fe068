/*
 * Runs one of a fixed set of small UI and background tasks, picked by the integer kind given at
 * construction and applied to the stored target. Each branch casts target to the type that its
 * kind expects, so callers must pair kind and target to match; a mismatched pair fails with
 * ClassCastException only when run() is called. Kinds 0 to 21 have their own branch, and any other
 * value goes to the default branch. Kind 11 loads a font and reports the result to a callback,
 * kind 14 centres the selected list row, and kind 17 exports a drawing and saves it, reporting
 * through the activity's handler.
 */
package actions;

import toast.ToastUtil;
import alerts.AlertDialogBuilder;

import utils.ActionHolder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Trace;
import android.view.TouchDelegate;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.activity.p_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.C_2;
import androidx.lifecycle.l_2;
import androidx.lifecycle.u_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.brarelio.SmartMO.model.DialogSelectModel;
import com.brarelio.SmartMO.net.HttpClient;
import com.brarelio.SmartMO.ui.activity.LoginActivity;
import com.brarelio.SmartMO.ui.activity.PaintActivity;
import com.brarelio.SmartMO.ui.views.FilterDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.ItemContentListBinding;
import app.binding.ProfileBinding;
import app.binding.HomeFragmentBinding;
import app.binding.DeptSelectBinding;
import app.binding.TabBannerBinding;

import app.push.ViewFinder;

import app.sheet.SettleHelper;

import app.weather.request.BannerViewBinder;

import app.widget.util.AnimatedIconDelegate;
import app.widget.util.DropdownIconDelegate;

import app.account.WeatherFragment;
import app.account.PerformanceListFragment;
import app.account.ProfileFragment;

import app.account.DeferredTask;
import app.fragment.helper.FragmentHelper;

import app.fragment.HostFragment;
import app.callbacks.HostFragmentCallbacks;

import inputs.DecimalWatcher;

import permission.PermissionUtils;

import paths.PathType;

import typeface.TypefaceHelper;

import fonts.FontResult;

import java.nio.MappedByteBuffer;

/**
 * 按 kind 分派执行的任务
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(); 0 to 21 each have a case, any other value takes the default.
     */
    public final int kind;
    /**
     * Object that the chosen branch casts and acts on; its required type depends on kind.
     */
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Loop index, used only by the kind 14 search.
        int i;
        switch (kind) {
            case 0:
                SmartRefreshLayout layout = (SmartRefreshLayout) target;
                // With an h0 listener set, loading is handed to its onLoadMore; otherwise o(2000,
                // false) is called on the layout instead.
                if (layout.h0 != null) {
                    layout.h0.onLoadMore();
                } else {
                    layout.o(2000, false);
                }
                break;
            case 1:
                View view = (View) target;
                // Gets the input method service from the view's own context; SHOW_IMPLICIT makes
                // the keyboard request non-forced.
                InputMethodManager inputMethodManager = view.getContext().getSystemService(InputMethodManager.class);
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                break;
            case 2:
                FragmentHelper helper = (FragmentHelper) target;
                // Acts only while the host fragment is added, not being removed, and
                // PermissionUtils.isUnavailable is false for its activity; otherwise pending stays
                // set and ready is not touched.
                if (((HostFragment) helper.host).isAdded() && !((HostFragment) helper.host).isRemoving()
                        && !PermissionUtils.isUnavailable(((HostFragment) helper.host).getActivity())) {
                    HttpClient owner = helper.pending;
                    // pending is cleared before its task runs, so the task runs at most once even
                    // if this branch runs again.
                    helper.pending = null;
                    if (owner != null) {
                        ((DeferredTask) owner.task).run();
                    }
                    // ready is set and the host notified whether or not a pending task existed.
                    helper.ready = true;
                    ((HostFragmentCallbacks) helper.host).notifyReady();
                }
                break;
            case 3:
                ((AlertDialogBuilder) target).refresh();
                break;
            case 4:
                SettleHelper settleHelper = (SettleHelper) target;
                SideSheetBehavior sheetBehavior = (SideSheetBehavior) settleHelper.behavior;
                // settlePosted is reset on every run, before either settle branch.
                settleHelper.settlePosted = false;
                if (sheetBehavior.i != null && sheetBehavior.i.f()) {
                    settleHelper.postSettleState(settleHelper.targetState);
                } else if (sheetBehavior.h == 2) {
                    sheetBehavior.s(settleHelper.targetState);
                }
                break;
            case 5:
                ((AnimatedIconDelegate) target).animateIcon(true);
                break;
            case 6:
                DropdownIconDelegate popupUtils = (DropdownIconDelegate) target;
                // Popup visibility is read once so that the icon animation and the stored
                // popupShowing flag agree.
                boolean isShow = popupUtils.autoCompleteView.isPopupShowing();
                popupUtils.animateIcon(isShow);
                popupUtils.popupShowing = isShow;
                break;
            case 7:
                ((TextInputLayout) target).d.requestLayout();
                break;
            case 8:
                ((ActionHolder) target).action.invoke();
                break;
            case 9:
                androidx.activity.k_2 holder = (androidx.activity.k_2) target;
                Runnable runnable = holder.b;
                // holder.b runs once and is then cleared, so a later run of this kind does
                // nothing.
                if (runnable != null) {
                    runnable.run();
                    holder.b = null;
                }
                break;
            case 10:
                p_2.b((p_2) target);
                break;
            case 11:
                androidx.emoji2.text.p_2 emoji = (androidx.emoji2.text.p_2) target;
                synchronized (emoji.d) {
                    // The return leaves run() entirely, so no font load starts when h is already
                    // null.
                    if (emoji.h == null) {
                        return;
                    }
                }
                try {
                    FontResult result = emoji.c();
                    int resultCode = result.resultCode;
                    if (resultCode == 2) {
                        synchronized (emoji.d) {
                        }
                    }
                    // Any resultCode other than 0 becomes a RuntimeException, which the outer
                    // catch passes to onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. " + "(" + resultCode + ")");
                    }
                    BannerViewBinder typefaceResult;
                    try {
                        // Both trace sections close in finally blocks, inner first, so the trace
                        // stays balanced even when loading throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Typeface typeface = TypefaceHelper.impl.createFromFontInfo(emoji.a, new FontResult[]{result}, 0);
                        MappedByteBuffer buffer = PathType.loadBuffer(emoji.a, result.source);
                        // A missing buffer or typeface counts as failure and goes to onFailed.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            typefaceResult = new BannerViewBinder(typeface, ViewFinder.read(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // h is read again under lock d instead of reusing the earlier check, because
                    // the load ran outside the lock; b() follows on both the success and failure
                    // paths.
                    synchronized (emoji.d) {
                        if (emoji.h != null) {
                            emoji.h.onLoaded(typefaceResult);
                        }
                    }
                    emoji.b();
                } catch (Throwable t) {
                    synchronized (emoji.d) {
                        if (emoji.h != null) {
                            emoji.h.onFailed(t);
                        }
                    }
                    emoji.b();
                }
                break;
            case 12:
                C_2 processLifecycleOwner = (C_2) target;
                u_2 registry = processLifecycleOwner.f;
                int i5 = processLifecycleOwner.b;
                // With b at 0, c is set and ON_PAUSE dispatched; ON_STOP needs a at 0 and c true,
                // then sets d. Example: b = 0, a = 0 dispatches ON_PAUSE then ON_STOP; b = 0, a =
                // 1 dispatches only ON_PAUSE; b = 1, a = 0 with c already true dispatches only
                // ON_STOP.
                if (i5 == 0) {
                    processLifecycleOwner.c = true;
                    registry.e(l_2.ON_PAUSE);
                }
                if (processLifecycleOwner.a == 0 && processLifecycleOwner.c) {
                    registry.e(l_2.ON_STOP);
                    processLifecycleOwner.d = true;
                }
                break;
            case 13:
                ((com.google.android.material.timepicker.e_2) target).m();
                break;
            case 14:
                FilterDialog f = (FilterDialog) target;
                Integer check = null;
                // Takes the first selected item; when none is selected check stays null and no
                // scrolling happens.
                for (i = 0; i < f.items.size(); i++) {
                    if (((DialogSelectModel) f.items.get(i)).isSelect()) {
                        check = i;
                        break;
                    }
                }
                if (check != null) {
                    // 滚动定位到选中项，并使其居中
                    LinearLayoutManager manager = (LinearLayoutManager) ((ItemContentListBinding) f.binding).listView.getLayoutManager();
                    // 先尝试直接定位
                    View targetView = manager.findViewByPosition(check);
                    if (targetView != null) {
                        // The offset centres the row: in a list 1000 px tall with a row 100 px
                        // tall, offset = (1000 - 100) / 2 = 450, so the row's top sits 450 px
                        // down.
                        int viewHeight = targetView.getHeight();
                        int offset = (((ItemContentListBinding) f.binding).listView.getHeight() - viewHeight) / 2;
                        manager.scrollToPositionWithOffset(check, offset);
                    } else {
                        // 目标未渲染，先滚动过去，再延后定位
                        manager.scrollToPosition(check);
                        ((ItemContentListBinding) f.binding).listView.post(new androidx.activity.l_2(f, manager, (int) check, 3));
                    }
                }
                break;
            case 15:
                DecimalWatcher watcher = (DecimalWatcher) target;
                // Replaces the text with "0." and puts the cursor at index 2, after both
                // characters, so typing continues after the point.
                watcher.editView.setText("0.");
                watcher.editView.setSelection(2);
                break;
            case 16:
                LoginActivity loginActivity = (LoginActivity) target;
                Rect rect = new Rect();
                ((TabBannerBinding) loginActivity.binding).button.getHitRect(rect);
                // A negative inset grows the button's hit rectangle by 20 px on every side, e.g.
                // (0, 0, 100, 50) becomes (-20, -20, 120, 70); touches on the sidebar inside that
                // area are routed to the button.
                rect.inset(-20, -20);
                TouchDelegate delegate = new TouchDelegate(rect, ((TabBannerBinding) loginActivity.binding).button);
                ((TabBannerBinding) loginActivity.binding).sidebar.setTouchDelegate(delegate);
                break;
            case 17:
                PaintActivity paintActivity = (PaintActivity) target;
                Bitmap b;
                try {
                    // Any exception during export or background filling sends message 2 and ends
                    // run() before saving.
                    b = paintActivity.drawView.exportBitmap(paintActivity.exportMode);
                    // JPEG keeps no alpha, so a transparent background (0) is replaced by -1,
                    // which as an ARGB colour is opaque white.
                    if (paintActivity.imageFormat == Bitmap.CompressFormat.JPEG
                            && paintActivity.backgroundColor == 0) {
                        paintActivity.backgroundColor = -1;
                    }
                    if (paintActivity.backgroundColor != 0) {
                        // Fills a new bitmap of the same size and config with the background
                        // colour, then draws the export over it.
                        Paint paint1 = new Paint();
                        paint1.setColor(paintActivity.backgroundColor);
                        Bitmap nb = Bitmap.createBitmap(b.getWidth(), b.getHeight(), b.getConfig());
                        Canvas canvas1 = new Canvas(nb);
                        canvas1.drawRect(0, 0, b.getWidth(), b.getHeight(), paint1);
                        canvas1.drawBitmap(b, 0, 0, paint1);
                        b = nb;
                    }
                } catch (Exception e) {
                    paintActivity.handler.obtainMessage(2).sendToTarget();
                    return;
                }
                final Handler mHandler = paintActivity.handler;
                try {
                    // Message 1 is sent only when saveBitmap returns non-null, a value also kept
                    // in saveResult; a null bitmap, a null result or an exception each send
                    // message 2.
                    if (b == null) {
                        mHandler.obtainMessage(2).sendToTarget();
                        return;
                    }
                    if ((paintActivity.saveResult = ToastUtil.saveBitmap(paintActivity, b, paintActivity.imageFormat)) != null) {
                        mHandler.obtainMessage(1).sendToTarget();
                    } else {
                        mHandler.obtainMessage(2).sendToTarget();
                    }
                } catch (Exception e) {
                    mHandler.obtainMessage(2).sendToTarget();
                }
                break;
            case 18:
                Exception exception = (Exception) target;
                // Shows a toast with a fixed prefix saying an error occurred, followed by the
                // exception's message.
                ToastUtil.show("发生错误：" + exception.getMessage());
                break;
            case 19:
                ProfileFragment profileFragment = (ProfileFragment) target;
                Rect rect1 = new Rect();
                ((ProfileBinding) profileFragment.binding).button.getHitRect(rect1);
                // Same 20 px hit-area enlargement as kind 16, here for the profile button inside
                // its container.
                rect1.inset(-20, -20);
                TouchDelegate delegate1 = new TouchDelegate(rect1, ((ProfileBinding) profileFragment.binding).button);
                ((ProfileBinding) profileFragment.binding).container.setTouchDelegate(delegate1);
                break;
            case 20:
                WeatherFragment weatherFragment = (WeatherFragment) target;
                Rect rect4 = new Rect();
                ((ImageView) ((HomeFragmentBinding) weatherFragment.binding).titleBar.iconView).getHitRect(rect4);
                // Same enlargement for the title bar icon, with the title bar's root layout
                // routing the extra touches.
                rect4.inset(-20, -20);
                TouchDelegate del = new TouchDelegate(rect4, (ImageView) ((HomeFragmentBinding) weatherFragment.binding).titleBar.iconView);
                ((ConstraintLayout) ((HomeFragmentBinding) weatherFragment.binding).titleBar.rootLayout).setTouchDelegate(del);
                break;
            case 21:
                PerformanceListFragment performanceListFragment = (PerformanceListFragment) target;
                ((DeptSelectBinding) performanceListFragment.binding).refreshLayout.p();
                ((DeptSelectBinding) performanceListFragment.binding).refreshLayout.n();
                break;
            // Every kind outside 0 to 21 lands here and expects a CarouselLayoutManager target.
            default:
                ((CarouselLayoutManager) target).requestLayout();
                break;
        }
    }
}
