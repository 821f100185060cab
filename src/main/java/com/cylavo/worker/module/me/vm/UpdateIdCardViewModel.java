/*
 * Sends one ID card photo to a recognition service and later verifies a name and number pair with
 * the server. updateCompanyLicence sends the photo path with a side value of "face" or "back".
 * OkHttp calls back on its own thread, so every UI step is posted through
 * ReflectionUtils.getActivity().runOnUiThread. The JSON is parsed into CardInfoFace or
 * CardInfoBack and tagged with the local path; a failure publishes null on the matching event.
 * Each completed request adds its path to deletePhone. updateAuthValite publishes the server's
 * Boolean verdict through userAuthEvent.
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
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class UpdateIdCardViewModel extends BaseViewModel<HttpRepository> {
    /**
     * Plain holders for the caller; nothing in this class reads them.
     */
    private String photoUrl1, photoUrl2;
    /**
     * Every path passed to updateCompanyLicence is added once its request completes, on every
     * branch, always on the UI thread; nothing here removes entries.
     */
    public ArrayList<String> deletePhone = new ArrayList<>();
    public SingleLiveEvent<CardInfoFace> cardInfoFaceSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<CardInfoBack> cardInfoBackSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> userAuthEvent = new SingleLiveEvent<>();
    /**
     * Stored for the caller only; this class never reads it.
     */
    private int currentType;

    public UpdateIdCardViewModel(Application application, HttpRepository repository) {
        super(application, repository);
    }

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

    public int getCurrentType() {
        return currentType;
    }

    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }

    /**
     * 上传身份证照片并识别
     * @param path
     * @param config
     */
    public void updateCompanyLicence(String path, String config) {
        // The dialog shown here is dismissed on every outcome, each time inside a runnable posted
        // to the UI thread.
        getUC().getShowDialogEvent().call();
        OkHttpUtils.updateIdCard(path, config, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // onFailure runs on the OkHttp callback thread, so list changes, the dialog and
                // the toast are posted to the activity's UI thread.
                ReflectionUtils.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        deletePhone.add(path);
                        getUC().getDismissDialogEvent().call();
                        ToastUtils.showShort(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Only an exact 200 is treated as success; any other code, including other 2xx
                // codes, takes the failure branch below.
                if (response.code() == 200) {//成功
                    try {
                        final Gson gson = new Gson();
                        // The body is read here on the callback thread, because string() does
                        // blocking I/O; it consumes and closes the body, so it can be read only
                        // once.
                        final String respone = response.body().string();
                        ReflectionUtils.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getUC().getDismissDialogEvent().call();
                                // A config other than "face" or "back" parses nothing and
                                // publishes no event; it only dismisses the dialog.
                                if ("face".equals(config)) {
                                    CardInfoFace cardInfoFace = gson.fromJson(respone, CardInfoFace.class);
                                    // The local path is attached so the observer knows which photo
                                    // this recognition result belongs to.
                                    cardInfoFace.setUrl(path);
                                    cardInfoFaceSingleLiveEvent.setValue(cardInfoFace);
                                } else if ("back".equals(config)) {
                                    CardInfoBack cardInfoBack = gson.fromJson(respone, CardInfoBack.class);
                                    cardInfoBack.setUrl(path);
                                    cardInfoBackSingleLiveEvent.setValue(cardInfoBack);
                                }
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                        ReflectionUtils.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort("身份证解析失败！");
                                getUC().getDismissDialogEvent().call();
                                if ("face".equals(config)) {
                                    // Null signals a failed recognition, so observers of both
                                    // events must accept null values.
                                    cardInfoFaceSingleLiveEvent.setValue(null);
                                } else if ("back".equals(config)) {
                                    cardInfoBackSingleLiveEvent.setValue(null);
                                }
                            }
                        });
                    } finally {
                        // Runs on the callback thread after success or an IOException; the path is
                        // added on the UI thread, after the posted UI runnable runs.
                        ReflectionUtils.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                deletePhone.add(path);
                            }
                        });
                    }
                } else {
                    // The body is never read on this branch, so it is closed explicitly to release
                    // the connection.
                    response.close();
                    ReflectionUtils.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort("身份证解析失败！");
                            getUC().getDismissDialogEvent().call();
                            if ("face".equals(config)) {
                                cardInfoFaceSingleLiveEvent.setValue(null);
                            } else if ("back".equals(config)) {
                                cardInfoBackSingleLiveEvent.setValue(null);
                            }
                            deletePhone.add(path);
                        }
                    });
                }
            }
        });
    }

    /**
     * 验证身份证信息
     * @param name
     * @param idCardNum
     */
    public void updateAuthValite(String name, String idCardNum) {
        // This dialog carries a message text, unlike the plain call() used elsewhere in these view
        // models.
        getUC().getShowDialogEvent().setValue("正在验证身份证信息");
        UserAuthValiteRequest request = new UserAuthValiteRequest();
        request.setName(name);
        request.setIdCardNum(idCardNum);
        HttpGetUtils.get(model.userAuthValite(request.toString()), this, new HttpResultListener<Boolean>() {
            @Override
            public void get(BaseResponse<Boolean> response) {
                getUC().getDismissDialogEvent().call();
                // Only this branch publishes; error and other just dismiss the dialog, so
                // userAuthEvent stays silent on failure.
                userAuthEvent.setValue(response.getData());
            }

            @Override
            public void error(ResponseThrowable throwable) {
                super.error(throwable);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void other(BaseResponse<Boolean> response) {
                super.other(response);
                getUC().getDismissDialogEvent().call();
            }
        });
    }
}
