/*
 * Registers the app's native interceptors with NativeWebView once, through a singleton. init adds
 * one new instance of each interceptor in a fixed order, then sets a flag so later calls return at
 * once. The test interceptor is added only when the app build config from PingContext reports a
 * debug build. That flag is separate from this module's BuildConfig.DEBUG.
 */
package com.zalbemex.ping.hybrid.interceptor;

import com.zalbemex.ping.business.base.context.PingContext;
import com.r2.diablo.arch.componnent.hybird.NativeWebView;

public class NativeInterceptorManager {

    /**
     * Created when the class loads, so getInstance needs no lazy setup.
     */
    private static NativeInterceptorManager INSTANCE = new NativeInterceptorManager();

    /**
     * Set at the end of init; once it is true, init does nothing.
     */
    private boolean mHasInit = false;

    /**
     * Private, so INSTANCE is the only instance.
     */
    private NativeInterceptorManager() {

    }

    public static NativeInterceptorManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        if (mHasInit) {
            return;
        }

        NativeWebView.addInterceptor(new NativeAppBaseInterceptor());
        NativeWebView.addInterceptor(new NativeAppPageJumpInterceptor());
        NativeWebView.addInterceptor(new NativeAppBackKeyInterceptor());
        NativeWebView.addInterceptor(new NativeAppCloseWindowInterceptor());
        NativeWebView.addInterceptor(new NativeAppEnvironmentInterceptor());
        NativeWebView.addInterceptor(new NativeAppUserInfoInterceptor());
        NativeWebView.addInterceptor(new NativeAppStatInterceptor());
        NativeWebView.addInterceptor(new NativeAppShareInterceptor());
        NativeWebView.addInterceptor(new NativeAppDisplayInterceptor());
        NativeWebView.addInterceptor(new NativeAppGameInterceptor());
        NativeWebView.addInterceptor(new NativeAppVpnInterceptor());
        NativeWebView.addInterceptor(new NativeAppReloadInterceptor());
        NativeWebView.addInterceptor(new NativeLoginInterceptor());
        NativeWebView.addInterceptor(new NativeAPPDownloadInterceptor());
        NativeWebView.addInterceptor(new NativeFavoriteInterceptor());
        NativeWebView.addInterceptor(new NativeKeyboardInterceptor());
        NativeWebView.addInterceptor(new NativeAppPageStateInterceptor());
        // The debug decision is made at the moment init runs and is never revisited, because init
        // does not run its body a second time.
        if (PingContext.get().getAppBuildConfig().debug()) {
            NativeWebView.addInterceptor(new NativeAppTestInterceptor());
        }
        NativeWebView.addInterceptor(new NativeEventInterceptor());
        NativeWebView.addInterceptor(new NativeAppVideoRecInterceptor());
        NativeWebView.addInterceptor(new NativeAppPostInterceptor());
        NativeWebView.addInterceptor(new NativeAppToastInterceptor());
        NativeWebView.addInterceptor(new NativeAppUploadVideoInterceptor());
        NativeWebView.addInterceptor(new NativeAppMediaInterceptor());
        NativeWebView.addInterceptor(new NativeAppPlayAdVideoInterceptor());
        NativeWebView.addInterceptor(new NativeAppAdvertisingPocketInterceptor());
        NativeWebView.addInterceptor(new NativeSpeedupAssistantInterceptor());
        NativeWebView.addInterceptor(new NativeAppSelectImageUploadInterceptor());
        NativeWebView.addInterceptor(new NativeBindThirdAccountInterceptor());
        NativeWebView.addInterceptor(new NativeAppUpgradeAppInterceptor());
        NativeWebView.addInterceptor(new NativeAppJoinQQGroupInterceptor());
        NativeWebView.addInterceptor(new NativeAppSystemDownloadInterceptor());

        mHasInit = true;
    }
}
