/*
 * Handles clicks on a MessageDialog by the type given at construction, and neither branch
 * dismisses the MessageDialog itself.
 */
package com.brarelio.SmartMO.ui.views;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.brarelio.SmartMO.MyApp;

import app.ui.callbacks.MultiCallback;
import app.ui.callbacks.WebViewChromeClient;
import app.util.SafeClickListener;

/**
 * Click handler for the views of {@link MessageDialog}.
 */
public final class DismissDialogClickListener extends SafeClickListener {
    public final int type;
    public final MessageDialog dialog;

    /**
     * Type 0 hides the keyboard; any other value dismisses the web page's alert dialog
     * (WebViewActivity.loadingView).
     */
    public DismissDialogClickListener(MessageDialog dialog,int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override public final void onSafeClick(View view) {
        switch (type){
            case 0 :
                // hide the soft keyboard and drop the focus
                Window window = dialog.getWindow();
                // The input method service comes from the application-wide MyApp.appState rather
                // than from the dialog's own context.
                InputMethodManager inputMethodManager = (InputMethodManager) MyApp.appState.getSystemService(Context.INPUT_METHOD_SERVICE);
                View currentFocus = window.getCurrentFocus();
                // With nothing focused there is no window token to hide, so the click does
                // nothing.
                if (currentFocus != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    currentFocus.clearFocus();
                }
                break;
            default:

                MultiCallback getter = dialog.host;
                // A null host makes the click a no-op; otherwise host.target must be a
                // WebViewChromeClient whose activity has a non-null loadingView, or the cast or
                // the call throws.
                if (getter != null) {

                    ((WebViewChromeClient) getter.target).activity.loadingView.dismiss();
                }
                break;
        }
    }

}
