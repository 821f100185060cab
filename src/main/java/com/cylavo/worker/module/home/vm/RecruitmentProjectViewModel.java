/*
 * Backs a screen that views, creates, edits and deletes a recruitment project and lets the user
 * pick an enterprise. Each public method builds a request, turns it into a string with toString,
 * passes the matching repository call to HttpGetUtils.get together with this view model, and
 * reports back through the SingleLiveEvent fields plus the base UI events. getPorgram drives a
 * load, content, empty or error state, while the check, save, edit and delete methods show a
 * dialog and dismiss it in every callback. The enterprise paging request is built in the
 * constructor, and selCompany holds whatever enterprise the view passes to setCompany.
 */
package com.cylavo.worker.module.home.vm;

import android.app.Application;

import cn.brimetec.chat.kit.im.module.bean.request.im.ProgramSaveRequest;
import cn.brimetec.chat.kit.im.module.bean.response.im.ProgramRespone;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.base.CompanyDetailResponse;
import com.cylavo.tobase.bean.ProgramRequest;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.bean.request.EnterpriseRequest;
import com.cylavo.worker.bean.respone.ProjectSaveResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

/*** * 招聘项目（发布或修改）VM **/
public class RecruitmentProjectViewModel extends BaseViewModel<HttpRepository> {
    /*** 项目保存成功后，回传带项目编号的请求*/
    public SingleLiveEvent<ProgramSaveRequest> savaProjectEvent = new SingleLiveEvent<>();
    /**
     * Fires with no payload once an edit succeeds, so observers learn only that it worked.
     */
    public SingleLiveEvent<Void> editProjectEvent = new SingleLiveEvent<>();
    /**
     * Fires with no payload once a delete succeeds.
     */
    public SingleLiveEvent<Void> delProjectEvent = new SingleLiveEvent<>();
    /**
     * Receives the enterprise page from getCompanys, and only when the response carries data.
     */
    public SingleLiveEvent<CompanyDetailResponse> companyDetailResponseSingleLiveEvent = new SingleLiveEvent<>();//企业分页请求
    /**
     * Receives the project query result, and only when its list holds at least one entry.
     */
    public SingleLiveEvent<ProgramRespone> programEvent = new SingleLiveEvent<>();
    /***
     * 项目绑定校验结果
     */
    public SingleLiveEvent<Boolean> checkBindProgram = new SingleLiveEvent<>();

