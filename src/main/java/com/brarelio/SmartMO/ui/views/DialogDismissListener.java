/*
 * Closes an image-preview dialog on click; kind is stored, but both switch branches call dismiss,
 * so every kind behaves the same.
 */
package com.brarelio.SmartMO.ui.views;

import android.view.View;

import app.util.SafeClickListener;

public final class DialogDismissListener extends SafeClickListener {
   public final int kind;
   public final ImagePreviewBinderFactory dialog;

   @Override
   public final void onSafeClick(View view) {
      switch(this.kind) {
      case 0:
         this.dialog.dismiss();
         break;
      default:
         this.dialog.dismiss();
      }

   }

   public DialogDismissListener(ImagePreviewBinderFactory dialog, int kind) {
      super();
      this.kind = kind;
      this.dialog = dialog;
   }
}
