// Stand-in for the SmartMO backend server (the app's /v1/... HTTP API); see BackendServer.
package smartmo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import static smartmo.server.BackendServer.DAY;
import static smartmo.server.BackendServer.blank;
import static smartmo.server.BackendServer.items;
import static smartmo.server.BackendServer.o;
import static smartmo.server.BackendServer.obj;
import static smartmo.server.BackendServer.str;

/**
 * Attendance for the backend stand-in: punches are kept per user and day in state "punchRecords"
 * ({userId, date, kind on|off, time HH:mm, status, latitude, longitude}). The first punch of a day
 * is the on-duty punch ("0" normal, "1" late); later punches replace the off-duty punch ("0"
 * normal, "2" early leave). Today's status, the month overview and the day records are counted
 * from them; "4" marks a missing punch of a past workday.
 */
final class Attendance {
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    final BackendServer s;

    Attendance(BackendServer s) {
        this.s = s;
    }

    /** Seed punches: {userId, daysAgo, on, off} for one day, or {userId, everyDayFor} for ordinary punches on the other past days. */
    void loadSeed(JsonArray punches) {
        s.list("punchRecords");
        for (JsonObject p : items(punches)) {
            if (p.has("daysAgo")) {
                String date = LocalDate.now().minusDays(p.get("daysAgo").getAsInt()).format(DAY);
                for (String kind : new String[]{"on", "off"}) {
                    if (p.has(kind)) {
                        add(str(p, "userId"), date, kind, str(p, kind), status(group(str(p, "userId")), kind, str(p, kind)), null);
                    }
                }
            }
        }
        for (JsonObject p : items(punches)) {
            for (int i = 1; p.has("everyDayFor") && i <= p.get("everyDayFor").getAsInt(); i++) {
                LocalDate day = LocalDate.now().minusDays(i);
                String uid = str(p, "userId"), date = day.format(DAY);
                if (workday(group(uid), day) && punchOf(uid, date, "on") == null && punchOf(uid, date, "off") == null) {
                    add(uid, date, "on", String.format("08:%02d", 40 + day.getDayOfYear() * 7 % 19), "0", null);
                    add(uid, date, "off", String.format("18:%02d", day.getDayOfYear() * 11 % 30), "0", null);
                }
            }
        }
    }

    JsonObject group(String uid) {
        for (JsonObject g : items(s.list("attendanceGroups"))) {
            if (g.getAsJsonArray("members").contains(new JsonPrimitive(uid))) {
                return g;
            }
        }
        return s.list("attendanceGroups").get(0).getAsJsonObject();
    }

    static String status(JsonObject group, String kind, String time) {
        if (kind.equals("on")) {
            return time.compareTo(str(group, "startTime")) <= 0 ? "0" : "1";
        }
        return time.compareTo(str(group, "endTime")) >= 0 ? "0" : "2";
    }

    void add(String uid, String date, String kind, String time, String status, JsonObject where) {
        s.list("punchRecords").add(o("userId", uid, "date", date, "kind", kind, "time", time, "status", status,
                "latitude", where == null ? null : where.get("latitude"), "longitude", where == null ? null : where.get("longitude"),
                "clockTime", date + " " + time));
    }

    JsonObject punchOf(String uid, String date, String kind) {
        for (JsonObject p : items(s.list("punchRecords"))) {
            if (uid.equals(str(p, "userId")) && date.equals(str(p, "date")) && kind.equals(str(p, "kind"))) {
                return p;
            }
        }
        return null;
    }

    boolean workday(JsonObject group, LocalDate day) {
        return group.getAsJsonArray("workDays").contains(new JsonPrimitive(day.getDayOfWeek().getValue()));
    }

    /** Records a punch at the given position now and answers the stored record. */
    JsonElement punch(JsonObject user, JsonObject p) {
        if (blank(str(p, "latitude")) || blank(str(p, "longitude"))) {
            throw BackendServer.fail("无法获取定位，请稍后重试");
        }
        String uid = str(user, "id");
        String date = s.nowTime().toLocalDate().format(DAY);
        String time = s.nowTime().toLocalTime().format(HM);
        JsonObject group = group(uid);
        String kind = punchOf(uid, date, "on") == null ? "on" : "off";
        JsonObject old = punchOf(uid, date, "off");
        if (kind.equals("off") && old != null) {
            s.list("punchRecords").remove(old);
        }
        add(uid, date, kind, time, status(group, kind, time), p);
        return punchOf(uid, date, kind);
    }

