package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * Stand-in for AndroidX FragmentStateAdapter: a pager adapter whose pages are fragments. A page is
 * an empty container; binding it to a position takes the fragment kept for that position's item
 * id, or asks createFragment for one, and adds it into the container through the host's
 * FragmentManager as soon as the container is in the activity's views (or once it is attached to
 * the window). A page bound to another item, or dropped by the pager, has its fragment removed.
 * Item ids are the positions unless getItemId and containsItem say otherwise.
 */
public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder> {
    final FragmentActivity activity;
    final FragmentManager fragmentManager;
    /** The fragments made so far, by item id. */
    final HashMap<Long, Fragment> fragments = new HashMap<>();

    public FragmentStateAdapter(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
        this.fragmentManager = fragmentActivity.getSupportFragmentManager();
        setHasStableIds(true);
    }

    public abstract Fragment createFragment(int position);

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean containsItem(long itemId) {
        return itemId >= 0 && itemId < getItemCount();
    }

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FragmentViewHolder.create(parent);
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position) {
        long itemId = getItemId(position);
        if (holder.boundItemId != RecyclerView.NO_ID && holder.boundItemId != itemId) {
            removeFragment(holder.boundItemId);
        }
        holder.boundItemId = itemId;
        Fragment fragment = fragments.get(itemId);
        if (fragment == null) {
            fragment = createFragment(position);
            fragments.put(itemId, fragment);
        }
        FrameLayout container = (FrameLayout) holder.itemView;
        if (container.isAttachedToWindow() || activity.findViewById(container.getId()) == container) {
            placeFragment(holder);
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    view.removeOnAttachStateChangeListener(this);
                    placeFragment(holder);
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                }
            });
        }
    }

    @Override
    public final void onViewRecycled(FragmentViewHolder holder) {
        if (holder.boundItemId != RecyclerView.NO_ID) {
            removeFragment(holder.boundItemId);
            holder.boundItemId = RecyclerView.NO_ID;
        }
    }

    /** Puts the holder's fragment into its container: added now, or its view moved there. */
    void placeFragment(FragmentViewHolder holder) {
        Fragment fragment = fragments.get(holder.boundItemId);
        if (fragment == null) {
            return;
        }
        FrameLayout container = (FrameLayout) holder.itemView;
        if (!fragment.isAdded()) {
            fragmentManager.beginTransaction().add(container.getId(), fragment, "f" + holder.boundItemId).commitNow();
            return;
        }
        View view = fragment.getView();
        if (view != null && view.getParent() != container) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
    }

    /** Removes the item's fragment from the manager and forgets it, if it is no longer an item. */
    void removeFragment(long itemId) {
        Fragment fragment = fragments.get(itemId);
        if (fragment == null) {
            return;
        }
        if (!containsItem(itemId)) {
            fragments.remove(itemId);
        }
        if (fragment.isAdded()) {
            fragmentManager.beginTransaction().remove(fragment).commitNow();
        }
    }
}
