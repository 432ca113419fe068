package androidx.fragment.app;

/**
 * Stand-in for AndroidX BackStackRecord under its shrunk name: the same transaction.
 */
public class a extends BackStackRecord {
    public a(FragmentManager manager) {
        super(manager);
    }
}
