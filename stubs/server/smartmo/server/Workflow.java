// Stand-in for the SmartMO backend server (the app's /v1/... HTTP API); see BackendServer.
package smartmo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static smartmo.server.BackendServer.GSON;
import static smartmo.server.BackendServer.blank;
import static smartmo.server.BackendServer.fail;
import static smartmo.server.BackendServer.ids;
import static smartmo.server.BackendServer.items;
import static smartmo.server.BackendServer.j;
import static smartmo.server.BackendServer.need;
import static smartmo.server.BackendServer.num;
import static smartmo.server.BackendServer.o;
import static smartmo.server.BackendServer.obj;
import static smartmo.server.BackendServer.str;

/**
 * The approval engine of the backend stand-in. An instance is started from a process template;
 * its APPROVAL/TASK/CC nodes are walked in order, each approval node getting one to-do task per
 * approver. Agree moves to the next node (approved at the end), refuse ends it, delegate hands the
 * task to someone who answers and hands it back, assignee transfers it for good, revoke withdraws
 * it, resubmit withdraws a running one so that its starter can submit it anew (the app then opens the
 * prefilled form), urge flags the open tasks. Instance status ("businessStatus"): "1"
 * running, "2" approved, "3" refused, "4" revoked. History decisions: "1" started, "2" revoked,
 * "5" agreed, "6" refused, "7" delegated, "8" transferred, "9" delegate answered, "10" withdrawn to resubmit.
 */
final class Workflow {
    final BackendServer s;

    Workflow(BackendServer s) {
        this.s = s;
    }

    JsonObject template(String templateId) {
        return need(s.find("processTemplates", "templateId", templateId), "流程模板不存在");
    }

    /** Starts an instance; nodeList entries ({id, users:[{id}]}) choose the approvers of SELF_SELECT (or any) nodes. */
    JsonObject start(JsonObject user, String templateId, JsonObject formData, JsonArray nodeList) {
        JsonObject t = template(templateId);
        Map<String, List<String>> chosen = new LinkedHashMap<>();
        for (int i = 0; nodeList != null && i < nodeList.size(); i++) {
            JsonObject n = nodeList.get(i).getAsJsonObject();
            chosen.put(str(n, "id"), ids(n.get("users")));
        }
        JsonArray nodes = new JsonArray();
        for (JsonObject n = obj(t, "process"); n != null; n = obj(n, "children")) {
            String type = str(n, "type");
            if (!"APPROVAL".equals(type) && !"TASK".equals(type) && !"CC".equals(type)) {
                continue;
            }
            JsonObject props = obj(n, "props");
            List<String> users = chosen.getOrDefault(str(n, "id"), new ArrayList<>());
            if (users.isEmpty() && "SELF".equals(str(props, "assignedType"))) {
                users.add(str(user, "id"));
            } else if (users.isEmpty()) {
                users = ids(props.get("assignedUser"));
            }
            nodes.add(o("id", str(n, "id"), "name", str(n, "name"), "type", type, "mode", str(props, "mode"), "users", j(users)));
        }
        String id = String.valueOf(++s.seq);
        JsonObject inst = o("id", id, "templateId", templateId, "name", str(t, "formName"), "startUserId", str(user, "id"),
                "startTime", s.now(), "status", "1", "approvalNumber", "SP" + s.nowTime().format(BackendServer.DAY).replace("-", "") + id,
                "formData", formData == null ? new JsonObject() : formData, "nodes", nodes, "current", -1, "history", new JsonArray(),
                "cc", new JsonArray(), "urged", 0, "attachmentFieldIds", new JsonArray());
        history(inst, -1, str(user, "id"), "1", null, null, null);
        s.list("instances").add(inst);
        enter(inst, 0);
        return inst;
    }

