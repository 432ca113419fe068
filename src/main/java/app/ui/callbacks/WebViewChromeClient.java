/*
 * Replaces a page's JavaScript alert with the app's MessageDialog on WebViewActivity. The dialog
 * shows the alert message with a confirm label, stays in the activity's loadingView field while it
 * is open, and gets a dismiss listener that holds the JsResult.
 */
package app.ui.callbacks;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.binding.ItemButtonLabelBinding;

import com.brarelio.SmartMO.R;
import com.brarelio.SmartMO.ui.activity.WebViewActivity;
import com.brarelio.SmartMO.ui.views.DismissDialogClickListener;
import com.brarelio.SmartMO.ui.views.MessageDialog;

public final class WebViewChromeClient extends WebChromeClient {
    public final WebViewActivity activity;

    public WebViewChromeClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        final WebViewActivity webViewActivity = this.activity;
        // Only one dialog shows at a time. While loadingView holds a dialog, further alerts get no
        // dialog and are confirmed at once.
        if (webViewActivity.loadingView == null) {
            final int i = 1;
            MessageDialog messageDialog = new MessageDialog(webViewActivity, 1);
            final int i2 = 0;
            ((ItemButtonLabelBinding) messageDialog.binding).root.setOnClickListener(new DismissDialogClickListener(messageDialog, i2));
            ((ItemButtonLabelBinding) messageDialog.binding).actionButton.setOnClickListener(new DismissDialogClickListener(messageDialog, i));
            webViewActivity.loadingView = messageDialog;
            String string = webViewActivity.getString(R.string.str_confirm);
            ((ItemButtonLabelBinding) messageDialog.binding).footerText.setText(string);
            ((ItemButtonLabelBinding) messageDialog.binding).titleText.setText(str2);
            webViewActivity.loadingView.show();
            MessageDialog messageDialog2 = webViewActivity.loadingView;
            messageDialog2.host = new MultiCallback(17, this);
            // This branch passes the JsResult to the dismiss listener without confirming it, so
            // the page's alert() waits until the JsResult is confirmed or cancelled.
            messageDialog2.setOnDismissListener(new JsDialogDismissListener(this, jsResult));
        } else {
            jsResult.confirm();
        }
        // Returning true tells WebView the app has handled the alert, so WebView shows no dialog
        // of its own.
        return true;
    }
}
