/*
 * One notice as shown in a list. Id, title, cover, publish time and the carouse flag are readable,
 * while content, status, counts, reader states and neighbour links have no getters. deptIds,
 * nextNotice and previousNotice are plain Strings here, unlike their typed forms in
 * NoticeDetailModel.
 */
package com.brarelio.SmartMO.model;

public class NoticeModel {
    public final String getCoverUrl() {
        return coverUrl;
    }

    public final int getNoticeId() {
        return noticeId;
    }

    public final String getNoticeTitle() {
        return noticeTitle;
    }

    public final String getPublishTime() {
        return publishTime;
    }

    public final boolean isCarouse() {
        return carouse;
    }


    private boolean carouse;
    private int noticeId;
    private String noticeTitle;
    private String noticeType;
    private String noticeContent;
    private String createBy;
    private String createTime;
    private String updateBy;
    private String updateTime;
    private String remark;
    private String status;
    private String coverUrl;
    private String redirectUrl;
    private String publishTime;
    private boolean userReadStatus;
    private boolean userLikeStatus;
    private int likeCount;
    private int viewCount;
    private int sortOrder;
    private String searchForContent;
    private String deptIds;
    private String userIds;
    private String nextNotice;
    private String previousNotice;
}
