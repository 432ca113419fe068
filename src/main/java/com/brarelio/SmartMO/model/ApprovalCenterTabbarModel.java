/*
 * An immutable tab in the approval center, made of a title and a type string, both set once by the
 * constructor.
 */
package com.brarelio.SmartMO.model;

public class ApprovalCenterTabbarModel {
    private String title;
    private String type;

    public ApprovalCenterTabbarModel(String title, String type) {
        this.title = title;
        this.type = type;
    }

    public final String getTitle() {
        return title;
    }

    public final String getType() {
        return type;
    }
}
