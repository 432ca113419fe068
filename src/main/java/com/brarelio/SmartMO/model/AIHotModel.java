/*
 * A read-only entry for a hot AI application, holding its id, display name and icon URL, with
 * getters and no setters.
 */
package com.brarelio.SmartMO.model;

public class AIHotModel {
    private String applicationId;
    private String applicationName;
    private String iconUrl;

    public final String getApplicationId() {
        return applicationId;
    }

    public final String getApplicationName() {
        return applicationName;
    }

    public final String getIconUrl() {
        return iconUrl;
    }
}
