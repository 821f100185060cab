/*
 * Creates an enterprise by name: addCompany shows the loading dialog and sends a request holding
 * the name through HttpGetUtils. Whichever callback runs, the dialog is dismissed. The view
 * observes addEnterpriseResponseSingleLiveEvent, which receives a value only on the get path.
 */
package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;

import cn.brimetec.chat.kit.im.module.bean.request.im.AddEnterpriseRequest;
import cn.brimetec.chat.kit.im.module.bean.response.im.AddEnterpriseResponse;
import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;
import cn.brimetec.chat.kit.im.module.repository.HttpRepository;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;

public class AddCompanyModel extends BaseViewModel<HttpRepository> {
    /**
     * A null value means the request came back without data, so observers must check for null
     * before using it.
     */
    public SingleLiveEvent<AddEnterpriseResponse> addEnterpriseResponseSingleLiveEvent = new SingleLiveEvent<>();

    public AddCompanyModel(Application application, HttpRepository model) {
        super(application, model);
    }

    public void addCompany(String name) {
        getUC().getShowDialogEvent().call();
        AddEnterpriseRequest addEnterpriseRequest = new AddEnterpriseRequest();
        addEnterpriseRequest.setName(name);
        HttpGetUtils.get(model.addEnterprise(addEnterpriseRequest.toString()), this, new HttpResultListener<AddEnterpriseResponse>() {
                    @Override
                    public void get(BaseResponse<AddEnterpriseResponse> entity) {
                        if (entity.getData() != null) {
                            getUC().getDismissDialogEvent().call();
                            addEnterpriseResponseSingleLiveEvent.setValue(entity.getData());
                        } else {
                            getUC().getDismissDialogEvent().call();
                            // Null is still posted so observers learn the request finished, even
                            // without data.
                            addEnterpriseResponseSingleLiveEvent.setValue(null);
                        }
                    }

                    @Override
                    public void other(BaseResponse<AddEnterpriseResponse> entity) {
                        super.other(entity);
                        getUC().getDismissDialogEvent().call();
                    }

                    @Override
                    public void error(ResponseThrowable error) {
                        super.error(error);
                        getUC().getDismissDialogEvent().call();
                    }
                }
        );
    }

}
