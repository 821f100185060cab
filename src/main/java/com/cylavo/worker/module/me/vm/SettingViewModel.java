/*
 * Logs the user out. When a token is stored, it calls the logout endpoint behind the loading
 * dialog and fires loginoutEvent on success. With no token it calls clearEnd at once, with no
 * request and no event.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;
import android.text.TextUtils;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

public class SettingViewModel extends BaseViewModel<HttpRepository> {
    public SingleLiveEvent<Void> loginoutEvent = new SingleLiveEvent<>();

    public SettingViewModel(Application application, HttpRepository repository) {
        super(application, repository);
    }

    /**
     * 退出登录
     */
    public void loginOut() {
        // A null or empty token skips the network call and goes straight to clearEnd, so observers
        // of loginoutEvent are never notified on that branch.
        if (!TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
            getUC().getShowDialogEvent().call();
            HttpGetUtils.get(model.loginout("{}"), SettingViewModel.this, new HttpResultListener<Object>() {
                @Override
                public void get(BaseResponse<Object> response) {
                    // Only the success branch fires loginoutEvent; other and error only dismiss
                    // the dialog.
                    loginoutEvent.call();
                    getUC().getDismissDialogEvent().call();
                }

                @Override
                public void other(BaseResponse<Object> response) {
                    super.other(response);
                    getUC().getDismissDialogEvent().call();
                }

                @Override
                public void error(ResponseThrowable throwable) {
                    super.error(throwable);
                    getUC().getDismissDialogEvent().call();
                }
            });
        } else {
            AppApplication.getInstance().clearEnd();
        }
    }
}
