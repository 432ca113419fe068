/*
 * Describes one approval-flow node: its type, name and mode, who acts on it (roles, assigned
 * users, leader levels, self-selection), per-field permissions, empty-assignee handling, time
 * limit and rejection.
 */
package com.brarelio.SmartMO.model;

import java.util.List;

public class NodeLisModel {
    private List<String> roles;
    private String shouldAdd;
    private boolean multiple;
    private String id;
    private String name;
    private String label;
    private String type;
    private String mode;
    private String formUser;
    private boolean sign;
    /**
     * Uses InputDetailModel's inner classes as element and field types; the class has no accessors
     * at all.
     */
    private List<InputDetailModel.AssignedUsers> assignedUsers;

    private InputDetailModel.Leader leader;
    private InputDetailModel.LeaderTop leaderTop;
    private InputDetailModel.SelfSelect selfSelect;



    private InputDetailModel.Nobody nobody;

    private List<FormPermsModel> formPerms;

    private String assignedType;


    private InputDetailModel.TimeLimit timeLimit;


    private InputDetailModel.Refuse refuse;

}
