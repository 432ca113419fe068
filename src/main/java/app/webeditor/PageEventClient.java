package app.webeditor;

import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.v_2;

import app.binding.NotifyDetailBinding;
import app.binding.WebPanelBinding;
import app.ui.callbacks.WebViewStyleInjector;

import com.brarelio.SmartMO.model.FormItemsModel;
import com.brarelio.SmartMO.ui.activity.FeatureIntroductionDetailActivity;
import com.brarelio.SmartMO.ui.activity.NotifyDetailActivity;

import jp.wasabeef.richeditor.RichEditor;
import app.editor.EditorLinkCallback;

public final class PageEventClient extends WebViewClient {
    // 0 = rich editor, 1 = feature introduction page, 2 = notification page
    public final int kind;
    /**
     * Typed as KeyEvent.Callback, which both Views and Activities implement, so one field can hold
     * either the editor or an activity.
     */
    public final KeyEvent.Callback target;

    public PageEventClient(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    /**
     * For kinds 1 and 2, a WebViewStyleInjector is posted 300 ms after the page first becomes
     * visible. A script then gives each img an onclick that passes its src to
     * window.imageClickHandler.onImageClick, so a JavaScript interface must be registered under
     * that name. The script runs on the activity's bound webView, not on view.
     */
    @Override // android.webkit.WebViewClient
    public void onPageCommitVisible(WebView view, String url) {
        switch (this.kind) {
            case 1:
                int i = FeatureIntroductionDetailActivity.DEFAULT_FLAG;
                view.postDelayed(new WebViewStyleInjector(view, 0), 300L);
                ((WebPanelBinding) ((FeatureIntroductionDetailActivity) this.target).binding).webView.evaluateJavascript("javascript:(function(){var imgs=document.getElementsByTagName('img');for(var i=0;i<imgs.length;i++){   imgs[i].onclick=function(){       window.imageClickHandler.onImageClick(this.src);   }}})()", null);
                return;
            case 2:
                view.postDelayed(new WebViewStyleInjector(view, 1), 300L);
                ((NotifyDetailBinding) ((NotifyDetailActivity) this.target).binding).webView.evaluateJavascript("javascript:(function(){var imgs=document.getElementsByTagName('img');for(var i=0;i<imgs.length;i++){   imgs[i].onclick=function(){       window.imageClickHandler.onImageClick(this.src);   }}})()", null);
                return;
            default:
                super.onPageCommitVisible(view, url);
                return;
        }
    }

    /**
     * Only the rich editor kind acts here. editor.a records whether the finished URL is the
     * bundled editor page, compared ignoring case.
     */
    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView view, String url) {
        switch (this.kind) {
            case 0:
                RichEditor editor = (RichEditor) this.target;
                boolean equalsIgnoreCase = url.equalsIgnoreCase("file:///android_asset/editor.html");
                editor.a = equalsIgnoreCase;
                EditorCallback editorCallback = editor.d;
                if (editorCallback != null) {
                    boolean z = editor.a;
                    EditorLinkCallback editorLinkCallback = (EditorLinkCallback) editorCallback;
                    // On the editor page, a capture-phase click listener walks up from the click
                    // target to the nearest A element. It cancels the link's navigation and
                    // reports its href to window.AndroidLink.onLinkClick. A click on an IMG that
                    // is not inside a link reports its src to onImageClick instead.
                    if (z) {
                        RichEditor editor2 = (RichEditor) editorLinkCallback.editor;
                        editor2.evaluateJavascript("javascript:(function(){document.addEventListener('click', function(e) {  var target = e.target;  var aTag = target;  while (aTag && aTag.tagName !== 'A') {    aTag = aTag.parentNode;  }  if (aTag && aTag.tagName === 'A') {    e.preventDefault();    window.AndroidLink.onLinkClick(aTag.href);    return false;  }  if (target && target.tagName === 'IMG') {    window.AndroidLink.onImageClick(target.src);  }}, true);})()", null);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                super.onPageFinished(view, url);
                return;
        }
    }

    /**
     * String overload, used by older WebView versions; its steps match the request overload below.
     */
    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String decode;
        switch (this.kind) {
            case 0:
                decode = Uri.decode(url);
                if (TextUtils.indexOf(url, "re-callback://") == 0) {
                    RichEditor richEditor = (RichEditor) this.target;
                    int i = RichEditor.e;
                    String replaceFirst = decode.replaceFirst("re-callback://", "");
                    // The text is kept in richEditor.b and, when a listener is set, passed to its
                    // FormItemsModel through setValue. True is returned either way, so the WebView
                    // never loads a callback URL.
                    richEditor.b = replaceFirst;
                    EditorListener editorListener = richEditor.c;
                    if (editorListener != null) {
                        ((FormItemsModel) ((v_2) editorListener).b).setValue(replaceFirst);
                        return true;
                    }
                    return true;
                } else if (TextUtils.indexOf(url, "re-state://") == 0) {
                    RichEditor richEditor2 = (RichEditor) this.target;
                    RichEditor.a(richEditor2, decode);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Only the URL string is taken from the request; it is then handled exactly as in the String
     * overload.
     */
    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String decode;
        switch (this.kind) {
            case 0:
                String uri = request.getUrl().toString();
                decode = Uri.decode(uri);
                if (TextUtils.indexOf(uri, "re-callback://") == 0) {
                    RichEditor richEditor = (RichEditor) this.target;
                    int i = RichEditor.e;
                    String replaceFirst = decode.replaceFirst("re-callback://", "");
                    richEditor.b = replaceFirst;
                    EditorListener editorListener = richEditor.c;
                    if (editorListener != null) {
                        ((FormItemsModel) ((v_2) editorListener).b).setValue(replaceFirst);
                        return true;
                    }
                    return true;
                } else if (TextUtils.indexOf(uri, "re-state://") == 0) {
                    RichEditor richEditor2 = (RichEditor) this.target;
                    RichEditor.a(richEditor2, decode);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, request);
                }
            default:
                return super.shouldOverrideUrlLoading(view, request);
        }
    }
}
