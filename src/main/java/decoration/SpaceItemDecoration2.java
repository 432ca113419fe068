package decoration;

/**
 * Another name of the list spacing app.decoration.SpaceItemDecoration2.
 */
public class SpaceItemDecoration2 extends recycler.SpaceItemDecoration2 {
    public SpaceItemDecoration2(int space) {
        super(space);
    }

    public SpaceItemDecoration2(byte unused, int kind) {
        super(unused, kind);
    }
}
