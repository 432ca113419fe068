/*
 * Captures a list of the nested ReportDetailModelContent type as a Gson Type for report history.
 */
package com.brarelio.SmartMO.net;

import com.brarelio.SmartMO.model.ReportDetailModel;

import java.util.List;

class ReportDetailListType extends com.google.gson.reflect.TypeToken<List<ReportDetailModel.ReportDetailModelContent>> {
    public ReportDetailListType() {}
}
