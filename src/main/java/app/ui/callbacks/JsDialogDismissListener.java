/*
 * When a JavaScript dialog closes by any path, clears the owning activity's loadingView and
 * confirms the pending JsResult so the page's script can continue.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsDialogDismissListener implements DialogInterface.OnDismissListener {
    public final WebViewChromeClient owner;
    public final JsResult result;

    public JsDialogDismissListener(WebViewChromeClient owner, JsResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
public final void onDismiss(DialogInterface dialog) {
        owner.activity.loadingView = null;
        result.confirm();
    }
}
