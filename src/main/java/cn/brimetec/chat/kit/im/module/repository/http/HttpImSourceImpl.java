/*
 * Adapts each HttpImSource call to one ImApiService method and returns its Observable unchanged.
 * Most methods use the caller's JSON text twice: as input to md5Header, inherited from
 * BaseHttpSource, and as the request body. Header and body therefore come from the same string. A
 * few methods send "{}" as both and pass their argument to the service separately. A few others
 * take two strings, the first going into header and body. One instance exists per process, holding
 * the service it was first given.
 */
package cn.brimetec.chat.kit.im.module.repository.http;

import cn.brimetec.chat.kit.bean.SosStatus;
import cn.brimetec.chat.kit.im.module.bean.response.im.AddEnterpriseResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.AlarmSafeListResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.AutoListenerResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.BCommentQueryResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.CCommentQueryResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.ChatGroupInfoResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.ClassMember;
import cn.brimetec.chat.kit.im.module.bean.response.im.ClassMemberResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.ClassOrTeamDetailResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.CustomListResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.FlowRejectionRecordResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.GroupDetailResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.GroupMemberResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.GroupStatusResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.HireNotifyResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.ImClassDataResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.ImGroupDataResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.ImRecruitFlowResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.ImUserInfoResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.NewFriendsResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.ProgramRespone;
import cn.brimetec.chat.kit.im.module.bean.response.im.RecruitBClassDetailResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.SearchImResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.SystemMessageResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.UserFriendResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.WorkStatus;
import cn.brimetec.chat.kit.im.module.repository.HttpImSource;
import cn.brimetec.chat.kit.im.module.repository.http.service.ImApiService;
import com.cylavo.tobase.BaseHttpSource;
import com.cylavo.tobase.base.CompanyDetailResponse;
import com.cylavo.tobase.bean.ApplyToken;
import com.cylavo.tobase.bean.DictionaryResponse;
import com.cylavo.tobase.bean.FriendListResponse;
import com.cylavo.tobase.bean.SaferWhiteListResponse;
import com.cylavo.tobase.bean.WorkTypeRespone;
import com.cylavo.tobase.http.BaseResponse;
import io.reactivex.Observable;
import java.util.HashMap;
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
     * Written once under the class lock and read outside it; volatile makes the finished object
     * visible to threads that skip the lock.
     */
    private static volatile HttpImSourceImpl INSTANCE;
    /**
     * The Retrofit proxy every call goes through, fixed when the singleton is built.
     */
    private final ImApiService service;

    /**
     * Private: instances come only from getInstance.
     */
    private HttpImSourceImpl(ImApiService service) {
        this.service = service;
    }

    /**
     * Only the first call's service is kept; any later argument, even a different service, is
     * ignored and the first instance returned.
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
     * A null argument is sent as "{}", so the body is never empty, while md5Header still receives
     * the caller's string as passed.
     */
    private static RequestBody body(String json) {
        // The media type is parsed on each call, and its charset makes OkHttp encode the text as
        // UTF-8.
        return RequestBody.create(json == null ? "{}" : json, MediaType.parse("application/json; charset=utf-8"));
    }

    /**
     * The common shape: header and body both come from paramsId, so changing the JSON changes both
     * together.
     */
    @Override
    public Observable<BaseResponse<List<ImGroupDataResponse>>> getImGroup(String paramsId) {
        // The Observable is returned without subscribing, so no request goes out until a caller
        // subscribes.
        return service.getImGroup(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<List<ImClassDataResponse>>> getImClass(String paramsId) {
        return service.getImClass(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<SaferWhiteListResponse>> getSaferWhiteList(String paramsId) {
        return service.getSaferWhiteList(md5Header(paramsId), body(paramsId));
    }

    /**
     * The data in this answer is a plain String.
     */
    @Override
    public Observable<BaseResponse<String>> getImToken(String paramsId) {
        return service.getImToken(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<ApplyToken>> uploadToken(String paramsId) {
        return service.uploadToken(md5Header(paramsId), body(paramsId));
    }

    /**
     * With BaseResponse<Object> the answer's data has no declared type.
     */
    @Override
    public Observable<BaseResponse<Object>> addSafer(String paramsId) {
        return service.addSafer(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<Object>> modifyFriendStatus(String paramsId) {
        return service.modifyFriendStatus(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<Object>> saveBlack(String paramsId) {
        return service.saveBlack(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<Object>> delBlack(String paramsId) {
        return service.delBlack(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<Object>> addBlackListP(String paramsId) {
        return service.addBlackListP(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<Object>> removeBlackListP(String paramsId) {
        return service.removeBlackListP(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<Object>> delGroupMember(String paramsId) {
        return service.delGroupMember(md5Header(paramsId), body(paramsId));
    }

    /**
     * Two strings: groupCode is both header input and body, while useCodes goes to the service as
     * its own argument and is not seen by md5Header.
     */
    @Override
    public Observable<BaseResponse<Object>> addGroupMember(String groupCode, String useCodes) {
        return service.addGroupMember(md5Header(groupCode), body(groupCode), useCodes);
    }

    @Override
    public Observable<BaseResponse<Object>> modifyGroupInfo(String paramsId) {
        return service.modifyGroupInfo(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<Object>> modifyGroupName(String paramsId) {
        return service.modifyGroupName(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<Object>> modifyGroupPortrait(String paramsId) {
        return service.modifyGroupPortrait(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<Object>> quitGroup(String paramsId) {
        return service.quitGroup(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<ClassMemberResponse>> queryClassMenber(String paramsId) {
        return service.queryClassMenber(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<List<ClassMember>>> queryClassAll(String paramsId) {
        return service.queryClassAll(md5Header(paramsId), body(paramsId));
    }

    /**
     * Same split as addGroupMember: groupCode in header and body, useCodes passed on its own.
     */
    @Override
    public Observable<BaseResponse<Object>> addClassMember(String groupCode, String useCodes) {
        return service.addClassMember(md5Header(groupCode), body(groupCode), useCodes);
    }

    @Override
    public Observable<BaseResponse<Object>> delClassMember(String paramsId) {
        return service.delClassMember(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<Object>> modifyClassInfo(String paramsId) {
        return service.modifyClassInfo(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<Object>> modifyClassWorkArea(String paramsId) {
        return service.modifyClassWorkArea(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<Object>> quitClass(String paramsId) {
        return service.quitClass(md5Header(paramsId), body(paramsId));
    }

    /**
     * Answers with a String in its data, as createWorkGroup and createImClass do.
     */
    @Override
    public Observable<BaseResponse<String>> createCustomerService(String paramsId) {
        return service.createCustomerService(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<Object>> applyIntoGroup(String paramsId) {
        return service.applyIntoGroup(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<Object>> requestInterGroup(String paramsId) {
        return service.requestInterGroup(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<List<ChatGroupInfoResponse>>> queryWorkChatInfo(String paramsId) {
        return service.queryWorkChatInfo(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<Object>> closeGroupChat(String paramsId) {
        return service.closeGroupChat(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<Object>> openGroupChat(String paramsId) {
        return service.openGroupChat(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<Object>> requestFriend(String paramsId) {
        return service.requestFriend(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<Object>> questFriendPhone(String paramsId) {
        return service.questFriendPhone(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<String>> createWorkGroup(String paramsId) {
        return service.createWorkGroup(md5Header(paramsId), body(paramsId));
    }

    /**
     * No caller text in the body: header and body are both made from "{}", and paramsId travels as
     * a separate argument, outside what md5Header covers.
     */
    @Override
    public Observable<BaseResponse<List<GroupStatusResponse>>> getWorkGroupStatus(String paramsId) {
        return service.getWorkGroupStatus(md5Header("{}"), body("{}"), paramsId);
    }

    /**
     * The names differ here: customTransfer calls the service's transferCustomService.
     */
    @Override
    public Observable<BaseResponse<Object>> customTransfer(String paramsId) {
        return service.transferCustomService(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<String>> createImClass(String paramsId) {
        return service.createImClass(md5Header(paramsId), body(paramsId));
    }

    /**
     * Same "{}" form as getWorkGroupStatus, paramsId passed separately.
     */
    @Override
    public Observable<BaseResponse<List<WorkStatus>>> getHardwareStatus(String paramsId) {
        return service.getHardwareStatus(md5Header("{}"), body("{}"), paramsId);
    }

    @Override
    public Observable<BaseResponse<Object>> updateHardwareStatus(String paramsId) {
        return service.updateHardwareStatus(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<Object>> editSystemRead(String paramsId) {
        return service.editSystemRead(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<List<AlarmSafeListResponse>>> alarmList(String paramsId) {
        return service.alarmList(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<Object>> groupTransfer(String paramsId) {
        return service.groupTransfer(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<Object>> enbleGroupDisturb(String paramsId) {
        return service.enbleGroupDisturb(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<Object>> enbleClassDisturb(String paramsId) {
        return service.enbleClassDisturb(md5Header(paramsId), body(paramsId));
    }

    /**
     * Both setOpenAutoLisenter and setCloseAutoLisenter answer with a Boolean in the data.
     */
    @Override
    public Observable<BaseResponse<Boolean>> setOpenAutoLisenter(String paramsId) {
        return service.setOpenAutoLisenter(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<Boolean>> setCloseAutoLisenter(String paramsId) {
        return service.setCloseAutoLisenter(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<AutoListenerResponse>> getCurrentUserAutoLisenter(String paramsId) {
        return service.getCurrentUserAutoLisenter(md5Header(paramsId), body(paramsId));
    }

    /**
     * "{}" form again, with paramsId passed separately.
     */
    @Override
    public Observable<BaseResponse<ClassOrTeamDetailResponse>> getClassOrTeamDetail(String paramsId) {
        return service.getClassOrTeamDetail(md5Header("{}"), body("{}"), paramsId);
    }

    /**
     * Two-string form: workCode is header input and body, infoCode is passed on its own.
     */
    @Override
    public Observable<BaseResponse<RecruitBClassDetailResponse>> getBClassDetail(String workCode, String infoCode) {
        return service.getBClassDetail(md5Header(workCode), body(workCode), infoCode);
    }

    /**
     * RejectClassNoteModel.flowSendClassMenber calls this with the request's toString(), after any
     * rebuilt rejection has been set on it.
     */
    @Override
    public Observable<BaseResponse<ImRecruitFlowResponse>> flowRecruit(String paramsId) {
        return service.flowRecruit(md5Header(paramsId), body(paramsId));
    }

    /**
     * RejectClassNoteModel.getNote calls this with a FlowRejectionRecordRequest's toString().
     */
    @Override
    public Observable<BaseResponse<FlowRejectionRecordResponse>> flowRejection(String paramsId) {
        return service.flowRejection(md5Header(paramsId), body(paramsId));
    }

    /**
     * RejectClassNoteModel.getHireNotify calls this with a HireNotifyRequest's toString().
     */
    @Override
    public Observable<BaseResponse<HireNotifyResponse>> hireNotify(String paramsId) {
        return service.hireNotify(md5Header(paramsId), body(paramsId));
    }

    /**
     * endUserCode is sent as the whole body text, unwrapped, and is also the header input.
     */
    @Override
    public Observable<BaseResponse<NewFriendsResponse>> getNewFriends(String endUserCode) {
        return service.getNewFriends(md5Header(endUserCode), body(endUserCode));
    }

    /**
     * Answers with a map from string keys to lists of WorkTypeRespone.
     */
    @Override
    public Observable<BaseResponse<Map<String, List<WorkTypeRespone>>>> getWorkType(String paramsId) {
        return service.getWorkType(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<ProgramRespone>> bindProgramList(String id) {
        return service.bindProgramList(md5Header(id), body(id));
    }

    /**
     * SaferViewModel.getData pages through this call with a ProgramRequest's toString().
     */
    @Override
    public Observable<BaseResponse<ProgramRespone>> queryProgram(String id) {
        return service.queryProgram(md5Header(id), body(id));
    }

    @Override
    public Observable<BaseResponse<ImUserInfoResponse>> queryImUserInfo(String id) {
        return service.queryImUserInfo(md5Header(id), body(id));
    }

    @Override
    public Observable<BaseResponse<CustomListResponse>> queryCustomList(String id) {
        return service.queryCustomList(md5Header(id), body(id));
    }

    @Override
    public Observable<BaseResponse<SearchImResponse>> searchIm(String paramsId) {
        return service.searchIm(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<SystemMessageResponse>> getSystemMessage(String e) {
        return service.getSystemMessage(md5Header(e), body(e));
    }

    @Override
    public Observable<BaseResponse<BCommentQueryResponse>> getBComment(String e) {
        return service.getBComment(md5Header(e), body(e));
    }

    @Override
    public Observable<BaseResponse<Object>> saveBComment(String e) {
        return service.saveBComment(md5Header(e), body(e));
    }

    @Override
    public Observable<BaseResponse<CCommentQueryResponse>> getCComment(String e) {
        return service.getCComment(md5Header(e), body(e));
    }

    @Override
    public Observable<BaseResponse<Object>> saveCComment(String e) {
        return service.saveCComment(md5Header(e), body(e));
    }

    @Override
    public Observable<BaseResponse<CompanyDetailResponse>> getEnterprise(String e) {
        return service.getEnterprise(md5Header(e), body(e));
    }

    @Override
    public Observable<BaseResponse<AddEnterpriseResponse>> addEnterprise(String e) {
        return service.addEnterprise(md5Header(e), body(e));
    }

    @Override
    public Observable<BaseResponse<List<FriendListResponse>>> getFriends(String e) {
        return service.getFriends(md5Header(e), body(e));
    }

    @Override
    public Observable<BaseResponse<Object>> modifyFriendGroupName(String e) {
        return service.modifyFriendGroupName(md5Header(e), body(e));
    }

    @Override
    public Observable<BaseResponse<Object>> delFriend(String e) {
        return service.delFriend(md5Header(e), body(e));
    }

    /**
     * SearchFriendsModel.getUserInfo calls this with its one-field JSON object.
     */
    @Override
    public Observable<BaseResponse<UserFriendResponse>> searchUser(String paramsId) {
        return service.searchUser(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<DictionaryResponse>> dictionaryQuery(String paramsId) {
        return service.dictionaryQuery(md5Header(paramsId), body(paramsId));
    }

    @Override
    public Observable<BaseResponse<Object>> bindProject(String project) {
        return service.bindProject(md5Header(project), body(project));
    }

    @Override
    public Observable<BaseResponse<Object>> bindingGroup(String project) {
        return service.bindingGroup(md5Header(project), body(project));
    }

    /**
     * The three SOS calls use the "{}" form and pass group on its own.
     */
    @Override
    public Observable<BaseResponse<Object>> closeSos(String group) {
        return service.closeSos(md5Header("{}"), body("{}"), group);
    }

    @Override
    public Observable<BaseResponse<Object>> openSos(String group) {
        return service.openSos(md5Header("{}"), body("{}"), group);
    }

    @Override
    public Observable<BaseResponse<SosStatus>> sosStatus(String group) {
        return service.sosStatus(md5Header("{}"), body("{}"), group);
    }

    /**
     * The two chat deletions use the "{}" form too, with their argument passed separately.
     */
    @Override
    public Observable<BaseResponse<Object>> delWorkChatAll(String data) {
        return service.delWorkChatAll(md5Header("{}"), body("{}"), data);
    }

    @Override
    public Observable<BaseResponse<Object>> delClassChatAll(String path) {
        return service.delClassChatAll(md5Header("{}"), body("{}"), path);
    }

    /**
     * Back to the usual form: data is both header input and body.
     */
    @Override
    public Observable<BaseResponse<Object>> alarmReport(String data) {
        return service.alarmReport(md5Header(data), body(data));
    }

    @Override
    public Observable<BaseResponse<Object>> reportChatGroup(String data) {
        return service.reportChatGroup(md5Header(data), body(data));
    }

    @Override
    public Observable<BaseResponse<Object>> reportChat(String data) {
        return service.reportChat(md5Header(data), body(data));
    }

    @Override
    public Observable<BaseResponse<Object>> reportB(String data) {
        return service.reportB(md5Header(data), body(data));
    }

    @Override
    public Observable<BaseResponse<Object>> reportC(String data) {
        return service.reportC(md5Header(data), body(data));
    }

    @Override
    public Observable<BaseResponse<GroupMemberResponse>> queryGroupMember(String data) {
        return service.queryGroupMember(md5Header(data), body(data));
    }

    /**
     * "{}" form: data is passed separately and is not part of the header input.
     */
    @Override
    public Observable<BaseResponse<GroupDetailResponse>> getGroupDetail(String data) {
        return service.getGroupDetail(md5Header("{}"), body("{}"), data);
    }
}
