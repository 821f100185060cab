/*
 * Stores and reads the login token, the current password and the user info under fixed keys in the
 * shared SPUtils store, through one lazily created instance. Token and password are plain strings,
 * while the user info goes through writeObject and readObject and is cast back to UserInfoData on
 * read.
 */
package com.cylavo.worker.repository.local;

import com.cylavo.tobase.utils.SPUtils;
import com.cylavo.worker.bean.UserInfoData;
import com.cylavo.worker.repository.LocalUserSource;

/**
 * The token, password and user info kept in the app's shared preferences.
 */
public class LocalUserSourceImpl implements LocalUserSource {
    private static final String TOKEN = "TOKEN";
    private static final String PASSWORD = "password";
    private static final String USER_INFO = "USER_INFO_DATA";
    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully built
     * instance and not a partly constructed one.
     */
    private static volatile LocalUserSourceImpl INSTANCE;

    private LocalUserSourceImpl() {
    }

    public static LocalUserSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalUserSourceImpl.class) {
                // The second check inside the lock stops two threads that both saw null outside it
                // from each creating an instance.
                if (INSTANCE == null) {
                    INSTANCE = new LocalUserSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public String getToken() {
        return SPUtils.getInstance().getString(TOKEN);
    }

    @Override
    public void saveUserToken(String token) {
        SPUtils.getInstance().put(TOKEN, token);
    }

    @Override
    public String getCurrentPassword() {
        return SPUtils.getInstance().getString(PASSWORD);
    }

    @Override
    public UserInfoData getUserInfo() {
        return (UserInfoData) SPUtils.getInstance().readObject(USER_INFO);
    }

    @Override
    public void saveUserInfo(UserInfoData user) {
        SPUtils.getInstance().writeObject(USER_INFO, user);
    }
}
