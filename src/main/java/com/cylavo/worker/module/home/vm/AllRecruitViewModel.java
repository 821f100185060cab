/*
 * Loads one page of recruitment job search results for a principal code, with status fixed at 11,
 * and delivers each non-empty page through recruitCResultEvent. The constructor creates the search
 * request once, at page 1 with Common.PAGE_SIZE, and every later call reuses it. Callers page by
 * changing its page number before each getData call. The loading, content and empty screen states
 * are only signalled while the page number is 1, so loading later pages never switches the screen
 * state.
 */
package com.cylavo.worker.module.home.vm;

import android.app.Application;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.bean.request.RecruitJobSearch;
import com.cylavo.worker.bean.respone.RecruitJobSearchRespone;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

public class AllRecruitViewModel extends BaseViewModel<HttpRepository> {

    /**
     * Shared mutable request. Callers read and change its page number between getData calls, and
     * its toString() form is what gets sent to searchRecruitJob.
     */
    public RecruitJobSearch recruitJobSearch;

    public SingleLiveEvent<RecruitJobSearchRespone> recruitCResultEvent = new SingleLiveEvent<>();

    public AllRecruitViewModel(Application application, HttpRepository repository) {
        super(application, repository);
        recruitJobSearch = new RecruitJobSearch();
        recruitJobSearch.setPageSize(Common.PAGE_SIZE);
        recruitJobSearch.setPageNum(1);
    }

    public void getData(String userCode) {
        recruitJobSearch.setPrincipalCode(userCode);
        recruitJobSearch.setStatus(11);
        if (recruitJobSearch.getPageNum() == 1) getUC().getLoadEvent().call();
        HttpGetUtils.get(model.searchRecruitJob(recruitJobSearch.toString()), this, new HttpResultListener<RecruitJobSearchRespone>() {
            @Override
            public void get(BaseResponse<RecruitJobSearchRespone> data) {
                // A null body or an empty list both count as no data. On page 1 this shows the
                // empty state; on later pages nothing is emitted at all, so observers get no call
                // when paging runs out.
                if (data.getData() == null || data.getData().getList().size() <= 0) {
                    if (recruitJobSearch.getPageNum() == 1) getUC().getEmptyEvent().call();
                } else {
                    if (recruitJobSearch.getPageNum() == 1) getUC().getContentEvent().call();
                    recruitCResultEvent.setValue(data.getData());
                }
            }

            @Override
            public void other(BaseResponse<RecruitJobSearchRespone> data) {
                super.other(data);
                // A rejected response and a network error (below) both fall back to the empty
                // state on page 1, after the base listener's own handling runs through super.
                if (recruitJobSearch.getPageNum() == 1) getUC().getEmptyEvent().call();
            }

            @Override
            public void error(ResponseThrowable ex) {
                super.error(ex);
                if (recruitJobSearch.getPageNum() == 1) getUC().getEmptyEvent().call();
            }
        });
    }

}
