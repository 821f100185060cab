/*
 * Backs a job-intention screen. saveObjective posts careerObjectiveRequest, and on success it
 * fetches the user detail again, so the stored user info and saveEvent reflect the save. cUserInfo
 * is a lazy copy of the application's user info. It is replaced whenever a detail fetch or the
 * license-status call saves new user info, and after those two calls tipStatusEvent fires. Work
 * status, work types and project types are loaded into an event and fields. The two type lists are
 * also cached on the application object, and that cached copy is used when their calls fail.
 */
package com.cylavo.worker.module.home.vm;

import android.app.Application;

import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bean.ProjectType;
import com.cylavo.tobase.bean.WorkTypeRespone;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.CareerObjectiveRequest;
import com.cylavo.worker.bean.request.UserCodeRequest;
import com.cylavo.worker.bean.respone.UserWorkStatusResponse;
import com.cylavo.worker.bean.respone.WorkTypeLicenseStatausResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 求职意向
 */
public class CareerObjectiveViewModel extends BaseViewModel<HttpRepository> {

    /**
     * Fires with the reread user info only after both the save and the detail fetch that follows
     * it succeed with data.
     */
    public SingleLiveEvent<CUserInfo> saveEvent = new SingleLiveEvent<>();
    /**
     * Carries only the first entry of the work-status list returned for the current user.
     */
    public SingleLiveEvent<UserWorkStatusResponse> userWorkStatusResponseSingleLiveEvent = new SingleLiveEvent<>();
    /**
     * Has no payload. getCUserInfo2 fires it after a refresh that returns data, and
     * getWorkerSpical fires it on both branches of its success callback.
     */
    public SingleLiveEvent<Void> tipStatusEvent = new SingleLiveEvent<>();


    /**
     * Its toString() is the body that saveObjective sends, so fields set on this object before the
     * call go out as they are.
     */
    public CareerObjectiveRequest careerObjectiveRequest = new CareerObjectiveRequest();


    /**
     * Built on the first getWorkStatus call with the current user's code; later calls reuse the
     * same codes.
     */
    private UserCodeRequest userCodeRequest;

    /**
     * Stays null until getWorkType returns, and stays null after a failed call when the
     * application holds no cached map.
     */
    public Map<String, List<WorkTypeRespone>> wholeMapDTO;

    public ProjectType projectType;


    public CareerObjectiveViewModel(Application application, HttpRepository repository) {
        super(application, repository);

    }

    private CUserInfo cUserInfo;

    /**
     * The first call reads the application's user info and casts it, and later calls return the
     * field, which the fetch methods below replace. If the stored info is null, the field stays
     * null and the next call reads again; a stored object of another type throws
     * ClassCastException.
     */
    public CUserInfo getUserInfo() {
        if (cUserInfo == null) {
            cUserInfo = (CUserInfo) AppApplication.getInstance().getUserInfo();
        }
        return cUserInfo;
    }

