/*
 * An immutable pair of Integer title and icon values. Both are set only by the constructor and may
 * be null.
 */
package com.brarelio.SmartMO.model;

public class OperateMoreModel {
    private Integer title;
    private Integer icon;

    public OperateMoreModel(Integer title, Integer icon) {
        this.title = title;
        this.icon = icon;
    }

    public final Integer getIcon() {
        return icon;
    }

    public final Integer getTitle() {
        return title;
    }
}
