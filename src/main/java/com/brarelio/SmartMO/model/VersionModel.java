/*
 * Describes an app version entry: version text, a download link, update notes, switches for
 * opening a dialog and forcing the update, and record bookkeeping fields.
 */
package com.brarelio.SmartMO.model;

public class VersionModel {

    private int id;
    private String uuid;
    private String typeCode;
    private String version;
    private String versionCode;
    private String downLink;
    private String updateContent;
    private String openDialog;
    /**
     * Held as Strings rather than booleans, so callers must compare their text; the getters return
     * null when no value is held.
     */
    private String mandatoryUpdate;
    private String status;
    private String delFlag;
    private String createBy;
    private String createTime;
    private String updateBy;
    private String updateTime;
    private String remark;

    public String getMandatoryUpdate() {
        return mandatoryUpdate;
    }

    public String getOpenDialog() {
        return openDialog;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getVersion() {
        return version;
    }
}
