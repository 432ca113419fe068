package tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.ApprovalCenterFragment;
import app.binding.TabPagerBinding;
import app.dispatch.UiActionRunnable;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.model.TabbarModel;
import com.brarelio.SmartMO.ui.activity.AttendanceActivity;
import com.brarelio.SmartMO.ui.activity.FavoriteActivity;
import com.brarelio.SmartMO.ui.activity.PerformanceDetailActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Restyles the tabs of a tab row as the selection moves: the selected tab in bold and its
 * highlight colour (and lit icon), the others back to normal. The kind says which screen's tabs;
 * they are the tabs TabItemBinder or TabTitleBinder made for it, whose custom view this reads.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Object target;

    public TabSelectedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        style(tab, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        style(tab, false);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    private void style(TabLayout.Tab tab, boolean selected) {
        View view = tab.getCustomView();
        if (view == null) {
            return;
        }
        switch (this.kind) {
            // Attendance: icon and label; the selected tab also names the screen in the toolbar.
            case 1: {
                AttendanceActivity activity = (AttendanceActivity) ((UiActionRunnable) this.target).host;
                TabbarModel model = (TabbarModel) ((List) ((UiActionRunnable) this.target).argument).get(tab.getPosition());
                ImageView icon = (ImageView) view.findViewById(2131231121);
                TextView label = (TextView) view.findViewById(2131231629);
                if (selected) {
                    label.setTextColor(activity.getColor(2131034124));
                    icon.setImageDrawable(activity.getDrawable(model.getImgLight()));
                    ((TextView) ((TabPagerBinding) activity.binding).header.toolbar.titleView).setText(model.getTitle().intValue());
                } else {
                    label.setTextColor(activity.getColor(2131034122));
                    icon.setImageDrawable(activity.getDrawable(model.getImg()));
                }
                setBold(label, selected);
                return;
            }
            // Favourites: text only.
            case 2: {
                Context context = (FavoriteActivity) this.target;
                setText((TextView) view, context, selected, 2131034127, 2131034141);
                return;
            }
            // Performance detail: text only.
            case 5: {
                Context context = (PerformanceDetailActivity) this.target;
                setText((TextView) view, context, selected, R.color.color_gray_8, R.color.color_gray_16);
                return;
            }
            // Approval centre: text only.
            case 6: {
                Context context = ((ApprovalCenterFragment) this.target).requireContext();
                setText((TextView) view, context, selected, 2131034127, 2131034135);
                return;
            }
        }
    }

    private static void setText(TextView text, Context context, boolean selected, int selectedColor, int color) {
        text.setTextColor(context.getColor(selected ? selectedColor : color));
        setBold(text, selected);
    }

    // Typeface style 1 is BOLD and 0 is NORMAL; create keeps the family of the current typeface.
    private static void setBold(TextView text, boolean bold) {
        text.setTypeface(Typeface.create(text.getTypeface(), bold ? 1 : 0));
    }
}
