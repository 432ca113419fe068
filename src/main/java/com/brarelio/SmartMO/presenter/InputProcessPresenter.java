/*
 * Holds the state of the input-process screen and turns a process tree plus form values into the
 * ordered list of approval nodes to show. Request callbacks fill reportDetail, inputDetail,
 * nodeList and formItems, replace nodes with an empty list, and then call collectApprovalNodes.
 * That walk appends to nodes, and the callback posts the result to the view. Branch conditions are
 * tested against the form data by FormItemConsumer and BooleanPredicate. matchCondition compares a
 * single form value with a condition's operands, numerically when both sides parse as decimals.
 * loadCurrentUser takes the user from SelectedContacts or requests it through InputProcessCallback
 * kind 4.
 */
package com.brarelio.SmartMO.presenter;

import android.text.TextUtils;

import app.push.SelectedContacts;
import mvp.BasePresenter;
import app.util.CommonUtils;

import com.brarelio.SmartMO.model.ApprovalProcessNodeListModel;
import com.brarelio.SmartMO.model.ApprovalProcessNodeListPropsModel;
import com.brarelio.SmartMO.model.AssignedUser;
import com.brarelio.SmartMO.model.ChildrenModel;
import com.brarelio.SmartMO.model.InputDetailModel;
import com.brarelio.SmartMO.model.ReportInputDetailModel;
import com.brarelio.SmartMO.model.UserInfoModel;
import com.brarelio.SmartMO.net.ApiRequests;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class InputProcessPresenter extends BasePresenter {
    /**
     * Set by InputProcessCallback kind 0 before its view check.
     */
    public ReportInputDetailModel reportDetail;
    /**
     * Raw list, filled either from the report detail or by parsing JSON in PresenterCallback2 kind
     * 0.
     */
    public List formItems;
    public HashMap formData;
    /**
     * Set by PresenterCallback2 kind 0, but only while a view is attached.
     */
    public InputDetailModel inputDetail;
    /**
     * Output of collectApprovalNodes, which appends without creating the list, so callers must
     * assign a list first or the walk throws NullPointerException.
     */
    public ArrayList nodes;
    /**
     * Parsed process tree; the child of its root is where the node walk starts.
     */
    public ApprovalProcessNodeListModel nodeList;
    /**
     * Overwritten from SelectedContacts.userInfo by loadCurrentUser and by collectApprovalNodes,
     * so it can be null.
     */
    public UserInfoModel currentUser;

    /**
     * Appends APPROVAL, CC and TASK nodes to nodes in chain order. A CONDITIONS node follows only
     * its first matching branch, and the walk then goes on to getChildren(). nodes must be
     * non-null beforehand, and recursion depth grows with the chain length.
     */
    public final void collectApprovalNodes(final ChildrenModel node, final HashMap formData, final boolean itemMatched) {
        // Reset before each branch and before each group, so it only ever reflects the group just
        // evaluated.
        boolean eligible = false;
        // Captured first, so that once this node is handled the walk continues down the chain
        // whatever the node's type.
        final ChildrenModel next = node.getChildren();
        if (Objects.equals(node.getType(), "APPROVAL") || Objects.equals(node.getType(), "CC") || Objects.equals(node.getType(), "TASK")) {
            List addAssigneeList;
            // True only for the first node under a matching branch whose assignedType is "SELF";
            // its assignees are replaced by the current user alone.
            if (itemMatched) {
                addAssigneeList = new ArrayList();
                this.currentUser = SelectedContacts.userInfo;
                // Without a cached user, the node's props keep their previous assignees and the
                // new local list is not attached.
                if (this.currentUser != null) {
                    AssignedUser assignee = new AssignedUser();
                    assignee.setName(this.currentUser.getNickName());
                    assignee.setId(this.currentUser.getUserID());
                    assignee.setAvatar(this.currentUser.getAvatar());
                    addAssigneeList.add(assignee);
                    node.getProps().setAssignedUser((ArrayList) addAssigneeList);
                }
            } else {
                // The stored list is reused, and when it is null a new list is attached, so the
                // marker added below persists on the node.
                addAssigneeList = node.getProps().getAssignedUser();
                if (addAssigneeList == null) {
                    addAssigneeList = new ArrayList();
                    node.getProps().setAssignedUser((ArrayList) addAssigneeList);
                }
            }
            // Makes a SELF_SELECT list end with exactly one marked entry. For example, [A] becomes
            // [A, marker], while [A, marker] is left unchanged, so walking the same tree again
            // adds no duplicate marker.
            if (Objects.equals(node.getProps().getAssignedType(), "SELF_SELECT")) {
                AssignedUser sentinelUser;
                if (!CommonUtils.isListEmpty(addAssigneeList)) {
                    sentinelUser = (AssignedUser) addAssigneeList.get(addAssigneeList.size() - 1);
                } else {
                    sentinelUser = null;
                }
                if (sentinelUser == null || !sentinelUser.isAdd()) {
                    AssignedUser newSentinel = new AssignedUser();
                    newSentinel.markAdded();
                    addAssigneeList.add(newSentinel);
                }
            }
            // Nodes are appended in visiting order, which follows the chain from top to bottom.
            this.nodes.add(node);
        } else if (Objects.equals(node.getType(), "CONDITIONS")) {
            // Branches are tried in list order, and the walk leaves the loop at the first one that
            // matches.
            for (ChildrenModel conditionNode : (List<ChildrenModel>) node.getBranchs()) {
                List conditionResults = new ArrayList();
                eligible = false;
                for (Object groupItem : conditionNode.getProps().getGroups()) {
                    ApprovalProcessNodeListPropsModel.Groups group = (ApprovalProcessNodeListPropsModel.Groups) groupItem;
                    ArrayList itemResults = new ArrayList();
                    if (!CommonUtils.isListEmpty(group.getConditions())) {
                        // FormItemConsumer gets this presenter, itemResults and formData, and
                        // fills itemResults for the group's conditions.
                        group.getConditions().forEach(new FormItemConsumer(this, itemResults, formData, 0));
                    } else {
                        // A group without conditions counts as one true result, so it passes under
                        // either OR or AND.
                        itemResults.add(true);
                    }
                    eligible = false;
                    if (!CommonUtils.isListEmpty(itemResults)) {
                        // OR needs any true result and AND needs all of them, so [true, false]
                        // passes OR and fails AND. Any other groupType leaves the group failing.
                        if ("OR".equals(group.getGroupType())) {
                            eligible = itemResults.contains(true);
                        } else if ("AND".equals(group.getGroupType())) {
                            eligible = itemResults.stream().allMatch(new BooleanPredicate(0));
                        }
                    }
                    conditionResults.add(eligible);
                    // Later groups of the same branch are not evaluated once one group passes.
                    if (eligible) {
                        break;
                    }
                }
                // The first matching group selects this branch.
                if (eligible) {
                    if (conditionNode.getChildren() != null) {
                        // Only the selected branch is walked; if no branch matches, the CONDITIONS
                        // node adds nothing to nodes.
                        collectApprovalNodes(conditionNode.getChildren(), formData, Objects.equals(conditionNode.getChildren().getProps().getAssignedType(), "SELF"));
                    }
                    break;
                }
                if (!CommonUtils.isListEmpty(conditionResults)) {
                    if ("OR".equals(conditionNode.getProps().getGroupType())) {
                        conditionResults.contains(true);
                    } else if ("AND".equals(conditionNode.getProps().getGroupType())) {
                        conditionResults.stream().allMatch(new BooleanPredicate(1));
                    }
                }
            }
        }
        // The rest of the chain is walked with itemMatched false, so the SELF substitution never
        // goes beyond the first node of a branch.
        if (next != null) {
            collectApprovalNodes(next, formData, false);
        }
    }

    /**
     * Failure of the request reaches InputProcessCallback.onError, which calls this method again;
     * success stores the user in currentUser.
     */
    public final void loadCurrentUser() {
        UserInfoModel user = SelectedContacts.userInfo;
        this.currentUser = user;
        if (user == null) {
            CommonUtils.fetchUserInfo((ApiRequests) this.api, null, new InputProcessCallback(this, 4));
        }
    }

    public InputProcessPresenter(int i) {
        super(i);
    }

    /**
     * Returns false for a null operand array, an empty form value or an unknown compare string;
     * only "=" and "IN" fall back to exact string equality.
     */
    public static boolean matchCondition(String str, ApprovalProcessNodeListPropsModel.Groups.Conditions conditions) {
        if (conditions.getValue() == null) {
            return false;
        }
        // Thousands separators are dropped first, so "1,250.5" is compared as 1250.5.
        String strReplace = str.replace(",", "");
        // BigDecimal.compareTo ignores scale, so "2.0" equals "2"; if either side fails to parse,
        // "abc" still matches "abc" as a string.
        if ("=".equals(conditions.getCompare())) {
            if (conditions.getValue().length > 0) {
                try {
                    // The empty value is rejected before parsing, because new BigDecimal("") would
                    // throw.
                    if (TextUtils.isEmpty(strReplace)) {
                        return false;
                    }
                    if (new BigDecimal(strReplace).compareTo(new BigDecimal(conditions.getValue()[0])) == 0) {
                        return true;
                    }
                } catch (NumberFormatException e) {
                    if (Objects.equals(strReplace, conditions.getValue()[0])) {
                        return true;
                    }
                }
            }
        } else if (">".equals(conditions.getCompare())) {
            // For >, >=, < and <=, only the first operand is used, and a parse failure on either
            // side gives false.
            if (conditions.getValue().length > 0) {
                try {
                    if (TextUtils.isEmpty(strReplace)) {
                        return false;
                    }
                    // With operand "1000", the value "1,500" passes and "1000" fails.
                    if (new BigDecimal(strReplace).compareTo(new BigDecimal(conditions.getValue()[0])) > 0) {
                        return true;
                    }
                } catch (NumberFormatException e2) {
                }
            }
        } else if (">=".equals(conditions.getCompare())) {
            if (conditions.getValue().length > 0) {
                try {
                    if (TextUtils.isEmpty(strReplace)) {
                        return false;
                    }
                    if (new BigDecimal(strReplace).compareTo(new BigDecimal(conditions.getValue()[0])) >= 0) {
                        return true;
                    }
                } catch (NumberFormatException e3) {
                }
            }
        } else if ("<".equals(conditions.getCompare())) {
            if (conditions.getValue().length > 0) {
                try {
                    if (TextUtils.isEmpty(strReplace)) {
                        return false;
                    }
                    if (new BigDecimal(strReplace).compareTo(new BigDecimal(conditions.getValue()[0])) < 0) {
                        return true;
                    }
                } catch (NumberFormatException e4) {
                }
            }
        } else if ("<=".equals(conditions.getCompare())) {
            if (conditions.getValue().length > 0) {
                try {
                    if (TextUtils.isEmpty(strReplace)) {
                        return false;
                    }
                    if (new BigDecimal(strReplace).compareTo(new BigDecimal(conditions.getValue()[0])) <= 0) {
                        return true;
                    }
                } catch (NumberFormatException e5) {
                }
            }
        } else if ("IN".equals(conditions.getCompare())) {
            if (conditions.getValue().length > 0) {
                // Each operand is tried in order and the first match wins; an empty value returns
                // false on the first pass.
                for (int i = 0; i < conditions.getValue().length; i++) {
                    String str2 = conditions.getValue()[i];
                    try {
                        if (TextUtils.isEmpty(strReplace)) {
                            return false;
                        }
                        if (new BigDecimal(strReplace).compareTo(new BigDecimal(str2)) == 0) {
                            return true;
                        }
                    } catch (NumberFormatException e6) {
                        if (Objects.equals(strReplace, str2)) {
                            return true;
                        }
                    }
                }
            }
        } else if ("B".equals(conditions.getCompare())) {
            // Exclusive range: with bounds 10 and 20, the value 15 passes, while 10 and 20 both
            // fail.
            if (conditions.getValue().length < 2) {
                return false;
            }
            try {
                if (TextUtils.isEmpty(strReplace)) {
                    return false;
                }
                BigDecimal bigDecimal = new BigDecimal(strReplace);
                BigDecimal bigDecimal2 = new BigDecimal(conditions.getValue()[0]);
                BigDecimal bigDecimal3 = new BigDecimal(conditions.getValue()[1]);
                if (bigDecimal.compareTo(bigDecimal2) > 0 && bigDecimal.compareTo(bigDecimal3) < 0) {
                    return true;
                }
            } catch (NumberFormatException e7) {
            }
        } else if ("AB".equals(conditions.getCompare())) {
            // Lower bound inclusive and upper bound exclusive: with bounds 10 and 20, the value 10
            // passes and 20 fails.
            if (conditions.getValue().length < 2) {
                return false;
            }
            try {
                if (TextUtils.isEmpty(strReplace)) {
                    return false;
                }
                BigDecimal bigDecimal4 = new BigDecimal(strReplace);
                BigDecimal bigDecimal5 = new BigDecimal(conditions.getValue()[0]);
                BigDecimal bigDecimal6 = new BigDecimal(conditions.getValue()[1]);
                if (bigDecimal4.compareTo(bigDecimal5) >= 0 && bigDecimal4.compareTo(bigDecimal6) < 0) {
                    return true;
                }
            } catch (NumberFormatException e8) {
            }
        } else if ("BA".equals(conditions.getCompare())) {
            // Lower bound exclusive and upper bound inclusive: with bounds 10 and 20, the value 10
            // fails and 20 passes.
            if (conditions.getValue().length < 2) {
                return false;
            }
            try {
                if (TextUtils.isEmpty(strReplace)) {
                    return false;
                }
                BigDecimal bigDecimal7 = new BigDecimal(strReplace);
                BigDecimal bigDecimal8 = new BigDecimal(conditions.getValue()[0]);
                BigDecimal bigDecimal9 = new BigDecimal(conditions.getValue()[1]);
                if (bigDecimal7.compareTo(bigDecimal8) > 0 && bigDecimal7.compareTo(bigDecimal9) <= 0) {
                    return true;
                }
            } catch (NumberFormatException e9) {
            }
        } else if ("ABA".equals(conditions.getCompare())) {
            // Both bounds inclusive, so with bounds 10 and 20 both 10 and 20 pass; operands beyond
            // the second are ignored in every range form.
            if (conditions.getValue().length < 2) {
                return false;
            }
            try {
                if (TextUtils.isEmpty(strReplace)) {
                    return false;
                }
                BigDecimal bigDecimal10 = new BigDecimal(strReplace);
                BigDecimal bigDecimal11 = new BigDecimal(conditions.getValue()[0]);
                BigDecimal bigDecimal12 = new BigDecimal(conditions.getValue()[1]);
                if (bigDecimal10.compareTo(bigDecimal11) >= 0 && bigDecimal10.compareTo(bigDecimal12) <= 0) {
                    return true;
                }
            } catch (NumberFormatException e10) {
            }
        }
        return false;
    }
}
