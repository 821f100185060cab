package com.cylavo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Replacement backend server: the recruitment marketplace. Postings (job/*: published 11 when the
 * form saves them, stopped 12, published again, deleted; 10 unpublished), applications (applicant/*: waiting 10, hired 11; one per worker and
 * posting), hires on the posting's project (hire/*), blacklists, collections, the people lists,
 * profiles, job intention and work status, and the reference lists of recruit-data.json
 * (banners, notices, dictionaries, completion topics).
 */
public class RecruitEndpoints {
    final ApiServer server;
    final Records jobs;
    final Records applicants;
    final Records hires;
    final Records blacklist;
    final Records collections;
    /** The recruitment talks in chat (inter/flow): who talks about which posting, and how far it got. */
    final Records flows;
    /** Reviews (流程5): who reviewed whom (from, to), with the score, text and pictures. */
    final Records comments;
    final JsonObject data;
    /** The classes (GroupEndpoints), whose 班组 the recruiters' team lists show. */
    GroupEndpoints groups;

    RecruitEndpoints(ApiServer server) {
        this.server = server;
        jobs = server.records("job", "jobCode");
        applicants = server.records("applicant", "applicantCode");
        hires = server.records("hire", "hireCode");
        blacklist = server.records("blacklist", "blacklistCode");
        collections = server.records("collection", "collectionId");
        flows = server.records("interFlow", "interFlowCode");
        comments = server.records("comment", "commentCode");
        data = JsonParser.parseReader(new InputStreamReader(
                RecruitEndpoints.class.getResourceAsStream("recruit-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        server.route("banner/list", false, c -> data.get("banners"));
        server.route("textNotify/get/text/notify", false, c -> data.get("notices"));
        server.route("data/dictionary/query", false, this::dictionary);
        server.route("enterprise/query", true, c -> page(server.records("enterprise", "enterpriseCode").find(new JsonObject()), c.body, e -> e));
        server.route("worker/type/query", false, c -> workTypes(null, true));
        server.route("post/query/post", false, c -> {
            JsonObject out = new JsonObject();
            out.add("list", workTypes(Records.str(c.body, "type"), false));
            return out;
        });
        server.route("topic/query", false, c -> matching(data.getAsJsonArray("topics"), "bizType", Records.str(c.body, "bizType")));

        route("job/save", this::saveJob);
        route("job/edit", this::editJob);
        route("job/post/recruit/job/code", c -> setJobStatus(c, 11));
        route("job/stopRecruit", c -> setJobStatus(c, 12));
        route("job/del", this::delJob);
        route("job/query", c -> page(jobList(c, j -> j.get("principalCode").getAsString().equals(me(c))), c.body, this::jobRow));
        // The search's 筛选: a manager's post (岗位) and 评分 (the best-rated employers first) besides.
        route("job/search", c -> page(scored(c.body, "isScore", jobList(c, j -> wants(c.body, "currentPostCode", Records.str(j, "postCode"))),
                "principalCode"), c.body, this::jobView));
        route("job/search/home", c -> page(jobList(c, j -> true), c.body, this::jobView));
        route("job/recruit/newest", this::newest);
        route("job/recruit/details/list", this::jobDetail);
        route("job/ckeck/post/recruit", c -> !jobList(c, j -> j.get("principalCode").getAsString().equals(me(c))
                && j.get("status").getAsInt() == 11).isEmpty());

        route("applicant/rightAwayPositionApplicant", this::apply);
        route("applicant/query", this::applications);
        route("applicant/edit/read/status", c -> {
            JsonObject a = own(applicants, "applicantCode", c, "principalCode");
            a.addProperty("isRead", c.body.get("isRead").getAsInt());
            applicants.edit(a);
            return null;
        });
        route("inter/flow/save", this::flow);
        route("job/owner/publish", this::ownerPublish);
        route("hire/save", this::hire);
        route("hire/query/works", c -> page(hires.find(filter("userCode", me(c))), c.body, this::work));
        route("hire/query/program/code", this::workers);

        route("blacklist/save", this::saveBlack);
        route("blacklist/del", this::delBlack);
        route("blacklist/query", c -> page(blacklist.find(filter("principalCode", me(c))), c.body, b -> b));
        route("blacklist/check/exist/blacklist", c -> blackState(me(c), Records.str(c.body, "blockedPrincipalCode")));
        route("user/blacklistrecord/query", this::blackRecords);
        route("employerCollection/handle", c -> collect(c, "B"));
        route("userCollection/handle", c -> collect(c, "C"));
        route("employerCollection/query", c -> collected(c, "B"));
        route("userCollection/query", c -> collected(c, "C"));

        // A recruiter reviews a hired person, a worker the employer (PostReviewFragment's 发表): the
        // employer that the page names, or that of the work the worker reviews (employerCode).
        route("employer/comment/save", c -> comment(c, Records.str(c.body, "toPrincipalCode")));
        route("usercomment/save", c -> comment(c, Records.str(c.body, Records.str(c.body, "employerCode") != null ? "employerCode" : "principalCode")));

        route("recruit/entity/query", this::people);
        route("user/detail", this::userDetail);
        route("employer/select/employer/detail", this::employerDetail);
        route("user/work/status", this::workStatus);
        route("user/user/work/status/list", c -> {
            JsonArray out = new JsonArray();
            out.add(statusInfo(c.account.userCode));
            return out;
        });
        route("user/edit/work/status", this::editWorkStatus);
    }

    /** A review of the person or employer "to" by the caller. */
    private Object comment(ApiServer.Call c, String to) {
        JsonObject row = c.body.deepCopy();
        row.addProperty("from", me(c));
        row.addProperty("to", to);
        comments.save(row, me(c));
        return null;
    }

    /** Whether "from" has reviewed "to" (the pages then show no 评价 button). */
    private boolean commented(String from, String to) {
        return !comments.find(filter("from", from, "to", to)).isEmpty();
    }

    /** Registers an endpoint that needs a login; the recruitment store changes one call at a time. */
    void route(String path, ApiServer.Endpoint endpoint) {
        server.route(path, true, c -> {
            synchronized (this) {
                return endpoint.handle(c);
            }
        });
    }

    // Who is who.

    /** The code the caller acts under: the principal it names when that is its own, else its worker or employer code. */
    static String me(ApiServer.Call c) {
        Accounts.Account a = c.account;
        String p = Records.str(c.body, "principalCode");
        if (p != null && (p.equals(a.userCode) || p.equals(a.employerCode))) {
            return p;
        }
        boolean worker = a.identities.contains("11") || a.identities.contains("12");
        return a.employerCode != null && !worker ? a.employerCode : a.userCode;
    }

    Accounts.Account account(String code) {
        return code == null ? null : server.accounts.byCode(code);
    }

    /** A person's public profile (worker or employer side, by the code), with userCode set. */
    JsonObject profile(String code) {
        Accounts.Account a = account(code);
        JsonObject p = a == null ? null : code.equals(a.employerCode) ? a.bProfile : a.cProfile;
        JsonObject out = p == null ? new JsonObject() : p.deepCopy();
        out.addProperty("userCode", code);
        if (a != null && a.postType != null && p == a.cProfile) {
            out.addProperty("postType", Integer.valueOf(a.postType));
        }
        if (a != null && !out.has("nickname")) {
            out.addProperty("nickname", a.phone);
        }
        return out;
    }

    String name(String code) {
        return Records.str(profile(code), "nickname");
    }

    // Reference data and paging.

    private Object dictionary(ApiServer.Call c) {
        JsonArray list = matching(data.getAsJsonArray("dictionaries"), "dictionaryTypeCode", Records.str(c.body, "dictionaryTypeCode"));
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("pageNum", 1);
        page.addProperty("totalRows", list.size());
        return page;
    }

    /** From the profile reference data (ProfileEndpoints): every work type, or the posts of a post type. */
    private static JsonArray workTypes(String postType, boolean types) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> kind : ProfileEndpoints.REFERENCE.getAsJsonObject("workTypes").entrySet()) {
            for (JsonElement post : kind.getValue().getAsJsonArray()) {
                JsonObject p = post.getAsJsonObject();
                if (!types && (postType == null || postType.equals(kind.getKey()))) {
                    out.add(filter("name", Records.str(p, "postName"), "postCode", Records.str(p, "postCode")));
                }
                for (JsonElement t : types ? p.getAsJsonArray("workerTypeList") : new JsonArray()) {
                    out.add(filter("workTypeCode", Records.str(t.getAsJsonObject(), "workTypeCode"), "name", Records.str(t.getAsJsonObject(), "workTypeName")));
                }
            }
        }
        return out;
    }

    private static JsonArray matching(JsonArray all, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            if (value == null || value.equals(Records.str(e.getAsJsonObject(), field))) {
                out.add(e);
            }
        }
        return out;
    }

    interface View {
        JsonObject of(JsonObject row) throws ApiError;
    }

    /** One page (pageNum, pageSize of the request) of the rows, each shown through the view. */
    static JsonObject page(List<JsonObject> rows, JsonObject request, View view) throws ApiError {
        JsonObject page = Records.page(rows, request);
        JsonArray list = new JsonArray();
        for (JsonElement row : page.getAsJsonArray("list")) {
            list.add(view.of(row.getAsJsonObject()));
        }
        page.add("list", list);
        return page;
    }

    static JsonObject filter(String... kv) {
        JsonObject f = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            f.addProperty(kv[i], kv[i + 1]);
        }
        return f;
    }

    /** The record with the request's code, which must belong to the caller (ownerField). */
    JsonObject own(Records kind, String codeField, ApiServer.Call c, String ownerField) throws ApiError {
        JsonObject row = one(kind, codeField, Records.str(c.body, codeField));
        String caller = me(c);
        if (!caller.equals(Records.str(row, ownerField)) && !c.account.userCode.equals(Records.str(row, ownerField))) {
            throw new ApiError("S10003", "无权操作");
        }
        return row;
    }

    /** A copy of the record with the code; {@code kind.edit(copy)} stores changes to it. */
    static JsonObject one(Records kind, String codeField, String code) throws ApiError {
        List<JsonObject> found = code == null ? List.of() : kind.find(filter(codeField, code));
        if (found.isEmpty()) {
            throw new ApiError("S10004", "记录不存在");
        }
        return found.get(0);
    }

    // Postings.

    private static final String[][] PARTS = {{"classJobReqDTO", "classJobRespDTO"}, {"partTimeContractedJobReqDTO", "contractedJobRespDTO"},
            {"partTimeDailyJobReqDTO", "partTimeDailyJobRespDTO"}, {"managerJobReqDTO", "managerJobRespDTO"}};

    private Object saveJob(ApiServer.Call c) throws ApiError {
        String me = me(c);
        if (Records.str(c.body, "category") == null) {
            throw new ApiError("S10002", "请选择招聘类型");
        }
        String program = Records.str(c.body, "programCode");
        if (program != null) {
            JsonObject p = one(server.records("program", "programCode"), "programCode", program);
            if (!me.equals(Records.str(p, "principalCode"))) {
                throw new ApiError("S10003", "无权操作");
            }
        }
        JsonObject job = c.body.deepCopy();
        job.remove("jobCode");
        job.addProperty("principalCode", me);
        job.addProperty("principalName", name(me));
        job.addProperty("principalType", me.equals(c.account.employerCode) ? 11 : 10);
        // The form's 发布 is the publication (it says "发布成功！" and opens the posting).
        job.addProperty("status", 11);
        return jobs.save(job, me).get("jobCode").getAsString();
    }

    private Object editJob(ApiServer.Call c) throws ApiError {
        JsonObject job = own(jobs, "jobCode", c, "principalCode");
        for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
            if (!e.getKey().equals("principalCode") && !e.getKey().equals("status") && !e.getValue().isJsonNull()) {
                job.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        jobs.edit(job);
        return null;
    }

    private Object setJobStatus(ApiServer.Call c, int status) throws ApiError {
        JsonObject job = own(jobs, "jobCode", c, "principalCode");
        job.addProperty("status", status);
        jobs.edit(job);
        return status == 11 ? Boolean.TRUE : null;
    }

    private Object delJob(ApiServer.Call c) throws ApiError {
        own(jobs, "jobCode", c, "principalCode");
        jobs.del(Records.str(c.body, "jobCode"));
        return null;
    }

    /**
     * The postings the request asks for, newest first: the given filter, then the request's
     * fields (status or statusList, category or categorys, program, work type, area, title
     * keyword, principal, duration in months as 工期 offers it); lists of others leave out the
     * caller's blacklist and unpublished ones.
     */
    List<JsonObject> jobList(ApiServer.Call c, Predicate<JsonObject> base) {
        JsonObject q = c.body;
        List<JsonObject> out = new ArrayList<>();
        String me = me(c);
        for (JsonObject j : jobs.find(new JsonObject())) {
            boolean mine = me.equals(Records.str(j, "principalCode"));
            if (!base.test(j) || !mine && (j.get("status").getAsInt() != 11 || !blackState(me, Records.str(j, "principalCode")).equals("13"))) {
                continue;
            }
            if (!in(q, "status", "statusList", j.get("status")) || !in(q, "category", "categorys", j.get("category"))) {
                continue;
            }
            boolean match = true;
            for (String f : new String[]{"programCode", "workerTypeCode", "provinceId", "cityId", "principalCode"}) {
                match &= wants(q, f, Records.str(j, f));
            }
            JsonObject part = j.has(part(j)) && j.get(part(j)).isJsonObject() ? j.getAsJsonObject(part(j)) : new JsonObject();
            String days = Records.str(part, "duration");
            match &= within(q, "cjDurationStart", "cjDurationEnd", days == null ? Double.NaN
                    : Double.parseDouble(days) / ("D02".equals(Records.str(part, "durationUnit")) ? 1 : 30));
            String title = Records.str(q, "title");
            if (match && (title == null || title(j).contains(title) || String.valueOf(Records.str(j, "description")).contains(title))) {
                out.add(0, j);
            }
        }
        return out;
    }

    /** Whether the request leaves the field open (not given or empty) or gives the value. */
    private static boolean wants(JsonObject q, String field, String value) {
        String want = Records.str(q, field);
        return want == null || want.isEmpty() || want.equals(value);
    }

    /** Whether the value lies within the request's bounds (min, max: each when given). */
    private static boolean within(JsonObject q, String min, String max, double value) {
        return (Records.str(q, min) == null || value >= q.get(min).getAsDouble()) && (Records.str(q, max) == null || value <= q.get(max).getAsDouble());
    }

    /** The rows, the best score (of the person that codeField names) first when the request's flag asks for it. */
    private List<JsonObject> scored(JsonObject q, String flag, List<JsonObject> rows, String codeField) {
        if (q.has(flag) && !q.get(flag).isJsonNull() && q.get(flag).getAsBoolean()) {
            rows.sort(Comparator.comparingDouble(r -> -score(Records.str(r, codeField))));
        }
        return rows;
    }

    /** Whether the value is among the request's list field, or (with no list) is its single field, when given. */
    private static boolean in(JsonObject q, String one, String many, JsonElement value) {
        if (q.has(many) && q.get(many).isJsonArray() && q.getAsJsonArray(many).size() > 0) {
            for (JsonElement e : q.getAsJsonArray(many)) {
                if (e.getAsString().equals(value.getAsString())) {
                    return true;
                }
            }
            return false;
        }
        return !q.has(one) || q.get(one).isJsonNull() || q.get(one).getAsString().equals(value.getAsString());
    }

    private static final Map<String, String> CATEGORIES = Map.of("100", "班组", "201", "包工", "202", "点工", "300", "管理人员");

    String programName(JsonObject job) {
        String program = Records.str(job, "programCode");
        List<JsonObject> p = program == null ? List.of() : server.records("program", "programCode").find(filter("programCode", program));
        return p.isEmpty() ? null : Records.str(p.get(0), "name");
    }

    String title(JsonObject job) {
        String name = programName(job);
        String kind = CATEGORIES.getOrDefault(Records.str(job, "category"), "");
        return name == null ? kind : name + kind;
    }

    /**
     * The part of a posting that its category names, as the form fills it: 100 the team's, 201
     * the contracted, 300 the manager's, any other the daily wage's (the form sends every part).
     */
    static String part(JsonObject job) {
        String category = String.valueOf(Records.str(job, "category"));
        return "100".equals(category) ? PARTS[0][0] : "201".equals(category) ? PARTS[1][0] : "300".equals(category) ? PARTS[3][0] : PARTS[2][0];
    }

    /** The name of a dictionary entry (units, welfare) by its code, or null. */
    private String dictionaryName(String code) {
        for (JsonElement d : data.getAsJsonArray("dictionaries")) {
            if (d.getAsJsonObject().get("dictionaryCode").getAsString().equals(code)) {
                return Records.str(d.getAsJsonObject(), "name");
            }
        }
        return null;
    }

    /**
     * A posting as the lists and its page show it: jobRespDTO (with the work type's and the
     * welfare's names) and the part of its category (with its units' names).
     */
    JsonObject jobView(JsonObject job) {
        JsonObject main = new JsonObject();
        JsonObject view = new JsonObject();
        for (Map.Entry<String, JsonElement> e : job.entrySet()) {
            String part = null;
            for (String[] p : PARTS) {
                part = e.getKey().equals(p[0]) ? p[1] : part;
            }
            if (part == null) {
                main.add(e.getKey(), e.getValue());
            } else if (e.getKey().equals(part(job)) && e.getValue().isJsonObject()) {
                JsonObject o = e.getValue().getAsJsonObject().deepCopy();
                o.addProperty("jobCode", Records.str(job, "jobCode"));
                o.addProperty("durationUnitCn", dictionaryName(Records.str(o, "durationUnit")));
                o.addProperty("projectUnitCn", dictionaryName(Records.str(o, "projectUnit")));
                view.add(part, o);
            }
        }
        main.addProperty("title", title(job));
        JsonObject owner = profile(Records.str(job, "principalCode"));
        main.add("avatar", owner.get("avatar"));
        JsonObject type = ProfileEndpoints.workType(Records.str(job, "workerTypeCode"));
        main.add("workerTypeCodeCn", type == null ? null : type.get("workTypeName"));
        List<String> welfare = new ArrayList<>();
        for (String code : String.valueOf(Records.str(job, "welfare")).split(",")) {
            if (dictionaryName(code) != null) {
                welfare.add(dictionaryName(code));
            }
        }
        main.addProperty("welfareCn", String.join(",", welfare));
        view.add("jobRespDTO", main);
        return view;
    }

    /** A posting as "my postings" show it. */
    private JsonObject jobRow(JsonObject job) {
        JsonObject row = new JsonObject();
        for (String f : new String[]{"jobCode", "category", "status", "postCode", "provinceName", "cityName", "workerTypeCode", "principalCode", "programCode"}) {
            row.add(f, job.get(f));
        }
        row.addProperty("title", title(job));
        return row;
    }

    private Object newest(ApiServer.Call c) {
        List<JsonObject> mine = jobList(c, j -> j.get("principalCode").getAsString().equals(me(c)));
        for (JsonObject j : mine) {
            if (!c.body.has("status") || c.body.get("status").getAsInt() == j.get("status").getAsInt()) {
                JsonObject out = jobRow(j);
                out.remove("status");
                out.addProperty("programName", programName(j));
                return out;
            }
        }
        return null;
    }

    private Object jobDetail(ApiServer.Call c) throws ApiError {
        JsonObject job = one(jobs, "jobCode", Records.str(c.body, "jobCode")).deepCopy();
        String me = me(c);
        String owner = Records.str(job, "principalCode");
        if (!me.equals(owner) && job.get("status").getAsInt() == 10) {
            throw new ApiError("S10004", "记录不存在");
        }
        JsonObject view = jobView(job);
        String program = Records.str(job, "programCode");
        if (program != null) {
            view.add("programRespDTO", server.records("program", "programCode").find(filter("programCode", program)).get(0));
        }
        JsonObject employer = new JsonObject();
        employer.addProperty("principalCode", owner);
        employer.addProperty("principalName", name(owner));
        employer.addProperty("hiringNowRecruitCount", jobs.find(filter("principalCode", owner, "status", "11")).size());
        view.add("employerRespDTO", employer);
        view.addProperty("collect", !collections.find(filter("owner", me, "side", "C", "collectionCode", Records.str(job, "jobCode"))).isEmpty());
        view.addProperty("comment", commented(me, owner));
        return view;
    }

    // Applications and hires.

    private Object apply(ApiServer.Call c) throws ApiError {
        return apply(c, Records.str(c.body, "jobCode")).get("applicantCode").getAsString();
    }

    /** The caller's application to the posting (published, not their own, no blacklist between them); one per posting. */
    private JsonObject apply(ApiServer.Call c, String jobCode) throws ApiError {
        JsonObject job = one(jobs, "jobCode", jobCode);
        String me = c.account.userCode;
        String owner = Records.str(job, "principalCode");
        if (job.get("status").getAsInt() != 11) {
            throw new ApiError("S20001", "该职位已停止招聘");
        }
        if (me.equals(owner) || owner.equals(c.account.employerCode)) {
            throw new ApiError("S20004", "不能应聘自己发布的职位");
        }
        if (!blackState(me, owner).equals("13")) {
            throw new ApiError("S20005", "黑名单关系，无法应聘");
        }
        if (!applicants.find(filter("jobCode", Records.str(job, "jobCode"), "userCode", me)).isEmpty()) {
            throw new ApiError("S20003", "您已应聘过该职位");
        }
        JsonObject a = filter("jobCode", Records.str(job, "jobCode"), "userCode", me, "principalCode", owner);
        a.addProperty("status", 10);
        a.addProperty("isRead", 10);
        a.addProperty("category", job.get("category").getAsInt());
        a.addProperty("createDate", System.currentTimeMillis() / 1000);
        return applicants.save(a, me);
    }

    /** userType 11: applications to the caller's postings; else the caller's own applications. */
    private Object applications(ApiServer.Call c) throws ApiError {
        boolean recruiter = c.body.has("userType") && c.body.get("userType").getAsInt() == 11;
        String me = me(c);
        JsonObject f = recruiter ? filter("principalCode", me) : filter("userCode", c.account.userCode);
        for (String k : new String[]{"jobCode", "userCode"}) {
            if (recruiter && Records.str(c.body, k) != null) {
                f.addProperty(k, Records.str(c.body, k));
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : applicants.find(f)) {
            // A deleted posting's applications leave the lists with it.
            if (in(c.body, "status", "statusList", a.get("status")) && !jobs.find(filter("jobCode", Records.str(a, "jobCode"))).isEmpty()
                    && blackState(me, Records.str(a, recruiter ? "userCode" : "principalCode")).equals("13")) {
                rows.add(0, a);
            }
        }
        return page(rows, c.body, a -> {
            List<JsonObject> job = jobs.find(filter("jobCode", Records.str(a, "jobCode")));
            JsonObject person = profile(Records.str(a, recruiter ? "userCode" : "principalCode"));
            a.add("avatar", person.get("avatar"));
            a.add("company", person.has("company") ? person.get("company") : person.get("nickname"));
            JsonObject basic = new JsonObject();
            for (String k : new String[]{"cityName", "provinceName", "workerTypeName"}) {
                basic.add(k, profile(Records.str(a, "userCode")).get(k));
            }
            basic.addProperty("score", score(Records.str(a, "userCode")));
            a.add("basicRespDTO", basic);
            if (!job.isEmpty()) {
                a.addProperty("title", title(job.get(0)));
                String program = Records.str(job.get(0), "programCode");
                List<JsonObject> p = program == null ? List.of() : server.records("program", "programCode").find(filter("programCode", program));
                if (!p.isEmpty()) {
                    a.add("programRespDTO", p.get(0));
                }
            }
            return a;
        });
    }

    /**
     * Starts a talk (status "101" unless given) or moves one of the caller's talks on. A worker
     * who starts a talk about a posting applies for it (once; a later talk names the same
     * application).
     */
    private Object flow(ApiServer.Call c) throws ApiError {
        String code = Records.str(c.body, "interFlowCode");
        JsonObject f = new JsonObject();
        for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
            if (!e.getValue().isJsonNull()) {
                f.add(e.getKey(), e.getValue());
            }
        }
        if (code == null || code.isEmpty()) {
            f.remove("interFlowCode");
            if (!f.has("status")) {
                f.addProperty("status", "101");
            }
            String jobCode = Records.str(f, "jobCode");
            if (jobCode != null && c.account.userCode.equals(Records.str(f, "userCode")) && !f.has("applicantCode")) {
                List<JsonObject> had = applicants.find(filter("jobCode", jobCode, "userCode", c.account.userCode));
                f.add("applicantCode", (had.isEmpty() ? apply(c, jobCode) : had.get(0)).get("applicantCode"));
            }
            return flows.save(f, me(c));
        }
        JsonObject had = one(flows, "interFlowCode", code);
        String me = me(c);
        if (!me.equals(Records.str(had, "userCode")) && !me.equals(Records.str(had, "principalCode")) && !me.equals(Records.str(had, "ownerCode"))) {
            throw new ApiError("S10003", "无权操作");
        }
        JsonObject out = flows.edit(f);
        // The worker accepting the hiring notice ("109") hires them on the posting's project.
        String applicant = Records.str(out, "applicantCode");
        if ("109".equals(Records.str(f, "status")) && applicant != null && me.equals(Records.str(out, "userCode"))) {
            JsonObject a = one(applicants, "applicantCode", applicant);
            if (a.get("status").getAsInt() == 10) {
                hire(a);
            }
        }
        return out;
    }

    /** The posting of the last talk between a user and a recruiter, and the recruiter's published postings. */
    private Object ownerPublish(ApiServer.Call c) throws ApiError {
        String user = Records.str(c.body, "userCode");
        String owner = Records.str(c.body, "principalCode");
        String last = null;
        for (JsonObject f : flows.find(new JsonObject())) {
            boolean between = String.valueOf(user).equals(Records.str(f, "userCode")) && String.valueOf(owner).equals(Records.str(f, "principalCode"))
                    || String.valueOf(owner).equals(Records.str(f, "userCode")) && String.valueOf(user).equals(Records.str(f, "principalCode"));
            last = between && Records.str(f, "jobCode") != null ? Records.str(f, "jobCode") : last;
        }
        JsonObject out = new JsonObject();
        out.addProperty("jobCode", last);
        out.add("pageVO", page(jobs.find(filter("principalCode", String.valueOf(owner), "status", "11")), c.body, j -> {
            JsonObject row = filter("jobCode", Records.str(j, "jobCode"), "title", title(j));
            row.addProperty("programName", programName(j));
            return row;
        }));
        out.getAsJsonObject("pageVO").addProperty("total", out.getAsJsonObject("pageVO").get("totalRows").getAsInt());
        return out;
    }

    /** Accepting an application hires its worker on the posting's project. */
    private Object hire(ApiServer.Call c) throws ApiError {
        return hire(own(applicants, "applicantCode", c, "principalCode"));
    }

    private String hire(JsonObject a) throws ApiError {
        if (a.get("status").getAsInt() == 11) {
            throw new ApiError("S20006", "该工人已录用");
        }
        JsonObject job = one(jobs, "jobCode", Records.str(a, "jobCode"));
        a.addProperty("status", 11);
        applicants.edit(a);
        JsonObject h = filter("applicantCode", Records.str(a, "applicantCode"), "jobCode", Records.str(a, "jobCode"),
                "userCode", Records.str(a, "userCode"), "principalCode", Records.str(a, "principalCode"));
        h.add("programCode", job.get("programCode"));
        return hires.save(h, Records.str(a, "principalCode")).get("hireCode").getAsString();
    }

    private JsonObject work(JsonObject hire) throws ApiError {
        List<JsonObject> job = jobs.find(filter("jobCode", Records.str(hire, "jobCode")));
        JsonObject out = job.isEmpty() ? new JsonObject() : jobView(job.get(0));
        out.add("hireCode", hire.get("hireCode"));
        return out;
    }

    private Object workers(ApiServer.Call c) throws ApiError {
        JsonObject f = filter("principalCode", me(c));
        if (Records.str(c.body, "programCode") != null) {
            f.addProperty("programCode", Records.str(c.body, "programCode"));
        }
        return page(hires.find(f), c.body, h -> {
            h.addProperty("userName", name(Records.str(h, "userCode")));
            return h;
        });
    }

    // Blacklists and collections.

    /** "13": neither blocked the other; "10": a blocked b; "11": b blocked a; "12": both. */
    String blackState(String a, String b) {
        boolean mine = !blacklist.find(filter("principalCode", a, "blockedPrincipalCode", String.valueOf(b))).isEmpty();
        boolean theirs = !blacklist.find(filter("principalCode", String.valueOf(b), "blockedPrincipalCode", a)).isEmpty();
        return mine && theirs ? "12" : mine ? "10" : theirs ? "11" : "13";
    }

    private Object saveBlack(ApiServer.Call c) throws ApiError {
        String me = me(c);
        String blocked = Records.str(c.body, "blockedPrincipalCode");
        if (blocked == null || blocked.equals(me)) {
            throw new ApiError("S10002", "参数错误");
        }
        if (blackState(me, blocked).equals("10") || blackState(me, blocked).equals("12")) {
            throw new ApiError("S20010", "已在黑名单中");
        }
        JsonObject b = c.body.deepCopy();
        b.addProperty("principalCode", me);
        b.addProperty("blockedPrincipalName", name(blocked));
        return blacklist.save(b, me).get("blacklistCode").getAsString();
    }

    /** Removes the caller's entries named by their code, or by whom they block. */
    private Object delBlack(ApiServer.Call c) throws ApiError {
        String me = me(c);
        for (JsonElement e : c.body.getAsJsonArray("dtos")) {
            String code = Records.str(e.getAsJsonObject(), "blacklistCode");
            JsonObject f = code != null ? filter("blacklistCode", code)
                    : filter("blockedPrincipalCode", String.valueOf(Records.str(e.getAsJsonObject(), "blockedPrincipalCode")));
            f.addProperty("principalCode", me);
            for (JsonObject b : blacklist.find(f)) {
                blacklist.del(b.get("blacklistCode").getAsString());
            }
        }
        return null;
    }

    /** The blacklistings of a person, as the records the system keeps of them. */
    private Object blackRecords(ApiServer.Call c) throws ApiError {
        String who = Records.str(c.body, "principalCode");
        return page(blacklist.find(filter("blockedPrincipalCode", String.valueOf(who))), c.body, b -> {
            JsonObject r = new JsonObject();
            r.add("updateTime", b.get("createTime"));
            r.addProperty("remark", "被" + name(Records.str(b, "principalCode")) + "加入黑名单");
            return r;
        });
    }

    /** side "B": a recruiter collects teams (11) and people (12); "C": a worker collects postings (11) and employers (12). */
    private Object collect(ApiServer.Call c, String side) throws ApiError {
        String me = me(c);
        String code = Records.str(c.body, "collectionCode");
        String type = Records.str(c.body, "type");
        if (code == null || type == null) {
            throw new ApiError("S10002", "参数错误");
        }
        JsonObject f = filter("owner", me, "side", side, "collectionCode", code);
        List<JsonObject> had = collections.find(f);
        if (c.body.get("collect").getAsBoolean()) {
            if (had.isEmpty()) {
                f.addProperty("type", Integer.parseInt(type));
                f.addProperty("createTimestamp", String.valueOf(System.currentTimeMillis()));
                collections.save(f, me);
            }
        } else {
            for (JsonObject o : had) {
                collections.del(o.get("collectionId").getAsString());
            }
        }
        return null;
    }

    private Object collected(ApiServer.Call c, String side) throws ApiError {
        String me = me(c);
        JsonObject f = filter("owner", me, "side", side);
        if (Records.str(c.body, "type") != null) {
            f.addProperty("type", Records.str(c.body, "type"));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : collections.find(f)) {
            String code = Records.str(o, "collectionCode");
            String who = side.equals("C") && o.get("type").getAsInt() == 11
                    ? jobs.find(filter("jobCode", code)).stream().map(j -> Records.str(j, "principalCode")).findFirst().orElse(null)
                    : o.get("type").getAsInt() == 11 ? groups.classes().stream().filter(t -> code.equals(Records.str(t, "groupsCode")))
                    .map(t -> Records.str(t, "leaderCode")).findFirst().orElse(null) : code;
            // A collected posting that its recruiter deleted leaves the list (it names no one then).
            if (who == null ? !(side.equals("C") && o.get("type").getAsInt() == 11) : blackState(me, who).equals("13")) {
                rows.add(0, o);
            }
        }
        return page(rows, c.body, o -> {
            String code = Records.str(o, "collectionCode");
            if (side.equals("B") && o.get("type").getAsInt() == 11) {
                // A collected team as the team lists show it: its name and size, work type, its leader's avatar and score.
                for (JsonObject t : groups.classes()) {
                    if (code.equals(Records.str(t, "groupsCode"))) {
                        team(t);
                        o.add("nickname", t.get("name"));
                        o.add("count", t.get("groupsNum"));
                        o.addProperty("score", score(Records.str(t, "leaderCode")));
                        for (String k : new String[]{"avatar", "workerTypeName", "cityName"}) {
                            o.add(k, t.get(k));
                        }
                    }
                }
                return o;
            }
            if (side.equals("B")) {
                JsonObject p = profile(code);
                for (String k : new String[]{"nickname", "avatar", "workerTypeName", "cityName"}) {
                    o.add(k, p.get(k));
                }
                o.addProperty("score", score(code));
                return o;
            }
            List<JsonObject> job = o.get("type").getAsInt() == 11 ? jobs.find(filter("jobCode", code)) : List.of();
            String employer = job.isEmpty() ? code : Records.str(job.get(0), "principalCode");
            JsonObject p = profile(employer);
            o.addProperty("userCode", employer);
            o.add("avatar", p.get("avatar"));
            o.add("companyName", p.has("company") ? p.get("company") : p.get("nickname"));
            o.addProperty("groupName", job.isEmpty() ? name(employer) : title(job.get(0)));
            o.addProperty("jobCount", String.valueOf(jobs.find(filter("principalCode", employer, "status", "11")).size()));
            if (!job.isEmpty()) {
                o.add("category", job.get(0).get("category"));
            }
            return o;
        });
    }

    /** Whether "me" collected the code on the side ("B": a recruiter's teams and people). */
    boolean collects(String me, String side, String code) {
        return !collections.find(filter("owner", me, "side", side, "collectionCode", code)).isEmpty();
    }

    // People, profiles, job intention and work status.

    /**
     * Workers and managers (objectType 11) who stated their work type, or the teams (12: the
     * classes, with their leader's avatar, hometown and score), filtered by the request (also by
     * hometown, the companies that hired them and the team's size); blacklisted ones left out;
     * scoreRule: the best score first.
     */
    private Object people(ApiServer.Call c) throws ApiError {
        String me = me(c);
        int type = c.body.has("objectType") ? c.body.get("objectType").getAsInt() : 11;
        List<JsonObject> all = new ArrayList<>();
        for (Accounts.Account a : type == 11 ? server.accounts.all() : List.<Accounts.Account>of()) {
            if (a.cProfile != null && a.cProfile.has("workerTypeCode")) {
                JsonObject p = profile(a.userCode);
                p.add("name", p.get("nickname"));
                all.add(p);
            }
        }
        for (JsonObject t : type == 12 ? groups.classes() : List.<JsonObject>of()) {
            all.add(team(t));
        }
        JsonArray companiesWanted = c.body.has("enterpriseCodes") && c.body.get("enterpriseCodes").isJsonArray() ? c.body.getAsJsonArray("enterpriseCodes") : new JsonArray();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : all) {
            String who = Records.str(p, "userCode");
            if (who.equals(me) || !blackState(me, who).equals("13")) {
                continue;
            }
            JsonArray companies = enterprises(who);
            boolean match = companiesWanted.size() == 0;
            for (JsonElement e : companies) {
                match |= companiesWanted.contains(e.getAsJsonObject().get("code"));
            }
            for (String f : new String[]{"postType", "workerTypeCode", "postCode", "provinceId", "cityId"}) {
                match &= wants(c.body, f, Records.str(p, f));
            }
            match &= within(c.body, "minGroupsNum", "maxGroupsNum", p.has("groupsNum") ? p.get("groupsNum").getAsDouble() : Double.NaN);
            String name = Records.str(c.body, "name");
            String origin = Records.str(c.body, "origin");
            if (match && (name == null || String.valueOf(Records.str(p, "name")).contains(name))
                    && (origin == null || String.valueOf(Records.str(p, "origin")).contains(origin))) {
                p.addProperty("objectType", type);
                p.addProperty("score", score(who));
                p.add("enterpriseList", companies);
                rows.add(p);
            }
        }
        return page(scored(c.body, "scoreRule", rows, "userCode"), c.body, p -> p);
    }

    /** A team (a class's summary) as the team lists and its page show it: its leader (userCode) with their avatar and hometown, its work type's name. */
    JsonObject team(JsonObject t) {
        JsonObject leader = profile(Records.str(t, "leaderCode"));
        t.add("userCode", t.get("leaderCode"));
        for (String k : new String[]{"avatar", "origin"}) {
            t.add(k, leader.get(k));
        }
        JsonObject work = ProfileEndpoints.workType(Records.str(t, "workerTypeCode"));
        t.add("workerTypeName", work == null ? null : work.get("workTypeName"));
        return t;
    }

    /** The companies (name, code) of the employers who hired the person, as the people lists show them. */
    JsonArray enterprises(String code) {
        JsonArray out = new JsonArray();
        for (JsonObject h : hires.find(filter("userCode", code))) {
            Accounts.Account a = account(Records.str(h, "principalCode"));
            JsonObject e = a == null || a.bProfile == null ? null
                    : filter("name", Records.str(a.bProfile, "company"), "code", Records.str(a.bProfile, "enterpriseCode"));
            if (e != null && Records.str(e, "code") != null && !out.contains(e)) {
                out.add(e);
            }
        }
        return out;
    }

    private Object userDetail(ApiServer.Call c) throws ApiError {
        String code = Records.str(c.body, "userCode");
        Accounts.Account a = account(code);
        if (a == null || a.cProfile == null) {
            throw new ApiError("U10004", "用户不存在");
        }
        return person(code, me(c));
    }

    /** A worker as their page shows them to "me" (also a team's leader on the team's page). */
    JsonObject person(String code, String me) {
        Accounts.Account a = account(code);
        JsonObject p = profile(code);
        p.addProperty("isCollection", collects(me, "B", code));
        p.addProperty("workStatus", workStatusOf(a));
        p.addProperty("phone", a.phone);
        p.addProperty("score", score(code));
        // What the detail screen reads besides: a team leader (班组长) unless set, an ordinary
        // work type (11) and a worker's post (11) unless known, the rated days, the join date,
        // whether the caller has reviewed the worker (comment).
        if (!p.has("leader")) {
            p.addProperty("leader", "班组长".equals(Records.str(p, "postName")));
        }
        if (!p.has("isSpecial")) {
            p.addProperty("isSpecial", 11);
        }
        if (!p.has("postType")) {
            p.addProperty("postType", 11);
        }
        p.addProperty("commentCount", String.valueOf(server.records("attendance", "attendCode")
                .find(filter("principalCode", code, "evaluate", "10")).size()));
        p.addProperty("comment", commented(me, code));
        p.addProperty("createTime", a.createTime);
        return p;
    }

    private Object employerDetail(ApiServer.Call c) throws ApiError {
        String code = Records.str(c.body, "employerCode");
        Accounts.Account a = account(code);
        if (a == null) {
            throw new ApiError("U10004", "用户不存在");
        }
        JsonObject p = profile(code);
        JsonObject out = new JsonObject();
        out.addProperty("employerCode", code);
        out.add("name", p.get("nickname"));
        out.add("company", p.get("company"));
        out.addProperty("onlineJobCount", String.valueOf(jobs.find(filter("principalCode", code, "status", "11")).size()));
        out.addProperty("score", score(code));
        out.addProperty("collect", !collections.find(filter("owner", me(c), "side", "C", "collectionCode", code)).isEmpty());
        return out;
    }

    /** The average of the ratings a person or employer got: day ratings (AttendanceEndpoints) and reviews; 0 with none. */
    float score(String code) {
        List<JsonObject> rated = new ArrayList<>(server.records("attendance", "attendCode").find(filter("principalCode", code, "evaluate", "10")));
        rated.addAll(comments.find(filter("to", code)));
        return (float) rated.stream().filter(r -> Records.str(r, "score") != null).mapToDouble(r -> r.get("score").getAsDouble()).average().orElse(0);
    }

    /** 10: free to take work (the default), 11: working. */
    static int workStatusOf(Accounts.Account a) {
        return a.cProfile != null && a.cProfile.has("workStatus") ? a.cProfile.get("workStatus").getAsInt() : 10;
    }

    private Object workStatus(ApiServer.Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.body.getAsJsonArray("userCodes")) {
            Accounts.Account a = account(e.getAsString());
            JsonObject s = new JsonObject();
            if (a != null && a.cProfile != null) {
                s.addProperty("workStatus", workStatusOf(a));
            }
            out.add(s);
        }
        return out;
    }

    private JsonObject statusInfo(String code) {
        JsonObject p = profile(code);
        JsonObject s = new JsonObject();
        for (String k : new String[]{"userCode", "nickname", "avatar", "postName", "workerTypeName"}) {
            s.add(k, p.get(k));
        }
        s.addProperty("status", workStatusOf(account(code)));
        return s;
    }

    /** A worker sets their own status. */
    private Object editWorkStatus(ApiServer.Call c) throws ApiError {
        int status = Integer.parseInt(Records.str(c.body, "workStatus"));
        if (status != 10 && status != 11) {
            throw new ApiError("S10002", "参数错误");
        }
        for (JsonElement e : c.body.getAsJsonArray("userCodeList")) {
            if (!e.getAsString().equals(c.account.userCode)) {
                throw new ApiError("S10003", "无权操作");
            }
        }
        synchronized (server.accounts) {
            if (c.account.cProfile == null) {
                c.account.cProfile = new JsonObject();
            }
            c.account.cProfile.addProperty("workStatus", status);
        }
        return null;
    }
}
