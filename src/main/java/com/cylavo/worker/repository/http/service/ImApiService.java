/*
 * Declares the Retrofit endpoints of the instant-messaging service: friends, system messages, SOS
 * state, auto-listen settings and two kinds of chat. Work chats use workchats and workchatsuser
 * paths keyed by workChatsCode; classes use groups paths keyed by groupsCode. Each method takes a
 * caller-built header map and a raw RequestBody and returns an RxJava Observable of BaseResponse,
 * so nothing is sent until the Observable is subscribed. Most methods also carry the static
 * url_name header from URL_RECRUIT; projectMember, queryProjectMember, isInGroup and
 * checkBindProgram do not. Removals of members and quits go out as DELETE requests with a body.
 */
package com.cylavo.worker.repository.http.service;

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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit builds the implementation from these annotations. Paths are relative to the base URL,
 * so a new path must not begin with a slash, which would make it replace the base path.
 */
public interface ImApiService {

    String URL_RECRUIT = "url_name:IM";

    /**
     * The token arrives as a bare String payload rather than an object.
     */
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/im/user/token")
    Observable<BaseResponse<String>> getImToken(@HeaderMap Map<String, String> header,
                                                @Body RequestBody raw);


    /**
     * reportChatGroup and reportChat post to the same chatsreport/report path with the same types,
     * so at the HTTP level they are interchangeable and any difference lies in the body the caller
     * builds.
     */
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/chatsreport/report")
    Observable<BaseResponse<Object>> reportChatGroup(@HeaderMap Map<String, String> header,
                                                     @Body RequestBody raw);

    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/chatsreport/report")
    Observable<BaseResponse<Object>> reportChat(@HeaderMap Map<String, String> header,
                                                @Body RequestBody raw);


    /**
     * Reads the current auto-listen setting as an AutoListenerResponse; the open and close calls
     * below change it and answer with a Boolean.
     */
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/user/autolisten/his/autolisten/obj")
    Observable<BaseResponse<AutoListenerResponse>> getCurrentUserAutoLisenter(@HeaderMap Map<String, String> header,
                                                                              @Body RequestBody raw);


    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/user/autolisten/his/open/obj")
    Observable<BaseResponse<Boolean>> setOpenAutoLisenter(@HeaderMap Map<String, String> header,
                                                          @Body RequestBody raw);

    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/user/autolisten/his/close/obj")
    Observable<BaseResponse<Boolean>> setCloseAutoLisenter(@HeaderMap Map<String, String> header,
                                                           @Body RequestBody raw);

    /**
     * With createImClass, one of the two creation calls; both answer with a String payload instead
     * of a detail object.
     */
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchats/save")
    Observable<BaseResponse<String>> createWorkGroup(@HeaderMap Map<String, String> header,
                                                     @Body RequestBody raw);

    /**
     * Retrofit URL-encodes the code into the {workChatsCode} segment. A null code makes Retrofit
     * reject the request with IllegalArgumentException instead of sending it.
     */
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchatsuser/save/{workChatsCode}")
    Observable<BaseResponse<Object>> addGroupMember(@HeaderMap Map<String, String> header,
                                                    @Body RequestBody raw,
                                                    @Path("workChatsCode") String workChatsCode);

    /**
     * closeGroupChat and openGroupChat switch a work chat's banned-chat state. Neither path
     * carries a code, so any chat identifier has to travel in the body.
     */
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchats/edit/close/banned/chat")
    Observable<BaseResponse<Object>> closeGroupChat(@HeaderMap Map<String, String> header,
                                                    @Body RequestBody raw);

    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchats/edit/open/banned/chat")
    Observable<BaseResponse<Object>> openGroupChat(@HeaderMap Map<String, String> header,
                                                   @Body RequestBody raw);


