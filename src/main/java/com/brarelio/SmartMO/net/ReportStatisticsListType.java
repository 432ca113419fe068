/*
 * Captures List<ReportStatisticsModel> as a runtime Type; getWorkReportTypes parses with it.
 */
package com.brarelio.SmartMO.net;

import com.brarelio.SmartMO.model.ReportStatisticsModel;

import java.util.List;

class ReportStatisticsListType extends com.google.gson.reflect.TypeToken<List<ReportStatisticsModel>> {
    public ReportStatisticsListType() {}
}
