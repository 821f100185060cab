package com.cylavo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Replacement backend server: the hiring steps in chat beside the recruitment talk (inter/flow in
 * RecruitEndpoints): the hire notice of a posting that the recruiter sends and the worker confirms,
 * and the record of a talk's rejected class members with who replaces each.
 */
public class HireEndpoints {
    private final RecruitEndpoints recruit;
    private final String terms;

    HireEndpoints(ApiServer server, RecruitEndpoints recruit) {
        this.recruit = recruit;
        terms = server.url() + "agreement/10";
        recruit.route("job/employee/notice", this::notice);
        recruit.route("inter/flow/rejection/record", this::rejections);
    }

    /** The posting's title, its project, its publisher, and the platform's terms page. */
    private Object notice(ApiServer.Call c) throws ApiError {
        JsonObject job = RecruitEndpoints.one(recruit.jobs, "jobCode", Records.str(c.body, "jobCode"));
        JsonObject out = new JsonObject();
        out.addProperty("jobCode", Records.str(job, "jobCode"));
        out.addProperty("titile", recruit.title(job));
        out.addProperty("name", recruit.programName(job));
        out.addProperty("principalName", Records.str(job, "principalName"));
        out.addProperty("platConsulSerDesc", terms);
        return out;
    }

    /** The talk's rejection, stored as "rejected-replacement," pairs ("null" where no one replaces), with its reason. */
    private Object rejections(ApiServer.Call c) throws ApiError {
        JsonObject flow = RecruitEndpoints.one(recruit.flows, "interFlowCode", Records.str(c.body, "interFlowCode"));
        JsonObject out = new JsonObject();
        out.addProperty("remark", Records.str(flow, "remark"));
        out.addProperty("createTime", Records.str(flow, "updateTime") != null ? Records.str(flow, "updateTime") : Records.str(flow, "createTime"));
        JsonObject group = new JsonObject();
        group.addProperty("groupCode", Records.str(flow, "groupsCode"));
        group.addProperty("leaderCode", Records.str(flow, "userCode"));
        out.add("groupInfoRespDTO", group);
        JsonArray rows = new JsonArray();
        String rejection = Records.str(flow, "rejection");
        for (String pair : rejection == null ? new String[0] : rejection.split(",")) {
            String[] codes = pair.split("-");
            JsonObject row = new JsonObject();
            row.add("lastrejection", person(codes[0]));
            row.add("rejection", codes.length > 1 ? person(codes[1]) : null);
            rows.add(row);
        }
        out.add("rejectionList", rows);
        return out;
    }

    private JsonObject person(String code) {
        if (code == null || code.isEmpty() || "null".equals(code)) {
            return null;
        }
        JsonObject p = recruit.profile(code);
        JsonObject out = new JsonObject();
        out.addProperty("principalCode", code);
        out.addProperty("principalType", 10);
        out.addProperty("name", Records.str(p, "nickname"));
        out.add("avatar", p.get("avatar"));
        out.add("workName", p.get("workerTypeName"));
        return out;
    }
}
