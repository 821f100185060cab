/*
 * Sends a phone number to searchUser as a one-field JSON object and posts whatever comes back on
 * userInfoListEvent. No load or dialog event is raised, so the view shows nothing of its own while
 * the lookup runs.
 */
package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;

import cn.brimetec.chat.kit.im.module.bean.response.im.UserFriendResponse;
import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;
import cn.brimetec.chat.kit.im.module.repository.HttpRepository;

/**
 * Looks IM users up by phone number; the users found (null when the lookup failed) arrive in
 * userInfoListEvent.
 */
public class SearchFriendsModel extends BaseViewModel<HttpRepository> {
    public SingleLiveEvent<UserFriendResponse> userInfoListEvent = new SingleLiveEvent<>();

    public SearchFriendsModel(Application application, HttpRepository model) {
        super(application, model);
    }

    public void getUserInfo(String phone) {
        // fastjson builds the body text; a phone "123" gives {"phone":"123"}.
        JSONObject request = new JSONObject();
        request.put("phone", phone);
        HttpGetUtils.get(model.searchUser(request.toJSONString()), this, new HttpResultListener<UserFriendResponse>() {
            @Override
            public void get(BaseResponse<UserFriendResponse> response) {
                // A success without data also posts null, so a null value covers both a failed and
                // an empty lookup.
                userInfoListEvent.setValue(response.getData());
            }

            @Override
            public void other(BaseResponse<UserFriendResponse> response) {
                super.other(response);
                // The listener's own handling runs first, then null is posted so the view still
                // gets an answer.
                userInfoListEvent.setValue(null);
            }

            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                userInfoListEvent.setValue(null);
            }
        });
    }
}
