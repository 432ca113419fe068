/*
 * One punch record: clock time, status, record date and planned on and off times, all as strings;
 * only clockTime is readable.
 */
package com.brarelio.SmartMO.model;

public class PunchCardRecordModel {

    private String clockTime;
    private String status;
    private String recordDate;
    private String plannedOffTime;
    private String plannedOnTime;

    public final String getClockTime() {
        return clockTime;
    }
}
