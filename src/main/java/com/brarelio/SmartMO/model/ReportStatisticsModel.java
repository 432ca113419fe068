/*
 * Identifies one report statistics type by its id and display name, both read-only strings.
 */
package com.brarelio.SmartMO.model;

public class ReportStatisticsModel {
    /** 类型唯一ID*/
    private String typeId;

    /** 类型名称*/
    private String typeName;

    public final String getTypeId() {
        return this.typeId;
    }

    public final String getTypeName() {
        return this.typeName;
    }
}
