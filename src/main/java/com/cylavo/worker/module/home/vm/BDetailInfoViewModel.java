/*
 * Backs a detail screen that shows either a work group (when currentType is 100) or a single
 * person, with collect, hire, blacklist and share-menu actions on it. getDetailInfo has to succeed
 * first: it fills toPrincipalCode, detailUserPhone and, for groups, groupCode, which hire,
 * doCollectB and addBlack then read. Results reach the view through the SingleLiveEvent fields and
 * the screen-state events from getUC(). checkBlack sets isMyBlack, and getAddDetail builds the
 * title menu once and caches it in titleItemList. Because of that cache, the blacklist menu entry
 * reflects isMyBlack as it was when the list was last built or cleared.
 */
package com.cylavo.worker.module.home.vm;

import android.app.Application;
import android.text.TextUtils;

import cn.brimetec.chat.kit.bean.AddBlackRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.BlackDelRequest;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.DictionaryResponse;
import com.cylavo.tobase.bean.ProjectType;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.utils.UserUtils;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.PostRecruitFlag;
import com.cylavo.worker.bean.request.BlackQueryRequest;
import com.cylavo.worker.bean.request.CheckClassRecruitRequest;
import com.cylavo.worker.bean.request.HandleCollectB;
import com.cylavo.worker.bean.request.HireRequest;
import com.cylavo.worker.bean.request.RecruitBClassDetail;
import com.cylavo.worker.bean.request.RecruitNewest;
import com.cylavo.worker.bean.request.UserCode;
import com.cylavo.worker.bean.respone.RecruitBClassDetailResponse;
import com.cylavo.worker.bean.respone.RecruitNewestRespone;
import com.cylavo.worker.bean.respone.UserDetailRepone;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.module.home.listener.CheckBlackListener;
import com.cylavo.worker.repository.HttpRepository;

import java.util.ArrayList;
import java.util.List;

public class BDetailInfoViewModel extends BaseViewModel<HttpRepository> {
    /**
     * 100 查看班组详情，其他值查看人员详情
     */
    private int currentType;

    /**
     * Holds the Boolean answer of the last successful getCheckRecruit call; only that success
     * handler assigns it, so it stays false until one arrives.
     */
    public boolean checkRecruit;
    /**
     * Set to true by checkBlack when the server answers "10" or "12"; no code in this class sets
     * it back to false.
     */
    public boolean isMyBlack;

    /**
     * Cached title menu built by getAddDetail. Null means the next getAddDetail call rebuilds it.
     */
    public ArrayList<DictionaryResponse.ListDTO> titleItemList;

    /**
     * Code of the person on screen, or of the group's leader, copied from the detail response.
     * hire returns early while it is empty, and addBlack returns early while it is null.
     */
    public String toPrincipalCode;
    public String detailUserPhone;
    public String groupCode;
    public String jobCode;

    public String programCode;

    /**
     * Group code or user code depending on currentType; it must be set through setGroupOrUserCode
     * before getDetailInfo, which sends it as the detail key.
     */
    private String groupAndUserCode;

    public SingleLiveEvent<RecruitBClassDetailResponse> recruitBClassDetailSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<ProjectType.ListBean>> projectTypeSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<UserDetailRepone> userDetailSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> collectEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> hireEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<PostRecruitFlag> isPostRecruitEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> addBlackEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> removeBlackEvent = new SingleLiveEvent<>();

    /**
     * Person-detail request built on the first non-group getDetailInfo call and reused afterwards.
     */
    private UserCode userCode;
    /**
     * 是否收藏
     */
    private boolean isCollection = false;
    /**
     * Only read by hire, where it is sent as the applicant; this class never assigns it.
     */
    public String applicantCode;
    /**
     * Collect request built on the first doCollectB call. Its type and target code are fixed at
     * that moment, and later calls only change the collect flag.
     */
    private HandleCollectB handleCollectB;

