/*
 * A user assigned to an approval node, with id, name, type, avatar and a boolean sex flag. The add
 * flag starts false and markAdded can only set it, never clear it. The no-argument constructor
 * leaves every field null or false.
 */
package com.brarelio.SmartMO.model;

public class AssignedUser {
    private String name;
    private String id;
    private String type;
    private String avatar;
    private boolean sex;
    private boolean add;
    private boolean isCommonContact;
    private boolean selected;

    /**
     * Sets everything except add, isCommonContact and selected, which stay false.
     */
    public AssignedUser(String id, String name, String type, String avatar, boolean sex) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.sex = sex;
        this.avatar = avatar;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final boolean isSex() {
        return sex;
    }

    public final String getType() {
        return type;
    }

    public final boolean isAdd() {
        return add;
    }

    public final void markAdded() {
        add = true;
    }

    /**
     * Together with setId and setName, lets a user built with the empty constructor be filled in
     * afterwards.
     */
    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public AssignedUser() {
    }
}
