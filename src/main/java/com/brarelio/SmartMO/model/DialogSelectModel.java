/*
 * One choice in a selection dialog, with a title, a selected flag and an attached param. Being
 * Serializable, it can travel in an Intent.
 */
package com.brarelio.SmartMO.model;

import java.io.Serializable;

public class DialogSelectModel implements Serializable {
    private String title;
    private Object param;
    private boolean select;

    /**
     * param stays null until setParam is called.
     */
    public DialogSelectModel(boolean select, String title) {
        this.select = select;
        this.title = title;
    }

    public final Object getParam() {
        return param;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isSelect() {
        return select;
    }

    /**
     * The field is typed Object, but this setter accepts only a String.
     */
    public final void setParam(String param) {
        this.param = param;
    }

    public final void setSelect(boolean select) {
        this.select = select;
    }
}
