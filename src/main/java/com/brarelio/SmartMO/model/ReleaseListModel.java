/*
 * Describes one entry in a list of published notices by its id, title and publish time, all
 * exposed read-only through final getters.
 */
package com.brarelio.SmartMO.model;

public class ReleaseListModel {
    /** 发布公告 唯一resid*/
    private String noticeId;

    /** 发布公告 标题*/
    private String noticeTitle;

    /** 发布公告 发布时间*/
    private String publishTime;

    public final String getNoticeId() {
        return this.noticeId;
    }

    public final String getNoticeTitle() {
        return this.noticeTitle;
    }

    public final String getPublishTime() {
        return this.publishTime;
    }
}
