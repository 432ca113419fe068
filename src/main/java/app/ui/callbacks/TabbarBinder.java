/*
 * Styles the tabs of a tab bar and switches pages when one is selected, for MainActivity (mode 0)
 * or ReportActivity (any other mode). Each tab's TabbarModel is taken from models at the holder's
 * position, and its view is bound as ContentBinding. Binding draws a tab in normal weight with its
 * plain image. Selecting draws it bold with its light image and moves the host's view pager to the
 * same position, so tab and page indexes must line up. Report mode also sets label colors and the
 * header title.
 */
package app.ui.callbacks;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.BaseActivity;
import app.binding.BannerTabBinding;
import app.binding.TabPagerBinding;
import app.tab.TabCallback;
import app.tab.TabHolder;
import app.weather.request.ContentBinding;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.TabbarModel;
import com.brarelio.SmartMO.ui.activity.MainActivity;
import com.brarelio.SmartMO.ui.activity.ReportActivity;

import java.util.ArrayList;

public final class TabbarBinder implements TabCallback {
    public final BaseActivity host;
    public final ArrayList models;
    /**
     * Chooses the host cast: mode 0 needs a MainActivity host and any other value a
     * ReportActivity, or the casts throw ClassCastException.
     */
    public final int mode;

    public TabbarBinder(BaseActivity baseActivity, ArrayList arrayList, int i) {
        this.mode = i;
        this.host = baseActivity;
        this.models = arrayList;
    }

    @Override // app.tab.TabCallback
    public final void onBindTab(TabHolder tabHolder) {
        switch (this.mode) {
            case 0:
                // position must be a valid index into models, which needs one TabbarModel per tab.
                TabbarModel tabbarModel = (TabbarModel) this.models.get(tabHolder.position);
                LinearLayout linearLayout = (LinearLayout) tabHolder.view;
                ContentBinding binding = ContentBinding.bind(linearLayout);
                TextView textView = (TextView) binding.label;
                // Style 0 is Typeface.NORMAL, derived from the label's current typeface so that
                // only the weight changes.
                textView.setTypeface(Typeface.create(textView.getTypeface(), 0));
                ((ImageView) binding.icon).setImageDrawable(((MainActivity) this.host).getDrawable(tabbarModel.getImg()));
                return;
            default:
                TabbarModel tabbarModel2 = (TabbarModel) this.models.get(tabHolder.position);
                LinearLayout linearLayout2 = (LinearLayout) tabHolder.view;
                ContentBinding binding2 = ContentBinding.bind(linearLayout2);
                TextView textView2 = (TextView) binding2.label;
                textView2.setTypeface(Typeface.create(textView2.getTypeface(), 0));
                ((ImageView) binding2.icon).setImageDrawable(((ReportActivity) this.host).getDrawable(tabbarModel2.getImg()));
                // Report tabs also change label color: title_text when bound, light_blue when
                // selected.
                textView2.setTextColor(((ReportActivity) this.host).getColor(R.color.title_text));
                return;
        }
    }

    @Override // app.tab.TabCallback
    public final void onSelectTab(TabHolder tabHolder) {
        switch (this.mode) {
            case 0:
                TabbarModel tabbarModel = (TabbarModel) this.models.get(tabHolder.position);
                MainActivity mainActivity = (MainActivity) this.host;
                BannerTabBinding bannerTabBinding = (BannerTabBinding) mainActivity.binding;
                // false switches the page without the smooth scroll animation.
                bannerTabBinding.viewPager.setCurrentItem(tabHolder.position, false);
                LinearLayout linearLayout = (LinearLayout) tabHolder.view;
                ContentBinding binding = ContentBinding.bind(linearLayout);
                TextView textView = (TextView) binding.label;
                // Style 1 is Typeface.BOLD.
                textView.setTypeface(Typeface.create(textView.getTypeface(), 1));
                ((ImageView) binding.icon).setImageDrawable(mainActivity.getDrawable(tabbarModel.getImgLight()));
                return;
            default:
                TabbarModel tabbarModel2 = (TabbarModel) this.models.get(tabHolder.position);
                ReportActivity reportActivity = (ReportActivity) this.host;
                TabPagerBinding reportTabBinding = (TabPagerBinding) reportActivity.binding;
                reportTabBinding.viewPager.setCurrentItem(tabHolder.position, false);
                LinearLayout linearLayout2 = (LinearLayout) tabHolder.view;
                ContentBinding binding2 = ContentBinding.bind(linearLayout2);
                TextView textView2 = (TextView) binding2.label;
                textView2.setTypeface(Typeface.create(textView2.getTypeface(), 1));
                ((ImageView) binding2.icon).setImageDrawable(reportActivity.getDrawable(tabbarModel2.getImgLight()));
                textView2.setTextColor(reportActivity.getColor(R.color.light_blue));
                // Only the first two report tabs have a header title: position 0 shows
                // title_report, 1 shows nav_chart, and any later tab clears it.
                switch (tabHolder.position) {
                    case 0:
                        ((TextView) ((TabPagerBinding) reportActivity.binding).header.binding.titleText).setText(R.string.title_report);
                        return;
                    case 1:
                        ((TextView) ((TabPagerBinding) reportActivity.binding).header.binding.titleText).setText(R.string.nav_chart);
                        return;
                    default:
                        ((TextView) ((TabPagerBinding) reportActivity.binding).header.binding.titleText).setText("");
                        return;
                }
        }
    }
}
