/*
 * Renders a prefix of an HTML string into a RichEditor, then asks the listener held by the
 * ApprovalSection to schedule a refresh, throttled by a 200 ms window unless forced. The throttle
 * timestamp lives in a long[] handed in by the creator, so tasks built with the same array share
 * one rate limit.
 */
package app.ui.adapter;

import app.ui.callbacks.WindowInsetsListener;

import com.brarelio.SmartMO.model.AISpiritChatModel;
import com.brarelio.SmartMO.ui.activity.AISpiritActivity;

import jp.wasabeef.richeditor.RichEditor;

public final class HtmlUpdateTask implements Runnable {
   public final ApprovalSection activity;
   public final RichEditor editor;
   public final AISpiritChatModel chatModel;
   public final String html;
   public final int length;
   public final boolean forceUpdate;
   /**
    * Single-element mutable cell; run reads and writes only index 0.
    */
   public final long[] lastUpdate;

   @Override
   public final void run() {
      ApprovalSection section = this.activity;
      RichEditor editor = this.editor;
      // Only update if the editor still shows the same chat item.
      if (editor != null && editor.getTag() == this.chatModel) {
         // Only the first length characters are shown, so length must lie between 0 and
         // html.length() or substring throws; the style rule keeps images within the editor's
         // width.
         editor.setHtml("<style>img{max-width:100% !important;height:auto !important;}</style>" + this.html.substring(0, this.length));
         long now = System.currentTimeMillis();
         boolean forceUpdate = this.forceUpdate;
         long[] lastUpdate = this.lastUpdate;
         // Refresh at most every 200 ms unless forced.
         if (forceUpdate || now - lastUpdate[0] > 200L) {
            WindowInsetsListener listener = section.attendanceData;
            if (listener != null) {
               int tab = AISpiritActivity.INITIAL_TAB;
               listener.activity.scheduleRefresh(false);
            }

            // Stamped even when there is no listener; with a stamp at 1000 ms, unforced runs at
            // 1150 and 1250 refresh only at 1250, since 250 > 200.
            lastUpdate[0] = now;
         }
      }

   }

   public HtmlUpdateTask(ApprovalSection activity, RichEditor editor, AISpiritChatModel chatModel, String html, int length, boolean forceUpdate, long[] lastUpdate) {
      this.activity = activity;
      this.editor = editor;
      this.chatModel = chatModel;
      this.html = html;
      this.length = length;
      this.forceUpdate = forceUpdate;
      this.lastUpdate = lastUpdate;
   }
}
