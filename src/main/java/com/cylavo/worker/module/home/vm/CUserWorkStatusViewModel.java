/*
 * Loads the signed-in user's current work status and changes the work status of a list of user
 * codes, publishing results on single-delivery live events. getStatus raises the load state, sends
 * its query and hands the returned list to userWorkStatusResponseSingleLiveEvent after switching
 * to the content state; failed calls switch to the error state. editStatus keeps a dialog up while
 * the new status is posted and dismisses it in every callback. On success it updates the cached
 * user info when that user's code is in the list, then emits the status on resultEvent.
 */
package com.cylavo.worker.module.home.vm;

import android.app.Application;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.EditWorkStatusRequest;
import com.cylavo.worker.bean.request.UserWorkStatusRequest;
import com.cylavo.worker.bean.respone.UserWorkStatusInfoResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

import java.util.ArrayList;
import java.util.List;

public class CUserWorkStatusViewModel extends BaseViewModel<HttpRepository> {

    /**
     * Receives the response data from getStatus as it is, so observers may get null when the
     * response carries no data.
     */
    public SingleLiveEvent<List<UserWorkStatusInfoResponse>> userWorkStatusResponseSingleLiveEvent = new SingleLiveEvent<>();

    /**
     * Emits the status passed to editStatus once the edit succeeds: a call with 2 emits 2.
     */
    public SingleLiveEvent<Integer> resultEvent = new SingleLiveEvent<>();
    /**
     * Set only by editStatus's other callback, with the response message; the error callback
     * dismisses the dialog but sets nothing here.
     */
    public SingleLiveEvent<String> errorEvent = new SingleLiveEvent<>();

    public CUserWorkStatusViewModel(Application application, HttpRepository repository) {
        super(application, repository);
    }

    public void getStatus() {
        getUC().getLoadEvent().call();
        UserWorkStatusRequest userWorkStatusRequest = new UserWorkStatusRequest();
        ArrayList<String> strings = new ArrayList<>();
        strings.add(AppApplication.getInstance().getUserCode());
        userWorkStatusRequest.setUserCodes(strings);
        HttpGetUtils.get(model.getCurrentWorkStatus("{}"), this, new HttpResultListener<List<UserWorkStatusInfoResponse>>() {
            @Override
            public void get(BaseResponse<List<UserWorkStatusInfoResponse>> baseResponse) {
                // The content state is raised before the value is set, so observers see the
                // content state first.
                getUC().getContentEvent().call();
                userWorkStatusResponseSingleLiveEvent.setValue(baseResponse.getData());
            }

            @Override
            public void other(BaseResponse<List<UserWorkStatusInfoResponse>> baseResponse) {
                super.other(baseResponse);
                getUC().getErrorEvent().call();
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getErrorEvent().call();
            }

        });
    }

    /**
     * sel is read again inside the success callback, so the list should stay unchanged until the
     * response arrives.
     */
    public void editStatus(List<String> sel, final Integer workStatu) {
        getUC().getShowDialogEvent().call();
        EditWorkStatusRequest request = new EditWorkStatusRequest();
        // The status is sent as text: 2 becomes "2", and a null Integer becomes the text "null"
        // through string concatenation.
        request.setWorkStatus(workStatu + "");
        request.setUserCodeList(sel);
        HttpGetUtils.get(model.editUserWorkStatus(request.toString()), CUserWorkStatusViewModel.this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> baseResponse) {
                getUC().getDismissDialogEvent().call();
                Object userinfo = AppApplication.getInstance().getUserInfo();
                // Only a CUserInfo is updated; for any other stored type the local update is
                // skipped, but resultEvent still fires.
                if (userinfo instanceof CUserInfo) {
                    CUserInfo cUserInfo = (CUserInfo) userinfo;
                    // The loop stops at the first matching code, so a code repeated in sel makes
                    // no difference.
                    for (String s : sel) {
                        if (cUserInfo.getUserCode().equals(s)) {
                            // The change is made on the object returned by getUserInfo, and this
                            // method makes no saveUserInfo call.
                            cUserInfo.setWorkStatus(workStatu);
                            break;
                        }
                    }
                }
                // Emitted even when the signed-in user's code is not among the selected codes.
                resultEvent.setValue(workStatu);
            }

            @Override
            public void other(BaseResponse<Object> baseResponse) {
                getUC().getDismissDialogEvent().call();
                // Only the message is published here; the dialog is already dismissed on the line
                // above.
                errorEvent.setValue(baseResponse.getMsg());
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
            }
        });
    }
}
