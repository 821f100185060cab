package com.cylavo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Replacement backend server: check-ins on a project (attendance/record/save; the owner and the
 * people hired there, while it is in progress), the records by day, and the daily evaluation of
 * each worker: the first check-in of a worker's day carries that day's evaluation (evaluate 11
 * not yet, 10 done), given once. A project that charges for check-in (checkInFee 11, set by
 * ShellEndpoints.chargeCheckIn) answers E10003 until the day's fee order is paid.
 */
public class AttendanceEndpoints {
    private final ProjectEndpoints projects;
    private final RecruitEndpoints recruit;
    final Records records;

    AttendanceEndpoints(ProjectEndpoints projects) {
        this.projects = projects;
        recruit = projects.recruit;
        records = recruit.server.records("attendance", "attendCode");
        recruit.route("attendance/record/check/user/in/program", this::inProgram);
        recruit.route("attendance/record/save", this::checkIn);
        recruit.route("attendance/record/list", this::byDay);
        recruit.route("attendance/record/program/list", this::programList);
        recruit.route("attendance/record/query/evaluation", this::dayRows);
        recruit.route("attendance/record/evaluate", c -> {
            JsonObject row = RecruitEndpoints.one(records, "attendCode", Records.str(c.body, "attendCode"));
            rate(c, row, c.body);
            return null;
        });
        recruit.route("attendance/record/batch/evaluate", this::batch);
        recruit.route("attendance/record/query/comment", this::comments);
        recruit.route("attendance/record/statistic/evaluation/detail", this::commentStatistics);
    }

    private Object inProgram(ApiServer.Call c) throws ApiError {
        JsonObject p = projects.program(Records.str(c.body, "programCode"));
        JsonObject out = new JsonObject();
        out.addProperty("userInProgram", projects.inProject(c.account.userCode, p) && p.get("status").getAsInt() == 10);
        out.addProperty("openFace", "11".equals(Records.str(p, "openFace")));
        return out;
    }

    private Object checkIn(ApiServer.Call c) throws ApiError {
        JsonObject p = projects.program(Records.str(c.body, "programCode"));
        String me = c.account.userCode;
        if (p.get("status").getAsInt() != 10) {
            throw new ApiError("E10004", "项目已完结，无法打卡");
        }
        if (!projects.inProject(me, p)) {
            throw new ApiError("E10001", "您不在该项目中，无法打卡");
        }
        if ("11".equals(Records.str(p, "checkInFee")) && !feePaid(me, Records.str(p, "programCode"))) {
            throw new ApiError("E10003", "本项目打卡需支付费用");
        }
        String[] now = ApiServer.now().split(" ");
        JsonObject person = recruit.profile(me);
        JsonObject row = RecruitEndpoints.filter("programCode", Records.str(p, "programCode"), "principalCode", me, "date", now[0], "time", now[1]);
        row.add("attendPicture", c.body.get("attendPicture"));
        row.add("name", person.get("nickname"));
        row.add("avatar", person.get("avatar"));
        row.add("postName", person.get("postName"));
        row.add("workTypeName", person.get("workerTypeName"));
        boolean first = records.find(RecruitEndpoints.filter("programCode", Records.str(p, "programCode"), "principalCode", me, "date", now[0])).isEmpty();
        if (first) {
            row.addProperty("first", "true");
            row.addProperty("evaluate", 11);
        }
        records.save(row, me);
        return null;
    }

    /** Whether the worker's check-in fee of the project is paid today (an order whose bizParam names it). */
    private boolean feePaid(String me, String programCode) {
        String today = ApiServer.now().split(" ")[0];
        for (JsonObject o : recruit.server.wallet.orders(me)) {
            String biz = Records.str(o, "bizParam");
            if ("paid".equals(Records.str(o, "payStatus")) && Records.str(o, "payTime").startsWith(today) && biz != null
                    && programCode.equals(Records.str(com.google.gson.JsonParser.parseString(biz).getAsJsonObject(), "programCode"))) {
                return true;
            }
        }
        return false;
    }

