/*
 * Screen that, when created, announces itself with SpiritPageEvent(true), wires scroll, click,
 * text and editor-action listeners onto the ScrollPageBinding views, and asks the presenter's API
 * for two lists, each answered through an AISpiritCallback. onDestroy drops pending main-handler
 * work and announces SpiritPageEvent(false), so the two events bracket the activity's life.
 * createBinding checks the inflated layout for every required view and fails with the name of the
 * first one it cannot find. scheduleRefresh debounces refresh requests and runs each accepted
 * refresh through a DeferredScrollRunnable posted to the scroll view.
 */
package com.brarelio.SmartMO.ui.activity;

import org.greenrobot.eventbus.EventBus;
import androidx.viewbinding.ViewBinding;
import app.binding.ScrollPageBinding;

import app.ui.adapter.ApprovalSection;

import app.ui.callbacks.DeferredScrollRunnable;
import app.ui.callbacks.EditorActionListener;
import app.ui.callbacks.SearchTextWatcher;
import app.ui.callbacks.WindowInsetsListener;

import decoration.SpaceItemDecoration;

import contract.ChatViewCallback;

import event.SpiritPageEvent;

import scroll.OffsetChangeListener;

import app.push.ViewFinder;


import androidx.core.view.ViewCompat;
import viewsupport.ViewTagStore;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brarelio.SmartMO.net.ApiRequests;
import com.brarelio.SmartMO.presenter.AISpiritPresenter;
import com.brarelio.SmartMO.presenter.AISpiritCallback;
import com.brarelio.SmartMO.ui.views.ActionClickListener;
import com.brarelio.SmartMO.ui.views.ItemViewBinderFactory;
import com.brarelio.SmartMO.ui.views.StatusView;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import base.BaseActivity;


import mvp.BasePresenter;

public class AISpiritActivity extends BaseActivity implements ChatViewCallback {
    public static final int INITIAL_TAB = 0;

    /**
     * Held so that dismissPopup can close it; null when no popup is held.
     */
    public ItemViewBinderFactory popupWindow;
    public ApprovalSection bottomSheet;

    public SpaceItemDecoration aiSpiritAdapter;
    /**
     * Bound to the main looper, so whatever is posted to it runs on the UI thread; onDestroy drops
     * everything still queued on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Wall-clock time in milliseconds of the last refresh scheduleRefresh let through. 0 means
     * none yet, and because the clock is far above 200 ms, the first call always passes.
     */
    public long lastRefreshTime = 0L;

    public List items = new ArrayList();

    public final long[] clickTimes = new long[3];
    public boolean isResumed = false;


    public int currentPage = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place while the base class's
        // onCreate runs; hideKeyboardOnTouch is assigned only after that call.
        immersiveStatusBar = false;
        super.onCreate(savedInstanceState);
        hideKeyboardOnTouch = true;
        // Posted after super.onCreate has returned; onDestroy posts the matching false event after
        // super.onDestroy.
        EventBus.getDefault().post(new SpiritPageEvent(true));


        // 禁用 RecyclerView 的动画
        ((ScrollPageBinding) binding).gridView.setItemAnimator(null);

        ((ScrollPageBinding) binding).appBar.a(new OffsetChangeListener(1, this));

        ((ScrollPageBinding) binding).searchIcon.setOnClickListener(new ActionClickListener(6, this));

        ((ScrollPageBinding) binding).searchField.addTextChangedListener(new SearchTextWatcher(0, this));

        ((ScrollPageBinding) binding).searchField.setOnEditorActionListener(new EditorActionListener(0, this));

        WeakHashMap viewTags = ViewTagStore.tags;
        ViewCompat.setOnApplyWindowInsetsListener(((ScrollPageBinding) binding).bodyLayout, new WindowInsetsListener(this));

        // The two requests start back to back on the same presenter. They differ only in the API
        // call and in the AISpiritCallback's second argument, 0 for the hot list and 1 for the
        // answer list. Nothing here waits for their replies or orders them.
        AISpiritPresenter aiSpiritPresenter = (AISpiritPresenter) presenter;

        ((ApiRequests) aiSpiritPresenter.api).getAiHotList(new AISpiritCallback(aiSpiritPresenter, 0));

        AISpiritPresenter aiSpiritPresenter2 = (AISpiritPresenter) presenter;

        ((ApiRequests) aiSpiritPresenter2.api).getAiAnswerList(new AISpiritCallback(aiSpiritPresenter2, 1));

