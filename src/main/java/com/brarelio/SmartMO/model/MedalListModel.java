/*
 * Describes one medal: name, description, icon, level, grant rule and related fields, and, when
 * returned with a person's data, that person's nick name and sex. Only key, nickName and sex can
 * be changed after the object is built; other values are read through getters or have no accessor.
 */
package com.brarelio.SmartMO.model;

import java.io.Serializable;

/**
 * Serializable, so a medal entry can be passed whole where serialization is required.
 */
public class MedalListModel implements Serializable {

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    public final String getNickName() {
        return nickName;
    }

    public final String getSex() {
        return sex;
    }

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public final void setSex(String sex) {
        this.sex = sex;
    }

    private String name;

    private String remark;

    private int level;

    /**
     * createdAt is separate from createTime, and only createdAt has a getter.
     */
    public final String getCreatedAt() {
        return createdAt;
    }

    private String description;

    private int id;

    private String iconUrl;

    private String grantRule;

    private String deptName;

    private int autoGrant;

    private String key;

    public final String getKey() {
        return key;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    // 获取人员信息才有的
    private String nickName;

    private String sex;

    private String createdAt;
    private String createBy;
    private String createTime;

    private String updateBy;
}
