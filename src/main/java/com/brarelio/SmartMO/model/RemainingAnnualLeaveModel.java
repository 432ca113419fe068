/*
 * Carries a user's annual leave record for one year, with department, creator and update fields,
 * but only the remaining leave value can be read.
 */
package com.brarelio.SmartMO.model;

public class RemainingAnnualLeaveModel {
    /** 剩余年假*/
    private String remainingAnnualLeave;

    /** 创建人*/
    private String createBy;

    /** 创建时间*/
    private String createTime;

    /** 部门ID*/
    private String deptId;

    /** 部门名称*/
    private String deptName;

    /** 主键ID*/
    private String id;

    /** 昵称*/
    private String nickName;

    /** 备注*/
    private String remark;

    /** 总年假*/
    private String totalAnnualLeave;

    /** 更新人*/
    private String updateBy;

    /** 更新时间*/
    private String updateTime;

    /** 用户ID*/
    private String userId;

    /** 年份*/
    private String year;

    /**
     * Returns the remaining leave as the stored string; nothing here computes it from
     * totalAnnualLeave.
     */
    public final String getRemainingAnnualLeave() {
        return this.remainingAnnualLeave;
    }
}
