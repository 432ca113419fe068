/*
 * Holds one attendance-setting row: an open switch, a title, a subtitle and a PunchType kind. Each
 * value has both a getter and a setter, so the object can be fully changed after it is built.
 */
package com.brarelio.SmartMO.model;

import attendance.PunchType;

/****
 * 考勤打开/关闭信息
 * */

public class ItemAttendanceSettingModel {
    //是否打开
    private boolean open;
    //考勤配置的标题
    private String title;
    //考勤配置的副标题
    private String subTitle;

    /**
     * Its type comes from the attendance package; it stays null until setItemAttendanceSettingType
     * is called.
     */
    private PunchType itemAttendanceSettingType; // 类型

    public final boolean isOpen() {
        return open;
    }

    public final String getTitle() {
        return title;
    }

    public final PunchType getItemAttendanceSettingType() {
        return itemAttendanceSettingType;
    }

    public final String getSubTitle() {
        return subTitle;
    }

    public final void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * Changes the state that isOpen reports.
     */
    public final void setOpen(boolean open) {
        this.open = open;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setItemAttendanceSettingType(PunchType itemAttendanceSettingType) {
        this.itemAttendanceSettingType = itemAttendanceSettingType;
    }
}