    public RecruitmentProjectViewModel(Application application, HttpRepository httpRepository) {
        super(application, httpRepository);
        // enterpriseRequest is declared further down but must exist before getCompanys runs; it
        // starts at page 1 with Common.PAGE_SIZE rows, and nothing in this class advances the
        // page.
        enterpriseRequest = new EnterpriseRequest();
        enterpriseRequest.setPageNum(1);
        enterpriseRequest.setPageSize(Common.PAGE_SIZE);

    }
    public void getCompanys() { //企业分页显示
        // A response with null data leaves the event untouched, so observers get no value at all
        // rather than a null one.
        HttpGetUtils.get(model.getEnterprise(enterpriseRequest.toString()), this, new HttpResultListener<CompanyDetailResponse>() {
            @Override
            public void get(BaseResponse<CompanyDetailResponse> response) {
                if (response.getData() != null) {
                    companyDetailResponseSingleLiveEvent.setValue(response.getData());
                }
            }
            // other and error only defer to the base listener, so enterprise loading never
            // switches the screen into an error or empty state.
            @Override
            public void other(BaseResponse<CompanyDetailResponse> response) {
                super.other(response);
            }
            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
            }
        });
    }
    /*** 获取项目的信息*/
    public void getPorgram(String programCode) {
        ProgramRequest request = new ProgramRequest();
        request.setProgramCode(programCode);
        // Page 1 with a page size of 1 makes this a single-record lookup by project code.
        request.setPageNum(1);
        request.setPageSize(1);
        // The loading state goes up first, and every callback below replaces it with content,
        // empty or error.
        getUC().getLoadEvent().call();
        HttpGetUtils.get(model.queryProgram(request.toString()), this, new HttpResultListener<ProgramRespone>() {
            @Override
            public void get(BaseResponse<ProgramRespone> response) {
                // Non-null data with an empty list counts as empty, not as content.
                if (response.getData() != null && response.getData().getList().size() > 0) {
                    getUC().getContentEvent().call();
                    programEvent.setValue(response.getData());
                } else {
                    getUC().getEmptyEvent().call();
                }
            }
            @Override
            public void other(BaseResponse<ProgramRespone> response) {
                super.other(response);
                // request.getPageNum() is set to 1 above, so this check always passes and a failed
                // response always shows the error state.
                if (request.getPageNum() == 1) {
                    getUC().getErrorEvent().call();
                }
            }
            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                if (request.getPageNum() == 1) {
                    getUC().getErrorEvent().call();
                }
            }
        });
    }
    /*****
     * 校验项目绑定情况，结果通过 checkBindProgram 回传
     */
    public void checkProjectBind(String programCode) {
        ProgramRequest request = new ProgramRequest();
        request.setProgramCode(programCode);

        // The blocking dialog is dismissed in each of get, other and error, so no outcome leaves
        // it on screen.
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.checkBindProgram(request.toString()), this, new HttpResultListener<Boolean>() {
            @Override
            public void get(BaseResponse<Boolean> response) {
                getUC().getDismissDialogEvent().call();
                // The server's Boolean is forwarded unchanged, including null when the response
                // has no data.
                checkBindProgram.setValue(response.getData());
            }

            @Override
            public void other(BaseResponse<Boolean> response) {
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
    /******* 创建项目的请求*/
    public void saveProject(ProgramSaveRequest request) {
        // Shown before the request and dismissed in every callback, as in the other write
        // operations.
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.saveProgram(request.toString()), this, new HttpResultListener<ProjectSaveResponse>() {
            @Override
            public void get(BaseResponse<ProjectSaveResponse> response) {
                getUC().getDismissDialogEvent().call();
                // 回填服务端返回的项目编号
                request.setProgramCode(response.getData().getProgramCode());
                savaProjectEvent.setValue(request);
                ToastUtils.showShort("上传成功！");
            }
            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                getUC().getDismissDialogEvent().call();
            }
            @Override
            public void other(BaseResponse<ProjectSaveResponse> response) {
                super.other(response);
                getUC().getDismissDialogEvent().call();
            }
        });
    }
    /** 修改项目的请求*/
    public void editProject(ProgramSaveRequest request) {
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.editProgram(request.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> response) {
                getUC().getDismissDialogEvent().call();
                // The local event fires before the app-wide bus post and the toast, so this
                // screen's observers run first.
                editProjectEvent.call();
                // 广播项目修改成功事件
                RxBus.getDefault().post(8);
                ToastUtils.showShort("修改成功！");
            }
            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                getUC().getDismissDialogEvent().call();
            }
            @Override
            public void other(BaseResponse<Object> response) {
                super.other(response);
                getUC().getDismissDialogEvent().call();
            }
        });
    }
    // 删除项目
    public void delProject(String programCode) {
        // The dialog is shown before the request object is even built, and every callback below
        // dismisses it.
        getUC().getShowDialogEvent().call();
        ProgramRequest request = new ProgramRequest();
        request.setProgramCode(programCode);
        HttpGetUtils.get(model.delProgram(request.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> response) {
                getUC().getDismissDialogEvent().call();
                delProjectEvent.call();
                ToastUtils.showShort("删除成功！");
            }
            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                getUC().getDismissDialogEvent().call();
            }
            @Override
            public void other(BaseResponse<Object> response) {
                super.other(response);
                getUC().getDismissDialogEvent().call();
            }
        });
    }
    /**
     * *****************变量部分***
     */
    // 选中的企业信息
    public CompanyDetailResponse.ListDTO selCompany;
    /*** 企业分页显示请求参数模型*/
    public EnterpriseRequest enterpriseRequest;

    /**
     * Only stores the choice; nothing in this view model reads selCompany or sends it with a
     * request.
     */
    public void setCompany(CompanyDetailResponse.ListDTO selCompany) {
        this.selCompany = selCompany;
    }
}
