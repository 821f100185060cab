/*
 * Exposes the HttpImSource operations through one shared object that forwards each request to a
 * source supplied when that object is created. getInstance builds the object lazily under a class
 * lock and keeps it until destroyInstance clears it, so the first source passed in serves all
 * later callers. Every interface method hands its arguments unchanged to the wrapped source and
 * returns the Observable it gets back. No caching, retry, thread switching or error mapping is
 * added. Callers subscribe to those Observables themselves; this class never does.
 */
package cn.brimetec.chat.kit.im.module.repository;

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

import com.cylavo.tobase.base.BaseModel;
import com.cylavo.tobase.base.CompanyDetailResponse;
import com.cylavo.tobase.bean.ApplyToken;
import com.cylavo.tobase.bean.DictionaryResponse;
import com.cylavo.tobase.bean.FriendListResponse;
import com.cylavo.tobase.bean.SaferWhiteListResponse;
import com.cylavo.tobase.bean.WorkTypeRespone;
import com.cylavo.tobase.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Both an HttpImSource and a wrapper around one, so code typed to the interface can use this
 * singleton wherever a source is expected, while the real work stays in the wrapped instance.
 */
public class HttpRepository extends BaseModel implements HttpImSource {
    /**
     * Volatile so that, together with the double-checked locking in getInstance, a thread that
     * reads a non-null reference also sees a fully constructed object rather than a partly
     * published one.
     */
    private static volatile HttpRepository INSTANCE = null;
    /**
     * Set once in the constructor and never checked for null. A null source is stored as given,
     * and the first forwarding call then throws NullPointerException.
     */
    private final HttpImSource mHttpImSource;

    /**
     * Private, so instances come only from getInstance, which keeps one per class loader in the
     * static field until destroyInstance.
     */
    private HttpRepository(HttpImSource httpImSource) {
        this.mHttpImSource = httpImSource;
    }

