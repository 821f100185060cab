/*
 * Holds only one SingleLiveEvent for an add-enterprise response; this view model issues no
 * requests itself.
 */
package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;

import cn.brimetec.chat.kit.im.module.bean.response.im.AddEnterpriseResponse;
import cn.brimetec.chat.kit.im.module.repository.HttpRepository;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;

public class ImForwardModel extends BaseViewModel<HttpRepository> {

    /**
     * Public event for an add-enterprise response; nothing in this class writes to it.
     */
    public SingleLiveEvent<AddEnterpriseResponse> addEnterpriseResponseSingleLiveEvent = new SingleLiveEvent<>();

    public ImForwardModel(Application application, HttpRepository repository) {
        super(application, repository);
    }
}
