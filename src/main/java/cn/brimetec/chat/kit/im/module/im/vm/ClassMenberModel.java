/*
 * Fetches class members, forwards selected members into a recruit flow, and requests a hire
 * notice, publishing each result on its own SingleLiveEvent. Member queries share one
 * classMenberRequest, whose operateType, principal codes and leader code are rewritten on every
 * getMember call. flowSendClassMenber encodes the chosen members into the flow request's rejection
 * string as "code-null," entries, and list turns such a string back into codes, so a flow request
 * passed to getMember narrows the query to those members. The dialog-style calls pair a show event
 * with a dismiss on every outcome, while member loading drives the load, content, empty and error
 * states.
 */
package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;
import android.text.TextUtils;

import cn.brimetec.chat.kit.im.module.bean.request.im.ClassMenberRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.HireNotifyRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.ImRecruitFlowRequest;
import cn.brimetec.chat.kit.im.module.bean.response.im.ClassMember;
import cn.brimetec.chat.kit.im.module.bean.response.im.HireNotifyResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.ImRecruitFlowResponse;
import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;
import cn.brimetec.chat.kit.im.module.repository.HttpRepository;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;

import java.util.ArrayList;
import java.util.List;

public class ClassMenberModel extends BaseViewModel<HttpRepository> {
    public SingleLiveEvent<List<ClassMember>> classMemberEvent=new SingleLiveEvent<>();
    public SingleLiveEvent<ImRecruitFlowResponse> imRecruitFlowResponseSingleLiveEvent=new SingleLiveEvent<>();

    public SingleLiveEvent<HireNotifyResponse> hireNotifyResponseSingleLiveEvent=new SingleLiveEvent<>();

    /**
     * Final and shared across calls. The constructor presets operateType 10, which matches the
     * no-flow branch of getMember.
     */
    public final ClassMenberRequest classMenberRequest=new ClassMenberRequest();
    public ClassMenberModel(Application application, HttpRepository repository) {
        super(application, repository);
        classMenberRequest.setOperateType(10);
    }

    /**
     * With a flow request, the members named in its rejection string are sent as principal codes
     * with operateType 11. Without one, operateType 10 is restored and principal codes are cleared. Both branches handle results
     * the same way: content for a non-empty list, empty for a null, empty or non-success reply,
     * and the error state for a network error.
     */
    public void getMember(String leaderCode,ImRecruitFlowRequest imRecruitFlowRequest){
        if (imRecruitFlowRequest!=null){
            // For a rejection of "P1-null,P2-null," list yields [P1, P2]. A null or empty
            // rejection yields null principal codes.
            classMenberRequest.setPrincipalCodes(list(imRecruitFlowRequest.getRejection()));
            classMenberRequest.setOperateType(11);
            classMenberRequest.setLeaderCode(leaderCode);
            // The load state is raised only after every request field is set, just before the
            // query is sent.
            getUC().getLoadEvent().call();
            HttpGetUtils.get(model.queryClassAll(classMenberRequest.toString()), this, new HttpResultListener<List<ClassMember>>() {
                @Override
                public void get(BaseResponse<List<ClassMember>> response) {
                    if (response.getData()==null||response.getData()!=null&&response.getData().size()<=0){
                        getUC().getEmptyEvent().call();
                    }else {
                        // The list is published only when it holds at least one member.
                        getUC().getContentEvent().call();
                        classMemberEvent.setValue(response.getData());
                        getUC().getContentEvent().call();
                    }
                }

                @Override
                public void other(BaseResponse<List<ClassMember>> response) {
                    super.other(response);
                    getUC().getEmptyEvent().call();
                }

                @Override
                public void error(ResponseThrowable throwable) {
                    super.error(throwable);
                    // A network failure shows the error state, whereas a non-success reply shows
                    // the empty state.
                    getUC().getErrorEvent().call();
                }
            });
        }else {
            // Clearing is needed because the request is shared. Without it, codes left by an
            // earlier flow query would still be sent with operateType 10.
            classMenberRequest.setPrincipalCodes(null);
            classMenberRequest.setOperateType(10);
            classMenberRequest.setLeaderCode(leaderCode);
            getUC().getLoadEvent().call();
            HttpGetUtils.get(model.queryClassAll(classMenberRequest.toString()), this, new HttpResultListener<List<ClassMember>>() {
                @Override
                public void get(BaseResponse<List<ClassMember>> response) {
                    if (response.getData()==null||response.getData()!=null&&response.getData().size()<=0){
                        getUC().getEmptyEvent().call();
                    }else {
                        getUC().getContentEvent().call();
                        classMemberEvent.setValue(response.getData());
                        getUC().getContentEvent().call();
                    }
                }

                @Override
                public void other(BaseResponse<List<ClassMember>> response) {
                    super.other(response);
                    getUC().getEmptyEvent().call();
                }

                @Override
                public void error(ResponseThrowable throwable) {
                    super.error(throwable);
                    getUC().getErrorEvent().call();
                }
            });
        }

    }


