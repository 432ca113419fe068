package com.brarelio.SmartMO.model;

import com.google.gson.annotations.SerializedName;

/****
 *  字典样式格式
 * */

public class DictModel {

    private int dictCode;       //字典码
    private String dictType;    //字典类型
    private String dictLabel;   //字典标签
    private String dictValue;   //字典值
    private int dictSort;       //字典顺序
    /**
     * "default" is a Java keyword, so this field takes the JSON key "default" under another name.
     */
    @SerializedName(value = "default")
    private boolean aDefualt;   // 是否默认（ Y是 N否 ）
    private String listClass;    //列表class
    private String status; // 状态（0正常 1停用）
    private String isDefault; //是否默认（Y是N否

    public final String getDictLabel() {
        return dictLabel;
    }

    public final String getDictValue() {
        return dictValue;
    }
}
