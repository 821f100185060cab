/*
 * Handles ID-card image recognition and the verification of a name and ID number.
 * updateCompanyLicence uploads a local image through OkHttpUtils.updateIdCard with a side marker,
 * "face" or "back". On status 200 it parses the body with Gson into CardInfoFace or CardInfoBack,
 * stamps the local path on it, and posts it on the matching event; on failed responses it posts
 * null on that event instead. Results are switched onto the UI thread of the activity returned by
 * ReflectionUtils.getActivity() before any event is touched. updateAuthValite posts the server's
 * Boolean on userAuthEvent.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import com.google.gson.Gson;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.OkHttpUtils;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.bean.request.UserAuthValiteRequest;
import com.cylavo.worker.bean.respone.attendance.CardInfoBack;
import com.cylavo.worker.bean.respone.attendance.CardInfoFace;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class FaceErrorViewModel extends BaseViewModel<HttpRepository> {
    public SingleLiveEvent<CardInfoFace> cardInfoFaceSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<CardInfoBack> cardInfoBackSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> userAuthEvent = new SingleLiveEvent<>();

    public String getPhotoUrl1() {
        return photoUrl1;
    }

    public void setPhotoUrl1(String photoUrl1) {
        this.photoUrl1 = photoUrl1;
    }

    public String getPhotoUrl2() {
        return photoUrl2;
    }

    public void setPhotoUrl2(String photoUrl2) {
        this.photoUrl2 = photoUrl2;
    }

    /**
     * photoUrl1, photoUrl2 and currentType are only stored and returned through their accessors;
     * no method in this class reads them.
     */
    private String photoUrl1;
    private String photoUrl2;

    private int currentType;

    public int getCurrentType() {
        return currentType;
    }

    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }

    public FaceErrorViewModel(Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * config picks the side. "face" feeds cardInfoFaceSingleLiveEvent and "back" feeds
     * cardInfoBackSingleLiveEvent. Any other value dismisses the dialog and posts on neither
     * event.
     */
    public void updateCompanyLicence(final String path, final String config) {
        getUC().getShowDialogEvent().call();
        OkHttpUtils.updateIdCard(path, config, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                (ReflectionUtils.getActivity()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On a transport failure the dialog is dismissed and the exception message
                        // is toasted. Unlike the non-200 path, neither card event is posted.
                        getUC().getDismissDialogEvent().call();
                        ToastUtils.showShort(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                String bodyString = null;
                IOException readError = null;
                // The body is read here on the callback's thread, so only a String crosses to the
                // UI thread. A read failure is kept in readError and rethrown later, inside the
                // UI-thread try.
                if (response.code() == 200) {
                    try {
                        bodyString = response.body().string();
                    } catch (IOException e) {
                        readError = e;
                    }
                } else {
                    // A non-200 body is closed without being read.
                    response.close();
                }
                // Final copies are needed because the anonymous Runnable can capture only final or
                // effectively final locals.
                final String body = bodyString;
                final IOException bodyError = readError;
                (ReflectionUtils.getActivity()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The status code is read again on the UI thread to choose the branch, and
                        // it is still available after the body was read or closed.
                        if (response.code() == 200) {
                            getUC().getDismissDialogEvent().call();
                            try {
                                Gson gson = new Gson();
                                if (bodyError != null) {
                                    // Rethrowing the stored error sends a failed body read into
                                    // the catch below, which toasts and posts null for the chosen
                                    // side.
                                    throw bodyError;
                                }
                                String string = body;
                                if ("face".equals(config)) {
                                    CardInfoFace cardInfoEntity = gson.fromJson(string, CardInfoFace.class);
                                    // The stored URL is the local path that was passed in, not
                                    // anything taken from the response.
                                    cardInfoEntity.setUrl(path);
                                    cardInfoFaceSingleLiveEvent.setValue(cardInfoEntity);
                                } else if ("back".equals(config)) {
                                    CardInfoBack cardInfoEntity = gson.fromJson(string, CardInfoBack.class);
                                    cardInfoEntity.setUrl(path);
                                    cardInfoBackSingleLiveEvent.setValue(cardInfoEntity);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                ToastUtils.showShort("身份证解析失败！");
                                if ("face".equals(config)) {
                                    cardInfoFaceSingleLiveEvent.setValue(null);
                                } else if ("back".equals(config)) {
                                    cardInfoBackSingleLiveEvent.setValue(null);
                                }
                            }
                        } else {
                            // Any non-200 status toasts the recognition-failed text, dismisses the
                            // dialog and posts null for the side. Observers therefore see null as
                            // the failure signal.
                            ToastUtils.showShort("身份证解析失败！");
                            getUC().getDismissDialogEvent().call();
                            if ("face".equals(config)) {
                                cardInfoFaceSingleLiveEvent.setValue(null);
                            } else if ("back".equals(config)) {
                                cardInfoBackSingleLiveEvent.setValue(null);
                            }
                        }
                    }
                });
            }
        });
    }

    public void updateAuthValite(String name, String idCard) {
        // Unlike the other calls, this dialog is opened with a message string via setValue rather
        // than call().
        getUC().getShowDialogEvent().setValue("正在验证身份证信息");
        UserAuthValiteRequest userAuthValiteRequest = new UserAuthValiteRequest();
        userAuthValiteRequest.setName(name);
        userAuthValiteRequest.setIdCardNum(idCard);
        HttpGetUtils.get(model.userAuthValite(userAuthValiteRequest.toString()), this, new HttpResultListener<Boolean>() {
            @Override
            public void get(BaseResponse<Boolean> data) {
                getUC().getDismissDialogEvent().call();
                // userAuthEvent is set only here. The error and other paths just dismiss the
                // dialog after the base handling.
                userAuthEvent.setValue(data.getData());
            }

            @Override
            public void error(ResponseThrowable throwable) {
                super.error(throwable);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void other(BaseResponse<Boolean> data) {
                super.other(data);
                getUC().getDismissDialogEvent().call();
            }
        });
    }
}