    /** Moves the instance to the first node from index on that has people: CC nodes only add readers; past the end it is approved. */
    void enter(JsonObject inst, int index) {
        JsonArray nodes = inst.getAsJsonArray("nodes");
        for (; index < nodes.size(); index++) {
            JsonObject node = nodes.get(index).getAsJsonObject();
            List<String> users = ids(node.get("users"));
            if ("CC".equals(str(node, "type"))) {
                users.forEach(u -> inst.getAsJsonArray("cc").add(u));
                inst.addProperty("ccTime", s.now());
                continue;
            }
            if (users.isEmpty()) {
                continue;
            }
            inst.addProperty("current", index);
            for (String u : users) {
                s.list("tasks").add(o("id", String.valueOf(++s.seq), "instanceId", str(inst, "id"), "nodeIndex", index,
                        "nodeId", str(node, "id"), "nodeName", str(node, "name"), "nodeType", str(node, "type"), "assignee", u,
                        "status", "todo", "createTime", s.now(), "urgent", false));
            }
            return;
        }
        inst.addProperty("current", -1);
        inst.addProperty("status", "2");
        inst.addProperty("endTime", s.now());
    }

    void history(JsonObject inst, int nodeIndex, String uid, String decision, String comment, String delegateTo, JsonElement attachments) {
        inst.getAsJsonArray("history").add(o("nodeIndex", nodeIndex, "userId", uid, "decision", decision, "comment", comment,
                "delegateTo", delegateTo, "attachments", attachments, "time", s.now()));
    }

