/*
 * Birthday greeting data: whether to show it, the person's name, an avatar URL and greeting text.
 * The birthday and greeting URL are stored without getters.
 */
package com.brarelio.SmartMO.model;

public class BirthDayModel {
    private boolean show;
    private String birthday;
    private String avatarUrl;
    private String name;
    private String greetingText;
    private String greetingUrl;
    public final String getAvatarUrl() {
        return avatarUrl;
    }

    public final String getGreetingText() {
        return greetingText;
    }

    public final String getName() {
        return name;
    }

    public final boolean isShow() {
        return show;
    }
}
