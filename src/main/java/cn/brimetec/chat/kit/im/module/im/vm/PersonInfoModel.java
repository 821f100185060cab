/*
 * Loads one person's IM profile and runs the actions offered from its menu, each as a server call
 * through the repository. The profile answer sets the screen's content, empty or error state.
 * getTipItem caches the menu it builds in tipItems, so the field must be nulled before the next
 * call can build a different menu. The black-list and delete-friend actions share send, which
 * opens a dialog, closes it on every outcome and fires the action's own event only on success.
 */
package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;
import android.text.TextUtils;

import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.DictionaryResponse;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.brimetec.chat.kit.bean.AddBlackRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.BlackDelRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.DelFriendRequest;
import cn.brimetec.chat.kit.im.module.bean.request.im.PrincipalCodeRequest;
import cn.brimetec.chat.kit.im.module.bean.response.im.ImUserInfoResponse;
import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;
import cn.brimetec.chat.kit.im.module.repository.HttpRepository;

/**
 * A person's IM profile, its menu (report, black list, card, delete friend) and those actions.
 */
public class PersonInfoModel extends BaseViewModel<HttpRepository> {
    /**
     * Also set when the server returns no data, so observers get null after the empty state and
     * must handle it.
     */
    public SingleLiveEvent<ImUserInfoResponse> imUserInfoResponseSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> addBlackEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> delBlackEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> delFrendsEvent = new SingleLiveEvent<>();
    /** The menu as last built; cleared by the screen when the black-list state changes. */
    public ArrayList<DictionaryResponse.ListDTO> tipItems;

    public PersonInfoModel(Application application, HttpRepository model) {
        super(application, model);
    }

    public void getPersonInfo(String userCode) {
        PrincipalCodeRequest request = new PrincipalCodeRequest();
        request.setPrincipalCode(userCode);
        getUC().getLoadEvent().call();
        HttpGetUtils.get(model.queryImUserInfo(request.toString()), this, new HttpResultListener<ImUserInfoResponse>() {
            @Override
            public void get(BaseResponse<ImUserInfoResponse> response) {
                if (response.getData() != null) {
                    getUC().getContentEvent().call();
                } else {
                    getUC().getEmptyEvent().call();
                }
                imUserInfoResponseSingleLiveEvent.setValue(response.getData());
            }

            @Override
            public void other(BaseResponse<ImUserInfoResponse> response) {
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
     * The menu of another person's profile, built once: report (1001), add to (1003) or remove
     * from (10021) the black list as blacklist/blackP say, the person's card (10016), and, for a
     * friend, delete (10015). Your own profile has no menu items.
     */
    public List<DictionaryResponse.ListDTO> getTipItem(boolean blacklist, Integer type, boolean blackP, Boolean friend, String userCode) {
        // Once tipItems is built, this same list comes back whatever flags or userCode are passed,
        // until the field is cleared.
        if (tipItems != null) {
            return tipItems;
        }
        tipItems = new ArrayList<>();
        // TextUtils.equals copes with a null userCode without throwing. The empty list for one's
        // own profile is cached too and returned on later calls.
        if (TextUtils.equals(userCode, BApplication.getInstance().getUserCode())) {
            return tipItems;
        }
        tipItems.add(item("举报", 1001));
        // Either flag being set offers removal: blacklist false with blackP true gives the remove
        // item with id 10021.
        tipItems.add(blacklist || blackP ? item("解除黑名单", 10021) : item("加入黑名单", 1003));
        tipItems.add(item("名片", 10016));
        // Boolean.TRUE.equals treats a null friend flag as not a friend, so no delete item is
        // added.
        if (Boolean.TRUE.equals(friend)) {
            tipItems.add(item("删除好友", 10015));
        }
        return tipItems;
    }

    private static DictionaryResponse.ListDTO item(String name, int id) {
        DictionaryResponse.ListDTO item = new DictionaryResponse.ListDTO();
        item.setName(name);
        item.setId(id);
        return item;
    }

    /** The work units, joined with "、"; "" when there are none. */
    public String getCompany(List<String> workUnitNames) {
        // join gives "" for an empty list as well, and the list A, B gives "A、B".
        return workUnitNames == null ? "" : TextUtils.join("、", workUnitNames);
    }

    public void addBlack(String principalCode, Integer principalType) {
        AddBlackRequest request = new AddBlackRequest();
        request.setBlockedPrincipalCode(principalCode);
        request.setBlockedPrincipalType(principalType);
        // The current user is the blocker and the given principal is the blocked one. The event
        // carries back the principal type that was passed in.
        request.setPrincipalCode(BApplication.getInstance().getUserCode());
        request.setPrincipalType(userType());
        send(model.saveBlack(request.toString()), () -> addBlackEvent.setValue(principalType));
    }

    public void delBlack(String principalCode, Integer principalType) {
        BlackDelRequest.DtosDTO dto = new BlackDelRequest.DtosDTO();
        dto.setBlockedPrincipalCode(principalCode);
        dto.setBlockedPrincipalType(principalType);
        // Same pairing as in addBlack, wrapped in the list of entries the delete request takes;
        // here that list holds exactly one entry.
        dto.setPrincipalCode(BApplication.getInstance().getUserCode());
        dto.setPrincipalType(userType());
        BlackDelRequest request = new BlackDelRequest();
        request.setDtos(new ArrayList<>(Collections.singletonList(dto)));
        send(model.delBlack(request.toString()), () -> delBlackEvent.setValue(principalType));
    }

    public void delFriends(String friendCode) {
        DelFriendRequest request = new DelFriendRequest();
        request.setUserCode(BApplication.getInstance().getUserCode());
        // The friend link is identified by the current user's code together with the friend's
        // code.
        request.setFriendCode(friendCode);
        send(model.delFriend(request.toString()), () -> delFrendsEvent.call());
    }

    private static Integer userType() {
        String type = BApplication.getInstance().getCurrentUserType();
        // A null or empty type string gives null without parsing; a non-numeric string makes
        // Integer.valueOf throw NumberFormatException.
        return TextUtils.isEmpty(type) ? null : Integer.valueOf(type);
    }

    /**
     * The caller builds the call before send runs, and done runs only in the success callback. A
     * new action therefore needs only its own request and its own event.
     */
    private void send(io.reactivex.Observable<BaseResponse<Object>> call, Runnable done) {
        getUC().getShowDialogEvent().call();
        HttpGetUtils.get(call, this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> response) {
                getUC().getDismissDialogEvent().call();
                done.run();
            }

            @Override
            public void other(BaseResponse<Object> response) {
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
