/*
 * A filter option in the approval center, with a title for the selector, a title for the list and
 * a numeric status.
 */
package com.brarelio.SmartMO.model;

public class ApprovalCenterSiftModel {
    private String listTitle;
    private String selectTitle;
    private int status;

    /**
     * Leaves status at its default of 0.
     */
    public ApprovalCenterSiftModel(String selectTitle, String listTitle) {
        this.selectTitle = selectTitle;
        this.listTitle = listTitle;
    }

    public final String getListTitle() {
        return listTitle;
    }

    public final String getSelectTitle() {
        return selectTitle;
    }

    public final int getStatus() {
        return status;
    }

    /**
     * Takes status first, then the same two titles in the same order as the other constructor.
     */
    public ApprovalCenterSiftModel(int status, String selectTitle, String listTitle) {
        this.selectTitle = selectTitle;
        this.listTitle = listTitle;
        this.status = status;
    }
}
