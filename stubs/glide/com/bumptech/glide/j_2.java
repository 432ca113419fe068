package com.bumptech.glide;

/**
 * Stand-in for Glide's RequestBuilder under its shrunk name j_2; every request built is one of
 * these, so it serves callers of either name.
 */
public class j_2 extends RequestBuilder {
}
