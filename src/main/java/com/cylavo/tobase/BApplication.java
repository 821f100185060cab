/*
 * Holds process-wide application state: a static instance set in onCreate, plus login data (phone,
 * tokens, user code and type, user info), auto-listen settings, a bound Bluetooth device,
 * configuration maps and UI flags. Most getters return an in-memory field and, when it is empty,
 * null or zero, load it from SPUtils under a fixed key and keep it there. Most setters write both
 * the field and SPUtils, so values survive a restart. onCreate sets the instance, then screen
 * sizing, swipe-back and status bar, and only then calls the subclass init(), so init() can
 * already use getInstance(). clear() resets the auto-listen settings, the SOS code and a notify
 * flag, but leaves tokens and user info.
 */
package com.cylavo.tobase;

import android.text.TextUtils;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.cylavo.tobase.base.BaseApplication;
import com.cylavo.tobase.bean.AppConfigResponse;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bean.ContactAllData;
import com.cylavo.tobase.bean.DictionaryResponse;
import com.cylavo.tobase.bean.RedTip;
import com.cylavo.tobase.bean.WorkTypeRespone;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

public abstract class BApplication extends BaseApplication {

    /**
     * Pixel height read from the platform dimen in initStatusBar; 0 when that resource is not
     * found.
     */
    private int statusBarHeight;

    /**
     * Set once in onCreate and returned by getInstance.
     */
    private static BApplication bApplication;
    /**
     * 自动听单编号
     */
    private String autoCode;
    /**
     * 自动听单类型
     */
    private int autoCodeType;
    /**
     * 自动听单开关
     */
    private int autoStatus;

    /**
     * Kept in memory only and not persisted.
     */
    private RedTip redTip;
    protected String phone;
    protected String token;
    protected String imToken;
    protected String userCode;
    protected String currentUserType;
    protected String qiniuPrefix;
    /**
     * Holds a CUserInfo for user type "10" or a BUserInfo for "11", as saveUserInfo stores them.
     */
    protected Object userInfo;
    protected boolean guideCall;

    private boolean appRecruitConfigSwitch;//接单中心开关

    /**
     * Memory only, so it is false again after every process restart.
     */
    private boolean isCallMute = false;

    /**
     * Checked by getBoundBleDevice before it falls back to storage.
     */
    public SaveBluetoothDevice saveBluetoothDevice;

    ContactAllData allContacts;
    /**
     * Maps a selected user code to its recruit flag; loaded lazily and persisted as a whole map.
     */
    private HashMap<String, String> queryImFlagHashMap;

    private Map<String, List<WorkTypeRespone>> workTypeRespone;

    private Map<String, AppConfigResponse> appConfigResponseList;


    public DictionaryResponse dictionaryGroupChatReportRespone;


    public String sosChannalCode;//点击sos紧急示警返回的code


    @Override
    public void onCreate() {
        // BaseApplication setup runs first.
        super.onCreate();
        // Must come before init(), so a subclass can call getInstance() there.
        bApplication = this;
        KLog.init(false);

        initAutoSize();

        QMUISwipeBackActivityManager.init(this);

        initStatusBar();

        init();

    }
    private void initStatusBar() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
        KLog.d("BApplication", "statusBarHeight:" + statusBarHeight);
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public abstract void init();

    public static BApplication getInstance() {
        // Throws NullPointerException with this message if onCreate has not run yet.
        Objects.requireNonNull(bApplication, "please inherit BaseApplication or call setApplication.");
        return bApplication;
    }

    private void initAutoSize() {

        // Turns off dp and sp adaptation and uses millimetres as the layout subunit.
        AutoSizeConfig.getInstance().getUnitsManager()
                .setSupportDP(false)
                .setSupportSP(false)
                .setSupportSubunits(Subunits.MM);

    }

    public void setContact(ContactAllData data) {
        allContacts = data;
    }

    public ContactAllData getContacts() {
        return allContacts;
    }

    public String getAutoCode() {
        // An empty string counts as unset, so while storage also holds "" each call reads storage
        // again.
        if (TextUtils.isEmpty(autoCode)) {
            autoCode = SPUtils.getInstance().getString("AUTO_LISTENER_USERCODE", "");
        }
        return autoCode;
    }

    public int getAutoCodeType() {
        // Zero marks the value as unset, so a stored 0 is re-read on every call.
        if (autoCodeType == 0) {
            autoCodeType = SPUtils.getInstance().getInt("AUTO_LISTENER_TYPE", 0);
        }
        return autoCodeType;
    }

