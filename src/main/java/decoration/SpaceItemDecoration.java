/*
 * Passes both constructor forms unchanged to app.util.SpaceItemDecoration and adds no behaviour of
 * its own.
 */
package decoration;

/**
 * Another name of the list spacing app.util.SpaceItemDecoration.
 */
public class SpaceItemDecoration extends app.util.SpaceItemDecoration {
    public SpaceItemDecoration(int spanCount, int space, int verticalSpace) {
        super(spanCount, space, verticalSpace);
    }

    public SpaceItemDecoration(byte unused, int kind) {
        super(unused, kind);
    }
}
