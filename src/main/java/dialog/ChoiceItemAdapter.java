package dialog;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The item list of an alert dialog: one text row per item (none for null).
 */
public class ChoiceItemAdapter extends ArrayAdapter<CharSequence> {
    public ChoiceItemAdapter(Context context, int layoutId, int textViewId, CharSequence[] items) {
        super(context, layoutId, textViewId, items == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(items)));
    }
}
