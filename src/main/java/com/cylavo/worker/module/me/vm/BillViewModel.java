/*
 * Loads two paged record lists, wallet records and recharge records, each for the current month.
 * Each list has its own public request object. The constructor sets both to page 1, the common
 * page size and the current month, and callers change pageNum on them between calls. Each fetch
 * sends the object's toString() form through the repository and HttpGetUtils. Results come back
 * through a SingleLiveEvent, while the base class's load, content, empty and dismiss-dialog events
 * drive the page state.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.EventContaner;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.request.pay.RechargeRequest;
import com.cylavo.worker.bean.request.pay.WalletListRequest;
import com.cylavo.worker.bean.respone.pay.Bill;
import com.cylavo.worker.bean.respone.pay.WalletListResponse;
import com.cylavo.worker.repository.HttpRepository;
import com.cylavo.worker.utils.TimeUtils;

public class BillViewModel extends BaseViewModel<HttpRepository> {

    //SingleLiveEvent 为监听后只通知一次，防止数据会倒
    public SingleLiveEvent<WalletListResponse> walletListResponseSingleLiveEvent = new SingleLiveEvent();
    public SingleLiveEvent<Bill> rechargeEvent = new SingleLiveEvent();
    /**
     * Shared paging state for getWallet. The callbacks read pageNum when the response arrives, not
     * when the call was made, so changing it before then changes which branch runs.
     */
    public WalletListRequest walletListRequest=new WalletListRequest();
    public RechargeRequest rechargeRequest=new RechargeRequest();

    public BillViewModel(Application application, HttpRepository repository) {
        super(application, repository);
        initWalletRequest();
        initRechargeRequest();
    }

    /**
     * Resets the wallet query to page 1 of the current month; call it before getWallet to reload
     * from the top.
     */
    public void initWalletRequest(){
        walletListRequest.setPageNum(1);
        walletListRequest.setPageSize(Common.PAGE_SIZE);
        walletListRequest.setCreateTimeStr(TimeUtils.getCurrentMonth());
    }

    /**
     * Same reset as initWalletRequest, but the month goes into payTimeStr instead of
     * createTimeStr.
     */
    public void initRechargeRequest(){
        rechargeRequest.setPageNum(1);
        rechargeRequest.setPageSize(Common.PAGE_SIZE);
        rechargeRequest.setPayTimeStr(TimeUtils.getCurrentMonth());
    }

    /**钱包记录
     *
     */
    public void getWallet(){
        // Only the first page raises the load event, so loading more rows leaves the current list
        // on screen.
        if (walletListRequest.getPageNum() == 1) {
            getUC().getLoadEvent().call();
        }

        HttpGetUtils.get(model.walletList(walletListRequest.toString()),  BillViewModel.this,new HttpResultListener<WalletListResponse>() {
            @Override
            public void get(BaseResponse<WalletListResponse> response) {
                // Page 1 decides between the content and empty views; later pages change no view
                // state here.
                if (response.getData().getList()!=null&&response.getData().getList().size()>0){//有数据
                    if(walletListRequest.getPageNum()==1){
                        getUC().getContentEvent().call();
                    }
                }else{//没数据
                    if(walletListRequest.getPageNum()==1){
                        EventContaner eventContaner=new EventContaner(R.mipmap.icon_no_bill,"暂无记录");
                        getUC().getEmptyEvent().setValue(eventContaner);
                    }
                }
                // Posted for every successful response, empty ones included, so the caller also
                // receives an empty later page.
                walletListResponseSingleLiveEvent.setValue(response.getData());
            }


            @Override
            public void other(BaseResponse<WalletListResponse> response) {
                super.other(response);
                // A non-success reply or an error only dismisses the dialog after the base
                // handling; no empty view is shown.
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    /**充值记录
     *
     */
    public void getRechargeRecord(){
        // Only a first-page load raises the load event, as getWallet does.
        if (rechargeRequest.getPageNum() == 1) {
            getUC().getLoadEvent().call();
        }
        HttpGetUtils.get(model.billQuery(rechargeRequest.toString()),  BillViewModel.this,new HttpResultListener<Bill>() {
            @Override
            public void get(BaseResponse<Bill> response) {
                if (response.getData().getList()!=null&&response.getData().getList().size()>0){//有数据
                    if(rechargeRequest.getPageNum()==1){
                        getUC().getContentEvent().call();
                    }
                    rechargeEvent.setValue(response.getData());

                }else{//没数据
                    // Unlike getWallet, an empty first page posts nothing to rechargeEvent and
                    // only shows the empty view with its own icon and text, while an empty later
                    // page is still posted.
                    if(rechargeRequest.getPageNum()==1){
                        EventContaner eventContaner=new EventContaner(R.mipmap.icon_no_bill_add,"暂无充值记录");
                        getUC().getEmptyEvent().setValue(eventContaner);
                    }else{
                        rechargeEvent.setValue(response.getData());
                    }
                }

            }


            @Override
            public void other(BaseResponse<Bill> response) {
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