    List<JsonObject> tasks(String instanceId, String status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : items(s.list("tasks"))) {
            if (t.get("instanceId").getAsString().equals(instanceId) && (status == null || status.equals(str(t, "status")))) {
                out.add(t);
            }
        }
        return out;
    }

    /** The caller's open task on the instance (the given one when taskId is set). */
    JsonObject openTask(JsonObject inst, String uid, String taskId) {
        for (JsonObject t : tasks(str(inst, "id"), "todo")) {
            if ((blank(taskId) || taskId.equals(str(t, "id"))) && uid.equals(str(t, "assignee"))) {
                return t;
            }
        }
        throw fail("该任务已处理或不在你的待办中");
    }

    void close(JsonObject task, String status, String decision) {
        task.addProperty("status", status);
        task.addProperty("decision", decision);
        task.addProperty("endTime", s.now());
    }

    void end(JsonObject inst, String status) {
        tasks(str(inst, "id"), "todo").forEach(t -> close(t, "cancelled", null));
        inst.addProperty("status", status);
        inst.addProperty("current", -1);
        inst.addProperty("endTime", s.now());
    }

    /** One action on an instance, by name (agree, refuse, delegate, assignee, revoke, urge, resubmit, attachmentFlag, addAttach). */
    JsonElement act(String action, JsonObject user, JsonObject p) {
        String uid = str(user, "id");
        JsonObject inst = need(s.find("instances", "id", str(p, "processInstanceId")), "流程实例不存在");
        String comment = str(p, "comments") != null ? str(p, "comments") : str(p, "comment");
        boolean running = "1".equals(str(inst, "status"));
        boolean starter = uid.equals(str(inst, "startUserId"));
        switch (action) {
            case "agree": case "refuse": case "delegate": case "assignee": {
                if (!running) {
                    throw fail("流程已结束");
                }
                JsonObject task = openTask(inst, uid, str(p, "taskId"));
                int index = task.get("nodeIndex").getAsInt();
                JsonObject formData = obj(p, "formData");
                if (formData != null) {
                    formData.entrySet().forEach(e -> inst.getAsJsonObject("formData").add(e.getKey(), e.getValue()));
                }
                if (action.equals("delegate") || action.equals("assignee")) {
                    JsonObject to = obj(p, "assigneeUserInfo");
                    JsonObject target = need(s.user(to == null ? str(p, "assigneeUserId") : str(to, "id")), "请选择处理人");
                    if (str(target, "id").equals(uid)) {
                        throw fail("不能转交给自己");
                    }
                    history(inst, index, uid, action.equals("delegate") ? "7" : "8", comment, str(target, "nickName"), p.get("attachments"));
                    if (action.equals("delegate")) {
                        task.addProperty("owner", uid);
                        task.addProperty("delegation", "PENDING");
                    } else {
                        task.remove("owner");
                        task.remove("delegation");
                    }
                    task.addProperty("assignee", str(target, "id"));
                    return null;
                }
                if (action.equals("agree") && "PENDING".equals(str(task, "delegation"))) {
                    // A delegate answers and the task goes back to its owner, who decides.
                    history(inst, index, uid, "9", comment, null, p.get("attachments"));
                    task.addProperty("assignee", str(task, "owner"));
                    task.addProperty("delegation", "RESOLVED");
                    return null;
                }
                if (action.equals("refuse")) {
                    history(inst, index, uid, "6", comment, null, p.get("attachments"));
                    close(task, "done", "6");
                    end(inst, "3");
                    return null;
                }
                history(inst, index, uid, "5", comment, null, p.get("attachments"));
                close(task, "done", "5");
                List<JsonObject> others = tasks(str(inst, "id"), "todo");
                JsonObject node = inst.getAsJsonArray("nodes").get(index).getAsJsonObject();
                if ("AND".equals(str(node, "mode")) && others.stream().anyMatch(t -> t.get("nodeIndex").getAsInt() == index)) {
                    return null;
                }
                others.forEach(t -> close(t, "cancelled", null));
                enter(inst, index + 1);
                return null;
            }
            case "revoke":
                if (!starter || !running) {
                    throw fail(starter ? "流程已结束，不能撤销" : "只有发起人可以撤销");
                }
                history(inst, inst.get("current").getAsInt(), uid, "2", comment, null, null);
                end(inst, "4");
                return null;
            case "urge":
                if (!starter || !running) {
                    throw fail(starter ? "流程已结束，无需催办" : "只有发起人可以催办");
                }
                tasks(str(inst, "id"), "todo").forEach(t -> t.addProperty("urgent", true));
                inst.addProperty("urged", inst.get("urged").getAsInt() + 1);
                return null;
            case "resubmit":
                if (!starter || !running) {
                    throw fail(starter ? "流程已结束，不能撤回" : "只有发起人可以撤回");
                }
                history(inst, inst.get("current").getAsInt(), uid, "10", comment, null, null);
                end(inst, "4");
                return null;
            case "attachmentFlag": {
                List<String> fields = ids(p.has("attachmentFieldIds") ? p.get("attachmentFieldIds") : p.get("attachmentFieIds"));
                JsonArray flags = inst.getAsJsonArray("attachmentFieldIds");
                fields.stream().filter(f -> !flags.contains(new JsonPrimitive(f))).forEach(flags::add);
                return null;
            }
            default: {
                if (!starter && !canSee(inst, uid)) {
                    throw fail("无权操作该流程");
                }
                JsonObject formData = need(obj(p, "formData"), "附件不能为空");
                formData.entrySet().forEach(e -> inst.getAsJsonObject("formData").add(e.getKey(), e.getValue()));
                formData.keySet().forEach(key -> inst.getAsJsonArray("attachmentFieldIds").remove(new JsonPrimitive(key)));
                return new JsonPrimitive("添加成功");
            }
        }
    }

    boolean canSee(JsonObject inst, String uid) {
        if (uid.equals(str(inst, "startUserId")) || inst.getAsJsonArray("cc").contains(new JsonPrimitive(uid))) {
            return true;
        }
        for (JsonObject t : tasks(str(inst, "id"), null)) {
            if (uid.equals(str(t, "assignee")) || uid.equals(str(t, "owner"))) {
                return true;
            }
        }
        return false;
    }

    int todoCount(String uid) {
        int n = 0;
        for (JsonObject t : items(s.list("tasks"))) {
            n += "todo".equals(str(t, "status")) && uid.equals(str(t, "assignee")) ? 1 : 0;
        }
        return n;
    }

    /**
     * taskType "0" my to-dos, "1" copied to me, "2" tasks I have done, "3" started by me (the app dates them by
     * task creation, ccTime, endTime and startTime); filtered by
     * businessStatus (0 or empty = all), processName (a template's form name) and keyWord; paged by pageNo/pageSize.
     */
    JsonElement taskList(BackendServer.Req r) {
        String uid = r.uid();
        String type = blank(r.s("taskType")) ? "0" : r.s("taskType");
        List<JsonObject[]> rows = new ArrayList<>();
        if (type.equals("0") || type.equals("2")) {
            Map<String, JsonObject[]> byInstance = new LinkedHashMap<>();
            for (JsonObject t : BackendServer.sorted(s.list("tasks"), type.equals("0") ? "createTime" : "endTime", true)) {
                if (uid.equals(str(t, "assignee")) && (type.equals("0") ? "todo" : "done").equals(str(t, "status"))) {
                    byInstance.putIfAbsent(str(t, "instanceId"), new JsonObject[]{s.find("instances", "id", str(t, "instanceId")), t});
                }
            }
            rows.addAll(byInstance.values());
        } else {
            for (JsonObject inst : BackendServer.sorted(s.list("instances"), "startTime", true)) {
                if (type.equals("1") ? inst.getAsJsonArray("cc").contains(new JsonPrimitive(uid)) : uid.equals(str(inst, "startUserId"))) {
                    rows.add(new JsonObject[]{inst, null});
                }
            }
        }
        String status = r.s("businessStatus"), name = r.s("processName"), key = r.s("keyWord");
        boolean byName = !blank(name) && s.find("processTemplates", "formName", name) != null;
        rows.removeIf(row -> (!blank(status) && !"0".equals(status) && !status.equals(str(row[0], "status")))
                || (byName && !name.equals(str(row[0], "name")))
                || (!blank(key) && !(str(row[0], "name") + s.nick(str(row[0], "startUserId")) + str(row[0], "approvalNumber")
                        + row[0].get("formData")).contains(key)));
        int size = Math.max(1, num(r.s("pageSize"), 10));
        int pageNo = Math.max(1, num(r.s("pageNo"), num(r.s("pageNum"), 1)));
        JsonArray records = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(rows.size(), pageNo * size); i++) {
            records.add(record(rows.get(i)[0], rows.get(i)[1], uid));
        }
        return o("records", records, "total", rows.size(), "size", size, "current", pageNo,
                "pages", (rows.size() + size - 1) / size, "searchCount", true, "optimizeCountSql", true, "orders", new JsonArray());
    }

    JsonObject startUser(JsonObject inst) {
        JsonObject u = s.user(str(inst, "startUserId"));
        return o("id", str(u, "id"), "userId", str(u, "id"), "name", str(u, "nickName"), "nickName", str(u, "nickName"),
                "userName", str(u, "userName"), "avatar", BackendServer.avatar(u), "sex", str(u, "sex"), "type", "user",
                "deptId", str(u, "deptId"), "deptName", s.deptName(u), "phonenumber", str(u, "mobile"), "email", str(u, "email"),
                "employeeNo", str(u, "employeeNo"));
    }

    String currentNodeName(JsonObject inst) {
        int current = inst.get("current").getAsInt();
        return current < 0 ? null : str(inst.getAsJsonArray("nodes").get(current).getAsJsonObject(), "name");
    }

    /** Form item title/value pairs for the list's left/right texts. */
    List<String[]> summary(JsonObject inst) {
        List<String[]> out = new ArrayList<>();
        JsonObject values = inst.getAsJsonObject("formData");
        for (JsonElement e : template(str(inst, "templateId")).getAsJsonArray("formItems")) {
            JsonObject item = e.getAsJsonObject();
            JsonElement v = values.get(str(item, "id"));
            // Every item in the template's order, as the app pairs titles and values; an empty field's value is empty.
            out.add(new String[]{str(item, "title"), v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : String.join(",", names(v))});
        }
        return out;
    }

    static List<String> names(JsonElement v) {
        List<String> out = new ArrayList<>();
        if (v.isJsonArray()) {
            for (JsonElement x : v.getAsJsonArray()) {
                out.add(x.isJsonObject() ? String.valueOf(str(x.getAsJsonObject(), "name")) : x.getAsString());
            }
        }
        return out;
    }

    JsonObject record(JsonObject inst, JsonObject task, String uid) {
        JsonObject t = template(str(inst, "templateId"));
        JsonObject start = startUser(inst);
        String nodeType = task != null ? str(task, "nodeType") : null;
        JsonObject out = o("processInstanceId", str(inst, "id"), "processDefinitionName", str(inst, "name"),
                "businessStatus", str(inst, "status"), "approvalStatus", str(inst, "status"), "taskId", task == null ? null : str(task, "id"),
                "taskName", task == null ? currentNodeName(inst) : str(task, "nodeName"), "nodeId", task == null ? null : str(task, "nodeId"),
                "iconUrl", str(t, "icon"), "startTime", str(inst, "startTime"), "endTime", str(inst, "endTime"),
                "taskCreatedTime", task == null ? null : str(task, "createTime"), "currentActivityName", currentNodeName(inst),
                "duration", duration(inst), "listTime", task == null ? str(inst, "startTime") : str(task, "createTime"),
                "showTime", str(inst, "startTime"), "ccTime", str(inst, "ccTime"), "delegationState", task == null ? null : str(task, "delegation"),
                "urgent", task != null && task.get("urgent").getAsBoolean(), "fillInData", false,
                "formItems", GSON.toJson(t.get("formItems")), "formConfig", GSON.toJson(t.get("formItems")),
                "formDetails", inst.get("formData"), "startUser", start, "users", start,
                "handleDataVO", o("processInstanceId", str(inst, "id"), "processDefinitionName", str(inst, "name"),
                        "currentActivityName", currentNodeName(inst), "businessStatus", str(inst, "status"),
                        "approvalNumber", str(inst, "approvalNumber"), "startTime", str(inst, "startTime"), "endTime", str(inst, "endTime"),
                        "processDuration", duration(inst), "startUser", start, "startUserId", str(inst, "startUserId"),
                        "taskId", task == null ? null : str(task, "id"), "canOperate", task != null && "todo".equals(str(task, "status")),
                        "signFlag", false, "action", nodeType == null ? null : o("type", nodeType, "scope", "ALL"),
                        "currentNode", nodeType == null ? null : o("type", nodeType, "category", nodeType),
                        "formData", inst.get("formData")));
        List<String[]> pairs = summary(inst);
        for (int i = 0; i < 3 && i < pairs.size(); i++) {
            out.addProperty("leftTv" + (i + 1), pairs.get(i)[0] + "：");
            out.addProperty("rightTv" + (i + 1), pairs.get(i)[1]);
        }
        return out;
    }

    String duration(JsonObject inst) {
        LocalDateTime from = LocalDateTime.parse(str(inst, "startTime"), BackendServer.TIME);
        LocalDateTime to = str(inst, "endTime") == null ? s.nowTime() : LocalDateTime.parse(str(inst, "endTime"), BackendServer.TIME);
        long minutes = Math.max(0, Duration.between(from, to).toMinutes());
        return minutes >= 1440 ? (minutes / 1440) + "天" + (minutes % 1440 / 60) + "小时" : (minutes / 60) + "小时" + (minutes % 60) + "分钟";
    }

    JsonObject entry(JsonObject inst, int index, String uid, String decision, String comment, String delegateTo, String state,
                     String time, String taskId, JsonElement attachments) {
        JsonObject u = s.user(uid);
        String nodeName = index < 0 ? "发起人" : str(inst.getAsJsonArray("nodes").get(index).getAsJsonObject(), "name");
        String nodeType = index < 0 ? "ROOT" : str(inst.getAsJsonArray("nodes").get(index).getAsJsonObject(), "type");
        JsonArray images = new JsonArray(), others = new JsonArray();
        for (int i = 0; attachments != null && attachments.isJsonArray() && i < attachments.getAsJsonArray().size(); i++) {
            JsonObject a = attachments.getAsJsonArray().get(i).getAsJsonObject();
            String file = String.valueOf(str(a, "url")).toLowerCase();
            boolean image = file.matches(".*\\.(png|jpg|jpeg|gif)");
            (image ? images : others).add(o("name", str(a, "name"), "url", str(a, "url"), "fileName", str(a, "fileName"),
                    "status", "success", "uid", str(a, "fileName"), "isImage", image ? "1" : "0"));
        }
        JsonArray details = new JsonArray();
        details.add(o("id", uid, "name", str(u, "nickName"), "avatar", BackendServer.avatar(u)));
        return o("activityId", index < 0 ? "root" : str(inst.getAsJsonArray("nodes").get(index).getAsJsonObject(), "id"),
                "name", nodeName, "nodeName", nodeName, "nodeType", nodeType, "taskId", taskId, "assigneeID", uid,
                "assigneeName", str(u, "nickName"), "assigneeAvatar", BackendServer.avatar(u), "assigneeDetails", details,
                "decision", decision, "comment", comment, "firstComment", comment, "delegateToName", delegateTo,
                "isInProgress", "1".equals(state) ? "1" : "0", "nodeState", state, "nodeStateIconUrl", "/static/icon/node_" + state + ".png",
                "createTime", time, "endTime", "2".equals(state) ? time : null, "imageAttachmentVOList", images,
                "fileAttachmentVOList", others, "attachmentVOList", others);
    }

    /** The instance as TaskDetailModel reads it; nodeState "2" done, "1" in progress, "0" not reached. */
    JsonElement detail(JsonObject user, String instanceId, String taskId) {
        String uid = str(user, "id");
        JsonObject inst = need(s.find("instances", "id", instanceId), "流程实例不存在");
        if (!canSee(inst, uid)) {
            throw fail("无权查看该流程");
        }
        JsonObject t = template(str(inst, "templateId"));
        JsonArray nodes = inst.getAsJsonArray("nodes");
        int current = inst.get("current").getAsInt();
        List<JsonArray> groups = new ArrayList<>();
        JsonArray first = new JsonArray();
        groups.add(first);
        for (int i = 0; i < nodes.size(); i++) {
            groups.add(new JsonArray());
        }
        for (JsonObject h : items(inst.getAsJsonArray("history"))) {
            int index = h.get("nodeIndex").getAsInt();
            groups.get(index + 1).add(entry(inst, index, str(h, "userId"), str(h, "decision"), str(h, "comment"), str(h, "delegateTo"),
                    "2", str(h, "time"), null, h.get("attachments")));
        }
        JsonObject mine = null;
        for (JsonObject task : tasks(instanceId, "todo")) {
            int index = task.get("nodeIndex").getAsInt();
            groups.get(index + 1).add(entry(inst, index, str(task, "assignee"), null, null, null, "1", str(task, "createTime"), str(task, "id"), null));
            if (uid.equals(str(task, "assignee")) && (blank(taskId) || taskId.equals(str(task, "id")) || mine == null)) {
                mine = task;
            }
        }
        JsonArray running = new JsonArray(), ended = new JsonArray(), notTaken = new JsonArray(), nodeList = new JsonArray();
        List<String> ccNames = new ArrayList<>();
        for (int i = 0; i < nodes.size(); i++) {
            JsonObject node = nodes.get(i).getAsJsonObject();
            boolean done = current >= 0 ? i < current : "2".equals(str(inst, "status")) || groups.get(i + 1).size() > 0;
            (i == current ? running : done ? ended : notTaken).add(str(node, "id"));
            if (i != current && groups.get(i + 1).size() == 0) {
                // Copied readers and approvers still to come are listed under their node too.
                for (String u : ids(node.get("users"))) {
                    groups.get(i + 1).add(entry(inst, i, u, null, null, null, done ? "2" : "0", done ? str(inst, "ccTime") : null, null, null));
                }
            }
            JsonArray assigned = new JsonArray();
            for (String u : ids(node.get("users"))) {
                JsonObject au = s.user(u);
                assigned.add(o("id", u, "name", str(au, "nickName"), "avatar", BackendServer.avatar(au), "sex", "0".equals(str(au, "sex")), "type", "user"));
                if ("CC".equals(str(node, "type"))) {
                    ccNames.add(str(au, "nickName"));
                }
            }
            nodeList.add(o("id", str(node, "id"), "name", str(node, "name"), "label", str(node, "name"), "type", str(node, "type"),
                    "mode", str(node, "mode"), "assignedType", "ASSIGN_USER", "multiple", false, "sign", false, "assignedUsers", assigned));
        }
        JsonArray detailList = new JsonArray();
        groups.stream().filter(g -> g.size() > 0).forEach(detailList::add);
        String nodeType = current < 0 ? "END" : str(nodes.get(current).getAsJsonObject(), "type");
        // The approver of a to-do may ask the starter for the form's attachments (addAttachmentFlag); the
        // flagged fields stay open to the starter (editFields, isEditField) until addAttach fills them.
        JsonArray fileFields = new JsonArray();
        for (JsonElement item : t.getAsJsonArray("formItems")) {
            if ("FileUpload".equals(str(item.getAsJsonObject(), "name"))) {
                fileFields.add(str(item.getAsJsonObject(), "id"));
            }
        }
        JsonObject props = o("editFields", fileFields, "isEditField", false, "formPerms", new JsonArray());
        boolean flagged = inst.getAsJsonArray("attachmentFieldIds").size() > 0;
        String formItems = GSON.toJson(t.get("formItems"));
        return o("processInstanceId", instanceId, "approvalNumber", str(inst, "approvalNumber"), "businessStatus", str(inst, "status"),
                "processDefinitionName", str(inst, "name"), "templateId", str(inst, "templateId"), "startTime", str(inst, "startTime"),
                "endTime", str(inst, "endTime"), "processDuration", duration(inst), "startUser", startUser(inst),
                "taskId", mine == null ? taskId : str(mine, "id"), "canOperate", mine != null, "isProcessed", false,
                "currentActivityName", currentNodeName(inst), "signFlag", "0", "ccList", String.join(",", ccNames),
                "currentNode", o("type", nodeType, "category", nodeType, "action", mine == null ? null : nodeType,
                        "operate", o("submittable", mine != null && fileFields.size() > 0), "props", props),
                "detailVOArrayList", detailList, "editFields", inst.get("attachmentFieldIds"), "isEditField", flagged,
                "formData", inst.get("formData"), "originalFormData", inst.get("formData"), "originalTableListFormData", new JsonObject(),
                "formItems", formItems, "runningList", running, "endList", ended, "noTakeList", notTaken, "nodeList", nodeList,
                "attachmentFieldIds", inst.get("attachmentFieldIds"), "urged", inst.get("urged"),
                "processTemplates", o("templateId", str(t, "templateId"), "formId", str(t, "formId"), "formName", str(t, "formName"),
                        "templateName", str(t, "formName"), "icon", str(t, "icon"), "logo", str(t, "icon"), "remark", str(t, "remark"),
                        "groupId", str(t, "groupId"), "formItems", formItems, "content", formItems, "process", GSON.toJson(t.get("process")),
                        "processDefinitionId", "proc_" + str(t, "templateId"), "settings", "{}", "processUser", "{}", "isStop", false));
    }

    /** The template as InputDetailModel reads it (formItems and process as JSON text). */
    JsonElement templateDetail(JsonObject user, String templateId) {
        JsonObject t = template(templateId);
        JsonArray nodeList = new JsonArray();
        for (JsonObject n = obj(obj(t, "process"), "children"); n != null; n = obj(n, "children")) {
            JsonArray assigned = new JsonArray();
            for (String u : ids(obj(n, "props").get("assignedUser"))) {
                JsonObject au = s.user(u);
                assigned.add(o("id", u, "name", str(au, "nickName"), "avatar", BackendServer.avatar(au), "sex", "0".equals(str(au, "sex")), "type", "user"));
            }
            nodeList.add(o("id", str(n, "id"), "name", str(n, "name"), "label", str(n, "name"), "type", str(n, "type"),
                    "mode", str(obj(n, "props"), "mode"), "assignedType", str(obj(n, "props"), "assignedType"), "multiple", false,
                    "sign", false, "assignedUsers", assigned));
        }
        return o("templateId", templateId, "templateName", str(t, "formName"), "formId", str(t, "formId"), "formName", str(t, "formName"),
                "icon", str(t, "icon"), "logo", str(t, "icon"), "remark", str(t, "remark"), "groupId", str(t, "groupId"),
                "formItems", GSON.toJson(t.get("formItems")), "process", GSON.toJson(named(obj(t, "process").deepCopy())),
                "processDefinitionId", "proc_" + templateId, "remainingAnnualLeave", str(vacation(user), "remainingAnnualLeave"),
                "processUser", new JsonObject(), "settings", "{}", "nodeList", nodeList, "isStop", false);
    }

    /** Gives the assigned users of this node and the nodes after and under it their names and avatars, as the app shows them. */
    JsonObject named(JsonObject node) {
        if (node == null) {
            return null;
        }
        JsonObject props = obj(node, "props");
        if (props != null && props.get("assignedUser") instanceof JsonArray) {
            for (JsonElement e : props.getAsJsonArray("assignedUser")) {
                JsonObject au = s.user(str(e.getAsJsonObject(), "id"));
                e.getAsJsonObject().addProperty("name", str(au, "nickName"));
                e.getAsJsonObject().addProperty("avatar", BackendServer.avatar(au));
                e.getAsJsonObject().addProperty("type", "user");
            }
        }
        named(obj(node, "children"));
        if (node.get("branchs") instanceof JsonArray) {
            node.getAsJsonArray("branchs").forEach(b -> named(b.getAsJsonObject()));
        }
        return node;
    }

    /** Annual leave: the user's yearly total less the days of approved 年假 requests started this year. */
    JsonObject vacation(JsonObject u) {
        double used = 0;
        String year = String.valueOf(s.nowTime().getYear());
        for (JsonObject inst : items(s.list("instances"))) {
            JsonObject f = inst.getAsJsonObject("formData");
            if (str(u, "id").equals(str(inst, "startUserId")) && "2".equals(str(inst, "status")) && "年假".equals(str(f, "f_type"))
                    && str(inst, "startTime").startsWith(year) && str(f, "f_days") != null && str(f, "f_days").matches("[0-9.]+")) {
                used += Double.parseDouble(str(f, "f_days"));
            }
        }
        double total = Double.parseDouble(str(u, "annualLeave"));
        return o("id", str(u, "id"), "userId", str(u, "id"), "nickName", str(u, "nickName"), "deptId", str(u, "deptId"),
                "deptName", s.deptName(u), "year", year, "totalAnnualLeave", BackendServer.number(total),
                "remainingAnnualLeave", BackendServer.number(Math.max(0, total - used)));
    }

    /**
     * The instance's summary as one page image, which the app decodes from a base64 data URI: approval
     * number, status and times (ASCII text only), one line each.
     */
    JsonElement pdf(JsonObject user, String instanceId) {
        JsonObject inst = need(s.find("instances", "id", instanceId), "流程实例不存在");
        if (!canSee(inst, str(user, "id"))) {
            throw fail("无权查看该流程");
        }
        BufferedImage page = new BufferedImage(595, 842, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = page.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 595, 842);
        g.setColor(Color.BLACK);
        String[] lines = {"Approval " + str(inst, "approvalNumber"), "Status " + str(inst, "status"),
                "Started " + str(inst, "startTime"), "Ended " + str(inst, "endTime")};
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], 50, 60 + 24 * i);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(page, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return o("fileName", str(inst, "approvalNumber") + ".png",
                "contentBase64", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
    }
}
