/*
 * A saved common expression with an id, its content, an operation flag and audit fields. Being
 * Serializable, it can be passed whole inside an Intent or Bundle.
 */
package com.brarelio.SmartMO.model;

import java.io.Serializable;

public class CommonExpressionsModel implements Serializable {
    private int id;
    private String operateFlag;
    private int userId;
    private String content;  //内容
    private String createBy;
    private String createTime;
    private String delFlag;
    private String remark;
    private String updateBy;
    private String updateTime;

    public final String getContent() {
        return content;
    }

    public final int getId() {
        return id;
    }

    public final String getOperateFlag() {
        return operateFlag;
    }
}
