/*
 * Reacts to clicks on the date picker dialog's buttons: kinds 0 and 1 only dismiss the dialog, and
 * any other kind also dismisses it, then, if the dialog carries a PersonInfoHolder, builds a date
 * string from the three pickers and passes it with the holder's type to the person-info
 * presenter's updateItemName.
 */
package com.brarelio.SmartMO.ui.views;

import android.view.View;

import app.binding.DatePickerDialogBinding;
import app.ui.callbacks.PersonInfoHolder;
import app.util.SafeClickListener;

import com.brarelio.SmartMO.presenter.PersonInfoListPresenter;

public final class DatePickerClickListener extends SafeClickListener {
   public final int kind;
   public final ViewBindingFactory dialog;

   @Override
   public final void onSafeClick(View view) {
      ViewBindingFactory dialog = this.dialog;
      switch(this.kind) {
      case 0:
         dialog.dismiss();
         break;
      case 1:
         dialog.dismiss();
         break;
      default:
         dialog.dismiss();
         if (dialog.data != null) {
            int year = ((DatePickerDialogBinding)dialog.binding).yearPicker.getValue();
            int month = ((DatePickerDialogBinding)dialog.binding).monthPicker.getValue();
            int day = ((DatePickerDialogBinding)dialog.binding).dayPicker.getValue();
            PersonInfoHolder handler = (PersonInfoHolder)dialog.data;
            // Month and day are zero-padded, so year 1990, month 3 and day 7 give "1990-03-07".
            String date = String.format("%d-%02d-%02d", year, month, day);
            ((PersonInfoListPresenter)handler.activity.presenter).updateItemName(handler.type, date);
         }
      }

   }

   public DatePickerClickListener(ViewBindingFactory dialog, int kind) {
      super();
      this.kind = kind;
      this.dialog = dialog;
   }
}
