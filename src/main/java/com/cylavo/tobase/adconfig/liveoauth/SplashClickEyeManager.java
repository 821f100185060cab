package com.cylavo.tobase.adconfig.liveoauth;

/**
 * The splash ad's "click eye" (the small window it shrinks into after the splash). No ad here
 * offers one, so the splash screen always takes its normal way out.
 */
public class SplashClickEyeManager {

    private static final SplashClickEyeManager instance = new SplashClickEyeManager();
    private boolean supportSplashClickEye;

    private SplashClickEyeManager() {
    }

    public static SplashClickEyeManager getInstance() {
        return instance;
    }

    public boolean isSupportSplashClickEye() {
        return supportSplashClickEye;
    }

    /**
     * Forgets the splash ad's click-eye state.
     */
    public void clearCSJSplashStaticData() {
        supportSplashClickEye = false;
    }
}
