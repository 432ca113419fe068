/*
 * Turns chart axis values into time labels taken from a list of statistics line models.
 */
package app.account;

import app.chart.AxisLabelFormatter;

import com.brarelio.SmartMO.model.ReportStatisticsDataModel;

import java.util.List;

public final class StatisticsAxisFormatter extends AxisLabelFormatter {
    public final List<ReportStatisticsDataModel.ReportStatisticsDataLineModel> labels;

    public StatisticsAxisFormatter(List<ReportStatisticsDataModel.ReportStatisticsDataLineModel> list) {
        this.labels = list;
    }

    @Override
    public final String getFormattedValue(float f) {
        int index = (int) f;
        List<ReportStatisticsDataModel.ReportStatisticsDataLineModel> list = labels;
        // A list with one entry shows its time only at axis value 1, not 0; every other value gets
        // an empty label.
        if (list.size() == 1) {
            return index == 1 ? list.get(0).getTime() : "";
        }
        // The cast truncates toward zero, so 2.7 reads entry 2; indexes outside the list give an
        // empty label.
        return (index < 0 || index >= list.size()) ? "" : list.get(index).getTime();
    }
}
