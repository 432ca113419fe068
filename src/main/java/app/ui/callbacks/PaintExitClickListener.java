/*
 * Dialog button handler that closes the paint screen. It sets result code 0, which Android defines
 * as RESULT_CANCELED, and then finishes the activity, so the caller sees a cancelled result.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.DialogInterface;

import com.brarelio.SmartMO.ui.activity.PaintActivity;

public final class PaintExitClickListener implements DialogInterface.OnClickListener {
    public final PaintActivity activity;

    public PaintExitClickListener(PaintActivity paintActivity) {
        this.activity = paintActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = PaintActivity.REQUEST_CODE;
        Activity paintActivity = this.activity;
        paintActivity.setResult(0);
        paintActivity.finish();
    }
}
