/*
 * Loads friend, group-member, class-member and customer-service lists through HttpRepository and
 * runs the create, add, remove, invite and transfer calls for groups and classes. Each call goes
 * through HttpGetUtils.get with a HttpResultListener. Its get, other and error callbacks drive the
 * shared page state from getUC() (loading, content, empty, error, progress dialog) and publish
 * results on the public SingleLiveEvent fields that the view observes. The three paged query
 * requests are kept as fields, so their page number and filters carry over from one call to the
 * next. The helpers at the end turn selected people into the DTO lists those requests need.
 */
package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.bean.ChatGroupCreateData;
import cn.brimetec.chat.kit.im.module.bean.request.im.AddClassMemberRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.AddGroupMemberRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.AddSaferRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.CreateClassReqeust;
import cn.brimetec.chat.kit.im.module.bean.request.im.CreateGroupRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.CustomServiceListRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.CustomServiceTransferRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.DelMemberRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.FriendRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.InviteInterGroupRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.QueryClassMemberRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.QueryGroupMemberRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.TransferGroupOwnerRequest;
import cn.brimetec.chat.kit.im.module.bean.response.im.ClassMemberResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.CustomListResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.GroupMemberResponse;
import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;
import cn.brimetec.chat.kit.im.module.repository.HttpRepository;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.EventContaner;
import com.cylavo.tobase.bean.FriendListResponse;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * View model whose network calls return at once. Results arrive later through the listener
 * callbacks, so observers must subscribe to the event fields before calling a method.
 */
public class FriendsListModel extends BaseViewModel<HttpRepository> {

    /**
     * Receives the friend list when it is non-empty, and null when the list is empty or missing,
     * so an observer can clear its display.
     */
    public SingleLiveEvent<List<FriendListResponse>> userInfoSingleLiveEvent = new SingleLiveEvent<>();
    /**
     * Receives one page of group members. For pages after the first, the page may hold an empty
     * list, which marks that no more data came back.
     */
    public SingleLiveEvent<GroupMemberResponse> groupMemberResponseSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<CustomListResponse> customListResponseSingleLiveEvent = new SingleLiveEvent<>();
    /**
     * Same contract as the group-member event, but for class members queried by group code.
     */
    public SingleLiveEvent<ClassMemberResponse> classMenberResponseSingleLiveEvent = new SingleLiveEvent<>();
    /**
     * Carries the string returned by the create call, the request's type and the share-way flag
     * given to createGroup.
     */
    public SingleLiveEvent<ChatGroupCreateData> createGroupEvent = new SingleLiveEvent<>();
    /**
     * Carries the string returned by createClass together with the request's type.
     */
    public SingleLiveEvent<ChatGroupCreateData> createClassOrTeamEvent = new SingleLiveEvent<>();
    /**
     * Fired through call() with no value once a group-member removal succeeds.
     */
    public SingleLiveEvent<String> delGroupEvent = new SingleLiveEvent<>();
    /**
     * Holds "ok" after a successful add. It holds the server message instead when the add returns
     * code I50028, so observers must check the value rather than treat every emission as success.
     */
    public SingleLiveEvent<String> addGroupEvent = new SingleLiveEvent<>();
    /**
     * Holds the groupCode passed to addClassMenber, so the observer knows which class changed.
     */
    public SingleLiveEvent<String> addClassEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> delClassEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> inviteGroupEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> transferGroupOwnerEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String>  transferCustomServiceRequestEvent = new SingleLiveEvent<>();;
    public SingleLiveEvent<String> addSaferEvent = new SingleLiveEvent<>();


    /**
     * Kept as a field so paging state survives between calls. The constructor sets the page number
     * to 1, and nothing in this class advances it. getMemberList reads it to decide whether a call
     * is a first-page load.
     */
    public final QueryClassMemberRequest queryClassMemberRequest = new QueryClassMemberRequest();
    public final QueryGroupMemberRequest queryGroupMemberRequest = new QueryGroupMemberRequest();
    /**
     * Assigned in the constructor rather than inline. Because it is final, it must be set exactly
     * once before the constructor ends.
     */
    public final CustomServiceListRequest customServiceListRequest;

