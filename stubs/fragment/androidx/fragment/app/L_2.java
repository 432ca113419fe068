package androidx.fragment.app;

/**
 * Stand-in for AndroidX FragmentManager under its shrunk name: the kind of manager a
 * FragmentActivity owns, returned by its q() (getSupportFragmentManager()).
 */
public class L_2 extends FragmentManager {
    L_2(FragmentActivity activity) {
        super(activity, null);
    }
}
