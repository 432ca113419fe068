/*
 * Pairs a title with a total amount, keeping the amount as a String so no parsing or rounding
 * happens here.
 */
package com.brarelio.SmartMO.model;

public class TotalMoneyModel {
    private String totalMoney;
    private String title;
    public String getTitle() {
        return title;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }
}
