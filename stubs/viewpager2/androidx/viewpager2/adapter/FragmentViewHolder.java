package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for AndroidX FragmentViewHolder: a page of a FragmentStateAdapter. Its view is an empty
 * FrameLayout with an id of its own, the container the page's fragment is added into.
 */
public final class FragmentViewHolder extends RecyclerView.ViewHolder {
    /** Id of the item whose fragment this page shows, or NO_ID. */
    long boundItemId = RecyclerView.NO_ID;

    FragmentViewHolder(FrameLayout container) {
        super(container);
    }

    static FragmentViewHolder create(ViewGroup parent) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.setId(View.generateViewId());
        container.setSaveEnabled(false);
        return new FragmentViewHolder(container);
    }
}
