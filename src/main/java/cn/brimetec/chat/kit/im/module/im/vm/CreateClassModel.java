/*
 * Builds default group names from the logged-in user, loads the work-type catalogue, and creates
 * or renames class groups. User info is read lazily through getCUserInfo and cached in cUserInfo,
 * while getWorkType copies the current work-type values into public fields. After a successful
 * create or rename with type 11, createClass and modifyName write workTypeCode and workTypeName
 * back into the user info and save it through the application, so those fields must be set
 * beforehand, either by getWorkType or directly. The constructor starts the work-type load when
 * the user has a post code, and each outcome of that load narrows any stored entries under key
 * "11" to that post code.
 */
package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;

import cn.brimetec.chat.kit.bean.ChatGroupCreateData;
import cn.brimetec.chat.kit.im.module.bean.request.im.CreateClassReqeust;
import cn.brimetec.chat.kit.im.module.bean.request.im.ModifyGoodFriendGroupRequest;
import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;
import cn.brimetec.chat.kit.im.module.repository.HttpRepository;
import cn.brimetec.chat.kit.user.UserViewModel;

import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bean.WorkTypeRespone;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.KLog;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class CreateClassModel extends BaseViewModel<HttpRepository> {
    /**
     * Filled by getWorkType. workTypeCode and workTypeName are the values that create and rename
     * write into the user info for type 11.
     */
    public String projectTypeCode;
    public String workTypeCode;
    public String workTypeName;
    public int workStatus;
    public SingleLiveEvent<ChatGroupCreateData> createClassOrTeamEvent=new SingleLiveEvent<>();
    public SingleLiveEvent<ModifyGoodFriendGroupRequest> modifyNameEvent=new SingleLiveEvent<>();
    public CUserInfo cUserInfo;
    /**
     * Set from the application's stored work-type map by getWorkTypeClass. It stays null until one
     * of that method's callbacks finds stored data.
     */
    public Map<String, List<WorkTypeRespone>> wholeMapDTO;
    /**
     * Not read by createClass, which works on its own parameter of the same name.
     */
    public final CreateClassReqeust createClassReqeust=new CreateClassReqeust();
     UserViewModel userViewMode;
    public CreateClassModel(Application application, HttpRepository repository) {
        super(application, repository);
        // getCUserInfo also caches the user info at this point, so the later name helpers reuse
        // it.
        if (getCUserInfo()!=null&&getCUserInfo().getPostCode()!=null){
            getWorkTypeClass(getCUserInfo().getPostCode());
        }
     }

    //获取工种班组名
    public String getClassName(){
        // With user info, the result is the worker type name plus a fixed suffix; without user
        // info, it is a fixed fallback text.
        if (getCUserInfo()!=null){
            return getCUserInfo().getWorkerTypeName()+"班组";
        }else {
            return   "班组";
        }
    }

    /**
     * 获取默认提示群名称，获取用户的工种
     */
    public String getClassNameTip(String name){
        // name is placed in front of the worker type name only when user info exists. The fallback
        // text ignores name.
        if (getCUserInfo()!=null){
            return name+getCUserInfo().getWorkerTypeName()+"班组";
        }else {
            return   "工友群";
        }
    }


    public String getUserName(){
        if (getCUserInfo()!=null){
            return getCUserInfo().getNickname();
        }else{
            return "";
        }
    }

    public String getTeamName(){
        if (getCUserInfo()!=null){
            return getCUserInfo().getNickname()+"工程管理工友群";
        }else {
            return "工程管理人员团队";
        }
    }

    /**
     * Returns the cached user info if there is one. Otherwise it asks the application and keeps
     * the result only when it is a CUserInfo, so a missing user returns null and is looked up
     * again on the next call. Once an object is cached, it is returned without asking the
     * application again.
     */
    public CUserInfo getCUserInfo() {
        if (cUserInfo!=null){
            return cUserInfo;
        }else {
            Object userInfoObj = BApplication.getInstance().getUserInfo();
            if (userInfoObj instanceof CUserInfo) {
                this.cUserInfo= (CUserInfo) userInfoObj;
            }
        }
        return cUserInfo;
    }

    /**
     * Unlike getCUserInfo, reads the application's user on every call and refreshes the four
     * work-type fields. When no CUserInfo is present, it returns an empty string and leaves those
     * fields unchanged.
     */
    public String  getWorkType( ) {
        Object userInfoObj = BApplication.getInstance().getUserInfo();
        if (userInfoObj instanceof CUserInfo) {
            CUserInfo cUserInfo = (CUserInfo) userInfoObj;
            projectTypeCode=cUserInfo.getProjectTypeCode();
            workTypeCode=cUserInfo.getWorkerTypeCode();
            workStatus=cUserInfo.getWorkStatus();
            workTypeName=cUserInfo.getWorkerTypeName();
            return cUserInfo.getWorkerTypeName();
        }else {
            return   "";
        }

    }



    public void getWorkTypeClass(String postCode) {
        // A null post code stops here because the filters below call equals on it.
        if (postCode == null) return;
        // The body is an empty JSON object; the post code is used only to filter the reply.
        HttpGetUtils.get(model.getWorkType("{}"), this, new HttpResultListener<Map<String,List<WorkTypeRespone>>>() {
            @Override
            public void get(BaseResponse<Map<String,List<WorkTypeRespone>>> response) {
                if (response != null) {
                    // A successful reply replaces the stored catalogue, and wholeMapDTO is then
                    // read back from the application rather than taken straight from the reply.
                    BApplication.getInstance().setWorkTypeRespone( response.getData());
                    //组合对象mapDTO
                    wholeMapDTO = BApplication.getInstance().getWorkTypeRespone();
                    if (wholeMapDTO != null) {
                        if (wholeMapDTO!=null&&wholeMapDTO.get("11")!=null){
                            // The iterator's own remove is used so the list can shrink while it is
                            // walked. Entries whose post code differs, including null ones, are
                            // dropped: post codes [A, B, A] filtered by A leave [A, A]. The
                            // filtering changes the list object returned by getWorkTypeRespone.
                            ListIterator<WorkTypeRespone> iter = wholeMapDTO.get("11").listIterator();
                            while(iter.hasNext()){
                                WorkTypeRespone value=iter.next();
                                if (!postCode.equals(value.getPostCode())){
                                    iter.remove();
                                }
                            }
                        }
                    }

                } else {
                    // A null reply falls back to the catalogue already stored in the application,
                    // filtered the same way.
                    if (BApplication.getInstance().getWorkTypeRespone() != null) {
                        wholeMapDTO = BApplication.getInstance().getWorkTypeRespone();
                        if (wholeMapDTO!=null&&wholeMapDTO.get("11")!=null){
                            ListIterator<WorkTypeRespone> iter = wholeMapDTO.get("11").listIterator();
                            while(iter.hasNext()){
                                WorkTypeRespone value=iter.next();
                                if (!postCode.equals(value.getPostCode())){
                                    iter.remove();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void other(BaseResponse<Map<String,List<WorkTypeRespone>>> response) {
                // Non-success replies and errors also fall back to the stored catalogue, so a map
                // loaded earlier is still narrowed to this post code.
                if (BApplication.getInstance().getWorkTypeRespone() != null) {
                    wholeMapDTO = BApplication.getInstance().getWorkTypeRespone();
                    if (wholeMapDTO!=null&&wholeMapDTO.get("11")!=null){
                        ListIterator<WorkTypeRespone> iter = wholeMapDTO.get("11").listIterator();
                        while(iter.hasNext()){
                            WorkTypeRespone value=iter.next();
                            if (!postCode.equals(value.getPostCode())){
                                iter.remove();
                            }
                        }
                    }
                }
            }

            @Override
            public void error(ResponseThrowable throwable) {
                if ( BApplication.getInstance().getWorkTypeRespone() != null) {
                    wholeMapDTO = BApplication.getInstance().getWorkTypeRespone();
                    if (wholeMapDTO!=null&&wholeMapDTO.get("11")!=null){
                        ListIterator<WorkTypeRespone> iter = wholeMapDTO.get("11").listIterator();
                        while(iter.hasNext()){
                            WorkTypeRespone value=iter.next();
                            if (!postCode.equals(value.getPostCode())){
                                iter.remove();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows a dialog and dismisses it on every outcome.
     */
    public void createClass(CreateClassReqeust createClassReqeust){
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.createImClass(createClassReqeust.toString()), this, new HttpResultListener<String>() {
            @Override
            public void get(BaseResponse<String> response) {
                getUC().getDismissDialogEvent().call();
                if (response!=null){
                    // Pairs the returned data with the type and name taken from the request being
                    // created.
                    ChatGroupCreateData createData=new ChatGroupCreateData(response.getData(),createClassReqeust.getType());
                    createData.setName(createClassReqeust.getName());
                    createClassOrTeamEvent.setValue(createData);
                    // A null type counts as 0, so only type 11 updates the user's work type. The
                    // written values are whatever getWorkType or the caller last stored in
                    // workTypeCode and workTypeName.
                    if (11 == (createClassReqeust.getType() != null ?createClassReqeust.getType().intValue():0)){
                        KLog.d("CreateClassModel","-----------updatae"+workTypeName+","+workTypeCode);
                        CUserInfo cUserInfo = getCUserInfo();
                        if (cUserInfo != null) {
                            cUserInfo.setWorkerTypeCode(workTypeCode);
                            cUserInfo.setWorkerTypeName(workTypeName);
                            BApplication.getInstance().updateCUserInfo(cUserInfo);
                        }
                    }
                }
             }
            @Override
            public void other(BaseResponse<String> response) {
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


    /**
     * After a successful rename, the request object itself is published on modifyNameEvent, so
     * observers receive the name and type that were sent.
     */
    public void modifyName(ModifyGoodFriendGroupRequest modifyGoodFriendGroupRequest){
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.modifyFriendGroupName(modifyGoodFriendGroupRequest.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> response) {
                getUC().getDismissDialogEvent().call();
                modifyNameEvent.setValue(modifyGoodFriendGroupRequest);
                KLog.d("GroupChatInfoFragment","modifyGoodFriendGroupRequest.getType()"+ modifyGoodFriendGroupRequest.getType());
                // A null type is treated as 0, so only an explicit 11 writes the work-type fields
                // back into the user info.
                if (11 == (modifyGoodFriendGroupRequest.getType()
                                ==null?0:modifyGoodFriendGroupRequest.getType().intValue())){
                    KLog.d("GroupChatInfoFragment","---modifyGoodFriendGroupRequest.getType()"+ modifyGoodFriendGroupRequest.getType());
                    CUserInfo cUserInfo = getCUserInfo();
                    cUserInfo.setWorkerTypeCode(workTypeCode);
                    cUserInfo.setWorkerTypeName(workTypeName);
                    BApplication.getInstance().updateCUserInfo(cUserInfo);
                }

            }

            @Override
            public void other(BaseResponse<Object> response) {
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

    public void setUserModel(UserViewModel userViewMode) {
        this.userViewMode=userViewMode;
    }
}
