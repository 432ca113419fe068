package androidx.fragment.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX FragmentManager: keeps the fragments added to an activity (or to a parent
 * fragment), runs the transactions on them and moves every added fragment to the host's state.
 * commit() queues a transaction and posts its run to the main looper (the host's onStart also runs
 * what is queued); commitNow() runs it at once. A container id is looked up in the activity's
 * views, or in the parent fragment's view for a child manager; a fragment added without one still
 * makes its view, which registered FragmentLifecycleCallbacks hear of (onFragmentViewCreated).
 */
public class FragmentManager {
    public final FragmentActivity activity;
    /** The fragment whose children this manager holds; null for an activity's manager. */
    public final Fragment parent;

    /** The host's state; added fragments are moved to it. */
    int state = Fragment.INITIALIZING;
    final ArrayList<Fragment> added = new ArrayList<>();
    final ArrayList<BackStackRecord> pending = new ArrayList<>();
    boolean posted;
    final Handler handler = new Handler(Looper.getMainLooper());
    final ArrayList<FragmentLifecycleCallbacks> callbacks = new ArrayList<>();

    FragmentManager(FragmentActivity activity, Fragment parent) {
        this.activity = activity;
        this.parent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new BackStackRecord(this);
    }

    /** Runs the committed transactions now; true if there were any. */
    public boolean executePendingTransactions() {
        posted = false;
        boolean ran = false;
        while (!pending.isEmpty()) {
            execute(pending.remove(0));
            ran = true;
        }
        return ran;
    }

    /** The last added fragment in the container with that id. */
    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).containerId == id) {
                return added.get(i);
            }
        }
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag != null && tag.equals(added.get(i).tag)) {
                return added.get(i);
            }
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(added);
    }

    /** Callbacks told when a fragment of this manager has made its view (recursive is ignored). */
    public void registerFragmentLifecycleCallbacks(FragmentLifecycleCallbacks cb, boolean recursive) {
        callbacks.add(cb);
    }

    public void unregisterFragmentLifecycleCallbacks(FragmentLifecycleCallbacks cb) {
        callbacks.remove(cb);
    }

    void dispatchViewCreated(Fragment fragment, View view) {
        for (FragmentLifecycleCallbacks cb : new ArrayList<>(callbacks)) {
            cb.onFragmentViewCreated(this, fragment, view, null);
        }
    }

    void enqueue(BackStackRecord record) {
        pending.add(record);
        if (!posted) {
            posted = true;
            handler.post(this::executePendingTransactions);
        }
    }

    void execute(BackStackRecord record) {
        for (FragmentTransaction.Op op : record.ops) {
            Fragment fragment = op.fragment;
            switch (op.cmd) {
                case FragmentTransaction.OP_ADD:
                    addFragment(fragment);
                    break;
                case FragmentTransaction.OP_REPLACE:
                    for (Fragment old : new ArrayList<>(added)) {
                        if (old != fragment && old.containerId == fragment.containerId) {
                            removeFragment(old);
                        }
                    }
                    addFragment(fragment);
                    break;
                case FragmentTransaction.OP_REMOVE:
                    removeFragment(fragment);
                    break;
                case FragmentTransaction.OP_HIDE:
                case FragmentTransaction.OP_SHOW:
                    boolean hide = op.cmd == FragmentTransaction.OP_HIDE;
                    if (fragment.hidden != hide) {
                        fragment.hidden = hide;
                        if (fragment.F_3 != null) {
                            fragment.F_3.setVisibility(hide ? View.GONE : View.VISIBLE);
                        }
                        fragment.onHiddenChanged(hide);
                    }
                    break;
                default:
                    throw new IllegalArgumentException("Unknown cmd: " + op.cmd);
            }
        }
    }

    void addFragment(Fragment fragment) {
        if (added.contains(fragment)) {
            return;
        }
        added.add(fragment);
        fragment.manager = this;
        fragment.added = true;
        moveToState(fragment, state);
    }

    void removeFragment(Fragment fragment) {
        if (!added.contains(fragment)) {
            return;
        }
        moveToState(fragment, Fragment.INITIALIZING);
        added.remove(fragment);
        fragment.added = false;
        fragment.manager = null;
    }

    ViewGroup findContainer(int id) {
        View found;
        if (parent != null) {
            found = parent.F_3 == null ? null : parent.F_3.findViewById(id);
        } else {
            found = activity.findViewById(id);
        }
        return found instanceof ViewGroup ? (ViewGroup) found : null;
    }

    /** Moves the host to newState and every added fragment with it. */
    void dispatch(int newState) {
        state = newState;
        for (Fragment fragment : new ArrayList<>(added)) {
            moveToState(fragment, newState);
        }
    }

    void moveToState(Fragment fragment, int target) {
        while (fragment.state < target) {
            switch (fragment.state) {
                case Fragment.INITIALIZING:
                    fragment.performAttach();
                    break;
                case Fragment.ATTACHED:
                    fragment.performCreate();
                    break;
                case Fragment.CREATED:
                    fragment.performCreateView();
                    break;
                case Fragment.VIEW_CREATED:
                    fragment.performStart();
                    break;
                default:
                    fragment.performResume();
                    break;
            }
        }
        while (fragment.state > target) {
            switch (fragment.state) {
                case Fragment.RESUMED:
                    fragment.performPause();
                    break;
                case Fragment.STARTED:
                    fragment.performStop();
                    break;
                case Fragment.VIEW_CREATED:
                    fragment.performDestroyView();
                    break;
                case Fragment.CREATED:
                    fragment.performDestroy();
                    break;
                default:
                    fragment.performDetach();
                    break;
            }
        }
    }

    /** Told of fragment events; only the view's creation is reported. */
    public abstract static class FragmentLifecycleCallbacks {
        /** After the fragment's onViewCreated; the view is already in its container, if it has one. */
        public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        }
    }
}