    /**
     * Returns the shared instance and creates it on the first call. The argument is used only when
     * no instance exists: getInstance(sourceA) followed by getInstance(sourceB) returns the object
     * still wrapping sourceA, and sourceB is ignored without any warning.
     */
    public static HttpRepository getInstance(HttpImSource httpImSource) {
        // Unlocked first check, so calls made after creation skip the monitor entirely.
        if (INSTANCE == null) {
            synchronized (HttpRepository.class) {
                // Checked again under the lock because two threads can both see null above. The
                // second thread to enter must reuse the object the first one built instead of
                // replacing it.
                if (INSTANCE == null) {
                    INSTANCE = new HttpRepository(httpImSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Drops the shared reference so that the next getInstance call builds a new instance around
     * whatever source it is given then. Objects already handed out keep working with their old
     * source, because nothing here closes or resets them.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Like every override below, passes the argument through unchanged and returns the delegate's
     * Observable without subscribing to it. Nothing in this class triggers the request or observes
     * its result.
     */
    @Override
    public Observable<BaseResponse<DictionaryResponse>> dictionaryQuery(String type) {
        return mHttpImSource.dictionaryQuery(type);
    }

    /**
     * Takes the token as an explicit argument and forwards recruitId and token in that order.
     * Swapping them at a call site would still compile, because both are Strings.
     */
    @Override
    public Observable<BaseResponse<RecruitBClassDetailResponse>> getBClassDetail(String recruitId, String token) {
        return mHttpImSource.getBClassDetail(recruitId, token);
    }

    /**
     * The nested map of lists in the response is passed through exactly as the delegate builds it;
     * no grouping or copying happens here.
     */
    @Override
    public Observable<BaseResponse<Map<String, List<WorkTypeRespone>>>> getWorkType(String params) {
        return mHttpImSource.getWorkType(params);
    }

    /**
     * searchUser and searchIm both take a phone string but ask the delegate for different response
     * types, so the caller picks one by the shape of data it needs.
     */
    @Override
    public Observable<BaseResponse<UserFriendResponse>> searchUser(String phone) {
        return mHttpImSource.searchUser(phone);
    }

    @Override
    public Observable<BaseResponse<SearchImResponse>> searchIm(String phone) {
        return mHttpImSource.searchIm(phone);
    }

    /**
     * getImClass and getImGroup share the projectId argument and both return lists. Empty or null
     * lists reach the caller exactly as the delegate produces them.
     */
    @Override
    public Observable<BaseResponse<List<ImClassDataResponse>>> getImClass(String projectId) {
        return mHttpImSource.getImClass(projectId);
    }

    @Override
    public Observable<BaseResponse<List<ImGroupDataResponse>>> getImGroup(String projectId) {
        return mHttpImSource.getImGroup(projectId);
    }

    /**
     * The params string is opaque here: its format is whatever the delegate expects, and no
     * validation happens before forwarding. The same holds for every params argument in this
     * class.
     */
    @Override
    public Observable<BaseResponse<Object>> modifyFriendGroupName(String params) {
        return mHttpImSource.modifyFriendGroupName(params);
    }

    @Override
    public Observable<BaseResponse<Object>> questFriendPhone(String phone) {
        return mHttpImSource.questFriendPhone(phone);
    }

    @Override
    public Observable<BaseResponse<ClassOrTeamDetailResponse>> getClassOrTeamDetail(String params) {
        return mHttpImSource.getClassOrTeamDetail(params);
    }

    /**
     * createImClass and createWorkGroup carry a String payload rather than Object, which the
     * subscriber reads from the BaseResponse.
     */
    @Override
    public Observable<BaseResponse<String>> createImClass(String params) {
        return mHttpImSource.createImClass(params);
    }

    @Override
    public Observable<BaseResponse<String>> createWorkGroup(String params) {
        return mHttpImSource.createWorkGroup(params);
    }

    @Override
    public Observable<BaseResponse<Object>> delClassChatAll(String params) {
        return mHttpImSource.delClassChatAll(params);
    }

    @Override
    public Observable<BaseResponse<Object>> reportChat(String params) {
        return mHttpImSource.reportChat(params);
    }

    /**
     * Forwards only imUserId. Obtaining and storing the returned token is left entirely to the
     * subscriber.
     */
    @Override
    public Observable<BaseResponse<String>> getImToken(String imUserId) {
        return mHttpImSource.getImToken(imUserId);
    }

    /**
     * enbleClassDisturb and enbleGroupDisturb are separate delegate calls, and this class keeps no
     * record of which setting was last applied.
     */
    @Override
    public Observable<BaseResponse<Object>> enbleClassDisturb(String params) {
        return mHttpImSource.enbleClassDisturb(params);
    }

    @Override
    public Observable<BaseResponse<Object>> enbleGroupDisturb(String params) {
        return mHttpImSource.enbleGroupDisturb(params);
    }

    @Override
    public Observable<BaseResponse<Object>> modifyClassWorkArea(String params) {
        return mHttpImSource.modifyClassWorkArea(params);
    }

    @Override
    public Observable<BaseResponse<Object>> requestFriend(String params) {
        return mHttpImSource.requestFriend(params);
    }

    @Override
    public Observable<BaseResponse<SystemMessageResponse>> getSystemMessage(String params) {
        return mHttpImSource.getSystemMessage(params);
    }

    /**
     * getBComment and getCComment query by recruitId, while saveBComment and saveCComment below
     * send a params string instead. The two kinds of call share no state here.
     */
    @Override
    public Observable<BaseResponse<BCommentQueryResponse>> getBComment(String recruitId) {
        return mHttpImSource.getBComment(recruitId);
    }

    @Override
    public Observable<BaseResponse<CCommentQueryResponse>> getCComment(String recruitId) {
        return mHttpImSource.getCComment(recruitId);
    }

    @Override
    public Observable<BaseResponse<Object>> saveBComment(String params) {
        return mHttpImSource.saveBComment(params);
    }

    @Override
    public Observable<BaseResponse<Object>> saveCComment(String params) {
        return mHttpImSource.saveCComment(params);
    }

    @Override
    public Observable<BaseResponse<Object>> reportChatGroup(String params) {
        return mHttpImSource.reportChatGroup(params);
    }

    @Override
    public Observable<BaseResponse<NewFriendsResponse>> getNewFriends(String params) {
        return mHttpImSource.getNewFriends(params);
    }

    @Override
    public Observable<BaseResponse<Object>> modifyFriendStatus(String params) {
        return mHttpImSource.modifyFriendStatus(params);
    }

    @Override
    public Observable<BaseResponse<Object>> applyIntoGroup(String params) {
        return mHttpImSource.applyIntoGroup(params);
    }

    @Override
    public Observable<BaseResponse<ImUserInfoResponse>> queryImUserInfo(String params) {
        return mHttpImSource.queryImUserInfo(params);
    }

    @Override
    public Observable<BaseResponse<List<FriendListResponse>>> getFriends(String params) {
        return mHttpImSource.getFriends(params);
    }

    @Override
    public Observable<BaseResponse<List<GroupStatusResponse>>> getWorkGroupStatus(String params) {
        return mHttpImSource.getWorkGroupStatus(params);
    }

    /**
     * closeGroupChat and openGroupChat are independent forwards. Nothing here tracks whether a
     * chat is open, so the order of these calls is up to the caller.
     */
    @Override
    public Observable<BaseResponse<Object>> closeGroupChat(String params) {
        return mHttpImSource.closeGroupChat(params);
    }

    @Override
    public Observable<BaseResponse<Object>> openGroupChat(String params) {
        return mHttpImSource.openGroupChat(params);
    }

    @Override
    public Observable<BaseResponse<Object>> modifyGroupInfo(String params) {
        return mHttpImSource.modifyGroupInfo(params);
    }

    @Override
    public Observable<BaseResponse<Object>> modifyGroupName(String params) {
        return mHttpImSource.modifyGroupName(params);
    }

    @Override
    public Observable<BaseResponse<Object>> modifyGroupPortrait(String params) {
        return mHttpImSource.modifyGroupPortrait(params);
    }

    @Override
    public Observable<BaseResponse<Object>> groupTransfer(String params) {
        return mHttpImSource.groupTransfer(params);
    }

    @Override
    public Observable<BaseResponse<GroupDetailResponse>> getGroupDetail(String params) {
        return mHttpImSource.getGroupDetail(params);
    }

    /**
     * closeSos and openSos likewise hold no local state; each call reaches the delegate even if it
     * repeats the previous one.
     */
    @Override
    public Observable<BaseResponse<Object>> closeSos(String params) {
        return mHttpImSource.closeSos(params);
    }

    @Override
    public Observable<BaseResponse<Object>> openSos(String params) {
        return mHttpImSource.openSos(params);
    }

    @Override
    public Observable<BaseResponse<GroupMemberResponse>> queryGroupMember(String params) {
        return mHttpImSource.queryGroupMember(params);
    }

    @Override
    public Observable<BaseResponse<ClassMemberResponse>> queryClassMenber(String params) {
        return mHttpImSource.queryClassMenber(params);
    }

    @Override
    public Observable<BaseResponse<Object>> quitClass(String params) {
        return mHttpImSource.quitClass(params);
    }

    @Override
    public Observable<BaseResponse<Object>> delClassMember(String params) {
        return mHttpImSource.delClassMember(params);
    }

    /**
     * Sends groupId as a separate argument after params, in the same order the delegate declares.
     * addGroupMember below has the same shape.
     */
    @Override
    public Observable<BaseResponse<Object>> addClassMember(String params, String groupId) {
        return mHttpImSource.addClassMember(params, groupId);
    }

    @Override
    public Observable<BaseResponse<Object>> delGroupMember(String params) {
        return mHttpImSource.delGroupMember(params);
    }

    @Override
    public Observable<BaseResponse<Object>> addGroupMember(String params, String groupId) {
        return mHttpImSource.addGroupMember(params, groupId);
    }

    /**
     * The argument is named userId here, while delWorkChatAll and delFriend below take groupId and
     * friendsId. All three are forwarded verbatim, whatever their content.
     */
    @Override
    public Observable<BaseResponse<Object>> quitGroup(String userId) {
        return mHttpImSource.quitGroup(userId);
    }

    @Override
    public Observable<BaseResponse<Object>> delWorkChatAll(String groupId) {
        return mHttpImSource.delWorkChatAll(groupId);
    }

    @Override
    public Observable<BaseResponse<Object>> delFriend(String friendsId) {
        return mHttpImSource.delFriend(friendsId);
    }

    /**
     * Receives a value named friendsId and forwards it as is. The paired setCloseAutoLisenter and
     * setOpenAutoLisenter return a BaseResponse of Boolean rather than Object.
     */
    @Override
    public Observable<BaseResponse<AutoListenerResponse>> getCurrentUserAutoLisenter(String friendsId) {
        return mHttpImSource.getCurrentUserAutoLisenter(friendsId);
    }

    @Override
    public Observable<BaseResponse<Boolean>> setCloseAutoLisenter(String params) {
        return mHttpImSource.setCloseAutoLisenter(params);
    }

    @Override
    public Observable<BaseResponse<Boolean>> setOpenAutoLisenter(String params) {
        return mHttpImSource.setOpenAutoLisenter(params);
    }

    /**
     * Returns the delegate's SosStatus payload. Nothing is cached between calls, so each
     * subscription reflects only what the delegate yields.
     */
    @Override
    public Observable<BaseResponse<SosStatus>> sosStatus(String params) {
        return mHttpImSource.sosStatus(params);
    }

    @Override
    public Observable<BaseResponse<List<ChatGroupInfoResponse>>> queryWorkChatInfo(String params) {
        return mHttpImSource.queryWorkChatInfo(params);
    }

    @Override
    public Observable<BaseResponse<Object>> bindingGroup(String params) {
        return mHttpImSource.bindingGroup(params);
    }

    @Override
    public Observable<BaseResponse<Object>> modifyClassInfo(String params) {
        return mHttpImSource.modifyClassInfo(params);
    }

    @Override
    public Observable<BaseResponse<Object>> editSystemRead(String params) {
        return mHttpImSource.editSystemRead(params);
    }

    @Override
    public Observable<BaseResponse<Object>> reportB(String recruitId) {
        return mHttpImSource.reportB(recruitId);
    }

    @Override
    public Observable<BaseResponse<Object>> reportC(String recruitId) {
        return mHttpImSource.reportC(recruitId);
    }

    /**
     * The ApplyToken payload comes from the base library's bean package rather than from the IM
     * response types.
     */
    @Override
    public Observable<BaseResponse<ApplyToken>> uploadToken(String params) {
        return mHttpImSource.uploadToken(params);
    }

    /**
     * saveBlack, delBlack, addBlackListP and removeBlackListP are separate delegate calls. This
     * class does not link them or keep any list of its own.
     */
    @Override
    public Observable<BaseResponse<Object>> saveBlack(String params) {
        return mHttpImSource.saveBlack(params);
    }

    @Override
    public Observable<BaseResponse<Object>> delBlack(String params) {
        return mHttpImSource.delBlack(params);
    }

    @Override
    public Observable<BaseResponse<ProgramRespone>> queryProgram(String params) {
        return mHttpImSource.queryProgram(params);
    }

    @Override
    public Observable<BaseResponse<List<WorkStatus>>> getHardwareStatus(String params) {
        return mHttpImSource.getHardwareStatus(params);
    }

    @Override
    public Observable<BaseResponse<Object>> updateHardwareStatus(String params) {
        return mHttpImSource.updateHardwareStatus(params);
    }


    /**
     * Takes an imUserId rather than a params string and passes it through unchanged.
     */
    @Override
    public Observable<BaseResponse<Object>> requestInterGroup(String imUserId) {
        return mHttpImSource.requestInterGroup(imUserId);
    }

    @Override
    public Observable<BaseResponse<Object>> addSafer(String params) {
        return mHttpImSource.addSafer(params);
    }

    @Override
    public Observable<BaseResponse<Object>> addBlackListP(String params) {
        return mHttpImSource.addBlackListP(params);
    }

    @Override
    public Observable<BaseResponse<Object>> removeBlackListP(String params) {
        return mHttpImSource.removeBlackListP(params);
    }

    /**
     * Returns the same ProgramRespone type as queryProgram, so both results can be handled by one
     * piece of caller code.
     */
    @Override
    public Observable<BaseResponse<ProgramRespone>> bindProgramList(String params) {
        return mHttpImSource.bindProgramList(params);
    }

    @Override
    public Observable<BaseResponse<Object>> bindProject(String params) {
        return mHttpImSource.bindProject(params);
    }


    /**
     * Like the other create calls, returns a String payload rather than Object.
     */
    @Override
    public Observable<BaseResponse<String>> createCustomerService(String params) {
        return mHttpImSource.createCustomerService(params);
    }


    @Override
    public Observable<BaseResponse<CustomListResponse>> queryCustomList(String params) {
        return mHttpImSource.queryCustomList(params);
    }

    @Override
    public Observable<BaseResponse<Object>> customTransfer(String params) {
        return mHttpImSource.customTransfer(params);
    }


    /**
     * Returns a plain list of ClassMember, unlike queryClassMenber, which wraps members in
     * ClassMemberResponse.
     */
    @Override
    public Observable<BaseResponse<List<ClassMember>>> queryClassAll(String params) {
        return mHttpImSource.queryClassAll(params);
    }

    /**
     * flowRecruit, flowRejection and hireNotify each return their own response type and share
     * nothing in this class.
     */
    @Override
    public Observable<BaseResponse<ImRecruitFlowResponse>> flowRecruit(String params) {
        return mHttpImSource.flowRecruit(params);
    }

    @Override
    public Observable<BaseResponse<FlowRejectionRecordResponse>> flowRejection(String params) {
        return mHttpImSource.flowRejection(params);
    }

    @Override
    public Observable<BaseResponse<HireNotifyResponse>> hireNotify(String params) {
        return mHttpImSource.hireNotify(params);
    }


    /**
     * alarmList returns a list payload, while alarmReport below returns Object.
     */
    @Override
    public Observable<BaseResponse<List<AlarmSafeListResponse>>> alarmList(String params) {
        return mHttpImSource.alarmList(params);
    }

    @Override
    public Observable<BaseResponse<Object>> alarmReport(String params) {
        return mHttpImSource.alarmReport(params);
    }

    /**
     * The SaferWhiteListResponse type comes from the base library, not from the IM response
     * package.
     */
    @Override
    public Observable<BaseResponse<SaferWhiteListResponse>> getSaferWhiteList(String params) {
        return mHttpImSource.getSaferWhiteList(params);
    }

    /**
     * 公司
     */
    @Override
    public Observable<BaseResponse<CompanyDetailResponse>> getEnterprise(String params) {
        // The response type comes from the base library, while addEnterprise below returns the IM
        // module's AddEnterpriseResponse.
        return mHttpImSource.getEnterprise(params);
    }

    @Override
    public Observable<BaseResponse<AddEnterpriseResponse>> addEnterprise(String params) {
        return mHttpImSource.addEnterprise(params);
    }

}
