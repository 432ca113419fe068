package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Stand-in for Material's TabLayout: a horizontal LinearLayout whose one child is the strip of tab
 * views (code reads {@code getChildAt(0)} as that strip). Tabs are made with {@code newTab()} (or
 * the shrunk {@code h()}), added with {@code addTab} (or {@code b(tab, selected)}), and selected
 * by a tap on the tab view, {@code Tab.select()} or {@code selectTab}; each selection calls the
 * listeners' onTabUnselected for the old tab, then onTabSelected for the new one (onTabReselected
 * when the tab was already selected). The indicator and ripple are not drawn.
 */
public class TabLayout extends LinearLayout {
    /** The tabs in order (shrunk name of the library's tab list). */
    public final ArrayList<Tab> b = new ArrayList<>();
    public final ArrayList<BaseOnTabSelectedListener> listeners = new ArrayList<>();
    /** The strip that holds one TabView per tab. */
    public final LinearLayout strip;
    public Tab selectedTab;
    public ColorStateList tabRippleColor;
    public int selectedTabIndicatorHeight;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        strip = new LinearLayout(context);
        strip.setOrientation(HORIZONTAL);
        super.addView(strip, -1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
    }

    public Tab newTab() {
        return h();
    }

    /** Shrunk name of newTab(): a tab of this layout with its view, not added yet. */
    public M1.g_2 h() {
        M1.g_2 tab = new M1.g_2();
        tab.parent = this;
        tab.view = new TabView(getContext(), tab);
        return tab;
    }

    public void addTab(Tab tab) {
        addTab(tab, b.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        addTab(tab, b.size(), setSelected);
    }

    public void addTab(Tab tab, int position, boolean setSelected) {
        if (tab.parent != this) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        }
        b.add(position, tab);
        for (int i = position; i < b.size(); i++) {
            b.get(i).position = i;
        }
        ViewParent oldParent = tab.view.getParent();
        if (oldParent != null) {
            ((ViewGroup) oldParent).removeView(tab.view);
        }
        strip.addView(tab.view, position, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        if (setSelected) {
            selectTab(tab);
        }
    }

    /** Shrunk name of addTab(tab, setSelected). */
    public void b(Tab tab, boolean setSelected) {
        addTab(tab, setSelected);
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= b.size() ? null : b.get(index);
    }

    public int getTabCount() {
        return b.size();
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.position : -1;
    }

    /** Removes every tab without calling the listeners; no tab is selected afterwards. */
    public void removeAllTabs() {
        strip.removeAllViews();
        for (Tab tab : b) {
            tab.position = -1;
        }
        b.clear();
        selectedTab = null;
    }

    public void selectTab(Tab tab) {
        Tab old = selectedTab;
        ArrayList<BaseOnTabSelectedListener> copy = new ArrayList<>(listeners);
        if (old == tab) {
            if (tab != null) {
                for (BaseOnTabSelectedListener listener : copy) {
                    listener.onTabReselected(tab);
                }
            }
            return;
        }
        if (old != null) {
            old.view.setSelected(false);
            for (BaseOnTabSelectedListener listener : copy) {
                listener.onTabUnselected(old);
            }
        }
        selectedTab = tab;
        if (tab != null) {
            tab.view.setSelected(true);
            for (BaseOnTabSelectedListener listener : copy) {
                listener.onTabSelected(tab);
            }
        }
    }

    public void addOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Shrunk name of addOnTabSelectedListener(listener). */
    public void a(BaseOnTabSelectedListener listener) {
        addOnTabSelectedListener(listener);
    }

    public void removeOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        listeners.remove(listener);
    }

    public void setTabRippleColor(ColorStateList color) {
        tabRippleColor = color;
    }

    public void setSelectedTabIndicatorHeight(int height) {
        selectedTabIndicatorHeight = height;
    }

    /** Called with the tab that was selected, unselected or selected again. */
    public interface BaseOnTabSelectedListener<T extends Tab> {
        void onTabSelected(T tab);

        void onTabUnselected(T tab);

        void onTabReselected(T tab);
    }

    public interface OnTabSelectedListener extends BaseOnTabSelectedListener<Tab> {
    }

    /**
     * One tab: its text or custom view, shown in its TabView. {@code position} is its index in the
     * layout (-1 when not added).
     */
    public static class Tab {
        public TabLayout parent;
        public TabView view;
        public int position = -1;
        public CharSequence text;
        public View customView;

        public Tab setText(CharSequence text) {
            this.text = text;
            view.update();
            return this;
        }

        public Tab setText(int resId) {
            return setText(parent.getResources().getText(resId));
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setCustomView(View view) {
            this.customView = view;
            this.view.update();
            return this;
        }

        public Tab setCustomView(int layoutResId) {
            return setCustomView(android.view.LayoutInflater.from(parent.getContext()).inflate(layoutResId, view, false));
        }

        public View getCustomView() {
            return customView;
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            parent.selectTab(this);
        }

        public boolean isSelected() {
            return parent != null && parent.selectedTab == this;
        }
    }

    /**
     * The view of one tab: a LinearLayout that shows the tab's custom view, or else a TextView with
     * its text. A tap selects the tab; the view is marked selected while its tab is.
     */
    public static class TabView extends LinearLayout {
        public final Tab tab;
        public TextView textView;

        public TabView(Context context, Tab tab) {
            super(context);
            this.tab = tab;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            setClickable(true);
            setOnClickListener(v -> tab.select());
        }

        /** Shows the custom view if the tab has one, else its text. */
        public void update() {
            View custom = tab.customView;
            if (custom != null) {
                if (custom.getParent() != this) {
                    removeAllViews();
                    ViewParent oldParent = custom.getParent();
                    if (oldParent != null) {
                        ((ViewGroup) oldParent).removeView(custom);
                    }
                    addView(custom);
                }
                textView = null;
                return;
            }
            if (textView == null) {
                removeAllViews();
                textView = new TextView(getContext());
                textView.setGravity(Gravity.CENTER);
                addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            textView.setText(tab.text);
        }
    }
}
