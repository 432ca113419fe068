/*
 * Describes a form template with its approval flow: identity and display data, flow definitions
 * held as plain strings (process, appProcess, newProcess, settings), the form items as one string,
 * a per-key map of user entries, a node list and a position level. Nested classes describe the
 * parts of a flow node, such as empty-assignee handling, self-selection, leader levels, time
 * limits, rejection and assigned users, and NodeLisModel uses them as field types. Only a few
 * values have getters.
 */
package com.brarelio.SmartMO.model;

import java.util.HashMap;
import java.util.List;

public class InputDetailModel {

    private String formId;
    private String formName;
    private String icon;
    private String background;
    private String remark;
    private String notify;
    private String templateId;
    private String templateName;
    private long groupId;
    private String process;
    private String appProcess;
    private String newProcess;
    /**
     * Held as one String rather than a list of FormItemsModel, so any structure has to be parsed
     * out of it by the reader.
     */
    private String formItems;

    private String processDefinitionId;

    private String remainingAnnualLeave;


    /**
     * Maps each String key to a list of entries, where each entry is a String-to-String map.
     */
    private HashMap<String, List<HashMap<String,String>>> processUser;
    public final String getProcessDefinitionId() {
        return processDefinitionId;
    }

    public final String getProcess() {
        return process;
    }

    public final String getTemplateId() {
        return templateId;
    }

    public final String getAppProcess() {
        return appProcess;
    }

    public final String getFormName() {
        return formName;
    }


    public final String getFormItems() {
        return formItems;
    }

    /**
     * Nothing in this class assigns positionLevel, so the result is null unless the field was
     * filled some other way.
     */
    public final PositionLevel getPositionLevel() {
        return positionLevel;
    }

    private PositionLevel positionLevel;

    // 该表单的流程
    private String settings;

    private List<NodeLisModel> nodeList;
    private String created;
    private String updated;
    private boolean isStop; // 是否停用
    private String logo;
    private String whoCommit;
    private String whoEdit;
    private String whoExport;




    /**
     * The nested classes are inner (non-static), so creating one directly needs an enclosing
     * InputDetailModel instance.
     */
    public class Nobody {
        private String handler;
        private List<String> assignedUser;
    }

    public class SelfSelect {
        private boolean multiple;
    }

    public class Leader {
        private int level;
    }

    public class LeaderTop {
        private int endLevel;
        private String endCondition;
    }

    /**
     * Groups a Timeout (a numeric value plus a unit string) with a Handler (a type plus a Notify).
     */
    public class TimeLimit {
        private Timeout timeout;
        private Handler handler;

    }

    public class Timeout {
        private int value;
        private String unit;

    }

    public class Handler {
        private String type;
        private Notify notify;
    }

    public class Refuse {
        private String target;
        private String type;
    }

    public class Notify {
        private boolean once;
        private int hour;

    }

    public class AssignedUsers {
        private int id;
        private String name;
        private String avatar;
        private boolean sex;
        private boolean selected;
        private String type;
    }

    /**
     * The only nested type with a getter; it is reached through getPositionLevel.
     */
    public class PositionLevel {
        private String levelName;

        public final String getLevelName() {
            return levelName;
        }
    }
}
