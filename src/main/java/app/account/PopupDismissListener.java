/*
 * Runs when the filter popup closes and restores the filter control to its closed look. It resets
 * the background drawable, the label colour and the up-arrow icon, and clears the owner's popup
 * reference.
 */
package app.account;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brarelio.SmartMO.R;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final ApprovalCenterFragment owner;
    public final View root;
    public final TextView label;
    public final ImageView icon;

    public PopupDismissListener(ApprovalCenterFragment owner, View root, TextView label, ImageView icon) {
        this.owner = owner;
        this.root = root;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public final void onDismiss() {
        // Each step calls owner.getContext(), so this relies on the fragment still being attached
        // when the popup is dismissed.
        Drawable bg = owner.getContext().getDrawable(R.drawable.bg_filter_ply);
        root.setBackground(bg);
        // Clearing the reference means the owner no longer holds this dismissed PopupWindow.
        owner.popup = null;
        int color = owner.getContext().getColor(R.color.main_blue_4C);
        label.setTextColor(color);
        Drawable up = owner.getContext().getDrawable(R.mipmap.drop_ic_up);
        icon.setImageDrawable(up);
    }
}
