/*
 * Inflates item_spaced_list and wraps it. inflate looks up the list, spacer and title by id
 * through ViewFinder in that order, stopping at the first null, then hands them to the
 * constructor. b returns the root LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelio.SmartMO.R;

import app.push.ViewFinder;

/** Views of layout item_spaced_list: a titled list with a spacer above it. */
public final class ItemSpacedListBinding implements n0.a {

    public final LinearLayout root;

    public final RecyclerView listView;

    public final View spacer;

    public final TextView titleText;

    public ItemSpacedListBinding(LinearLayout linearLayout, RecyclerView recyclerView, View view,
                                 TextView textView) {
        this.root = linearLayout;
        this.listView = recyclerView;
        this.spacer = view;
        this.titleText = textView;
    }

    /**
     * Inflates item_spaced_list without attaching it to parent. A missing child throws and names
     * the first id not found.
     */
    public static ItemSpacedListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false lets the inflater apply parent's layout
        // parameters to the root. Adding the returned view to a parent is left to the caller.
        View view = inflater.inflate(R.layout.item_spaced_list, parent, false);
        int id = R.id.spaced_list;
        RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(view, id);
        if (list != null) {
            id = R.id.spaced_list_spacer;
            // The spacer is kept as a plain View, so no cast is applied to it.
            View spacer = ViewFinder.findChildViewById(view, id);
            if (spacer != null) {
                id = R.id.spaced_list_title;
                TextView title = (TextView) ViewFinder.findChildViewById(view, id);
                if (title != null) {
                    return new ItemSpacedListBinding((LinearLayout) view, list, spacer, title);
                }
            }
        }
        // Example: if spaced_list is found and spaced_list_spacer is not, the title lookup never
        // runs and the message names spaced_list_spacer.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View b() {
        return root;
    }
}
