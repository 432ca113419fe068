package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;


/**
 * What an alert dialog is built from: its themed context and the title, icon, items and
 * listeners set on the builder.
 */
public class AlertBuilder {
    public final Context context;
    public final LayoutInflater inflater;
    public View customTitleView;
    public CharSequence title;
    public Drawable icon;
    public Object adapter;
    public boolean isSingleChoice;
    public int checkedItem = -1;
    public DialogInterface.OnClickListener onClickListener;
    public DialogInterface.OnKeyListener onKeyListener;

    public AlertBuilder(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
}
