/*
 * Holds attendance state for a group and shift: earliest and latest times for punching on and off
 * as strings, punch status strings, flags for whether each punch happened, and a list of allowed
 * Locations with coordinates and a radius. Apart from the setters for showOnEarliestTime and
 * showOffEarliestTime, the class only reads out its fields, so those two display strings are the
 * only state that code holding it can change.
 */
package com.brarelio.SmartMO.model;

import java.io.Serializable;
import java.util.List;

public class TodayStatusModel implements Serializable {

    private String groupId;
    private String groupName;
    private String startTime;
    private String endTime;
    private int shiftId;
    private String shiftName;
    private String onPunchStatus;
    private String offPunchStatus;
    /**
     * ispunch is a String kept apart from the boolean hasPunchedOn and hasPunchedOff, and nothing
     * in the class keeps them consistent.
     */
    private String ispunch;
    private List<Locations> locations;
    private String onEarliestTime;
    private String onLatestTime;
    private String offEarliestTime;
    private String offLatestTime;
    private boolean hasPunchedOn;
    private boolean hasPunchedOff;
    private String showOnEarliestTime;
    private String showOffEarliestTime;
    private boolean expected;
    private String autoPunchOn;
    private String autoPunchOff;

    public String getEndTime() {
        return endTime;
    }

    public String getGroupId() {
        return groupId;
    }


    public String getIspunch() {
        return ispunch;
    }

    /**
     * Returns the raw stored list, so elements arrive as Object and must be cast to Locations, and
     * a null field comes back as null.
     */
    public List getLocations() {
        return locations;
    }

    public String getOffEarliestTime() {
        return offEarliestTime;
    }

    public String getOffLatestTime() {
        return offLatestTime;
    }

    public String getOffPunchStatus() {
        return offPunchStatus;
    }

    public String getOnEarliestTime() {
        return onEarliestTime;
    }

    public String getOnLatestTime() {
        return onLatestTime;
    }

    public String getOnPunchStatus() {
        return onPunchStatus;
    }

    public String getShowOffEarliestTime() {
        return showOffEarliestTime;
    }

    public String getShowOnEarliestTime() {
        return showOnEarliestTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isExpected() {
        return expected;
    }

    public boolean isHasPunchedOff() {
        return hasPunchedOff;
    }

    public boolean isHasPunchedOn() {
        return hasPunchedOn;
    }

    public void setShowOffEarliestTime(String showOffEarliestTime) {
        this.showOffEarliestTime = showOffEarliestTime;
    }

    public void setShowOnEarliestTime(String showOnEarliestTime) {
        this.showOnEarliestTime = showOnEarliestTime;
    }

    /**
     * As a non-static inner class, a Locations holds a hidden reference to its TodayStatusModel,
     * so serializing one also serializes that outer object. This only works while the outer class
     * stays Serializable.
     */
    public class Locations implements Serializable {
        private int locationId;
        private int groupId;
        private String locationName;
        private String remark;
        private double longitude;
        private double latitude;
        /**
         * A radius as an int count of meters, alongside double latitude and longitude; the class
         * performs no distance check itself.
         */
        private int rangeMeters;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String delFlag;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getLocationName() {
            return locationName;
        }

        public int getRangeMeters() {
            return rangeMeters;
        }
    }
}
