/*
 * Describes an available report template by id, name and description; the class has only getters,
 * so it never changes these values itself.
 */
package com.brarelio.SmartMO.model;

public class ReportTemplateModel {
    /** 模板描述*/
    private String templateDesc;

    /** 模板唯一ID*/
    private String templateId;

    /** 模板名称*/
    private String templateName;

    public final String getTemplateDesc() {
        return this.templateDesc;
    }

    public final String getTemplateId() {
        return this.templateId;
    }

    public final String getTemplateName() {
        return this.templateName;
    }
}
