/*
 * Declares the HTTP endpoints that the chat kit calls for contacts, friend requests, work groups,
 * class groups, recruiting comments, blacklists, SOS help and alarm reports, as a Retrofit
 * interface. Every method takes a caller-built header map plus a request body, and returns an
 * RxJava Observable of the shared BaseResponse wrapper. Nothing is sent until the Observable is
 * subscribed, and each new subscription sends a new request. Some methods also carry the fixed
 * header url_name:IM, through the URL_RECRUIT constant or the same literal, while the rest send
 * only the caller's headers. Paths carrying a {code} placeholder get that segment from an extra
 * @Path argument.
 */
package cn.brimetec.chat.kit.im.module.repository.http.service;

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

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ImApiService {

    String URL_RECRUIT = "url_name:IM";

    // 申请token ：七牛云
    // ------------------------ 公共 ------------------------
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("cili-user-client/cili-user-client/qiniu/up/appy/token")
    Observable<BaseResponse<ApplyToken>> uploadToken(@HeaderMap Map<String, String> map, @Body RequestBody body);

    // ---------------------------------------------------通讯录 --------------------------------------------------------------------

    // 获取IM token
    @Headers({URL_RECRUIT})
    @POST("cili-im-client/cili-im-client/im/user/token")
    Observable<BaseResponse<String>> getImToken(@HeaderMap Map<String, String> map, @Body RequestBody body);

    // 获取好友
    @Headers({URL_RECRUIT})
    @POST("cili-im-client/cili-im-client/im/account/friends")
    Observable<BaseResponse<List<FriendListResponse>>> getFriends(@HeaderMap Map<String, String> map, @Body RequestBody body);

    // 获取新的朋友
    @Headers({URL_RECRUIT})
    @POST("cili-im-client/cili-im-client/friend/request/query")
    Observable<BaseResponse<NewFriendsResponse>> getNewFriends(@HeaderMap Map<String, String> map, @Body RequestBody body);

    // 获取用户的用户个人信息
    @Headers({URL_RECRUIT})
    @POST("cili-im-client/cili-im-client/im/account/detail/user")
    Observable<BaseResponse<ImUserInfoResponse>> queryImUserInfo(@HeaderMap Map<String, String> map, @Body RequestBody body);

    // 获取系统消息
    @Headers({URL_RECRUIT})
    @POST("cili-im-client/cili-im-client/sys/msg/query")
    Observable<BaseResponse<SystemMessageResponse>> getSystemMessage(@HeaderMap Map<String, String> map, @Body RequestBody body);

    // 修改系统消息已读
    @Headers({URL_RECRUIT})
    @POST("cili-im-client/cili-im-client/sys/msg/edit/read")
    Observable<BaseResponse<Object>> editSystemRead(@HeaderMap Map<String, String> map, @Body RequestBody body);

    // 搜索
    @Headers({URL_RECRUIT})
    @POST("cili-im-client/cili-im-client/im/group/im/search")
    Observable<BaseResponse<SearchImResponse>> searchIm(@HeaderMap Map<String, String> map, @Body RequestBody body);

    // 更改新的朋友状态
    @Headers({URL_RECRUIT})
    @POST("cili-im-client/cili-im-client/friend/request/status")
    Observable<BaseResponse<Object>> modifyFriendStatus(@HeaderMap Map<String, String> map, @Body RequestBody body);


    // 搜索好友
    @Headers({URL_RECRUIT})
    @POST("cili-im-client/cili-im-client/im/account/query")
    Observable<BaseResponse<UserFriendResponse>> searchUser(@HeaderMap Map<String, String> map, @Body RequestBody body);

    // 删除好友
    @Headers({URL_RECRUIT})
    @POST("cili-im-client/cili-im-client/friend/relation/del/friend")
    Observable<BaseResponse<Object>>  delFriend(@HeaderMap Map<String, String> map, @Body RequestBody body);

    // 申请好友
    @Headers({URL_RECRUIT})
    @POST("cili-im-client/cili-im-client/friend/request/send/request")
    Observable<BaseResponse<Object>>  requestFriend(@HeaderMap Map<String, String> map, @Body RequestBody body);


    // im 请求工作群
    @Headers({URL_RECRUIT})
    @POST("cili-im-client/cili-im-client/workchats/chat/all")
    Observable<BaseResponse<List<ImGroupDataResponse>>>  getImGroup(@HeaderMap Map<String, String> map, @Body RequestBody body);


    // im 请求班级群
    @Headers({URL_RECRUIT})
    @POST("cili-im-client/cili-im-client/groups/chat/all")
    Observable<BaseResponse<List<ImClassDataResponse>>>  getImClass(@HeaderMap Map<String, String> map, @Body RequestBody body);

    // im 创建工作群
    @Headers({URL_RECRUIT})
    @POST("cili-im-client/cili-im-client/workchats/save")
    Observable<BaseResponse<String>> createWorkGroup(@HeaderMap Map<String, String> map, @Body RequestBody body);

    // im 修改工作群名称
    @Headers({URL_RECRUIT})
    @POST("cili-im-client/cili-im-client/workchats/edit/name")
    Observable<BaseResponse<Object>> modifyGroupName(@HeaderMap Map<String, String> map, @Body RequestBody body);

    // im 修改工作群简介
    @Headers({URL_RECRUIT})
    @POST("cili-im-client/cili-im-client/workchats/edit/introduction")
    Observable<BaseResponse<Object>> modifyGroupInfo(@HeaderMap Map<String, String> map, @Body RequestBody body);

    // im 修改工作群头像
    @Headers({URL_RECRUIT})
    @POST("cili-im-client/cili-im-client/workchats/edit/portrait")
    Observable<BaseResponse<Object>> modifyGroupPortrait(@HeaderMap Map<String, String> map, @Body RequestBody body);

    // im 绑定工作群和项目
    @Headers({URL_RECRUIT})
    @POST("cili-im-client/cili-im-client/workchatsuser/banding")
    Observable<BaseResponse<Object>> bindingGroup(@HeaderMap Map<String, String> map, @Body RequestBody body);

    // im 创建班级群
    @Headers({URL_RECRUIT})
    @POST("cili-im-client/cili-im-client/groups/save")
    Observable<BaseResponse<String>> createImClass(@HeaderMap Map<String, String> map, @Body RequestBody body);

    // im 修改班级介绍
    @Headers({URL_RECRUIT})
    @POST("cili-im-client/cili-im-client/groups/edit/introduction")
    Observable<BaseResponse<Object>> modifyClassInfo(@HeaderMap Map<String, String> map, @Body RequestBody body);

    // im 修改班级工作地点
    @Headers({URL_RECRUIT})
    @POST("cili-im-client/cili-im-client/groups/edit/workplace")
    Observable<BaseResponse<Object>> modifyClassWorkArea(@HeaderMap Map<String, String> map, @Body RequestBody body);

    // 完善公司信息
    @POST("cili-user-client/cili-user-client/enterprise/add")
    Observable<BaseResponse<AddEnterpriseResponse>> addEnterprise(@HeaderMap HashMap<String, String> map,@Body RequestBody body);

    // 获取公司信息
    @POST("cili-user-client/cili-user-client/enterprise/query")
    Observable<BaseResponse<CompanyDetailResponse>> getEnterprise(@HeaderMap Map<String, String> map,@Body RequestBody body);

    // 查询数据字典
    @POST("cili-user-client/cili-user-client/data/dictionary/query")
    Observable<BaseResponse<DictionaryResponse>> dictionaryQuery(@HeaderMap Map<String, String> map,@Body RequestBody body);

    // 查询全部工种
    @POST("cili-user-client/cili-user-client/userPost/query/all")
    Observable<BaseResponse<Map<String, List<WorkTypeRespone>>>> getWorkType(@HeaderMap Map<String, String> map, @Body RequestBody body);

    // 保存C评B
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/usercomment/save")
    Observable<BaseResponse<Object>> saveCComment(@HeaderMap Map<String, String> map, @Body RequestBody body);

    // 查询C评B
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/usercomment/query")
    Observable<BaseResponse<CCommentQueryResponse>> getCComment(@HeaderMap Map<String, String> map, @Body RequestBody body);

    // 保存面试流程
    @POST("cili-recruit-client/cili-recruit-client/inter/flow/save")
    Observable<BaseResponse<ImRecruitFlowResponse>> flowRecruit(@HeaderMap Map<String, String> map, @Body RequestBody body);

    // 面试拒绝记录
    @POST("cili-recruit-client/cili-recruit-client/inter/flow/rejection/record")
    Observable<BaseResponse<FlowRejectionRecordResponse>> flowRejection(@HeaderMap Map<String, String> map, @Body RequestBody body);

    // 录用通知
    @POST("cili-recruit-client/cili-recruit-client/job/employee/notice")
    Observable<BaseResponse<HireNotifyResponse>> hireNotify(@HeaderMap Map<String, String> map, @Body RequestBody body);

    // 加入黑名单
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/blacklist/save")
    Observable<BaseResponse<Object>> saveBlack(@HeaderMap Map<String, String> map, @Body RequestBody body);

    // 请求联系人电话信息
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/friend/request/send/mobile/contact/request")
    Observable<BaseResponse<Object>> questFriendPhone(@HeaderMap Map<String, String> map,@Body RequestBody body);

    // 维权告警列表
    @POST("cili-user-client/cili-user-client/bluetooth/device/alert/list")
    Observable<BaseResponse<List<AlarmSafeListResponse>>> alarmList(@HeaderMap Map<String, String> map,@Body RequestBody body);

    // 添加管理员
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchatsuser/add/safe/staff")
    Observable<BaseResponse<Object>> addSafer(@HeaderMap Map<String, String> map,@Body RequestBody body);

    // 查询管理员
    @POST("cili-user-client/cili-user-client/white/query/bystatus")
    Observable<BaseResponse<SaferWhiteListResponse>> getSaferWhiteList(@HeaderMap Map<String, String> map,@Body RequestBody body);

    /**
     * Posts to the recruit service's program query. The result is read as ProgramRespone, the same
     * type that bindProgramList returns from a different path, so a change to that class affects
     * both calls. It carries the url_name:IM header even though the path is under
     * cili-recruit-client.
     */
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/program/query")
    Observable<BaseResponse<ProgramRespone>> queryProgram(@HeaderMap Map<String, String> map,@Body RequestBody body);

    //分配项目权限类型查询
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchats/chat/type")
    Observable<BaseResponse<List<ChatGroupInfoResponse>>> queryWorkChatInfo(@HeaderMap Map<String, String> map, @Body RequestBody body);

    /**
     * Shares the workchats prefix with queryWorkChatInfo above, but hits workchats/query and is
     * read as one ChatGroupInfoResponse rather than a list. A caller that swaps the two must also
     * change how it reads the data.
     */
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchats/query")
    Observable<BaseResponse<ChatGroupInfoResponse>> queryWorkChatInfo2(@HeaderMap Map<String, String> map, @Body RequestBody body);

    /**
     * Queries the members of a work group (workchatsuser). Class-group members come from
     * queryClassMenber through the groups/member path, with a different response type, so the two
     * group kinds are not interchangeable here.
     */
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchatsuser/query")
    Observable<BaseResponse<GroupMemberResponse>> queryGroupMember(@HeaderMap Map<String, String> map,@Body RequestBody body);


    @Headers(URL_RECRUIT)
    @HTTP(method = "DELETE", path = "cili-recruit-client/cili-recruit-client/blacklist/del", hasBody = true)
    Observable<BaseResponse<Object>> delBlack(@HeaderMap Map<String, String> map,@Body RequestBody body);


    // 接受或拒绝入群申请
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/friend/request/send/group/enter")
    Observable<BaseResponse<Object>> requestInterGroup(@HeaderMap Map<String, String> map,@Body RequestBody body);

    //查询群成员
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/groups/member/query")
    Observable<BaseResponse<ClassMemberResponse>> queryClassMenber(@HeaderMap Map<String, String> map,@Body RequestBody body);

    //查询我管理的群聊及加入的群聊
    @POST("cili-im-client/cili-im-client/groups/member/synthesis")
    Observable<BaseResponse<List<ClassMember>>> queryClassAll(@HeaderMap  Map<String, String> map,@Body RequestBody body);


    //删除班级成员退出班级
    @Headers(URL_RECRUIT)
    @HTTP(method = "DELETE", path = "cili-im-client/cili-im-client/groups/member/del", hasBody = true)
    Observable<BaseResponse<Object>> delClassMember(@HeaderMap  Map<String, String> map,@Body RequestBody body);
    //删除工作群退出工作群
    @Headers(URL_RECRUIT)
    @HTTP(method = "DELETE", path = "cili-im-client/cili-im-client/workchatsuser/del", hasBody = true)
    Observable<BaseResponse<Object>> delGroupMember(@HeaderMap Map<String, String> map,@Body RequestBody body);
    /**
     * Sends a DELETE with a body to groups/member/quit, which is a different path from
     * delClassMember's groups/member/del just above. Which one a caller uses decides which server
     * action runs for the class group. hasBody = true is required here for the same reason as in
     * delBlack.
     */
    @Headers(URL_RECRUIT)
    @HTTP(method = "DELETE", path = "cili-im-client/cili-im-client/groups/member/quit", hasBody = true)
    Observable<BaseResponse<Object>> quitClass(@HeaderMap Map<String, String> map,@Body RequestBody body);
    /**
     * Work-group counterpart of quitClass. It targets workchatsuser/quit, not the
     * workchatsuser/del path that delGroupMember uses, and it is sent as a DELETE carrying a JSON
     * body.
     */
    @Headers(URL_RECRUIT)
    @HTTP(method = "DELETE", path = "cili-im-client/cili-im-client/workchatsuser/quit", hasBody = true)
    Observable<BaseResponse<Object>> quitGroup(@HeaderMap Map<String, String> map,@Body RequestBody body);

    //清空班级聊天记录
    @Headers(URL_RECRUIT)
    @HTTP(method = "DELETE", path = "cili-im-client/cili-im-client/groups/del/{groupsCode}", hasBody = true)
    Observable<BaseResponse<Object>> delClassChatAll(@HeaderMap Map<String, String> map,@Body RequestBody body,@Path("groupsCode") String groupsCode);
    //清空工作群聊天记录
    @Headers(URL_RECRUIT)
    @HTTP(method = "DELETE", path = "cili-im-client/cili-im-client/workchats/del/{workChatsCode}", hasBody = true)
    Observable<BaseResponse<Object>> delWorkChatAll(@HeaderMap Map<String, String> map, @Body RequestBody body, @Path("workChatsCode") String workChatsCode);

    //客服列表
    @POST("cili-im-client/cili-im-client/custom/list")
    Observable<BaseResponse<CustomListResponse>> queryCustomList(@HeaderMap Map<String, String> map,@Body RequestBody body);
    //添加客服
    @POST("cili-im-client/cili-im-client/custom/create/group")
    Observable<BaseResponse<String>> createCustomerService(@HeaderMap Map<String, String> map,@Body RequestBody body);
    //客服转交
    @POST("cili-im-client/cili-im-client/custom/transfer")
    Observable<BaseResponse<Object>> transferCustomService(@HeaderMap Map<String, String> map,@Body RequestBody body);

    //绑定项目
    @POST("cili-im-client/cili-im-client/workchats/bind/program")
    Observable<BaseResponse<Object>> bindProject(@HeaderMap Map<String, String> map,@Body RequestBody body);

    //查询绑定项目的工作群
    @POST("cili-recruit-client/cili-recruit-client/program/manager/group/bind/program/list")
    Observable<BaseResponse<ProgramRespone>> bindProgramList(@HeaderMap Map<String, String> map,@Body RequestBody body);

    //工作群转让
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchats/transfer")
    Observable<BaseResponse<Object>> groupTransfer(@HeaderMap Map<String, String> map,@Body RequestBody body);

    //关闭群聊
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchats/edit/close/banned/chat")
    Observable<BaseResponse<Object>> closeGroupChat(@HeaderMap Map<String, String> map,@Body RequestBody body);

    //开启群聊
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchats/edit/open/banned/chat")
    Observable<BaseResponse<Object>> openGroupChat(@HeaderMap Map<String, String> map,@Body RequestBody body);

    // 工作群和群通告
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchats/chat/msg/detail/{workChatsCode}")
    Observable<BaseResponse<List<GroupStatusResponse>>> getWorkGroupStatus(@HeaderMap Map<String, String> map,@Body RequestBody body,@Path("workChatsCode") String workChatsCode);

    //更新工作状态
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchats/update/hardware/status")
    Observable<BaseResponse<Object>> updateHardwareStatus(@HeaderMap Map<String, String> map,@Body RequestBody body);

    //查看工作状态
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchats/get/hardware/status/{workChatsCode}")
    Observable<BaseResponse<List<WorkStatus>>> getHardwareStatus(@HeaderMap Map<String, String> map,@Body RequestBody body,@Path("workChatsCode") String workChatsCode);





    //开启求助
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchats/open/sos/{workChatsCode}")
    Observable<BaseResponse<Object>> openSos(@HeaderMap Map<String, String> map,@Body RequestBody body,@Path("workChatsCode") String workChatsCode);

    //关闭求助
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchats/close/sos/{workChatsCode}")
    Observable<BaseResponse<Object>> closeSos(@HeaderMap Map<String, String> map,@Body RequestBody body,@Path("workChatsCode") String workChatsCode);

    //签到
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchats/check/in/sos/{workChatsCode}")
    Observable<BaseResponse<SosStatus>> sosStatus(@HeaderMap Map<String, String> map,@Body RequestBody body,@Path("workChatsCode") String workChatsCode);

    //开启自动转发
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/user/autolisten/his/open/obj")
    Observable<BaseResponse<Boolean>> setOpenAutoLisenter(@HeaderMap Map<String, String> map,@Body RequestBody body);

    //关闭自动转发
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/user/autolisten/his/close/obj")
    Observable<BaseResponse<Boolean>> setCloseAutoLisenter(@HeaderMap Map<String, String> map,@Body RequestBody body);

    //查询转发状态
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/user/autolisten/his/autolisten/obj")
    Observable<BaseResponse<AutoListenerResponse>> getCurrentUserAutoLisenter(@HeaderMap Map<String, String> map,@Body RequestBody body);

    //维权告警:上报位置
    @POST("cili-user-client/cili-user-client/bluetooth/device/alert/report")
    Observable<BaseResponse<Object>> alarmReport(@HeaderMap Map<String, String> map,@Body RequestBody body);


    //班级群：修改群名
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/groups/edit/name")
    Observable<BaseResponse<Object>> modifyFriendGroupName(@HeaderMap Map<String, String> map,@Body RequestBody body);

    //发起群请求
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/friend/request/send/apply/groups")
    Observable<BaseResponse<Object>> applyIntoGroup(@HeaderMap Map<String, String> map,@Body RequestBody body);

    //查询B评论
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/employer/comment/query")
    Observable<BaseResponse<BCommentQueryResponse>> getBComment(@HeaderMap Map<String, String> map,@Body RequestBody body);

    //B保存评论
    @Headers(URL_RECRUIT)
    @POST("cili-recruit-client/cili-recruit-client/employer/comment/save")
    Observable<BaseResponse<Object>> saveBComment(@HeaderMap Map<String, String> map,@Body RequestBody body);

    //B举报
    @POST("cili-user-client/cili-user-client/toEmployerReport/report")
    Observable<BaseResponse<Object>> reportB(@HeaderMap Map<String, String> map,@Body RequestBody body);

    //C举报
    @POST("cili-user-client/cili-user-client/toUserReport/report")
    Observable<BaseResponse<Object>> reportC(@HeaderMap Map<String, String> map,@Body RequestBody body);

    /**
     * Removes an entry from the user service's black/warehouse list. It has no url_name header,
     * and it is separate from the recruit-side blacklist that saveBlack and delBlack manage.
     */
    @POST("cili-user-client/cili-user-client/black/warehouse/remove")
    Observable<BaseResponse<Object>> removeBlackListP(@HeaderMap Map<String, String> map,@Body RequestBody body);

    /**
     * Adds to the same black/warehouse list that removeBlackListP removes from. Like that method,
     * it sends only the caller's headers.
     */
    @POST("cili-user-client/cili-user-client/black/warehouse/add")
    Observable<BaseResponse<Object>> addBlackListP(@HeaderMap Map<String, String> map,@Body RequestBody body);

    //C评B及工作群，班级群聊天界面查询群详情
    @Headers("url_name:IM")
    @POST("cili-im-client/cili-im-client/workchats/chat/detail/{workChatsCode}")
    Observable<BaseResponse<GroupDetailResponse>> getGroupDetail(@HeaderMap Map<String, String> map, @Body RequestBody body, @Path("workChatsCode") String workChatsCode);

    /**
     * Fetches class or team details by group code. Retrofit URL-encodes the groupsCode value into
     * the path segment by default and throws if it is null. Besides the path value, it still needs
     * a non-null body like every other method here.
     */
    @Headers("url_name:IM")
    @POST("cili-im-client/cili-im-client/groups/chat/detail/{groupsCode}")
    Observable<BaseResponse<ClassOrTeamDetailResponse>> getClassOrTeamDetail(@HeaderMap Map<String, String> map, @Body RequestBody body, @Path("groupsCode") String groupsCode);

    // 查询班级详情
    @Headers("url_name:IM")
    @POST("cili-im-client/cili-im-client/groups/detail/{groupsCode}")
    Observable<BaseResponse<RecruitBClassDetailResponse>> getBClassDetail(@HeaderMap Map<String, String> map, @Body RequestBody body, @Path("groupsCode") String groupsCode);

    /**
     * Toggles do-not-disturb for a class-group member under groups/member. It uses the literal
     * url_name:IM header, which equals URL_RECRUIT but does not follow changes to that constant.
     */
    @Headers("url_name:IM")
    @POST("cili-im-client/cili-im-client/groups/member/edit/msg/disturb")
    Observable<BaseResponse<Object>> enbleClassDisturb(@HeaderMap Map<String, String> map, @Body RequestBody body);

    /**
     * Work-group version of enbleClassDisturb, posting to workchatsuser/edit/msg/disturb. Any
     * setting value comes only from the body the caller builds.
     */
    @Headers("url_name:IM")
    @POST("cili-im-client/cili-im-client/workchatsuser/edit/msg/disturb")
    Observable<BaseResponse<Object>> enbleGroupDisturb(@HeaderMap Map<String, String> map, @Body RequestBody body);

    /**
     * Adds members to the work group named in the path. The group code goes in the URL while
     * everything else rides in the body, so both arguments must be supplied.
     */
    @Headers("url_name:IM")
    @POST("cili-im-client/cili-im-client/workchatsuser/save/{workChatsCode}")
    Observable<BaseResponse<Object>> addGroupMember(@HeaderMap Map<String, String> map, @Body RequestBody body,@Path("workChatsCode") String workChatsCode);

    @Headers("url_name:IM")
    @POST("cili-im-client/cili-im-client/groups/member/save/{groupCode}")
    Observable<BaseResponse<Object>> addClassMember(@HeaderMap Map<String, String> map, @Body RequestBody body,@Path("groupCode") String groupCode);


    /**
     * Posts a chat report to chatsreport/report. The path, headers and signature are the same as
     * in reportChat below, so the request these two methods send differs only by the body the
     * caller passes.
     */
    @Headers("url_name:IM")
    @POST("cili-im-client/cili-im-client/chatsreport/report")
    Observable<BaseResponse<Object>> reportChatGroup(@HeaderMap Map<String, String> map, @Body RequestBody body);


    /**
     * Sends to the same chatsreport/report endpoint as reportChatGroup, with the same parameters
     * and result type. Callers pick between the two by name only, and the body they build
     * determines what is reported.
     */
    @Headers("url_name:IM")
    @POST("cili-im-client/cili-im-client/chatsreport/report")
    Observable<BaseResponse<Object>> reportChat(@HeaderMap Map<String, String> map, @Body RequestBody body);

}
