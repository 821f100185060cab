/*
 * Loads the user's incoming friend requests page by page and accepts single requests, each through
 * the repository. The page number in newFriendApplyRequest decides what the screen is told. Only
 * page 1 drives the loading, empty and error states, while later pages just deliver data so the
 * list can append or stop. Accepting a request shows a dialog, closes it on every outcome and
 * reports the row position only on success.
 */
package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;

import cn.brimetec.chat.kit.im.module.bean.request.im.SystemMessageRequest;
import cn.brimetec.chat.kit.im.module.bean.response.im.NewFriendsResponse;
import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;
import cn.brimetec.chat.kit.im.module.repository.HttpRepository;

/**
 * The friend requests the user got, a page at a time (newFriendApplyRequest holds the page), and
 * accepting one: acceptFriendApplyEvent then gives the row's position.
 */
public class NewApplyModel extends BaseViewModel<HttpRepository> {
    public SystemMessageRequest newFriendApplyRequest = new SystemMessageRequest();
    public SingleLiveEvent<NewFriendsResponse> newFriendsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> acceptFriendApplyEvent = new SingleLiveEvent<>();

    public NewApplyModel(Application application, HttpRepository model) {
        super(application, model);
        // Starts on page 1; nothing here advances the page, so the caller moves getPageNum forward
        // before asking for more.
        newFriendApplyRequest.setPageNum(1);
        newFriendApplyRequest.setPageSize(Common.PAGE_SIZE);
    }

    public void getNewFriend() {
        // Captured before the call so the callbacks act on the page that was asked for, even if
        // the page number changes while the request runs.
        boolean firstPage = newFriendApplyRequest.getPageNum() == 1;
        if (firstPage) {
            getUC().getLoadEvent().call();
        }
        HttpGetUtils.get(model.getNewFriends(newFriendApplyRequest.toString()), this, new HttpResultListener<NewFriendsResponse>() {
            @Override
            public void get(BaseResponse<NewFriendsResponse> response) {
                NewFriendsResponse data = response.getData();
                // A page with rows shows content. An empty first page shows the empty state. An
                // empty later page is still delivered so the screen can stop loading more, and a
                // null later page delivers nothing.
                if (data != null && data.getList() != null && !data.getList().isEmpty()) {
                    getUC().getContentEvent().call();
                    newFriendsEvent.setValue(data);
                } else if (firstPage) {
                    getUC().getEmptyEvent().call();
                } else if (data != null) {
                    newFriendsEvent.setValue(data);
                }
            }

            @Override
            public void other(BaseResponse<NewFriendsResponse> response) {
                super.other(response);
                // A failure on a later page leaves the shown list and state as they are; only page
                // 1 switches to the error state.
                if (firstPage) {
                    getUC().getErrorEvent().call();
                }
            }

            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                if (firstPage) {
                    getUC().getErrorEvent().call();
                }
            }
        });
    }

    /** Accepts the friend request requestCode, shown at position. */
    public void modifyFriendStatus(String requestCode, int position) {
        // The body is built by hand as JSON with status fixed to true, so this call can only
        // accept a request, never decline one.
        JSONObject request = new JSONObject();
        request.put("requestCode", requestCode);
        request.put("status", true);
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.modifyFriendStatus(request.toJSONString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> response) {
                getUC().getDismissDialogEvent().call();
                // The position is passed back unchanged, so the screen can update that one row.
                acceptFriendApplyEvent.setValue(position);
            }

            @Override
            public void other(BaseResponse<Object> response) {
                super.other(response);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                getUC().getDismissDialogEvent().call();
            }
        });
    }
}
