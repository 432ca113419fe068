/*
 * Inflates the item_button_below_label layout into an ItemButtonLabelBinding for
 * BaseBindingDialog; click handling lives in DismissDialogClickListener, which reads the host
 * field.
 */
package com.brarelio.SmartMO.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarelio.SmartMO.R;

import base.BaseBindingDialog;
import app.ui.callbacks.MultiCallback;
import app.binding.ItemButtonLabelBinding;
import app.push.ViewFinder;

/**
 * Small modal message template with close action.
 */
public final class MessageDialog extends BaseBindingDialog {

    /**
     * DismissDialogClickListener casts this callback's target to WebViewChromeClient; while it is
     * null, that listener's non-zero type does nothing.
     */
    public MultiCallback host;

    @Override
    public final n0.a createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.item_button_below_label, null, false);

        // id is advanced before each lookup so that, when a view is missing, the
        // NullPointerException names that exact view; title_text is checked first, then
        // cancel_button, then footer_text.
        int id = R.id.title_text;
        TextView categoryName = (TextView) ViewFinder.findChildViewById(inflate, R.id.title_text);

        if (categoryName != null) {
            id = R.id.cancel_button;
            Button textButton = (Button) ViewFinder.findChildViewById(inflate, R.id.cancel_button);
            if (textButton != null) {
                id = R.id.footer_text;
                TextView textMessage = (TextView) ViewFinder.findChildViewById(inflate, R.id.footer_text);
                if (textMessage != null) {

                    return new ItemButtonLabelBinding((LinearLayout) inflate, categoryName, textButton, textMessage);
                }
            }
        }
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * mode is handed to BaseBindingDialog unchanged.
     */
    public MessageDialog(Context context, int mode) {
        super(context, mode);
    }
}
