/*
 * Holds only an avatar URL, read through its getter.
 */
package com.brarelio.SmartMO.model;

public class CardModel {
    private String avatarUrl;
    public final String getAvatarUrl() {
        return avatarUrl;
    }
}
