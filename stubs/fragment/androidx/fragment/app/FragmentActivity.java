package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.activity.ComponentActivity;

/**
 * Stand-in for AndroidX FragmentActivity: an activity that owns a FragmentManager and moves its
 * fragments with its own lifecycle: created in onCreate, views made and started in onStart (after
 * running queued transactions), resumed in onPostResume, and back down in onPause, onStop and
 * onDestroy. q() is getSupportFragmentManager() under its shrunk name.
 *
 * A fragment's startActivityForResult goes out with a request code whose upper 16 bits name the
 * fragment; onActivityResult hands such a result to that fragment with the lower 16 bits.
 */
public class FragmentActivity extends ComponentActivity {
    public final L_2 fragments = new L_2(this);
    /** Fragments waiting for a result, by the key in the upper bits of the request code. */
    public final SparseArray<Fragment> resultFragments = new SparseArray<>();
    public int nextResultKey = 1;

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    public final L_2 q() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.dispatch(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.executePendingTransactions();
        fragments.dispatch(Fragment.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.dispatch(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.dispatch(Fragment.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatch(Fragment.VIEW_CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatch(Fragment.INITIALIZING);
        super.onDestroy();
    }

    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        if (requestCode == -1) {
            startActivityForResult(intent, -1);
            return;
        }
        int key = nextResultKey;
        nextResultKey = nextResultKey % 0xffff + 1;
        resultFragments.put(key, fragment);
        startActivityForResult(intent, (key << 16) + (requestCode & 0xffff));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int key = requestCode >> 16;
        if (key != 0) {
            Fragment fragment = resultFragments.get(key);
            resultFragments.remove(key);
            if (fragment != null) {
                fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