    public int getAutoCodeStatus() {
        if (autoStatus == 0) {
            // Defaults to 11 when nothing is stored.
            autoStatus = SPUtils.getInstance().getInt("AUTO_LISTENER_STATUS", 11);
        }
        return autoStatus;
    }

    public void setAutoListenerSetting(String code, int type, int status) {
        // Storage is written first, then the cached fields, so later getters skip the storage
        // read.
        SPUtils.getInstance().put("AUTO_LISTENER_USERCODE", code);
        SPUtils.getInstance().put("AUTO_LISTENER_TYPE", type);
        SPUtils.getInstance().put("AUTO_LISTENER_STATUS", status);
        autoCode = code;
        autoCodeType = type;
        autoStatus = status;
        KLog.e("SecondProvider", "dfdfdfdfdf22:setAutoListenerSetting" + autoCode);
    }

    public void clear() {
        KLog.d("BAppliction", "clear------------");
        // Stored and cached values become "" for the code and 11 for type and status; the
        // friend-apply notify flag is reset to 0.
        sosChannalCode = null;
        SPUtils.getInstance().put("AUTO_LISTENER_USERCODE", "");
        SPUtils.getInstance().put("AUTO_LISTENER_TYPE", 11);
        SPUtils.getInstance().put("AUTO_LISTENER_STATUS", 11);
        autoCode = "";
        autoCodeType = 11;
        autoStatus = 11;

        SPUtils.getInstance().put("NOTIFY_FRIEND_APPLY", 0);
    }


    public void setRedTip(RedTip data) {
        redTip = data;
    }

    public RedTip getRedTip() {
        return redTip;
    }

    public void setBoundBleDevice(SaveBluetoothDevice saveBluetoothDevice) {
        SPUtils.getInstance().writeObject("device", saveBluetoothDevice);
        this.saveBluetoothDevice = saveBluetoothDevice;
    }

    public SaveBluetoothDevice getBoundBleDevice() {
        // A value read from storage is not kept in the field, so each call reads it again until
        // setBoundBleDevice runs.
        if (saveBluetoothDevice != null) {
            return saveBluetoothDevice;
        } else {
            return (SaveBluetoothDevice) SPUtils.getInstance().readObject("device");
        }
    }

    public void saveUserInfo(String currentUserType, Object userInfo) {
        // The cast throws ClassCastException if the object does not match the type; any other type
        // string stores nothing.
        if ("10".equals(currentUserType)) {
            this.userInfo = (CUserInfo) userInfo;
            SPUtils.getInstance().writeObject("USER_INFO", userInfo);
        } else if ("11".equals(currentUserType)) {
            BUserInfo bUserInfo = (BUserInfo) userInfo;
            SPUtils.getInstance().writeObject("USER_INFO", bUserInfo);
            this.userInfo = bUserInfo;
        }
    }


    public HashMap<String, String> getImRecuritFlag() {
        if (queryImFlagHashMap == null) {
            // Stays null when nothing has been stored; setImRecruitFlag handles that case.
            queryImFlagHashMap = (HashMap<String, String>) SPUtils.getInstance().readObject("SP_QUERY_IM_FLAG_RESPONSE");
        }
        return queryImFlagHashMap;
    }

    public void setImRecruitFlag(String selectedUserCode, String recuritFlag) {
        // This call also loads the stored map into the field; a new map is made only if none was
        // stored, then the whole map is written back.
        if (getImRecuritFlag() == null) {
            queryImFlagHashMap = new HashMap<String, String>();
        }
        queryImFlagHashMap.put(selectedUserCode, recuritFlag);
        SPUtils.getInstance().writeObject("SP_QUERY_IM_FLAG_RESPONSE", queryImFlagHashMap);
    }


    public Map<String, List<WorkTypeRespone>> getWorkTypeRespone() {
        if (workTypeRespone == null) {
            workTypeRespone = (Map<String, List<WorkTypeRespone>>) SPUtils.getInstance().readObject("workTypeRespone");
        }
        return workTypeRespone;
    }

    public void setWorkTypeRespone(Map<String, List<WorkTypeRespone>> workTypeRespone) {
        this.workTypeRespone = workTypeRespone;
        SPUtils.getInstance().writeObject("workTypeRespone", workTypeRespone);

    }

    public String getDeviceId_2() {
        // Reads from the separate preferences file device_id.xml rather than the default one.
        return SPUtils.getInstance("device_id.xml").getString("device_id");
    }

