package dialog;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes a click on an alert dialog's item to the builder's click listener, with the dialog and
 * the item's position.
 */
public class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertBuilder builder;
    public final AlertParams params;

    public ListItemClickListener(AlertBuilder builder, AlertParams params) {
        this.builder = builder;
        this.params = params;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        builder.onClickListener.onClick(params.dialog, position);
    }
}
