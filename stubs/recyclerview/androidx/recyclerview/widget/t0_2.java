package androidx.recyclerview.widget;

/**
 * Stand-in for AndroidX RecyclerView.ViewHolder under its shrunk name t0_2: the base class of
 * RecyclerView.ViewHolder, so every holder is a t0_2 and code typed with either name takes any
 * holder. All holder members live in RecyclerView.ViewHolder.
 */
public abstract class t0_2 {
}
