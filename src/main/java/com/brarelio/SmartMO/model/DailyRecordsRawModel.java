/*
 * Raw attendance data for one day: first and last punch times, planned start and end, a numeric
 * day status with its description, and flags for actual, expected, late, early, missing, corrected
 * and absent. It has no getters or setters.
 */
package com.brarelio.SmartMO.model;

import attendance.AttendanceRecordType;

public class DailyRecordsRawModel {

    private String centerTitle;
    private String firstOnTime;
    private String lastOffTime;
    private String date;
    private String startTime;
    private String endTime;
    private int dayStatus;
    private String dayStatusDesc;
    private boolean missing;           //缺卡
    private boolean actual;
    private AttendanceRecordType attendanceRecordType;
    private boolean expected;
    private boolean late;              //迟到
    private boolean early;             //早退
    private boolean corrected;         //是否补卡
    private boolean absent;
    private String onStatus;
    private String offStatus;
}
