/*
 * Builds the view for the tab at position i and adds it to the TabHolder, for six screens chosen
 * by type. Types 1 and 5 inflate a layout with an icon and a label, type 3 uses a ContentBinding
 * layout, and types 2, 4 and the default create a plain TextView. In every branch position 0 gets
 * the first-tab look and typeface style 1, while other positions get style 0. The items list must
 * hold the element type that each branch casts to.
 */
package app.ui.callbacks;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.ApprovalCenterFragment;
import app.binding.TabPagerBinding;
import app.dispatch.UiActionRunnable;
import app.push.ViewFinder;
import app.tabs.TabBinder;
import app.tabs.TabHolder;
import app.weather.request.ContentBinding;
import com.brarelio.SmartMO.model.ApprovalCenterTabbarModel;
import com.brarelio.SmartMO.model.TabbarModel;
import com.brarelio.SmartMO.model.WorkAllModel;
import com.brarelio.SmartMO.ui.activity.AttendanceActivity;
import com.brarelio.SmartMO.ui.activity.FavoriteActivity;
import com.brarelio.SmartMO.ui.activity.MainActivity;
import com.brarelio.SmartMO.ui.activity.PerformanceActivity;
import com.brarelio.SmartMO.ui.activity.ReportActivity;

import java.util.ArrayList;
import java.util.List;

public final class TabItemBinder implements TabBinder {
    public final Object target;
    public final int type;
    public final List items;

    public TabItemBinder(Object obj, List list, int i) {
        this.type = i;
        this.target = obj;
        this.items = list;
    }

