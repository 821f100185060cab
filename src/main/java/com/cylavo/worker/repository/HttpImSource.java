/*
 * Declares the member and group calls built on the chat kit beans, each returning an RxJava
 * Observable of a BaseResponse. Most take a single params String. The two add calls also take an
 * id, and getBClassDetail takes two ids and no params string.
 */
package com.cylavo.worker.repository;

import cn.brimetec.chat.kit.im.module.bean.response.im.ClassMemberResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.GroupMemberResponse;

import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.worker.bean.respone.ProjectMemberResponse;
import com.cylavo.worker.bean.respone.ProjectMembers;
import com.cylavo.worker.bean.respone.RecruitBClassDetailResponse;

import io.reactivex.Observable;

public interface HttpImSource {

    Observable<BaseResponse<String>> getImToken(String params);

    Observable<BaseResponse<ProjectMembers>> projectMember(String params);

    Observable<BaseResponse<ClassMemberResponse>> queryClassMenber(String params);

    Observable<BaseResponse<GroupMemberResponse>> queryGroupMember(String params);

    /**
     * The group id is passed apart from params, so callers supply it separately and not inside the
     * params string.
     */
    Observable<BaseResponse<Object>> addGroupMember(String groupId, String params);

    Observable<BaseResponse<Object>> addClassMember(String classId, String params);

    Observable<BaseResponse<Boolean>> isInGroup(String params);

    Observable<BaseResponse<Boolean>> checkBindProgram(String params);

    Observable<BaseResponse<ProjectMemberResponse>> queryProjectMember(String params);

    /**
     * Unlike every other method here, this one takes two identifiers and no params string.
     */
    Observable<BaseResponse<RecruitBClassDetailResponse>> getBClassDetail(String businessScheduleId,String projectId);
}
