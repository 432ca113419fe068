/*
 * Fills one of the weather screen's two lists: kind 0 fills the primary list and any other kind
 * fills the secondary list. Both branches size an item decoration once from the screen width, move
 * it back onto the list, and attach a new MultiTypeAdapter of type 17 that holds the items. Only
 * the click listener differs: ListItemClickListener 9 on the primary list and MultiCallback 16 on
 * the secondary list.
 */
package app.ui.callbacks;

import android.util.DisplayMetrics;

import app.ui.adapter.MultiTypeAdapter;
import app.binding.WeatherBinding;
import app.decoration.SpacingItemDecoration;
import app.recycler.AdapterDelegate;
import app.util.CommonUtils;

import com.brarelio.SmartMO.ui.activity.WeatherActivity;
import com.brarelio.SmartMO.ui.views.ListItemClickListener;

import java.util.ArrayList;

public final class WeatherItemsUpdater implements Runnable {
  public final WeatherActivity activity;
  public final ArrayList items;
  public final int kind;

  public WeatherItemsUpdater(WeatherActivity activity, ArrayList items, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.items = items;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Built once and cached on the activity. Each item gets a quarter of the width left after
        // 52dp of side margin and five gaps. At 1080 px wide, density 3 (156 px) and a 20 px gap,
        // that is (1080 - 156 - 100) / 4 = 206. It is removed before being added, so repeated runs
        // leave one copy on the list.
        if (activity.dailyAdapter == null) {
          int leftRightMargin = CommonUtils.dpToPx(activity, 52.0F);
          float spacing = activity.marginPx;
          int spacingPx = (int) spacing;
          int g = spacingPx * 5;
          int singleWidth = (metrics.widthPixels - leftRightMargin - g) / 4;
          activity.dailyAdapter = new SpacingItemDecoration(singleWidth);
        }

        ((WeatherBinding)activity.binding).primaryList.removeItemDecoration(activity.dailyAdapter);
        ((WeatherBinding)activity.binding).primaryList.addItemDecoration(activity.dailyAdapter);

        AdapterDelegate adapter = new MultiTypeAdapter(17);
        ((WeatherBinding)activity.binding).primaryList.setAdapter(adapter);
        adapter.setItems(items);
        adapter.itemClickListener = new ListItemClickListener(9, this);
        break;
      default:
        DisplayMetrics d = new DisplayMetrics();
        activity.getWindow().getWindowManager().getDefaultDisplay().getMetrics(d);

        // Same sizing as the primary list, cached separately in forecastAdapter so each list keeps
        // its own decoration.
        if (activity.forecastAdapter == null) {
          int margin = CommonUtils.dpToPx(activity, 52.0F);
          float f = activity.marginPx;
          int i = (int) f;
          int j = 5 * i;
          int width = (d.widthPixels - margin - j) / 4;
          activity.forecastAdapter = new SpacingItemDecoration(width);
        }

        ((WeatherBinding)activity.binding).secondaryList.removeItemDecoration(activity.forecastAdapter);
        ((WeatherBinding)activity.binding).secondaryList.addItemDecoration(activity.forecastAdapter);

        AdapterDelegate dapty = new MultiTypeAdapter(17);
        ((WeatherBinding)activity.binding).secondaryList.setAdapter(dapty);
        dapty.setItems(items);
        dapty.itemClickListener = new MultiCallback(16, this);
        break;
    }
  }
}
