/*
 * Holds the root, info list and single button of a person info screen as final fields assigned
 * once in the constructor; b() returns the LinearLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Views of layout activity_person_info: infoList, button. */
public final class PersonInfoBinding implements n0.a {

    public final LinearLayout rootView;

    public final RecyclerView infoList;

    public final Button button;

    public PersonInfoBinding(LinearLayout linearLayout, RecyclerView recyclerView, Button button) {
        this.rootView = linearLayout;
        this.infoList = recyclerView;
        this.button = button;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
