/*
 * Loads pages of system notices and switches the screen between loading, content and empty states.
 * The constructor builds one shared request that starts at page 1 with Common.PAGE_SIZE. getData
 * sends that request as its toString string, and each callback reads its page number again to
 * decide whether the whole-screen state changes. Results reach observers through messagEvent.
 * editRead separately posts a read marker and leaves the screen state as it is.
 */
package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.bean.request.im.SystemMessageRequest;
import cn.brimetec.chat.kit.im.module.bean.response.im.SystemMessageResponse;
import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;
import cn.brimetec.chat.kit.im.module.repository.HttpRepository;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.EventContaner;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;

public class SystemMessageViewModel extends BaseViewModel<HttpRepository> {

    /**
     * Holds the latest page of results, or null when a page came back with nothing, so observers
     * must handle null.
     */
    public SingleLiveEvent<SystemMessageResponse> messagEvent = new SingleLiveEvent<>();


    /**
     * Public, so its page number may be changed between calls; the value read inside a callback
     * decides first-page behaviour.
     */
    public SystemMessageRequest systemMessageRequest;

    public SystemMessageViewModel(Application application, HttpRepository model) {
        super(application, model);
        systemMessageRequest = new SystemMessageRequest();
        systemMessageRequest.setPageNum(1);
        systemMessageRequest.setPageSize(Common.PAGE_SIZE);
    }


    public void getData() {
        // Only the first page shows the full loading state; later pages skip it.
        if (systemMessageRequest.getPageNum() == 1) {
            getUC().getLoadEvent().call();
        }
        HttpGetUtils.get(model.getSystemMessage(systemMessageRequest.toString()), this, new HttpResultListener<SystemMessageResponse>() {
            @Override
            public void get(BaseResponse<SystemMessageResponse> data) {
                // A null body, a null list and an empty list are all handled the same way.
                // messagEvent receives null, and the empty view is shown on the first page only.
                if (data.getData() == null || data.getData().getList() == null || data.getData().getList().size() <= 0) {
                    messagEvent.setValue(null);
                    if (systemMessageRequest.getPageNum() == 1) {
                        // The empty view gets an icon and text only here, for an empty first page.
                        EventContaner eventContaner = new EventContaner(R.mipmap.im_no_message, "暂无通知");
                        getUC().getEmptyEvent().setValue(eventContaner);
                    }
                } else {
                    // On page 1 the content state is shown before the data is posted; on page 3,
                    // for example, only messagEvent is set.
                    if (systemMessageRequest.getPageNum() == 1) {
                        getUC().getContentEvent().call();
                    }
                    messagEvent.setValue(data.getData());
                }
            }

            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                // A failed first page falls back to the empty state without the icon and text set
                // for an empty list; later pages leave the state unchanged.
                if (systemMessageRequest.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }

            }

            @Override
            public void other(BaseResponse<SystemMessageResponse> data) {
                super.other(data);
                if (systemMessageRequest.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }
            }
        });
    }


    public void editRead() {
        // Sends an empty JSON object as the body; every callback keeps only the base handling, so
        // no result changes the view state.
        HttpGetUtils.get(model.editSystemRead("{}"), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> data) {

            }

            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
            }

            @Override
            public void other(BaseResponse<Object> data) {
                super.other(data);
            }
        });

    }
}
