/*
 * Describes an attached file by name, url and file name; the status, uid, isImage and
 * fileTypeImage fields have no getters here.
 */
package com.brarelio.SmartMO.model;

public class TaskDetailFormFileModel {
    /** 明细 files name*/
    private String name;

    /** 明细 file url*/
    private String url;

    private String fileName;
    private String status;
    private String uid;
    private String isImage;
    private String fileTypeImage;

    public final String getFileName() {
        return this.fileName;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUrl() {
        return this.url;
    }
}
