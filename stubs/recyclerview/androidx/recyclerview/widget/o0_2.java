package androidx.recyclerview.widget;

/**
 * Stand-in for AndroidX RecyclerView.SmoothScroller under its shrunk name o0_2: names the item a
 * LayoutManager.startSmoothScroll call brings to the start of the list.
 */
public class o0_2 {
    public int targetPosition = RecyclerView.NO_POSITION;

    public void setTargetPosition(int targetPosition) {
        this.targetPosition = targetPosition;
    }
}