    JsonElement todayStatus(JsonObject user) {
        String uid = str(user, "id");
        JsonObject g = group(uid);
        String date = s.nowTime().toLocalDate().format(DAY);
        JsonObject on = punchOf(uid, date, "on"), off = punchOf(uid, date, "off");
        JsonArray locations = new JsonArray();
        for (JsonObject l : items(g.getAsJsonArray("locations"))) {
            locations.add(o("locationId", str(l, "locationId"), "groupId", str(g, "groupId"), "locationName", str(l, "locationName"),
                    "longitude", l.get("longitude"), "latitude", l.get("latitude"), "rangeMeters", l.get("rangeMeters"),
                    "radius", l.get("rangeMeters"), "delFlag", "0"));
        }
        return o("groupId", str(g, "groupId"), "groupName", str(g, "groupName"), "shiftId", str(g, "shiftId"), "shiftName", str(g, "shiftName"),
                "startTime", date + " " + str(g, "startTime"), "endTime", date + " " + str(g, "endTime"),
                "workStartTime", date + " " + str(g, "startTime"), "workEndTime", date + " " + str(g, "endTime"),
                "onEarliestTime", date + " " + str(g, "onEarliest"), "onLatestTime", date + " " + str(g, "onLatest"),
                "offEarliestTime", date + " " + str(g, "endTime"), "offLatestTime", date + " " + str(g, "offLatest"),
                "showOnEarliestTime", str(g, "onEarliest"), "showOffEarliestTime", str(g, "endTime"),
                "expected", workday(g, s.nowTime().toLocalDate()), "ispunch", on != null || off != null ? "1" : "0",
                "hasPunchedOn", on != null, "hasPunchedOff", off != null,
                "onPunchStatus", on == null ? null : str(on, "status"), "offPunchStatus", off == null ? null : str(off, "status"),
                "onPunchTime", on == null ? null : str(on, "time"), "offPunchTime", off == null ? null : str(off, "time"),
                "autoPunchOn", str(config(user), "autoPunchOn"), "autoPunchOff", str(config(user), "autoPunchOff"), "locations", locations);
    }

    /** The month's day-by-day records (as {adjusted, raw} and as a flat list "records") and the counts. */
    JsonElement overview(JsonObject user, int year, int month) {
        String uid = str(user, "id");
        JsonObject g = group(uid);
        LocalDate today = s.nowTime().toLocalDate();
        JsonArray daily = new JsonArray(), records = new JsonArray();
        int actual = 0, expected = 0, late = 0, early = 0, missing = 0, absent = 0, normal = 0;
        LocalDate first = LocalDate.of(year, month, 1);
        for (LocalDate d = first; d.getMonthValue() == month; d = d.plusDays(1)) {
            String date = d.format(DAY);
            JsonObject on = punchOf(uid, date, "on"), off = punchOf(uid, date, "off");
            boolean work = workday(g, d), past = d.isBefore(today);
            String onStatus = on != null ? str(on, "status") : work && past ? "4" : null;
            String offStatus = off != null ? str(off, "status") : work && past ? "4" : null;
            actual += on != null || off != null ? 1 : 0;
            expected += work && !d.isAfter(today) ? 1 : 0;
            late += "1".equals(onStatus) ? 1 : 0;
            early += "2".equals(offStatus) ? 1 : 0;
            boolean isAbsent = work && past && on == null && off == null;
            absent += isAbsent ? 1 : 0;
            missing += !isAbsent && ("4".equals(onStatus) || "4".equals(offStatus)) ? 1 : 0;
            boolean isNormal = "0".equals(onStatus) && "0".equals(offStatus);
            normal += isNormal ? 1 : 0;
            int dayStatus = !work ? 2 : d.isAfter(today) || (!past && off == null) ? 3 : isNormal ? 0 : 1;
            String desc = new String[]{"正常", "异常", "休息", "未结束"}[dayStatus];
            JsonObject adjusted = o("recordDate", date, "centerTitle", String.valueOf(d.getDayOfMonth()), "isWorkdaySnapshot", work ? "1" : "0",
                    "plannedOnTimeSnapshot", work ? str(g, "startTime") : null, "plannedOffTimeSnapshot", work ? str(g, "endTime") : null,
                    "actualOnTime", on == null ? null : str(on, "time"), "actualOffTime", off == null ? null : str(off, "time"),
                    "onStatus", onStatus, "offStatus", offStatus, "onDisplayText", null, "offDisplayText", null, "dayStatus", dayStatus);
            JsonObject raw = o("date", date, "centerTitle", String.valueOf(d.getDayOfMonth()), "startTime", str(g, "startTime"),
                    "endTime", str(g, "endTime"), "firstOnTime", on == null ? null : str(on, "time"), "lastOffTime", off == null ? null : str(off, "time"),
                    "dayStatus", dayStatus, "dayStatusDesc", desc, "expected", work, "actual", on != null || off != null,
                    "late", "1".equals(onStatus), "early", "2".equals(offStatus), "missing", !isAbsent && ("4".equals(onStatus) || "4".equals(offStatus)),
                    "absent", isAbsent, "corrected", false, "onStatus", onStatus, "offStatus", offStatus);
            daily.add(o("adjusted", adjusted, "raw", raw));
            records.add(adjusted);
        }
        return o("month", String.format("%d-%02d", year, month), "userId", uid, "shiftName", str(g, "shiftName"),
                "actualDays", String.valueOf(actual), "attendanceDays", String.valueOf(actual), "expectedDays", String.valueOf(expected),
                "normalDays", String.valueOf(normal), "lateCount", String.valueOf(late), "earlyLeaveCount", String.valueOf(early),
                "missingCount", String.valueOf(missing), "absentCount", String.valueOf(absent), "correctionCount", "0",
                "abnormalCount", String.valueOf(late + early + missing + absent), "dailyRecords", daily, "records", records);
    }

