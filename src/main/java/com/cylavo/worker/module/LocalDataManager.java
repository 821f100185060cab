/*
 * Holds session values and cached lookup responses in one process-wide instance and mirrors each
 * into SPUtils storage. Each setter writes both the field and the store. Each getter reloads from
 * the store only when the field is null for objects, or empty for strings, then keeps the result
 * in the field. clear resets the login values and three of the cached responses by calling the
 * same setters with empty strings or null.
 */
package com.cylavo.worker.module;

import android.text.TextUtils;

import com.cylavo.tobase.base.CompanyDetailResponse;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bean.DictionaryResponse;
import com.cylavo.tobase.bean.ProjectType;
import com.cylavo.tobase.bean.WorkTypeRespone;
import com.cylavo.tobase.utils.SPUtils;

import java.util.List;
import java.util.Map;

public class LocalDataManager {
    private String phone;
    private String userCode;
    private String token;
    private String currentUserType;
    /**
     * Holds either a CUserInfo or a BUserInfo, depending on the user type passed to saveUserInfo.
     */
    private Object userInfo;
    private String qiniuPrefix;
    private DictionaryResponse welfareResponse;
    private Map<String, List<WorkTypeRespone>> workTypeRespone;
    private CompanyDetailResponse companyDetailResponse;
    private ProjectType projectType;
    private DictionaryResponse dictionaryUnitDurationResponse;
    private DictionaryResponse dictionaryUnitEngineeringAmoutResponse;//工程量单位



    public static LocalDataManager getInstance() {
        return Holder.instance;
    }

    /**
     * The instance is created when Holder is first loaded, on the first getInstance call, and the
     * JVM's class initialisation runs that only once.
     */
    private static class Holder {
        private static final LocalDataManager instance = new LocalDataManager();
    }

    private LocalDataManager() {

    }

    public DictionaryResponse getDictionaryUnitEngineeringAmoutResponse() {
        // A null field triggers a read, so after the value is set to null every call goes back to
        // the store.
        if (dictionaryUnitEngineeringAmoutResponse == null) {
            // The key must match the one in the setter, or the value read back will differ from
            // what was written.
            dictionaryUnitEngineeringAmoutResponse =
            (DictionaryResponse) SPUtils.getInstance().readObject("dictionaryUnitEngineeringAmoutResponse");
        }
        return dictionaryUnitEngineeringAmoutResponse;
    }

    public void setDictionaryUnitEngineeringAmoutResponse(DictionaryResponse dictionaryUnitEngineeringAmoutResponse) {
        this.dictionaryUnitEngineeringAmoutResponse = dictionaryUnitEngineeringAmoutResponse;
        SPUtils.getInstance().writeObject("dictionaryUnitEngineeringAmoutResponse", dictionaryUnitEngineeringAmoutResponse);
    }

    public DictionaryResponse getDictionaryUnitDurationResponse() {
        if (dictionaryUnitDurationResponse == null) {
            dictionaryUnitDurationResponse =
                    (DictionaryResponse) SPUtils.getInstance().readObject("dictionaryUnitDurationResponse");
        }
        return dictionaryUnitDurationResponse;
    }

    public void setDictionaryUnitDurationResponse(DictionaryResponse dictionaryUnitDurationResponse) {
        this.dictionaryUnitDurationResponse = dictionaryUnitDurationResponse;
        SPUtils.getInstance().writeObject("dictionaryUnitDurationResponse", dictionaryUnitDurationResponse);
    }

    public DictionaryResponse getWelfareResponse() {
        if (welfareResponse == null) {
            this.welfareResponse = (DictionaryResponse) SPUtils.getInstance().readObject("welfareResponse");
        }
        return welfareResponse;
    }

    public void setWelfareResponse(DictionaryResponse welfareResponse) {
        this.welfareResponse = welfareResponse;
        SPUtils.getInstance().writeObject("welfareResponse", welfareResponse);
    }

    public CompanyDetailResponse getCompanyDetailResponse() {
        if (companyDetailResponse == null) {
            this.companyDetailResponse = (CompanyDetailResponse) SPUtils.getInstance().readObject("CompanyDetailResponse");
        }
        return companyDetailResponse;
    }

    public void setCompanyDetailResponse(CompanyDetailResponse companyDetailResponse) {
        this.companyDetailResponse = companyDetailResponse;
        SPUtils.getInstance().writeObject("CompanyDetailResponse", companyDetailResponse);
    }

