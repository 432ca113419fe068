/*
 * A top-level node of an approval process, with its id, name and settings in props. A
 * ChildrenModel child holds the rest of the tree; only id, name, props and children have getters.
 */
package com.brarelio.SmartMO.model;

public class ApprovalProcessNodeListModel {
    private String id;
    private String type;
    private String name;
    private String title;
    private String desc;
    private String parentId;
    private ChildrenModel children;
    private ApprovalProcessNodeListPropsModel props;

    public final ChildrenModel getChildren() {
        return children;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final ApprovalProcessNodeListPropsModel getProps() {
        return props;
    }
}
