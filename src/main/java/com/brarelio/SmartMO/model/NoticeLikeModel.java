/*
 * Pairs a liked flag with a like count; both values are read-only.
 */
package com.brarelio.SmartMO.model;

public class NoticeLikeModel {

    private boolean isLiked;
    private int likeCount;

    public final int getLikeCount() {
        return likeCount;
    }

    public final boolean isLiked() {
        return isLiked;
    }
}
