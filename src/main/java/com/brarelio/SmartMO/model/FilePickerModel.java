/*
 * Describes one picked or uploaded file: display name, links, stored names and size, all kept as
 * strings. Only fileSize and originalFilename can change after the object is built; the other
 * values are read through getters, and newFileName has no accessor.
 */
package com.brarelio.SmartMO.model;

import java.io.Serializable;

/**
 * Serializable, so it can sit inside the Serializable FormItemsModel that holds a list of these.
 */
public class FilePickerModel implements Serializable {

    private String name;
    private String url;
    private String fileName;
    private String newFileName;
    private String fileSize;

    private String originalFilename;

    private String fileUrl;

    public final String getFileName() {
        return fileName;
    }

    public final String getFileSize() {
        return fileSize;
    }

    public final String getFileUrl() {
        return fileUrl;
    }

    public final String getName() {
        return name;
    }

    public final String getOriginalFilename() {
        return originalFilename;
    }

    public final String getUrl() {
        return url;
    }

    public final void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public final void setOriginalFilename(String originalFilename) {
        this.originalFilename = originalFilename;
    }
}
