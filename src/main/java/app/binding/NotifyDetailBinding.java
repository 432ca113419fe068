/*
 * Gathers the views of a notice detail screen, from the toolbar and text counts to the like button
 * and WebView, into final fields filled once by the constructor. b() returns the FrameLayout root
 * rather than any inner view.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarelio.SmartMO.ui.views.MyToolBar;

/** Views of layout activity_notify_detail: a notice, its counts and like button. */
public final class NotifyDetailBinding implements n0.a {

    public final FrameLayout rootView;

    public final ImageView favoriteIcon;

    public final LinearLayout favoriteButton;

    public final MyToolBar toolbar;

    public final TextView titleText;

    public final TextView dateText;

    public final TextView viewCountText;

    public final TextView likeCountText;

    public final WebView webView;

    // The same view as webView; the code reads it under both names.
    public final WebView contentWebView;

    /**
     * The four TextView arguments bind in order to titleText, dateText, viewCountText and
     * likeCountText. A call that swaps two of them compiles yet shows text in the wrong place.
     */
    public NotifyDetailBinding(FrameLayout frameLayout, ImageView imageView,
                               LinearLayout linearLayout, MyToolBar myToolBar, TextView textView,
                               TextView textView2, TextView textView3, TextView textView4,
                               WebView webView) {
        this.rootView = frameLayout;
        this.favoriteIcon = imageView;
        this.favoriteButton = linearLayout;
        this.toolbar = myToolBar;
        this.titleText = textView;
        this.dateText = textView2;
        this.viewCountText = textView3;
        this.likeCountText = textView4;
        this.webView = webView;
        // Both fields are final, so they can never point at different WebViews.
        this.contentWebView = webView;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
