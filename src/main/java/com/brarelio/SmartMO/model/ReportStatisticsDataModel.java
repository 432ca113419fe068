/*
 * Holds report statistics for charts: a pie-chart summary with start, end and total value, a
 * line-chart series of time and value points, and the number of days the line covers.
 */
package com.brarelio.SmartMO.model;

import java.util.List;

public class ReportStatisticsDataModel {
    /** 饼状图 数据*/
    private ReportStatisticsDataCircleModel appCircle;

    /** 线状图 天数*/
    private String days;

    /** 线状图 数据*/
    private List<ReportStatisticsDataLineModel> line;

    public final ReportStatisticsDataCircleModel getAppCircle() {
        return this.appCircle;
    }

    public final String getDays() {
        return this.days;
    }

    /**
     * Returns the raw List, so the caller casts each element to ReportStatisticsDataLineModel.
     */
    public final List getLine() {
        return this.line;
    }

    /**
     * The name field has no getter, so only start, end and value can be read.
     */
    public class ReportStatisticsDataCircleModel {
        /** 末尾*/
        private String end;

        /** 模块名称*/
        private String name;

        /** 开头*/
        private String start;

        /** 总数量*/
        private String value;

        public final String getEnd() {
            return this.end;
        }

        public final String getStart() {
            return this.start;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * As in the pie model, name has no getter; each point yields only its time and value.
     */
    public class ReportStatisticsDataLineModel {
        /** 模块名称*/
        private String name;

        /** 时间*/
        private String time;

        /** 总数量*/
        private String value;

        public final String getTime() {
            return this.time;
        }

        public final String getValue() {
            return this.value;
        }
    }

}
