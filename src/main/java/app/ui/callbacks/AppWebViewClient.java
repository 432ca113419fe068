/*
 * Plain WebViewClient subclass that overrides nothing, so every callback keeps the platform
 * default.
 */
package app.ui.callbacks;

import android.webkit.WebViewClient;

public final class AppWebViewClient extends WebViewClient {
}
