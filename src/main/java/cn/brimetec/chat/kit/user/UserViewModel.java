/*
 * A thin wrapper over the IM client's user calls that also announces each refreshed user.
 */
package cn.brimetec.chat.kit.user;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.List;

import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

/**
 * The IM users as the chat screens read them; a refreshed user is told through userInfoLiveData.
 */
public class UserViewModel extends ViewModel {
    private final MutableLiveData<List<UserInfo>> userInfoLiveData = new MutableLiveData<>();

    public MutableLiveData<List<UserInfo>> userInfoLiveData() {
        return userInfoLiveData;
    }

    public String getUserId() {
        return ChatManager.Instance().getUserId();
    }

    public UserInfo getUserInfo(String userId, boolean refresh) {
        UserInfo userInfo = ChatManager.Instance().getUserInfo(userId, refresh);
        // Only a refreshed, non-null user is posted, as a one-item list. postValue lets this run
        // off the main thread, and observers may see only the last of several quick posts.
        if (refresh && userInfo != null) {
            userInfoLiveData.postValue(Collections.singletonList(userInfo));
        }
        return userInfo;
    }

    public String getUserSetting(int scope, String key) {
        return ChatManager.Instance().getUserSetting(scope, key);
    }
}
