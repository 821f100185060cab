/*
 * Sends a friend request and reports success through a one-shot event. sendMessage shows a loading
 * dialog, hands the request's toString form to the repository through HttpGetUtils, and closes the
 * dialog in each of the three result callbacks. getName reads the signed-in nickname from the
 * application-wide user info.
 */
package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;

import cn.brimetec.chat.kit.im.module.bean.request.im.RequestFriendRequest;
import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;
import cn.brimetec.chat.kit.im.module.repository.HttpRepository;

import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;

public class SendFriendApplyModel extends BaseViewModel<HttpRepository> {


    /**
     * Fires without a payload only after a successful response; the error and other paths never
     * call it.
     */
    public SingleLiveEvent<Void> sendApplyEvent = new SingleLiveEvent<>();


    public void sendMessage(RequestFriendRequest requestFriendRequest) {
        getUC().getShowDialogEvent().call();
        // The dismiss call is repeated in get, error and other, so the dialog opened above closes
        // whichever way the response ends.
        HttpGetUtils.get(model.requestFriend(requestFriendRequest.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> data) {
                getUC().getDismissDialogEvent().call();
                sendApplyEvent.call();
            }

            @Override
            public void error(ResponseThrowable e) {
                // Base error handling runs first, then the dialog closes; sendApplyEvent stays
                // silent here.
                super.error(e);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void other(BaseResponse<Object> data) {
                super.other(data);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    public SendFriendApplyModel(Application application, HttpRepository model) {
        super(application, model);
    }


    public String getName() {
        // The user info is fetched again for each check; a CUserInfo match wins, and any other
        // type or null falls through to return null.
        if (BApplication.getInstance().getUserInfo() instanceof CUserInfo) {
            CUserInfo userInfo = (CUserInfo) BApplication.getInstance().getUserInfo();
            return userInfo.getNickname();
        } else if (BApplication.getInstance().getUserInfo() instanceof BUserInfo) {
            BUserInfo userInfo = (BUserInfo) BApplication.getInstance().getUserInfo();
            return userInfo.getNickname();
        }
        return null;
    }
}
