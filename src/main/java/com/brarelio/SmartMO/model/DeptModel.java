/*
 * A department together with its template; only the template id and name have getters.
 */
package com.brarelio.SmartMO.model;

public class DeptModel {
    private String deptId;
    private String deptName;
    private String templateId;
    private String templateName;
    private String templateDesc;

    public final String getTemplateId() {
        return templateId;
    }

    public final String getTemplateName() {
        return templateName;
    }
}
