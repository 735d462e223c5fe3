/*
 * Installs the app's native-bridge handlers: registerAll registers the BiuBiuWVPlugin, then passes
 * each interceptor to WVNativeApp.addInterceptor through the static register method, in the listed
 * order. One shared instance, reached through getInstance or the public instance field, holds the
 * registered flag that keeps registerAll from running its body a second time. The test interceptor
 * is added only when the app config reports debug during the first run that completes.
 */
package hybrid.nativeapp;

import com.zalbemex.ping.core.business.hybrid.interceptor.zenlarex.BiuBiuWVPlugin;
import com.zalbemex.ping.hybrid.interceptor.NativeAPPDownloadInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppAdatRequestInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppAdvertisingPocketInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppBackKeyInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppBaseInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppCloseWindowInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppCreateAlbumInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppDisplayInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppEnvironmentInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppEpicRefreshResultInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppGameAssetsRefreshInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppGameInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppJoinQQGroupInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppMediaInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppNotifyAchievementInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppOpenInvisibleWebviewInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppPageJumpInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppPageStateInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppPlayAdVideoInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppPostInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppReloadInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppSaveBase64Interceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppSelectImageUploadInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppShareInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeAppShareV2Interceptor;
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
import com.zalbemex.ping.hybrid.interceptor.NativeCancelEditCoverDialogInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeEventInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeFavoriteInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeKeyboardInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeLoginInterceptor;
import com.zalbemex.ping.hybrid.interceptor.NativeSpeedupAssistantInterceptor;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;
import com.r2.diablo.arch.componnent.hybird.WVNativeApp;

import core.PingCore;

/**
 * @Description 协议拦截器注册  动态添加进Windvane
 */

public class NativeInterceptorRegistry {
    /**
     * Created eagerly when the class loads. The field is public and not final, so getInstance
     * returns whatever object the field holds at the moment of the call.
     */
    public static NativeInterceptorRegistry instance = new NativeInterceptorRegistry();

    /**
     * Starts false and is set to true only at the end of registerAll, and nothing in this class
     * resets it.
     */
    public boolean registered = false;

    /**
     * Registers the ZenlaRex plugin and every native-app interceptor in one pass. Once registered
     * is true, later calls do nothing.
     */
    public void registerAll() {
        // Once a run has completed, repeat calls skip the whole block, so this method adds no
        // interceptor twice.
        if (!registered) {
            // The plugin is registered before any interceptor, through its own static method
            // rather than through register.
            BiuBiuWVPlugin.register();
            // The base interceptor goes first and the rest follow in this fixed sequence; when
            // debug is on, the test interceptor comes right after the page-state one.
            register(new NativeAppBaseInterceptor());
            register(new NativeAppPageJumpInterceptor());
            register(new NativeAppBackKeyInterceptor());
            register(new NativeAppCloseWindowInterceptor());
            register(new NativeAppEnvironmentInterceptor());
            register(new NativeAppUserInfoInterceptor());
            register(new NativeAppStatInterceptor());
            register(new NativeAppShareInterceptor());
            register(new NativeAppShareV2Interceptor());
            register(new NativeAppDisplayInterceptor());
            register(new NativeAppGameInterceptor());
            register(new NativeAppVpnInterceptor());
            register(new NativeAppReloadInterceptor());
            register(new NativeLoginInterceptor());
            register(new NativeAPPDownloadInterceptor());
            register(new NativeFavoriteInterceptor());
            register(new NativeKeyboardInterceptor());
            register(new NativeAppPageStateInterceptor());
            // The debug flag is read only during the run that completes this block, so a later
            // change to it neither adds nor removes the test interceptor through this method.
            if (PingCore.getInstance().getAppConfig().debug()) {
                register(new NativeAppTestInterceptor());
            }
            register(new NativeEventInterceptor());
            register(new NativeAppVideoRecInterceptor());
            register(new NativeAppPostInterceptor());
            register(new NativeAppToastInterceptor());
            register(new NativeAppUploadVideoInterceptor());
            register(new NativeAppMediaInterceptor());
            register(new NativeAppPlayAdVideoInterceptor());
            register(new NativeAppAdvertisingPocketInterceptor());
            register(new NativeSpeedupAssistantInterceptor());
            register(new NativeAppSelectImageUploadInterceptor());
            register(new NativeBindThirdAccountInterceptor());
            register(new NativeAppUpgradeAppInterceptor());
            register(new NativeAppJoinQQGroupInterceptor());
            register(new NativeAppSystemDownloadInterceptor());
            register(new NativeAppNotifyAchievementInterceptor());
            register(new NativeAppEpicRefreshResultInterceptor());
            register(new NativeAppOpenInvisibleWebviewInterceptor());
            register(new NativeAppAdatRequestInterceptor());
            register(new NativeAppSaveBase64Interceptor());
            register(new NativeAppCreateAlbumInterceptor());
            register(new NativeAppGameAssetsRefreshInterceptor());
            register(new NativeCancelEditCoverDialogInterceptor());
            // Set only after every register call has returned. If one throws, the flag stays false
            // and the next call starts again from the plugin, adding the interceptors that came
            // before the failure a second time.
            registered = true;
        }
    }

    /**
     * Static and independent of the registered flag, so interceptors added directly through it are
     * not guarded or tracked by registerAll.
     */
    public static void register(INativeAppInterceptor interceptor) {
        WVNativeApp.addInterceptor(interceptor);
    }

    /**
     * Returns the shared instance field, and registerAll must still be called on it before any
     * interceptor is in place.
     */
    public static NativeInterceptorRegistry getInstance() {
        return instance;
    }
}
