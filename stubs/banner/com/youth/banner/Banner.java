package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for youth Banner's Banner: shows its adapter's pages one at a time. setAdapter creates
 * and binds a holder for every item and keeps each item view as a child; only the current page is
 * visible. A horizontal swipe moves to the next or previous page (wrapping around) and tells the
 * page-change listeners. It does not loop by itself.
 */
public class Banner extends FrameLayout {
    public BannerAdapter<?, ?> adapter;
    public final List<View> pages = new ArrayList<>();
    public int currentItem;
    /**
     * The flag is only stored here, unlike youth Banner, where true starts automatic paging; in
     * this stub it has no effect.
     */
    public boolean autoLoop = true;
    public RectangleIndicator indicator;
    public final List<OnPageChangeListener> pageChangeListeners = new ArrayList<>();
    private final int touchSlop;
    private float downX;
    private boolean dragging;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The stand-in never loops by itself, so the owner's lifecycle needs no watching. */
    public final Banner addBannerLifecycleObserver(Object owner) {
        return this;
    }

    public final Banner setAdapter(BannerAdapter<?, ?> adapter) {
        for (View page : pages) {
            removeView(page);
        }
        pages.clear();
        this.adapter = adapter;
        currentItem = 0;
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            pages.add(holder.itemView);
            addView(holder.itemView, position);
        }
        showCurrent();
        return this;
    }

    public final Banner setIndicator(RectangleIndicator indicator) {
        if (this.indicator != null) {
            removeView(this.indicator);
        }
        this.indicator = indicator;
        int margin = Math.round(10 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = margin;
        addView(indicator, params);
        showCurrent();
        return this;
    }

    public final Banner setIndicatorWidth(int normalWidth, int selectedWidth) {
        if (indicator != null) {
            indicator.normalWidth = normalWidth;
            indicator.selectedWidth = selectedWidth;
            indicator.requestLayout();
        }
        return this;
    }

    public final Banner addOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListeners.add(listener);
        return this;
    }

    public final Banner isAutoLoop(boolean autoLoop) {
        this.autoLoop = autoLoop;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            // The page changes only when the finger lifts, with no scrolling in between, unlike
            // youth Banner, whose ViewPager2 follows the finger.
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                dragging = false;
                if (Math.abs(dx) > touchSlop && pages.size() > 1) {
                    // Swiping left shows the next page, swiping right the previous one.
                    int next = (currentItem + (dx < 0 ? 1 : -1) + pages.size()) % pages.size();
                    selectPage(next);
                }
                return true;
            default:
                return true;
        }
    }

    private void selectPage(int position) {
        currentItem = position;
        showCurrent();
        // Only onPageSelected is ever called. Youth Banner also forwards onPageScrolled and
        // onPageScrollStateChanged from its ViewPager2, which this stub never calls.
        for (OnPageChangeListener listener : new ArrayList<>(pageChangeListeners)) {
            listener.onPageSelected(position);
        }
    }

    private void showCurrent() {
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).setVisibility(i == currentItem ? VISIBLE : GONE);
        }
        if (indicator != null) {
            indicator.count = pages.size();
            indicator.current = currentItem;
            indicator.requestLayout();
            indicator.invalidate();
        }
    }
}
