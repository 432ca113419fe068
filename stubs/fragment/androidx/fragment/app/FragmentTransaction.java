package androidx.fragment.app;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX FragmentTransaction: a list of operations (add, replace, remove, hide,
 * show) that the manager runs in order when the transaction is committed.
 */
public abstract class FragmentTransaction {
    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;
    static final int OP_HIDE = 4;
    static final int OP_SHOW = 5;

    /** One operation on one fragment. */
    static final class Op {
        final int cmd;
        final Fragment fragment;

        Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    final ArrayList<Op> ops = new ArrayList<>();

    /** Adds fragment, its view going into the container with that id. */
    public final FragmentTransaction add(int containerViewId, Fragment fragment) {
        doAddOp(containerViewId, fragment, null, OP_ADD);
        return this;
    }

    public final FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        doAddOp(containerViewId, fragment, tag, OP_ADD);
        return this;
    }

    /** Adds fragment with no container: its view is made but placed nowhere. */
    public final FragmentTransaction add(Fragment fragment, String tag) {
        doAddOp(0, fragment, tag, OP_ADD);
        return this;
    }

    /** Removes the fragments in that container, then adds fragment there. */
    public final FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public final FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        doAddOp(containerViewId, fragment, tag, OP_REPLACE);
        return this;
    }

    public final FragmentTransaction remove(Fragment fragment) {
        ops.add(new Op(OP_REMOVE, fragment));
        return this;
    }

    public final FragmentTransaction hide(Fragment fragment) {
        ops.add(new Op(OP_HIDE, fragment));
        return this;
    }

    public final FragmentTransaction show(Fragment fragment) {
        ops.add(new Op(OP_SHOW, fragment));
        return this;
    }

    void doAddOp(int containerViewId, Fragment fragment, String tag, int cmd) {
        if (containerViewId != 0) {
            fragment.containerId = containerViewId;
        }
        if (tag != null) {
            fragment.tag = tag;
        }
        ops.add(new Op(cmd, fragment));
    }

    /** Queues the transaction; it runs on the main looper's next turn. Returns -1 (no back stack). */
    public abstract int commit();

    public abstract int commitAllowingStateLoss();

    /** Runs the transaction at once. */
    public abstract void commitNow();

    public abstract void commitNowAllowingStateLoss();
}
