/*
 * Describes a report input template by its id, its name and the list of form items to fill, each
 * read through a final getter.
 */
package com.brarelio.SmartMO.model;

import java.util.List;

public class ReportInputDetailModel {
    /** 表格元素*/
    private List<FormItemsModel> formItems;

    /** 模板ID*/
    private String templateId;

    /** 模板名称*/
    private String templateName;

    public final List getFormItems() {
        return this.formItems;
    }

    public final String getTemplateId() {
        return this.templateId;
    }

    public final String getTemplateName() {
        return this.templateName;
    }
}
