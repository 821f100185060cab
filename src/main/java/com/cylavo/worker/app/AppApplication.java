package com.cylavo.worker.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.AppManager;
import com.cylavo.tobase.bean.DictionaryResponse;
import com.cylavo.tobase.bean.ProjectType;
import com.cylavo.tobase.bean.WorkAllTypeResponse;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.SPUtils;
import com.cylavo.toface.FaceApi;
import com.cylavo.worker.bean.respone.Position;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

/**
 * The worker app: the session of BApplication plus the dictionaries the screens share, the SMS
 * countdown of the login screens, and the ways out of a session (back to the main screen, clear,
 * restart).
 */
public class AppApplication extends BApplication {

    private static final String TAG = "AppApplication";
    /** Screens named as strings, as the rest of the app does, so this class reaches none of them. */
    private static final String MAIN_ACTIVITY = "com.cylavo.worker.module.MainActivity2";
    /** The WeChat app id is not in the project; pay and auth requests carry the server's own. */
    private static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";

    /** Set when a forced logout came while no dialog could be shown. */
    public static boolean isOutUser;

    /** When the last SMS code was sent (0: no countdown), and for which phone. */
    public long codeTimer;
    public String codePhone;
    /** The user type that the SMS step found for codePhone. */
    public String userType;

    private IWXAPI wxApi;
    private List<WorkAllTypeResponse> allWorkType;
    private Position positions;
    private ProjectType projectType;
    private DictionaryResponse welfareResponse;
    private DictionaryResponse dictionaryUnitDurationResponse;
    private DictionaryResponse dictionaryUnitEngineeringAmoutResponse;

    public static AppApplication getInstance() {
        return (AppApplication) BApplication.getInstance();
    }

    @Override
    public void init() {
        // tobase's SPUtils and ToastUtils reach the application through utilcode's Utils.
        Utils.init(this);
        // OkGo's client (the face and lottery calls) goes to the one configured server.
        FaceApi.getInstance().init(this);
        // The SDKs start only once the user has agreed to the protocol (StartActivity stores
        // isFirst=false and calls initSDK on the first run).
        if (!SPUtils.getInstance().getBoolean("isFirst", true)) {
            initSDK();
        }
    }

    public void initSDK() {
        getWXApi();
    }

    public IWXAPI getWXApi() {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
            wxApi.registerApp(WX_APP_ID);
        }
        return wxApi;
    }

    /**
     * A meta-data value of the manifest's application, or null.
     */
    public String getMetaDataValue(String name) {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(name);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Forgets the session (token, IM token, user code, type and info) and the auto-listen
     * settings; the phone stays for the next login.
     */
    public void clearData() {
        KLog.d(TAG, "clearData");
        setToken("");
        setImToken("");
        setUserCode("");
        setCurrentUserType("");
        userInfo = null;
        SPUtils.getInstance().remove("USER_INFO");
        clear();
    }

    /**
     * Ends the session: clears it and starts the app again, which leads to the login.
     */
    public void clearEnd() {
        clearData();
        rebootStart();
    }

    /**
     * Finishes every open screen.
     */
    public void clearActivity() {
        AppManager appManager = AppManager.getAppManager();
        while (appManager.currentActivity() != null) {
            appManager.finishActivity();
        }
    }

    /**
     * Closes every screen and starts the app from its launcher.
     */
    public void rebootStart() {
        clearActivity();
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * Closes the screens above the main screen; without one open, starts it.
     */
    public void backMain() {
        AppManager appManager = AppManager.getAppManager();
        Activity top;
        while ((top = appManager.currentActivity()) != null && !MAIN_ACTIVITY.equals(top.getClass().getName())) {
            appManager.finishActivity(top);
        }
        if (top == null) {
            startActivity(new Intent().setClassName(this, MAIN_ACTIVITY).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public List<WorkAllTypeResponse> getAllWorkType() {
        return allWorkType;
    }

    public void setAllWorkType(List<WorkAllTypeResponse> allWorkType) {
        this.allWorkType = allWorkType;
    }

    public Position getPositions() {
        return positions;
    }

    public void setPositions(Position positions) {
        this.positions = positions;
    }

    public ProjectType getProjectType() {
        return projectType;
    }

    public void setProjectType(ProjectType projectType) {
        this.projectType = projectType;
    }

    public DictionaryResponse getWelfareResponse() {
        return welfareResponse;
    }

    public void setWelfareResponse(DictionaryResponse welfareResponse) {
        this.welfareResponse = welfareResponse;
    }

    public DictionaryResponse getDictionaryUnitDurationResponse() {
        return dictionaryUnitDurationResponse;
    }

    public void setDictionaryUnitDurationResponse(DictionaryResponse dictionaryUnitDurationResponse) {
        this.dictionaryUnitDurationResponse = dictionaryUnitDurationResponse;
    }

    public DictionaryResponse getDictionaryUnitEngineeringAmoutResponse() {
        return dictionaryUnitEngineeringAmoutResponse;
    }

    public void setDictionaryUnitEngineeringAmoutResponse(DictionaryResponse dictionaryUnitEngineeringAmoutResponse) {
        this.dictionaryUnitEngineeringAmoutResponse = dictionaryUnitEngineeringAmoutResponse;
    }
}
