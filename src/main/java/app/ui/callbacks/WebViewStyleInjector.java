/*
 * Injects a style tag into a WebView's page so that every img is at most the page width, with
 * height auto to keep its aspect ratio. Both modes run the same script; the mode only selects
 * which case runs.
 */
package app.ui.callbacks;

import android.webkit.WebView;

import com.brarelio.SmartMO.ui.activity.FeatureIntroductionDetailActivity;
import com.brarelio.SmartMO.ui.activity.NotifyDetailActivity;

public final class WebViewStyleInjector implements Runnable {
    public final int mode;
    public final WebView view;

    public WebViewStyleInjector(WebView webView, int i) {
        this.mode = i;
        this.view = webView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WebView webView = this.view;
        switch (this.mode) {
            case 0:
                int i = FeatureIntroductionDetailActivity.DEFAULT_FLAG;
                // evaluateJavascript must run on the UI thread, and the null callback discards the
                // script's result.
                webView.evaluateJavascript("javascript:(function() {var style = document.createElement('style');style.innerHTML = 'img { max-width: 100% !important; height: auto !important; }';document.head.appendChild(style);})()", null);
                break;
            default:
                webView.evaluateJavascript("javascript:(function() {var style = document.createElement('style');style.innerHTML = 'img { max-width: 100% !important; height: auto !important; }';document.head.appendChild(style);})()", null);
                break;
        }
    }
}
