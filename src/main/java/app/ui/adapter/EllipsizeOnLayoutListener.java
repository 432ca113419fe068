/*
 * Waits for the description view's first layout, then shortens the report template description to
 * fit roughly four lines of that view and sets the result as its text.
 */
package app.ui.adapter;

import android.text.TextPaint;
import android.text.TextUtils;
import android.view.ViewTreeObserver;

import app.binding.ItemConstraintTextBinding;
import app.ui.holder.BindingViewHolder;
import com.brarelio.SmartMO.model.ReportTemplateModel;

/**
 * Truncates the template description only after layout, because the description view's width is
 * zero until it has been measured.
 */
public final class EllipsizeOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BindingViewHolder holder;
    public final ReportTemplateModel model;

    public EllipsizeOnLayoutListener(BindingViewHolder holder, ReportTemplateModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onGlobalLayout() {
        ((ItemConstraintTextBinding) holder.binding).subtitleText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        TextPaint paint = ((ItemConstraintTextBinding) holder.binding).subtitleText.getPaint();
        int paddingLeft = ((ItemConstraintTextBinding) holder.binding).subtitleText.getPaddingLeft();
        int paddingRight = ((ItemConstraintTextBinding) holder.binding).subtitleText.getPaddingRight();
        float dotsWidth = ((ItemConstraintTextBinding) holder.binding).subtitleText.getTextSize() * 3;
        // Room for four lines of text, minus space for three characters
        float avail = (((ItemConstraintTextBinding) holder.binding).subtitleText.getWidth() - paddingLeft - paddingRight) * 4 - dotsWidth;
        // Example: a width of 300 with 10 padding on each side and a text size of 14 gives 280 * 4
        // - 42 = 1078 pixels, treated as one long line. Text that already fits is returned
        // unchanged, and longer text is cut at the end with an ellipsis.
        CharSequence ellipsized = TextUtils.ellipsize(model.getTemplateDesc(), paint, avail, TextUtils.TruncateAt.END);
        ((ItemConstraintTextBinding) holder.binding).subtitleText.setText(ellipsized);
    }
}
