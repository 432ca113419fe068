/*
 * Builds the title view for each tab that TabMediator creates, using the titles and selected index
 * handed over by PerformanceTabsUpdater. Each tab gets a new TextView holding the title at the
 * same position, at 14 sp.
 */
package app.ui.callbacks;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarelio.SmartMO.R;

import tabs.TabBinder;
import tabs.TabHolder;

import java.util.ArrayList;

public final class TabTitleBinder implements TabBinder {
    public final PerformanceTabsUpdater updater;
    public final ArrayList titles;
    public final int selectedIndex;

    public TabTitleBinder(PerformanceTabsUpdater performanceTabsUpdater, ArrayList arrayList, int selectedIndex) {
        this.updater = performanceTabsUpdater;
        this.titles = arrayList;
        this.selectedIndex = selectedIndex;
    }

    /**
     * Only the tab whose position equals selectedIndex is drawn bold in color_gray_8; the others
     * use color_gray_16 at normal weight. For example, with selectedIndex 2, tab 2 is bold and
     * tabs 0, 1 and 3 are not. This method sets the style once per tab.
     */
    @Override // tabs.TabBinder
    public final void bind(TabHolder tabHolder, int i) {
        PerformanceTabsUpdater performanceTabsUpdater = this.updater;
        Context context = performanceTabsUpdater.activity;
        TextView textView = new TextView(context);
        // Gravity 17 is Gravity.CENTER, and layout params of -2 by -2 mean WRAP_CONTENT in both
        // directions.
        textView.setGravity(17);
        // Position i must fall within titles. The updater adds one title per fragment, so the
        // counts match.
        textView.setText((CharSequence) this.titles.get(i));
        textView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        textView.setTextSize(14.0f);
        tabHolder.setView(textView);
        if (i == this.selectedIndex) {
            textView.setTextColor(context.getColor(R.color.color_gray_8));
            textView.setTypeface(Typeface.create(textView.getTypeface(), 1));
        } else {
            textView.setTextColor(context.getColor(R.color.color_gray_16));
            textView.setTypeface(Typeface.create(textView.getTypeface(), 0));
        }
    }
}