    /**
     * openSos, sosStatus and closeSos share the workChatsCode path pattern. sosStatus is the read,
     * typed as SosStatus; open and close return untyped payloads.
     */
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchats/open/sos/{workChatsCode}")
    Observable<BaseResponse<Object>> openSos(@HeaderMap Map<String, String> header,
                                             @Body RequestBody raw,
                                             @Path("workChatsCode") String workChatsCode);


    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchats/check/in/sos/{workChatsCode}")
    Observable<BaseResponse<SosStatus>> sosStatus(@HeaderMap Map<String, String> header,
                                             @Body RequestBody raw,
                                             @Path("workChatsCode") String workChatsCode);

    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchats/close/sos/{workChatsCode}")
    Observable<BaseResponse<Object>> closeSos(@HeaderMap Map<String, String> header,
                                              @Body RequestBody raw,
                                              @Path("workChatsCode") String workChatsCode);

    /**
     * Do-not-disturb exists twice: this call targets work-chat membership under workchatsuser,
     * while enbleClassDisturb targets class membership under groups/member.
     */
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchatsuser/edit/msg/disturb")
    Observable<BaseResponse<Object>> enbleGroupDisturb(@HeaderMap Map<String, String> header,
                                                       @Body RequestBody raw);

    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/groups/member/edit/msg/disturb")
    Observable<BaseResponse<Object>> enbleClassDisturb(@HeaderMap Map<String, String> header,
                                                       @Body RequestBody raw);

    /**
     * Returns GroupDetailResponse for one work chat; getWorkGroupStatus below uses the same code
     * against chat/msg/detail and returns a list instead.
     */
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchats/chat/detail/{workChatsCode}")
    Observable<BaseResponse<GroupDetailResponse>> getGroupDetail(@HeaderMap Map<String, String> header,
                                                                 @Body RequestBody raw,
                                                                 @Path("workChatsCode") String workChatsCode);

    /**
     * Class edits go to groups paths and work-chat edits to workchats paths; none of these edit
     * calls carry a code in the path.
     */
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/groups/edit/introduction")
    Observable<BaseResponse<Object>> modifyClassInfo(@HeaderMap Map<String, String> header,
                                                     @Body RequestBody raw);

    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/groups/edit/workplace")
    Observable<BaseResponse<Object>> modifyClassWorkArea(@HeaderMap Map<String, String> header,
                                                         @Body RequestBody raw);

    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchats/edit/introduction")
    Observable<BaseResponse<Object>> modifyGroupInfo(@HeaderMap Map<String, String> header,
                                                     @Body RequestBody raw);

    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchats/edit/name")
    Observable<BaseResponse<Object>> modifyGroupName(@HeaderMap Map<String, String> header,
                                                     @Body RequestBody raw);

    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchats/edit/portrait")
    Observable<BaseResponse<Object>> modifyGroupPortrait(@HeaderMap Map<String, String> header,
                                                         @Body RequestBody raw);

    /**
     * Work-chat members come from workchatsuser/query; class members come from groups/member/query
     * through queryClassMenber.
     */
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchatsuser/query")
    Observable<BaseResponse<GroupMemberResponse>> queryGroupMember(@HeaderMap Map<String, String> header,
                                                                   @Body RequestBody raw);


    /**
     * getBClassDetail and getClassOrTeamDetail both take groupsCode but hit groups/detail and
     * groups/chat/detail and map to different response types.
     */
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/groups/detail/{groupsCode}")
    Observable<BaseResponse<RecruitBClassDetailResponse>> getBClassDetail(@HeaderMap Map<String, String> header,
                                                                          @Body RequestBody raw,
                                                                          @Path("groupsCode") String groupsCode);

