/*
 * One row of a weather list: two text fields str1 and str2, an image string, a temperature string,
 * and select and top flags. Every field except none has a plain getter and setter, so all of it
 * can be read and rewritten.
 */
package com.brarelio.SmartMO.model;

public class WeatherListModel {
    private String str1;
    private String img;
    /**
     * The temperature is kept as text, so no unit conversion or number formatting happens here.
     */
    private String temp;
    private String str2;
    private boolean select;
    private boolean top;

    public String getImg() {
        return img;
    }

    public String getStr1() {
        return str1;
    }

    public String getStr2() {
        return str2;
    }

    public String getTemp() {
        return temp;
    }

    public boolean isSelect() {
        return select;
    }

    public boolean isTop() {
        return top;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}
