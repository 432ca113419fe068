package app.editor;

import app.webeditor.EditorCallback;

/**
 * The initial-load listener of a chat answer's rich editor. It does nothing itself: when the
 * editor page has loaded, the page client (PageEventClient kind 0) finds it on the editor and,
 * through its editor, hooks the page's link and image taps.
 */
public final class EditorLinkCallback implements EditorCallback {
    public final int kind;
    /** The RichEditor this listener belongs to (kind 5). */
    public final Object editor;

    public EditorLinkCallback(int kind, Object editor) {
        this.kind = kind;
        this.editor = editor;
    }
}
