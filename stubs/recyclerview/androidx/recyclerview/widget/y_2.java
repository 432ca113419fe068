package androidx.recyclerview.widget;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX ItemTouchHelper under its shrunk name y_2: the base class of
 * ItemTouchHelper, so every ItemTouchHelper is a y_2. r is the RecyclerView it is attached to,
 * p its running recover animations.
 */
public abstract class y_2 extends RecyclerView.ItemDecoration {
    public RecyclerView r;
    public final ArrayList<v_2> p = new ArrayList<>();
}
