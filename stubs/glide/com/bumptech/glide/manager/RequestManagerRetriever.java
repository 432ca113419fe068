package com.bumptech.glide.manager;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.l_2;

/**
 * Stand-in for Glide's RequestManagerRetriever: gives a request manager for a context, an
 * activity or a fragment. The stand-in's requests don't depend on the owner, so each call gives
 * a fresh manager.
 */
public class RequestManagerRetriever {

    public final l_2 get(Context context) {
        return new l_2();
    }

    /** Shrunk name of get(Context). */
    public final l_2 c(Context context) {
        return new l_2();
    }

    /** Shrunk name of get(Fragment). */
    public final l_2 d(Fragment fragment) {
        return new l_2();
    }

    /** Shrunk name of get(FragmentActivity). */
    public final l_2 e(Activity activity) {
        return new l_2();
    }
}
