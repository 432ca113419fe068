package com.bumptech.glide;

/**
 * Stand-in for Glide's RequestManager under its shrunk name l_2; every request manager handed
 * out is one of these, so it serves callers of either name.
 */
public class l_2 extends RequestManager {
}
