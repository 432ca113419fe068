package com.bumptech.glide;

/**
 * Stand-in for Glide under its shrunk name b_2: the same class as Glide, so b_2.b(...) and
 * b_2.d(...) are Glide's statics.
 */
public class b_2 extends Glide {
}
