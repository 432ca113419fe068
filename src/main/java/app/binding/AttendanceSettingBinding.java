/*
 * Holds the views of one settings switch row as fields; b hands back the root layout, which is
 * what the n0.a interface asks of every binding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarelio.SmartMO.ui.views.SwitchButtonView;

/** Views of layout item_setting_switch: switchButton, subtitleText, titleText. */
public final class AttendanceSettingBinding implements n0.a {

    public final LinearLayout rootView;

    public final SwitchButtonView switchButton;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * The two TextViews are taken subtitle first, then title, so callers must pass them in that
     * order or each text lands in the other's view.
     */
    public AttendanceSettingBinding(LinearLayout linearLayout, SwitchButtonView switchButtonView,
                                    TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.switchButton = switchButtonView;
        this.subtitleText = textView;
        this.titleText = textView2;
    }

    /**
     * Returns the LinearLayout given first to the constructor.
     */
    @Override
    public final View b() {
        return rootView;
    }
}
