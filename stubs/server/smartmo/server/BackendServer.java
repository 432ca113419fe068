// Stand-in for the SmartMO backend server (the app's /v1/... HTTP API); see BackendServer.
package smartmo.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the SmartMO backend: a small HTTP/JSON server on the loopback address that keeps its
 * state in memory, seeded from seed.json, and answers every /v1/... path the app calls in the
 * envelope NetBaseModel reads ({code, msg, data}, plus token/uuid at the top for the login paths).
 * It also serves uploaded files (/files/...), placeholder assets (/static/...) and the weather
 * observations the QWeather stand-in reads (/qweather/...). Paths may carry a /prod-api prefix.
 */
public final class BackendServer {
    static final Gson GSON = new Gson();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    /** Paths answered without a login token. */
    static final Set<String> PUBLIC = Set.of("/v1/mobile/sms/code", "/v1/mobile/sms/verify", "/v1/mobile/sms/protocol/links",
            "/v1/mobile/sms/latest", "/v1/mobile/system/sysBootPage/getCurrentBootPage");

    /** The whole data set: the seed's arrays plus instances, tasks, punchRecords etc. made at run time. */
    public final JsonObject state;
    /** Last SMS code issued per mobile number. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Live login tokens, token to user id. */
    public final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsUuids = new HashMap<>();
    final Map<String, Object[]> files = new HashMap<>();
    final Workflow flow;
    final Attendance attendance;
    final Random random = new Random();
    /** Set while the seed is replayed, so seeded records get past times. */
    LocalDateTime fakeNow;
    int seq = 100;
    HttpServer http;
    java.util.concurrent.ExecutorService pool;
    String baseUrl;

    BackendServer(JsonObject seed) {
        this.state = seed;
        this.flow = new Workflow(this);
        this.attendance = new Attendance(this);
        loadSeed();
    }

    /** Starts a server on 127.0.0.1 at the given port (0 = any free port), seeded from seed.json. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(readSeed());
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", server::handle);
        server.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(server.pool);
        http.start();
        server.http = http;
        server.baseUrl = "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
        return server;
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("SmartMO backend listening on " + server.baseUrl());
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to a mobile number, or null. */
    public synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Logs a user in directly (by mobile or user name) and returns the token, for tests. */
    public synchronized String tokenFor(String mobileOrUserName) {
        JsonObject user = userByLogin(mobileOrUserName);
        return user == null ? null : newToken(user);
    }

    /** A named array of the state, e.g. "instances", "tasks", "reports", "punchRecords". */
    public synchronized JsonArray list(String name) {
        JsonArray a = state.getAsJsonArray(name);
        if (a == null) {
            a = new JsonArray();
            state.add(name, a);
        }
        return a;
    }

    static JsonObject readSeed() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            in = Files.newInputStream(Path.of("stubs/server/smartmo/server/seed.json"));
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** Turns the seed's start commands (instances, reports, punches) into records through the same code the endpoints use. */
    void loadSeed() {
        JsonArray starts = (JsonArray) state.remove("instances");
        JsonArray reports = (JsonArray) state.remove("reports");
        list("instances");
        list("tasks");
        list("reports");
        for (JsonElement e : starts) {
            JsonObject c = e.getAsJsonObject();
            fakeNow = LocalDateTime.now().minusDays(c.get("daysAgo").getAsInt()).withHour(9).withMinute(30).withSecond(0);
            JsonArray nodeList = new JsonArray();
            JsonObject nodeUsers = obj(c, "nodeUsers");
            if (nodeUsers != null) {
                for (String id : nodeUsers.keySet()) {
                    JsonArray users = new JsonArray();
                    nodeUsers.getAsJsonArray(id).forEach(u -> users.add(o("id", u)));
                    nodeList.add(o("id", id, "users", users));
                }
            }
            JsonObject inst = flow.start(user(str(c, "startUserId")), str(c, "templateId"), obj(c, "formData"), nodeList);
            for (JsonElement a : c.getAsJsonArray("actions")) {
                fakeNow = fakeNow.plusHours(2);
                JsonArray act = a.getAsJsonArray();
                flow.act(act.get(0).getAsString(), user(act.get(1).getAsString()),
                        o("processInstanceId", str(inst, "id"), "comments", act.get(2).getAsString()));
            }
        }
        for (JsonElement e : reports) {
            JsonObject c = e.getAsJsonObject();
            fakeNow = LocalDateTime.now().minusDays(c.get("daysAgo").getAsInt()).withHour(18).withMinute(0).withSecond(0);
            JsonObject tpl = find("reportTemplates", "templateId", str(c, "templateId"));
            JsonObject report = submitReport(user(str(c, "userId")), o("title", nick(str(c, "userId")) + "的" + str(tpl, "templateName"),
                    "templateId", str(c, "templateId"), "content", GSON.toJson(c.get("content")), "targetUsers", c.get("targetUsers")));
            for (JsonElement cm : c.getAsJsonArray("comments")) {
                fakeNow = fakeNow.plusHours(1);
                comment(report, user(str(cm.getAsJsonObject(), "userId")), str(cm.getAsJsonObject(), "comment"));
            }
        }
        attendance.loadSeed((JsonArray) state.remove("punches"));
        fakeNow = null;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    /** One parsed request: its parameters from query, form, JSON or multipart, the signed-in user and extra envelope fields. */
    static final class Req {
        String method;
        String path;
        final JsonObject p = new JsonObject();
        final Map<String, Object[]> files = new HashMap<>();
        final JsonObject top = new JsonObject();
        JsonObject user;
        String token;

        String s(String key) {
            return str(p, key);
        }

        String uid() {
            return str(user, "id");
        }
    }

    /** An error answered in the envelope with its code and message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(500, msg);
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            for (String prefix : new String[]{"/prod-api", "/dev-api"}) {
                if (path.startsWith(prefix + "/")) {
                    path = path.substring(prefix.length());
                }
            }
            if (path.startsWith("/workspaceProcess/")) {
                path = "/v1/mobile" + path;
            }
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            if (path.startsWith("/files/")) {
                Object[] f;
                synchronized (this) {
                    f = files.get(path.split("/")[2]);
                }
                if (f == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, (String) f[1], (byte[]) f[2]);
                }
            } else if (path.startsWith("/static/")) {
                serveStatic(ex, path);
            } else if (path.startsWith("/qweather/")) {
                Req r = parse(ex, path);
                Object[] answer;
                synchronized (this) {
                    answer = Weather.answer(this, path.substring("/qweather/".length()), r.p);
                }
                send(ex, (Integer) answer[0], "application/json; charset=utf-8", answer[1].toString().getBytes(StandardCharsets.UTF_8));
            } else {
                Req r = parse(ex, path);
                String answer = api(r, ex.getRequestHeaders().getFirst("Authorization"));
                send(ex, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(o("code", 500, "msg", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Runs one API call under the server lock and answers the envelope as JSON text. */
    synchronized String api(Req r, String auth) {
        if (auth != null) {
            r.token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim();
            r.user = user(tokens.get(r.token));
        }
        if (r.user == null && !PUBLIC.contains(r.path)) {
            return GSON.toJson(o("code", 401, "msg", "登录状态已过期，请重新登录"));
        }
        try {
            JsonElement data = route(r);
            JsonObject env = o("code", 200, "msg", "操作成功");
            if (data != null) {
                env.add("data", data);
            }
            r.top.entrySet().forEach(e -> env.add(e.getKey(), e.getValue()));
            return GSON.toJson(env);
        } catch (Fail f) {
            return GSON.toJson(o("code", f.code, "msg", f.getMessage()));
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static Req parse(HttpExchange ex, String path) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        r.path = path;
        addForm(r.p, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (body.length == 0) {
            return r;
        }
        if (type.toLowerCase().startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (m.find()) {
                parseMultipart(r, body, "--" + m.group(1));
            }
        } else if (type.toLowerCase().contains("x-www-form-urlencoded")) {
            addForm(r.p, new String(body, StandardCharsets.UTF_8));
        } else {
            String text = new String(body, StandardCharsets.UTF_8);
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) {
                    e.getAsJsonObject().entrySet().forEach(en -> r.p.add(en.getKey(), en.getValue()));
                } else {
                    r.p.add("body", e);
                }
            } catch (RuntimeException notJson) {
                addForm(r.p, text);
            }
        }
        return r;
    }

    /** Query or form pairs; a value that is JSON object or array text (e.g. formData) is taken as that JSON. */
    static void addForm(JsonObject p, String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            p.addProperty(key, value);
            if (value.startsWith("{") || value.startsWith("[")) {
                try {
                    p.add(key, JsonParser.parseString(value));
                } catch (RuntimeException notJson) {
                    // kept as text
                }
            }
        }
    }

