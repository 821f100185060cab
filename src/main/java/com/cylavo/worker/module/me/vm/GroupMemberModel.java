/*
 * Loads the members of a work chat group, page by page, and posts each page's GroupMemberResponse
 * on groupMemberResponseSingleLiveEvent. The page number in the shared queryGroupMemberRequest
 * decides the UI states. Page 1 drives the load, content and empty states, while later pages only
 * post data. The page starts at 1, and nothing here advances it, so paging depends on whoever
 * changes the public request.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import cn.brimetec.chat.kit.im.module.bean.request.im.QueryGroupMemberRequest;
import cn.brimetec.chat.kit.im.module.bean.response.im.GroupMemberResponse;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

public class GroupMemberModel extends BaseViewModel<HttpRepository> {
    public SingleLiveEvent<GroupMemberResponse> groupMemberResponseSingleLiveEvent=new SingleLiveEvent<>();
    /**
     * Reused across calls. getMemberList overwrites the group code each time, while the page
     * number and page size persist between calls.
     */
    public final QueryGroupMemberRequest queryGroupMemberRequest = new QueryGroupMemberRequest();

    public GroupMemberModel(Application application, HttpRepository model) {
        super(application, model);
        queryGroupMemberRequest.setPageNum(1);
        queryGroupMemberRequest.setPageSize(Common.PAGE_SIZE);
    }

    public void getMember(String code) {
        getMemberList(code);
    }


    private void getMemberList(String code) {
        queryGroupMemberRequest.setWorkChatsCode(code);
        // The loading state is shown only when the first page is requested.
        if (queryGroupMemberRequest.getPageNum()==1){
            getUC().getLoadEvent().call();
        }
        HttpGetUtils.get(model.queryGroupMember(queryGroupMemberRequest.toString()), this, new HttpResultListener<GroupMemberResponse>() {
            @Override
            public void get(BaseResponse<GroupMemberResponse> data) {
                // A non-empty page posts its data. An empty list shows the empty page on page 1,
                // but on later pages the empty response is still posted to observers.
                if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                    if (queryGroupMemberRequest.getPageNum() == 1) {
                        getUC().getContentEvent().call();
                    }
                    groupMemberResponseSingleLiveEvent.setValue(data.getData());
                } else {
                    if (queryGroupMemberRequest.getPageNum() == 1) {
                        getUC().getEmptyEvent().call();
                    } else {
                        groupMemberResponseSingleLiveEvent.setValue(data.getData());
                    }
                }
            }

            @Override
            public void other(BaseResponse<GroupMemberResponse> data) {
                super.other(data);
                // On other and error, the empty page is shown only for page 1. On later pages
                // nothing happens beyond the base handling.
                if (queryGroupMemberRequest.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }
            }

            @Override
            public void error(ResponseThrowable throwable) {
                super.error(throwable);
                // Errors on page 1 use the empty state rather than an error state, matching the
                // other path.
                if (queryGroupMemberRequest.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }
            }
        });
    }

}
