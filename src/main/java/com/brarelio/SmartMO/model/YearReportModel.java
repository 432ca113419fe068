/*
 * Holds yearly usage figures: time strings, int counts, an average duration and a list of
 * MedalListModel entries; only the show flag has an accessor.
 */
package com.brarelio.SmartMO.model;

import java.io.Serializable;
import java.util.List;

public class YearReportModel implements Serializable {

    private boolean show;
    private String fistLoginTime;
    private String latestTime;
    private String earliestTime;
    private int applyCount;
    private int doneCount;
    private int avgDuration;
    private int ccCount;
    private int medalCount;
    private boolean isBoss;
    private List<MedalListModel> medalTypeList;

    public boolean isShow() {
        return show;
    }
}
