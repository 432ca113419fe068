/*
 * Shows a rich-text item's formatting toolbar while its editor has focus, and adds 30dp of bottom
 * padding to the editor, unless the item's perm is "R". Losing focus, or any read-only item, hides
 * the toolbar and clears the padding.
 */
package app.ui.adapter;

import android.view.View;

import app.binding.EditorToolbarBinding;
import app.holder.BindingViewHolder;
import app.util.CommonUtils;
import com.brarelio.SmartMO.model.FormItemsModel;

public final class InputFocusListener implements View.OnFocusChangeListener {
    public final RichTextItemDelegate outer;
    public final FormItemsModel model;
    public final BindingViewHolder holder;

    public InputFocusListener(RichTextItemDelegate outer, FormItemsModel model, BindingViewHolder holder) {
        super();
        this.outer = outer;
        this.model=model;
        this.holder=holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the bottom padding changes between the two branches; the other three sides are set
        // to 0 in both.
        if (hasFocus && !"R".equals(model.getPerm())) {
            ((EditorToolbarBinding)holder.binding).toolbarLayout.setVisibility(View.VISIBLE);
            ((EditorToolbarBinding)holder.binding).editor.setPadding(0, 0, 0, CommonUtils.dpToPx(outer.host.getContext(), 30.0F));
        } else {
            ((EditorToolbarBinding)holder.binding).toolbarLayout.setVisibility(View.GONE);
            ((EditorToolbarBinding)holder.binding).editor.setPadding(0, 0, 0, 0);
        }
    }
}
