/*
 * Fetches a paged favorites list for the current user, choosing between two endpoints and result
 * types by the user's role. getCollectData calls handleB when the current user type is "11", or
 * when it is "10" and the user is a project manager whose manager mode is 400. Other "10" users go
 * to handleC, and any other type sends no request. Each handler sets its query's type from the
 * field set by setType, then loads, raising getUC() screen states only on page 1 and publishing
 * non-empty pages through its own single-shot live event. Both queries are built once and keep
 * their page numbers between calls.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.UserUtils;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.QueryCollectB;
import com.cylavo.worker.bean.request.QueryCollectC;
import com.cylavo.worker.bean.respone.CollectB;
import com.cylavo.worker.bean.respone.CollectC;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

public class MyCollectPagerViewModel extends BaseViewModel<HttpRepository> {

    /**
     * Only handleB fills this event and only handleC fills collectCEvent, so a view has to observe
     * the one matching the path getCollectData takes for the current user.
     */
    public SingleLiveEvent<CollectB> collectBEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<CollectC> collectCEvent = new SingleLiveEvent<>();
    /**
     * Keyed by employer code, while queryCollectC is keyed by user code; both take the current
     * user's code once, at construction.
     */
    public QueryCollectB queryCollectB;
    public QueryCollectC queryCollectC;
    /**
     * Defaults to 0, so until setType is called both handlers send query type 12.
     */
    private int type;

    public MyCollectPagerViewModel(Application application, HttpRepository model) {
        super(application, model);
        queryCollectB = new QueryCollectB();
        queryCollectB.setPageNum(1);
        queryCollectB.setPageSize(Common.PAGE_SIZE);
        queryCollectB.setEmployerCode(AppApplication.getInstance().getUserCode());

        queryCollectC = new QueryCollectC();
        queryCollectC.setPageNum(1);
        queryCollectC.setPageSize(Common.PAGE_SIZE);
        queryCollectC.setUserCode(AppApplication.getInstance().getUserCode());
    }

    /**
     * Should be called before getCollectData, since each handler reads this value when it sets the
     * query type.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 获取收藏列表
     */
    public void getCollectData() {
        // The user type is compared as a string, so a null or any value other than "11" and "10"
        // matches neither branch, sends no request and leaves the screen state unchanged.
        if ("11".equals(AppApplication.getInstance().getCurrentUserType())) {
            handleB();
        } else if ("10".equals(AppApplication.getInstance().getCurrentUserType())) {
            if (UserUtils.isProjectManager()) {
                if (UserUtils.getManagerMode() == 400) {
                    handleB();
                } else {
                    handleC();
                }
            } else {
                handleC();
            }
        }
    }

    private void handleC() {
        // Maps 100 to query type 11 and every other value to 12; for example, setType(100) sends
        // 11 and setType(5) sends 12.
        if (type == 100) {
            queryCollectC.setType(11);
        } else {
            queryCollectC.setType(12);
        }

        if (queryCollectC.getPageNum() == 1) {
            getUC().getLoadEvent().call();
        }
        HttpGetUtils.get(model.getCollectC(queryCollectC.toString()), this, new HttpResultListener<CollectC>() {
            @Override
            public void get(BaseResponse<CollectC> response) {
                // Only a non-empty list reaches collectCEvent; on page 1 an empty result shows the
                // empty state, and on later pages it emits nothing.
                if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                    if (queryCollectC.getPageNum() == 1) {
                        getUC().getContentEvent().call();
                    }
                    collectCEvent.setValue(response.getData());
                } else {
                    if (queryCollectC.getPageNum() == 1) {
                        getUC().getEmptyEvent().call();
                    }
                }
            }

            // A thrown error shows the empty state, not the error state, on page 1; on later pages
            // no failure raises a screen event.
            @Override
            public void error(ResponseThrowable throwable) {
                super.error(throwable);
                if (queryCollectC.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }
            }

            @Override
            public void other(BaseResponse<CollectC> response) {
                super.other(response);
                if (queryCollectC.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }
            }
        });
    }

    private void handleB() {
        // Uses the same mapping as handleC, 100 to 11 and any other value to 12, but applies it to
        // the employer-keyed query.
        if (type == 100) {
            queryCollectB.setType(11);
        } else {
            queryCollectB.setType(12);
        }

        if (queryCollectB.getPageNum() == 1) {
            getUC().getLoadEvent().call();
        }
        HttpGetUtils.get(model.getCollectB(queryCollectB.toString()), this, new HttpResultListener<CollectB>() {
            @Override
            public void get(BaseResponse<CollectB> response) {
                if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                    if (queryCollectB.getPageNum() == 1) {
                        getUC().getContentEvent().call();
                    }
                    collectBEvent.setValue(response.getData());
                } else {
                    if (queryCollectB.getPageNum() == 1) {
                        getUC().getEmptyEvent().call();
                    }
                }
            }

            // As in handleC, both error and other end in the empty state on page 1 only.
            @Override
            public void error(ResponseThrowable throwable) {
                super.error(throwable);
                if (queryCollectB.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }
            }

            @Override
            public void other(BaseResponse<CollectB> response) {
                super.other(response);
                if (queryCollectB.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }
            }
        });
    }
}
