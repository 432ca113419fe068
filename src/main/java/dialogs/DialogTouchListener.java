/*
 * Passes touches that land outside a dialog's content area to the dialog so it can treat them as
 * outside touches. Touches inside the content rectangle return false and are left to the view; all
 * others are copied, rewritten and given to Dialog.onTouchEvent.
 */
package dialogs;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 将内容区域外的触摸事件转交给Dialog处理
 */
public final class DialogTouchListener implements View.OnTouchListener {

    public final Dialog dialog;

    /**
     * left and top shift the content bounds by the decor rect's origin, taken once at
     * construction.
     */
    public final int left;

    public final int top;

    public final int touchSlop;//点击容错值

    public DialogTouchListener(Dialog dialog, Rect decor) {
        this.dialog = dialog;
        left = decor.left;
        top = decor.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Bounds are rebuilt on each touch from the content view's current position plus the
        // stored offsets, so layout changes after construction are picked up.
        View content = v.findViewById(android.R.id.content);
        int l = content.getLeft() + left;
        int r = l + content.getWidth();
        int t = content.getTop() + top;
        int b = t + content.getHeight();
        if (new RectF(l, t, r, b).contains(event.getX(), event.getY())) {
            return false;//点击内容，不处理
        }
        //超出弹窗外部的点击，用dialog的window处理
        MotionEvent e = MotionEvent.obtain(event);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            //抬起事件转为外部点击事件
            e.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below API 28 any action, including the ACTION_OUTSIDE set above, becomes ACTION_DOWN at
        // (-touchSlop - 1, -touchSlop - 1), one pixel beyond the slop margin outside the window.
        if (Build.VERSION.SDK_INT < 28) {
            //低版本：改为按下事件，并把坐标移到窗口之外
            e.setAction(MotionEvent.ACTION_DOWN);
            e.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        v.performClick();
        return dialog.onTouchEvent(e);
    }
}
