/*
 * Receives image and link clicks from page JavaScript in a RichEditor and posts the handling to
 * the editor's UI thread.
 */
package app.ui.adapter;

import android.content.Context;
import android.webkit.JavascriptInterface;

import jp.wasabeef.richeditor.RichEditor;

public final class HtmlBridge {

    public final ApprovalSection host;
    public final RichEditor editor;
    public final Context context;

    public HtmlBridge(ApprovalSection host, RichEditor editor, Context context) {
        this.host = host;
        this.editor = editor;
        this.context = context;
    }

    /**
     * Bridge calls arrive off the UI thread, hence the post; the clicked image's URL is shown in a
     * message dialog.
     */
    @JavascriptInterface
    public void onImageClick(String imageUrl) {
        Runnable r = new RunnableTask(imageUrl, 0);
        editor.post(r);
    }

    @JavascriptInterface
    public void onLinkClick(String url) {
        Runnable r = new androidx.emoji2.text.j_2(this, url, context, 1);
        editor.post(r);
    }
}
