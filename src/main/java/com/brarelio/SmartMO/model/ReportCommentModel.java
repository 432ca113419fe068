/*
 * Represents one comment on a report: the commenter's name and avatar, the comment text and its
 * creation time, each returned unchanged by a final getter that nothing here assigns.
 */
package com.brarelio.SmartMO.model;

public class ReportCommentModel {
    /** 头像*/
    private String avatar;

    /** 内容*/
    private String comment;

    /** 创建时间*/
    private String createTime;

    /** 名字*/
    private String username;

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final String getUsername() {
        return this.username;
    }
}
