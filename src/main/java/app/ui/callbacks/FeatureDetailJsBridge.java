/*
 * Exposes onImageClick to JavaScript in FeatureIntroductionDetailActivity's WebView and hands the
 * clicked image string to a RunnableTask of kind 1.
 */
package app.ui.callbacks;

import android.webkit.JavascriptInterface;

import app.ui.adapter.RunnableTask;

import com.brarelio.SmartMO.ui.activity.FeatureIntroductionDetailActivity;

public final class FeatureDetailJsBridge {
    public final FeatureIntroductionDetailActivity activity;

    public FeatureDetailJsBridge(FeatureIntroductionDetailActivity featureIntroductionDetailActivity) {
        this.activity = featureIntroductionDetailActivity;
    }

    @JavascriptInterface
    public void onImageClick(String str) {
        // WebView calls JavaScript interface methods on a background thread, so the task is posted
        // to the UI thread.
        this.activity.runOnUiThread(new RunnableTask(str, 1));
    }
}
