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

import retrofit2.http.Path;

/**
 * 即时通信部分
 */
public interface HttpImSource {
    //IM列表
    Observable<BaseResponse<List<ImGroupDataResponse>>> getImGroup(String paramsId);

    //班组列表
    Observable<BaseResponse<List<ImClassDataResponse>>> getImClass(String paramsId);

    //应用的接口列表
    Observable<BaseResponse<SaferWhiteListResponse>> getSaferWhiteList(String paramsId);

    //IM根据用户名获取token
    Observable<BaseResponse<String>> getImToken(String paramsId);

    //获取上传凭证
    Observable<BaseResponse<ApplyToken>> uploadToken(String paramsId);

    //添加新的白名单接口
    Observable<BaseResponse<Object>> addSafer(String paramsId);

    //星标好友
    Observable<BaseResponse<Object>> modifyFriendStatus(String paramsId);

    //加入黑名单
    Observable<BaseResponse<Object>> saveBlack(String paramsId);

    //移除黑名单
    Observable<BaseResponse<Object>> delBlack(String paramsId);

    //拉黑出平台
    Observable<BaseResponse<Object>> addBlackListP(String paramsId);

    //从平台移除黑名单
    Observable<BaseResponse<Object>> removeBlackListP(String paramsId);

    //群成员移除
    Observable<BaseResponse<Object>> delGroupMember(String paramsId);

    //邀请群成员
    Observable<BaseResponse<Object>> addGroupMember(String groupCode, String useCodes);

    //修改群信息
    Observable<BaseResponse<Object>> modifyGroupInfo(String paramsId);

    //修改群名称
    Observable<BaseResponse<Object>> modifyGroupName(String paramsId);

    //修改群头像
    Observable<BaseResponse<Object>> modifyGroupPortrait(String paramsId);

    //退出群
    Observable<BaseResponse<Object>> quitGroup(String paramsId);

    //班组成员接口
    Observable<BaseResponse<ClassMemberResponse>> queryClassMenber(String paramsId);

    //班组成员接口
    Observable<BaseResponse<List<ClassMember>>> queryClassAll(String paramsId);

    //邀请班组成员
    Observable<BaseResponse<Object>> addClassMember(String groupCode, String useCodes);

    //班组成员移除
    Observable<BaseResponse<Object>> delClassMember(String paramsId);

    //修改班组信息
    Observable<BaseResponse<Object>> modifyClassInfo(String paramsId);

    //修改班组工作区域
    Observable<BaseResponse<Object>> modifyClassWorkArea(String paramsId);

    //退出班组
    Observable<BaseResponse<Object>> quitClass(String paramsId);

    //新建群组
    Observable<BaseResponse<String>> createCustomerService(String paramsId);

    //申请加入群
    Observable<BaseResponse<Object>> applyIntoGroup(String paramsId);

    //邀请加入群
    Observable<BaseResponse<Object>> requestInterGroup(String paramsId);

    //查询流程
    Observable<BaseResponse<List<ChatGroupInfoResponse>>> queryWorkChatInfo(String paramsId);

    //停止流程
    Observable<BaseResponse<Object>> closeGroupChat(String paramsId);

    //激活流程
    Observable<BaseResponse<Object>> openGroupChat(String paramsId);

    //添加好友
    Observable<BaseResponse<Object>> requestFriend(String paramsId);

    //请求好友手机号
    Observable<BaseResponse<Object>> questFriendPhone(String paramsId);

    //调度界面同意需求后创建群
    Observable<BaseResponse<String>> createWorkGroup(String paramsId);

    //调度判断群是否被创建或者同意状态
    Observable<BaseResponse<List<GroupStatusResponse>>> getWorkGroupStatus(String paramsId);

    //调度同意或者拒绝需求后调用同意接口
    Observable<BaseResponse<Object>> customTransfer(String paramsId);

    //添加IM班组
    Observable<BaseResponse<String>> createImClass(String paramsId);

    //查询硬件
    Observable<BaseResponse<List<WorkStatus>>> getHardwareStatus(@Path("workChatsCode") String paramsId);

    //更新硬件状态
    Observable<BaseResponse<Object>> updateHardwareStatus(String paramsId);

    //删除消息
    Observable<BaseResponse<Object>> editSystemRead(String paramsId);

    //报警列表
    Observable<BaseResponse<List<AlarmSafeListResponse>>> alarmList(String paramsId);

    //群组转让
    Observable<BaseResponse<Object>> groupTransfer(String paramsId);

    //设置群组是否是消息免打扰
    Observable<BaseResponse<Object>> enbleGroupDisturb(String paramsId);


