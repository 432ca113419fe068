/*
 * Shows one report's detail. onCreate reads the report row and a flag from the launching Intent,
 * fills the title, picks which action layout to show, wires the buttons to click-listener objects
 * and asks the presenter to load the report by its content id. The activity registers with
 * EventBus at creation and unregisters on destroy, so between those two points every
 * TabTitleProvider event reloads the same report on the main thread. createBinding builds the view
 * binding by looking up each required view and throws when one is absent.
 */
package com.brarelio.SmartMO.ui.activity;

import app.push.ViewFinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.FormFragment;
import app.binding.ReportDetailBinding;
import app.ui.adapter.MultiTypeAdapter;
import app.ui.callbacks.ReportCommentClickListener;
import app.ui.callbacks.ReportEditClickListener;
import app.ui.callbacks.ReportHistoryClickListener;
import app.ui.callbacks.ReportRevokeClickListener;

import com.brarelio.SmartMO.model.ReportListModel;
import com.brarelio.SmartMO.presenter.ReportDetailPresenter;
import com.brarelio.SmartMO.ui.views.InputDialog;
import com.brarelio.SmartMO.ui.views.MyToolBar;
import com.brarelio.SmartMO.ui.views.SelectionDialog;

import contract.Resource;

import event.TabTitleProvider;

import listener.GlobalLayoutWatcher;

import mvp.BasePresenter;

import n0.a;

import base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

public class ViewReportDetailActivity extends BaseActivity implements Resource {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public boolean isLoaded;
    public FormFragment toolbarHolder;
    public SelectionDialog statusHolder;
    /**
     * The report being shown; set from the Intent in onCreate and read again by onMessageEvent to
     * reload by the same content id.
     */
    public ReportListModel.ReportListModelRow.ReportListModelRowValue reportRow;
    /**
     * Created in onCreate with the argument 12 and attached to the recycler view before the load
     * is requested.
     */
    public MultiTypeAdapter adapter;
    /**
     * Registered on the window's decor view in onCreate, so it is called on every global layout
     * pass of the whole window.
     */
    public GlobalLayoutWatcher globalLayoutListener;
    public InputDialog loadingDialog;
    /** The views of this screen that take taps while typing (the comment button). */
    public final ArrayList<View> clickableViews = new ArrayList<>();

    public ViewReportDetailActivity() {
        globalLayoutListener = null;
        isLoaded = false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady = true;
        // Registering needs at least one @Subscribe method, which onMessageEvent provides;
        // EventBus keeps a reference to this activity until the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Precondition: the launching Intent must carry the row under INTENT_DATA1; if it is
        // absent the cast yields null and the getTitle call just below throws
        // NullPointerException.
        reportRow =
                (ReportListModel.ReportListModelRow.ReportListModelRowValue)
                        getIntent().getSerializableExtra("INTENT_DATA1");
        ((ReportDetailBinding) binding).titleView.setText(reportRow.getTitle());
        getIntent().getStringExtra("INTENT_DATA2");
        // Only one of the two action layouts is made visible here: INTENT_DATA3 true shows
        // flagActionsLayout, while false or a missing extra (default false) shows
        // defaultActionsLayout.
        if (getIntent()
                .getBooleanExtra(
                        "INTENT_DATA3", false)) {
            ((ReportDetailBinding) binding).flagActionsLayout.setVisibility(View.VISIBLE);
        } else {
            ((ReportDetailBinding) binding).defaultActionsLayout.setVisibility(View.VISIBLE);
        }
        ((ReportDetailBinding) binding).commentButton.setOnClickListener(new ReportCommentClickListener(this));
        ((ReportDetailBinding) binding).actionIcon.setOnClickListener(
                new ReportRevokeClickListener(this, 0)
        );
        ((ReportDetailBinding) binding).historyText.setOnClickListener(new ReportHistoryClickListener(this));
        ((ReportDetailBinding) binding).secondActionLayout.setOnClickListener(
                new ReportRevokeClickListener(this, 1));
        ((ReportDetailBinding) binding).editLayout.setOnClickListener(new ReportEditClickListener(this));
        // One revoke listener class serves two views, built with 0 for actionIcon and 1 for
        // secondActionLayout; the comment button is then recorded in clickableViews.
        clickableViews.add(((ReportDetailBinding) binding).commentButton);
        View rootView = getWindow().getDecorView();
        globalLayoutListener = new GlobalLayoutWatcher(4, this);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        // The report load is requested last, after the title, listeners, layout watcher and
        // adapter are in place.
        adapter = new MultiTypeAdapter(12);
        ((ReportDetailBinding) binding).recyclerView.setAdapter(adapter);
        ((ReportDetailPresenter) presenter).loadReport(reportRow.getContentId());
    }

