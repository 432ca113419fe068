package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup whose content is a binding: the constructor makes it (createBinding, which subclasses
 * implement) and shows its root, as wide as the screen; binding and viewBinding are the same
 * binding. A subclass whose createBinding depends on its own fields sets them after super(...) and
 * calls bind(context) again. A touch outside closes it.
 */
public abstract class BaseBinderFactory extends PopupWindow {
    public n0.a binding;
    public n0.a viewBinding;

    public BaseBinderFactory(Context context) {
        super(context);
        bind(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /** Makes the binding with createBinding and shows its root. */
    public final void bind(Context context) {
        binding = createBinding(context);
        viewBinding = binding;
        setContentView(binding.getRoot());
    }

    public abstract n0.a createBinding(Context context);
}
