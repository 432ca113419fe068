package base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog whose content is a binding: the constructor makes it (createBinding, which subclasses
 * implement) and shows its root; binding and viewBinding are the same binding. A subclass whose
 * createBinding depends on its own fields sets them after super(...) and calls bind() again. The
 * style places the window: 0 at the bottom at full width, 2 over the whole screen, anything else
 * centred. app.dialog.BaseBindingDialog is another name of this class.
 */
public abstract class BaseBindingDialog extends Dialog {
    public n0.a binding;
    public n0.a viewBinding;

    public BaseBindingDialog(Context context, int style) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        bind();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (style == 0) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else if (style == 2) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                window.setGravity(Gravity.CENTER);
            }
        }
    }

    /** Makes the binding with createBinding and shows its root. */
    public final void bind() {
        binding = createBinding();
        viewBinding = binding;
        setContentView(binding.getRoot());
    }

    public abstract n0.a createBinding();
}
