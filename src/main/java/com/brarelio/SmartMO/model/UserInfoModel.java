/*
 * Carries a user's profile: name, phone numbers, email, employee number, department and post,
 * company, address and an int flag for hiding personal details. It has getters for a subset of
 * fields and no setters, so the class itself never assigns anything. Unset fields read as null, 0
 * or false.
 */
package com.brarelio.SmartMO.model;

import java.io.Serializable;

public class UserInfoModel implements Serializable {

    private String userID;
    private String nickName;
    private String phonenumber;
    private String sex;
    private String avatar;
    private String contactPhone;
    private String employeeNo;
    private String email;
    private String deptName;
    private String postName;
    /**
     * Only the single postName has a getter; this array is never read or written by the class.
     */
    private String[] postNameList;
    private String companyName;
    private String deptAndPostInfo;
    /**
     * An int, not a boolean, so callers must compare it with a number; the class gives no value a
     * meaning.
     */
    private int hidePersonalInfo;
    private String contactAddress;
    private String fixedPhone;
    private boolean birthdayToday;

    public String getAvatar() {
        return avatar;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getEmail() {
        return email;
    }

    public String getEmployeeNo() {
        return employeeNo;
    }

    public int getHidePersonalInfo() {
        return hidePersonalInfo;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getPostName() {
        return postName;
    }

    public String getSex() {
        return sex;
    }

    public String getUserID() {
        return userID;
    }
}
