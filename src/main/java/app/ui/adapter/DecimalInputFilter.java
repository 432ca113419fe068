/*
 * Builds the text the edit would produce and judges only that candidate, returning null to accept
 * the edit or an empty string to drop the inserted characters.
 */
package app.ui.adapter;

import android.text.InputFilter;
import android.text.Spanned;

   // Rejects leading zeros, more than two decimal places and a second decimal point.
   public final class DecimalInputFilter implements InputFilter {
      @Override
      public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
         String currentText = dest.toString();
         String newText = currentText.substring(0, dstart) + source.toString() + currentText.substring(dend);
         // Example: "05" is refused here, while "0.5" and "0" pass on; "1.234" is refused below
         // because 5 - 1 - 1 = 3 digits follow the point.
         if (newText.startsWith("0") && newText.length() > 1 && newText.charAt(1) != '.') {
            return "";
         } else {
            int decimalIndex = newText.indexOf(".");
            return decimalIndex < 0 || newText.length() - decimalIndex - 1 <= 2
                  ? (decimalIndex == newText.lastIndexOf(".") ? null : "")
                  : "";
         }
      }
   }
