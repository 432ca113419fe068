/*
 * Attendance settings for one user: on-duty and off-duty reminders, automatic punching for each,
 * the reminder and punch sounds, reminder codes and a group id. Six boolean flags say whether each
 * matching toggle is shown. Only six string settings have setters, so the reminder codes, user id,
 * group id and show flags cannot be changed through this class.
 */
package com.brarelio.SmartMO.model;

public class AttendanceSettingConfigModel {
    private String punchRemindVoice;   //打卡提醒音
    private String remindOn;             //上班时间提醒
    private String remindOff;            //下班时间提醒
    private String userId;
    private String autoPunchOn;        //上班自动打卡
    private String autoPunchOff;       //下班自动打卡
    private String autoPunchVoice;     //打卡音
    /**
     * Codes paired with the on-duty and off-duty reminders; they have getters but no setters.
     */
    private String punchOnRemindCode;
    private String punchOffRemindCode;
    private String groupId;
    /**
     * Each show flag decides whether its matching toggle appears, and all of them are read-only
     * here.
     */
    private boolean showRemindOnBtn;      //上班时间提醒按钮
    private boolean showRemindOffBtn;     //下班时间提醒按钮
    private boolean showAutoPunchOnBtn;    //上班自动打卡按钮
    private boolean showAutoPunchOffBtn;   //下班自动打卡按钮
    private boolean showPunchRemindVoiceBtn;  //打卡提醒音按钮
    private boolean showAutoPunchVoiceBtn;     //打卡自动声音按钮

    public final String getAutoPunchOff() {
        return autoPunchOff;
    }

    public final String getAutoPunchOn() {
        return autoPunchOn;
    }

    public final String getAutoPunchVoice() {
        return autoPunchVoice;
    }

    public final String getPunchOffRemindCode() {
        return punchOffRemindCode;
    }

    public final String getPunchOnRemindCode() {
        return punchOnRemindCode;
    }

    public final String getPunchRemindVoice() {
        return punchRemindVoice;
    }

    public final String getRemindOff() {
        return remindOff;
    }

    public final String getRemindOn() {
        return remindOn;
    }

    public final boolean isShowAutoPunchOffBtn() {
        return showAutoPunchOffBtn;
    }

    public final boolean isShowAutoPunchOnBtn() {
        return showAutoPunchOnBtn;
    }

    public final boolean isShowAutoPunchVoiceBtn() {
        return showAutoPunchVoiceBtn;
    }

    public final boolean isShowPunchRemindVoiceBtn() {
        return showPunchRemindVoiceBtn;
    }

    public final boolean isShowRemindOffBtn() {
        return showRemindOffBtn;
    }

    public final boolean isShowRemindOnBtn() {
        return showRemindOnBtn;
    }

    /**
     * The setters store the given string unchanged with no format check, so whatever the caller
     * passes is kept.
     */
    public final void setAutoPunchOff(String autoPunchOff) {
        this.autoPunchOff = autoPunchOff;
    }

    public final void setAutoPunchOn(String autoPunchOn) {
        this.autoPunchOn = autoPunchOn;
    }

    public final void setAutoPunchVoice(String autoPunchVoice) {
        this.autoPunchVoice = autoPunchVoice;
    }


    public final void setPunchRemindVoice(String punchRemindVoice) {
        this.punchRemindVoice = punchRemindVoice;
    }

    public final void setRemindOff(String remindOff) {
        this.remindOff = remindOff;
    }

    public final void setRemindOn(String remindOn) {
        this.remindOn = remindOn;
    }
}
