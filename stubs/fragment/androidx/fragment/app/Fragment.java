package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX Fragment: a piece of screen with its own lifecycle, hosted by a
 * FragmentActivity (or a parent fragment) through a FragmentManager. The manager calls onAttach,
 * onCreate, onCreateView (the view then goes into the container with the fragment's id),
 * onViewCreated, onStart and onResume as the host moves up, and onPause, onStop, onDestroyView,
 * onDestroy and onDetach as it moves down or the fragment is removed.
 *
 * The code also calls members under shrunk names: p() requireContext, q() getLayoutInflater,
 * t() getResources, u(id) getString, D(bundle) onCreate, F() onDestroy, L() onResume, the fields
 * f (the arguments, like mArguments), D (like mCalled) and F_3 (the view). onCreate, onResume and
 * onDestroy call D(bundle), L() and F(), so a subclass may override either name.
 */
public class Fragment implements q_2 {
    static final int INITIALIZING = -1;
    static final int ATTACHED = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    /** The arguments given by setArguments; f holds the same bundle. */
    public Bundle mArguments;
    public Bundle f;
    /** Set by the base lifecycle methods; subclasses that skip super set it (or D) themselves. */
    public boolean mCalled;
    public boolean D;
    /** The view made by onCreateView, from then until onDestroyView returns. */
    public View F_3;

    int state = INITIALIZING;
    /** The manager the fragment is added to; host is that manager's activity while attached. */
    FragmentManager manager;
    FragmentActivity host;
    FragmentManager childManager;
    int containerId;
    String tag;
    boolean added;
    boolean hidden;

    public Fragment() {
    }

    public void setArguments(Bundle args) {
        mArguments = args;
        f = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    @Override
    public final FragmentActivity getActivity_2() {
        return host;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public final Context p() {
        return requireContext();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final Resources t() {
        return getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final String u(int resId) {
        return getString(resId);
    }

    /** The host activity's inflater. */
    public final LayoutInflater getLayoutInflater() {
        return requireActivity().getLayoutInflater();
    }

    public final LayoutInflater q() {
        return getLayoutInflater();
    }

    public final View getView() {
        return F_3;
    }

    public final String getTag() {
        return tag;
    }

    public final boolean isAdded() {
        return added && host != null;
    }

    public final boolean isHidden() {
        return hidden;
    }

    public final FragmentManager getParentFragmentManager() {
        if (manager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return manager;
    }

    /** The manager of this fragment's own child fragments; their containers are in this view. */
    public final FragmentManager getChildFragmentManager() {
        if (childManager == null) {
            childManager = new FragmentManager(requireActivity(), this);
            childManager.state = state;
        }
        return childManager;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    /** The result comes back to this fragment's onActivityResult with the same request code. */
    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().startActivityFromFragment(this, intent, requestCode);
    }

    public void onAttach(Context context) {
        mCalled = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
        D(savedInstanceState);
    }

    public void D(Bundle savedInstanceState) {
        D = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
        mCalled = true;
    }

    public void onResume() {
        mCalled = true;
        L();
    }

    public void L() {
        D = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onStop() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
        F();
    }

    public void F() {
        D = true;
    }

    public void onDetach() {
        mCalled = true;
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    // The steps the manager runs, one state at a time. Child fragments follow this one: up after
    // it, down before it.

    void performAttach() {
        host = manager.activity;
        state = ATTACHED;
        onAttach(host);
    }

    void performCreate() {
        state = CREATED;
        onCreate(null);
        dispatchChildren(CREATED);
    }

    /** Makes the view and puts it into the container (none for id 0: the view stays unattached). */
    void performCreateView() {
        ViewGroup container = null;
        if (containerId != 0) {
            container = manager.findContainer(containerId);
            if (container == null) {
                throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId)
                        + " for fragment " + this);
            }
        }
        View view = onCreateView(getLayoutInflater(), container, null);
        F_3 = view;
        state = VIEW_CREATED;
        if (view != null) {
            if (hidden) {
                view.setVisibility(View.GONE);
            }
            if (container != null) {
                container.addView(view);
            }
            onViewCreated(view, null);
            manager.dispatchViewCreated(this, view);
        }
        dispatchChildren(VIEW_CREATED);
    }

    void performStart() {
        state = STARTED;
        onStart();
        dispatchChildren(STARTED);
    }

    void performResume() {
        state = RESUMED;
        onResume();
        dispatchChildren(RESUMED);
    }

    void performPause() {
        dispatchChildren(STARTED);
        onPause();
        state = STARTED;
    }

    void performStop() {
        dispatchChildren(VIEW_CREATED);
        onStop();
        state = VIEW_CREATED;
    }

    void performDestroyView() {
        dispatchChildren(CREATED);
        onDestroyView();
        if (F_3 != null && F_3.getParent() instanceof ViewGroup) {
            ((ViewGroup) F_3.getParent()).removeView(F_3);
        }
        F_3 = null;
        state = CREATED;
    }

    void performDestroy() {
        dispatchChildren(INITIALIZING);
        onDestroy();
        state = ATTACHED;
    }

    void performDetach() {
        onDetach();
        state = INITIALIZING;
        host = null;
        childManager = null;
    }

    void dispatchChildren(int newState) {
        if (childManager != null) {
            childManager.dispatch(newState);
        }
    }
}
