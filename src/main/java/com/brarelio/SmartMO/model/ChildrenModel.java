/*
 * A node in the approval process tree. Each node can hold one child, which continues the chain,
 * and a list of branches that are themselves ChildrenModel objects. A full walk therefore recurses
 * through both children and branchs. Name and props are the only fields with setters.
 */
package com.brarelio.SmartMO.model;

import java.util.List;

public class ChildrenModel {
    private String id;
    private String type;
    private String name;
    private String title;
    private ChildrenModel children;
    private List<ChildrenModel> branchs;
    private ApprovalProcessNodeListPropsModel props;
    private String parentId;

    public final List getBranchs() {
        return branchs;
    }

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

    public final String getType() {
        return type;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the given props object itself, not a copy.
     */
    public final void setProps(ApprovalProcessNodeListPropsModel approvalProcessNodeListPropsModel) {
        props = approvalProcessNodeListPropsModel;
    }
}
