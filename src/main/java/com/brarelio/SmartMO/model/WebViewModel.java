/*
 * Carries a title and URL for a web view page; html has no accessor, so only title and url can be
 * read or written through this class.
 */
package com.brarelio.SmartMO.model;

import java.io.Serializable;

public class WebViewModel implements Serializable {
    private String title;
    private String url;
    private String html;
    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
