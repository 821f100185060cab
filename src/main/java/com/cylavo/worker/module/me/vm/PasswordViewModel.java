/*
 * Reports whether the signed-in user has a login password set, and asks the server whether a funds
 * trade password is set. The login answer comes from the user info cached on AppApplication. The
 * trade-password query drives the shared page state: loading before the request, content on
 * success, and error on a non-success response or a failed call. Only the success path posts the
 * server's Boolean to moneyTradePasswordEvent.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.repository.HttpRepository;

public class PasswordViewModel extends BaseViewModel<HttpRepository> {

    /**
     * 资金密码
     */
    public SingleLiveEvent<Boolean> moneyTradePasswordEvent = new SingleLiveEvent<>();

    public PasswordViewModel(@NonNull Application application, @NonNull HttpRepository model) {
        super(application, model);
    }

    /**
     * 获取密码设置状态
     */
    public boolean getUserPassword() {
        // The cached object may be either of the two user info beans; any other type, including
        // null, falls through to false.
        Object userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo instanceof CUserInfo) {
            return ((CUserInfo) userInfo).getPasswordExist();
        } else if (userInfo instanceof BUserInfo) {
            return ((BUserInfo) userInfo).getPasswordExist();
        }
        return false;
    }

    /**
     * 获取资金交易密码
     */
    public void getMoneyTradePassword() {
        getUC().getLoadEvent().call();
        // The body is an empty JSON object, so the query carries no parameters.
        HttpGetUtils.get(model.queryTradePasswordSet("{}"), this, new HttpResultListener<Boolean>() {
            @Override
            public void get(BaseResponse<Boolean> response) {
                getUC().getContentEvent().call();
                // The Boolean from the response is posted to observers as returned, after the
                // content event has been fired.
                moneyTradePasswordEvent.setValue(response.getData());
            }

            @Override
            public void other(@NonNull BaseResponse<Boolean> response) {
                super.other(response);
                getUC().getErrorEvent().call();
            }

            @Override
            public void error(@NonNull ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getErrorEvent().call();
            }
        });
    }
}
