package androidx.emoji2.text;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.ui.adapter.HtmlBridge;

import com.brarelio.SmartMO.model.WebViewModel;
import com.brarelio.SmartMO.ui.activity.WebViewActivity;

/**
 * UI steps posted from a page's script bridge, picked by kind. Kind 1 opens a link tapped in an
 * assistant answer in the web page screen.
 */
public final class j_2 implements Runnable {
    public final int kind;
    public final HtmlBridge bridge;
    public final String url;
    public final Context context;

    public j_2(HtmlBridge bridge, String url, Context context, int kind) {
        this.kind = kind;
        this.bridge = bridge;
        this.url = url;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Opens the tapped link in WebViewActivity, with no title of its own
            default: {
                WebViewModel model = new WebViewModel();
                model.setUrl(url);
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("WEBVIEW_MODEL", model);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return;
            }
        }
    }
}