    JsonElement dayRecord(JsonObject user, String date) {
        String uid = str(user, "id");
        JsonObject g = group(uid);
        JsonArray out = new JsonArray();
        for (String kind : new String[]{"on", "off"}) {
            JsonObject p = punchOf(uid, date.substring(0, Math.min(10, date.length())), kind);
            if (p != null) {
                out.add(o("clockTime", str(p, "time"), "status", str(p, "status"), "kind", kind, "recordDate", str(p, "date"),
                        "plannedOnTime", str(g, "startTime"), "plannedOffTime", str(g, "endTime")));
            }
        }
        return out;
    }

    /** The user's punch settings (AttendanceSettingConfigModel), made from the seed's defaults on first use. */
    JsonObject config(JsonObject user) {
        JsonObject configs = obj(s.state, "punchConfigs");
        if (configs == null) {
            configs = new JsonObject();
            s.state.add("punchConfigs", configs);
        }
        String uid = str(user, "id");
        if (!configs.has(uid)) {
            JsonObject c = obj(s.state, "punchConfig").deepCopy();
            c.addProperty("userId", uid);
            c.addProperty("groupId", str(group(uid), "groupId"));
            configs.add(uid, c);
        }
        JsonObject c = configs.getAsJsonObject(uid);
        c.add("punchInRemind", c.get("remindOn"));
        c.add("punchOutRemind", c.get("remindOff"));
        return c;
    }

    /** Saves every posted setting (the switches as "1"/"0", the chosen sounds by soundId) and answers the stored config. */
    JsonElement saveConfig(JsonObject user, JsonObject p) {
        JsonObject c = config(user);
        for (String key : p.keySet()) {
            JsonElement v = p.get(key);
            if (v.isJsonPrimitive() && !key.equals("userId") && !key.equals("groupId")) {
                c.add(key, v.getAsJsonPrimitive().isNumber() && v.getAsDouble() == Math.rint(v.getAsDouble())
                        ? new JsonPrimitive(String.valueOf(v.getAsLong())) : v);
            }
        }
        return config(user);
    }

    JsonElement sounds(JsonObject user) {
        JsonObject c = config(user);
        JsonArray out = new JsonArray();
        for (JsonObject type : items(s.list("soundTypes"))) {
            JsonArray values = new JsonArray();
            for (JsonObject snd : items(s.list("sounds"))) {
                if (str(type, "key").equals(str(snd, "typeCode"))) {
                    JsonObject v = snd.deepCopy();
                    v.addProperty("selection", str(snd, "soundId").equals(str(c, str(type, "config"))));
                    values.add(v);
                }
            }
            out.add(o("key", str(type, "key"), "name", str(type, "name"), "configKey", str(type, "config"), "value", values));
        }
        return out;
    }

    /** ConfigModel for the home screen: today's status, sounds, punch settings and a (hidden) annual footprint. */
    JsonElement startupConfig(JsonObject user) {
        String uid = str(user, "id");
        int started = 0, done = 0, cc = 0;
        for (JsonObject inst : items(s.list("instances"))) {
            started += uid.equals(str(inst, "startUserId")) ? 1 : 0;
            cc += inst.getAsJsonArray("cc").contains(new JsonPrimitive(uid)) ? 1 : 0;
        }
        for (JsonObject t : items(s.list("tasks"))) {
            done += uid.equals(str(t, "assignee")) && "done".equals(str(t, "status")) ? 1 : 0;
        }
        int medals = 0;
        for (JsonObject m : items(s.list("medals"))) {
            medals += m.getAsJsonArray("users").contains(new JsonPrimitive(uid)) ? 1 : 0;
        }
        return o("todayPunchStatus", todayStatus(user), "soundConfigList", sounds(user), "punchConfigDTO", config(user),
                "annualFootprintVO", o("show", false, "fistLoginTime", str(user, "hireDate") + " 09:00:00", "applyCount", started,
                        "doneCount", done, "ccCount", cc, "medalCount", medals, "avgDuration", 0, "isBoss", false,
                        "earliestTime", LocalTime.of(8, 30).format(HM), "latestTime", LocalTime.of(21, 0).format(HM)));
    }
}