    public Map<String, List<WorkTypeRespone>> getWorkTypeRespone() {
        if (workTypeRespone == null) {
            // The stored object is cast unchecked to the map type, so a wrong stored type fails
            // only when an entry is used.
            this.workTypeRespone = (Map<String, List<WorkTypeRespone>>) SPUtils.getInstance().readObject("workTypeRespone");
        }
        return workTypeRespone;
    }

    public void setWorkTypeRespone(Map<String, List<WorkTypeRespone>> workTypeRespone) {
        this.workTypeRespone = workTypeRespone;
        SPUtils.getInstance().writeObject("workTypeRespone", workTypeRespone);
    }

    public ProjectType getProjectType() {
        if (projectType == null) {
            this.projectType = (ProjectType) SPUtils.getInstance().readObject("projectType");
        }
        return projectType;
    }

    public void setProjectType(ProjectType projectType) {
        this.projectType = projectType;
        SPUtils.getInstance().writeObject("projectType", projectType);
    }



    public String getPhone() {
        // Uses isEmpty rather than a null check, so after clear stores "" every call rereads the
        // store.
        if (TextUtils.isEmpty(phone)) {
            this.phone = SPUtils.getInstance().getString("PHONE");
        }
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        SPUtils.getInstance().put("PHONE", phone);
    }

    public String getUserCode() {
        if (TextUtils.isEmpty(userCode)) {
            this.userCode = SPUtils.getInstance().getString("USER_CODE");
        }
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
        SPUtils.getInstance().put("USER_CODE", userCode);
    }

    public void setToken(String token) {
        this.token = token;
        SPUtils.getInstance().put("TOKEN", token);
    }

    public String getToken() {
        if (TextUtils.isEmpty(token)) {
            this.token = SPUtils.getInstance().getString("TOKEN");
        }
        return token;
    }

    public String getCurrentUserType() {
        if (TextUtils.isEmpty(currentUserType)) {
            this.currentUserType = SPUtils.getInstance().getString("USER_TYPE");
        }
        return currentUserType;
    }

    public void setCurrentUserType(String currentUserType) {
        this.currentUserType = currentUserType;
        SPUtils.getInstance().put("USER_TYPE", currentUserType);
    }

    /**
     * Only "10" and "11" write to storage. For any other type, such as the "" passed by clear,
     * only the field is set.
     */
    public void saveUserInfo(String userType, Object userInfo) {
        this.userInfo = userInfo;
        if ("10".equals(userType)) {
            // A userInfo that does not match its type code throws ClassCastException here.
            CUserInfo cUserInfo = (CUserInfo) userInfo;
            SPUtils.getInstance().writeObject("USER_INFO", cUserInfo);
        } else if ("11".equals(userType)){
            BUserInfo bUserInfo = (BUserInfo) userInfo;
            SPUtils.getInstance().writeObject("USER_INFO", bUserInfo);
        }
    }


    public Object getUserInfo() {
        if (userInfo == null) {
            this.userInfo = SPUtils.getInstance().readObject("USER_INFO");
        }
        return userInfo;
    }

    public void setQiniuPrefix(String qiniuPrefix) {
        this.qiniuPrefix = qiniuPrefix;
        SPUtils.getInstance().put("qiniu_prefix", qiniuPrefix);
    }

    public String getQiniuPrefix() {
        if (TextUtils.isEmpty(qiniuPrefix)) {
            // Backslashes are stripped only on this reload path, so "a\/b" in the store is
            // returned as "a/b". A value given to the setter stays unchanged in the field.
            this.qiniuPrefix = SPUtils.getInstance().getString("qiniu_prefix").replace("\\", "");
        }
        return qiniuPrefix;
    }


    /**
     * qiniuPrefix, projectType and the two unit dictionaries are left untouched and survive a
     * clear.
     */
    public void clear() {

        setUserCode("");
        setCurrentUserType("");
        setPhone("");
        setToken("");
        saveUserInfo("", null);
        // Needed because saveUserInfo with "" nulls only the field and writes nothing to the
        // store.
        SPUtils.getInstance().writeObject("USER_INFO", null);
        setWelfareResponse(null);
        setWorkTypeRespone(null);
        setCompanyDetailResponse(null);
    }
}