    public String getPhone() {
        if (TextUtils.isEmpty(phone)) {
            this.phone = SPUtils.getInstance().getString("PHONE");
        }
        return phone;
    }

    /**
     * 设置自动播报引导
     */
    public void setAutoCallGuide(boolean guideCall) {
        this.guideCall = guideCall;
        SPUtils.getInstance().put("guideCall", guideCall);
    }

    /**
     * 自动播报引导
     */
    public boolean getAutoCallGuide() {
        // Always reads storage and ignores the guideCall field.
        return SPUtils.getInstance().getBoolean("guideCall");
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

    public void setImToken(String imToken) {
        this.imToken = imToken;
        SPUtils.getInstance().put("imToken", imToken);
    }

    public String getImToken() {
        if (TextUtils.isEmpty(imToken)) {
            this.imToken = SPUtils.getInstance().getString("imToken");
        }
        return imToken;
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

    public void updateCUserInfo(CUserInfo userInfo) {
        this.userInfo = userInfo;
        SPUtils.getInstance().writeObject("USER_INFO", userInfo);
    }

    public Object getUserInfo() {
        if (userInfo == null) {
            userInfo = SPUtils.getInstance().readObject("USER_INFO");
        }

        return userInfo;
    }

    public void setQiniuPrefix(String qiniuPrefix) {
        this.qiniuPrefix = qiniuPrefix;
        SPUtils.getInstance().put("qiniu_prefix", qiniuPrefix);
    }

    public String getQiniuPrefix() {
        if (TextUtils.isEmpty(qiniuPrefix)) {
            // Removes backslashes from the stored value, e.g. "a\/b" becomes "a/b".
            qiniuPrefix = SPUtils.getInstance().getString("qiniu_prefix").replace("\\", "");
        }
        return qiniuPrefix;
    }

    public DictionaryResponse getDictionaryGroupChatReportRespone() {

        if (dictionaryGroupChatReportRespone == null) {
            dictionaryGroupChatReportRespone = (DictionaryResponse)
                    SPUtils.getInstance().readObject("dictionaryGroupChatReportRespone");
        }

        return dictionaryGroupChatReportRespone;
    }

    public void setDictionaryGroupChatReportRespone(DictionaryResponse dictionaryGroupChatReportRespone) {
        // Kept in memory only; this setter does not write it to SPUtils.
        this.dictionaryGroupChatReportRespone = dictionaryGroupChatReportRespone;
    }

    public void setCallMute(boolean callMute) {
        isCallMute = callMute;

    }

    public boolean getCallMute() {
        return isCallMute;

    }

    public void setConfigTip(Map<String, AppConfigResponse> data) {
        appConfigResponseList = data;
        SPUtils.getInstance().writeObject("appConfigResponseList", appConfigResponseList);
    }

    public Map<String, AppConfigResponse> getConfigTip() {
        if (appConfigResponseList == null) {
            appConfigResponseList = (Map<String, AppConfigResponse>) SPUtils.getInstance().readObject("appConfigResponseList");
        }
        return appConfigResponseList;
    }

    public void setRecruitConfitSwitch(boolean data) {

        appRecruitConfigSwitch = data;
        SPUtils.getInstance().put("appRecruitConfigSwitch",appRecruitConfigSwitch);
    }

    public boolean getRecruitConfitSwitch() {
        // Always re-reads storage, replacing whatever the field held.
        appRecruitConfigSwitch = SPUtils.getInstance().getBoolean("appRecruitConfigSwitch");
        return appRecruitConfigSwitch;


    }

    //个性设置开启显示预估收益
    public boolean isShowProfit() {

        // The config switch wins first: a SHOW_PROFIT_SWITCH value of "1" returns true whatever
        // the user info says.
        if (getConfigTip() != null) {
            if(getConfigTip().get("SHOW_PROFIT_SWITCH") != null) {
                if("1".equals(getConfigTip().get("SHOW_PROFIT_SWITCH").getParamValue())) {
                    return true;
                }
            }
        }

        // Loads the stored user info if none is in memory. A CUserInfo with isShowProfit 10 enables it, and a
        // BUserInfo never does.
        if (getUserInfo() instanceof CUserInfo) {
            // The field is set here because the getUserInfo() call just above loaded it.
            CUserInfo cUserInfo = (CUserInfo) userInfo;
            if (cUserInfo.getIsShowProfit() != null) {
                if (cUserInfo.getIsShowProfit() == 10) {
                    return true;
                }
            }
        }


        // Reached when the config is missing or not "1" and the user info does not enable it.
        return false;
    }


}
