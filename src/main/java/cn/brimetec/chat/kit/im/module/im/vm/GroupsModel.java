/*
 * Builds the combined list of the user's groups and classes for display. getData first fetches the
 * classes and stores them in imClassDataResponseList, then chains into getWorkGroupMessageData,
 * whose handler reads that stored list, so the two requests must run in this order. getSectionData
 * merges both lists into GroupChatData items, groups first and classes after, and publishes them
 * on mySectionMessageEvent. A failure in either request raises the error state instead.
 */
package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.bean.GroupChatData;
import cn.brimetec.chat.kit.im.module.bean.response.im.ImClassDataResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.ImGroupDataResponse;
import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;
import cn.brimetec.chat.kit.im.module.repository.HttpRepository;
import cn.wildfirechat.model.Conversation;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.EventContaner;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;

import java.util.ArrayList;
import java.util.List;

public class GroupsModel extends BaseViewModel<HttpRepository> {

    public SingleLiveEvent<ArrayList<GroupChatData>> mySectionMessageEvent = new SingleLiveEvent<>();

    /**
     * Class list from the first request, kept between the two chained calls; it is read by both
     * getWorkGroupMessageData and getSectionData.
     */
    private List<ImClassDataResponse> imClassDataResponseList;

    public GroupsModel(Application application, HttpRepository repository) {
        super(application, repository);
    }

    public void getData(){
        getUC().getLoadEvent().call();
        // The request body is the literal JSON "{}", with no filter.
        HttpGetUtils.get(model.getImClass("{}"), this, new HttpResultListener<List<ImClassDataResponse>>() {
            @Override
            public void get(BaseResponse<List<ImClassDataResponse>> data) {
                imClassDataResponseList = data.getData();

                // The group request starts only after the class list is stored, so the later
                // checks see this call's classes.
                getWorkGroupMessageData();
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getErrorEvent().call();
            }

            @Override
            public void other(BaseResponse<List<ImClassDataResponse>> listBaseResponse) {
                super.other(listBaseResponse);

                getUC().getErrorEvent().call();
            }
        });
    }

    private void getWorkGroupMessageData(){
        HttpGetUtils.get(model.getImGroup("{}"), this, new HttpResultListener<List<ImGroupDataResponse>>() {
            @Override
            public void get(BaseResponse<List<ImGroupDataResponse>> sectionMessageResponseBaseResponse) {
                // Content is shown if either list is non-empty, e.g. zero groups and two classes
                // still shows content with just the two classes.
                if ((sectionMessageResponseBaseResponse.getData() != null && sectionMessageResponseBaseResponse.getData().size() > 0)
                || (imClassDataResponseList != null && imClassDataResponseList.size() > 0)){
                    getUC().getContentEvent().call();
                    getSectionData(sectionMessageResponseBaseResponse.getData());
                }else {
                    // When both lists are null or empty, the empty state carries its own icon and
                    // text rather than being a bare call.
                    EventContaner eventContaner = new EventContaner(R.mipmap.icon_no_group, "暂无对讲群");
                    getUC().getEmptyEvent().setValue(eventContaner);
                }
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getErrorEvent().call();
            }

            @Override
            public void other(BaseResponse<List<ImGroupDataResponse>> listBaseResponse) {
                super.other(listBaseResponse);
                getUC().getErrorEvent().call();
            }
        });
    }

    /**
     * Converts both sources into GroupChatData with Group conversations. A null or empty list adds
     * nothing, so the result can hold groups only, classes only, or both.
     */
    private void getSectionData(List<ImGroupDataResponse> list){
        ArrayList<GroupChatData> groupChatDataList = new ArrayList<>();
        if (list != null && list.size() > 0){
            for (ImGroupDataResponse response : list){
                GroupChatData groupChatData = new GroupChatData();
                groupChatData.setAvatar(response.getPortrait());
                groupChatData.setName(response.getName());
                // Group types are shifted by 2, e.g. a group of type 11 becomes groupType 13.
                groupChatData.setGroupType(response.getType() + 2);
                // Group conversations are keyed by imGroupId; class conversations below use
                // groupsCode.
                groupChatData.setConversation(new Conversation(Conversation.ConversationType.Group, response.getImGroupId()));
                groupChatDataList.add(groupChatData);
            }
        }
        if (imClassDataResponseList != null && imClassDataResponseList.size() > 0){
            for (ImClassDataResponse response : imClassDataResponseList){
                GroupChatData groupChatData = new GroupChatData();
                groupChatData.setAvatar(response.getPortrait());
                groupChatData.setName(response.getName());
                // type 13 is shown as a team group
                if (response.getType() == 13){
                    groupChatData.setGroupType(15);
                }else {
                    groupChatData.setGroupType(response.getType());
                }
                groupChatData.setConversation(new Conversation(Conversation.ConversationType.Group, response.getGroupsCode()));
                groupChatDataList.add(groupChatData);
            }
        }

        // Called only after the content event, so the emitted list is never built on the empty
        // path.
        mySectionMessageEvent.setValue(groupChatDataList);
    }
}
