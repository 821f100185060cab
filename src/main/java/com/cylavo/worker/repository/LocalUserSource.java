/*
 * Declares local storage of the user's token and UserInfoData. Save methods are paired with the
 * getters for the token and the user info.
 */
package com.cylavo.worker.repository;

import com.cylavo.worker.bean.UserInfoData;

public interface LocalUserSource{
    String getToken();

    void saveUserToken(String token);

    String getCurrentPassword();

    UserInfoData getUserInfo();

    void saveUserInfo(UserInfoData user);
}
