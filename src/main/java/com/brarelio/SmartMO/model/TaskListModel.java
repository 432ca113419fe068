/*
 * Models a paged list of workflow tasks: the outer class holds paging fields and a list of
 * Records, and each Records row carries process and task identifiers, time strings, status
 * strings, a HandleDataVO with approval detail, and text slots for display. The other nested types
 * hang beneath these. HandleDataVO leads to NodeList, NoTakeNodeList, ProcessTemplates and
 * StartUser, Users leads to Dept and Roles, and Props leads to TimeLimit, Timeout, Handler,
 * Notify, Nobody, Refuse and SelfSelect. Every nested type is a non-static inner class, so each
 * instance is tied to an enclosing TaskListModel. The only setters in the file are on Records, for
 * leftTv1 to rightTv3 and listTime.
 */
package com.brarelio.SmartMO.model;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class TaskListModel {

    /**
     * The paging fields pages, total, size and current are ints while maxLimit is a String. None
     * of these, nor countId, orders or the two flags, has an accessor, so the class itself never
     * reads or writes them.
     */
    private boolean optimizeCountSql;
    private boolean searchCount;
    private String countId;
    private String maxLimit;
    private int pages;
    /**
     * Declared as List<Records>, but getRecords exposes it as a raw List.
     */
    private List<Records> records;
    private int total;
    private int size;
    private int current;
    private List<String> orders;


    /**
     * Returns the stored reference, so changes made through it alter this model, and it is null if
     * the field was never filled. Because the return type is raw, each element comes back as
     * Object and must be cast to Records.
     */
    public List getRecords() {
        return records;
    }

    /**
     * One task row. As a non-static inner class, a Records can only be built against an existing
     * TaskListModel (outer.new Records()) and keeps a hidden reference to it.
     */
    public class Records {

        private StartUser startUser;
        private String startTime;
        private String endTime;
        private String processInstanceId;
        private String processDefinitionName;
        private String businessStatus;
        private String taskId;
        private String taskName;
        private String iconUrl;
        private String taskCreatedTime;
        private String currentActivityName;
        private String duration;
        private String delegationState;
        /**
         * Approval detail for this row, returned as stored by getHandleDataVO; like every unset
         * object field it reads as null.
         */
        private HandleDataVO handleDataVO;
        private String showTime;
        private String approvalStatus;
        private boolean fillInData;
        /**
         * leftTv1 through rightTv3 and listTime are the only Records fields with setters, so they
         * are the part of a row that code holding it can rewrite. Each getter returns what its
         * setter last stored, or null before any call.
         */
        private String leftTv1;
        private String leftTv2;
        private String leftTv3;
        private String rightTv1;

        /**
         * This setter sits above the field it writes; Java resolves field names across the whole
         * class body, so this order compiles and moving either one changes nothing.
         */
        public void setRightTv2(String rightTv2) {
            this.rightTv2 = rightTv2;
        }

        public void setRightTv3(String rightTv3) {
            this.rightTv3 = rightTv3;
        }

        private String rightTv2;
        private String rightTv3;
        private String formConfig;
        private String listTime;
        private String ccTime;
        private String nodeId;
        /**
         * LinkedHashMap keeps keys in insertion order, so iterating the map from getFormDetails
         * yields entries in the order they were put, unlike the HashMap behind
         * HandleDataVO.formData.
         */
        private LinkedHashMap<String, Object> formDetails;
        private String formItems;
        private boolean urgent;
        private Users users;

        public String getBusinessStatus() {
            return businessStatus;
        }

        public String getCcTime() {
            return ccTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getFormConfig() {
            return formConfig;
        }

        /**
         * Hands back the live map, so edits by the caller show up in this record.
         */
        public LinkedHashMap<String, Object> getFormDetails() {
            return formDetails;
        }

        public HandleDataVO getHandleDataVO() {
            return handleDataVO;
        }

        public boolean isFillInData() {
            return fillInData;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getLeftTv1() {
            return leftTv1;
        }

        public String getLeftTv2() {
            return leftTv2;
        }

        public String getLeftTv3() {
            return leftTv3;
        }

        public void setLeftTv1(String leftTv1) {
            this.leftTv1 = leftTv1;
        }

        public String getListTime() {
            return listTime;
        }

        public void setLeftTv2(String leftTv2) {
            this.leftTv2 = leftTv2;
        }

        public void setLeftTv3(String leftTv3) {
            this.leftTv3 = leftTv3;
        }

        public void setListTime(String listTime) {
            this.listTime = listTime;
        }

        public void setRightTv1(String rightTv1) {
            this.rightTv1 = rightTv1;
        }


        public String getProcessDefinitionName() {
            return processDefinitionName;
        }

        public String getProcessInstanceId() {
            return processInstanceId;
        }

        public String getRightTv1() {
            return rightTv1;
        }

        public String getRightTv2() {
            return rightTv2;
        }

        public String getRightTv3() {
            return rightTv3;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTaskCreatedTime() {
            return taskCreatedTime;
        }

        public String getTaskId() {
            return taskId;
        }

        /**
         * Returns this row's single Users object; the same type fills NodeList.users, where a node
         * holds a list of them.
         */
        public Users getUsers() {
            return users;
        }

    }

    /**
     * Approval detail attached to a row. It keeps its own copies of processInstanceId,
     * processDefinitionName, businessStatus, startTime, endTime and taskId, and nothing ties these
     * to the matching Records fields. Only currentNode has a getter.
     */
    public class HandleDataVO {

        private String processInstanceId;
        private String processDefinitionName;
        private String currentActivityName;
        private String businessStatus;
        private String approvalNumber;
        private String startTime;
        private String endTime;
        private String processDuration;
        private StartUser startUser;
        private int startUserId;
        private boolean signFlag;
        private String taskId;
        private boolean canOperate;
        private CurrentNodeModel currentNode;
        /**
         * These three lists hold plain strings, while noTakeNodeList below carries structured
         * NoTakeNodeList entries.
         */
        private List<String> endList;
        private List<String> runningList;
        private List<String> noTakeList;
        private ProcessTemplates processTemplates;
        private List<NodeList> nodeList;
        /**
         * HashMap gives no iteration order, so form entries read from here may come out in any
         * order.
         */
        private HashMap<String, Object> formData;
        private String ccList;

        private List<NoTakeNodeList> noTakeNodeList;

        public CurrentNodeModel getCurrentNode() {
            return currentNode;
        }


    }

    /**
     * One node of the process; users holds full Users objects rather than ids.
     */
    public class NodeList {

        private boolean edit;
        private String name;
        private String title;
        private String desc;
        private String icon;
        private String id;
        private String mode;
        private boolean multiple;
        private List<Users> users;


    }

    /**
     * Assignees are held in several shapes: assigneeDetails as AssigneeDetails objects, assignees
     * as a list of strings, and assigneesAvatar and assigneesId as single strings. Nothing in the
     * class keeps them in step.
     */
    public class NoTakeNodeList {
        private String activityId;
        private String activityName;
        private List<AssigneeDetails> assigneeDetails;
        private List<String> assignees;
        private String assigneesAvatar;
        private String assigneesId;
        private String taskType;
    }

    public class AssigneeDetails {
        private String avatar;
        private String id;
        private String name;
    }

    /**
     * Every Root field is a String or a list of strings, including children and the names ending
     * in VOList, so any nested structure in them stays as text.
     */
    public class Root {
        private String actionInfo;
        private String actionType;
        private String activityId;
        private String assigneeAvatar;
        private String assigneeDetails;
        private String assigneeID;
        private String assigneeName;
        private List<String> attachmentVOList;
        private String children;
        private String comment;
        private String commentVOList;
        private String createTime;
        private String decision;
        private String defaultSignBase64;
        private String defaultSignUrl;
        private String delegateToName;
        private String deleteReason;
        private String endTime;
        private String fileAttachmentVOList;
        private String firstComment;
        private String imageAttachmentVOList;
        private String isInProgress;
        private String name;
        private String nodeName;
        private String nodeState;
        private String nodeStateIconUrl;
        private String nodeType;
        private String optionVOList;
        private String processStatus;
        private String signImage;
        private String taskId;
    }

    public class Incoming {
    }

    /**
     * Node settings. Inside Props, the names Leader and FormPerms resolve to the classes declared
     * within Props, which shadow TaskListModel's own Leader and FormPerms. So leader is the
     * member-less Props.Leader, and formPerms holds Props.FormPerms. The other field types, such
     * as Nobody and TimeLimit, resolve to the outer classes.
     */
    public class Props {
        private String assignedType;
        /**
         * Elements are typed Object, so readers must check each element's runtime type before
         * casting.
         */
        private List<Object> assignedUser;
        private String dateTime;
        private String email;
        private String expression;
        private List<FormPerms> formPerms;
        private String formUser;
        private String groups;
        private String groupsType;
        private String http;
        private Leader leader;
        private LeaderTop leaderTop;
        private String mode;
        private Nobody nobody;
        private Refuse refuse;
        private List<String> role;
        private SelfSelect selfSelect;
        private String shouldAdd;
        private boolean sign;
        private String subprocessId;
        private String time;
        private TimeLimit timeLimit;
        private String type;
        private String unit;

        public class Leader {
        }

        public class FormPerms {
            private String id;
            private String perm;
            private boolean required;
            private String title;
        }
    }

    public class FormPerms {
        private String id;
        private String perm;
        private boolean required;
        private String title;
    }

    /**
     * User account record nested in rows and nodes, with a Dept and a list of Roles; only
     * getAvatar and getNickName are exposed.
     */
    public class Users {

        private String userName;
        private String nickName;
        private String email;
        private String phonenumber;
        private String sex;
        private String avatar;
        private String password;
        private String status;
        private String delFlag;
        private String loginIp;
        private String loginDate;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private int userId;
        private int deptId;
        private int sortOrder;
        private String deptName;
        private String userIds;
        private String roleId;
        private boolean admin;
        private String organization;
        private String englishName;
        private String useEnglishName;
        private Dept dept;
        private String companyName;
        private String employeeNo;
        private String idCard;
        private String givenNamePinyin;
        private String surnamePinyin;
        private String birthDate;
        private String hireDate;
        private String postNameList;
        private String political;
        private boolean excludeAdmin;
        private List<Roles> roles;
        private String roleIds;

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }
    }

    /**
     * children and users are lists of strings, not Dept or Users objects, so no tree of
     * departments is built here.
     */
    public class Dept {

        private int deptId;
        private int parentId;
        private String ancestors;
        private String deptName;
        private int orderNum;
        private String leader;
        private String phone;
        private String email;
        private String status;
        private String delFlag;
        private String parentName;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String isOrganization;
        private String fixedPhone;
        private String contactAddress;
        private String remark;
        private List<String> users;
        private List<String> children;
    }

    /**
     * Nearly every field is a String, including nodeList, formItems, settings and process, so any
     * structure they carry stays as text; groupId is a long and isStop a boolean.
     */
    public class ProcessTemplates {

        private String templateId;
        private String appProcess;
        private String newProcess;
        private String settings;
        private String formName;
        private String remark;
        private String notify;
        private String background;
        private String icon;
        private String logo;
        private String whoEdit;
        private String whoExport;
        private String whoCommit;
        private String nodeList;
        private boolean isStop;
        private String process;
        private String updated;
        private String created;
        private String processUser;
        private String formItems;
        private String remainingAnnualLeave;
        private String templateName;
        private String formId;
        private String processDefinitionId;
        private long groupId;
    }

    public class Roles {

        private int roleId;
        private String roleName;
        private String roleKey;
        private int roleSort;
        private String dataScope;
        private boolean deptCheckStrictly;
        private boolean menuCheckStrictly;
        private String status;
        private String delFlag;
        private boolean flag;
        private String menuIds;
        private String deptIds;
        private String permissions;
        private boolean admin;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
    }

    /**
     * A TimeLimit pairs a Timeout, which is an int value with a unit string, with a Handler whose
     * Notify holds an int hour and a once flag; the file applies no rule to these numbers.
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

    public class Notify {

        private int hour;
        private boolean once;
    }

    public class Nobody {

        private String handler;
        private List<String> assignedUser;
    }

    /**
     * This Leader carries a level and is a separate class from the member-less Props.Leader.
     */
    public class Leader {

        private int level;
    }

    public class LeaderTop {

        private String endCondition;
        private int endLevel;
    }

    public class Refuse {

        private String target;
        private String type;
    }

    public class SelfSelect {

        private boolean multiple;
    }

    /**
     * Shared by Records.startUser and HandleDataVO.startUser; id here is a String, while
     * HandleDataVO also keeps a separate int startUserId.
     */
    public class StartUser {
        private String avatar;
        private String id;
        private String name;
        private String nickName;
        private String selected;
        private String sex;
        private String type;
    }
}
