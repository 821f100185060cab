package com.cylavo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement backend server: recruitment projects (program/*: in progress 10, ended 11) of a
 * recruiter or project manager, the people hired on them (a hire's role follows its posting:
 * team 100 is a leader 13, manager 300 a manager 12, others workers 11), their completion
 * evaluations (complete/eval/*) and finishing a project, which moves it to the ended lists.
 */
public class ProjectEndpoints {
    final RecruitEndpoints recruit;
    final Records programs;
    /** Completion evaluations: one per project and member (changeable until the project ends). */
    final Records completions;

    ProjectEndpoints(RecruitEndpoints recruit) {
        this.recruit = recruit;
        programs = recruit.server.records("program", "programCode");
        completions = recruit.server.records("completeEval", "completeCode");
        recruit.route("program/save", this::save);
        recruit.route("program/edit", this::edit);
        recruit.route("program/del/program/code", this::del);
        recruit.route("program/query", c -> RecruitEndpoints.page(list(c), c.body, this::view));
        recruit.route("program/query/details", c -> RecruitEndpoints.page(list(c), c.body, this::view));
        recruit.route("program/query/hire/num", c -> RecruitEndpoints.page(list(c), c.body, this::view));
        recruit.route("program/evaluation", c -> RecruitEndpoints.page(list(c), c.body, this::view));
        recruit.route("program/complete", this::complete);
        recruit.route("workchats/check/is/bind/program", c -> program(Records.str(c.body, "programCode")).has("workChatsCode"));
        recruit.route("workchats/program/statistics", this::statistics);
        recruit.route("workchats/get/program/menber/detail", this::memberPage);
        recruit.route("complete/eval/query", this::completeQuery);
        recruit.route("complete/eval/statistics", this::completeStatistics);
        recruit.route("complete/eval/batch", this::completeBatch);
    }

    JsonObject program(String code) throws ApiError {
        return RecruitEndpoints.one(programs, "programCode", code);
    }

    /** The project, which the caller must own. */
    private JsonObject owned(ApiServer.Call c) throws ApiError {
        JsonObject p = program(Records.str(c.body, "programCode"));
        if (!RecruitEndpoints.me(c).equals(Records.str(p, "principalCode"))) {
            throw new ApiError("S10003", "无权操作");
        }
        return p;
    }

    private Object save(ApiServer.Call c) throws ApiError {
        String me = RecruitEndpoints.me(c);
        String name = Records.str(c.body, "name");
        if (name == null || name.trim().isEmpty()) {
            throw new ApiError("S10002", "项目名不能为空");
        }
        if (!programs.find(RecruitEndpoints.filter("principalCode", me, "name", name.trim())).isEmpty()) {
            throw new ApiError("S20020", "项目名称已存在");
        }
        JsonObject p = c.body.deepCopy();
        p.remove("programCode");
        p.addProperty("name", name.trim());
        p.addProperty("principalCode", me);
        p.addProperty("userCode", me);
        p.addProperty("status", 10);
        JsonObject out = new JsonObject();
        out.add("programCode", programs.save(p, me).get("programCode"));
        return out;
    }

    private Object edit(ApiServer.Call c) throws ApiError {
        JsonObject p = owned(c);
        for (String k : new String[]{"name", "ownerUnit", "constructCompCode", "constructCompName", "servicesComp", "customCode", "openFace"}) {
            if (c.body.has(k) && !c.body.get(k).isJsonNull()) {
                p.add(k, c.body.get(k));
            }
        }
        programs.edit(p);
        return null;
    }

    /** Deleting a project deletes its postings too. */
    private Object del(ApiServer.Call c) throws ApiError {
        JsonObject p = owned(c);
        String code = Records.str(p, "programCode");
        for (JsonObject j : recruit.jobs.find(RecruitEndpoints.filter("programCode", code))) {
            recruit.jobs.del(Records.str(j, "jobCode"));
        }
        programs.del(code);
        return null;
    }

    /** The hires on the project. */
    List<JsonObject> members(String programCode) {
        return recruit.hires.find(RecruitEndpoints.filter("programCode", programCode));
    }

    int role(JsonObject hire) {
        List<JsonObject> job = recruit.jobs.find(RecruitEndpoints.filter("jobCode", Records.str(hire, "jobCode")));
        String category = job.isEmpty() ? "" : Records.str(job.get(0), "category");
        return "100".equals(category) ? 13 : "300".equals(category) ? 12 : 11;
    }

    /** Whether the user owns the project or is hired on it. */
    boolean inProject(String user, JsonObject program) {
        return user.equals(Records.str(program, "principalCode"))
                || !recruit.hires.find(RecruitEndpoints.filter("programCode", Records.str(program, "programCode"), "userCode", user)).isEmpty();
    }

    /**
     * The caller's projects (owned, or hired on), newest first, by the request's code, name
     * keyword, status (status; filterStatus names the statuses left out) and, with
     * filterBoundProgram, only those with no work group.
     */
    private List<JsonObject> list(ApiServer.Call c) {
        String me = RecruitEndpoints.me(c);
        String user = c.account.userCode;
        List<JsonObject> out = new ArrayList<>();
        String code = Records.str(c.body, "programCode");
        String name = Records.str(c.body, "name");
        boolean unbound = c.body.has("filterBoundProgram") && c.body.get("filterBoundProgram").getAsBoolean();
        for (JsonObject p : programs.find(new JsonObject())) {
            boolean mine = inProject(me, p) || inProject(user, p);
            if (mine && (code == null || code.equals(Records.str(p, "programCode")))
                    && (name == null || Records.str(p, "name").contains(name))
                    && statusIn(c.body, p.get("status").getAsInt()) && !(unbound && p.has("workChatsCode"))) {
                out.add(0, p);
            }
        }
        return out;
    }

    private static boolean statusIn(JsonObject q, int status) {
        if (q.has("status") && !q.get("status").isJsonNull() && q.get("status").getAsInt() != status) {
            return false;
        }
        if (q.has("filterStatus") && q.get("filterStatus").isJsonArray()) {
            for (JsonElement e : q.getAsJsonArray("filterStatus")) {
                if (e.getAsInt() == status) {
                    return false;
                }
            }
        }
        return true;
    }

    /** A project with its counts of open postings and of hires. */
    private JsonObject view(JsonObject p) {
        String code = Records.str(p, "programCode");
        p.addProperty("recruitCount", recruit.jobs.find(RecruitEndpoints.filter("programCode", code, "status", "11")).size());
        p.addProperty("hireCount", members(code).size());
        return p;
    }

    /** Finishing needs every member's completion evaluation; the project then ends. */
    private Object complete(ApiServer.Call c) throws ApiError {
        JsonObject p = owned(c);
        if (p.get("status").getAsInt() == 11) {
            throw new ApiError("S20022", "项目已完结");
        }
        for (JsonObject m : members(Records.str(p, "programCode"))) {
            if (completion(p, Records.str(m, "userCode")) == null) {
                throw new ApiError("S20021", "请先完成所有成员的完工评价");
            }
        }
        p.addProperty("status", 11);
        programs.edit(p);
        return null;
    }

    private Object statistics(ApiServer.Call c) throws ApiError {
        JsonObject p = program(Records.str(c.body, "programCode"));
        int[] count = new int[3];
        for (JsonObject m : members(Records.str(p, "programCode"))) {
            count[13 - role(m)]++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("leaderCount", count[0]);
        out.addProperty("managerCount", count[1]);
        out.addProperty("workerCount", count[2]);
        return out;
    }

    /** The members of one role (roleType 11, 12, 13) of a project the caller takes part in. */
    private Object memberPage(ApiServer.Call c) throws ApiError {
        JsonObject p = program(Records.str(c.body, "programCode"));
        if (!inProject(RecruitEndpoints.me(c), p) && !inProject(c.account.userCode, p)) {
            throw new ApiError("S10003", "无权查看");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : members(Records.str(p, "programCode"))) {
            if (!c.body.has("roleType") || c.body.get("roleType").getAsInt() == role(m)) {
                JsonObject person = recruit.profile(Records.str(m, "userCode"));
                JsonObject row = new JsonObject();
                row.add("principalCode", m.get("userCode"));
                row.add("nickName", person.get("nickname"));
                row.add("avatar", person.get("avatar"));
                row.add("postName", person.get("postName"));
                row.add("workName", person.get("workerTypeName"));
                rows.add(row);
            }
        }
        return RecruitEndpoints.page(rows, c.body, r -> r);
    }

    JsonObject completion(JsonObject program, String user) {
        List<JsonObject> found = completions.find(RecruitEndpoints.filter("programCode", Records.str(program, "programCode"), "principalCode", user));
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * The members with their completion evaluation (without programCode, those of every project
     * that the caller owns): evaluate 12 all, 11 not yet, 10 done.
     */
    private Object completeQuery(ApiServer.Call c) throws ApiError {
        List<JsonObject> hires = new ArrayList<>();
        for (JsonObject own : Records.str(c.body, "programCode") != null ? List.of(owned(c))
                : programs.find(RecruitEndpoints.filter("principalCode", RecruitEndpoints.me(c)))) {
            hires.addAll(members(Records.str(own, "programCode")));
        }
        int want = c.body.has("evaluate") ? c.body.get("evaluate").getAsInt() : 12;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : hires) {
            JsonObject p = program(Records.str(m, "programCode"));
            String user = Records.str(m, "userCode");
            JsonObject done = completion(p, user);
            int evaluate = done == null ? 11 : 10;
            if (want == 12 || want == evaluate) {
                JsonObject person = recruit.profile(user);
                JsonObject row = RecruitEndpoints.filter("principalCode", user, "programCode", Records.str(p, "programCode"));
                for (String k : new String[]{"avatar", "postName", "workerTypeName"}) {
                    row.add(k.equals("workerTypeName") ? "workTypeName" : k, person.get(k));
                }
                row.add("name", person.get("nickname"));
                row.addProperty("evaluate", evaluate);
                row.add("topicCode", done == null ? null : done.get("topicCode"));
                row.addProperty("punchDays", String.valueOf(recruit.server.records("attendance", "attendCode").find(
                        RecruitEndpoints.filter("programCode", Records.str(p, "programCode"), "principalCode", user, "first", "true")).size()));
                rows.add(row);
            }
        }
        return RecruitEndpoints.page(rows, c.body, r -> r);
    }

    private Object completeStatistics(ApiServer.Call c) throws ApiError {
        JsonObject p = owned(c);
        int all = 0;
        int done = 0;
        for (JsonObject m : members(Records.str(p, "programCode"))) {
            all++;
            done += completion(p, Records.str(m, "userCode")) == null ? 0 : 1;
        }
        JsonObject out = new JsonObject();
        out.addProperty("all", all);
        out.addProperty("evaluate", done);
        out.addProperty("unvalued", all - done);
        return out;
    }

    /**
     * The scores that the answers to the topics can sum to, as the app's question dialog adds up
     * the grades of the chosen answers ("T01|A,T02|A": the topics' lowest to highest sums); 1 to 5
     * with no known topic.
     */
    private int[] scoreRange(String topicCodes) {
        int[] range = {0, 0};
        for (String code : topicCodes == null ? new String[0] : topicCodes.split(",")) {
            for (JsonElement t : recruit.data.getAsJsonArray("topics")) {
                if (t.getAsJsonObject().get("topicCode").getAsString().equals(code.split("\\|")[0])) {
                    int[] grades = java.util.Arrays.stream(t.getAsJsonObject().get("topicGrade").getAsString().split(","))
                            .mapToInt(Integer::parseInt).toArray();
                    range[0] += java.util.Arrays.stream(grades).min().getAsInt();
                    range[1] += java.util.Arrays.stream(grades).max().getAsInt();
                }
            }
        }
        return range[1] == 0 ? new int[]{1, 5} : range;
    }

    /** operateType 10: the listed members; 11: every member not yet evaluated, with the request's score and topics. */
    private Object completeBatch(ApiServer.Call c) throws ApiError {
        JsonObject p = owned(c);
        if (p.get("status").getAsInt() == 11) {
            throw new ApiError("S20022", "项目已完结");
        }
        JsonArray list = new JsonArray();
        if (c.body.has("operateType") && c.body.get("operateType").getAsInt() == 11) {
            for (JsonObject m : members(Records.str(p, "programCode"))) {
                if (completion(p, Records.str(m, "userCode")) == null) {
                    JsonObject e = RecruitEndpoints.filter("principalCode", Records.str(m, "userCode"), "topicCode", Records.str(c.body, "topicCode"));
                    e.add("score", c.body.get("score"));
                    list.add(e);
                }
            }
        } else {
            list = c.body.getAsJsonArray("list");
        }
        for (JsonElement e : list) {
            JsonObject item = e.getAsJsonObject();
            String user = Records.str(item, "principalCode");
            if (recruit.hires.find(RecruitEndpoints.filter("programCode", Records.str(p, "programCode"), "userCode", String.valueOf(user))).isEmpty()) {
                throw new ApiError("S20023", "该成员不在项目中");
            }
            int score = item.get("score").getAsInt();
            int[] range = scoreRange(Records.str(item, "topicCode"));
            if (score < range[0] || score > range[1]) {
                throw new ApiError("S10002", "评分应为" + range[0] + "到" + range[1] + "分");
            }
            JsonObject done = completion(p, user);
            JsonObject row = RecruitEndpoints.filter("programCode", Records.str(p, "programCode"), "principalCode", user,
                    "topicCode", Records.str(item, "topicCode"), "evalCode", RecruitEndpoints.me(c));
            row.addProperty("score", score);
            if (done == null) {
                completions.save(row, RecruitEndpoints.me(c));
            } else {
                row.add("completeCode", done.get("completeCode"));
                completions.edit(row);
            }
        }
        return null;
    }
}
