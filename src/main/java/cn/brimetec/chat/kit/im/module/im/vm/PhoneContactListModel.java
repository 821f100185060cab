/*
 * Loads the user's friend list from the server, then reads and sorts the device address book and
 * hands both to the screen together. It also sends friend requests by phone number. getData starts
 * the chain, and getFriends must succeed before the contacts are read, because the combined
 * ContactAllData carries the friendMap built from that response. The result is stored on the
 * application object, and phoneDtoEvent delivers the stored copy along with the content, empty or
 * error state events.
 */
package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;
import android.text.TextUtils;

import cn.brimetec.chat.kit.im.module.bean.request.im.RequestFriendRequest;
import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;
import cn.brimetec.chat.kit.im.module.repository.HttpRepository;
import cn.brimetec.chat.kit.util.ContactUtil;

import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.ContactAllData;
import com.cylavo.tobase.bean.FriendListResponse;
import com.cylavo.tobase.bean.PhoneDto;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.utils.rx.Nobnserver;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class PhoneContactListModel extends BaseViewModel<HttpRepository> {

    /**
     * Fires once per successful load, carrying what the application object returns from
     * getContacts after setContact has stored the combined data.
     */
    public SingleLiveEvent<ContactAllData> phoneDtoEvent = new SingleLiveEvent<>();
    /**
     * Maps each friend's mobile number to that friend. It is rebuilt as a new map on every
     * successful fetch, so a contact read never sees entries from an earlier response. If two
     * friends share a mobile number, only the last one is kept.
     */
    public HashMap<String, FriendListResponse> friendMap;

    public PhoneContactListModel(Application application, HttpRepository repository) {
        super(application, repository);
    }

    //获取本地数据
    public void getData() {
        // The loading state is raised here. The contact step below sends the content or empty
        // event; a refused friend fetch sends the empty event and a failed one the error event.
        getUC().getLoadEvent().call();

        //先获取关注列表
        getFriends();
    }


    /**
     * The contact read is started only from the success callback, so the address book is never
     * read when the friend fetch fails or is refused.
     */
    public void getFriends() {
        HttpGetUtils.get(model.getFriends("{}"), this, new HttpResultListener<List<FriendListResponse>>() {

            @Override
            public void get(BaseResponse<List<FriendListResponse>> baseResponse) {

                friendMap = new HashMap<>();
                for (FriendListResponse fr : baseResponse.getData()) {
                    friendMap.put(fr.getMobile(), fr);
                }
                //再获取用户通讯录列表
                RxUtils.asyn(
                        new ObservableOnSubscribe<List<PhoneDto>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<PhoneDto>> emitter) throws Exception {
                                List<PhoneDto> list = ContactUtil.getAllContacts(BApplication.getInstance());
                                // Sorting uses PhoneDto's natural order. If it throws, the
                                // exception is printed and the list is still emitted in the order
                                // it was read.
                                try {
                                    Collections.sort(list);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                emitter.onNext(list);
                            }
                        },
                        new Nobnserver<List<PhoneDto>>() {
                            @Override
                            public void onNext(List<PhoneDto> list) {
                                // A null or empty address book fires the empty event, even when
                                // the friend list had entries.
                                if (list != null && list.size() > 0) {
                                    ContactAllData data = new ContactAllData();
                                    data.setPhoneDtos(list);
                                    data.setFriendListResponseMap(friendMap);
                                    // The combined data is stored on the application object first,
                                    // and the event then carries what getContacts returns.
                                    BApplication.getInstance().setContact(data);
                                    phoneDtoEvent.setValue(BApplication.getInstance().getContacts());
                                    getUC().getContentEvent().call();
                                } else {
                                    getUC().getEmptyEvent().call();
                                }
                            }
                        }
                );
            }


            @Override
            public void other(BaseResponse<List<FriendListResponse>> other) {
                super.other(other);
                getUC().getEmptyEvent().call();
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                getUC().getErrorEvent().call();
            }
        });
    }


    /**
     * Shows the dialog, strips round brackets from the number and posts a friend request. The
     * dialog is dismissed in every outcome, but listener.ok runs only on success.
     */
    public void requestFriend(String phoneNum, RequestFriendListener listener) {
        getUC().getShowDialogEvent().call();
        RequestFriendRequest request = new RequestFriendRequest();
        // For example, "(12)345" becomes "12345". A null or empty number is sent unchanged.
        if (!TextUtils.isEmpty(phoneNum)) {
            phoneNum = phoneNum.replace("(", "");
            if (!TextUtils.isEmpty(phoneNum)) {
                phoneNum = phoneNum.replace(")", "");
            }
        }
        request.setMoblie(phoneNum);
        HttpGetUtils.get(model.questFriendPhone(request.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> baseResponse) {
                getUC().getDismissDialogEvent().call();
                ToastUtils.showShort("好友请求已发送");
                listener.ok();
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

    /**
     * Callback for requestFriend. ok is called once after the server accepts the request, and
     * never on a refused or failed one.
     */
    public interface RequestFriendListener {
        void ok();
    }

}
