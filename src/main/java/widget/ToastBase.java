/*
 * Every setter passes straight through to one platform Toast, made at construction for the given
 * context, so show, cancel and the later setters act on that same toast.
 */
package widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast shown through the platform Toast made for the given context. A view given with setView
 * takes the text in its android.R.id.message text view.
 */
public class ToastBase {
    public final Toast toast;
    public View view;
    private final Context context;

    public ToastBase(Context context) {
        this.context = context;
        toast = new Toast(context);
    }

    public final void setView(View view) {
        this.view = view;
        toast.setView(view);
    }

    /**
     * A view that lacks android.R.id.message keeps its own content and the text is not applied.
     * With no view yet, the default text toast's view is made with the current duration and
     * adopted through setView, so later calls land in the message branch. When the platform gives
     * no such view, the text goes to the toast itself.
     */
    public final void setText(CharSequence text) {
        TextView message = view == null ? null : view.findViewById(android.R.id.message);
        if (message != null) {
            message.setText(text);
        } else if (view == null) {
            View made = Toast.makeText(context, text, toast.getDuration()).getView();
            if (made != null) {
                setView(made);
            } else {
                toast.setText(text);
            }
        }
    }

    public final void setDuration(int duration) {
        toast.setDuration(duration);
    }

    public final void setGravity(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, xOffset, yOffset);
    }

    public final void setMargin(float horizontalMargin, float verticalMargin) {
        toast.setMargin(horizontalMargin, verticalMargin);
    }

    public final void show() {
        toast.show();
    }

    public final void cancel() {
        toast.cancel();
    }
}
