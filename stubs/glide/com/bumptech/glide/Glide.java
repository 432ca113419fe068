package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * Stand-in for Glide (com.bumptech.glide.Glide): the entry point that hands out request managers,
 * directly through with(...) or through the retriever that b(...) and getRetriever(...) return.
 */
public class Glide {

    public static l_2 with(Context context) {
        return new l_2();
    }

    /** Shrunk name of with(Activity). */
    public static l_2 d(Activity activity) {
        return new l_2();
    }

    /** Shrunk name of getRetriever(Context). */
    public static RequestManagerRetriever b(Context context) {
        return new RequestManagerRetriever();
    }

    public static RequestManagerRetriever getRetriever(Context context) {
        return new RequestManagerRetriever();
    }
}
