/*
 * Bridges the IM repository interface to the service given to getInstance, keeping one lazily
 * created instance whose first service is kept for good. Most methods pass one JSON string both to
 * md5Header and into a JSON request body. addGroupMember, addClassMember and getBClassDetail
 * instead use their id argument for both and hand their second string to the service as a separate
 * argument. Every Observable is returned without subscribing to or transforming it.
 */
package com.cylavo.worker.repository.http;

import cn.brimetec.chat.kit.bean.SosStatus;
import cn.brimetec.chat.kit.im.module.bean.response.im.AutoListenerResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.ChatGroupInfoResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.ClassMemberResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.ClassOrTeamDetailResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.GroupDetailResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.GroupMemberResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.GroupStatusResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.NewFriendsResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.SystemMessageResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.UserFriendResponse;
import com.cylavo.tobase.bean.FriendListResponse;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.worker.bean.respone.ImClassDataResponse;
import com.cylavo.worker.bean.respone.ImGroupDataResponse;
import com.cylavo.worker.bean.respone.ProjectMemberResponse;
import com.cylavo.worker.bean.respone.ProjectMembers;
import com.cylavo.worker.bean.respone.RecruitBClassDetailResponse;
import com.cylavo.worker.repository.HttpImSource;
import com.cylavo.worker.repository.http.service.ImApiService;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * HttpImSource over the Retrofit ImApiService: each call sends the JSON parameters as the body,
 * signed in the headers.
 */
public class HttpImSourceImpl extends BaseHttpSource implements HttpImSource {
    /**
     * Volatile so the unlocked first check in getInstance sees either null or a fully built
     * instance.
     */
    private static volatile HttpImSourceImpl INSTANCE;
    private final ImApiService service;

    private HttpImSourceImpl(ImApiService service) {
        this.service = service;
    }

    /**
     * Double-checked locking: later calls return the existing instance and ignore their service
     * argument, so a different service cannot be swapped in here.
     */
    public static HttpImSourceImpl getInstance(ImApiService service) {
        if (INSTANCE == null) {
            synchronized (HttpImSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpImSourceImpl(service);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * A null string becomes "{}", so the service always receives a JSON body. Any other value,
     * including an empty string, is wrapped unchanged as application/json in UTF-8.
     */
    private static RequestBody body(String json) {
        return RequestBody.create(json == null ? "{}" : json, MediaType.parse("application/json; charset=utf-8"));
    }

    @Override
    public Observable<BaseResponse<String>> getImToken(String params) {
        return service.getImToken(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<ProjectMembers>> projectMember(String params) {
        return service.projectMember(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<ClassMemberResponse>> queryClassMenber(String params) {
        return service.queryClassMenber(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<GroupMemberResponse>> queryGroupMember(String params) {
        return service.queryGroupMember(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Object>> addGroupMember(String groupId, String params) {
        // Here groupId, not params, is what md5Header receives and what becomes the JSON body,
        // while params is passed on as a third service argument. Swapping the two arguments
        // therefore changes both the header value and the body.
        return service.addGroupMember(md5Header(groupId), body(groupId), params);
    }

    @Override
    public Observable<BaseResponse<Object>> addClassMember(String classId, String params) {
        // Same shape as addGroupMember: classId is both the md5Header input and the body, and
        // params is the extra third argument.
        return service.addClassMember(md5Header(classId), body(classId), params);
    }

    @Override
    public Observable<BaseResponse<Boolean>> isInGroup(String params) {
        // isInGroup and checkBindProgram both yield a Boolean payload. The wrapper is passed
        // through, so a missing or null value is the subscriber's to handle.
        return service.isInGroup(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<Boolean>> checkBindProgram(String params) {
        return service.checkBindProgram(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<ProjectMemberResponse>> queryProjectMember(String params) {
        return service.queryProjectMember(md5Header(params), body(params));
    }

    @Override
    public Observable<BaseResponse<RecruitBClassDetailResponse>> getBClassDetail(String businessScheduleId, String projectId) {
        // businessScheduleId is used for both md5Header and the body, and projectId goes to the
        // service as its third argument.
        return service.getBClassDetail(md5Header(businessScheduleId), body(businessScheduleId), projectId);
    }
}
