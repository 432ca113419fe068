/*
 * Two read-only flags saying whether enterprise news and notifications are marked as new.
 */
package com.brarelio.SmartMO.model;

public class NewFlagModel {

    private boolean enterpriseNews;
    private boolean notification;

    public final boolean isEnterpriseNews() {
        return enterpriseNews;
    }

    public final boolean isNotification() {
        return notification;
    }
}
