// Stand-in for the SmartMO backend server (the app's /v1/... HTTP API); see BackendServer.
package smartmo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static smartmo.server.BackendServer.blank;
import static smartmo.server.BackendServer.fail;
import static smartmo.server.BackendServer.items;
import static smartmo.server.BackendServer.need;
import static smartmo.server.BackendServer.number;
import static smartmo.server.BackendServer.o;
import static smartmo.server.BackendServer.obj;
import static smartmo.server.BackendServer.str;

/**
 * Performance assessments for the backend stand-in. Each assessment has an evaluator, an assessed
 * user and weighted groups of items; the evaluator's scores are kept per item ("scores"), and a
 * submit with submit=true completes it. The total is the mean over groups of the weighted item
 * scores; levels A (90+), B (80+), C (60+), D are counted from completed ones.
 */
final class Performance {
    private Performance() {
    }

    static boolean matches(JsonObject a, BackendServer.Req r) {
        for (String key : new String[]{"publishType", "deptId", "templateId"}) {
            if (!blank(r.s(key)) && !r.s(key).equals(str(a, key))) {
                return false;
            }
        }
        return true;
    }

    /** type "1": waiting for my evaluation; "2": evaluated by me, or my own assessments. */
    static JsonElement list(BackendServer s, BackendServer.Req r) {
        String uid = r.uid();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject a : items(s.list("assessments"))) {
            boolean done = a.get("completed").getAsBoolean();
            boolean mine = "1".equals(r.s("type")) ? uid.equals(str(a, "evaluatorId")) && !done
                    : (uid.equals(str(a, "evaluatorId")) && done) || uid.equals(str(a, "assessedUserId"));
            if (mine && matches(a, r)) {
                hits.add(a);
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject a : BackendServer.page(hits, r, "pageNum")) {
            JsonObject u = s.user(str(a, "assessedUserId"));
            rows.add(o("taskId", str(a, "taskId"), "evaluatorViewId", str(a, "id"), "taskWeightName", str(a, "taskWeightName"),
                    "weightName", str(a, "weightName"), "assessedUserId", str(u, "id"), "assessedUserName", str(u, "nickName"),
                    "avatar", BackendServer.avatar(u), "deptName", s.deptName(u), "publishName", str(a, "publishName"),
                    "startDate", str(a, "startDate"), "endDate", str(a, "endDate"), "completed", a.get("completed")));
        }
        return o("total", hits.size(), "rows", rows);
    }

    static double score(JsonObject a, String itemId) {
        String v = str(obj(a, "scores"), itemId);
        return v == null || !v.matches("-?[0-9.]+") ? 0 : Double.parseDouble(v);
    }

    static double groupTotal(JsonObject a, JsonObject weight) {
        double sum = 0;
        for (JsonObject item : items(weight.getAsJsonArray("items"))) {
            sum += score(a, str(item, "id")) * Double.parseDouble(str(item, "weight")) / 100;
        }
        return sum;
    }

    static double total(JsonObject a) {
        JsonArray weights = a.getAsJsonArray("weights");
        double sum = 0;
        for (JsonObject w : items(weights)) {
            sum += groupTotal(a, w);
        }
        return weights.size() == 0 ? 0 : Math.round(sum / weights.size() * 100) / 100.0;
    }

