/*
 * Holds the views of an inflated web view layout: a LinearLayout root, a MyToolBar and a WebView,
 * each fixed in a final field at construction.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.brarelio.SmartMO.ui.views.MyToolBar;

/** Views of layout activity_web_view: toolbar, webView. */
public final class WebViewBinding implements n0.a {

    public final LinearLayout rootView;

    public final MyToolBar toolbar;

    public final WebView webView;

    public WebViewBinding(LinearLayout linearLayout, MyToolBar myToolBar, WebView webView) {
        this.rootView = linearLayout;
        this.toolbar = myToolBar;
        this.webView = webView;
    }

    /**
     * Returns the root LinearLayout, not the WebView.
     */
    @Override
    public final View b() {
        return rootView;
    }
}
