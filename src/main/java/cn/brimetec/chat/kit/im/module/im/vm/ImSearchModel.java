/*
 * Runs the IM search and reshapes the response into sections for display. search builds a
 * SearchImRequest from the key and numeric type and passes its string form to searchIm. convert
 * turns the response into at most two kinds of SearchDataParse section: type 0 for groups and work
 * chats, and type 1 for friends. Observers are reached only when the get handler receives non-null
 * data; other and error just run the listener's default handling.
 */
package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;

import cn.brimetec.chat.kit.im.module.bean.SearchDataParse;
import cn.brimetec.chat.kit.im.module.bean.request.im.SearchImRequest;
import cn.brimetec.chat.kit.im.module.bean.response.im.SearchImResponse;
import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;
import cn.brimetec.chat.kit.im.module.repository.HttpRepository;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.KLog;

import java.util.ArrayList;
import java.util.List;

public class ImSearchModel extends BaseViewModel<HttpRepository> {

    public SingleLiveEvent<List<SearchDataParse>> searchImResponseSingleLiveEvent = new SingleLiveEvent<>();

    public ImSearchModel(Application application, HttpRepository repository) {
        super(application, repository);
    }

    /**
     * Unlike the other view models, search raises no loading event, and the content event is its
     * only page-state change.
     */
    public void search(String key, int type){
        SearchImRequest request = new SearchImRequest();
        request.setSearchKey(key);
        // The type is sent as a string, e.g. 2 becomes "2".
        request.setType(type + "");
        HttpGetUtils.get(model.searchIm(request.toString()), this, new HttpResultListener<SearchImResponse>() {
                    @Override
                    public void get(BaseResponse<SearchImResponse> searchImResponseBaseResponse) {
                        // Null data emits nothing and changes no state, so the previous results
                        // stay on screen.
                        if (searchImResponseBaseResponse.getData() != null) {

                            getUC().getContentEvent().call();
                            searchImResponseSingleLiveEvent.setValue(convert(searchImResponseBaseResponse.getData()));
                        }
                    }
                    @Override
                    public void other(BaseResponse<SearchImResponse> searchImResponseBaseResponse) {
                        super.other(searchImResponseBaseResponse);
                    }
                    @Override
                    public void error(ResponseThrowable responseThrowable) {
                        super.error(responseThrowable);
                    }
                });
    }

    /**
     * Builds the result sections in a fixed order: one type 0 section for groups and work chats,
     * then a type 1 section for friends, each added only when its source is non-null.
     */
    public List<SearchDataParse> convert(SearchImResponse searchImResponse){
        KLog.d("convert","searchDataParse,"+searchImResponse.toString());
        List<SearchDataParse> searchDataParse=new ArrayList<>();
        // A non-null but empty groups list still creates the type 0 section, with empty data.
        if (searchImResponse.getGroups()!=null){
            SearchDataParse searchDataParse1=new SearchDataParse();
            searchDataParse1.setType(0);
            List<SearchDataParse.DataDTO> data=new ArrayList<>();
            for (SearchImResponse.GroupsDTO groupsDTO : searchImResponse.getGroups()) {
                SearchDataParse.DataDTO dataDTO=new SearchDataParse.DataDTO();
                dataDTO.setCode(groupsDTO.getGroupsCode());
                dataDTO.setName(groupsDTO.getName());
                dataDTO.setType(groupsDTO.getGroupType());
                data.add(dataDTO);
            }
            searchDataParse1.setData(data);
            searchDataParse.add(searchDataParse1);
        }
        KLog.d("convert","searchDataParse,"+searchDataParse.size());
        if (searchImResponse.getWorkChatsUser()!=null){
            // work chats join the group section when it already exists
            if (searchDataParse.size()>0){
                // Section 0 can only be the groups section at this point, so work chats are
                // appended to it, e.g. 2 groups and 3 work chats give one section of 5 items.
                List<SearchDataParse.DataDTO> data=new ArrayList<>();
                for (SearchImResponse.WorkChatsUserDTO workChatsUserDTO : searchImResponse.getWorkChatsUser()) {
                    SearchDataParse.DataDTO dataDTO=new SearchDataParse.DataDTO();
                    dataDTO.setCode(workChatsUserDTO.getWorkChatsCode());
                    dataDTO.setName(workChatsUserDTO.getName());
                    // Work chat types are shifted by 2, the same as in GroupsModel, e.g. 11
                    // becomes 13.
                    dataDTO.setType(workChatsUserDTO.getWorkGroupType()+2);
                    data.add(dataDTO);
                }
                searchDataParse.get(0).getData().addAll(data);
            }else{
                // With no groups section, the work chats form their own type 0 section.
                SearchDataParse searchDataParse1=new SearchDataParse();
                searchDataParse1.setType(0);
                List<SearchDataParse.DataDTO> data=new ArrayList<>();
                for (SearchImResponse.WorkChatsUserDTO workChatsUserDTO : searchImResponse.getWorkChatsUser()) {
                    SearchDataParse.DataDTO dataDTO=new SearchDataParse.DataDTO();
                    dataDTO.setCode(workChatsUserDTO.getWorkChatsCode());
                    dataDTO.setName(workChatsUserDTO.getName());
                    dataDTO.setType(workChatsUserDTO.getWorkGroupType()+2);
                    data.add(dataDTO);
                }
                searchDataParse1.setData(data);
                searchDataParse.add(searchDataParse1);
            }

        }
        KLog.d("convert","searchDataParse2,"+searchDataParse.size());
        // Friends always go into a new type 1 section. Each item is given type 10, and only here
        // is an avatar set.
        if (searchImResponse.getImSearchFriendInfo()!=null){
            SearchDataParse searchDataParse1=new SearchDataParse();
            searchDataParse1.setType(1);
            List<SearchDataParse.DataDTO> data=new ArrayList<>();
            for (SearchImResponse.ImSearchFriendInfoDTO imSearchFriendInfoDTO : searchImResponse.getImSearchFriendInfo()) {
                SearchDataParse.DataDTO dataDTO=new SearchDataParse.DataDTO();
                dataDTO.setCode(imSearchFriendInfoDTO.getFriendCode());
                dataDTO.setName(imSearchFriendInfoDTO.getName());
                dataDTO.setAvator(imSearchFriendInfoDTO.getAvatar());
                dataDTO.setType(10);
                data.add(dataDTO);
            }
            searchDataParse1.setData(data);
            searchDataParse.add(searchDataParse1);
        }
        KLog.d("convert","searchDataParse3,"+searchDataParse.size());
        // The list is empty when groups, work chats and friends are all null, and it holds at most
        // two sections.
        return searchDataParse;
    }
}
