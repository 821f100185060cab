/*
 * Backs the push and call-mute switches of a settings screen. setPush and setCall each show the
 * loading dialog and send a config edit for the current user through the repository. On success
 * they apply the local side effect and publish the new switch state. On a business failure or an
 * error they publish the opposite value, so the observer can put the switch back. getSystemConfig
 * loads the current settings without a dialog and publishes them only when data is present.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.SystemConfigRequest;
import com.cylavo.worker.bean.respone.SystemConfigResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

public class SettingPushAndCallViewModel extends BaseViewModel<HttpRepository> {
    /**
     * Written with postValue by getSystemConfig, and only when the response carries data.
     */
    public SingleLiveEvent<SystemConfigResponse> systemConfigResponseSingleLiveEvent = new SingleLiveEvent<>();
    /**
     * Receives the state the push switch should show: isChecked after success, its negation after
     * any failure.
     */
    public SingleLiveEvent<Boolean> pushEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> callEvent = new SingleLiveEvent<>();

    public SettingPushAndCallViewModel(Application application, HttpRepository repository) {
        super(application, repository);
    }

    /**
     * 推送设置
     *
     * @param isChecked
     */
    public void setPush(boolean isChecked) {
        getUC().getShowDialogEvent().call();
        SystemConfigRequest request = new SystemConfigRequest();
        // The checked state is sent as 11 and the unchecked state as 10; setCall uses the same
        // pair for the mute flag.
        request.setIsPush(isChecked ? 11 : 10);
        request.setPrincipalCode(AppApplication.getInstance().getUserCode());
        HttpGetUtils.get(model.editAppSystemConfig(request.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> response) {
                getUC().getDismissDialogEvent().call();
                if (isChecked) {
                    // The push SDK is resumed or stopped only after the server accepts the change,
                    // so a failed request leaves the SDK as it was.
                    JPushInterface.resumePush(AppApplication.getInstance());
                } else {
                    JPushInterface.stopPush(AppApplication.getInstance());
                }
                pushEvent.setValue(isChecked);
            }

            @Override
            public void other(BaseResponse<Object> response) {
                super.other(response);
                getUC().getDismissDialogEvent().call();
                // Publishing the negated value lets the observer flip the switch back, because the
                // user's tap already changed it.
                pushEvent.setValue(!isChecked);
            }

            @Override
            public void error(ResponseThrowable throwable) {
                super.error(throwable);
                getUC().getDismissDialogEvent().call();
                pushEvent.setValue(!isChecked);
            }
        });
    }

    /**
     * 通话设置
     *
     * @param isChecked
     */
    public void setCall(boolean isChecked) {
        getUC().getShowDialogEvent().call();
        SystemConfigRequest request = new SystemConfigRequest();
        request.setIsMute(isChecked ? 11 : 10);
        request.setPrincipalCode(AppApplication.getInstance().getUserCode());
        HttpGetUtils.get(model.editAppSystemConfig(request.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> response) {
                getUC().getDismissDialogEvent().call();
                // The local mute flag is stored only once the server confirms, and callEvent fires
                // after that update.
                AppApplication.getInstance().setCallMute(isChecked);
                BApplication.getInstance().setAutoListenerSetting(null, 11, 11);
                callEvent.setValue(isChecked);
            }

            @Override
            public void other(BaseResponse<Object> response) {
                super.other(response);
                getUC().getDismissDialogEvent().call();
                // Negated for the same reason as in setPush: the switch is reverted on a business
                // failure or an error.
                callEvent.setValue(!isChecked);
            }

            @Override
            public void error(ResponseThrowable throwable) {
                super.error(throwable);
                getUC().getDismissDialogEvent().call();
                callEvent.setValue(!isChecked);
            }
        });
    }

    /**
     * 获取系统配置
     */
    public void getSystemConfig() {
        // The request body is an empty JSON object, and no dialog is shown, so none of the
        // listener branches dismiss one.
        HttpGetUtils.get(model.getAppSystemConfigStatus("{}"), this, new HttpResultListener<SystemConfigResponse>() {
            @Override
            public void get(BaseResponse<SystemConfigResponse> response) {
                if (response.getData() != null) {
                    // postValue hands the value to the main thread; a null payload leaves the
                    // event untouched, so observers get nothing.
                    systemConfigResponseSingleLiveEvent.postValue(response.getData());
                }
            }

            @Override
            public void other(BaseResponse<SystemConfigResponse> response) {
                super.other(response);

            }

            @Override
            public void error(ResponseThrowable throwable) {
                super.error(throwable);
            }
        });
    }
}
