/*
 * Full content of one notice: title, body, publish time, view and like counts, the reader's read
 * and like states, cover and redirect links, and the target departments or users. It also embeds
 * the neighbouring notices as NextNotice and PreviousNotice objects. Those repeat the notice
 * fields but hold their own next and previous links as plain strings, so the chain stops one level
 * deep. Only six values have getters.
 */
package com.brarelio.SmartMO.model;

import java.util.List;

public class NoticeDetailModel {
    public final int getLikeCount() {
        return likeCount;
    }

    public final String getNoticeContent() {
        return noticeContent;
    }

    public final String getNoticeTitle() {
        return noticeTitle;
    }

    public final String getPublishTime() {
        return publishTime;
    }

    /**
     * The reader's like state as received; nothing here updates it or likeCount.
     */
    public final boolean isUserLikeStatus() {
        return userLikeStatus;
    }

    public final int getViewCount() {
        return viewCount;
    }

    private String searchForContent;
    private boolean userReadStatus;
    private boolean userLikeStatus;
    /**
     * Nothing here creates these objects, so each stays null unless the field was filled some
     * other way.
     */
    private NextNotice nextNotice;
    private PreviousNotice previousNotice;
    private int sortOrder;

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
    private int viewCount;
    private String publishTime;

    private int likeCount;



    /**
     * A List of Integer here, but a String in the nested neighbour classes and in NoticeModel, so
     * the two shapes are not interchangeable.
     */
    private List<Integer> deptIds;
    private String userIds;



    /**
     * Inner class that mirrors the notice fields without getters; its nextNotice and
     * previousNotice are Strings, not objects, so the links do not recurse.
     */
    public class NextNotice {
        private String searchForContent;
        private String deptIds;
        private String userIds;
        private boolean userReadStatus;
        private boolean userLikeStatus;
        private String nextNotice;


        private String previousNotice;
        private int sortOrder;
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
        private int viewCount;
        private String publishTime;
        private int likeCount;
    }

    /**
     * Has the same fields as NextNotice but is declared separately, so the two types cannot be
     * assigned to each other.
     */
    public class PreviousNotice {
        private String searchForContent;
        private String deptIds;
        private String userIds;
        private boolean userReadStatus;
        private boolean userLikeStatus;
        private String nextNotice;


        private String previousNotice;
        private int sortOrder;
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
        private int viewCount;
        private String publishTime;
        private int likeCount;
    }
}
