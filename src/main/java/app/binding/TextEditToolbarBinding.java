/*
 * Binds a LinearLayout root to a TextView label, an EditText input and a MyToolBar; b() returns
 * the root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarelio.SmartMO.ui.views.MyToolBar;

public final class TextEditToolbarBinding implements n0.a {

    public final LinearLayout rootView;

    public final TextView label;

    public final EditText input;

    public final MyToolBar toolbar;

    /**
     * Arguments run root, label, input, toolbar, which matches the field order, and each is stored
     * as given without null checks.
     */
    public TextEditToolbarBinding(LinearLayout linearLayout, TextView textView, EditText editText,
                                  MyToolBar myToolBar) {
        this.rootView = linearLayout;
        this.label = textView;
        this.input = editText;
        this.toolbar = myToolBar;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
