/*
 * Describes one approval task in detail: its process instance, approval number and status, the
 * user who started it and its current node. It also holds form data in ordered, original and
 * table-list maps, and the step history as a list of lists. Nested non-static classes mirror parts
 * of this data: the process template, the starting user with department and roles, each history
 * step with its assignees and attachments, and edit permissions. Most fields have no accessor, so
 * only a subset can be read. isEditField alone is writable, so a caller can record whether the
 * task is editable.
 */
package com.brarelio.SmartMO.model;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class TaskDetailModel {
    private String approvalNumber;
    private String businessStatus;
    private boolean canOperate;
    private CurrentNodeModel currentNode;
    /**
     * Nested list: each outer element is itself a list of DetailVOArrayList entries, so a reader
     * indexes twice to reach one step.
     */
    private List<List<DetailVOArrayList>> detailVOArrayList;
    private List<String> editFields;
    /**
     * Declared as LinkedHashMap, so iteration follows insertion order; originalFormData and
     * originalTableListFormData are plain HashMaps with no order guarantee.
     */
    private LinkedHashMap formData;
    private HashMap originalFormData;
    private HashMap originalTableListFormData;
    private String processDefinitionName;
    private ProcessTemplates processTemplates;
    private String startTime;
    private StartUser startUser;
    private String taskId;
    private String currentActivityName;
    private String signFlag;
    private String ccList;
    /**
     * noTakeList, runningList and endList are plain string lists with no accessors in this class.
     */
    private List<String> noTakeList;
    private List<String> runningList;
    private List<String> endList;
    private String processInstanceId;
    private String processDuration;
    private List<NodeLisModel> nodeList;
    private String templateId;
    private String formItems;
    private String detailVOList;
    private String endTime;

    /** 根据 editFields 判断此任务放状态*/
    private boolean isEditField;

    public final String getApprovalNumber() {
        return this.approvalNumber;
    }

    public final String getBusinessStatus() {
        return this.businessStatus;
    }

    public final CurrentNodeModel getCurrentNode() {
        return this.currentNode;
    }

    /**
     * Returns the raw List, so each element is an untyped List whose items must be cast to
     * DetailVOArrayList.
     */
    public final List getDetailVOArrayList() {
        return this.detailVOArrayList;
    }

    /**
     * Raw List whose elements are the String field names; this class never compares them itself.
     */
    public final List getEditFields() {
        return this.editFields;
    }

    public final LinkedHashMap getFormData() {
        return this.formData;
    }

    public final HashMap getOriginalFormData() {
        return this.originalFormData;
    }

    public final HashMap getOriginalTableListFormData() {
        return this.originalTableListFormData;
    }

    public final String getProcessDefinitionName() {
        return this.processDefinitionName;
    }

    public final ProcessTemplates getProcessTemplates() {
        return this.processTemplates;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final StartUser getStartUser() {
        return this.startUser;
    }

    public final String getTemplateId() {
        return this.templateId;
    }

    /**
     * Reports the flag last stored through setIsEditField; the class does not derive it from
     * editFields.
     */
    public final boolean getIsEditField() {
        return this.isEditField;
    }

    /**
     * The only setter in TaskDetailModel and its nested classes; a boolean field defaults to
     * false, so the flag reads false unless assigned.
     */
    public final void setIsEditField(boolean isEditField) {
        this.isEditField = isEditField;
    }

    /**
     * Only formItems is readable; the other template fields, including nodeList and process, have
     * no getter here.
     */
    public class ProcessTemplates {
        private String appProcess;
        private String background;
        private String created;
        private String icon;
        private String formId;
        private String formItems;
        private String formName;
        private long groupId;
        private String logo;
        private String newProcess;
        private String nodeList;
        private String notify;
        private String process;
        private String processDefinitionId;
        private String processUser;
        private String remainingAnnualLeave;
        private String remark;
        private String settings;
        private String templateId;
        private String templateName;
        private String updated;
        private String whoCommit;
        private String whoEdit;
        private String whoExport;
        private boolean isStop;

        public final String getFormItems() {
            return this.formItems;
        }
    }

    /**
     * Only avatar, nickName and userId can be read; userId is an int, so it is 0 rather than null
     * when never assigned.
     */
    public class StartUser {
        /** 是否为admin*/
        private boolean admin;
        private String avatar;
        private String birthDate;
        private String companyName;
        private String createBy;
        private String createTime;
        private String delFlag;
        private int deptId;
        private Dept dept;
        private String deptName;
        private String email;
        private String employeeNo;
        private String englishName;
        private boolean excludeAdmin;
        private String givenNamePinyin;
        private String hireDate;
        private String idCard;
        private String loginDate;
        private String loginIp;
        private String nickName;
        private String organization;
        private List<String> postNameList;
        private String remark;
        private String roleId;
        private List<Roles> roles;
        private int sortOrder;
        private String status;
        private String surnamePinyin;
        private String updateBy;
        private String updateTime;
        private int userId;
        private String userIds;
        private String userName;
        private String password;
        private String phonenumber;
        private String political;
        private String roleIds;
        private String sex;
        private String useEnglishName;

        public final String getAvatar() {
            return this.avatar;
        }

        public final String getNickName() {
            return this.nickName;
        }

        public final int getUserId() {
            return this.userId;
        }
    }

    /**
     * Has no accessors, so its fields cannot be read through this class; StartUser refers to it
     * through its dept field.
     */
    public class Dept {
        private String ancestors;
        private List<String> children;
        private String contactAddress;
        private String createBy;
        private String createTime;
        private String delFlag;
        private int deptId;
        private String deptName;
        private String email;
        private String fixedPhone;
        private String isOrganization;
        private String leader;
        private int orderNum;
        private int parentId;
        private String parentName;
        private String phone;
        private String remark;
        private String status;
        private String updateBy;
        private String updateTime;
        private List<String> users;
    }

    /**
     * Like Dept, declares fields only; StartUser keeps a list of these in roles.
     */
    public class Roles {
        private boolean admin;
        private String createBy;
        private String createTime;
        private String dataScope;
        private boolean deptCheckStrictly;
        private String deptIds;
        private String delFlag;
        private boolean flag;
        private boolean menuCheckStrictly;
        private String menuIds;
        private String permissions;
        private String remark;
        private int roleId;
        private String roleKey;
        private String roleName;
        private int roleSort;
        private String status;
        private String updateBy;
        private String updateTime;
    }

    /**
     * One step in the task's history, exposed only through the getters below; fields such as
     * comment, assigneeDetails, nodeType and attachmentVOList are held without an accessor.
     */
    public class DetailVOArrayList {
        /** 操作信息*/
        private String actionInfo;

        /** activityId*/
        private String activityId;

        /** 签名图片名*/
        private String signImage;

        /** 委派人*/
        private String delegateToName;

        /** 任务ID*/
        private String taskId;

        /** name*/
        private String name;

        private String firstComment;  //第一条评论内容

        private String comment;  //最后一条评论内容
        private String isInProgress;  //任务是否进行中

        private List<AssigneeDetails> assigneeDetails;  //待审批人和审批人

        private String commentVOList;  //评论列表

        /** 头像*/
        private String assigneeAvatar;

        /** assigneeId*/
        private String assigneeID;

        /** 操作人*/
        private String assigneeName;

        /** 创建时间*/
        private String createTime;

        /** 操作过程*/
        private String decision;
        private String deleteReason;

        /** 结束时间*/
        private String endTime;

        private String nodeName;

        /** 节点状态*/
        private String nodeState;

        /** 节点状态图标*/
        private String nodeStateIconUrl;
        private String nodeType;

        /**文件列表*/
        private List<TaskDetailFormFileModel> fileAttachmentVOList;

        /**图片列表*/
        private List<TaskDetailFormFileModel> imageAttachmentVOList;

        private List<TaskDetailFormFileModel> attachmentVOList;


        public final String getAssigneeAvatar() {
            return this.assigneeAvatar;
        }

        public final String getAssigneeName() {
            return this.assigneeName;
        }

        public final String getDecision() {
            return this.decision;
        }

        public final String getDelegateToName() {
            return this.delegateToName;
        }

        public final String getEndTime() {
            return this.endTime;
        }

        /**
         * Returns the raw List, so each file entry is cast to TaskDetailFormFileModel; images are
         * kept apart in imageAttachmentVOList.
         */
        public final List getFileAttachmentVOList() {
            return this.fileAttachmentVOList;
        }

        /**
         * Returns the first comment; the last comment sits in the comment field, which has no
         * getter.
         */
        public final String getFirstComment() {
            return this.firstComment;
        }

        public final List getImageAttachmentVOList() {
            return this.imageAttachmentVOList;
        }

        public final String getName() {
            return this.name;
        }

        /**
         * Returns the node-state icon url as stored; nodeState itself has no getter.
         */
        public final String getNodeStateIconUrl() {
            return this.nodeStateIconUrl;
        }
    }


    public class Nobody {
        private String handler;
        private List<String> assignedUser;
    }


    /**
     * Holds one assignee's avatar, id and name; DetailVOArrayList keeps a list of these, but no
     * getter exposes them.
     */
    public class  AssigneeDetails {
        /**
         * avatar
         */
        private String avatar;

        /**
         * id
         */
        private String id;

        /**
         * name
         */
        private String name;

    }


    /**
     * Pairs an array of editable field names with a list of FormPermsModel permissions and an edit
     * flag, all read-only through getters.
     */
    public class Props {

        /** 编辑地方*/
        private String[] editFields;

        private boolean isEditField;

        private List<FormPermsModel> formPerms;

        /**
         * Returns the stored array itself, so changes a caller makes to its elements show through
         * in later calls.
         */
        public final String[] getEditFields() {
            return this.editFields;
        }

        public final List getFormPerms() {
            return this.formPerms;
        }

        public final boolean getIsEditField() {
            return this.isEditField;
        }
    }


    /**
     * Holds a type and a target string with no accessors.
     */
    public class Refuse {
        /**
         * type
         */
        private String type;

        /**
         * target
         */
        private String target;


    }




}
