/*
 * Settings for one approval node: how approvers are assigned, a mode, a group type, a
 * self-selection rule, form permissions, explicitly assigned users and condition groups. Groups
 * nest Conditions, each exposing a compare string, an id and an array of values. SelfSelect,
 * Groups and Conditions are non-static inner classes, so each instance is tied to an enclosing
 * object.
 */
package com.brarelio.SmartMO.model;

import java.util.ArrayList;
import java.util.List;

public class ApprovalProcessNodeListPropsModel {

    private String assignedType;
    private String mode;
    private String groupType;

    //自选人
    private SelfSelect selfSelect;
    //部分人
    private List<FormPermsModel> formPerms;
    private List<AssignedUser> assignedUser;
    private List<Groups> groups;

    public final String getAssignedType() {
        return assignedType;
    }

    public final List getAssignedUser() {
        return assignedUser;
    }

    public final List getFormPerms() {
        return formPerms;
    }

    public final String getGroupType() {
        return groupType;
    }

    public final List getGroups() {
        return groups;
    }

    public final String getMode() {
        return mode;
    }

    public final SelfSelect getSelfSelect() {
        return selfSelect;
    }

    /**
     * Switches the assignment type to SELF_SELECT without touching selfSelect or assignedUser.
     */
    public final void useSelfSelect() {
        assignedType = "SELF_SELECT";
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to it show up here.
     */
    public final void setAssignedUser(ArrayList arrayList) {
        assignedUser = arrayList;
    }


    /**
     * multiple tells whether more than one person may be picked.
     */
    public class SelfSelect {
        private boolean multiple;

        public final boolean isMultiple() {
            return multiple;
        }
    }

    public class Groups {
        private String groupType;
        private String[] cids;
        private List<Conditions> conditions;

        public final List getConditions() {
            return conditions;
        }

        public final String getGroupType() {
            return groupType;
        }

        /**
         * Only compare, id and value have getters; valueType and title are stored without them.
         */
        public class Conditions {
            private String compare;
            private String id;
            private String valueType;
            private String[] value;
            private String title;

            public final String getCompare() {
                return compare;
            }

            public final String getId() {
                return id;
            }

            /**
             * Returns the array itself, so changes to its elements change this condition.
             */
            public final String[] getValue() {
                return value;
            }
        }
    }
}
