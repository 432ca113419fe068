package app.dialog;

import android.content.Context;

/**
 * Another name of the binding dialog base.BaseBindingDialog.
 */
public abstract class BaseBindingDialog extends base.BaseBindingDialog {
    public BaseBindingDialog(Context context, int style) {
        super(context, style);
    }
}