    @Override
    public final BasePresenter createPresenter() {
        // Built with the argument 6; onCreate and onMessageEvent cast the inherited presenter
        // field to ReportDetailPresenter, so that field must hold this type.
        return new ReportDetailPresenter(6);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; without it, posted events would keep reaching this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the Android main thread whatever thread posted the event; the event's contents are
     * ignored and the report is fetched again by the content id kept in reportRow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TabTitleProvider event) {
        ((ReportDetailPresenter) presenter).loadReport(reportRow.getContentId());
    }

    // Inflates the layout and binds its views; a missing required view ends in an exception.
    @Override
    public final a createBinding() {
        // Inflated without a parent, so the root's layout params are not resolved against any
        // container; the root must be a LinearLayout, since it is cast to one further down.
        View view = getLayoutInflater().inflate(2131427395, null, false);
        // Each lookup first stores its resource id in id; when a lookup returns null the nesting
        // falls through to the throw below with id still naming that view, e.g. a null
        // RecyclerView leaves 2131231433 in id and the message names that resource.
        int id = 2131231017;
        EditText inputText = (EditText) ViewFinder.findChild(view, 2131231017);
        if (inputText != null) {
            id = 2131231112;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChild(view, 2131231112);
            if (frameLayout != null) {
                id = 2131231167;
                LinearLayout containerLayout = (LinearLayout) ViewFinder.findChild(view, 2131231167);
                if (containerLayout != null) {
                    id = 2131231170;
                    LinearLayout editLayout = (LinearLayout) ViewFinder.findChild(view, 2131231170);
                    if (editLayout != null) {
                        id = 2131231187;
                        LinearLayout defaultActionsLayout = (LinearLayout) ViewFinder.findChild(view, 2131231187);
                        if (defaultActionsLayout != null) {
                            id = 2131231200;
                            LinearLayout secondActionLayout = (LinearLayout) ViewFinder.findChild(view, 2131231200);
                            if (secondActionLayout != null) {
                                id = 2131231205;
                                LinearLayout flagActionsLayout = (LinearLayout) ViewFinder.findChild(view, 2131231205);
                                if (flagActionsLayout != null) {
                                    id = 2131231206;
                                    // This view and the MyToolBar further down are only checked
                                    // for presence; neither is passed into the binding.
                                    if ((LinearLayout) ViewFinder.findChild(view, 2131231206) != null) {
                                        // The root view is passed to ReportDetailBinding twice, as
                                        // its first and ninth argument.
                                        LinearLayout rootLayout = (LinearLayout) view;
                                        id = 2131231408;
                                        ImageView actionIcon = (ImageView) ViewFinder.findChild(view, 2131231408);
                                        if (actionIcon != null) {
                                            id = 2131231433;
                                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(view, 2131231433);
                                            if (recyclerView != null) {
                                                id = 2131231487;
                                                ImageView commentButton = (ImageView) ViewFinder.findChild(view, 2131231487);
                                                if (commentButton != null) {
                                                    id = 2131231596;
                                                    TextView infoText = (TextView) ViewFinder.findChild(view, 2131231596);
                                                    if (infoText != null) {
                                                        id = 2131231599;
                                                        TextView titleView = (TextView) ViewFinder.findChild(view, 2131231599);
                                                        if (titleView != null) {
                                                            id = 2131231607;
                                                            if ((MyToolBar) ViewFinder.findChild(view, 2131231607) != null) {
                                                                id = 2131231650;
                                                                TextView historyText = (TextView) ViewFinder.findChild(view, 2131231650);
                                                                if (historyText != null) {
                                                                    return new ReportDetailBinding(rootLayout, inputText, frameLayout,
                                                                            containerLayout, editLayout, defaultActionsLayout,
                                                                            secondActionLayout, flagActionsLayout, rootLayout,
                                                                            actionIcon, recyclerView, commentButton, infoText,
                                                                            titleView, historyText);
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
        // Only reached when some lookup returned null; getResourceName turns the stored id into
        // its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