    /**
     * Every paged request starts on page 1 with Common.PAGE_SIZE rows. The page-1 checks in
     * getMemberList depend on these starting values.
     */
    public FriendsListModel(Application application, HttpRepository repository) {
        super(application, repository);
        queryClassMemberRequest.setPageNum(1);
        queryGroupMemberRequest.setPageNum(1);
        queryClassMemberRequest.setPageSize(Common.PAGE_SIZE);
        queryGroupMemberRequest.setPageSize(Common.PAGE_SIZE);

        customServiceListRequest = new CustomServiceListRequest();
        customServiceListRequest.setPageNum(1);
        customServiceListRequest.setPageSize(Common.PAGE_SIZE);
    }

    /**
     * Dispatches on type. Type 18 loads the customer-service list, any other type above 6 loads
     * group or class members, and 6 or below (including negatives) loads friends. For example,
     * type 7 goes to getMemberList, type 18 to getCustomServiceList, and type -3 to getFriendList.
     */
    public void getMember(int type, String groupCode) {
        KLog.d("FriendsList", "type::" + type);
        //大于6的，群成员获取；18为客服列表
        if (type > 6) {
            if (type == 18) {
                getCustomServiceList();
            } else {
                getMemberList(type, groupCode);
            }
        } else {
            getFriendList(type, groupCode);
        }
    }

    /**
     * Builds a fresh FriendRequest on each call, so nothing carries over between friend queries,
     * unlike the member queries.
     */
    private void getFriendList(int type, String chatCode) {

        FriendRequest request = new FriendRequest();
        request.setChatCode(chatCode);
        // Type -1 or -2 filters on post types "12" and "13". Type 6 or -3 filters on four codes.
        // Type -12 filters on "16" alone. Any other type, such as 0 through 5, leaves postTypes
        // unset on the request.
        if (type == -1 || type == -2) {
            ArrayList<String> list = new ArrayList<>();
            list.add("12");
            list.add("13");
            request.setPostTypes(list);
        } else if (type == 6 || type == -3) {
            ArrayList<String> list = new ArrayList<>();
            list.add("13");
            list.add("14");
            list.add("12");
            list.add("15");
            request.setPostTypes(list);
        } else if (type == -12) {
            ArrayList<String> list = new ArrayList<>();
            list.add("16");
            request.setPostTypes(list);
        }

        // The request is sent in its toString form, and the listener receives the list of
        // FriendListResponse items.
        HttpGetUtils.get(model.getFriends(request.toString()), this, new HttpResultListener<List<FriendListResponse>>() {
            @Override
            public void get(BaseResponse<List<FriendListResponse>> response) {

                // For every type, a non-null, non-empty list switches the page to content and
                // publishes the list to userInfoSingleLiveEvent.
                if (response.getData() != null && response.getData().size() > 0) {
                    if (type == 5 || type == 6) {
                        if (response != null && response.getData().size() > 0) {
                            getUC().getContentEvent().call();
                            userInfoSingleLiveEvent.setValue(response.getData());
                        } else {
                            EventContaner contaner = new EventContaner(R.mipmap.icon_no_group, "暂无好友");
                            getUC().getEmptyEvent().setValue(contaner);
                            userInfoSingleLiveEvent.setValue(null);
                        }
                    } else {
                        getUC().getContentEvent().call();
                        userInfoSingleLiveEvent.setValue(response.getData());
                    }
                } else {
                    // A null or empty list shows the empty placeholder with the no-group icon. It
                    // also publishes null, so the observer drops any earlier list.
                    EventContaner contaner = new EventContaner(R.mipmap.icon_no_group, "暂无好友");
                    getUC().getEmptyEvent().setValue(contaner);
                    userInfoSingleLiveEvent.setValue(null);
                }
            }

            // Shows the same empty placeholder after the superclass handling, but publishes
            // nothing to userInfoSingleLiveEvent, so observers keep their last value.
            @Override
            public void other(BaseResponse<List<FriendListResponse>> response) {
                super.other(response);
                EventContaner contaner = new EventContaner(R.mipmap.icon_no_group, "暂无好友");
                getUC().getEmptyEvent().setValue(contaner);
            }

            // A thrown failure switches the page to the error state instead of the empty one.
            @Override
            public void error(ResponseThrowable throwable) {
                super.error(throwable);
                getUC().getErrorEvent().call();
            }
        });
    }

