/*
 * Fetches a class offer's rejection record, sends the hiring flow's next step and fetches the hire
 * notice, all through the chat kit's HttpRepository. Each method starts an async call with
 * HttpGetUtils, passing this model as owner. getNote drives the page's load, content, empty and
 * error states. flowSendClassMenber and getHireNotify show a blocking dialog instead and dismiss
 * it on every outcome. Each request has its own SingleLiveEvent, so a view observes the three
 * fields, and the calls do not depend on each other's order.
 */
package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;

import java.util.List;

import cn.brimetec.chat.kit.im.module.bean.request.im.FlowRejectionRecordRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.HireNotifyRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.ImRecruitFlowRequest;
import cn.brimetec.chat.kit.im.module.bean.response.im.FlowRejectionRecordResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.HireNotifyResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.ImRecruitFlowResponse;
import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;
import cn.brimetec.chat.kit.im.module.repository.HttpRepository;

/**
 * The rejection note of a class offer: the record (rejected members and their replacements), the
 * next step of the hiring flow, and the hire notice. Each answer arrives in its event.
 */
public class RejectClassNoteModel extends BaseViewModel<HttpRepository> {
    /**
     * Set only when getNote's answer carried data, so observers of this event never receive null.
     */
    public SingleLiveEvent<FlowRejectionRecordResponse> flowRejectionRecordResponseSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<HireNotifyResponse> hireNotifyResponseSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ImRecruitFlowResponse> imRecruitFlowResponseSingleLiveEvent = new SingleLiveEvent<>();

    public RejectClassNoteModel(Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * The load state goes up before the call; content, empty or error follows once the answer or
     * failure comes back.
     */
    public void getNote(String interFlowCode, String linkId) {
        FlowRejectionRecordRequest request = new FlowRejectionRecordRequest();
        request.setInterFlowCode(interFlowCode);
        request.setLinkId(linkId);
        getUC().getLoadEvent().call();
        // The request's toString() becomes both the body text and the header input in
        // HttpImSourceImpl.flowRejection.
        HttpGetUtils.get(model.flowRejection(request.toString()), this, new HttpResultListener<FlowRejectionRecordResponse>() {
            @Override
            public void get(BaseResponse<FlowRejectionRecordResponse> response) {
                if (response.getData() != null) {
                    // The content state is raised before the record is posted, so the view has
                    // left the loading state by the time the record arrives.
                    getUC().getContentEvent().call();
                    flowRejectionRecordResponseSingleLiveEvent.setValue(response.getData());
                } else {
                    // A successful answer without data shows the empty state and posts nothing,
                    // leaving any earlier record in the event.
                    getUC().getEmptyEvent().call();
                }
            }

            @Override
            public void other(BaseResponse<FlowRejectionRecordResponse> response) {
                super.other(response);
                getUC().getErrorEvent().call();
            }

            @Override
            public void error(ResponseThrowable e) {
                super.error(e);
                getUC().getErrorEvent().call();
            }
        });
    }

    /**
     * Sends the next step of the flow. With rows, the rejection is rebuilt as "rejected-replacement,"
     * pairs ("null" where no one replaces); without, the request's own rejection goes unchanged.
     */
    public void flowSendClassMenber(List<FlowRejectionRecordResponse.RejectionListDTO> rows, ImRecruitFlowRequest imRecruitFlowRequest) {
        // Only a non-empty list replaces the rejection, and it does so on the caller's own request
        // object.
        if (rows != null && !rows.isEmpty()) {
            StringBuilder rejection = new StringBuilder();
            for (FlowRejectionRecordResponse.RejectionListDTO row : rows) {
                // Either side may be missing, and StringBuilder.append writes a null String as the
                // four letters "null", for the rejected side as well as the replacement.
                String rejected = row.getLastrejection() == null ? null : row.getLastrejection().getPrincipalCode();
                String replacement = row.getRejection() == null ? null : row.getRejection().getPrincipalCode();
                // Every pair ends with a comma, the last included: rows (A1 replaced by B2) and
                // (A3 with no replacement) give "A1-B2,A3-null,".
                rejection.append(rejected).append('-').append(replacement).append(',');
            }
            imRecruitFlowRequest.setRejection(rejection.toString());
        }
        // All three callbacks below dismiss this dialog, so a failed call does not leave it
        // showing.
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.flowRecruit(imRecruitFlowRequest.toString()), this, new HttpResultListener<ImRecruitFlowResponse>() {
            @Override
            public void get(BaseResponse<ImRecruitFlowResponse> response) {
                getUC().getDismissDialogEvent().call();
                // The answer's data is posted even when null, so observers of this event must
                // handle null.
                imRecruitFlowResponseSingleLiveEvent.setValue(response.getData());
            }

            @Override
            public void other(BaseResponse<ImRecruitFlowResponse> response) {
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

    public void getHireNotify(String jobCode, String userCode) {
        HireNotifyRequest request = new HireNotifyRequest();
        request.setJobCode(jobCode);
        request.setUserCode(userCode);
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.hireNotify(request.toString()), this, new HttpResultListener<HireNotifyResponse>() {
            @Override
            public void get(BaseResponse<HireNotifyResponse> response) {
                getUC().getDismissDialogEvent().call();
                hireNotifyResponseSingleLiveEvent.setValue(response.getData());
            }

            @Override
            public void other(BaseResponse<HireNotifyResponse> response) {
                // On failure the dialog is dismissed and nothing is posted, so the event keeps its
                // previous notice.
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
