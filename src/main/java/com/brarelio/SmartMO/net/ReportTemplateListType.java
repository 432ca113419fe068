/*
 * Captures List<ReportTemplateModel> as a runtime Type so work report templates parse into models.
 */
package com.brarelio.SmartMO.net;

import com.brarelio.SmartMO.model.ReportTemplateModel;

import java.util.List;

class ReportTemplateListType extends com.google.gson.reflect.TypeToken<List<ReportTemplateModel>> {
    public ReportTemplateListType() {}
}
