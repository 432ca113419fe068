package com.bumptech.glide;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for Glide (com.bumptech.glide.Glide): the entry point that hands out request managers.
 */
public class Glide {

    public static RequestManager with(Context context) {
        return new RequestManager();
    }

    public static RequestManager with(Fragment fragment) {
        return new RequestManager();
    }
}
