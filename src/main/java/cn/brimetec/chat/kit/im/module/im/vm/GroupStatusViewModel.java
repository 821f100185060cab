/*
 * Loads the status list of one work group and drives the page state from it. getData shows
 * loading, requests getWorkGroupStatus for the code and publishes the result on statusEvent,
 * followed by a content or empty event.
 */
package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;

import cn.brimetec.chat.kit.im.module.bean.response.im.GroupStatusResponse;
import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;
import cn.brimetec.chat.kit.im.module.repository.HttpRepository;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;

import java.util.List;

public class GroupStatusViewModel extends BaseViewModel<HttpRepository> {

    public SingleLiveEvent<List<GroupStatusResponse>> statusEvent = new SingleLiveEvent<>();

    public GroupStatusViewModel(Application application, HttpRepository repository) {
        super(application, repository);
    }

    public void getData(String groupCode){
        getUC().getLoadEvent().call();
        // The listener is typed to a List of GroupStatusResponse, so getData() here returns the
        // whole list.
        HttpGetUtils.get(model.getWorkGroupStatus(groupCode), this, new HttpResultListener<List<GroupStatusResponse>>() {
            @Override
            public void get(BaseResponse<List<GroupStatusResponse>> lists) {
                // The list is published before the state event. A null or zero-size list still
                // reaches observers, but it raises the empty state instead of content.
                statusEvent.setValue(lists.getData());
                if (lists.getData() != null && lists.getData().size() > 0){
                    getUC().getContentEvent().call();
                }else {
                    getUC().getEmptyEvent().call();
                }
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                // Failure paths publish null so observers clear any earlier list, then show the
                // empty state.
                statusEvent.setValue(null);
                getUC().getEmptyEvent().call();
            }

            @Override
            public void other(BaseResponse<List<GroupStatusResponse>> listBaseResponse) {
                super.other(listBaseResponse);
                statusEvent.setValue(null);
                getUC().getEmptyEvent().call();
            }
        });
    }
}