    /**
     * Always sends the shared customServiceListRequest, so the page number set in the constructor
     * applies unless a caller changes the public field.
     */
    public void getCustomServiceList() {

        HttpGetUtils.get(model.queryCustomList(customServiceListRequest.toString()), this, new HttpResultListener<CustomListResponse>() {

            @Override
            public void get(BaseResponse<CustomListResponse> response) {
                // All three parts must be present (data, its list, and a non-empty list) for
                // content to show. Otherwise the page shows the default empty state with no custom
                // icon, and null is published.
                if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                    getUC().getContentEvent().call();
                    customListResponseSingleLiveEvent.setValue(response.getData());
                } else {
                    getUC().getEmptyEvent().call();
                    customListResponseSingleLiveEvent.setValue(null);
                }
            }

            // Shows the empty state but leaves customListResponseSingleLiveEvent untouched.
            @Override
            public void other(BaseResponse<CustomListResponse> response) {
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

    /**
     * Types 7, 8, 11, 13 and 17 query group members. Any other type that reaches here, such as 9
     * or 12, queries class members with the same groupCode.
     */
    private void getMemberList(int type, String groupCode) {
        if (type == 7 || type == 8 || type == 17 ||
                type == 11 || type == 13) {
            //群成员
            queryGroupMemberRequest.setWorkChatsCode(groupCode);
            // Types 11 and 13 both set safeStaff to 11 on the shared request. Since the request is
            // a field and nothing here resets it, that value stays for later calls with types 7, 8
            // or 17.
            if (type == 11) {
                queryGroupMemberRequest.setSafeStaff(11);
            } else if (type == 13) {
                queryGroupMemberRequest.setSafeStaff(11);
            }
            // Only the first page shows the full-page loading state. Later pages load without
            // replacing what is already on screen.
            if (queryGroupMemberRequest.getPageNum() == 1) {
                getUC().getLoadEvent().call();
            }
            HttpGetUtils.get(model.queryGroupMember(queryGroupMemberRequest.toString()), this, new HttpResultListener<GroupMemberResponse>() {
                @Override
                public void get(BaseResponse<GroupMemberResponse> response) {

                    // Non-empty page: page 1 switches to content, and every page's data is
                    // published. Empty page: page 1 shows the empty state and publishes nothing,
                    // while a later page publishes the empty response. For example, page 1 with 0
                    // rows shows the empty state, and page 3 with 0 rows emits a response with an
                    // empty list.
                    if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                        if (queryGroupMemberRequest.getPageNum() == 1) {
                            getUC().getContentEvent().call();
                        }
                        groupMemberResponseSingleLiveEvent.setValue(response.getData());
                    } else {
                        if (queryGroupMemberRequest.getPageNum() == 1) {
                            getUC().getEmptyEvent().call();
                        } else {
                            groupMemberResponseSingleLiveEvent.setValue(response.getData());
                        }
                    }
                }

                // On page 1 this shows the empty state. On later pages nothing is published, so an
                // observer waiting for more data gets no emission.
                @Override
                public void other(BaseResponse<GroupMemberResponse> response) {
                    super.other(response);
                    if (queryGroupMemberRequest.getPageNum() == 1) {
                        getUC().getEmptyEvent().call();
                    }
                }

                // Unlike the friend list, a thrown failure here shows the empty state rather than
                // the error state, and only on page 1.
                @Override
                public void error(ResponseThrowable throwable) {
                    super.error(throwable);
                    if (queryGroupMemberRequest.getPageNum() == 1) {
                        getUC().getEmptyEvent().call();
                    }
                }
            });
        } else {
            //班级成员
            if (queryClassMemberRequest.getPageNum() == 1) {
                // First-page check for the class request, separate from the group request, so each
                // keeps its own page number.
                getUC().getLoadEvent().call();
            }
            // Set on every call, overwriting the group code from any earlier class query.
            queryClassMemberRequest.setGroupsCode(groupCode);
            HttpGetUtils.get(model.queryClassMenber(queryClassMemberRequest.toString()), this, new HttpResultListener<ClassMemberResponse>() {
                @Override
                public void get(BaseResponse<ClassMemberResponse> response) {
                    // Same page rules as the group branch: content only on page 1, and an empty
                    // later page is still published so the observer can see the end of the data.
                    if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                        if (queryClassMemberRequest.getPageNum() == 1) {
                            getUC().getContentEvent().call();
                        }
                        classMenberResponseSingleLiveEvent.setValue(response.getData());
                    } else {
                        if (queryClassMemberRequest.getPageNum() == 1) {
                            getUC().getEmptyEvent().call();
                        } else {
                            classMenberResponseSingleLiveEvent.setValue(response.getData());
                        }
                    }
                }

                // Mirrors the group branch. Only page 1 falls back to the empty state.
                @Override
                public void other(BaseResponse<ClassMemberResponse> response) {
                    super.other(response);
                    if (queryClassMemberRequest.getPageNum() == 1) {
                        getUC().getEmptyEvent().call();
                    }
                }

                @Override
                public void error(ResponseThrowable throwable) {
                    super.error(throwable);
                    if (queryClassMemberRequest.getPageNum() == 1) {
                        getUC().getEmptyEvent().call();
                    }
                }
            });
        }
    }

    /**
     * Shows the progress dialog first. Each of the three callbacks dismisses it, so the dialog
     * closes whatever the outcome.
     */
    public void createGroup(CreateGroupRequest createGroupRequest, boolean isShareWay) {
        getUC().getShowDialogEvent().call();
        KLog.d("GroupProtraitUtils", "createGroup");
        HttpGetUtils.get(model.createWorkGroup(createGroupRequest.toString()), this, new HttpResultListener<String>() {
            @Override
            public void get(BaseResponse<String> response) {
                getUC().getDismissDialogEvent().call();
                if (response != null) {
                    // Pairs the string returned by the server with the type from the original
                    // request, since the response alone does not carry the type.
                    ChatGroupCreateData data = new ChatGroupCreateData(response.getData(), createGroupRequest.getType());
                    // Copies the caller's isShareWay flag into the result so the observer can pick
                    // its follow-up path.
                    data.setShareWay(isShareWay);
                    createGroupEvent.setValue(data);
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
     * Same dialog handling as createGroup. The result has no share-way flag and is published on
     * createClassOrTeamEvent.
     */
    public void createClass(CreateClassReqeust createClassReqeust) {
        getUC().getShowDialogEvent().call();
        KLog.d("GroupProtraitUtils", "createClass");
        HttpGetUtils.get(model.createImClass(createClassReqeust.toString()), this, new HttpResultListener<String>() {
            @Override
            public void get(BaseResponse<String> response) {
                getUC().getDismissDialogEvent().call();
                ChatGroupCreateData data = new ChatGroupCreateData(response.getData(), createClassReqeust.getType());
                createClassOrTeamEvent.setValue(data);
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
     * Shows the dialog, calls the group delete endpoint, and on success dismisses it and fires
     * delGroupEvent with no value.
     */
    public void removeGroupMenber(DelMemberRequest request) {
        getUC().getShowDialogEvent().call();
        KLog.d("GroupProtraitUtils", "removeGroupMenber");

        HttpGetUtils.get(model.delGroupMember(request.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> response) {
                getUC().getDismissDialogEvent().call();
                delGroupEvent.call();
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

    /**
     * Class counterpart of removeGroupMenber. Success fires delClassEvent instead.
     */
    public void removeClassMenber(DelMemberRequest request) {
        getUC().getShowDialogEvent().call();
        KLog.d("GroupProtraitUtils", "removeClassMenber");

        HttpGetUtils.get(model.delClassMember(request.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> response) {
                getUC().getDismissDialogEvent().call();
                delClassEvent.call();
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

    /**
     * groupCode is passed to the repository alongside the request body and is echoed back through
     * addClassEvent on success.
     */
    public void addClassMenber(AddClassMemberRequest request, String groupCode) {
        getUC().getShowDialogEvent().call();
        KLog.d("GroupProtraitUtils", "addClassMenber");

        // The other and error callbacks only close the dialog, so addClassEvent fires on success
        // alone.
        HttpGetUtils.get(model.addClassMember(request.toString(), groupCode), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> response) {
                getUC().getDismissDialogEvent().call();
                addClassEvent.setValue(groupCode);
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

    /**
     * Convenience overload that does not post the extra RxBus notification.
     */
    public void addGroupMenber(AddGroupMemberRequest request, String groupCode) {
        addGroupMenber(request, groupCode, false);
    }

    /**
     * When isOpeateSafer is true, a successful add also posts the Integer 7 to the default RxBus,
     * in addition to setting addGroupEvent.
     */
    public void addGroupMenber(AddGroupMemberRequest request, String groupCode, boolean isOpeateSafer) {
        getUC().getShowDialogEvent().call();
        KLog.d("GroupProtraitUtils", "addGroupMenber");

        HttpGetUtils.get(model.addGroupMember(request.toString(), groupCode), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> response) {
                getUC().getDismissDialogEvent().call();
                addGroupEvent.setValue("ok");
                if (isOpeateSafer) {
                    // Posted after addGroupEvent is set, so observers of the event receive the
                    // result before bus subscribers.
                    RxBus.getDefault().post(7);
                }
            }

            // The dialog is dismissed before the code check. For code I50028, the server message
            // goes to addGroupEvent and super.other is skipped. Any other code goes to super.other
            // instead.
            @Override
            public void other(BaseResponse<Object> response) {
                getUC().getDismissDialogEvent().call();
                if ("I50028".equals(response.getCode())) {
                    addGroupEvent.setValue(response.getMsg());
                } else {
                    super.other(response);
                }

            }

            @Override
            public void error(ResponseThrowable throwable) {
                super.error(throwable);
                getUC().getDismissDialogEvent().call();
            }
        });
    }

    /**
     * Shows the dialog and sends the invitation. Success fires inviteGroupEvent with no value, and
     * every outcome closes the dialog.
     */
    public void inviteInterGroup(InviteInterGroupRequest request) {
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.requestInterGroup(request.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> response) {
                getUC().getDismissDialogEvent().call();
                inviteGroupEvent.call();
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

    /**
     * Sends an AddSaferRequest to the addSafer endpoint. Success fires addSaferEvent with no
     * value, and every path closes the dialog.
     */
    public void opeateSafer(AddSaferRequest request) {
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.addSafer(request.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> response) {
                getUC().getDismissDialogEvent().call();
                addSaferEvent.call();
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

    /**
     * Transfers group ownership. Only the success path fires transferGroupOwnerEvent, and all
     * three paths dismiss the dialog.
     */
    public void groupTransfer(TransferGroupOwnerRequest request) {
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.groupTransfer(request.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> response) {
                getUC().getDismissDialogEvent().call();
                transferGroupOwnerEvent.call();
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

    /**
     * Transfers a customer-service session. Success fires transferCustomServiceRequestEvent, and
     * every path dismisses the dialog.
     */
    public void customServiceTransfer(CustomServiceTransferRequest request) {
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(model.customTransfer(request.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> response) {
                getUC().getDismissDialogEvent().call();
                transferCustomServiceRequestEvent.call();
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

    /**
     * Maps each group member to one SafeStaffListDTO in the same order, using the member's
     * principal code and the same safeStaff for all. For example, two members with safeStaff 11
     * give two entries, each carrying its own code and 11. An empty list gives an empty result,
     * and a null list throws NullPointerException in the for-each loop.
     */
    public List<AddSaferRequest.SafeStaffListDTO> getToSafer(List<GroupMemberResponse.ListDTO> list, int safeStaff) {
        List<AddSaferRequest.SafeStaffListDTO> list1 = new ArrayList<>();
        for (GroupMemberResponse.ListDTO i : list) {
            AddSaferRequest.SafeStaffListDTO safeStaffListDTO = new AddSaferRequest.SafeStaffListDTO();
            safeStaffListDTO.setPrincipalCode(i.getPrincipalCode());
            safeStaffListDTO.setSafeStaff(safeStaff);
            list1.add(safeStaffListDTO);
        }
        return list1;
    }

    /**
     * Same mapping as getToSafer, but the input is FriendListResponse items from the friend list
     * rather than group members.
     */
    public List<AddSaferRequest.SafeStaffListDTO> getToSafer2(List<FriendListResponse> list, int safeStaff) {
        List<AddSaferRequest.SafeStaffListDTO> list1 = new ArrayList<>();
        for (FriendListResponse i : list) {
            AddSaferRequest.SafeStaffListDTO safeStaffListDTO = new AddSaferRequest.SafeStaffListDTO();
            safeStaffListDTO.setPrincipalCode(i.getPrincipalCode());
            safeStaffListDTO.setSafeStaff(safeStaff);
            list1.add(safeStaffListDTO);
        }
        return list1;
    }

    /**
     * Copies each friend's principal type and code into the "from" fields of an invite entry,
     * keeping input order. The output size always equals the input size.
     */
    public List<InviteInterGroupRequest.FromPrincipalBeansDTO> getFriendToInvite(List<FriendListResponse> list) {
        List<InviteInterGroupRequest.FromPrincipalBeansDTO> list1 = new ArrayList<>();
        for (FriendListResponse friendListResponse : list) {
            InviteInterGroupRequest.FromPrincipalBeansDTO principal = new InviteInterGroupRequest.FromPrincipalBeansDTO();
            principal.setFromPrincipalType(friendListResponse.getPrincipalType());
            principal.setFromPrincipalCode(friendListResponse.getPrincipalCode());
            list1.add(principal);
        }
        return list1;
    }

    /**
     * Builds the member list for CreateClassReqeust, one entry per friend with its principal code
     * and type.
     */
    public List<CreateClassReqeust.GroupsUserReqDTOSDTO> getClassOrTeamPerson(List<FriendListResponse> list) {
        List<CreateClassReqeust.GroupsUserReqDTOSDTO> list1 = new ArrayList<>();
        for (FriendListResponse friendListResponse : list) {
            CreateClassReqeust.GroupsUserReqDTOSDTO dtosdto = new CreateClassReqeust.GroupsUserReqDTOSDTO();
            dtosdto.setPrincipalCode(friendListResponse.getPrincipalCode());
            dtosdto.setPrincipalType(friendListResponse.getPrincipalType());
            list1.add(dtosdto);
        }
        return list1;
    }

    /**
     * Builds the member list for AddClassMemberRequest, copying principal code and type, one entry
     * per friend in the same order.
     */
    public List<AddClassMemberRequest.DtosDTO> getClassPerson(List<FriendListResponse> list) {
        List<AddClassMemberRequest.DtosDTO> list1 = new ArrayList<>();
        for (FriendListResponse friendListResponse : list) {
            AddClassMemberRequest.DtosDTO dtosdto = new AddClassMemberRequest.DtosDTO();
            dtosdto.setPrincipalCode(friendListResponse.getPrincipalCode());
            dtosdto.setPrincipalType(friendListResponse.getPrincipalType());
            list1.add(dtosdto);
        }
        return list1;
    }

    /**
     * Builds the member list for AddGroupMemberRequest with the same one-to-one mapping of
     * principal code and type.
     */
    public List<AddGroupMemberRequest.DtosDTO> getGroupPerson(List<FriendListResponse> list) {
        List<AddGroupMemberRequest.DtosDTO> list1 = new ArrayList<>();
        for (FriendListResponse friendListResponse : list) {
            AddGroupMemberRequest.DtosDTO dtosdto = new AddGroupMemberRequest.DtosDTO();
            dtosdto.setPrincipalCode(friendListResponse.getPrincipalCode());
            dtosdto.setPrincipalType(friendListResponse.getPrincipalType());
            list1.add(dtosdto);
        }
        return list1;
    }

    /**
     * Builds the member list for CreateGroupRequest. Each friend becomes one entry with its
     * principal code and type, in input order.
     */
    public List<CreateGroupRequest.WorkChatsUserReqDTOSDTO> getWorkGroupPerson(List<FriendListResponse> list) {
        List<CreateGroupRequest.WorkChatsUserReqDTOSDTO> list1 = new ArrayList<>();
        for (FriendListResponse friendListResponse : list) {
            CreateGroupRequest.WorkChatsUserReqDTOSDTO dtosdto = new CreateGroupRequest.WorkChatsUserReqDTOSDTO();
            dtosdto.setPrincipalCode(friendListResponse.getPrincipalCode());
            dtosdto.setPrincipalType(friendListResponse.getPrincipalType());
            list1.add(dtosdto);
        }
        return list1;
    }
}