    /** Splits a multipart body (read as ISO-8859-1 so bytes map one to one) into fields and files. */
    static void parseMultipart(Req r, byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        int pos = all.indexOf(boundary);
        while (pos >= 0) {
            int start = pos + boundary.length();
            int next = all.indexOf(boundary, start);
            if (all.startsWith("--", start) || next < 0) {
                break;
            }
            String part = all.substring(start + 2, next - 2);
            int split = part.indexOf("\r\n\r\n");
            String headers = new String(part.substring(0, Math.max(split, 0)).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            byte[] content = part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            Matcher ctype = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
            if (name.find()) {
                if (file.find()) {
                    r.files.put(name.group(1), new Object[]{file.group(1), ctype.find() ? ctype.group(1).trim() : "application/octet-stream", content});
                } else {
                    r.p.addProperty(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    /** Placeholder assets: every image is a 1x1 PNG, pages are small HTML documents, anything else a few bytes. */
    static void serveStatic(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (name.matches(".*\\.(png|jpg|jpeg|gif|webp)")) {
            send(ex, 200, "image/png", PNG);
        } else if (name.endsWith(".html")) {
            String title = Map.of("privacy.html", "隐私政策", "agreement.html", "用户协议", "third.html", "第三方信息共享清单",
                    "preview.html", "文件预览").getOrDefault(name, "智汇办公");
            String query = ex.getRequestURI().getQuery();
            String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1><p>"
                    + (query == null ? "本页面由智汇办公提供。" : query.replace("<", "&lt;")) + "</p></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (name.endsWith(".mp3") || name.endsWith(".apk")) {
            send(ex, 200, name.endsWith(".mp3") ? "audio/mpeg" : "application/vnd.android.package-archive", new byte[]{'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0});
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- routing

    JsonElement route(Req r) {
        String path = r.path;
        String[] seg = path.substring(1).split("/");
        String last = seg[seg.length - 1];
        switch (path) {
            // login and start
            case "/v1/mobile/sms/code": return smsCode(r);
            case "/v1/mobile/sms/verify": return verify(r);
            case "/v1/mobile/sms/protocol/links":
                return o("privacyPolicyUrl", baseUrl + "/static/page/privacy.html", "userAgreementUrl", baseUrl + "/static/page/agreement.html",
                        "thirdPartyUrl", baseUrl + "/static/page/third.html");
            case "/v1/mobile/sms/latest": return latestVersion(r);
            case "/v1/mobile/sms":
                tokens.remove(r.token);
                return null;
            case "/v1/mobile/sms/cancelUser":
                tokens.values().removeIf(id -> id.equals(r.uid()));
                r.user.addProperty("cancelled", true);
                return null;
            case "/v1/mobile/startup/getConfig": return attendance.startupConfig(r.user);
            case "/v1/mobile/system/sysBootPage/getCurrentBootPage": return bootPage(r);
            case "/v1/mobile/greeting/birthday": return birthday(r.user);
            // user, contacts, common
            case "/v1/mobile/user/getInfo":
                return userInfo(r.s("userId") == null || r.s("userId").isEmpty() ? r.user : need(user(r.s("userId")), "用户不存在"));
            case "/v1/mobile/user/editUserInfo": return editUserInfo(r);
            case "/v1/mobile/user/getUserSign": return userSign(r.user);
            case "/v1/mobile/user/editUserSign":
                r.user.addProperty("signImage", need(r.s("signImage"), "签名图片不能为空"));
                r.user.addProperty("signTime", now());
                // The app reads no data from this answer (it parses it as java.util.Objects).
                return null;
            case "/v1/mobile/user/getCardByUserId": {
                String uid = blank(r.s("userId")) ? r.uid() : r.s("userId");
                JsonArray cards = new JsonArray();
                // Card images are full addresses, as an uploaded file's are.
                for (JsonObject c : items(filter(list("cards"), x -> uid.equals(str(x, "userId"))))) {
                    cards.add(o("userId", uid, "avatarUrl", baseUrl + str(c, "avatarUrl")));
                }
                return cards;
            }
            case "/v1/contact/deptTree": return deptTree(r.s("keyword"));
            case "/v1/mobile/baseinfo/medal/medalPreviewList": return medals(r, false);
            case "/v1/mobile/baseinfo/medal/medalListGroup": return medals(r, true);
            case "/v1/mobile/common/upload": return upload(r);
            case "/v1/mobile/preview/generatePreviewUrl":
                return new JsonPrimitive(baseUrl + "/static/page/preview.html?file=" + URLEncoder.encode(need(r.s("fileUrl"), "文件地址不能为空"), StandardCharsets.UTF_8));
            case "/v1/mobile/baseinfo/approvalCommonPhrases/list": {
                // operateFlag "0": the user's own phrase, which the app lets them edit.
                JsonArray mine = new JsonArray();
                filter(list("phrases"), x -> r.uid().equals(str(x, "userId"))).forEach(x -> {
                    JsonObject copy = x.getAsJsonObject().deepCopy();
                    copy.addProperty("operateFlag", "0");
                    mine.add(copy);
                });
                return mine;
            }
            case "/v1/mobile/baseinfo/approvalCommonPhrases": return phrase(r, r.s("id"), false);
            // workbench
            case "/v1/workbench/carousel/active": {
                String type = r.s("carouselType");
                JsonArray out = new JsonArray();
                for (JsonObject c : items(filter(list("carousels"), c -> blank(type) || type.equals(str(c, "carouselType"))))) {
                    // A link to one of this server's pages goes out as a full address.
                    JsonObject copy = c.deepCopy();
                    if (str(c, "redirectUrl") != null && str(c, "redirectUrl").startsWith("/")) {
                        copy.addProperty("redirectUrl", baseUrl + str(c, "redirectUrl"));
                    }
                    out.add(copy);
                }
                return out;
            }
            case "/v1/workbench/newFlags":
                return o("notification", hasUnread(r.uid(), "1"), "enterpriseNews", hasUnread(r.uid(), "2"));
            case "/v1/workbench/noticeListData": return noticeList(r);
            case "/v1/workbench/form/user/group": return formGroups(r.uid());
            case "/v1/workbench/favorites": return favorites(r.uid());
            case "/v1/workbench/addFavorites": {
                String templateId = need(r.s("applicationId"), "应用不能为空");
                need(find("processTemplates", "templateId", templateId), "应用不存在");
                JsonArray favs = favoriteIds(r.uid());
                if (!favs.contains(new JsonPrimitive(templateId))) {
                    favs.add(templateId);
                }
                return null;
            }
            case "/v1/workbench/editFavorites": {
                JsonArray favs = favoriteIds(r.uid());
                favs.asList().clear();
                for (String id : ids(r.p.get("applicationIds"))) {
                    if (find("processTemplates", "templateId", id) != null && !favs.contains(new JsonPrimitive(id))) {
                        favs.add(id);
                    }
                }
                return null;
            }
            case "/v1/mobile/system/releaseNotes/list": {
                List<JsonObject> notes = sorted(list("releaseNotes"), "publishTime", true);
                JsonArray out = new JsonArray();
                page(notes, r, "pageNum").forEach(n -> out.add(o("noticeId", str(n, "noticeId"), "noticeTitle", str(n, "noticeTitle"), "publishTime", str(n, "publishTime"))));
                return out;
            }
            // workflow
            case "/v1/mobile/workspaceProcess/selectAppTaskList": return flow.taskList(r);
            case "/v1/mobile/workspaceProcess/process/statisticsCount": return new JsonPrimitive(flow.todoCount(r.uid()));
            case "/v1/mobile/workspaceProcess/process/selectAppInstanceInfo": return flow.detail(r.user, r.s("processInstanceId"), r.s("taskId"));
            case "/v1/mobile/workspaceProcess/process/agree": return flow.act("agree", r.user, r.p);
            case "/v1/mobile/workspaceProcess/process/refuse": return flow.act("refuse", r.user, r.p);
            case "/v1/mobile/workspaceProcess/process/delegateTask": return flow.act("delegate", r.user, r.p);
            case "/v1/mobile/workspaceProcess/process/assignee": return flow.act("assignee", r.user, r.p);
            case "/v1/mobile/workspaceProcess/process/revoke": return flow.act("revoke", r.user, r.p);
            case "/v1/mobile/workspaceProcess/urgeByInstance": return flow.act("urge", r.user, r.p);
            case "/v1/mobile/workspaceProcess/process/addAttachmentFlag": return flow.act("attachmentFlag", r.user, r.p);
            case "/v1/mobile/workspaceProcess/addAttach": return flow.act("addAttach", r.user, r.p);
            case "/v1/mobile/workspaceProcess/process/detail": return flow.templateDetail(r.user, r.s("templateId"));
            case "/v1/mobile/workspaceProcess/process/start":
                return new JsonPrimitive(str(flow.start(r.user, r.s("templateId"), obj(r.p, "formData"), r.p.getAsJsonArray("nodeList")), "id"));
            case "/v1/mobile/workspaceProcess/process/generatePdfBase64": return flow.pdf(r.user, r.s("processInstanceId"));
            // work report
            case "/v1/mobile/work-report/list": return reportList(r);
            case "/v1/mobile/work-report/statistics": return reportStatistics(r);
            case "/v1/mobile/work-report/types": return list("reportTypes");
            case "/v1/mobile/work-report/templates": {
                JsonArray out = new JsonArray();
                list("reportTemplates").forEach(e -> out.add(o("templateId", str(e.getAsJsonObject(), "templateId"),
                        "templateName", str(e.getAsJsonObject(), "templateName"), "templateDesc", str(e.getAsJsonObject(), "templateDesc"))));
                return out;
            }
            case "/v1/mobile/work-report/submit": return o("id", str(submitReport(r.user, r.p), "id"));
            // attendance
            case "/v1/mobile/attendance/record/todayStatus": return attendance.todayStatus(r.user);
            case "/v1/mobile/attendance/record/punch": return attendance.punch(r.user, r.p);
            case "/v1/mobile/attendance/record/punchDayRecord": return attendance.dayRecord(r.user, need(r.s("punchDate"), "日期不能为空"));
            case "/v1/mobile/attendance/record/config": return attendance.config(r.user);
            case "/v1/mobile/attendance/record/savePunchConfig": return attendance.saveConfig(r.user, r.p);
            case "/v1/mobile/attendance/soundsList": return attendance.sounds(r.user);
            // performance
            case "/v1/mobile/performance/assessment/list": return Performance.list(this, r);
            case "/v1/mobile/performance/assessment/assessmentQuery": return Performance.query(this, r);
            case "/v1/mobile/performance/assessment/templateList": return list("assessmentTemplates");
            case "/v1/mobile/performance/assessment":
                return Performance.detail(this, r.user, need(find("assessments", "id", r.s("id")), "考核不存在"), r.s("type"));
            case "/v1/mobile/performance/assessment/submit": return Performance.submit(this, r);
            // AI assistant
            case "/v1/mobile/aielves/answer/match": return aiMatch(r.s("question"));
            case "/v1/mobile/aielves/answer/list": {
                JsonArray out = new JsonArray();
                // A page past the end answers the last page, as the backend's paging does: the
                // app asks page 999 for the latest questions.
                List<JsonObject> all = items(list("aiAnswers"));
                int size = Math.max(1, num(r.s("pageSize"), 10));
                int pages = Math.max(1, (all.size() + size - 1) / size);
                r.p.addProperty("pageNum", String.valueOf(Math.min(pages, Math.max(1, num(r.s("pageNum"), 1)))));
                page(all, r, "pageNum").forEach(a -> out.add(o("id", str(a, "id"), "questionName", str(a, "questionName"))));
                return out;
            }
            case "/v1/mobile/aielves/appHot/showList": return list("aiHot");
            default:
                break;
        }
        if (path.startsWith("/v1/mobile/common/type/")) {
            JsonArray out = new JsonArray();
            JsonArray dict = obj(state, "dicts").getAsJsonArray(last);
            for (int i = 0; dict != null && i < dict.size(); i++) {
                JsonArray d = dict.get(i).getAsJsonArray();
                out.add(o("dictCode", i + 1, "dictSort", i + 1, "dictType", last, "dictLabel", d.get(0), "dictValue", d.get(1),
                        "default", i == 0, "isDefault", i == 0 ? "Y" : "N", "status", "0", "listClass", "default"));
            }
            return out;
        }
        if (path.startsWith("/v1/mobile/baseinfo/approvalCommonPhrases/")) {
            return phrase(r, last, true);
        }
        if (path.startsWith("/v1/mobile/vacation/")) {
            return flow.vacation(need(user(last), "用户不存在"));
        }
        if (path.startsWith("/v1/workbench/toggle/")) {
            JsonObject n = need(find("notices", "noticeId", last), "公告不存在");
            JsonArray likes = n.getAsJsonArray("likes");
            JsonPrimitive me = new JsonPrimitive(r.uid());
            boolean liked = !likes.remove(me);
            if (liked) {
                likes.add(me);
            }
            return o("isLiked", liked, "liked", liked, "likeCount", likes.size());
        }
        if (path.startsWith("/v1/workbench/deleteFavorites/")) {
            if (!favoriteIds(r.uid()).remove(new JsonPrimitive(last))) {
                throw fail("该应用不在常用应用中");
            }
            return null;
        }
        if (seg.length == 3 && path.startsWith("/v1/workbench/")) {
            return noticeDetail(r.uid(), need(find("notices", "noticeId", last), "公告不存在"));
        }
        if (path.startsWith("/v1/mobile/system/releaseNotes/")) {
            JsonObject n = need(find("releaseNotes", "noticeId", last), "版本说明不存在");
            return o("noticeTitle", str(n, "noticeTitle"), "noticeContent", str(n, "noticeContent"), "publishTime", str(n, "publishTime"));
        }
        if (path.startsWith("/v1/mobile/workspaceProcess/resubmit/")) {
            return flow.act("resubmit", r.user, o("processInstanceId", last));
        }
        if (path.startsWith("/v1/mobile/work-report/templates/")) {
            JsonObject t = need(find("reportTemplates", "templateId", last), "汇报模板不存在");
            return o("templateId", str(t, "templateId"), "templateName", str(t, "templateName"), "formName", str(t, "templateName"),
                    "title", str(t, "templateName"), "formItems", t.get("formItems"));
        }
        if (path.startsWith("/v1/mobile/work-report/")) {
            JsonObject report = need(find("reports", "id", seg[3]), "汇报不存在");
            String action = seg.length > 4 ? seg[4] : (r.method.equals("GET") && !r.p.has("content") ? "detail" : "update");
            return reportAction(r, report, action);
        }
        if (path.startsWith("/v1/mobile/aielves/answer/selectQuestionAndAnswer/")) {
            JsonObject a = need(find("aiAnswers", "id", last), "问题不存在");
            return o("questionName", str(a, "questionName"), "answerContent", str(a, "answerContent"), "questionAnswer", str(a, "questionAnswer"));
        }
        if (path.startsWith("/v1/mobile/attendance/record/overview/") && seg.length == 7) {
            return attendance.overview(r.user, Integer.parseInt(seg[5]), Integer.parseInt(seg[6]));
        }
        throw new Fail(404, "接口不存在: " + path);
    }

    // ---------------------------------------------------------------- login

    JsonElement smsCode(Req r) {
        String mobile = need(r.s("mobile"), "请输入手机号");
        JsonObject user = userByLogin(mobile);
        if (user == null) {
            throw fail("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        String uuid = UUID.randomUUID().toString().replace("-", "");
        smsCodes.put(mobile, code);
        smsUuids.put(uuid, mobile);
        System.out.println("SMS code for " + mobile + ": " + code);
        r.top.addProperty("uuid", uuid);
        return null;
    }

    /** SMS login (mobile, smsCode, uuid) or password login (username, password): answers a token at the top of the envelope. */
    JsonElement verify(Req r) {
        JsonObject user;
        if (!blank(r.s("mobile"))) {
            String mobile = r.s("mobile");
            String code = smsCodes.get(mobile);
            if (code == null || !code.equals(r.s("smsCode")) || !mobile.equals(smsUuids.get(r.s("uuid")))) {
                throw fail("验证码错误或已失效");
            }
            smsCodes.remove(mobile);
            smsUuids.remove(r.s("uuid"));
            user = userByLogin(mobile);
        } else {
            user = userByLogin(need(r.s("username"), "请输入账号"));
            if (user == null || blank(r.s("password"))) {
                throw fail("用户名或密码错误");
            }
        }
        if (user == null) {
            throw fail("该手机号未注册");
        }
        if (!blank(r.s("deviceToken"))) {
            user.addProperty("deviceToken", r.s("deviceToken"));
        }
        String token = newToken(user);
        r.top.addProperty("token", token);
        return o("token", token);
    }

    String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user, "id"));
        user.addProperty("loginDate", now());
        return token;
    }

    JsonObject userByLogin(String login) {
        for (JsonObject u : items(list("users"))) {
            if ((login.equals(str(u, "mobile")) || login.equals(str(u, "userName"))) && !u.has("cancelled")) {
                return u;
            }
        }
        return null;
    }

    JsonElement latestVersion(Req r) {
        JsonObject v = obj(state, "latestVersion").deepCopy();
        String mine = r.s("version");
        boolean newer = mine != null && versionNumber(str(v, "version")) > versionNumber(mine);
        v.addProperty("updateType", newer ? "1" : "0");
        v.addProperty("openDialog", newer ? "1" : "0");
        v.addProperty("uuid", r.s("uuid"));
        v.addProperty("downLink", baseUrl + str(v, "downLink"));
        return v;
    }

    static long versionNumber(String v) {
        long n = 0;
        for (String part : v.replaceAll("[^0-9.]", "").split("\\.")) {
            n = n * 1000 + (part.isEmpty() ? 0 : Long.parseLong(part));
        }
        return n;
    }

    JsonElement bootPage(Req r) {
        String type = r.s("bootPageType");
        JsonArray pages = new JsonArray();
        boolean show = false;
        for (JsonObject b : items(list("bootPages"))) {
            if (blank(type) || type.equals(str(b, "bootPageType"))) {
                pages.add(o("imageUrl", str(b, "imageUrl"), "jumpUrl", str(b, "jumpUrl")));
                show |= b.get("show").getAsBoolean();
            }
        }
        return o("bootPageList", pages, "showPage", show);
    }

    JsonElement birthday(JsonObject u) {
        boolean today = birthdayToday(u);
        return o("show", today, "birthday", str(u, "birthDate"), "avatarUrl", avatar(u), "name", str(u, "nickName"),
                "greetingText", today ? str(state, "birthdayGreeting") : "", "greetingUrl", "/static/greeting/birthday.png");
    }

    static boolean birthdayToday(JsonObject u) {
        String b = str(u, "birthDate");
        return b != null && b.length() == 10 && b.substring(5).equals(LocalDate.now().format(DAY).substring(5));
    }

    // ---------------------------------------------------------------- users and contacts

    JsonObject user(String id) {
        return id == null ? null : find("users", "id", id);
    }

    String nick(String id) {
        JsonObject u = user(id);
        return u == null ? "" : str(u, "nickName");
    }

    static String avatar(JsonObject u) {
        return u.has("avatar") ? str(u, "avatar") : "/static/avatar/" + str(u, "id") + ".png";
    }

    String deptName(JsonObject u) {
        JsonObject d = find("depts", "id", str(u, "deptId"));
        return d == null ? "" : str(d, "name");
    }

    /** All the user fields the app's user models read (UserInfoModel, PersonInfoModel, the start-user and contact shapes). */
    JsonObject userInfo(JsonObject u) {
        String dept = deptName(u);
        JsonArray posts = new JsonArray();
        posts.add(str(u, "postName"));
        return o("userID", str(u, "id"), "userId", str(u, "id"), "id", str(u, "id"), "userName", str(u, "userName"),
                "nickName", str(u, "nickName"), "name", str(u, "nickName"), "displayName", str(u, "nickName"),
                "phonenumber", str(u, "mobile"), "sex", str(u, "sex"), "avatar", avatar(u), "email", str(u, "email"),
                "contactPhone", str(u, "contactPhone"), "employeeNo", str(u, "employeeNo"), "deptId", str(u, "deptId"), "deptName", dept,
                "postName", str(u, "postName"), "postNameList", posts, "companyName", str(state, "company"),
                "organization", str(state, "company"), "deptAndPostInfo", dept + "-" + str(u, "postName"),
                "hidePersonalInfo", u.has("hidePersonalInfo") ? u.get("hidePersonalInfo") : new JsonPrimitive(0),
                "contactAddress", str(u, "contactAddress"), "fixedPhone", str(u, "fixedPhone"), "birthdayToday", birthdayToday(u),
                "birthDate", str(u, "birthDate"), "hireDate", str(u, "hireDate"), "political", dictLabel("employee_roster_POLITICAL", str(u, "political")),
                "englishName", str(u, "englishName"), "surnamePinyin", str(u, "surnamePinyin"), "givenNamePinyin", str(u, "givenNamePinyin"),
                "signature", str(u, "signature"), "nation", str(u, "nation"), "roleIds", String.join(",", ids(u.get("roles"))));
    }

    /** The label of a dictionary value (the app shows labels and sends values back); the value if none matches. */
    String dictLabel(String type, String value) {
        JsonArray dict = obj(state, "dicts").getAsJsonArray(type);
        for (int i = 0; dict != null && i < dict.size(); i++) {
            if (dict.get(i).getAsJsonArray().get(1).getAsString().equals(value)) {
                return dict.get(i).getAsJsonArray().get(0).getAsString();
            }
        }
        return value;
    }

    JsonElement editUserInfo(Req r) {
        Map<String, String> renames = Map.of("birth", "birthDate", "phonenumber", "mobile");
        for (String key : r.p.keySet()) {
            JsonElement v = r.p.get(key);
            if (v.isJsonPrimitive() && !key.equals("id") && !key.equals("userId") && !key.equals("userID")) {
                r.user.add(renames.getOrDefault(key, key), v);
            }
        }
        return new JsonPrimitive("保存成功");
    }

    JsonElement userSign(JsonObject u) {
        if (!u.has("signImage")) {
            // The app reads signImage as always present: no signature is a record without an image.
            return o("signImage", o("userId", str(u, "id"), "nickName", str(u, "nickName"), "imageUrl", ""));
        }
        return o("signImage", o("id", str(u, "id"), "userId", str(u, "id"), "userName", str(u, "userName"), "nickName", str(u, "nickName"),
                "deptId", str(u, "deptId"), "deptName", deptName(u), "imageUrl", str(u, "signImage"), "signImage", str(u, "signImage"),
                "status", "0", "delFlag", "0", "createTime", str(u, "signTime"), "updateTime", str(u, "signTime")));
    }

    JsonObject contact(JsonObject u) {
        JsonArray posts = new JsonArray();
        posts.add(str(u, "postName"));
        return o("label", str(u, "nickName"), "id", str(u, "id"), "type", "user", "sex", str(u, "sex"),
                "sexDictLable", "0".equals(str(u, "sex")) ? "男" : "女", "posts", posts, "avatar", avatar(u));
    }

    JsonObject deptNode(JsonObject d) {
        JsonArray children = new JsonArray();
        for (JsonObject sub : items(list("depts"))) {
            if (str(d, "id").equals(str(sub, "parentId"))) {
                children.add(deptNode(sub));
            }
        }
        for (JsonObject u : items(list("users"))) {
            if (str(d, "id").equals(str(u, "deptId")) && !u.has("cancelled")) {
                children.add(contact(u));
            }
        }
        return o("label", str(d, "name"), "id", str(d, "id"), "type", "dept", "children", children);
    }

    /** The company tree; with a keyword, one root whose children are the users whose name, mobile or post match. */
    JsonElement deptTree(String keyword) {
        JsonObject root = deptNode(need(find("depts", "parentId", "0"), "组织不存在"));
        if (!blank(keyword)) {
            JsonArray hits = new JsonArray();
            for (JsonObject u : items(list("users"))) {
                if (!u.has("cancelled") && (str(u, "nickName").contains(keyword) || str(u, "mobile").contains(keyword) || str(u, "postName").contains(keyword))) {
                    hits.add(contact(u));
                }
            }
            root.add("children", hits);
        }
        JsonArray out = new JsonArray();
        out.add(root);
        return out;
    }

    JsonElement medals(Req r, boolean grouped) {
        String uid = blank(r.s("userId")) ? r.uid() : r.s("userId");
        JsonObject u = need(user(uid), "用户不存在");
        JsonArray mine = new JsonArray();
        for (JsonObject m : items(list("medals"))) {
            if (m.getAsJsonArray("users").contains(new JsonPrimitive(uid))) {
                mine.add(o("id", str(m, "id"), "key", str(m, "key"), "name", str(m, "name"), "level", str(m, "level"),
                        "iconUrl", str(m, "iconUrl"), "description", str(m, "description"), "remark", str(m, "description"),
                        "grantRule", str(m, "grantRule"), "autoGrant", str(m, "autoGrant"), "deptName", deptName(u),
                        "nickName", str(u, "nickName"), "sex", str(u, "sex"), "createdAt", str(u, "hireDate")));
            }
        }
        if (!grouped) {
            return mine;
        }
        JsonArray groups = new JsonArray();
        for (JsonObject t : items(list("medalTypes"))) {
            groups.add(o("key", str(t, "key"), "name", str(t, "name"), "value", filter(mine, m -> str(t, "key").equals(str(m, "key")))));
        }
        return groups;
    }

    JsonElement upload(Req r) {
        if (r.files.isEmpty()) {
            throw fail("请选择要上传的文件");
        }
        Object[] f = r.files.containsKey("file") ? r.files.get("file") : r.files.values().iterator().next();
        String id = String.valueOf(++seq);
        String name = blank((String) f[0]) ? "file" : (String) f[0];
        files.put(id, new Object[]{name, f[1], f[2]});
        String url = baseUrl + "/files/" + id + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
        return o("name", name, "originalFilename", name, "fileName", id + "_" + name, "newFileName", id + "_" + name,
                "fileSize", String.valueOf(((byte[]) f[2]).length), "url", url, "fileUrl", url);
    }

    /**
     * Common phrases. On the bare path POST adds (or edits when an existing id is sent), PUT edits
     * and DELETE removes by id; on .../{id} a GET reads one and any other method removes it.
     */
    JsonElement phrase(Req r, String id, boolean idInPath) {
        JsonObject found = blank(id) ? null : find("phrases", "id", id);
        if (found != null && !r.uid().equals(str(found, "userId"))) {
            throw fail("无权操作该常用语");
        }
        if (r.method.equals("DELETE") || (idInPath && !r.method.equals("GET"))) {
            list("phrases").remove(need(found, "常用语不存在"));
            return null;
        }
        if (idInPath) {
            return need(found, "常用语不存在");
        }
        String content = need(r.s("content"), "内容不能为空");
        if (found != null) {
            found.addProperty("content", content);
            found.addProperty("updateTime", now());
        } else if (r.method.equals("PUT")) {
            throw fail("常用语不存在");
        } else {
            list("phrases").add(o("id", String.valueOf(++seq), "userId", r.uid(), "content", content, "createTime", now()));
        }
        return null;
    }

    // ---------------------------------------------------------------- workbench

    JsonArray favoriteIds(String uid) {
        JsonObject favs = obj(state, "favorites");
        if (!favs.has(uid)) {
            favs.add(uid, new JsonArray());
        }
        return favs.getAsJsonArray(uid);
    }

    JsonObject workItem(JsonObject t, String uid, int order) {
        String id = str(t, "templateId");
        boolean fav = favoriteIds(uid).contains(new JsonPrimitive(id));
        return o("id", id, "templateId", id, "applicationId", id, "formId", str(t, "formId"), "formName", str(t, "formName"),
                "applicationName", str(t, "formName"), "name", str(t, "formName"), "icon", str(t, "icon"), "iconUrl", str(t, "icon"),
                "appType", "APP_LIST", "remark", str(t, "remark"), "sortOrder", order, "isStop", false, "isFavorite", fav,
                "myAddApp", false, "userId", uid, "background", "#4993FA");
    }

    JsonElement formGroups(String uid) {
        JsonArray out = new JsonArray();
        for (JsonObject g : items(list("processGroups"))) {
            JsonArray items = new JsonArray();
            for (JsonObject t : items(list("processTemplates"))) {
                if (str(g, "id").equals(str(t, "groupId"))) {
                    items.add(workItem(t, uid, items.size() + 1));
                }
            }
            out.add(o("id", str(g, "id"), "name", str(g, "name"), "total", String.valueOf(items.size()), "items", items));
        }
        return out;
    }

    /** The built-in apps first, then the user's own favourites (appType APP_LIST, id = templateId) in the stored order. */
    JsonElement favorites(String uid) {
        JsonArray rows = new JsonArray();
        for (JsonObject b : items(list("builtinApps"))) {
            rows.add(o("id", "app_" + str(b, "appType"), "appType", str(b, "appType"), "formName", str(b, "formName"),
                    "applicationName", str(b, "formName"), "name", str(b, "formName"), "icon", str(b, "icon"), "iconUrl", str(b, "icon"),
                    "sortOrder", rows.size() + 1, "isFavorite", true, "myAddApp", false));
        }
        for (String id : ids(favoriteIds(uid))) {
            JsonObject t = find("processTemplates", "templateId", id);
            if (t != null) {
                rows.add(workItem(t, uid, rows.size() + 1));
            }
        }
        return o("rows", rows, "favorites", rows, "total", rows.size());
    }

    boolean hasUnread(String uid, String type) {
        for (JsonObject n : items(list("notices"))) {
            if (type.equals(str(n, "noticeType")) && !n.getAsJsonArray("readBy").contains(new JsonPrimitive(uid))) {
                return true;
            }
        }
        return false;
    }

    JsonObject notice(JsonObject n, String uid) {
        JsonPrimitive me = new JsonPrimitive(uid);
        return o("noticeId", str(n, "noticeId"), "noticeType", str(n, "noticeType"), "noticeTitle", str(n, "noticeTitle"),
                "noticeContent", str(n, "noticeContent"), "publishTime", str(n, "publishTime"), "createTime", str(n, "publishTime"),
                "createBy", "admin", "status", "0", "coverUrl", str(n, "coverUrl"), "redirectUrl", str(n, "redirectUrl"),
                "carouse", n.get("carouse").getAsBoolean(), "sortOrder", str(n, "sortOrder"), "viewCount", str(n, "viewCount"),
                "likeCount", n.getAsJsonArray("likes").size(), "userLikeStatus", n.getAsJsonArray("likes").contains(me),
                "userReadStatus", n.getAsJsonArray("readBy").contains(me));
    }

    JsonElement noticeList(Req r) {
        String type = r.s("noticeType");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject n : sorted(list("notices"), "publishTime", true)) {
            if (blank(type) || "null".equals(type) || type.equals(str(n, "noticeType"))) {
                all.add(n);
            }
        }
        JsonArray out = new JsonArray();
        page(all, r, "pageNum").forEach(n -> out.add(notice(n, r.uid())));
        return out;
    }

    /** Reading a notice marks it read and counts a view; previous/next are the neighbours of the same type, newest first. */
    JsonElement noticeDetail(String uid, JsonObject n) {
        JsonArray readBy = n.getAsJsonArray("readBy");
        if (!readBy.contains(new JsonPrimitive(uid))) {
            readBy.add(uid);
        }
        n.addProperty("viewCount", Integer.parseInt(str(n, "viewCount")) + 1);
        List<JsonObject> same = new ArrayList<>();
        for (JsonObject x : sorted(list("notices"), "publishTime", true)) {
            if (str(n, "noticeType").equals(str(x, "noticeType"))) {
                same.add(x);
            }
        }
        int i = same.indexOf(n);
        JsonObject out = notice(n, uid);
        out.add("previousNotice", i > 0 ? notice(same.get(i - 1), uid) : null);
        out.add("nextNotice", i + 1 < same.size() ? notice(same.get(i + 1), uid) : null);
        return out;
    }

    JsonElement aiMatch(String question) {
        JsonArray out = new JsonArray();
        if (blank(question)) {
            return out;
        }
        for (JsonObject a : items(list("aiAnswers"))) {
            boolean hit = str(a, "questionName").contains(question);
            for (String k : ids(a.get("keywordList"))) {
                hit |= question.contains(k) || k.contains(question);
            }
            if (hit) {
                out.add(o("id", str(a, "id"), "questionName", str(a, "questionName"), "keywordList", a.get("keywordList")));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- work reports

    JsonObject submitReport(JsonObject u, JsonObject p) {
        String templateId = str(p, "templateId");
        JsonObject tpl = templateId == null ? null : need(find("reportTemplates", "templateId", templateId), "汇报模板不存在");
        JsonElement content = p.get("content");
        if (content == null || content.isJsonNull() || (content.isJsonPrimitive() && content.getAsString().isEmpty())) {
            throw fail("汇报内容不能为空");
        }
        List<String> targets = ids(p.get("targetUsers"));
        if (targets.isEmpty()) {
            throw fail("请选择汇报对象");
        }
        JsonObject report = o("id", String.valueOf(++seq), "templateId", templateId, "typeId", tpl == null ? null : str(tpl, "typeId"),
                "title", blank(str(p, "title")) ? str(u, "nickName") + "的汇报" : str(p, "title"), "userId", str(u, "id"),
                "targetUsers", j(targets), "content", content.isJsonPrimitive() ? content.getAsString() : GSON.toJson(content),
                "formItems", tpl == null ? "[]" : GSON.toJson(tpl.get("formItems")), "submitTime", now(), "createTime", now(),
                "comments", new JsonArray(), "history", new JsonArray(), "revoked", false);
        list("reports").add(report);
        return report;
    }

    boolean canSee(JsonObject report, String uid) {
        return !report.get("revoked").getAsBoolean() && (uid.equals(str(report, "userId"))
                || report.getAsJsonArray("targetUsers").contains(new JsonPrimitive(uid)));
    }

    /** The reports the user sent or received, filtered by typeId, deptId, targetUserId (the author) and startDate/endDate, newest first. */
    List<JsonObject> reports(Req r) {
        String typeId = r.s("typeId"), deptId = r.s("deptId"), author = r.s("targetUserId"), from = r.s("startDate"), to = r.s("endDate");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rep : sorted(list("reports"), "submitTime", true)) {
            String day = str(rep, "submitTime").substring(0, 10);
            if (canSee(rep, r.uid()) && (blank(typeId) || typeId.equals(str(rep, "typeId")))
                    && (blank(deptId) || deptId.equals(str(user(str(rep, "userId")), "deptId")))
                    && (blank(author) || author.equals(str(rep, "userId")))
                    && (blank(from) || day.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                    && (blank(to) || day.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0)) {
                out.add(rep);
            }
        }
        return out;
    }

    JsonElement reportList(Req r) {
        List<JsonObject> all = reports(r);
        Map<String, JsonArray> byDay = new LinkedHashMap<>();
        for (JsonObject rep : page(all, r, "pageNum")) {
            JsonObject u = user(str(rep, "userId"));
            JsonObject type = find("reportTypes", "typeId", str(rep, "typeId"));
            byDay.computeIfAbsent(str(rep, "submitTime").substring(0, 10), k -> new JsonArray()).add(o("contentId", str(rep, "id"),
                    "title", str(rep, "title"), "templateId", str(rep, "templateId"), "userId", str(rep, "userId"),
                    "userName", str(u, "nickName"), "avatar", avatar(u), "formItems", str(rep, "formItems"),
                    "createTime", str(rep, "createTime"), "submitTime", str(rep, "submitTime"), "typeName", type == null ? "" : str(type, "typeName")));
        }
        JsonArray rows = new JsonArray();
        byDay.forEach((day, values) -> rows.add(o("key", day, "value", values)));
        return o("rows", rows, "total", all.size());
    }

    /**
     * Counted from the filtered reports: days with reports, and the hours entered in the reports' number fields per day;
     * start and end are the requested range's days, or without one the first and last day with a report.
     */
    JsonElement reportStatistics(Req r) {
        java.util.TreeMap<String, Double> hours = new java.util.TreeMap<>();
        for (JsonObject rep : reports(r)) {
            double h = 0;
            JsonObject values = JsonParser.parseString(str(rep, "content")).getAsJsonObject();
            for (JsonElement item : JsonParser.parseString(str(rep, "formItems")).getAsJsonArray()) {
                String v = str(values, str(item.getAsJsonObject(), "id"));
                if ("NumberInput".equals(str(item.getAsJsonObject(), "name")) && v != null && v.matches("-?[0-9.]+")) {
                    h += Double.parseDouble(v);
                }
            }
            hours.merge(str(rep, "submitTime").substring(0, 10), h, Double::sum);
        }
        JsonArray line = new JsonArray();
        double total = 0;
        for (Map.Entry<String, Double> e : hours.entrySet()) {
            line.add(o("name", e.getKey().substring(5), "time", e.getKey(), "value", number(e.getValue())));
            total += e.getValue();
        }
        String from = r.s("startDate"), to = r.s("endDate");
        String start = !blank(from) ? from.substring(0, Math.min(10, from.length())) : hours.isEmpty() ? "" : hours.firstKey();
        String end = !blank(to) ? to.substring(0, Math.min(10, to.length())) : hours.isEmpty() ? "" : hours.lastKey();
        JsonObject circle = o("name", "工时", "value", number(total), "workHours", number(total), "start", start, "end", end,
                "startDate", start, "endDate", end);
        return o("days", String.valueOf(hours.size()), "totalDays", String.valueOf(hours.size()), "appCircle", circle,
                "circleModel", circle, "line", line, "lineModels", line);
    }

    static String number(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    JsonObject comment(JsonObject report, JsonObject u, String text) {
        if (blank(text)) {
            throw fail("评论内容不能为空");
        }
        JsonObject c = o("userId", str(u, "id"), "username", str(u, "nickName"), "avatar", avatar(u), "comment", text, "createTime", now());
        report.getAsJsonArray("comments").add(c);
        return c;
    }

    JsonElement reportAction(Req r, JsonObject report, String action) {
        boolean mine = r.uid().equals(str(report, "userId"));
        if (!canSee(report, r.uid())) {
            throw fail("汇报已撤回或无权查看");
        }
        switch (action) {
            case "comment":
                return comment(report, r.user, r.s("comment"));
            case "revoke":
                if (!mine) {
                    throw fail("只能撤回自己的汇报");
                }
                report.addProperty("revoked", true);
                return null;
            case "history": {
                JsonArray out = new JsonArray();
                // Newest version first: the app numbers them down from the list's size.
                JsonArray history = report.getAsJsonArray("history");
                for (int i = history.size() - 1; i >= 0; i--) {
                    out.add(history.get(i).deepCopy());
                }
                return out;
            }
            case "update": {
                if (!mine) {
                    throw fail("只能修改自己的汇报");
                }
                JsonElement content = need(r.p.get("content"), "汇报内容不能为空");
                report.getAsJsonArray("history").add(o("createTime", str(report, "updateTime") == null ? str(report, "createTime") : str(report, "updateTime"),
                        "formData", str(report, "content"), "formItems", str(report, "formItems")));
                report.addProperty("content", content.isJsonPrimitive() ? content.getAsString() : GSON.toJson(content));
                report.addProperty("updateTime", now());
                return null;
            }
            default: {
                JsonArray comments = new JsonArray();
                report.getAsJsonArray("comments").forEach(c -> comments.add(c.deepCopy()));
                JsonArray targets = new JsonArray();
                ids(report.get("targetUsers")).forEach(id -> targets.add(contact(user(id))));
                return o("id", str(report, "id"), "title", str(report, "title"), "userId", str(report, "userId"),
                        "userName", nick(str(report, "userId")), "canEdit", mine, "canRevoke", mine, "targetUsers", targets,
                        "hasHistory", report.getAsJsonArray("history").size() > 0, "comments", comments,
                        "content", o("createTime", str(report, "updateTime") == null ? str(report, "createTime") : str(report, "updateTime"),
                                "formData", str(report, "content"), "formItems", str(report, "formItems"), "templateId", str(report, "templateId")));
            }
        }
    }

    // ---------------------------------------------------------------- small helpers

    String now() {
        return (fakeNow != null ? fakeNow : LocalDateTime.now()).format(TIME);
    }

    LocalDateTime nowTime() {
        return fakeNow != null ? fakeNow : LocalDateTime.now();
    }

    /** Builds a JSON object from key/value pairs; null values are left out of the answer. */
    static JsonObject o(Object... kv) {
        JsonObject out = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            out.add((String) kv[i], j(kv[i + 1]));
        }
        return out;
    }

    static JsonElement j(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof String) {
            return new JsonPrimitive((String) v);
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            ((Collection<?>) v).forEach(x -> a.add(j(x)));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    /** A member as text (numbers and booleans as written, objects as JSON), or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    static <T> T need(T value, String msg) {
        if (value == null || (value instanceof String && ((String) value).isBlank())) {
            throw fail(msg);
        }
        return value;
    }

    /** Ids from a JSON array (of ids or {id} objects) or a comma-separated string. */
    static List<String> ids(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) {
            return out;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.isJsonObject() ? str(x.getAsJsonObject(), "id") : x.getAsString());
            }
        } else {
            for (String s : e.getAsString().split(",")) {
                if (!s.isBlank()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    static List<JsonObject> items(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        a.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    JsonObject find(String listName, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject x : items(list(listName))) {
            if (value.equals(str(x, key))) {
                return x;
            }
        }
        return null;
    }

    static JsonArray filter(JsonArray a, java.util.function.Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        items(a).stream().filter(keep).forEach(out::add);
        return out;
    }

    static List<JsonObject> sorted(JsonArray a, String key, boolean newestFirst) {
        List<JsonObject> out = items(a);
        Comparator<JsonObject> c = Comparator.comparing(x -> String.valueOf(str(x, key)));
        out.sort(newestFirst ? c.reversed() : c);
        return out;
    }

    static int num(String s, int def) {
        try {
            return s == null ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** One page of a list, by the page-number parameter given and pageSize (page 1 and size 10 when missing). */
    static <T> List<T> page(List<T> all, Req r, String pageKey) {
        int size = Math.max(1, num(r.s("pageSize"), 10));
        int from = (Math.max(1, num(r.s(pageKey), 1)) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }
}
