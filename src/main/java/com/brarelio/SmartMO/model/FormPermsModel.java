/*
 * Holds one field's permission entry: the field id, a title, a required flag and a perm string.
 * Only id and perm can be changed after the object is built.
 */
package com.brarelio.SmartMO.model;

import java.io.Serializable;

/**
 * Serializable, matching FormItemsModel, which also carries a perm string.
 */
public class FormPermsModel implements Serializable {

    private String id;
    private String title;
    private boolean required;
    private String perm;

    public final String getId() {
        return id;
    }

    public final String getPerm() {
        return perm;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setPerm(String perm) {
        this.perm = perm;
    }
}
