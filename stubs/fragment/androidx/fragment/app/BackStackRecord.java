package androidx.fragment.app;

/**
 * Stand-in for AndroidX BackStackRecord, the FragmentTransaction of a FragmentManager. The code
 * also calls it under shrunk names: b(id, fragment) is replace (the report detail puts its form
 * in again on every reload), f(id, fragment, tag, cmd) adds an operation by its number (1 add,
 * 2 replace), e(allowStateLoss) is commit.
 */
public class BackStackRecord extends FragmentTransaction {
    public final FragmentManager manager;
    boolean committed;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public final FragmentTransaction b(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment);
    }

    public final void f(int containerViewId, Fragment fragment, String tag, int cmd) {
        doAddOp(containerViewId, fragment, tag, cmd);
    }

    public final int e(boolean allowStateLoss) {
        markCommitted();
        manager.enqueue(this);
        return -1;
    }

    @Override
    public final int commit() {
        return e(false);
    }

    @Override
    public final int commitAllowingStateLoss() {
        return e(true);
    }

    @Override
    public final void commitNow() {
        markCommitted();
        manager.execute(this);
    }

    @Override
    public final void commitNowAllowingStateLoss() {
        commitNow();
    }

    private void markCommitted() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
    }
}