    static JsonElement detail(BackendServer s, JsonObject user, JsonObject a, String type) {
        String uid = str(user, "id");
        if (!uid.equals(str(a, "evaluatorId")) && !uid.equals(str(a, "assessedUserId"))) {
            throw fail("无权查看该考核");
        }
        boolean canSubmit = uid.equals(str(a, "evaluatorId")) && !a.get("completed").getAsBoolean();
        JsonObject evaluator = s.user(str(a, "evaluatorId")), assessed = s.user(str(a, "assessedUserId"));
        JsonArray weights = new JsonArray();
        int order = 0;
        for (JsonObject w : items(a.getAsJsonArray("weights"))) {
            JsonArray itemsOut = new JsonArray();
            int itemOrder = 0;
            for (JsonObject item : items(w.getAsJsonArray("items"))) {
                String id = str(item, "id");
                itemsOut.add(o("itemId", id, "itemDetailId", id, "weightId", str(w, "id"), "detailWeightId", str(w, "id"),
                        "name", str(w, "name"), "title", str(item, "title"), "content", str(item, "content"), "weight", str(item, "weight"),
                        "score", str(obj(a, "scores"), id), "totalScore", number(score(a, id) * Double.parseDouble(str(item, "weight")) / 100),
                        "comment", str(obj(a, "itemComments"), id), "itemOrder", ++itemOrder, "detailOrder", itemOrder));
            }
            JsonArray comments = new JsonArray();
            if (str(obj(a, "comments"), str(w, "id")) != null) {
                comments.add(o("assessorName", str(evaluator, "nickName"), "assessorAvatar", BackendServer.avatar(evaluator),
                        "assessorTime", str(a, "submitTime"), "comments", str(obj(a, "comments"), str(w, "id"))));
            }
            weights.add(o("id", str(w, "id"), "name", str(w, "name"), "order", ++order, "totalScore", number(groupTotal(a, w)),
                    "comment", str(obj(a, "comments"), str(w, "id")), "canSubmit", canSubmit, "item", itemsOut, "comments", comments));
        }
        JsonArray process = new JsonArray();
        process.add(o("id", "1", "order", 1, "name", "被考核人", "user", users(assessed)));
        process.add(o("id", "2", "order", 2, "name", "上级评分", "user", users(evaluator)));
        return o("id", str(a, "id"), "taskId", str(a, "taskId"), "userId", str(a, "assessedUserId"), "type", type,
                "selfAssessmentQuery", uid.equals(str(a, "assessedUserId")), "todoQuery", canSubmit, "completed", a.get("completed"),
                "totalScore", number(total(a)), "process", process, "weights", weights);
    }

    static JsonArray users(JsonObject u) {
        JsonArray out = new JsonArray();
        out.add(o("id", str(u, "id"), "name", str(u, "nickName"), "order", 1, "avatar", BackendServer.avatar(u)));
        return out;
    }

    /** scores: one {weightId, totalScore, comment, detail:[{itemDetailId, score}]} or a list of them. */
    static JsonElement submit(BackendServer s, BackendServer.Req r) {
        JsonObject a = need(s.find("assessments", "id", r.s("evaluatorViewId")), "考核不存在");
        if (!r.uid().equals(str(a, "evaluatorId")) || a.get("completed").getAsBoolean()) {
            throw fail(a.get("completed").getAsBoolean() ? "考核已提交" : "无权评分");
        }
        JsonElement given = need(r.p.get("scores"), "请填写评分");
        JsonArray groups = given.isJsonArray() ? given.getAsJsonArray() : new JsonArray();
        if (given.isJsonObject()) {
            groups.add(given);
        }
        for (String key : new String[]{"scores", "comments"}) {
            if (obj(a, key) == null) {
                a.add(key, new JsonObject());
            }
        }
        for (JsonObject g : items(groups)) {
            if (!blank(str(g, "comment"))) {
                a.getAsJsonObject("comments").addProperty(str(g, "weightId"), str(g, "comment"));
            }
            JsonArray detail = g.getAsJsonArray("detail");
            for (int i = 0; detail != null && i < detail.size(); i++) {
                JsonObject d = detail.get(i).getAsJsonObject();
                a.getAsJsonObject("scores").addProperty(str(d, "itemDetailId"), str(d, "score"));
            }
        }
        if ("true".equals(r.s("submit"))) {
            a.addProperty("completed", true);
            a.addProperty("submitTime", s.now());
        }
        return null;
    }

    static JsonElement query(BackendServer s, BackendServer.Req r) {
        int total = 0, done = 0;
        int[] levels = new int[4];
        for (JsonObject a : items(s.list("assessments"))) {
            if (!matches(a, r)) {
                continue;
            }
            total++;
            if (a.get("completed").getAsBoolean()) {
                done++;
                double t = total(a);
                levels[t >= 90 ? 0 : t >= 80 ? 1 : t >= 60 ? 2 : 3]++;
            }
        }
        JsonArray stages = new JsonArray();
        stages.add(o("stageId", "1", "stageOrder", "1", "stageName", "评估中", "participantCount", total - done));
        stages.add(o("stageId", "2", "stageOrder", "2", "stageName", "已完成", "participantCount", done));
        JsonArray distribution = new JsonArray();
        String[] names = {"A", "B", "C", "D"};
        int[][] bounds = {{90, 100}, {80, 89}, {60, 79}, {0, 59}};
        for (int i = 0; i < 4; i++) {
            distribution.add(o("level", names[i], "minScore", bounds[i][0], "maxScore", bounds[i][1], "count", levels[i],
                    "percentage", done == 0 ? "0" : number(Math.round(levels[i] * 1000.0 / done) / 10.0)));
        }
        return o("stageStatistics", o("totalParticipants", total, "stages", stages), "performanceDistribution", distribution);
    }
}
