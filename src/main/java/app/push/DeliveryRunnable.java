/*
 * Runnable that carries one of four small UI actions, chosen by kind: reporting a failure to a
 * ResultCallback, setting a TextView typeface, opening the notification detail screen from the
 * main activity, or handing a view and code to a bottom-sheet behavior. Each constructor fixes the
 * kind, and run casts target and data to the types that kind expects.
 */
package app.push;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brarelio.SmartMO.ui.activity.MainActivity;
import com.brarelio.SmartMO.ui.activity.NotifyDetailActivity;

import java.util.Objects;

public final class DeliveryRunnable implements Runnable {
    public final Object data;
    public final Object target;
    public final int code;
    public final int kind;

    /**
     * Failure-report form, kind 0, carrying the error code and its message text.
     */
    public DeliveryRunnable(final ResultCallback target, final int code, final String data) {
        this.kind = 0;
        this.target = target;
        this.code = code;
        this.data = data;
    }

    public void run() {
        switch (kind) {
            case 0:
                // A null callback means the failure is dropped without effect.
                if (target != null) {
                    ((ResultCallback) target).onFailure(code, (String) data);
                }
                return;
            case 1:
                ((TextView) target).setTypeface((Typeface) data, code);
                return;
            case 2:
                final Context context = (MainActivity) target;
                final Intent ad = new Intent(context, NotifyDetailActivity.class);
                // Objects.equals is null-safe, so a null data gives NOTICE_TYPE 0, "notice" gives
                // 1 and any other string gives 0.
                ad.putExtra("NOTICE_TYPE", (Objects.equals((String) data, "notice") ? 1 : 0));
                ad.putExtra("INTENT_DATA1", code);
                context.startActivity(ad);
                return;
            // Every kind other than 0 to 2 lands here, and the bottom-sheet constructor's kind 3
            // relies on that.
            default:
                ((BottomSheetBehavior) data).F((View) target, code, false);
        }

    }

    /**
     * The caller picks the kind: 1 expects a TextView target with Typeface data and code as the
     * style, and 2 expects a MainActivity target with String data.
     */
    public DeliveryRunnable(final KeyEvent.Callback target, final Object data, final int code, final int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.code = code;
    }

    /**
     * Kind 3 form, with the behavior stored in data and the view in target.
     */
    public DeliveryRunnable(final BottomSheetBehavior bottomSheetBehavior, final View view, final int code) {
        this.kind = 3;
        this.data = bottomSheetBehavior;
        this.target = view;
        this.code = code;
    }
}
