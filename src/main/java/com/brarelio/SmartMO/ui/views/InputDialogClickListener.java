/*
 * Routes clicks in an InputDialog by type: 0 for the root view, 1 for the cancel button and 2 for
 * the confirm button, as wired by InputDialog's constructor. None of the branches dismisses the
 * dialog; that is left to the InputDialogListener.
 */
package com.brarelio.SmartMO.ui.views;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.brarelio.SmartMO.MyApp;

import app.binding.ItemFormButtonsBinding;
import app.util.SafeClickListener;

/**
 * Click handler for the views of {@link InputDialog}.
 */
public final class InputDialogClickListener extends SafeClickListener {
    public final int type;
    public final InputDialog dialog;

    public InputDialogClickListener(InputDialog dialog,int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override public final void onSafeClick(View view) {
        switch (type){
            case 0 :
                // hide the soft keyboard and drop the focus
                Window window = dialog.getWindow();
                InputMethodManager inputMethodManager = (InputMethodManager) MyApp.appState.getSystemService(Context.INPUT_METHOD_SERVICE);
                View currentFocus = window.getCurrentFocus();
                // If no view is focused there is no window token to pass, so the click has no
                // effect.
                if (currentFocus != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    currentFocus.clearFocus();
                }
                break;
            case 1 :
                InputDialogListener listener = dialog.listener;
                if (listener != null) {
                    // With the input field enabled this branch hands the field's current text to
                    // onConfirm; without it onCancel is called, and a null listener makes the
                    // click a no-op.
                    if (dialog.hasInput) {
                        listener.onConfirm(((ItemFormButtonsBinding) dialog.viewBinding).inputField.getText().toString());
                    } else {
                        listener.onCancel();
                    }
                }
                break;
            default:

                // Any type other than 0 and 1 lands here and calls onDismiss.
                InputDialogListener listener2 = dialog.listener;
                if (listener2 != null) {
                    listener2.onDismiss();
                }
                break;
        }
    }
}
