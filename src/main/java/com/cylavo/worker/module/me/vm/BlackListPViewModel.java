/*
 * Pages through blacklist entries filtered by a key, and removes an entry by principal code.
 * getData writes the key into the shared query object, whose pageNum callers advance between
 * calls, and it posts each page through blackQueryResponseSingleLiveEvent. removeBlack sends the
 * current user code and the target's principal code. On success it posts back the list position it
 * was given, so the list can drop that row.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import cn.brimetec.chat.kit.bean.AddBlackListPRequest;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.QueryBlackListPRequest;
import com.cylavo.worker.bean.respone.QueryBlackListPResponse;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

public class BlackListPViewModel extends BaseViewModel<HttpRepository> {

    public SingleLiveEvent<QueryBlackListPResponse> blackQueryResponseSingleLiveEvent=new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> removeSingleEvent=new SingleLiveEvent<>();

    /**
     * Built once in the constructor at page 1 with the common page size. The key is overwritten on
     * every getData call, and pageNum is read again when each response arrives.
     */
    public QueryBlackListPRequest queryBlackListPRequest;

    public BlackListPViewModel(Application application, HttpRepository repository) {
        super(application, repository);
        queryBlackListPRequest=new QueryBlackListPRequest();
        queryBlackListPRequest.setPageNum(1);
        queryBlackListPRequest.setPageSize(Common.PAGE_SIZE);
    }

    /**查询黑名单
     */
    public void getData(String key) {
        if (queryBlackListPRequest.getPageNum() == 1) {
            getUC().getLoadEvent().call();
        }
        queryBlackListPRequest.setKey(key);
        HttpGetUtils.get(model.getBlackListP(queryBlackListPRequest.toString()), BlackListPViewModel.this, new HttpResultListener<QueryBlackListPResponse>() {

            @Override
            public void get(BaseResponse<QueryBlackListPResponse> response) {
                // Page 1 with rows shows content and posts them. Page 1 without rows shows the
                // empty view and posts nothing.
                if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                    if (queryBlackListPRequest.getPageNum() == 1) {
                        getUC().getContentEvent().call();
                    }
                    blackQueryResponseSingleLiveEvent.setValue(response.getData());
                } else {
                    if (queryBlackListPRequest.getPageNum() == 1) {
                        getUC().getEmptyEvent().call();
                    } else {
                        // An empty later page is still posted, so the caller sees that no more
                        // rows came.
                        blackQueryResponseSingleLiveEvent.setValue(response.getData());
                    }
                }
            }

            @Override
            public void other(BaseResponse<QueryBlackListPResponse> response) {
                // On page 1 these handlers only show the empty view. A failure on a later page
                // goes to the base other and error handling.
                if (queryBlackListPRequest.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                } else {
                    super.other(response);
                }
            }

            @Override
            public void error(ResponseThrowable e) {
                if (queryBlackListPRequest.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                } else {
                    super.error(e);
                }
            }
        });
    }

    /**
     * position is not sent in the request; it is only handed back through removeSingleEvent on
     * success, so removing the row at 3 posts 3.
     */
    public void removeBlack(String principalCode,int position){
        AddBlackListPRequest request=new AddBlackListPRequest();
        request.setCurrentUserCode(AppApplication.getInstance().getUserCode());
        request.setPrincipalCode(principalCode);
        // The dialog opens before the request, and every callback dismisses it.
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.removeBlackListP(request.toString()), BlackListPViewModel.this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> dataBaseResponse) {
                getUC().getDismissDialogEvent().call();
                removeSingleEvent.setValue(position);
            }

            @Override
            public void other(BaseResponse<Object> response) {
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

}
