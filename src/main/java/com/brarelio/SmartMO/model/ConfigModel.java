/*
 * Bundles today's punch status, the available sounds, the annual footprint report and the punch
 * settings, each read-only here.
 */
package com.brarelio.SmartMO.model;

import java.util.List;

public class ConfigModel {
    private TodayStatusModel todayPunchStatus; //今日打卡状态
    private List<VoiceListModel> soundConfigList;
    private YearReportModel annualFootprintVO;  //年度脚印
    private AttendanceSettingConfigModel punchConfigDTO;

    public final YearReportModel getAnnualFootprintVO() {
        return annualFootprintVO;
    }

    public final AttendanceSettingConfigModel getPunchConfigDTO() {
        return punchConfigDTO;
    }

    public final List getSoundConfigList() {
        return soundConfigList;
    }

    public final TodayStatusModel getTodayPunchStatus() {
        return todayPunchStatus;
    }
}
