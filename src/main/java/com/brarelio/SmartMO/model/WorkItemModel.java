/*
 * Describes one work application or form entry, with ids, a form name, icon strings, an int
 * resIcon, ordering and bookkeeping fields. Two flags, isFavorite and myAddApp, can only be
 * switched on through markFavorite and markMyAddApp. formName is the only other field with a
 * setter.
 */
package com.brarelio.SmartMO.model;

import java.io.Serializable;

public class WorkItemModel implements Serializable {
    private String appType;
    private String background;
    private String createBy;
    private String createTime;
    private String delFlag;
    private String formId;
    private String formName;
    private String icon;
    private String iconUrl;
    private String id;
    private boolean isStop;
    private String remark;
    private int sortOrder;
    private String templateId;
    private String updateBy;
    private String updateTime;
    private String userId;
    /**
     * resIcon is an int, separate from the String icon and iconUrl fields, and the class keeps no
     * link between them.
     */
    private int resIcon;
    private String applicationId;
    private String applicationName;
    private String applicationIds;
    private String total;
    private String tgId;
    private String updated;
    private boolean myAddApp;
    private boolean isFavorite;

    public String getAppType() {
        return appType;
    }

    public String getFormName() {
        return formName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getTemplateId() {
        return templateId;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isMyAddApp() {
        return myAddApp;
    }

    /**
     * Sets isFavorite to true; the class offers no way back to false, so an item once marked stays
     * a favorite for the life of this object.
     */
    public void markFavorite() {
        this.isFavorite = true;
    }

    /**
     * Same one-way switch as markFavorite, applied to myAddApp.
     */
    public void markMyAddApp() {
        this.myAddApp = true;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }
}
