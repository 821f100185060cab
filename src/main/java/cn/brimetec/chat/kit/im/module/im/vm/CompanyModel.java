/*
 * Pages through enterprise records using one CompanyRequest that starts at page 1 with
 * Common.PAGE_SIZE rows. getCompany reads the request's current pageNum, so whichever page that
 * field holds is the one fetched. Only page 1 drives the load, content and empty states, while
 * later pages only publish data.
 */
package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;

import cn.brimetec.chat.kit.im.module.bean.request.im.CompanyRequest;
import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;
import cn.brimetec.chat.kit.im.module.repository.HttpRepository;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.base.CompanyDetailResponse;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;

public class CompanyModel extends BaseViewModel<HttpRepository> {
    public SingleLiveEvent<CompanyDetailResponse> companyDetailResponseSingleLiveEvent=new SingleLiveEvent<>();

    public final CompanyRequest companyRequest=new CompanyRequest();

    public CompanyModel(Application application, HttpRepository repository) {
        super(application, repository);
        companyRequest.setPageNum(1);
        companyRequest.setPageSize(Common.PAGE_SIZE);
     }


     public void getCompany(){
        if (companyRequest.getPageNum()==1){
            getUC().getLoadEvent().call();
        }

         HttpGetUtils.get(model.getEnterprise(companyRequest.toString()), this, new HttpResultListener<CompanyDetailResponse>() {
             @Override
             public void get(BaseResponse<CompanyDetailResponse> response) {
               // A page counts as filled only when the response, its list and at least one item
               // are all present.
               if (response.getData()!=null&&response.getData().getList()!=null&&response.getData().getList().size()>0){
                 if (companyRequest.getPageNum()==1){
                     getUC().getContentEvent().call();
                 }
                 companyDetailResponseSingleLiveEvent.setValue(response.getData( ));
               }else {
                   // An empty first page shows the empty state and publishes nothing. An empty
                   // later page is still published, so beyond page 1 observers can receive a null
                   // or empty page.
                   if (companyRequest.getPageNum()==1){
                       getUC().getEmptyEvent().call();
                   }else {
                       companyDetailResponseSingleLiveEvent.setValue(response.getData());
                   }

               }
             }
             @Override
             public void other(BaseResponse<CompanyDetailResponse> response) {
                 // Non-success replies and errors change the view only on page 1; on later pages
                 // nothing is shown or published.
                 if (companyRequest.getPageNum()==1){
                     getUC().getEmptyEvent().call();
                 }
             }

             @Override
             public void error(ResponseThrowable throwable) {
                 if (companyRequest.getPageNum()==1){
                     getUC().getEmptyEvent().call();
                 }
             }
         });
     }

}
