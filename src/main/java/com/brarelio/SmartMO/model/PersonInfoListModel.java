/*
 * One labelled row of personal info: a title, content, an edit flag, a pinyin flag and a hint, all
 * set by the constructor. markBirth and markPolitical flag the row as the birthday row or the
 * political-status row; these marks can only be switched on. Rows can also carry given-name and
 * surname pinyin strings.
 */
package com.brarelio.SmartMO.model;

public class PersonInfoListModel {

    public final String getContent() {
        return content;
    }

    public final boolean isBirth() {
        return isBirth;
    }

    private String title;
    private String content;
    private boolean edit;
    private boolean pingyin;
    private String hint;

    public final String getHint() {
        return hint;
    }

    // 针对于生日
    private boolean isBirth;

    // 是否是政治面貌
    private boolean political;
    // 编码
    private String politicalCode;

    public final String getTitle() {
        return title;
    }

    public final boolean isPingyin() {
        return pingyin;
    }

    public final boolean isPolitical() {
        return political;
    }


    private String givenNamePinyin;
    private String surnamePinyin;

    public final String getGivenNamePinyin() {
        return givenNamePinyin;
    }

    public final String getSurnamePinyin() {
        return surnamePinyin;
    }

    public final void setSurnamePinyin(String surnamePinyin) {
        this.surnamePinyin = surnamePinyin;
    }

    public final boolean isEdit() {
        return edit;
    }



    /**
     * Content is the only one of the constructor values that can change later.
     */
    public final void setContent(String content) {
        this.content = content;
    }

    public final void setGivenNamePinyin(String givenNamePinyin) {
        this.givenNamePinyin = givenNamePinyin;
    }

    /**
     * Sets political to true; no method clears it again.
     */
    public final void markPolitical() {
        political = true;
    }

    /**
     * Sets the five base values; isBirth and political start false, and the pinyin strings start
     * null.
     */
    public PersonInfoListModel(String title, String content, boolean edit, boolean pingyin, String hint) {
        this.title = title;
        this.content = content;
        this.edit = edit;
        this.pingyin = pingyin;
        this.hint = hint;
    }

    public final void markBirth(){
        isBirth = true;
    }
}
