package jp.wasabeef.richeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import app.webeditor.EditorCallback;
import app.webeditor.EditorListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Stand-in for wasabeef's RichEditor: a WebView that edits HTML through the script of its editor
 * page. Every command goes to the page as "javascript:RE...." through b(String). It keeps the HTML
 * it was given (b), the placeholder and the editor settings, and its listeners (c, d).
 * Shrunk fields the app's page client reads and writes: a = the editor page has loaded, b = the
 * current HTML, c = text change listener, d = initial load listener. No page runs here, so setHtml
 * only stores and sends; the text change listener is told of user edits by the page client.
 */
public final class RichEditor extends WebView {
    /** Read by the app only to trigger class initialisation. */
    public static int e;

    public boolean a;
    public String b = "";
    public EditorListener c;
    public EditorCallback d;
    public String placeholder;
    public int editorFontSize;
    public int editorFontColor;
    public int editorHeight;
    public boolean inputEnabled = true;

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        loadUrl("file:///android_asset/editor.html");
    }

    /**
     * Handles a "re-state://" URL from the page, which names the formats active at the cursor.
     * Only a decoration-state listener would use it, and the app sets none.
     */
    public static void a(RichEditor editor, String url) {
    }

    /**
     * Runs one editor command on the page. The real editor waits until the page has loaded; no
     * page loads here, so the command is sent at once.
     */
    public final void b(String script) {
        evaluateJavascript(script, null);
    }

    public final void setHtml(String html) {
        if (html == null) {
            html = "";
        }
        b = html;
        try {
            b("javascript:RE.setHtml('" + URLEncoder.encode(html, "UTF-8") + "');");
        } catch (UnsupportedEncodingException ignored) {
            // UTF-8 is always there.
        }
    }

    public final void setPlaceholder(String text) {
        placeholder = text;
        b("javascript:RE.setPlaceholder('" + text + "');");
    }

    public final void setEditorFontSize(int px) {
        editorFontSize = px;
        b("javascript:RE.setBaseFontSize('" + px + "px');");
    }

    public final void setEditorFontColor(int color) {
        editorFontColor = color;
        b("javascript:RE.setBaseTextColor('" + hex(color) + "');");
    }

    public final void setEditorHeight(int px) {
        editorHeight = px;
        b("javascript:RE.setHeight('" + px + "px');");
    }

    public final void setInputEnabled(boolean enabled) {
        inputEnabled = enabled;
        b("javascript:RE.setInputEnabled(" + enabled + ")");
    }

    public final void setHeading(int level) {
        b("javascript:RE.setHeading('" + level + "');");
    }

    public final void setTextColor(int color) {
        b("javascript:RE.prepareInsert();");
        b("javascript:RE.setTextColor('" + hex(color) + "');");
    }

    public final void setOnTextChangeListener(EditorListener listener) {
        c = listener;
    }

    public final void setOnInitialLoadListener(EditorCallback listener) {
        d = listener;
    }

    private static String hex(int color) {
        return String.format("#%06X", 0xFFFFFF & color);
    }
}
