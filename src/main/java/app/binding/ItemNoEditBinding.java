/*
 * Holds a NoEditView and a caption TextView under a root LinearLayout. Each is stored as passed to
 * the constructor, and b returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarelio.SmartMO.ui.views.NoEditView;

/** Views of layout item_edit_layout: noEditField, captionText. */
public final class ItemNoEditBinding implements n0.a {

    public final LinearLayout root;

    public final NoEditView noEditField;

    public final TextView captionText;

    public ItemNoEditBinding(LinearLayout linearLayout, NoEditView noEditView, TextView textView) {
        this.root = linearLayout;
        this.noEditField = noEditView;
        this.captionText = textView;
    }

    @Override
    public final View b() {
        return root;
    }
}
