/*
 * Holds a FrameLayout root, title and subtitle TextViews, and a WebView; b() returns the root.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class WebPanelBinding implements n0.a {

    public final FrameLayout rootView;

    public final TextView subtitle;

    public final TextView title;

    public final WebView webView;

    /**
     * The title is the first TextView argument and the subtitle the second, with the WebView last.
     */
    public WebPanelBinding(FrameLayout frameLayout, TextView textView, TextView textView2,
                           WebView webView) {
        this.rootView = frameLayout;
        this.title = textView;
        this.subtitle = textView2;
        this.webView = webView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