        getWindow().setSoftInputMode(16);

    }

    @Override
    public final void onDestroy() {
        // The flag is cleared before teardown, then every callback and message still queued on
        // mainHandler is removed, so none of them runs against the destroyed activity.
        isResumed = false;
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBus.getDefault().post(new SpiritPageEvent(false));
    }

    @Override
    public final BasePresenter createPresenter() {
        return new AISpiritPresenter(6);
    }

    @Override
    public final ViewBinding createBinding() {
        int missingId;
        // Inflated without a parent, so the root of the layout itself comes back.
        View inflate = getLayoutInflater().inflate(2131427358, null, false);
        // id always holds the id of the view about to be checked, and each successful check
        // overwrites it with the next one. When a lookup returns null, control drops to the throw
        // with that id. For example, if every view before the first RecyclerView is present but
        // 2131231438 is absent, the message names that resource.
        int id = 2131230826;
        // Some views, such as this FrameLayout, are only checked and not passed to
        // ScrollPageBinding, but they are still required.
        if (((FrameLayout) ViewFinder.findChildViewById(inflate, 2131230826)) != null) {
            id = 2131230827;
            if (((ImageView) ViewFinder.findChildViewById(inflate, 2131230827)) != null) {
                id = 2131230898;
                if (((LinearLayout) ViewFinder.findChildViewById(inflate, 2131230898)) != null) {
                    id = 2131230948;
                    if (((CoordinatorLayout) ViewFinder.findChildViewById(inflate, 2131230948)) != null) {
                        id = 2131231152;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, 2131231152);
                        if (linearLayout != null) {
                            id = 2131231154;
                            AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(inflate, 2131231154);
                            if (appBarLayout != null) {
                                id = 2131231214;
                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(inflate, 2131231214);
                                if (linearLayout2 != null) {
                                    id = 2131231225;
                                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, 2131231225);
                                    if (frameLayout != null) {
                                        id = 2131231226;
                                        FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findChildViewById(inflate, 2131231226);
                                        if (frameLayout2 != null) {
                                            id = 2131231227;
                                            FrameLayout frameLayout3 = (FrameLayout) ViewFinder.findChildViewById(inflate, 2131231227);
                                            if (frameLayout3 != null) {
                                                // The root is cast to LinearLayout only after the
                                                // first ten checks. It is passed to
                                                // ScrollPageBinding twice, once as the root and once
                                                // as a field.
                                                LinearLayout linearLayout3 = (LinearLayout) inflate;
                                                id = 2131231438;
                                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, 2131231438);
                                                if (recyclerView != null) {
                                                    id = 2131231441;
                                                    RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(inflate, 2131231441);
                                                    if (recyclerView2 != null) {
                                                        id = 2131231467;
                                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildViewById(inflate, 2131231467);
                                                        if (nestedScrollView != null) {
                                                            id = 2131231488;
                                                            EditText editText = (EditText) ViewFinder.findChildViewById(inflate, 2131231488);
                                                            if (editText != null) {
                                                                id = 2131231544;
                                                                if (((StatusView) ViewFinder.findChildViewById(inflate, 2131231544)) != null) {
                                                                    id = 2131231608;
                                                                    if (((LinearLayout) ViewFinder.findChildViewById(inflate, 2131231608)) != null) {
                                                                        id = 2131231610;
                                                                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, 2131231610);
                                                                        if (imageView != null) {
                                                                            id = 2131231611;
                                                                            if (((CollapsingToolbarLayout) ViewFinder.findChildViewById(inflate, 2131231611)) != null) {
                                                                                id = 2131231612;
                                                                                if (((TextView) ViewFinder.findChildViewById(inflate, 2131231612)) != null) {
                                                                                    return new ScrollPageBinding(linearLayout3, linearLayout, appBarLayout, linearLayout2, frameLayout, frameLayout2, frameLayout3, linearLayout3, recyclerView, recyclerView2, nestedScrollView, editText, imageView);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        missingId = id;
        // The id is turned into its resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Dismisses the popup only if it is showing, but drops the reference either way, so a second
     * call does nothing.
     */
    public final void dismissPopup() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            popupWindow = null;
        }
    }

    /**
     * Needs a binding; before one exists the call is ignored. Unforced calls within 200 ms of the
     * last accepted call are dropped, not deferred. With calls at 1000, 1150 and 1250 ms, the
     * first and third pass and the second is lost. A forced call always passes and also restarts
     * the 200 ms window.
     */
    public final void scheduleRefresh(boolean forceImmediate) {
        if (binding == null) return;

        long currentTime = System.currentTimeMillis();
        // 如果短时间内多次调用，则忽略（防抖）
        if (!forceImmediate && (currentTime - lastRefreshTime < 200L)) {
            return;
        }
        // The time is stamped before posting. The refresh itself runs 50 ms later from the scroll
        // view's queue and receives forceImmediate, so each accepted call posts its own runnable
        // even if an earlier one is still waiting.
        lastRefreshTime = currentTime;

        ((ScrollPageBinding) binding).scrollView.postDelayed(new DeferredScrollRunnable(this, forceImmediate, 0), 50L);
    }

}
