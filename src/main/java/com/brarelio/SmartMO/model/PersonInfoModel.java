/*
 * A person's profile: employee and user ids, names in several forms including the pinyin parts,
 * sex, phone numbers, email, dates, political status, company, department, post, avatar and a
 * birthday-today flag. Dates, phone numbers and political status are plain Strings with no format
 * check here. Setters cover only birth date, email, English name, phone number, political status
 * and the two pinyin parts.
 */
package com.brarelio.SmartMO.model;

import java.util.List;

public class PersonInfoModel {

    public final String getSex() {
        return sex;
    }

    public final String getPhonenumber() {
        return phonenumber;
    }

    public final String getBirthDate() {
        return birthDate;
    }

    public final String getHireDate() {
        return hireDate;
    }

    public final String getPostName() {
        return postName;
    }

    public final String getEmail() {
        return email;
    }

    public final String getEnglishName() {
        return englishName;
    }

    public final String getNickName() {
        return nickName;
    }

    private List<String> postNameList;
    private String employeeNo;
    private String email;
    private String englishName;
    private String nickName;
    private String sex;
    private String phonenumber;
    private String birthDate;
    private String hireDate;
    private String political;
    private String contactPhone;
    private String contactAddress;
    private String userID;
    private String organization;
    private String fixedPhone;
    private String companyName;
    private String deptName;
    private String postName;
    private String deptAndPostInfo;
    private String userName;
    private String avatar;
    private String givenNamePinyin;
    private String surnamePinyin;
    /**
     * Kept as received; nothing here computes it from birthDate.
     */
    private boolean birthdayToday;

    /**
     * Changing birthDate does not update birthdayToday.
     */
    public final void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setEnglishName(String englishName) {
        this.englishName = englishName;
    }


    public final void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    /**
     * Stores political status as a plain String; it has no separate code field, unlike
     * PersonInfoListModel, which keeps a politicalCode.
     */
    public final void setPolitical(String political) {
        this.political = political;
    }

    public final String getGivenNamePinyin() {
        return givenNamePinyin;
    }

    public final String getSurnamePinyin() {
        return surnamePinyin;
    }

    public final void setGivenNamePinyin(String givenNamePinyin) {
        this.givenNamePinyin = givenNamePinyin;
    }

    public final void setSurnamePinyin(String surnamePinyin) {
        this.surnamePinyin = surnamePinyin;
    }

    public final String getPolitical() {
        return political;
    }
}
