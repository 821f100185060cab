/*
 * Queries the recruiter's projects page by page, with the filter and the page held in the public
 * programRequest that callers change before each call. Page 1 drives the loading, empty and error
 * states, while later pages only deliver data.
 */
package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.ProgramRequest;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;

import cn.brimetec.chat.kit.im.module.bean.response.im.ProgramRespone;
import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;
import cn.brimetec.chat.kit.im.module.repository.HttpRepository;

/**
 * The recruiter's projects, searched by name and paged through programRequest; each page arrives
 * in programEvent (page 1 replaces the list on screen, later pages add to it).
 */
public class RecruitmentProjectListViewModel extends BaseViewModel<HttpRepository> {
    public ProgramRequest programRequest = new ProgramRequest();
    public SingleLiveEvent<ProgramRespone> programEvent = new SingleLiveEvent<>();

    public RecruitmentProjectListViewModel(Application application, HttpRepository model) {
        super(application, model);
        programRequest.setPageNum(1);
        // Starts on page 1 with the shared page size; nothing here advances the page.
        programRequest.setPageSize(Common.PAGE_SIZE);
    }

    public void getProjectQuery() {
        // A null page number counts as the first page, so a request whose page was never set or
        // was cleared still gets the loading, empty and error states.
        boolean firstPage = programRequest.getPageNum() == null || programRequest.getPageNum() == 1;
        if (firstPage) {
            getUC().getLoadEvent().call();
        }
        HttpGetUtils.get(model.queryProgram(programRequest.toString()), this, new HttpResultListener<ProgramRespone>() {
            @Override
            public void get(BaseResponse<ProgramRespone> response) {
                ProgramRespone data = response.getData();
                // Rows show content. An empty first page shows the empty state. An empty later
                // page is still passed on so the list can stop paging, and a null later page is
                // dropped.
                if (data != null && data.getList() != null && !data.getList().isEmpty()) {
                    getUC().getContentEvent().call();
                    programEvent.setValue(data);
                } else if (firstPage) {
                    getUC().getEmptyEvent().call();
                } else if (data != null) {
                    programEvent.setValue(data);
                }
            }

            @Override
            public void other(BaseResponse<ProgramRespone> response) {
                super.other(response);
                // A failure on a later page leaves the current list and state untouched; only page
                // 1 shows the error state.
                if (firstPage) {
                    getUC().getErrorEvent().call();
                }
            }

            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                if (firstPage) {
                    getUC().getErrorEvent().call();
                }
            }
        });
    }
}