    /**
     * getImClass and getImGroup fetch every class or work chat as lists of this module's
     * ImClassDataResponse and ImGroupDataResponse beans rather than the chat kit's types.
     */
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/groups/chat/all")
    Observable<BaseResponse<List<ImClassDataResponse>>> getImClass(@HeaderMap Map<String, String> header,
                                                                   @Body RequestBody raw);

    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchats/chat/all")
    Observable<BaseResponse<List<ImGroupDataResponse>>> getImGroup(@HeaderMap Map<String, String> header,
                                                                   @Body RequestBody raw);

    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/groups/chat/detail/{groupsCode}")
    Observable<BaseResponse<ClassOrTeamDetailResponse>> getClassOrTeamDetail(@HeaderMap Map<String, String> header,
                                                                             @Body RequestBody raw,
                                                                             @Path("groupsCode") String groupsCode);


    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/groups/member/query")
    Observable<BaseResponse<ClassMemberResponse>> queryClassMenber(@HeaderMap Map<String, String> header,
                                                                   @Body RequestBody raw);

    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/groups/member/save/{groupCode}")
    Observable<BaseResponse<Object>> addClassMember(@HeaderMap Map<String, String> header,
                                                    @Body RequestBody raw,
                                                    @Path("groupCode") String groupCode);

    @Headers(URL_RECRUIT)
    @HTTP(method = "DELETE", path = "cili-im-client/cili-im-client/groups/member/del", hasBody = true)
    Observable<BaseResponse<Object>> delClassMember(@HeaderMap Map<String, String> header,
                                                    @Body RequestBody raw);

    @Headers(URL_RECRUIT)
    @HTTP(method = "DELETE", path = "cili-im-client/cili-im-client/workchatsuser/del", hasBody = true)
    Observable<BaseResponse<Object>> delGroupMember(@HeaderMap Map<String, String> header,
                                                    @Body RequestBody raw);

    /**
     * quitClass and quitGroup pair with the two member deletions above and are likewise DELETE
     * requests with a body.
     */
    @Headers(URL_RECRUIT)
    @HTTP(method = "DELETE", path = "cili-im-client/cili-im-client/groups/member/quit", hasBody = true)
    Observable<BaseResponse<Object>> quitClass(@HeaderMap Map<String, String> header,
                                               @Body RequestBody raw);

    @Headers(URL_RECRUIT)
    @HTTP(method = "DELETE", path = "cili-im-client/cili-im-client/workchatsuser/quit", hasBody = true)
    Observable<BaseResponse<Object>> quitGroup(@HeaderMap Map<String, String> header,
                                               @Body RequestBody raw);

    /**
     * Removes a whole class or work chat. The code goes in the path, and a body is still sent
     * because every method here takes a RequestBody argument.
     */
    @Headers(URL_RECRUIT)
    @HTTP(method = "DELETE", path = "cili-im-client/cili-im-client/groups/del/{groupsCode}", hasBody = true)
    Observable<BaseResponse<Object>> delClassChatAll(@HeaderMap Map<String, String> header,
                                                     @Body RequestBody raw,
                                                     @Path("groupsCode") String groupsCode);

    @Headers(URL_RECRUIT)
    @HTTP(method = "DELETE", path = "cili-im-client/cili-im-client/workchats/del/{workChatsCode}", hasBody = true)
    Observable<BaseResponse<Object>> delWorkChatAll(@HeaderMap Map<String, String> header,
                                                    @Body RequestBody raw,
                                                    @Path("workChatsCode") String workChatsCode);


    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/groups/save")
    Observable<BaseResponse<String>> createImClass(@HeaderMap Map<String, String> header,
                                                   @Body RequestBody raw);

    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchatsuser/banding")
    Observable<BaseResponse<Object>> bindingGroup(@HeaderMap Map<String, String> header,
                                                  @Body RequestBody raw);


    /**
     * Returns a list of ChatGroupInfoResponse from chat/type, while queryWorkChatInfo2 returns a
     * single one from workchats/query; pick by whether many or one is expected.
     */
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchats/chat/type")
    Observable<BaseResponse<List<ChatGroupInfoResponse>>> queryWorkChatInfo(@HeaderMap Map<String, String> header,
                                                                            @Body RequestBody raw);

    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchats/query")
    Observable<BaseResponse<ChatGroupInfoResponse>> queryWorkChatInfo2(@HeaderMap Map<String, String> header,
                                                                       @Body RequestBody raw);

    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchats/transfer")
    Observable<BaseResponse<Object>> groupTransfer(@HeaderMap Map<String, String> header,
                                                   @Body RequestBody raw);

