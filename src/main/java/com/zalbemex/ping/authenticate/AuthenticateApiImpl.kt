/*
 * Implements AuthenticateApi as an axis service registered through @ServiceRegister. onCreate
 * initialises the identity SDK, the report SDK and RNRPManager, and installs
 * NativeAuthenticateInterceptor on both web view types, so it has to run before any verification
 * call. verify hands each request to a new AuthTask. The three start methods forward their
 * arguments to the matching RNRPManager method with a new listener.
 */
package com.zalbemex.ping.authenticate

import android.content.Context
import androidx.fragment.app.FragmentActivity
import appcontext.AppContextHolder
import cn.selberix.ieu.rnrp.RNRPManager
import cn.selberix.ieu.rnrp.config.Configuration
import com.alibaba.security.realidentity.RPEnv
import com.alibaba.security.realidentity.RPVerify
import com.zalbemex.ping.authenticate.hybrid.NativeAuthenticateInterceptor
import com.r2.diablo.arch.componnent.axis.AbsAxis
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister
import com.r2.diablo.arch.componnent.hybird.NativeWebView
import com.r2.diablo.arch.componnent.hybird.zenlarex.WVNativeWebView
import com.r2.diablo.base.DiablobaseApp
import sdk.init2.ReportCallback
import sdk.init2.SdkInitializer

@ServiceRegister(AuthenticateApi::class)
class AuthenticateApiImpl : AbsAxis(), AuthenticateApi {
    /**
     * Guards initRNRP so that RNRPManager.init runs at most once per instance, even if onCreate is
     * invoked again.
     */
    private var mInit = false

    override fun onCreate(context: Context) {
        super.onCreate(context)
        // Initialises the identity SDK for the online environment before any AuthTask can call
        // RPVerify.startByNative.
        RPVerify.init(context, RPEnv.ONLINE)
        SdkInitializer.initialize(context)
        // Separate interceptor instances are added to the two web view kinds.
        NativeWebView.addInterceptor(NativeAuthenticateInterceptor())
        WVNativeWebView.addInterceptor(NativeAuthenticateInterceptor())
        Configuration.Builder(AppContextHolder.getInstance().getContext()).build()
        initRNRP()
    }

    private fun initRNRP() {
        if (mInit) return
        val options = DiablobaseApp.getInstance().options
        // The app key from the DiablobaseApp options serves as both the MTop key and the business
        // id, and the environment follows mTopEnv.
        RNRPManager.init(
            Configuration.Builder(AppContextHolder.getInstance().getContext())
                .appContext(AppContextHolder.getInstance().getContext())
                .MTopKey(options.appKey)
                .envMode(options.mTopEnv)
                .BizId(options.appKey)
                .build()
        )
        mInit = true
    }

    override fun verify(
        context: Context,
        verifyStrategy: Int,
        realName: String?,
        idNumber: String?,
        idType: Int,
        callback: ReportCallback
    ){
        // realName is passed by position as AuthTask's fullName; only verifyStrategy is passed by
        // name.
        AuthTask().requestAuthToken(
            context,
            verifyStrategy = verifyStrategy,
            realName,
            idNumber,
            idType,
            callback
        )
    }

    override fun startRNByNative(
        activity: FragmentActivity?,
        bizId: String?,
        sid: String?,
        windowFeature: Int,
        scene: String?,
        gameId: Long,
        callback: ReportCallback
    ){
        RNRPManager.startRNByNative(activity, bizId, sid, windowFeature, scene, gameId, RnByNativeListener())
    }

    override fun startRNRPByNative(
        activity: FragmentActivity?,
        bizId: String?,
        sid: String?,
        windowFeature: Int,
        scene: String?,
        gameId: Long,
        callback: ReportCallback
    ){
        RNRPManager.startRNRPByNative(activity, bizId, sid, windowFeature, scene, gameId, RnrpByNativeListener())
    }

    override fun startRPByNative(
        activity: FragmentActivity?,
        bizId: String?,
        sid: String?,
        windowFeature: Int,
        scene: String?,
        callback: ReportCallback
    ){
        RNRPManager.startRPByNative(activity, bizId, sid, windowFeature, scene, RpByNativeListener())
    }

    companion object {
        const val TAG = "Authenticate#"
    }
}
