/*
 * Holds one published notice's title, content and publish time as strings, read through final
 * getters; the class itself never assigns these fields.
 */
package com.brarelio.SmartMO.model;

public class ReleaseDetailModel {
    /** 发布公告 内容*/
    private String noticeContent;

    /** 发布公告 标题*/
    private String noticeTitle;

    /** 发布公告 时间*/
    private String publishTime;

    public final String getNoticeContent() {
        return this.noticeContent;
    }

    public final String getNoticeTitle() {
        return this.noticeTitle;
    }

    public final String getPublishTime() {
        return this.publishTime;
    }
}
