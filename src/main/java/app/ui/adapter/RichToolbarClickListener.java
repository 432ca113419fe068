/*
 * Maps toolbar action codes to commands on the rich text editor held by the binding. Most codes
 * send a javascript: URL that calls an RE function. Codes 5 to 10 set heading levels 1 to 6, and
 * 21 to 25 and the default branch set fixed text colours.
 */
package app.ui.adapter;

import android.view.View;

import app.binding.EditorToolbarBinding;
import app.util.SafeClickListener;

import jp.wasabeef.richeditor.RichEditor;

public final class RichToolbarClickListener extends SafeClickListener {
    /**
     * Any value above 25, or below 0, falls to the default branch and sets the last colour.
     */
    public final int action;
    public final EditorToolbarBinding binding;

    public RichToolbarClickListener(EditorToolbarBinding binding, int action) {
        super();
        this.action=action;
        this.binding=binding;
    }

    @Override
    public final void onClick(View v) {
        switch(action){
            case 0:
                // Code 0 sends redo and code 1 sends undo.
                binding.editor.b("javascript:RE.redo();");
                return;
            case 1:
                binding.editor.b("javascript:RE.undo();");
                return;
            case 2:
                binding.editor.b("javascript:RE.setBold();");
                return;
            case 3:
                binding.editor.b("javascript:RE.setItalic();");
                return;
            case 4:
                binding.editor.b("javascript:RE.setUnderline();");
                return;
            case 5:
                // The heading level is the action minus 4: action 5 gives level 1 and action 10
                // gives level 6.
                binding.editor.setHeading(1);
                return;
            case 6:
                binding.editor.setHeading(2);
                return;
            case 7:
                binding.editor.setHeading(3);
                return;
            case 8:
                binding.editor.setHeading(4);
                return;
            case 9:
                binding.editor.setHeading(5);
                return;
            case 10:
                binding.editor.setHeading(6);
                return;
            case 11:
                binding.editor.b("javascript:RE.setJustifyLeft();");
                return;
            case 12:
                binding.editor.b("javascript:RE.setJustifyCenter();");
                return;
            case 13:
                binding.editor.b("javascript:RE.setJustifyRight();");
                return;
            case 14:
                binding.editor.b("javascript:RE.setIndent();");
                return;
            case 15:
                binding.editor.b("javascript:RE.setOutdent();");
                return;
            case 16:
                binding.editor.b("javascript:RE.setOutdent();");
                return;
            case 17:
                binding.editor.b("javascript:RE.setBlockquote();");
                return;
            case 18:
                // Codes 17 to 19 send the block quote, bullet list and numbered list commands.
                binding.editor.b("javascript:RE.setBullets();");
                return;
            case 19:
                binding.editor.b("javascript:RE.setNumbers();");
                return;
            case 20:
                RichEditor editor = binding.editor;
                // prepareInsert is sent before setTodo. The current time in milliseconds is the
                // argument, so two taps within one millisecond send the same value.
                editor.b("javascript:RE.prepareInsert();");
                long time = System.currentTimeMillis();
                editor.b("javascript:RE.setTodo('" + time + "');");
                return;
            case 21:
                binding.editor.setTextColor(-16777216);
                return;
            case 22:
                binding.editor.setTextColor(-1);
                return;
            case 23:
                binding.editor.setTextColor(-65536);
                return;
            case 24:
                binding.editor.setTextColor(-16711936);
                return;
            case 25:
                binding.editor.setTextColor(-16776961);
                return;
            default:
                binding.editor.setTextColor(-256);
        }
    }
}