    public BDetailInfoViewModel(Application application, HttpRepository repository) {
        super(application, repository);
    }

    public void setType(int type) {
        currentType = type;
    }

    public int getCurrentType() {
        return currentType;
    }

    /**
     * Asks for the current user's newest recruitment posting. A non-null body emits a flag with
     * postRecruit true and the given phone-call choice; a null body emits null. The dismiss-dialog
     * event fires on success, rejection and error alike.
     */
    public void isPostRecruit(boolean isShowCallPhone) {
        RecruitNewest recruitNewest = new RecruitNewest();
        recruitNewest.setPrincipalCode(AppApplication.getInstance().getUserCode());
        HttpGetUtils.get(model.queryRecruitNewest(recruitNewest.toString()), this, new HttpResultListener<RecruitNewestRespone>() {
            @Override
            public void get(BaseResponse<RecruitNewestRespone> data) {
                getUC().getDismissDialogEvent().call();
                if (data.getData() != null) {
                    PostRecruitFlag postRecruitFlag = new PostRecruitFlag();
                    postRecruitFlag.setPostRecruit(true);
                    postRecruitFlag.setPhoneCallFlag(isShowCallPhone);
                    isPostRecruitEvent.setValue(postRecruitFlag);
                } else {
                    isPostRecruitEvent.setValue(null);
                }
            }

            @Override
            public void other(BaseResponse<RecruitNewestRespone> data) {
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable ex) {
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    /**
     * Sends the category and the current user code to checkBPost and stores the Boolean answer in
     * checkRecruit. Rejections and errors use the listener's default handling and leave
     * checkRecruit unchanged.
     */
    public void getCheckRecruit(int type) {
        CheckClassRecruitRequest request = new CheckClassRecruitRequest();
        request.setCategory(type);
        request.setPrincipalCode(AppApplication.getInstance().getUserCode());
        HttpGetUtils.get(model.checkBPost(request.toString()), this, new HttpResultListener<Boolean>() {
            @Override
            public void get(BaseResponse<Boolean> data) {
                checkRecruit = data.getData();
            }
        });
    }

    /**
     * Loads the detail named by groupAndUserCode, using the group endpoint for currentType 100 and
     * the user endpoint otherwise. A success with data shows content and caches the codes and
     * phone that later actions need. A null body shows the empty state, a rejected response clears
     * the matching detail event and shows empty, and an error shows the error state.
     */
    public void getDetailInfo(String hireCode,String deleteKey) {
        KLog.d("BDetailInfo","currentType:"+currentType +"--"+AppApplication.getInstance().getCurrentUserType());
            if (currentType == 100) {
            getUC().getLoadEvent().call();
            RecruitBClassDetail recruitBClassDetail = new RecruitBClassDetail();
            recruitBClassDetail.setGroupsCode(groupAndUserCode);
            recruitBClassDetail.setEmployerCode(AppApplication.getInstance().getUserCode());
            recruitBClassDetail.setType(1);
            recruitBClassDetail.setHireCode(hireCode);
            recruitBClassDetail.setDeleteKey(deleteKey);

            HttpGetUtils.get(model.getBClassDetail(recruitBClassDetail.toString(), groupAndUserCode), BDetailInfoViewModel.this, new HttpResultListener<RecruitBClassDetailResponse>() {
                @Override
                public void get(BaseResponse<RecruitBClassDetailResponse> data) {
                    if (data.getData() == null) {
                        getUC().getEmptyEvent().call();
                    } else {
                        getUC().getContentEvent().call();
                        // For groups the principal for later actions is the leader's code, while
                        // groupCode keeps the group's own code for doCollectB.
                        toPrincipalCode = data.getData().getGroupsRespDTO().getLeaderCode();
                        detailUserPhone = data.getData().getUserDetailRespDTO().getPhone();
                        groupCode = data.getData().getGroupsRespDTO().getGroupsCode();
                        recruitBClassDetailSingleLiveEvent.setValue(data.getData());
                    }
                }

                @Override
                public void other(BaseResponse<RecruitBClassDetailResponse> data) {
                    super.other(data);
                    recruitBClassDetailSingleLiveEvent.setValue(null);
                    getUC().getEmptyEvent().call();
                }

                @Override
                public void error(ResponseThrowable ex) {
                    super.error(ex);
                    getUC().getErrorEvent().call();
                }
            });
        } else {
            // Built only once, so a later call keeps the first hireCode and deleteKey even if
            // different values are passed in.
            if (userCode == null) {
                userCode = new UserCode();
                userCode.setUserCode(groupAndUserCode);
                userCode.setHireCode(hireCode);
                userCode.setDeleteKey(deleteKey);
            }
            getUC().getLoadEvent().call();
            HttpGetUtils.get(model.getUserDetail(userCode.toString()), BDetailInfoViewModel.this, new HttpResultListener<UserDetailRepone>() {
                @Override
                public void get(BaseResponse<UserDetailRepone> data) {
                    if (data.getData() == null) {
                        getUC().getEmptyEvent().call();
                    } else {
                        getUC().getContentEvent().call();
                        toPrincipalCode = data.getData().getUserCode();
                        detailUserPhone = data.getData().getPhone();
                        userDetailSingleLiveEvent.setValue(data.getData());
                    }
                }

                @Override
                public void other(BaseResponse<UserDetailRepone> data) {
                    userDetailSingleLiveEvent.setValue(null);
                    getUC().getEmptyEvent().call();
                }

                @Override
                public void error(ResponseThrowable ex) {
                    super.error(ex);
                    getUC().getErrorEvent().call();
                }
            });
        }
    }

    /**
     * Asks whether the current user has blocked the principal on screen. It prefers the group code
     * from a loaded group detail and falls back to the user code from a loaded person detail; if
     * neither detail is loaded, no blocked code is set on the request. With a null callback
     * nothing is shown, dismissed or delivered, but isMyBlack is still updated.
     */
    public void checkBlack(CheckBlackListener callBack) {
        if (callBack != null) getUC().getShowDialogEvent().call();
        BlackQueryRequest request = new BlackQueryRequest();
        if (recruitBClassDetailSingleLiveEvent.getValue() != null && recruitBClassDetailSingleLiveEvent.getValue().getGroupsRespDTO() != null) {
            request.setBlockedPrincipalCode(recruitBClassDetailSingleLiveEvent.getValue().getGroupsRespDTO().getGroupsCode());
        } else if (userDetailSingleLiveEvent.getValue() != null) {
            request.setBlockedPrincipalCode(userDetailSingleLiveEvent.getValue().getUserCode());
        }
        request.setPrincipalCode(AppApplication.getInstance().getUserCode());
        HttpGetUtils.get(model.checkBlackList(request.toString()), this, new HttpResultListener<String>() {
            @Override
            public void get(BaseResponse<String> data) {
                if (callBack != null) getUC().getDismissDialogEvent().call();
                if (data.getData() != null) {
                    // "10" and "12" both count as already blocked. Any other non-null answer goes
                    // to the callback without touching isMyBlack.
                    if ("10".equals(data.getData()) || "12".equals(data.getData())) {
                        isMyBlack = true;
                        // The menu may have been built before this answer; it is rebuilt on its next open.
                        titleItemList = null;
                    }
                    if (callBack != null) callBack.onResult(data.getData());
                } else {
                    // A null answer shows a toast ("data error, please retry") and is reported to
                    // the callback as "0".
                    ToastUtils.showShort("数据异常，请重试！");
                    if (callBack != null) callBack.onResult("0");
                }
            }

            @Override
            public void error(ResponseThrowable ex) {
                super.error(ex);
                if (callBack != null) getUC().getDismissDialogEvent().call();
            }

            @Override
            public void other(BaseResponse<String> data) {
                super.other(data);
                if (callBack != null) getUC().getDismissDialogEvent().call();
            }
        });
    }

    /**
     * The dialog is shown before the guard, so the empty-target path dismisses it again before
     * returning. The guard tests toPrincipalCode, so a request is only sent after a detail load
     * has succeeded; the applicant sent is applicantCode.
     */
    public void hire() {
        getUC().getShowDialogEvent().call();
        HireRequest hireRequest = new HireRequest();
        hireRequest.setEmployerCode(AppApplication.getInstance().getUserCode());
        if (TextUtils.isEmpty(toPrincipalCode)) {
            getUC().getDismissDialogEvent().call();
            ToastUtils.showShort("数据为空，不能录用");
            return;
        }
        hireRequest.setApplicantCode(applicantCode);
        HttpGetUtils.get(model.hire(hireRequest.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> data) {
                getUC().getDismissDialogEvent().call();
                // hireEvent fires only on success; rejection and error just dismiss the dialog
                // after the base handling.
                hireEvent.call();
            }

            @Override
            public void error(ResponseThrowable ex) {
                super.error(ex);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void other(BaseResponse<Object> data) {
                super.other(data);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    /**
     * Turns a comma-separated list of project type codes into their dictionary entries and emits
     * the result. The full dictionary is fetched only while the application object holds none;
     * once it is stored there, later calls reuse it. An empty or null input emits null.
     */
    public void getProjectSelectType(String projectTypeCodes) {
        if (!TextUtils.isEmpty(projectTypeCodes)) {
            if (AppApplication.getInstance().getProjectType() == null) {
                HttpGetUtils.get(model.getProjectType("{}"), this, new HttpResultListener<ProjectType>() {
                    @Override
                    public void get(BaseResponse<ProjectType> data) {
                        // Only the response object is checked here, so a null dictionary body is
                        // still stored on the application object.
                        if (data != null) {
                            AppApplication.getInstance().setProjectType(data.getData());
                            List<ProjectType.ListBean> lists = getSelProjectType(projectTypeCodes);
                            projectTypeSingleLiveEvent.setValue(lists);
                        }
                    }
                });
            } else {
                List<ProjectType.ListBean> listBeans = getSelProjectType(projectTypeCodes);
                projectTypeSingleLiveEvent.setValue(listBeans);
            }
        } else {
            projectTypeSingleLiveEvent.setValue(null);
        }
    }

    /**
     * The outer loop runs over the requested codes and the inner loop over the dictionary, so the
     * output follows input order. A code with no match is skipped, and a code repeated in the
     * input is added twice. Example: "3,1" against a dictionary holding 1, 2 and 3 gives [3, 1]. A
     * string of commas only, such as ",,", splits to an empty array and yields null.
     */
    private List<ProjectType.ListBean> getSelProjectType(String projectTypeCodes) {
        List<ProjectType.ListBean> lists = new ArrayList<>();
        String[] longArr = projectTypeCodes.split(",");
        if (longArr.length == 0) return null;
        ProjectType projectType = AppApplication.getInstance().getProjectType();
        for (int i = 0; i < longArr.length; i++) {
            for (ProjectType.ListBean bean : projectType.getList()) {
                if (longArr[i].equals(bean.getProjectTypeCode())) {
                    lists.add(bean);
                }
            }
        }
        return lists;
    }

    /**
     * Keeps the first ten characters and turns dashes into dots, so a value shaped like yyyy-MM-dd
     * HH:mm:ss becomes yyyy.MM.dd. Null, empty or shorter-than-ten input gives "-".
     */
    public String checkTime(String time) {
        String data = "-";
        if (TextUtils.isEmpty(time) || time.length() < 10) {
            data = "-";
        } else {
            data = time.substring(0, 10).replace("-", ".");
        }
        return data;
    }

    /**
     * Appends each enterprise name plus the separator, then drops the final character. With ","
     * the names A and B give "A,B". A null or empty list gives "-".
     */
    public String join(List<RecruitBClassDetailResponse.UserDetailRespDTODTO.UerRespDTOsDTO> data, String separator) {
        if (data == null || data.size() <= 0) return "-";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            sb.append(data.get(i).getEnterpriseName()).append(separator);
        }
        return sb.toString().substring(0, sb.toString().length() - 1);
    }

    /**
     * Same trailing-character trim as join, applied to plain strings: ["x", "y"] with "/" gives
     * "x/y", and a null or empty list gives "-".
     */
    public String join2(List<String> data, String separator) {
        if (data == null || data.size() == 0) return "-";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            sb.append(data.get(i)).append(separator);
        }
        return sb.toString().substring(0, sb.toString().length() - 1);
    }

    public void setGroupOrUserCode(String groupCode) {
        this.groupAndUserCode = groupCode;
    }

    public void setCollection(boolean isCollection) {
        this.isCollection = isCollection;
    }

    public boolean getCollection() {
        return isCollection;
    }

    /**
     * Sends the collect change only when the current user type is "11" or UserUtils reports a
     * project manager. In every other case no request is sent and no event fires.
     */
    public void setNetCollection(boolean isCollection) {
        if ("11".equals(AppApplication.getInstance().getCurrentUserType())) {
            doCollectB(isCollection);
        } else if (UserUtils.isProjectManager()) {
            doCollectB(isCollection);
        }
    }

    /**
     * Uses type 11 with groupCode for group views and type 12 with toPrincipalCode for person
     * views, so it depends on a finished getDetailInfo. Only success updates collectEvent and
     * isCollection and shows a toast; a failure leaves isCollection as it was.
     */
    public void doCollectB(boolean isCollection) {
        if (handleCollectB == null) {
            handleCollectB = new HandleCollectB();
            if(currentType==100){
                handleCollectB.setType(11);
                handleCollectB.setCollectionCode(groupCode);
            }else{
                handleCollectB.setType(12);
                handleCollectB.setCollectionCode(toPrincipalCode);
            }
            handleCollectB.setPrincipalCode(AppApplication.getInstance().getUserCode());
        }
        handleCollectB.setCollect(isCollection);
        HttpGetUtils.get(model.handleCollectB(handleCollectB.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> data) {
                collectEvent.setValue(isCollection);
                BDetailInfoViewModel.this.isCollection = isCollection;
                if (isCollection) {
                    ToastUtils.showShort("收藏成功");
                } else {
                    ToastUtils.showShort("取消收藏");
                }
            }
        });
    }

    /**
     * Returns the cached menu whenever one exists, whatever type is passed. Otherwise it builds
     * the menu for the type: 1 gives share (1004), report (1001) and a blacklist entry chosen by
     * isMyBlack, either remove (10021) or add (1003). Type 2 gives share and edit (1005), and
     * types 3, 4 and 9 give share only. Any other type caches an empty list.
     */
    public List<DictionaryResponse.ListDTO> getAddDetail(int type) {
        if (titleItemList == null) {
            titleItemList = new ArrayList<>();
        } else {
            return titleItemList;
        }
        switch (type) {
            case 1:
                DictionaryResponse.ListDTO listDTO = new DictionaryResponse.ListDTO();
                listDTO.setName("分享");
                listDTO.setId(1004);
                titleItemList.add(listDTO);

                DictionaryResponse.ListDTO listDTO2 = new DictionaryResponse.ListDTO();
                listDTO2.setName("举报");
                listDTO2.setId(1001);

                titleItemList.add(listDTO2);

                if (isMyBlack) {
                    DictionaryResponse.ListDTO listDTO4 = new DictionaryResponse.ListDTO();
                    listDTO4.setName("解除黑名单");
                    listDTO4.setId(10021);
                    titleItemList.add(listDTO4);
                } else {
                    DictionaryResponse.ListDTO listDTO3 = new DictionaryResponse.ListDTO();
                    listDTO3.setName("加入黑名单");
                    listDTO3.setId(1003);
                    titleItemList.add(listDTO3);
                }
                break;
            case 2:
                DictionaryResponse.ListDTO listDTO11 = new DictionaryResponse.ListDTO();
                listDTO11.setName("分享");
                listDTO11.setId(1004);
                titleItemList.add(listDTO11);
                DictionaryResponse.ListDTO listDTO22 = new DictionaryResponse.ListDTO();
                listDTO22.setName("修改");
                listDTO22.setId(1005);
                titleItemList.add(listDTO22);


                break;
            case 3:
            case 4:
            case 9:
                DictionaryResponse.ListDTO listDTO5 = new DictionaryResponse.ListDTO();
                listDTO5.setName("分享");
                listDTO5.setId(1004);
                titleItemList.add(listDTO5);
                break;
        }


        return titleItemList;
    }

    /**
     * 加入黑名单
     *
     * @param type 主体，用来区分班组和人
     */
    public void addBlack(int type, String userCode) {
        // No request is sent until a detail load has set toPrincipalCode, nor when the current
        // user type is empty further down. Type 12 blocks the passed userCode; any other type
        // blocks toPrincipalCode.
        if (toPrincipalCode == null) return;
        AddBlackRequest addBlackRequest = new AddBlackRequest();
        if (type == 12) {
            addBlackRequest.setBlockedPrincipalCode(userCode);
        } else {
            addBlackRequest.setBlockedPrincipalCode(toPrincipalCode);
        }
        if (TextUtils.isEmpty(AppApplication.getInstance().getCurrentUserType())) return;
        addBlackRequest.setBlockedPrincipalType(type);
        addBlackRequest.setPrincipalCode(AppApplication.getInstance().getUserCode());
        // The user type string is parsed as the blocker's principal type, so it has to hold a
        // number.
        addBlackRequest.setPrincipalType(Integer.parseInt(AppApplication.getInstance().getCurrentUserType()));
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.saveBlack(addBlackRequest.toString()), BDetailInfoViewModel.this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> data) {
                getUC().getDismissDialogEvent().call();
                // addBlackEvent fires only on success; this method does not change isMyBlack or
                // titleItemList.
                addBlackEvent.call();
            }

            @Override
            public void other(BaseResponse<Object> data) {
                super.other(data);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable ex) {
                super.error(ex);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    /**
     * Sends a one-entry delete list that names the current user as blocker and userCode, with the
     * given type, as blocked. The current user type is parsed with Integer.parseInt before any
     * request is sent, so it has to hold a number here. Success fires removeBlackEvent and leaves
     * isMyBlack unchanged.
     */
    public void removeBlack(String userCode, int type) {
        BlackDelRequest blackDelRequest = new BlackDelRequest();
        BlackDelRequest.DtosDTO dto = new BlackDelRequest.DtosDTO();
        dto.setPrincipalCode(AppApplication.getInstance().getUserCode());
        dto.setPrincipalType(Integer.parseInt(AppApplication.getInstance().getCurrentUserType()));
        dto.setBlockedPrincipalCode(userCode);
        dto.setBlockedPrincipalType(type);
        List<BlackDelRequest.DtosDTO> dtosDTOS = new ArrayList<>();
        dtosDTOS.add(dto);
        blackDelRequest.setDtos(dtosDTOS);
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.delBlack(blackDelRequest.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> data) {
                getUC().getDismissDialogEvent().call();
                removeBlackEvent.call();
            }

            @Override
            public void other(BaseResponse<Object> data) {
                super.other(data);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable ex) {
                super.error(ex);
                getUC().getDismissDialogEvent().call();
            }
        });
    }
}
