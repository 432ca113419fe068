/*
 * Exposes downLoadImg to page JavaScript; each call starts a new thread that runs a MainUiTask of
 * kind 22 with the given string.
 */
package app.ui.callbacks;

import android.webkit.JavascriptInterface;

import com.brarelio.SmartMO.ui.activity.WebViewActivity;

public final class WebViewDownloadBridge {
    public final WebViewActivity activity;

    public WebViewDownloadBridge(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @JavascriptInterface
    public void downLoadImg(String str) {
        new Thread(new MainUiTask(this, str, 22)).start();
    }
}