    /**
     * Shows a dialog and dismisses it on every outcome. Only a success publishes, and its data may
     * be null; non-success replies and errors publish nothing.
     */
    public void getHireNotify(String jobCode,String userCode){
        getUC().getShowDialogEvent().call();
        HireNotifyRequest hireNotifyRequest=new HireNotifyRequest();
        hireNotifyRequest.setJobCode(jobCode);
        hireNotifyRequest.setUserCode(userCode);
        HttpGetUtils.get(model.hireNotify(hireNotifyRequest.toString()), this, new HttpResultListener<HireNotifyResponse>() {
            @Override
            public void get(BaseResponse<HireNotifyResponse> response) {
                getUC().getDismissDialogEvent().call();
                hireNotifyResponseSingleLiveEvent.setValue(response.getData());
            }

            @Override
            public void other(BaseResponse<HireNotifyResponse> response) {
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable throwable) {
                getUC().getDismissDialogEvent().call();
            }
        });
    }



    /**
     * Returns null for null or empty input. Otherwise each comma-separated entry contributes the
     * text before its first hyphen: "A-x,B-y," gives [A, B], because split drops the trailing
     * empty piece. An entry with no hyphen, such as "C", is kept whole.
     */
    public  List<String> list(String s){
        if (!TextUtils.isEmpty(s)&&s!=null){
            String[] result = s.split(",");
            List<String> name=new ArrayList<>();
            for(String s1 : result){
                String[] result1 = s1.split("-");
                if (result1!=null&&result1.length>0){
                    name.add(result1[0]);
                }
            }
            return name;
        }
     return null;

    }
    /**
     * Mutates the caller's flow request. With a non-empty member list, its rejection is replaced
     * by one "principalCode-null," entry per member, so members P1 and P2 give "P1-null,P2-null,".
     * A null or empty list leaves any existing rejection untouched, and the request is still sent.
     */
    public void flowSendClassMenber(List<ClassMember> names,ImRecruitFlowRequest imRecruitFlowRequest){
        getUC().getShowDialogEvent().call();
        if (names!=null&&names.size()>0){
            StringBuilder stringBuilder=new StringBuilder();
            for (ClassMember models:names) {
                stringBuilder.append(models.getPrincipalCode()+"-null,");
            }
            imRecruitFlowRequest.setRejection(stringBuilder.toString());
        }
        // The dialog shown at the top of the method is dismissed on each outcome; only a success
        // posts the flow response.
        HttpGetUtils.get(model.flowRecruit(imRecruitFlowRequest.toString()), this, new HttpResultListener<ImRecruitFlowResponse>() {
            @Override
            public void get(BaseResponse<ImRecruitFlowResponse> response) {
                getUC().getDismissDialogEvent().call();
                imRecruitFlowResponseSingleLiveEvent.setValue(response.getData());
            }

            @Override
            public void other(BaseResponse<ImRecruitFlowResponse> response) {
                super.other(response);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable throwable) {
                super.error(throwable);
                getUC().getDismissDialogEvent().call();
            }
        });
    }
}
