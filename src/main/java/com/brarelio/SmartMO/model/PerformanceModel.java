/*
 * One row of a performance task list: task id and weight name, evaluator view id, the assessed
 * person's name and avatar, department, publisher, and start and end dates as strings. The
 * weightName, assessedUserId and completed values have no getters. The class is Serializable, so a
 * row can be passed whole where serialization is required.
 */
package com.brarelio.SmartMO.model;

import java.io.Serializable;

public class PerformanceModel implements Serializable {

    public final String getDeptName() {
        return deptName;
    }

    public final String getTaskWeightName() {
        return taskWeightName;
    }

    public final String getEndDate() {
        return endDate;
    }

    public final String getStartDate() {
        return startDate;
    }

    public final String getAssessedUserName() {
        return assessedUserName;
    }

    /**
     * An int, so a missing value reads as 0 rather than null.
     */
    public final int getEvaluatorViewId() {
        return evaluatorViewId;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final String getPublishName() {
        return publishName;
    }

    public final int getTaskId() {
        return taskId;
    }

    private int taskId;
    private String taskWeightName;
    private String weightName;
    private int evaluatorViewId;
    private int assessedUserId;
    private String assessedUserName;
    private String deptName;
    private String publishName;
    private String startDate;
    private String endDate;
    private boolean completed;
    private String avatar;
}
