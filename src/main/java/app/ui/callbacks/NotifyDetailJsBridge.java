/*
 * Lets page JavaScript report an image tap. onImageClick is callable from script through the
 * JavascriptInterface annotation, and it posts a RunnableTask holding the string onto the
 * activity's UI thread.
 */
package app.ui.callbacks;

import android.webkit.JavascriptInterface;

import app.ui.adapter.RunnableTask;

import com.brarelio.SmartMO.ui.activity.NotifyDetailActivity;

public final class NotifyDetailJsBridge {
    public final NotifyDetailActivity activity;

    public NotifyDetailJsBridge(NotifyDetailActivity a) {
        this.activity = a;
    }

    @JavascriptInterface
    public void onImageClick(String str) {
        this.activity.runOnUiThread(new RunnableTask(str, 2));
    }
}
