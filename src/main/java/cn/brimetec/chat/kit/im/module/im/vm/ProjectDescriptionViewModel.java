/*
 * Saves a new introduction text for a group and reports it back to the screen. type picks the
 * target: 1 puts workId in groupsCode and calls modifyClassInfo, while 2 puts it in workChatsCode
 * and calls modifyGroupInfo. The request is sent as its toString form. A loading dialog covers the
 * call and is dismissed on success, on a non-success response and on error.
 */
package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;

import cn.brimetec.chat.kit.im.module.bean.request.im.ModifyGroupInfoRequest;
import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;
import cn.brimetec.chat.kit.im.module.repository.HttpRepository;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;

public class ProjectDescriptionViewModel extends BaseViewModel<HttpRepository> {

    /**
     * Carries the introduction that was sent, not a value from the response, and fires only on
     * success.
     */
    public SingleLiveEvent<String> infoEvent = new SingleLiveEvent<>();

    public ProjectDescriptionViewModel(Application application, HttpRepository repository) {
        super(application, repository);
    }

    //修改群简介
    public void modifyGroupInfo(String introduction, String workId, int type) {

        // The introduction is set before the branch, so both targets send the same text.
        ModifyGroupInfoRequest request = new ModifyGroupInfoRequest();
        request.setIntroduction(introduction);

        getUC().getShowDialogEvent().call();
        // Only types 1 and 2 send a request. Both build the same request object but fill a
        // different code field.
        if (type == 1) {
            request.setGroupsCode(workId);
            HttpGetUtils.get(model.modifyClassInfo(request.toString()),
                    this, new HttpResultListener<Object>() {
                        @Override
                        public void get(BaseResponse<Object> baseResponse) {
                            getUC().getDismissDialogEvent().call();
                            infoEvent.setValue(introduction);
                        }

                        @Override
                        public void other(BaseResponse<Object> other) {
                            super.other(other);
                            // On a refused response, infoEvent does not fire, so no new text
                            // reaches the screen.
                            getUC().getDismissDialogEvent().call();
                        }

                        @Override
                        public void error(ResponseThrowable responseThrowable) {
                            super.error(responseThrowable);

                            getUC().getDismissDialogEvent().call();
                        }
                    });
        } else if (type == 2) {
            request.setWorkChatsCode(workId);
            HttpGetUtils.get(model.modifyGroupInfo(request.toString()),
                    this, new HttpResultListener<Object>() {
                        @Override
                        public void get(BaseResponse<Object> baseResponse) {
                            getUC().getDismissDialogEvent().call();
                            infoEvent.setValue(introduction);
                        }

                        @Override
                        public void other(BaseResponse<Object> other) {
                            super.other(other);
                            getUC().getDismissDialogEvent().call();
                        }

                        @Override
                        public void error(ResponseThrowable responseThrowable) {
                            super.error(responseThrowable);

                            getUC().getDismissDialogEvent().call();
                        }
                    });
        }


    }
}
