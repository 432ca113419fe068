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
 * user and its weights: stages scored one after the other (a self-assessment by the assessed
 * user, "scorer": "assessed", then the evaluator's), each with items worth their weight in points.
 * Scores are kept per item ("scores"), comments per stage ("comments", their writer's id in
 * "commentBy"); only the current stage's scorer may save them, and a submit with submit=true
 * closes the stage ("submitted"), the last one completing the assessment. A stage's total is the
 * sum of its item scores, the assessment's the mean of its stages'; levels A (90+), B (80+), C
 * (60+), D are counted from completed ones.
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

    /** type "1" (the app's MY_PERFORMANCE list): my own assessments; "2": the ones I evaluate. */
    static JsonElement list(BackendServer s, BackendServer.Req r) {
        String uid = r.uid();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject a : items(s.list("assessments"))) {
            boolean mine = uid.equals(str(a, "1".equals(r.s("type")) ? "assessedUserId" : "evaluatorId"));
            if (mine && matches(a, r)) {
                hits.add(a);
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject a : BackendServer.page(hits, r, "pageNum")) {
            JsonObject u = s.user(str(a, "assessedUserId"));
            JsonObject stage = current(a);
            rows.add(o("taskId", str(a, "taskId"), "evaluatorViewId", str(a, "id"), "taskWeightName", stage == null ? "已完成" : str(stage, "name"),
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
            sum += score(a, str(item, "id"));
        }
        return sum;
    }

    /** The first stage not yet submitted, or null when all are. */
    static JsonObject current(JsonObject a) {
        for (JsonObject w : items(a.getAsJsonArray("weights"))) {
            if (a.get("submitted") == null || !a.getAsJsonArray("submitted").contains(w.get("id"))) {
                return w;
            }
        }
        return null;
    }

    /** Whether the user scores the stage now: it is the current one and theirs. */
    static boolean canScore(JsonObject a, JsonObject w, String uid) {
        return w == current(a) && uid.equals(str(a, "assessed".equals(str(w, "scorer")) ? "assessedUserId" : "evaluatorId"));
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
                        "score", str(obj(a, "scores"), id), "totalScore", str(item, "weight"),
                        "comment", str(obj(a, "itemComments"), id), "itemOrder", ++itemOrder, "detailOrder", itemOrder));
            }
            JsonArray comments = new JsonArray();
            if (str(obj(a, "comments"), str(w, "id")) != null) {
                JsonObject by = s.user(str(obj(a, "commentBy"), str(w, "id")));
                comments.add(o("assessorName", str(by, "nickName"), "assessorAvatar", BackendServer.avatar(by),
                        "assessorTime", str(a, "submitTime"), "comments", str(obj(a, "comments"), str(w, "id"))));
            }
            weights.add(o("id", str(w, "id"), "name", str(w, "name"), "order", ++order, "totalScore", number(groupTotal(a, w)),
                    "comment", str(obj(a, "comments"), str(w, "id")), "canSubmit", canScore(a, w, uid), "item", itemsOut, "comments", comments));
        }
        JsonArray process = new JsonArray();
        process.add(o("id", "1", "order", 1, "name", "被考核人", "user", users(assessed)));
        process.add(o("id", "2", "order", 2, "name", "上级评分", "user", users(evaluator)));
        return o("id", str(a, "id"), "taskId", str(a, "taskId"), "userId", str(a, "assessedUserId"), "type", type,
                "selfAssessmentQuery", uid.equals(str(a, "assessedUserId")), "todoQuery", current(a) != null && canScore(a, current(a), uid),
                "completed", a.get("completed"),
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
        JsonElement given = need(r.p.get("scores"), "请填写评分");
        JsonArray groups = given.isJsonArray() ? given.getAsJsonArray() : new JsonArray();
        if (given.isJsonObject()) {
            groups.add(given);
        }
        JsonObject stage = current(a);
        for (JsonObject g : items(groups)) {
            if (stage == null || !str(stage, "id").equals(str(g, "weightId")) || !canScore(a, stage, r.uid())) {
                throw fail(stage == null ? "考核已提交" : "无权评分");
            }
        }
        for (String key : new String[]{"scores", "comments", "commentBy"}) {
            if (obj(a, key) == null) {
                a.add(key, new JsonObject());
            }
        }
        for (JsonObject g : items(groups)) {
            if (!blank(str(g, "comment"))) {
                a.getAsJsonObject("comments").addProperty(str(g, "weightId"), str(g, "comment"));
                a.getAsJsonObject("commentBy").addProperty(str(g, "weightId"), r.uid());
            }
            JsonArray detail = g.getAsJsonArray("detail");
            for (int i = 0; detail != null && i < detail.size(); i++) {
                JsonObject d = detail.get(i).getAsJsonObject();
                a.getAsJsonObject("scores").addProperty(str(d, "itemDetailId"), str(d, "score"));
            }
        }
        if ("true".equals(r.s("submit"))) {
            if (a.get("submitted") == null) {
                a.add("submitted", new JsonArray());
            }
            a.getAsJsonArray("submitted").add(str(stage, "id"));
            a.addProperty("completed", current(a) == null);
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
