/*
 * Lets the user reorder a list passed in the intent by dragging items up or down. onCreate adds a
 * clickable text view to the toolbar's right area, stores the list on the presenter and shows it
 * through a MultiTypeAdapter. It then points a TouchHelperBuilder at the RecyclerView, moving the
 * ItemTouchHelper off any earlier RecyclerView and onto this one. An EmptyStateView built over the
 * same list and adapter is set as the drag listener. The presenter and the drag listener hold the
 * same list object.
 */
package com.brarelio.SmartMO.ui.activity;

import androidx.viewbinding.ViewBinding;
import app.ui.adapter.MultiTypeAdapter;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t0_2;
import androidx.recyclerview.widget.u_2;
import androidx.recyclerview.widget.v_2;
import androidx.recyclerview.widget.x_2;

import base.BaseActivity;

import checks.ArgChecks;

import com.brarelio.SmartMO.presenter.ItemListPresenter;
import com.brarelio.SmartMO.ui.views.ActionClickListener;
import com.brarelio.SmartMO.ui.views.EmptyStateView;
import com.brarelio.SmartMO.ui.views.MyToolBar;

import contract.SequenceView;

import databinding.SequenceBinding;

import dragswipe.TouchHelperBuilder;

import gesture.GestureDetectorWrapper;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;

import recycler.AdapterDelegate;


import app.push.ViewFinder;

public class SequenceActivity extends BaseActivity implements SequenceView {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 创建文本视图
        TextView textView = new TextView(this);
        //设置文本字体颜色
        textView.setTextColor(getColor(2131034127));
        //设置文本的显示内容
        textView.setText(2131689606);
        //设置文本的字体大小
        textView.setTextSize(16.0F);
        //设置文本的宽度和高度
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 添加文本视图到标题栏右侧区域
        ((LinearLayout) ((SequenceBinding) binding).toolBar.binding.rightLayout).addView(textView);
        // 设置文本点击事件监听器
        textView.setOnClickListener(new ActionClickListener(15, this));

        // 获取传递的数据列表
        List dataList = (List) getIntent().getSerializableExtra("INTENT_DATA1");

        // 设置Presenter的数据列表
        ((ItemListPresenter) presenter).dataList = dataList;

        // 创建适配器
        AdapterDelegate adapter = new MultiTypeAdapter(4);
        // 创建Touch Helper
        TouchHelperBuilder helperBuilder = new TouchHelperBuilder();
        //只允许上下拖拽
        helperBuilder.dragMoveFlags = 3;
        // 将拖拽助手绑定到 RecyclerView
        RecyclerView recyclerView = ((SequenceBinding) binding).recyclerView;
        // Rebinding happens only when the builder's RecyclerView differs from this one; the
        // builder then records the new RecyclerView before the helper itself is moved.
        if (!ArgChecks.areEqual(helperBuilder.recyclerView, recyclerView)) {
            helperBuilder.recyclerView = recyclerView;
            ItemTouchHelper touchHelper = helperBuilder.itemTouchHelper;
            RecyclerView previous = touchHelper.r;
            // A second check at the helper level: if the helper is already attached to this
            // RecyclerView, nothing below is redone.
            if (previous != recyclerView) {
                u_2 touchListener = touchHelper.z;
                // With an earlier RecyclerView attached, the helper first removes itself as item
                // decoration, item-touch listener and child attach-state listener there, so the
                // old list no longer receives drag events.
                if (previous != null) {
                    // 解除与旧 RecyclerView 的绑定
                    previous.removeItemDecoration(touchHelper);
                    touchHelper.r.removeOnItemTouchListener(touchListener);
                    touchHelper.r.removeOnChildAttachStateChangeListener(touchHelper);
                    ArrayList animations = touchHelper.p;
                    // The loop runs once per pending animation, cancelling it and clearing its
                    // view holder on the old RecyclerView; afterwards the list is emptied.
                    for (int i = animations.size() - 1; i >= 0; i--) {
                        v_2 animation = (v_2) animations.get(0);
                        animation.g.cancel();
                        RecyclerView attached = touchHelper.r;
                        t0_2 viewHolder = animation.e;
                        touchHelper.m.clearView(attached, viewHolder);
                    }
                    animations.clear();
                    touchHelper.w = null;
                    // A velocity tracker must not be used after recycle, so the reference is set
                    // to null right after recycling it.
                    VelocityTracker tracker = touchHelper.t;
                    if (tracker != null) {
                        tracker.recycle();
                        touchHelper.t = null;
                    }
                    // The old gesture listener has its flag set to false and both it and the
                    // detector are dropped, since new ones are built for the new RecyclerView
                    // below.
                    x_2 gestureListener = touchHelper.y;
                    if (gestureListener != null) {
                        gestureListener.a = false;
                        touchHelper.y = null;
                    }
                    if (touchHelper.x != null) {
                        touchHelper.x = null;
                    }
                }
                // Two dimension resources and the scaled touch slop are read from the new
                // RecyclerView's resources and context before the helper registers itself on it.
                touchHelper.r = recyclerView;
                Resources resources = recyclerView.getResources();
                touchHelper.f = resources.getDimension(2131099815);
                touchHelper.g = resources.getDimension(2131099814);
                touchHelper.q = ViewConfiguration.get(touchHelper.r.getContext()).getScaledTouchSlop();
                touchHelper.r.addItemDecoration(touchHelper);
                touchHelper.r.addOnItemTouchListener(touchListener);
                touchHelper.r.addOnChildAttachStateChangeListener(touchHelper);
                // A fresh gesture listener and detector wrapper are created against the new
                // RecyclerView's context and stored on the helper.
                touchHelper.y = new x_2(touchHelper);
                touchHelper.x = new GestureDetectorWrapper(touchHelper.r.getContext(), touchHelper.y);
            }
        }
        // The drag listener is set after the helper is attached and receives the same list object
        // that was given to the presenter and to the adapter.
        helperBuilder.itemDragListener = new EmptyStateView(dataList, adapter, 11, false);

        // 设置适配器到RecyclerView
        ((SequenceBinding) binding).recyclerView.setAdapter(adapter);
        // 加载数据
        adapter.setItems(dataList);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new ItemListPresenter(6);
    }

    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(2131427389, null, false);
        LinearLayout root = (LinearLayout) view;
        // missingId moves from the toolbar to the RecyclerView only after the toolbar is found, so
        // the first missing view is the one reported.
        int missingId = 2131231323;
        MyToolBar toolBar = (MyToolBar) ViewFinder.findChildViewById(view, 2131231323);
        if (toolBar != null) {
            missingId = 2131231429;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131231429);
            if (recyclerView != null) {
                return new SequenceBinding(root, toolBar, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