    /** The project's check-ins by day, newest day first: all of them for its owner, else the caller's own. */
    private Object byDay(ApiServer.Call c) throws ApiError {
        JsonObject p = projects.program(Records.str(c.body, "programCode"));
        JsonObject f = RecruitEndpoints.filter("programCode", Records.str(p, "programCode"));
        if (!RecruitEndpoints.me(c).equals(Records.str(p, "principalCode"))) {
            f.addProperty("principalCode", c.account.userCode);
        }
        Map<String, JsonArray> days = new LinkedHashMap<>();
        List<JsonObject> all = records.find(f);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject r = all.get(i);
            JsonObject shown = new JsonObject();
            for (String k : new String[]{"attendPicture", "name", "postName", "workTypeName", "time"}) {
                shown.add(k, r.get(k));
            }
            days.computeIfAbsent(Records.str(r, "date"), d -> new JsonArray()).add(shown);
        }
        List<JsonObject> rows = new ArrayList<>();
        days.forEach((date, list) -> {
            JsonObject day = new JsonObject();
            day.addProperty("date", date);
            day.add("recordList", list);
            rows.add(day);
        });
        return RecruitEndpoints.page(rows, c.body, d -> d);
    }

    /** The projects a person checked in on, was hired on or owns. */
    private Object programList(ApiServer.Call c) {
        String who = Records.str(c.body, "principalCode");
        if (who == null || who.isEmpty()) {
            who = RecruitEndpoints.me(c);
        }
        JsonArray out = new JsonArray();
        for (JsonObject p : projects.programs.find(new JsonObject())) {
            String code = Records.str(p, "programCode");
            if (projects.inProject(who, p) || !records.find(RecruitEndpoints.filter("programCode", code, "principalCode", who)).isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("programCode", code);
                row.add("programName", p.get("name"));
                row.addProperty("isDissolveProgam", p.get("status").getAsInt() == 11);
                out.add(row);
            }
        }
        return out;
    }

    /** The project's owner (roleType 10), or a team leader or safety officer hired on it (11), rates the workers' days. */
    private JsonObject rater(ApiServer.Call c, String programCode) throws ApiError {
        JsonObject p = projects.program(programCode);
        if (!rates(c, p)) {
            throw new ApiError("S10003", "无权评价");
        }
        return p;
    }

    private boolean rates(ApiServer.Call c, JsonObject p) {
        boolean leader = false;
        for (JsonObject h : recruit.hires.find(RecruitEndpoints.filter("programCode", Records.str(p, "programCode"), "userCode", c.account.userCode))) {
            leader |= projects.role(h) == 13;
        }
        String me = c.account.userCode;
        return RecruitEndpoints.me(c).equals(Records.str(p, "principalCode")) || leader || recruit.server.accounts.safer(me) && projects.inProject(me, p);
    }

    /**
     * The workers' days on the project and date (without them, on every project that the caller
     * rates, and every date): evaluate 12 all, 11 not yet rated, 10 rated.
     */
    private Object dayRows(ApiServer.Call c) throws ApiError {
        String program = Records.str(c.body, "programCode");
        JsonObject f = RecruitEndpoints.filter("first", "true");
        if (program != null) {
            f.addProperty("programCode", Records.str(rater(c, program), "programCode"));
        }
        if (Records.str(c.body, "dates") != null) {
            f.addProperty("date", Records.str(c.body, "dates"));
        }
        int want = c.body.has("evaluate") ? c.body.get("evaluate").getAsInt() : 12;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : records.find(f)) {
            if (!r.get("principalCode").getAsString().equals(c.account.userCode) && (want == 12 || want == r.get("evaluate").getAsInt())
                    && (program != null || rates(c, projects.program(Records.str(r, "programCode"))))) {
                rows.add(r);
            }
        }
        return RecruitEndpoints.page(rows, c.body, r -> r);
    }

    /** Rates a worker's day once: score 1 to 5, with an optional comment and photos. */
    private void rate(ApiServer.Call c, JsonObject row, JsonObject in) throws ApiError {
        JsonObject p = rater(c, Records.str(row, "programCode"));
        if (!"true".equals(Records.str(row, "first"))) {
            throw new ApiError("S10004", "记录不存在");
        }
        if (row.get("evaluate").getAsInt() == 10) {
            throw new ApiError("S20024", "该工人当天已评价");
        }
        int score = in.has("score") ? in.get("score").getAsInt() : 0;
        if (score < 1 || score > 5) {
            throw new ApiError("S10002", "评分应为1到5分");
        }
        row.addProperty("evaluate", 10);
        row.addProperty("score", score);
        for (String k : new String[]{"comment", "image"}) {
            row.add(k, in.has(k) ? in.get(k) : null);
        }
        // 10: a work rating by the project's manager, 11: a safety rating; as the app says, else by who rates.
        String role = Records.str(in, "roleType") != null ? Records.str(in, "roleType") : Records.str(c.body, "roleType");
        row.addProperty("roleType", role != null ? Integer.parseInt(role) : RecruitEndpoints.me(c).equals(Records.str(p, "principalCode")) ? 10 : 11);
        row.addProperty("evalCode", RecruitEndpoints.me(c));
        row.addProperty("commentTime", ApiServer.now());
        records.edit(row);
    }

    /** operateType 11: every unrated day of the project and date gets the score; 10: the listed workers. */
    private Object batch(ApiServer.Call c) throws ApiError {
        String program = Records.str(c.body, "programCode");
        rater(c, program);
        JsonObject f = RecruitEndpoints.filter("programCode", String.valueOf(program), "date", String.valueOf(Records.str(c.body, "dates")), "first", "true");
        boolean all = c.body.has("operateType") && c.body.get("operateType").getAsInt() == 11;
        Map<String, JsonObject> given = new LinkedHashMap<>();
        if (!all) {
            for (JsonElement e : c.body.getAsJsonArray("list")) {
                given.put(Records.str(e.getAsJsonObject(), "principalCode"), e.getAsJsonObject());
            }
        }
        for (JsonObject r : records.find(f)) {
            JsonObject item = all ? (r.get("evaluate").getAsInt() == 11 ? c.body : null) : given.remove(Records.str(r, "principalCode"));
            if (item != null) {
                rate(c, r, item);
            }
        }
        if (!given.isEmpty()) {
            throw new ApiError("S10004", "该工人当天没有打卡记录");
        }
        return null;
    }

    /** The evaluations a person received (by project and score when asked), newest first. */
    private Object comments(ApiServer.Call c) throws ApiError {
        JsonObject f = RecruitEndpoints.filter("evaluate", "10");
        for (String k : new String[]{"principalCode", "programCode", "score"}) {
            if (Records.str(c.body, k) != null) {
                f.addProperty(k, Records.str(c.body, k));
            }
        }
        List<JsonObject> rows = records.find(f);
        java.util.Collections.reverse(rows);
        return RecruitEndpoints.page(rows, c.body, r -> {
            JsonObject out = new JsonObject();
            for (String k : new String[]{"comment", "score", "image", "programCode", "commentTime", "roleType"}) {
                out.add(k, r.get(k));
            }
            out.addProperty("name", recruit.name(Records.str(r, "evalCode")));
            return out;
        });
    }

    private Object commentStatistics(ApiServer.Call c) {
        String who = Records.str(c.body, "principalCode");
        List<JsonObject> rated = records.find(RecruitEndpoints.filter("principalCode", String.valueOf(who), "evaluate", "10"));
        int sum = 0;
        int good = 0;
        int bad = 0;
        for (JsonObject r : rated) {
            int s = r.get("score").getAsInt();
            sum += s;
            good += s >= 4 ? 1 : 0;
            bad += s <= 2 ? 1 : 0;
        }
        int n = rated.size();
        JsonObject out = new JsonObject();
        out.addProperty("principalCode", who);
        out.add("avatar", recruit.profile(who).get("avatar"));
        out.add("packageName", recruit.profile(who).get("nickname"));
        out.addProperty("totalCount", n);
        out.addProperty("averageScore", n == 0 ? 0f : (float) sum / n);
        out.addProperty("positiveRate", n == 0 ? 0f : (float) good / n);
        out.addProperty("negativeRate", n == 0 ? 0f : (float) bad / n);
        out.addProperty("positiveRateShow", (n == 0 ? 0 : good * 100 / n) + "%");
        out.addProperty("negativeRateShow", (n == 0 ? 0 : bad * 100 / n) + "%");
        out.addProperty("blackRecordCount", recruit.blacklist.find(RecruitEndpoints.filter("blockedPrincipalCode", String.valueOf(who))).size());
        return out;
    }
}
