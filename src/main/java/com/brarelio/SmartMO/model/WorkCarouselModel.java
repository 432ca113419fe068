/*
 * Describes one carousel slide: an image URL, a link type, a jump page, a redirect target, and
 * ordering and bookkeeping fields.
 */
package com.brarelio.SmartMO.model;

public class WorkCarouselModel {
    private Integer carouselId;
    private String title;
    private String imageUrl;
    private Integer linkType;
    private String jumpPage;
    private Object redirectUrl;
    private Integer carouselType;
    private Object deptIds;
    private String status;
    private Object remark;
    private Integer orderNum;
    private String createBy;
    private Object createTime;
    private String updateBy;
    private Object updateTime;
    private String delFlag;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpPage() {
        return jumpPage;
    }

    /**
     * Returns a boxed Integer that is null when no value is held; unboxing that null into an int
     * throws NullPointerException.
     */
    public Integer getLinkType() {
        return linkType;
    }

    /**
     * Typed Object, so callers must check the runtime type before treating it as a string or
     * anything else.
     */
    public Object getRedirectUrl() {
        return redirectUrl;
    }
}
