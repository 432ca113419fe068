/*
 * Keeps a child view for every adapter item at once: setAdapter and each notify call create or
 * reuse a holder per item, bind it and keep the children in adapter order, whereas the library
 * creates and binds only the items near the visible area and recycles holders as they scroll off.
 * The layout manager then measures and places every child in lines (one item per line, or
 * spanCount items for a grid), and scrolling only moves the view's scroll offset over the laid-out
 * content. Touches go first to the item touch listeners, then to the list's own drag scrolling.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for AndroidX RecyclerView: a ViewGroup that holds one child view per item its adapter
 * reports, in adapter order. Setting the adapter or any notify call creates (or reuses, by view
 * type) a ViewHolder per item, binds it and adds its itemView as a child, so every item's views
 * can be found at once. The layout manager places the children as a vertical or horizontal list
 * or as a grid. It comes from the layout's layoutManager attribute (with spanCount and orientation)
 * or setLayoutManager; a list given none gets a vertical LinearLayoutManager, so getLayoutManager()
 * is never null unless set so. The list scrolls by finger drag or
 * by position, tells its scroll listeners, and lets item touch listeners (ItemTouchHelper) take a
 * touch gesture before it does.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    Adapter adapter;
    LayoutManager layoutManager;
    /**
     * No animator is set by default here, so getItemAnimator() returns null until setItemAnimator
     * is called; the library's list starts with a DefaultItemAnimator.
     */
    ItemAnimator itemAnimator;
    /** The bound holders in adapter order; child i is holders.get(i).itemView. */
    final ArrayList<ViewHolder> holders = new ArrayList<>();
    final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    final ArrayList<u_2> itemTouchListeners = new ArrayList<>();
    final ArrayList<OnChildAttachStateChangeListener> childAttachListeners = new ArrayList<>();
    final AdapterDataObserver observer = new DataObserver();
    final Handler handler = new Handler(Looper.getMainLooper());
    /** True while the adapter binds a holder; notify calls made then are run after it. */
    boolean computingLayout;
    boolean refreshPosted;
    int scrollState = SCROLL_STATE_IDLE;
    u_2 activeTouchListener;
    final int touchSlop;
    float lastTouchX;
    float lastTouchY;
    boolean dragging;
    /** Position (and offset) to scroll to once the children have been laid out. */
    int pendingScrollPosition = NO_POSITION;
    int pendingScrollOffset;
    boolean pendingWithOffset;
    /** True during onLayout, when positions are final though the layout is not yet marked done. */
    boolean inLayout;
    /** Length of the laid-out children along the scroll axis, without padding. */
    int contentLength;
    int lastFirstVisible = -2;
    int lastLastVisible = -2;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        LayoutManager fromXml = attrs == null ? null : LayoutManager.fromAttributes(context, attrs, defStyleAttr);
        // A list whose layout names no layoutManager gets a vertical LinearLayoutManager here; the
        // library leaves the layout manager null and lays out no items until one is set.
        setLayoutManager(fromXml != null ? fromXml : new LinearLayoutManager(context));
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
            this.adapter.onDetachedFromRecyclerView(this);
        }
        for (ViewHolder holder : holders) {
            drop(holder);
        }
        holders.clear();
        removeAllViews();
        scrollTo(0, 0);
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            adapter.onAttachedToRecyclerView(this);
        }
        refreshAll();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        if (this.layoutManager != null) {
            this.layoutManager.recyclerView = null;
        }
        this.layoutManager = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /** Scrolls the item at position into view, through the layout manager. */
    public void scrollToPosition(int position) {
        if (layoutManager != null) {
            layoutManager.scrollToPosition(position);
        }
    }

    public void setItemAnimator(ItemAnimator animator) {
        this.itemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        setWillNotDraw(false);
        requestLayout();
    }

    public void removeItemDecoration(ItemDecoration decoration) {
        decorations.remove(decoration);
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void addOnItemTouchListener(u_2 listener) {
        itemTouchListeners.add(listener);
    }

    public void removeOnItemTouchListener(u_2 listener) {
        itemTouchListeners.remove(listener);
        if (activeTouchListener == listener) {
            activeTouchListener = null;
        }
    }

    public void addOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        childAttachListeners.add(listener);
    }

    public void removeOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        childAttachListeners.remove(listener);
    }

    /** True while an adapter is binding one of this list's holders. */
    public boolean isComputingLayout() {
        return computingLayout;
    }

    /** The holder whose itemView is the given direct child, or null. */
    public ViewHolder getChildViewHolder(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? NO_POSITION : holder.position;
    }

    // ---- adapter changes ----

    /** Rebinds every item, reusing the holder at the same position (or any of the same type). */
    void refreshAll() {
        // A change announced while an item is binding schedules one full refresh on the main
        // looper here, where the library throws IllegalStateException for a notify call made while
        // the list computes a layout.
        if (computingLayout) {
            postRefresh();
            return;
        }
        int count = adapter == null ? 0 : adapter.getItemCount();
        ArrayList<ViewHolder> old = new ArrayList<>(holders);
        ArrayList<ViewHolder> fresh = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            ViewHolder holder = null;
            if (i < old.size() && old.get(i) != null && old.get(i).itemViewType == type) {
                holder = old.get(i);
                old.set(i, null);
            } else {
                for (int j = 0; j < old.size(); j++) {
                    if (old.get(j) != null && old.get(j).itemViewType == type) {
                        holder = old.get(j);
                        old.set(j, null);
                        break;
                    }
                }
            }
            fresh.add(holder != null ? holder : create(type));
        }
        for (ViewHolder unused : old) {
            if (unused != null) {
                drop(unused);
                removeView(unused.itemView);
            }
        }
        holders.clear();
        holders.addAll(fresh);
        for (int i = 0; i < holders.size(); i++) {
            holders.get(i).position = i;
            holders.get(i).owner = this;
        }
        for (int i = 0; i < holders.size(); i++) {
            bind(holders.get(i), i, Collections.emptyList());
        }
        syncChildren();
    }

    void itemsChanged(int start, int count, Object payload) {
        if (computingLayout) {
            postRefresh();
            return;
        }
        if (adapter == null || holders.size() != adapter.getItemCount()) {
            refreshAll();
            return;
        }
        List<Object> payloads = payload == null ? Collections.emptyList() : Collections.singletonList(payload);
        for (int p = start; p < start + count && p < holders.size(); p++) {
            int type = adapter.getItemViewType(p);
            ViewHolder holder = holders.get(p);
            if (holder.itemViewType != type) {
                drop(holder);
                holder = create(type);
                holders.set(p, holder);
                holder.position = p;
                holder.owner = this;
                bind(holder, p, Collections.emptyList());
            } else {
                bind(holder, p, payloads);
            }
        }
        syncChildren();
    }

    void itemsInserted(int start, int count) {
        if (computingLayout) {
            postRefresh();
            return;
        }
        if (adapter == null || holders.size() + count != adapter.getItemCount() || start > holders.size()) {
            refreshAll();
            return;
        }
        ArrayList<ViewHolder> added = new ArrayList<>();
        for (int p = start; p < start + count; p++) {
            ViewHolder holder = create(adapter.getItemViewType(p));
            holders.add(p, holder);
            added.add(holder);
        }
        renumber();
        for (ViewHolder holder : added) {
            bind(holder, holder.position, Collections.emptyList());
        }
        syncChildren();
    }

    void itemsRemoved(int start, int count) {
        if (computingLayout) {
            postRefresh();
            return;
        }
        if (adapter == null || holders.size() - count != adapter.getItemCount() || start + count > holders.size()) {
            refreshAll();
            return;
        }
        for (int i = 0; i < count; i++) {
            ViewHolder holder = holders.remove(start);
            drop(holder);
            removeView(holder.itemView);
        }
        renumber();
        syncChildren();
    }

    void itemMoved(int from, int to) {
        if (computingLayout) {
            postRefresh();
            return;
        }
        if (adapter == null || holders.size() != adapter.getItemCount() || from >= holders.size() || to >= holders.size()) {
            refreshAll();
            return;
        }
        holders.add(to, holders.remove(from));
        renumber();
        syncChildren();
        // Children keep their measured sizes, so they are placed again at once; a drag that
        // follows reads the new positions before the next layout pass.
        if (isLaidOut() && layoutManager != null) {
            layoutManager.layoutChildren(this);
        }
    }

    void renumber() {
        for (int i = 0; i < holders.size(); i++) {
            holders.get(i).position = i;
            holders.get(i).owner = this;
        }
    }

    void postRefresh() {
        if (refreshPosted) {
            return;
        }
        refreshPosted = true;
        handler.post(() -> {
            refreshPosted = false;
            refreshAll();
        });
    }

    /** The holder no longer shows an item: it reports NO_POSITION and the adapter is told. */
    void drop(ViewHolder holder) {
        holder.position = NO_POSITION;
        holder.owner = null;
        if (adapter != null) {
            // Here a holder reaches onViewRecycled only when its item goes away, its view type
            // changes or the adapter is replaced; the library also recycles holders whose items
            // scroll out of view.
            adapter.onViewRecycled(holder);
        }
    }

    ViewHolder create(int type) {
        return adapter.createViewHolder(this, type);
    }

    void bind(ViewHolder holder, int position, List<Object> payloads) {
        boolean was = computingLayout;
        computingLayout = true;
        try {
            holder.position = position;
            holder.owner = this;
            if (adapter.hasStableIds) {
                holder.itemId = adapter.getItemId(position);
            }
            adapter.onBindViewHolder(holder, position, payloads);
        } finally {
            computingLayout = was;
        }
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params == null) {
            holder.itemView.setLayoutParams(generateDefaultLayoutParams());
        } else if (!checkLayoutParams(params)) {
            holder.itemView.setLayoutParams(generateLayoutParams(params));
        }
    }

    /** Puts the holders' views in place as children, in adapter order. */
    void syncChildren() {
        for (int i = 0; i < holders.size(); i++) {
            View view = holders.get(i).itemView;
            if (i < getChildCount() && getChildAt(i) == view) {
                continue;
            }
            if (view.getParent() == this) {
                detachViewFromParent(view);
                attachViewToParent(view, i, view.getLayoutParams());
            } else {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                addView(view, i);
            }
        }
        while (getChildCount() > holders.size()) {
            removeViewAt(getChildCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        for (OnChildAttachStateChangeListener listener : new ArrayList<>(childAttachListeners)) {
            listener.onChildViewAttachedToWindow(child);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        for (OnChildAttachStateChangeListener listener : new ArrayList<>(childAttachListeners)) {
            listener.onChildViewDetachedFromWindow(child);
        }
    }

    // ---- measuring, layout and drawing ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        LayoutManager manager = layoutManager != null ? layoutManager : LayoutManager.FALLBACK;
        manager.measure(this, widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        LayoutManager manager = layoutManager != null ? layoutManager : LayoutManager.FALLBACK;
        manager.layoutChildren(this);
        inLayout = true;
        try {
            if (pendingScrollPosition != NO_POSITION) {
                int position = pendingScrollPosition;
                pendingScrollPosition = NO_POSITION;
                scrollToPositionNow(position, pendingScrollOffset, pendingWithOffset, false);
            } else {
                scrollToClamped(getScrollX(), getScrollY());
            }
        } finally {
            inLayout = false;
        }
        int first = manager.firstVisible(this);
        int last = manager.lastVisible(this);
        if (first != lastFirstVisible || last != lastLastVisible) {
            dispatchOnScrolled(0, 0);
        }
    }

    /** Sum of what every decoration asks around the given child. */
    Rect decorInsets(View child) {
        Rect total = new Rect();
        Rect one = new Rect();
        State state = new State(this);
        for (ItemDecoration decoration : decorations) {
            one.set(0, 0, 0, 0);
            decoration.getItemOffsets(one, child, this, state);
            total.left += one.left;
            total.top += one.top;
            total.right += one.right;
            total.bottom += one.bottom;
        }
        return total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        State state = new State(this);
        for (ItemDecoration decoration : new ArrayList<>(decorations)) {
            decoration.onDraw(canvas, this, state);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        State state = new State(this);
        for (ItemDecoration decoration : new ArrayList<>(decorations)) {
            decoration.onDrawOver(canvas, this, state);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    // ---- scrolling ----

    boolean isVertical() {
        return layoutManager == null || layoutManager.orientation == VERTICAL;
    }

    int maxScroll() {
        int visible = isVertical()
                ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        return Math.max(0, contentLength - visible);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (!isVertical()) {
            return false;
        }
        return direction < 0 ? getScrollY() > 0 : getScrollY() < maxScroll();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (isVertical()) {
            return false;
        }
        return direction < 0 ? getScrollX() > 0 : getScrollX() < maxScroll();
    }

    /** Scrolls along the list's axis to the given offset, kept inside the content. */
    void scrollToClamped(int x, int y) {
        int oldX = getScrollX();
        int oldY = getScrollY();
        if (isVertical()) {
            x = 0;
            y = Math.max(0, Math.min(y, maxScroll()));
        } else {
            y = 0;
            x = Math.max(0, Math.min(x, maxScroll()));
        }
        if (x != oldX || y != oldY) {
            scrollTo(x, y);
            dispatchOnScrolled(x - oldX, y - oldY);
        }
    }

    /**
     * Brings the item at position into view: with an offset its start goes that far below the
     * padding; without one the list moves as little as needed (not at all if it is fully shown).
     * Before the first layout the request waits for it.
     */
    void scrollToPositionNow(int position, int offset, boolean withOffset, boolean smooth) {
        if (position < 0 || position >= holders.size()) {
            return;
        }
        if (!inLayout && (!isLaidOut() || isLayoutRequested())) {
            pendingScrollPosition = position;
            pendingScrollOffset = offset;
            pendingWithOffset = withOffset;
            requestLayout();
            return;
        }
        View view = holders.get(position).itemView;
        Rect insets = decorInsets(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup.MarginLayoutParams margins = params instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) params : new ViewGroup.MarginLayoutParams(0, 0);
        boolean vertical = isVertical();
        int start = vertical
                ? view.getTop() - margins.topMargin - insets.top
                : view.getLeft() - margins.leftMargin - insets.left;
        int end = vertical
                ? view.getBottom() + margins.bottomMargin + insets.bottom
                : view.getRight() + margins.rightMargin + insets.right;
        int padStart = vertical ? getPaddingTop() : getPaddingLeft();
        int padEnd = vertical ? getPaddingBottom() : getPaddingRight();
        int size = vertical ? getHeight() : getWidth();
        int current = vertical ? getScrollY() : getScrollX();
        int target;
        if (withOffset) {
            target = start - padStart - offset;
        } else if (start < current + padStart) {
            target = start - padStart;
        } else if (end > current + size - padEnd) {
            target = end - size + padEnd;
        } else {
            target = current;
        }
        if (smooth) {
            setScrollState(SCROLL_STATE_SETTLING);
        }
        if (vertical) {
            scrollToClamped(0, target);
        } else {
            scrollToClamped(target, 0);
        }
        if (smooth) {
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    void setScrollState(int state) {
        if (state == scrollState) {
            return;
        }
        scrollState = state;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrollStateChanged(this, state);
        }
    }

    void dispatchOnScrolled(int dx, int dy) {
        LayoutManager manager = layoutManager != null ? layoutManager : LayoutManager.FALLBACK;
        lastFirstVisible = manager.firstVisible(this);
        lastLastVisible = manager.lastVisible(this);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            activeTouchListener = null;
        }
        if (activeTouchListener == null && offerToItemTouchListeners(e)) {
            dragging = false;
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = e.getX();
                lastTouchY = e.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && beyondSlop(e)) {
                    dragging = true;
                    lastTouchX = e.getX();
                    lastTouchY = e.getY();
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (activeTouchListener != null) {
            activeTouchListener.onTouchEvent(this, e);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                activeTouchListener = null;
            }
            return true;
        }
        if (offerToItemTouchListeners(e)) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = e.getX();
                lastTouchY = e.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && beyondSlop(e)) {
                    dragging = true;
                    lastTouchX = e.getX();
                    lastTouchY = e.getY();
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (dragging) {
                    int dx = Math.round(lastTouchX - e.getX());
                    int dy = Math.round(lastTouchY - e.getY());
                    lastTouchX = e.getX();
                    lastTouchY = e.getY();
                    scrollToClamped(getScrollX() + dx, getScrollY() + dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger stops the scroll where it is, with no fling; the library
                // keeps scrolling with the release velocity and reports SCROLL_STATE_SETTLING
                // until the fling ends.
                dragging = false;
                setScrollState(SCROLL_STATE_IDLE);
                break;
            default:
                break;
        }
        return layoutManager != null;
    }

    boolean beyondSlop(MotionEvent e) {
        float moved = isVertical() ? e.getY() - lastTouchY : e.getX() - lastTouchX;
        return Math.abs(moved) > touchSlop && maxScroll() > 0;
    }

    /** Lets the item touch listeners claim the gesture; the first that does gets the rest. */
    boolean offerToItemTouchListeners(MotionEvent e) {
        for (u_2 listener : new ArrayList<>(itemTouchListeners)) {
            if (listener.onInterceptTouchEvent(this, e)) {
                int action = e.getActionMasked();
                if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                    activeTouchListener = listener;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        for (u_2 listener : new ArrayList<>(itemTouchListeners)) {
            listener.onRequestDisallowInterceptTouchEvent(disallowIntercept);
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    final class DataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            refreshAll();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            itemsChanged(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            itemsInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            itemsRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            itemMoved(fromPosition, toPosition);
        }
    }

    /**
     * Supplies the list's items: how many there are, a holder for each view type, and the binding
     * of an item into a holder. The notify calls tell the lists showing it what changed.
     */
    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<AdapterDataObserver> observers = new ArrayList<>();
        boolean hasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public void setHasStableIds(boolean hasStableIds) {
            // Nothing is checked here; the library throws IllegalStateException when this is
            // called while the adapter has registered observers, that is, while a list shows it.
            this.hasStableIds = hasStableIds;
        }

        /** Called when a list (or pager) stops showing the holder's item and drops the holder. */
        public void onViewRecycled(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        /** Creates a holder for the view type and remembers the type in it. */
        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.itemViewType = viewType;
            return holder;
        }

        /** Binds the item at position into the holder, which then reports that position. */
        public final void bindViewHolder(VH holder, int position) {
            holder.position = position;
            if (hasStableIds) {
                holder.itemId = getItemId(position);
            }
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            observers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onItemRangeInserted(positionStart, itemCount);
            }
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onItemRangeRemoved(positionStart, itemCount);
            }
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }
    }

    /** Told of every change an adapter announces. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    /**
     * Holds one item's view. While the item is shown it reports the item's current adapter
     * position; once its item is gone it reports NO_POSITION.
     */
    public abstract static class ViewHolder extends t0_2 {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;
        long itemId = NO_ID;
        RecyclerView owner;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getAbsoluteAdapterPosition() {
            return position;
        }

        public final int getBindingAdapterPosition() {
            return position;
        }

        public final int getLayoutPosition() {
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    /** A child's layout params: margins, as items declare them in their layouts. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** Adds space around items (getItemOffsets) and draws under or over them. */
    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /** What decorations may ask about the list while it is laid out or drawn. */
    public static class State {
        final int itemCount;

        State(RecyclerView recyclerView) {
            this.itemCount = recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
        }

        public int getItemCount() {
            return itemCount;
        }
    }

    /** Animates item changes; this stand-in animates nothing, so a list has none unless given one. */
    public abstract static class ItemAnimator {
        public abstract boolean isRunning();
    }

    /** Told when the list's scroll state changes and after it scrolls. */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Told when an item view is added to or removed from the list. */
    public interface OnChildAttachStateChangeListener {
        void onChildViewAttachedToWindow(View view);

        void onChildViewDetachedFromWindow(View view);
    }

    /**
     * Places the list's children. The base places them in lines along the orientation, spanCount
     * items to a line (LinearLayoutManager: one; GridLayoutManager: its span count), each line as
     * long as its longest child, the items of a line sharing the cross size equally.
     */
    public abstract static class LayoutManager {
        static final LayoutManager FALLBACK = new LayoutManager() {
        };

        RecyclerView recyclerView;
        int orientation = VERTICAL;
        int spanCount = 1;

        /** Builds the manager an item layout names in its layoutManager attribute, if any. */
        static LayoutManager fromAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
            String name = attribute(attrs, "layoutManager");
            if (name == null || name.isEmpty()) {
                return null;
            }
            if (name.startsWith(".")) {
                name = context.getPackageName() + name;
            } else if (!name.contains(".")) {
                name = RecyclerView.class.getPackage().getName() + "." + name;
            }
            try {
                Class<? extends LayoutManager> type = Class.forName(name, false, context.getClassLoader())
                        .asSubclass(LayoutManager.class);
                try {
                    return type.getConstructor(Context.class, AttributeSet.class, int.class, int.class)
                            .newInstance(context, attrs, defStyleAttr, 0);
                } catch (NoSuchMethodException e) {
                    return type.getConstructor().newInstance();
                }
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException("Unable to create layout manager " + name, e);
            }
        }

        /** The value of the attribute with this local name, in any namespace, or null. */
        static String attribute(AttributeSet attrs, String name) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String attr = attrs.getAttributeName(i);
                if (attr != null && (attr.equals(name) || attr.endsWith(":" + name))) {
                    return attrs.getAttributeValue(i);
                }
            }
            return null;
        }

        /** Reads orientation ("vertical"/"horizontal" or 1/0) and spanCount from the attributes. */
        void readAttributes(AttributeSet attrs) {
            if (attrs == null) {
                return;
            }
            String value = attribute(attrs, "orientation");
            if (value != null) {
                orientation = "horizontal".equals(value) || "0".equals(value) ? HORIZONTAL : VERTICAL;
            }
            value = attribute(attrs, "spanCount");
            if (value != null) {
                try {
                    spanCount = Math.max(1, Integer.parseInt(value));
                } catch (NumberFormatException ignored) {
                    // A resource reference stays at the default span.
                }
            }
        }

        public void requestLayout() {
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }

        public View findViewByPosition(int position) {
            // Any position the adapter has gives its view here, on screen or not, since every item
            // keeps a child; the library returns null for a position that is not currently laid
            // out.
            if (recyclerView == null || position < 0 || position >= recyclerView.holders.size()) {
                return null;
            }
            return recyclerView.holders.get(position).itemView;
        }

        public void scrollToPosition(int position) {
            if (recyclerView != null) {
                recyclerView.scrollToPositionNow(position, 0, false, false);
            }
        }

        /** Scrolls so the scroller's target item starts at the top (or left) of the list. */
        public void startSmoothScroll(o0_2 smoothScroller) {
            if (recyclerView != null) {
                // Jumps straight to the target and reports SETTLING then IDLE within this one
                // call, with no frames between them; the library animates the scroll over several
                // frames and ends in IDLE only when it stops.
                recyclerView.scrollToPositionNow(smoothScroller.targetPosition, 0, true, true);
            }
        }

        static ViewGroup.MarginLayoutParams margins(View child) {
            ViewGroup.LayoutParams params = child.getLayoutParams();
            return params instanceof ViewGroup.MarginLayoutParams
                    ? (ViewGroup.MarginLayoutParams) params : new ViewGroup.MarginLayoutParams(0, 0);
        }

        /** Measure spec along the scroll axis, as the real list gives it to its children. */
        static int scrollAxisSpec(int parentSpec, int used, int childDimension) {
            if (childDimension >= 0) {
                return MeasureSpec.makeMeasureSpec(childDimension, MeasureSpec.EXACTLY);
            }
            int mode = MeasureSpec.getMode(parentSpec);
            if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT && mode != MeasureSpec.UNSPECIFIED) {
                return MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(parentSpec) - used), mode);
            }
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }

        void measure(RecyclerView rv, int widthSpec, int heightSpec) {
            boolean vertical = orientation == VERTICAL;
            int span = Math.max(1, spanCount);
            int crossSpec = vertical ? widthSpec : heightSpec;
            int mainSpec = vertical ? heightSpec : widthSpec;
            int crossPadding = vertical
                    ? rv.getPaddingLeft() + rv.getPaddingRight() : rv.getPaddingTop() + rv.getPaddingBottom();
            int mainPadding = vertical
                    ? rv.getPaddingTop() + rv.getPaddingBottom() : rv.getPaddingLeft() + rv.getPaddingRight();
            int crossMode = MeasureSpec.getMode(crossSpec);
            int crossSize = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding);
            int cellSpec;
            if (crossMode == MeasureSpec.UNSPECIFIED) {
                cellSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            } else if (span > 1) {
                cellSpec = MeasureSpec.makeMeasureSpec(crossSize / span, MeasureSpec.EXACTLY);
            } else {
                cellSpec = MeasureSpec.makeMeasureSpec(crossSize, crossMode);
            }
            int total = 0;
            int widestLine = 0;
            int lineLength = 0;
            int lineCross = 0;
            int count = rv.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = rv.getChildAt(i);
                ViewGroup.MarginLayoutParams lp = margins(child);
                Rect insets = rv.decorInsets(child);
                int horizontalUsed = lp.leftMargin + lp.rightMargin + insets.left + insets.right;
                int verticalUsed = lp.topMargin + lp.bottomMargin + insets.top + insets.bottom;
                int childWidthSpec;
                int childHeightSpec;
                if (vertical) {
                    childWidthSpec = ViewGroup.getChildMeasureSpec(cellSpec, horizontalUsed, lp.width);
                    childHeightSpec = scrollAxisSpec(mainSpec, mainPadding + verticalUsed, lp.height);
                } else {
                    childWidthSpec = scrollAxisSpec(mainSpec, mainPadding + horizontalUsed, lp.width);
                    childHeightSpec = ViewGroup.getChildMeasureSpec(cellSpec, verticalUsed, lp.height);
                }
                child.measure(childWidthSpec, childHeightSpec);
                int childMain = vertical
                        ? child.getMeasuredHeight() + verticalUsed : child.getMeasuredWidth() + horizontalUsed;
                int childCross = vertical
                        ? child.getMeasuredWidth() + horizontalUsed : child.getMeasuredHeight() + verticalUsed;
                lineLength = Math.max(lineLength, childMain);
                lineCross += childCross;
                if (i % span == span - 1 || i == count - 1) {
                    total += lineLength;
                    widestLine = Math.max(widestLine, lineCross);
                    lineLength = 0;
                    lineCross = 0;
                }
            }
            if (span > 1 && crossMode != MeasureSpec.UNSPECIFIED) {
                widestLine = crossSize;
            }
            int width = vertical ? widestLine + crossPadding : total + mainPadding;
            int height = vertical ? total + mainPadding : widestLine + crossPadding;
            width = Math.max(width, rv.getSuggestedMinimumWidth());
            height = Math.max(height, rv.getSuggestedMinimumHeight());
            rv.setMeasuredDimension(View.resolveSize(width, widthSpec), View.resolveSize(height, heightSpec));
        }

        void layoutChildren(RecyclerView rv) {
            boolean vertical = orientation == VERTICAL;
            int span = Math.max(1, spanCount);
            int crossStart = vertical ? rv.getPaddingLeft() : rv.getPaddingTop();
            int crossSize = vertical
                    ? rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight()
                    : rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom();
            int cell = span > 1 ? crossSize / span : crossSize;
            int mainStart = vertical ? rv.getPaddingTop() : rv.getPaddingLeft();
            int offset = 0;
            int count = rv.getChildCount();
            for (int lineFirst = 0; lineFirst < count; lineFirst += span) {
                int lineLength = 0;
                for (int i = lineFirst; i < count && i < lineFirst + span; i++) {
                    View child = rv.getChildAt(i);
                    ViewGroup.MarginLayoutParams lp = margins(child);
                    Rect insets = rv.decorInsets(child);
                    int width = child.getMeasuredWidth();
                    int height = child.getMeasuredHeight();
                    int cellOffset = (i - lineFirst) * cell;
                    int left;
                    int top;
                    if (vertical) {
                        left = crossStart + cellOffset + lp.leftMargin + insets.left;
                        top = mainStart + offset + lp.topMargin + insets.top;
                        lineLength = Math.max(lineLength, height + lp.topMargin + lp.bottomMargin + insets.top + insets.bottom);
                    } else {
                        left = mainStart + offset + lp.leftMargin + insets.left;
                        top = crossStart + cellOffset + lp.topMargin + insets.top;
                        lineLength = Math.max(lineLength, width + lp.leftMargin + lp.rightMargin + insets.left + insets.right);
                    }
                    child.layout(left, top, left + width, top + height);
                }
                offset += lineLength;
            }
            rv.contentLength = offset;
        }

        /** Position of the first item that shows at least in part, or NO_POSITION. */
        int firstVisible(RecyclerView rv) {
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (shows(rv, rv.getChildAt(i))) {
                    return rv.getChildAdapterPosition(rv.getChildAt(i));
                }
            }
            return NO_POSITION;
        }

        /** Position of the last item that shows at least in part, or NO_POSITION. */
        int lastVisible(RecyclerView rv) {
            for (int i = rv.getChildCount() - 1; i >= 0; i--) {
                if (shows(rv, rv.getChildAt(i))) {
                    return rv.getChildAdapterPosition(rv.getChildAt(i));
                }
            }
            return NO_POSITION;
        }

        boolean shows(RecyclerView rv, View child) {
            if (orientation == VERTICAL) {
                int top = rv.getScrollY() + rv.getPaddingTop();
                int bottom = rv.getScrollY() + rv.getHeight() - rv.getPaddingBottom();
                return child.getBottom() > top && child.getTop() < bottom;
            }
            int left = rv.getScrollX() + rv.getPaddingLeft();
            int right = rv.getScrollX() + rv.getWidth() - rv.getPaddingRight();
            return child.getRight() > left && child.getLeft() < right;
        }
    }
}
