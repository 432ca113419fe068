/*
 * Holds a LinearLayout root, an inner toolbar row LinearLayout, a RichEditor and a RecyclerView
 * list; b() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import jp.wasabeef.richeditor.RichEditor;

public final class RichEditorBinding implements n0.a {

    public final LinearLayout rootView;

    public final RichEditor editor;

    public final RecyclerView list;

    public final LinearLayout toolbarRow;

    /**
     * The two LinearLayouts come first, outer then inner. Swapping them compiles but makes b()
     * return the inner row instead of the root.
     */
    public RichEditorBinding(LinearLayout linearLayout, LinearLayout linearLayout2,
                             RichEditor richEditor, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.toolbarRow = linearLayout2;
        this.editor = richEditor;
        this.list = recyclerView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
