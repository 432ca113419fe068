/*
 * Fills an item_form_buttons dialog with a title, a footer, button labels and an optional input
 * field, and connects its clicks to InputDialogClickListener: the root view is type 0, the cancel
 * button type 1 and the confirm button type 2. Those listeners report through the listener field,
 * using hasInput to choose which callback the cancel button fires.
 */
package com.brarelio.SmartMO.ui.views;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarelio.SmartMO.R;

import base.BaseBindingDialog;
import app.binding.ItemFormButtonsBinding;
import app.push.ViewFinder;

/**
 * Message dialog with two buttons and an optional input field.
 */
public final class InputDialog extends BaseBindingDialog {


    /**
     * Receives the button callbacks; while it is null, clicks on the cancel and confirm buttons do
     * nothing.
     */
    public InputDialogListener listener;
    /**
     * Read by the cancel-button listener to choose between onConfirm with the field text and
     * onCancel.
     */
    public boolean hasInput;


    public InputDialog(Context context) {
        super(context, 1);

        ((ItemFormButtonsBinding) viewBinding).root.setOnClickListener(new InputDialogClickListener(this,0));
        ((ItemFormButtonsBinding) viewBinding).cancelButton.setOnClickListener(new InputDialogClickListener(this,1));
        ((ItemFormButtonsBinding) viewBinding).confirmButton.setOnClickListener(new InputDialogClickListener(this,2));
    }



    /**
     * Shorthand for a plain message: the first argument goes to footerText and the second to
     * titleText, both button labels keep their layout text, and no input field is shown.
     */
    public final void setTitleAndMessage(String footer, String content) {
        setContent(footer, content, null, null, false, null);
    }

    public final void setContent(String footer, Object content, String cancelButtonText, String confirmButtonText, boolean hasInput, String hint) {
        this.hasInput = hasInput;
        ((ItemFormButtonsBinding) viewBinding).footerText.setText(footer);
        // A SpannableString keeps its spans and gets LinkMovementMethod so link spans respond to
        // taps; highlight color 0 is transparent, so tapped links are not tinted. Any other
        // non-null content must be a String or the cast throws.
        if (content instanceof SpannableString) {
            ((ItemFormButtonsBinding) viewBinding).titleText.setText((SpannableString) content);
            TextView textView = ((ItemFormButtonsBinding) viewBinding).titleText;
            textView.setHighlightColor(0);
            ((ItemFormButtonsBinding) viewBinding).titleText.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            ((ItemFormButtonsBinding) viewBinding).titleText.setText((String) content);
        }
        if (cancelButtonText != null) {
            ((ItemFormButtonsBinding) viewBinding).cancelButton.setText(cancelButtonText);
        }
        if (confirmButtonText != null) {
            ((ItemFormButtonsBinding) viewBinding).confirmButton.setText(confirmButtonText);
        }
        // setContent only ever makes the field visible; passing false later does not hide a field
        // shown by an earlier call.
        if (hasInput) {
            ((ItemFormButtonsBinding) viewBinding).inputField.setVisibility(View.VISIBLE);
        }
        if (hint != null) {
            ((ItemFormButtonsBinding) viewBinding).inputField.setHint(hint);
        }
    }

    @Override
    public final n0.a createBinding() {

        View inflate = getLayoutInflater().inflate(R.layout.item_form_buttons, null, false);

        // id always holds the view about to be looked up, so the exception below names the first
        // missing one; if input_field is absent, for example, the message ends with its resource
        // name.
        int id = R.id.confirm_button;
        Button confirmButton = (Button) ViewFinder.findChildViewById(inflate, R.id.confirm_button);

        if (confirmButton != null) {
            id = R.id.input_field;
            EditText inputField = (EditText) ViewFinder.findChildViewById(inflate, R.id.input_field);
            if (inputField != null) {
                id = R.id.title_text;
                TextView titleText = (TextView) ViewFinder.findChildViewById(inflate, R.id.title_text);
                if (titleText != null) {
                    id = R.id.cancel_button;
                    Button cancelButton = (Button) ViewFinder.findChildViewById(inflate, R.id.cancel_button);
                    if (cancelButton != null) {
                        id = R.id.footer_text;
                        TextView footerText = (TextView) ViewFinder.findChildViewById(inflate, R.id.footer_text);
                        if (footerText != null) {

                            return new ItemFormButtonsBinding((LinearLayout) inflate, confirmButton, inputField, titleText, cancelButton, footerText);

                        }
                    }
                }
            }
        }
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
