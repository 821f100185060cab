/*
 * Loads the user's projects one page at a time through queryProgram and posts each non-empty page
 * on programEvent. The same event also holds the paging state: getData reads the last posted
 * answer back to choose which page to ask for. Loading, empty and error states are raised only for
 * page 1, so fetching a later page never blanks a list already on screen.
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
 * The user's projects for the safety officer list, a page at a time: the page asked for is the one
 * set on the last answer in programEvent (1 before any).
 */
public class SaferViewModel extends BaseViewModel<HttpRepository> {
    public SingleLiveEvent<ProgramRespone> programEvent = new SingleLiveEvent<>();

    public SaferViewModel(Application application, HttpRepository model) {
        super(application, model);
    }

    public void getData() {
        ProgramRequest request = new ProgramRequest();
        // getValue returns the last answer posted, even after observers have received it; before
        // any answer it is null, which gives page 1.
        ProgramRespone last = programEvent.getValue();
        request.setPageNum(last != null && last.getPageNum() != null ? last.getPageNum() : 1);
        request.setPageSize(Common.PAGE_SIZE);
        // Only the first page puts the screen into its loading state; a last answer with pageNum 3
        // asks for page 3 and raises no load event.
        if (request.getPageNum() == 1) {
            getUC().getLoadEvent().call();
        }
        HttpGetUtils.get(model.queryProgram(request.toString()), this, new HttpResultListener<ProgramRespone>() {
            @Override
            public void get(BaseResponse<ProgramRespone> response) {
                ProgramRespone data = response.getData();
                if (data != null && data.getList() != null && !data.getList().isEmpty()) {
                    getUC().getContentEvent().call();
                    programEvent.setValue(data);
                } else if (request.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }
            }

            @Override
            public void other(BaseResponse<ProgramRespone> response) {
                super.other(response);
                // Failures on later pages are left to the listener's own handling, without
                // switching the page to the error state.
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
}
