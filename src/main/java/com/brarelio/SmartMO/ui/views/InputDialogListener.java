package com.brarelio.SmartMO.ui.views;

/**
 * Callbacks for the buttons of {@link InputDialog}.
 */
public interface InputDialogListener {
    /**
     * Called from InputDialogClickListener; which method fires depends on the clicked view and on
     * hasInput.
     */
    void onCancel();
    void onDismiss();
    void onConfirm(String input);
}