    /**
     * The dialog shown here stays up across two requests. A successful save does not dismiss it
     * but chains into getCUserInfo, which dismisses it in every callback.
     */
    public void saveObjective() {
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.saveJobIntention(careerObjectiveRequest.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> baseResponse) {
                getCUserInfo();
            }

            @Override
            public void other(BaseResponse<Object> baseResponse) {
                super.other(baseResponse);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    /**
     * Called only from saveObjective's success callback, which leaves the dialog from that save
     * for this method to dismiss.
     */
    private void getCUserInfo() {
        HttpGetUtils.get(model.getCUserDetail("{}"), CareerObjectiveViewModel.this, new HttpResultListener<CUserInfo>() {
            @Override
            public void get(BaseResponse<CUserInfo> baseResponse) {
                getUC().getDismissDialogEvent().call();
                if (baseResponse.getData() != null) {
                    // Saves the fetched detail with the same "10" first argument used by every
                    // saveUserInfo call in this class. It then rereads the info through
                    // getUserInfo, so cUserInfo holds whatever the application returns.
                    AppApplication.getInstance().saveUserInfo("10", baseResponse.getData());
                    cUserInfo = (CUserInfo) AppApplication.getInstance().getUserInfo();
                    KLog.d("TAG", "viewModel.getUserInfo().getLicenseStatus()::::::" + cUserInfo.getLicenseStatus());

                    saveEvent.setValue(cUserInfo);
                } else {
                    // When the data is null, only a toast is shown and saveEvent does not fire;
                    // the dialog was already dismissed above.
                    ToastUtils.showShort("数据请求失败");
                }
            }

            @Override
            public void other(BaseResponse<CUserInfo> baseResponse) {
                super.other(baseResponse);
                getUC().getDismissDialogEvent().call();

            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    /**
     * The same fetch without a dialog or state events. tipStatusEvent fires only when data comes
     * back, and failures get only the base listener's handling.
     */
    public void getCUserInfo2() {
        HttpGetUtils.get(model.getCUserDetail("{}"), CareerObjectiveViewModel.this, new HttpResultListener<CUserInfo>() {
            @Override
            public void get(BaseResponse<CUserInfo> baseResponse) {
                if (baseResponse.getData() != null) {
                    AppApplication.getInstance().saveUserInfo("10", baseResponse.getData());
                    cUserInfo = (CUserInfo) AppApplication.getInstance().getUserInfo();
                    tipStatusEvent.call();
                }
            }

            @Override
            public void other(BaseResponse<CUserInfo> baseResponse) {
                super.other(baseResponse);
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
            }
        });
    }


    /**
     * Loads the license status and copies that one value into both licenseStatus and isSpecial of
     * the user info, then saves it and reads it back. Because tipStatusEvent fires on both success
     * branches, observers can't assume the info changed.
     */
    public void getWorkerSpical() {

        getUC().getLoadEvent().call();

        HttpGetUtils.get(model.getWorkTypeLicenseStatus("{}"), this, new HttpResultListener<WorkTypeLicenseStatausResponse>() {
            @Override
            public void get(BaseResponse<WorkTypeLicenseStatausResponse> baseResponse) {
                getUC().getContentEvent().call();
                if (baseResponse.getData() != null) {
                    // The local variable shadows the field. getUserInfo fills the field first if
                    // it is unset, and the qualified this on the save path writes the reread info
                    // back to the field.
                    CUserInfo cUserInfo = getUserInfo();
                    cUserInfo.setLicenseStatus(baseResponse.getData().getStatus());
                    cUserInfo.setIsSpecial(baseResponse.getData().getStatus());
                    AppApplication.getInstance().saveUserInfo("10", cUserInfo);
                    CareerObjectiveViewModel.this.cUserInfo = (CUserInfo) AppApplication.getInstance().getUserInfo();
                    tipStatusEvent.call();
                } else {
                    tipStatusEvent.call();
                }
            }

            @Override
            public void other(BaseResponse<WorkTypeLicenseStatausResponse> baseResponse) {
                super.other(baseResponse);
                // A non-success response shows the empty state, while a thrown error shows the
                // error state.
                getUC().getEmptyEvent().call();
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getErrorEvent().call();
            }
        });
    }


    /**
     * A null or empty list emits nothing, so observers are not told whether the lookup found no
     * status.
     */
    public void getWorkStatus() {
        if (userCodeRequest == null) {
            userCodeRequest = new UserCodeRequest();
            List<String> list = new ArrayList<>();
            list.add(AppApplication.getInstance().getUserCode());
            userCodeRequest.setUserCodes(list);
        }
        HttpGetUtils.get(model.getUserWorkStatus(userCodeRequest.toString()), CareerObjectiveViewModel.this, new HttpResultListener<List<UserWorkStatusResponse>>() {
            @Override
            public void get(BaseResponse<List<UserWorkStatusResponse>> baseResponse) {
                if (baseResponse.getData() != null && baseResponse.getData().size() > 0) {
                    userWorkStatusResponseSingleLiveEvent.setValue(baseResponse.getData().get(0));
                }
            }

            @Override
            public void other(BaseResponse<List<UserWorkStatusResponse>> baseResponse) {
                super.other(baseResponse);

            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
            }
        });
    }

    /**
     * On success the response data goes into the application's cache and wholeMapDTO is read back
     * from it. On other or error callbacks the existing cache is used, and wholeMapDTO is left
     * unchanged when there is none.
     */
    public void getWorkType() {
        HttpGetUtils.get(model.getWorkType("{}"), CareerObjectiveViewModel.this, new HttpResultListener<Map<String, List<WorkTypeRespone>>>() {
            @Override
            public void get(BaseResponse<Map<String, List<WorkTypeRespone>>> baseResponse) {
                if (baseResponse != null) {
                    BApplication.getInstance().setWorkTypeRespone(baseResponse.getData());
                    wholeMapDTO = BApplication.getInstance().getWorkTypeRespone();
                } else {
                    if (BApplication.getInstance().getWorkTypeRespone() != null) {
                        wholeMapDTO = BApplication.getInstance().getWorkTypeRespone();
                    }
                }
            }

            @Override
            public void other(BaseResponse<Map<String, List<WorkTypeRespone>>> baseResponse) {
                if (BApplication.getInstance().getWorkTypeRespone() != null) {
                    wholeMapDTO = BApplication.getInstance().getWorkTypeRespone();
                }
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                if (BApplication.getInstance().getWorkTypeRespone() != null) {
                    wholeMapDTO = BApplication.getInstance().getWorkTypeRespone();
                }
            }
        });
    }

    /**
     * On success both projectType and the application's copy take the response data. Failures fall
     * back to the application's copy, and projectType is left unchanged when that copy is null.
     */
    public void getProjectType() {
        HttpGetUtils.get(model.getProjectType("{}"), CareerObjectiveViewModel.this, new HttpResultListener<ProjectType>() {
            @Override
            public void get(BaseResponse<ProjectType> baseResponse) {
                if (baseResponse != null) {
                    projectType = baseResponse.getData();
                    AppApplication.getInstance().setProjectType(baseResponse.getData());
                }
            }

            @Override
            public void other(BaseResponse<ProjectType> baseResponse) {
                if (AppApplication.getInstance().getProjectType() != null) {
                    projectType = AppApplication.getInstance().getProjectType();
                }
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                if (AppApplication.getInstance().getProjectType() != null) {
                    projectType = AppApplication.getInstance().getProjectType();
                }
            }
        });
    }


}