    /**
     * Friend requests are read here and given a new status by modifyFriendStatus; both live under
     * friend/request.
     */
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/friend/request/query")
    Observable<BaseResponse<NewFriendsResponse>> getNewFriends(@HeaderMap Map<String, String> header,
                                                               @Body RequestBody raw);

    /**
     * System messages are read with getSystemMessage and marked read with editSystemRead.
     */
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/sys/msg/query")
    Observable<BaseResponse<SystemMessageResponse>> getSystemMessage(@HeaderMap Map<String, String> header,
                                                                     @Body RequestBody raw);

    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/sys/msg/edit/read")
    Observable<BaseResponse<Object>> editSystemRead(@HeaderMap Map<String, String> header,
                                                    @Body RequestBody raw);


    /**
     * Friend removal is a POST to friend/relation/del/friend, unlike the class and work-chat
     * removals, which use DELETE.
     */
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/friend/relation/del/friend")
    Observable<BaseResponse<Object>> delFriend(@HeaderMap Map<String, String> header,
                                               @Body RequestBody raw);


    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/friend/request/status")
    Observable<BaseResponse<Object>> modifyFriendStatus(@HeaderMap Map<String, String> header,
                                                        @Body RequestBody raw);

    /**
     * applyIntoGroup, questFriendPhone and requestFriend all post under friend/request/send and
     * differ only in the final path segments.
     */
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/friend/request/send/apply/groups")
    Observable<BaseResponse<Object>> applyIntoGroup(@HeaderMap Map<String, String> header,
                                                    @Body RequestBody raw);

    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/friend/request/send/mobile/contact/request")
    Observable<BaseResponse<Object>> questFriendPhone(@HeaderMap Map<String, String> header,
                                                      @Body RequestBody raw);


    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/friend/request/send/request")
    Observable<BaseResponse<Object>> requestFriend(@HeaderMap Map<String, String> header,
                                                   @Body RequestBody raw);

    /**
     * Account lookup returns one UserFriendResponse for the query carried in the body.
     */
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/im/account/query")
    Observable<BaseResponse<UserFriendResponse>> searchUser(@HeaderMap Map<String, String> header,
                                                            @Body RequestBody raw);

    @POST("cili-im-client/cili-im-client/workchats/get/program/menber/detail")
    Observable<BaseResponse<ProjectMembers>> projectMember(@HeaderMap Map<String, String> header,
                                                           @Body RequestBody raw);


    @POST("cili-im-client/cili-im-client/workchats/program/statistics")
    Observable<BaseResponse<ProjectMemberResponse>> queryProjectMember(@HeaderMap Map<String, String> header,
                                                                       @Body RequestBody raw);

    /**
     * Returns the friend list of the user whose code fills {userCode}, as a list of
     * FriendListResponse.
     */
    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/im/account/friends/{userCode}")
    Observable<BaseResponse<List<FriendListResponse>>> getFriends(@HeaderMap Map<String, String> header,
                                                                  @Body RequestBody raw,
                                                                  @Path("userCode") String userCode);

    @Headers(URL_RECRUIT)
    @POST("cili-im-client/cili-im-client/workchats/chat/msg/detail/{workChatsCode}")
    Observable<BaseResponse<List<GroupStatusResponse>>> getWorkGroupStatus(@HeaderMap Map<String, String> header,
                                                                         @Body RequestBody raw,
                                                                         @Path("workChatsCode") String workChatsCode);



    /**
     * isInGroup and checkBindProgram answer with Boolean payloads and, like the project calls,
     * carry no url_name header.
     */
    @POST("cili-im-client/cili-im-client/groups/member/query/is/in/group")
    Observable<BaseResponse<Boolean>> isInGroup(@HeaderMap Map<String, String> header,
                                                         @Body RequestBody raw);

    @POST("cili-im-client/cili-im-client/workchats/check/is/bind/program")
    Observable<BaseResponse<Boolean>> checkBindProgram(@HeaderMap Map<String, String> header,
                                                           @Body RequestBody raw);
}
