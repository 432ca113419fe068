/*
 * A contact tree entry with a label, id, sex, type, avatar and posts array, where children hold
 * nested entries of the same type. add can only be switched on, through markAdded, while select
 * has a setter that works both ways. Being Serializable, it serializes its whole subtree, children
 * included, along with it.
 */
package com.brarelio.SmartMO.model;

import java.io.Serializable;
import java.util.List;

public class ContactModel implements Serializable {
    private String label;
    private String id;
    private String sex;
    private String sexDictLable;
    private String type;
    private boolean add;
    private boolean select;
    private String[] posts;
    /**
     * Nested entries of the same type; null unless set.
     */
    private List<ContactModel> children;
    private String avatar;

    public final String getAvatar() {
        return avatar;
    }

    public final List getChildren() {
        return children;
    }

    public final String getId() {
        return id;
    }

    public final String getLabel() {
        return label;
    }

    /**
     * Returns the array itself, so edits to it change this model.
     */
    public final String[] getPosts() {
        return posts;
    }

    public final String getSex() {
        return sex;
    }

    public final String getType() {
        return type;
    }

    public final boolean isAdd() {
        return add;
    }

    public final boolean isSelect() {
        return select;
    }

    public final void markAdded() {
        add = true;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setSelect(boolean select) {
        this.select = select;
    }

    public final void setSex(String sex) {
        this.sex = sex;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