    //设置群组是否是消息免打扰
    Observable<BaseResponse<Object>> enbleClassDisturb(String paramsId);


    //设置自动挂断开启
    Observable<BaseResponse<Boolean>> setOpenAutoLisenter(String paramsId);

    //设置自动挂断关闭
    Observable<BaseResponse<Boolean>> setCloseAutoLisenter(String paramsId);

    //查询自动挂断
    Observable<BaseResponse<AutoListenerResponse>> getCurrentUserAutoLisenter(String paramsId);

    //学习班组新的返回值
    Observable<BaseResponse<ClassOrTeamDetailResponse>> getClassOrTeamDetail(String paramsId);

    //企业招聘详情
    Observable<BaseResponse<RecruitBClassDetailResponse>> getBClassDetail(String workCode, String infoCode);

    //C端使用招聘
    Observable<BaseResponse<ImRecruitFlowResponse>> flowRecruit(String paramsId);

    //C端被拒绝记录
    Observable<BaseResponse<FlowRejectionRecordResponse>> flowRejection(String paramsId);

    //C端查询消息列表
    Observable<BaseResponse<HireNotifyResponse>> hireNotify(String paramsId);

    //新的好友
    Observable<BaseResponse<NewFriendsResponse>> getNewFriends(String endUserCode);

    //获取工种数据
    Observable<BaseResponse<Map<String, List<WorkTypeRespone>>>> getWorkType(String paramsId);

    //分享或转发项目工程or设备
    Observable<BaseResponse<ProgramRespone>> bindProgramList(String id);

    //查询群项目工程or设备
    Observable<BaseResponse<ProgramRespone>> queryProgram(String id);

    //查询IM用户信息
    Observable<BaseResponse<ImUserInfoResponse>> queryImUserInfo(String id);

    //调度端历史记录
    Observable<BaseResponse<CustomListResponse>> queryCustomList(String id);

    //新版搜索
    Observable<BaseResponse<SearchImResponse>> searchIm(String paramsId);

    //系统消息列表/隐患消息列表
    Observable<BaseResponse<SystemMessageResponse>> getSystemMessage(String e);

    //C到B的评论查询
    Observable<BaseResponse<BCommentQueryResponse>> getBComment(String e);

    //C到B评论
    Observable<BaseResponse<Object>> saveBComment(String e);

    //B到C的评论查询
    Observable<BaseResponse<CCommentQueryResponse>> getCComment(String e);

    //B到C评论
    Observable<BaseResponse<Object>> saveCComment(String e);

    //企业详情
    Observable<BaseResponse<CompanyDetailResponse>> getEnterprise(String e);

    //添加企业
    Observable<BaseResponse<AddEnterpriseResponse>> addEnterprise(String e);

    //加载好友列表
    Observable<BaseResponse<List<FriendListResponse>>> getFriends(String e);

    //修改备注名
    Observable<BaseResponse<Object>> modifyFriendGroupName(String e);

    //删除好友
    Observable<BaseResponse<Object>> delFriend(String e);

    //搜索账号
    Observable<BaseResponse<UserFriendResponse>> searchUser(String paramsId);

    //查询字典表
    Observable<BaseResponse<DictionaryResponse>> dictionaryQuery(String paramsId);

    //绑定工地
    Observable<BaseResponse<Object>> bindProject(String project);

    //绑定群组
    Observable<BaseResponse<Object>> bindingGroup(String project);

    //关闭群聊SOS
    Observable<BaseResponse<Object>> closeSos(String group);

    //开启群聊SOS
    Observable<BaseResponse<Object>> openSos(String group);

    //SOS状态
    Observable<BaseResponse<SosStatus>> sosStatus(String group);

    //删除会话
    Observable<BaseResponse<Object>> delWorkChatAll(String data);

    //清空会话
    Observable<BaseResponse<Object>> delClassChatAll(@Path("groupsCode") String path);

    //限定工地报警
    Observable<BaseResponse<Object>> alarmReport(String data);

    //不限工地报警
    Observable<BaseResponse<Object>> reportChatGroup(String data);

    //自由模式的报警
    Observable<BaseResponse<Object>> reportChat(String data);

    //B端举报
    Observable<BaseResponse<Object>> reportB(String data);

    //C端举报
    Observable<BaseResponse<Object>> reportC(String data);

    //学习班组的成员接口
    Observable<BaseResponse<GroupMemberResponse>> queryGroupMember(String data);

    //群组详情
    Observable<BaseResponse<GroupDetailResponse>> getGroupDetail(String data);

}