    @Override // app.tabs.TabBinder
    public final void bindItem(TabHolder tabHolder, int i) {
        // Holds the resource id reported when a required child is missing. It starts as the icon
        // id and switches to the label id when the icon is found but the label is not.
        int missingId = 2131231121;
        List list = this.items;
        Object obj = this.target;
        switch (this.type) {
            case 1: {
                // For type 1 the target is a UiActionRunnable, and the attendance activity is read
                // from its host field.
                UiActionRunnable uiActionRunnable = (UiActionRunnable) obj;
                TabbarModel tabbarModel = (TabbarModel) ((ArrayList) list).get(i);
                AttendanceActivity attendanceActivity = (AttendanceActivity) uiActionRunnable.host;
                // Inflated with no parent; the tab holder attaches it a few lines below.
                View inflate = attendanceActivity.getLayoutInflater().inflate(2131427398, null, false);
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, 2131231121);
                // Both the icon and the label must exist. If either is missing, control falls
                // through to the exception after this block.
                if (imageView != null) {
                    TextView textView = (TextView) ViewFinder.findChildViewById(inflate, 2131231629);
                    if (textView != null) {
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        // The title is a string resource id, so setText looks up the string rather
                        // than showing a number.
                        textView.setText(tabbarModel.getTitle().intValue());
                        tabHolder.addView(linearLayout);
                        // Building the first tab also sets the toolbar title, so tab 0 decides the
                        // screen's heading.
                        if (i == 0) {
                            textView.setTextColor(attendanceActivity.getColor(2131034124));
                            textView.setTypeface(Typeface.create(textView.getTypeface(), 1));
                            imageView.setImageDrawable(attendanceActivity.getDrawable(tabbarModel.getImgLight()));
                            ((TextView) ((TabPagerBinding) attendanceActivity.binding).header.toolbar.titleView).setText(2131689896);
                        } else {
                            textView.setTextColor(attendanceActivity.getColor(2131034122));
                            textView.setTypeface(Typeface.create(textView.getTypeface(), 0));
                            imageView.setImageDrawable(attendanceActivity.getDrawable(tabbarModel.getImg()));
                        }
                        return;
                    }
                    // Reached only when the icon exists but the label does not, so the error names
                    // the label.
                    missingId = 2131231629;
                }
                // The missing id is turned into its resource name for the exception message.
                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 2: {
                int i2 = FavoriteActivity.DEFAULT_FLAG;
                // FavoriteActivity serves as the Context for the new view.
                Context context = (FavoriteActivity) obj;
                TextView textView = new TextView(context);
                textView.setGravity(17);
                // The text comes from each WorkAllModel's name. This is the only branch that reads
                // the list without casting it to ArrayList.
                textView.setText(((WorkAllModel) list.get(i)).getName());
                textView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                textView.setTextSize(14.0f);
                tabHolder.addView(textView);
                // The first tab gets its own color and typeface style 1. All others share a second
                // color and style 0.
                if (i == 0) {
                    textView.setTextColor(context.getColor(2131034127));
                    textView.setTypeface(Typeface.create(textView.getTypeface(), 1));
                } else {
                    textView.setTextColor(context.getColor(2131034141));
                    textView.setTypeface(Typeface.create(textView.getTypeface(), 0));
                }
                return;
            }
            case 3: {
                int i2 = MainActivity.DEFAULT_TAB_INDEX;
                MainActivity mainActivity = (MainActivity) obj;
                TabbarModel tabbarModel = (TabbarModel) ((ArrayList) list).get(i);
                // ContentBinding.bind wraps the inflated view and exposes label, imageIcon and
                // root.
                ContentBinding contentBinding = ContentBinding.bind(mainActivity.getLayoutInflater().inflate(2131427598, null, false));
                // The title is unboxed to an int and passed to setText as a string resource id.
                int intValue = tabbarModel.getTitle();
                TextView label = (TextView) contentBinding.label;
                label.setText(intValue);
                tabHolder.addView((LinearLayout) contentBinding.root);
                ImageView imageIcon = (ImageView) contentBinding.imageIcon;
                // Unlike the other branches, only the typeface and icon depend on position here.
                // The label color stays as inflated.
                if (i == 0) {
                    label.setTypeface(Typeface.create(label.getTypeface(), 1));
                    imageIcon.setImageDrawable(mainActivity.getDrawable(tabbarModel.getImgLight()));
                } else {
                    label.setTypeface(Typeface.create(label.getTypeface(), 0));
                    imageIcon.setImageDrawable(mainActivity.getDrawable(tabbarModel.getImg()));
                }
                return;
            }
            case 4: {
                int i2 = PerformanceActivity.INITIAL_TAB;
                Context context = (PerformanceActivity) obj;
                TextView textView = new TextView(context);
                textView.setGravity(17);
                // The items for this screen are the tab texts themselves, cast straight to
                // CharSequence.
                textView.setText((CharSequence) ((ArrayList) list).get(i));
                textView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                textView.setTextSize(14.0f);
                tabHolder.addView(textView);
                if (i == 0) {
                    textView.setTextColor(context.getColor(2131034127));
                    textView.setTypeface(Typeface.create(textView.getTypeface(), 1));
                } else {
                    textView.setTextColor(context.getColor(2131034135));
                    textView.setTypeface(Typeface.create(textView.getTypeface(), 0));
                }
                return;
            }
            case 5: {
                ReportActivity reportActivity = (ReportActivity) obj;
                TabbarModel tabbarModel = (TabbarModel) ((ArrayList) list).get(i);
                // Same checks and styling as type 1, but with a different layout and a different
                // toolbar title for tab 0.
                View inflate = reportActivity.getLayoutInflater().inflate(2131427591, null, false);
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, 2131231121);
                if (imageView != null) {
                    TextView textView = (TextView) ViewFinder.findChildViewById(inflate, 2131231629);
                    if (textView != null) {
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        textView.setText(tabbarModel.getTitle().intValue());
                        tabHolder.addView(linearLayout);
                        if (i == 0) {
                            textView.setTextColor(reportActivity.getColor(2131034124));
                            textView.setTypeface(Typeface.create(textView.getTypeface(), 1));
                            imageView.setImageDrawable(reportActivity.getDrawable(tabbarModel.getImgLight()));
                            ((TextView) ((TabPagerBinding) reportActivity.binding).header.toolbar.titleView).setText(2131690018);
                        } else {
                            textView.setTextColor(reportActivity.getColor(2131034122));
                            textView.setTypeface(Typeface.create(textView.getTypeface(), 0));
                            imageView.setImageDrawable(reportActivity.getDrawable(tabbarModel.getImg()));
                        }
                        return;
                    }
                    missingId = 2131231629;
                }
                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // Colors and the view's context come from requireContext, which throws if the
                // fragment is not attached.
                ApprovalCenterFragment approvalCenterFragment = (ApprovalCenterFragment) obj;
                TextView textView = new TextView(approvalCenterFragment.requireContext());
                textView.setGravity(17);
                // The ApprovalCenterTabbarModel title is used directly as the tab text.
                textView.setText(((ApprovalCenterTabbarModel) ((ArrayList) list).get(i)).getTitle());
                textView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                textView.setTextSize(14.0f);
                tabHolder.addView(textView);
                if (i == 0) {
                    textView.setTextColor(approvalCenterFragment.requireContext().getColor(2131034127));
                    textView.setTypeface(Typeface.create(textView.getTypeface(), 1));
                } else {
                    textView.setTextColor(approvalCenterFragment.requireContext().getColor(2131034135));
                    textView.setTypeface(Typeface.create(textView.getTypeface(), 0));
                }
                return;
            }
        }
    }
}
