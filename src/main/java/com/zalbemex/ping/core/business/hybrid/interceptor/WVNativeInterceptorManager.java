/*
 * Registers the app's native-side handlers for the hybrid web container: a process-wide singleton
 * whose init() registers BiuBiuWVPlugin and then a fixed set of interceptors with WVNativeApp. All
 * state that matters lives in WVNativeApp's registry, which the static add and remove helpers pass
 * straight to. The only local state is a flag that makes repeated init() calls do nothing after
 * one full run. The test interceptor is added only in debug builds, and it goes in partway through
 * the sequence.
 */
package com.zalbemex.ping.core.business.hybrid.interceptor;

import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.core.business.hybrid.interceptor.zenlarex.BiuBiuWVPlugin;
import com.zalbemex.ping.hybrid.interceptor.NativeAPPDownloadInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppAdvertisingPocketInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppBackKeyInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppBaseInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppCloseWindowInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppDisplayInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppEnvironmentInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppGameInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppJoinQQGroupInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppMediaInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppPageJumpInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppPageStateInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppPlayAdVideoInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppPostInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppReloadInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppSelectImageUploadInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppShareInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppStatInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppSystemDownloadInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppTestInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppToastInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppUpgradeAppInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppUploadVideoInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppUserInfoInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppVideoRecInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppVpnInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeBindThirdAccountInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeEventInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeFavoriteInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeKeyboardInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeLoginInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeSpeedupAssistantInterceptor;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;
import com.r2.diablo.arch.componnent.hybird.WVNativeApp;

/**
 * Windvane拦截器管理器
 */
public class WVNativeInterceptorManager {

    /**
     * Created eagerly when the class loads, so getInstance() needs no locking or null check and
     * always hands back this one object.
     */
    private static WVNativeInterceptorManager INSTANCE = new WVNativeInterceptorManager();
    /**
     * Flips to true only at the very end of init(), after every registration has returned.
     */
    private boolean mHasInit = false;

    private WVNativeInterceptorManager(){
    }

    public static WVNativeInterceptorManager getInstance(){
        return INSTANCE;
    }

    /**
     * 初始化所有的拦截器
     */
    public void init(){
        // A second call after a completed init skips the whole block, so nothing is registered
        // twice through this path.
        if (!mHasInit){
            // Registered inside the same guard as the interceptors and before them, so it happens
            // once for each completed init.
            BiuBiuWVPlugin.register();

            // Each interceptor is a new instance sent through the static helper into WVNativeApp's
            // shared registry. This manager keeps no reference to any of them.
            addInterceptor(new NativeAppBaseInterceptor());
            addInterceptor(new NativeAppPageJumpInterceptor());
            addInterceptor(new NativeAppBackKeyInterceptor());
            addInterceptor(new NativeAppCloseWindowInterceptor());
            addInterceptor(new NativeAppEnvironmentInterceptor());
            addInterceptor(new NativeAppUserInfoInterceptor());
            addInterceptor(new NativeAppStatInterceptor());
            addInterceptor(new NativeAppShareInterceptor());
            addInterceptor(new NativeAppDisplayInterceptor());
            addInterceptor(new NativeAppGameInterceptor());
            addInterceptor(new NativeAppVpnInterceptor());
            addInterceptor(new NativeAppReloadInterceptor());
            addInterceptor(new NativeLoginInterceptor());
            addInterceptor(new NativeAPPDownloadInterceptor());
            addInterceptor(new NativeFavoriteInterceptor());
            addInterceptor(new NativeKeyboardInterceptor());
            addInterceptor(new NativeAppPageStateInterceptor());
            // The build-config check decides whether the test interceptor joins the set. In a
            // release build it is left out and the remaining registrations go on unchanged.
            if (PingContext.get().getAppBuildConfig().debug()) {
                // Debug模式下开启Test功能
                addInterceptor(new NativeAppTestInterceptor());
            }
            addInterceptor(new NativeEventInterceptor());
            addInterceptor(new NativeAppVideoRecInterceptor());
            addInterceptor(new NativeAppPostInterceptor());
            addInterceptor(new NativeAppToastInterceptor());
            addInterceptor(new NativeAppUploadVideoInterceptor());
            addInterceptor(new NativeAppMediaInterceptor());
            addInterceptor(new NativeAppPlayAdVideoInterceptor());
            addInterceptor(new NativeAppAdvertisingPocketInterceptor());
            addInterceptor(new NativeSpeedupAssistantInterceptor());
            addInterceptor(new NativeAppSelectImageUploadInterceptor());
            addInterceptor(new NativeBindThirdAccountInterceptor());
            addInterceptor(new NativeAppUpgradeAppInterceptor());
            addInterceptor(new NativeAppJoinQQGroupInterceptor());
            addInterceptor(new NativeAppSystemDownloadInterceptor());

            // If any constructor or registration above throws, this line is never reached. A later
            // init() call then runs the whole sequence again, including the items that were
            // already added.
            mHasInit = true;
        }
    }

    /**
     * Static and outside the init guard, so callers can add extra interceptors at any time, before
     * or after init(), without going through the singleton.
     */
    public static void addInterceptor(INativeAppInterceptor interceptor) {
        WVNativeApp.addInterceptor(interceptor);
    }

    /**
     * The caller must supply the interceptor object itself. The ones created in init() are not
     * kept anywhere here, so this path cannot reach them.
     */
    public static void removeInterceptor(INativeAppInterceptor interceptor) {
        WVNativeApp.removeInterceptor(interceptor);
    }



}
