/*
 * Connects the app's account layer to the member SDK and keeps the app's login state in step with
 * it. init builds and starts the SDK with this object as its login listener. The SDK's callbacks
 * (init completed, login success, cancel, fail, logout) then update the cached LoginInfo, its JSON
 * copy stored under "LOGIN_INFO", and the "st"/"biuid" global properties registered with
 * MagaManager. Login success and logout events pass through the interceptor chain before listeners
 * run and an account-state notification is broadcast. Tasks added before init completes wait in
 * initTasks until onInitCompleted, and autoLoginInProgress tells the tracker whether an outcome
 * came from autoLogin.
 */
package login3

import android.os.Bundle
import android.text.TextUtils
import appcontext.AppContextHolder
import app.ui.util.BundleBuilder2
import cn.selberix.ieu.member.api.export.IMemberService
import cn.selberix.ieu.member.api.export.MemberSdk
import cn.selberix.ieu.member.core.Env
import cn.selberix.ieu.member.core.export.callback.BooleanCallback
import cn.selberix.ieu.member.core.export.callback.IntegerCallback
import cn.selberix.ieu.member.core.export.constants.EnvType
import cn.selberix.ieu.member.core.export.listener.ILoginListener
import cn.selberix.ieu.member.core.export.listener.IWebListener
import com.alibaba.fastjson.JSON
import com.zalbemex.ping.account.AccountTracker
import com.zalbemex.ping.account.EncodedKeys
import com.zalbemex.ping.account.adapter.intercepters.LoginErrorInterceptor
import com.zalbemex.ping.account.adapter.intercepters.LoginErrorInterceptorX
import com.zalbemex.ping.account.api.login.RTLogin
import com.zalbemex.ping.account.api.login.internal.ILoginService
import com.zalbemex.ping.account.model.LoginInfo
import com.zalbemex.ping.post.api.PostApi
import com.r2.diablo.arch.component.maso.core.base.MagaManager
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.library.base.util.ChannelUtil
import com.r2.diablo.arch.library.base.util.DeviceUtil
import com.r2.diablo.base.DiablobaseApp
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage
import com.r2.diablo.base.security.DiablobaseSecurity
import account.login.LoginHelper
import app.account.event.UserLoginEvent
import app.login.interceptor.ChainProcessor
import app.login.interceptor.InterceptorRegistry
import core.PingCore
import login.Interceptor2
import login2.LoginListener
import login2.LoginListenerAdapter
import login2.ResultCallback
import mtopsdk.mtop.domain.EnvModeEnum
import service.ServiceLocator

/**
 * 账号服务管理类
 *
 */
@ServiceRegister(ILoginService::class)
class LoginServiceImpl : ILoginService, ILoginListener {
    /**
     * Ends the session in the SDK and in RTLogin, wipes the cached and stored login state, clears
     * the stored achievement info and broadcasts state false. The SDK's own logout callback is
     * handled separately in onLogout.
     */
    override fun logout() {
        AccountTracker.trackLogoutStart()
        Exception("NewLoginTag:startLogout- ${isInit()}")
        memberService?.logout()
        // The app's own login engine (RTLogin, the SMS-code page) holds its session apart
        RTLogin.logout(null)
        // Sets loginInfo to null, so isUidValid and therefore isLogin report false from here on.
        clearLoginState()

        // 清除成就弹窗缓存
        DiablobaseLocalStorage.getInstance().put("mine_achievement_info", "")

        // 广播一个账号状态更新的通知
        notifyAccountStateChanged(false)
    }

    /**
     * Runs when the SDK reports a logout: an empty LoginInfo is sent through the interceptor chain
     * as a logged-out event, ending at LogoutCallback, which only records a tracker event.
     */
    override fun onLogout() {
        val event = UserLoginEvent(LoginInfo(), false, false)
        dispatchLoginEvent(event, LogoutCallback())
    }

    /**
     * Logs out first, so the home page opens with no login state left.
     */
    override fun onDestroyAccount() {
        logout()
        FrameworkFacade.getInstance().getEnvironment().startFragment(
            "com.zalbemex.ping.home.HomepageFragment",
            BundleBuilder2().putInt("extra_ba_mode", 4).create()
        )
    }

    /**
     * initCompleted is set before the queued tasks run, so any task that calls
     * addInitCompletedTask runs at once instead of being added to the list being iterated. A
     * still-valid SDK session starts autoLogin before the queued tasks run.
     */
    override fun onInitCompleted() {
        initCompleted = true
        val initCostTime = System.currentTimeMillis() - initStartTime
        "onInitCompleted: initCostTime= $initCostTime"
        "NewLoginTag: onInitCompleted: ${memberService?.checkSessionValid()}"
        if (memberService?.checkSessionValid() == true) {
            autoLogin()
        }
        // The queue is cleared after running, so no task runs twice; later additions run
        // immediately because isInit is now true.
        initTasks.forEach { it.run() }
        initTasks.clear()
    }

    /**
     * Both durations are computed, but only one is reported, chosen by autoLoginInProgress. For
     * example, autoLogin starting at 1000 ms and succeeding at 1300 ms reports 300 as an automatic
     * login.
     */
    override fun onLoginSuccess(firstLogin: Boolean, uid: String?) {
        val loginCostTime = System.currentTimeMillis() - loginStartTime
        val autologinCostTime = System.currentTimeMillis() - autoLoginStartTime
        AccountTracker.trackLoginSuccess(
            autoLoginInProgress,
            firstLogin,
            if (autoLoginInProgress) autologinCostTime else loginCostTime
        )
        "onLoginSuccess: loginCostTime = $loginCostTime,  autologinCostTime = $autologinCostTime"
        "NewLoginTag: onLoginSuccess: $firstLogin , uid:$uid"
        val loginInfo = LoginInfo().apply {
            this.firstLogin = if (firstLogin) 1 else 0
            serviceTicket = memberService?.bizSid
            nickName = memberService?.nickName
            avatarUrl = memberService?.userPicUrl
            gender = memberService?.gender ?: 0
            // A null uid gives userId 0, which makes isUidValid false; a non-numeric uid makes
            // toLong throw.
            userId = uid?.toLong() ?: 0
            // isNewUser is true exactly when this success came from autoLogin, and only in that
            // case are accountFlags copied from LoginHelper's user info (0 if none).
            this.isNewUser = this@LoginServiceImpl.autoLoginInProgress
        }
        if (loginInfo.isNewUser) {
            val userInfo = LoginHelper.getUserInfo()
            loginInfo.accountFlags = userInfo?.accountFlags ?: 0
        }
        // The adapter runs when the chain hands back the LoginInfo. It then persists it, tells the
        // caller's listener, broadcasts state true and refreshes the achievement status.
        dispatchLoginEvent(
            UserLoginEvent(loginInfo, true, false),
            object : LoginListenerAdapter() {
                override fun onLoginSuccess(loginInfo: LoginInfo) {
                    saveLoginInfo(loginInfo)
                    if (loginCallback != null) {
                        loginCallback!!.onLoginSuccess(loginInfo)
                    }

                    // 广播一个账号状态更新的通知
                    notifyAccountStateChanged(true)

                    // 更新成就的通知弹窗状态
                    ServiceLocator.get(PostApi::class.java).updateGameAchievementStatus()
                }
            }
        )
        // Cleared after dispatch, so the next attempt is not tracked as automatic.
        resetAutoLoginFlag()
    }

    /**
     * loginCallback is only set by login(callback) and never cleared, so the last listener given
     * also receives cancel, fail and success results of later attempts, including autoLogin ones.
     */
    override fun onLoginCancel(code: String?) {
        AccountTracker.trackLoginCancel(autoLoginInProgress, code)
        if (loginCallback != null) {
            loginCallback!!.onCancel()
        }
        resetAutoLoginFlag()
    }

    override fun onLoginFail(code: String?) {
        AccountTracker.trackLoginFail(autoLoginInProgress, code)
        if (loginCallback != null) {
            // The SDK code string becomes the exception message.
            loginCallback!!.onFailed(Exception(code))
        }
        "NewLoginTag: onLoginFail: $code"
        resetAutoLoginFlag()
    }

    override fun onKickOff(reason: String?) {
        "NewLoginTag: onKickOff:$reason"
    }

    override fun onUnbind(type: String?, uid: String?) {
        "NewLoginTag: onUnbind:$type, uid:$uid"
    }

    /**
     * Replaces the cached and stored info; the global properties follow only on the next
     * getUserInformation call.
     */
    override fun updateLoginInfo(loginInfo: LoginInfo) {
        "NewLoginTag:updateLoginInfo, pre: ${this.loginInfo}, current: $loginInfo"
        saveLoginInfo(loginInfo)
    }

    /**
     * 绑定手机号
     */
    override fun bindPhone() {
        // The outcome is reported only to the tracker, through LoginWebListener.
        AccountTracker.trackBindPhoneStart()
        memberService?.bindPhone(LoginWebListener())
    }

    /**
     * Runs the task on the calling thread if init has completed; otherwise it waits for
     * onInitCompleted.
     */
    override fun addInitCompletedTask(runnable: Runnable) {
        if (isInit()) {
            runnable.run()
        } else {
            initTasks.add(runnable)
        }
    }

    /**
     * Mirrors updateGlobalProperties with a zero uid and empty ticket, so MagaManager sees the
     * account as gone.
     */
    private fun clearLoginState() {
        loginInfo = null
        DiablobaseLocalStorage.getInstance().put("LOGIN_INFO", "")
        MagaManager.registerGlobalProperty("st", "")
        MagaManager.registerGlobalProperty("biuid", "")
        MagaManager.onAccountStatusChangedNotify(0, "")
    }

    override fun updateUserInfo(
        nick: String,
        gender: Int,
        avatar: String,
        callback: ResultCallback<Int?>
    ) {
        // If memberService is still null (before init), nothing is sent and the callback is never
        // called.
        memberService?.updateUserInfo(
            nick,
            gender,
            avatar,
            UpdateUserInfoCallback(callback)
        )
    }

    /**
     * The flag is set before the SDK call, so the resulting callback is tracked and timed as an
     * automatic login.
     */
    override fun autoLogin() {
        autoLoginStartTime = System.currentTimeMillis()
        autoLoginInProgress = true
        memberService?.autoLogin()
        AccountTracker.trackLoginStart(true)
    }

    /**
     * Returns the cached info or loads it from storage, and re-registers the global properties on
     * every call. If nothing is stored, loginInfo stays null and no properties are set.
     */
    override fun getUserInformation(): LoginInfo? {
        if (loginInfo != null) {
            updateGlobalProperties()
            return loginInfo
        }
        loginInfo = getSavedUserInformation()
        updateGlobalProperties()
        return loginInfo
    }

    /**
     * Needs both the SDK's login flag and a positive userId in the cached info. The cache is not
     * loaded here, so this stays false until getUserInformation or a login fills it.
     */
    override fun isLogin(): Boolean {
        return if (memberService != null) {
            memberService!!.isLogin && isUidValid
        } else {
            false
        }
    }

    val isUidValid: Boolean
        get() = if (loginInfo != null) {
            loginInfo!!.userId > 0
        } else {
            false
        }

    /**
     * Maps the mtop environment to the SDK environment: TEST→DAILY, PREPARE→PRE, ONLINE→PROD, and
     * any other value falls back to PROD.
     */
    override fun init() {
        val mTopEnv = DiablobaseApp.getInstance().options.mTopEnv

        // 初始化逻辑
        val envType: EnvType = if (mTopEnv == EnvModeEnum.TEST.envMode) {
            EnvType.DAILY
        } else if (mTopEnv == EnvModeEnum.PREPARE.envMode) {
            EnvType.PRE
        } else if (mTopEnv == EnvModeEnum.ONLINE.envMode) {
            EnvType.PROD
        } else {
            EnvType.PROD
        }

        "NewLoginTag: envType:$envType"

        // The start point for the init duration measured in onInitCompleted.
        initStartTime = System.currentTimeMillis()
        val builder = MemberSdk.Builder(
            AppContextHolder.getInstance().getApplication(),
            DeviceUtil.getUtdid(),
            DeviceUtil.getUtdid(),
            envType,
            "YOUR_APP_KEY",
            "bibi",
            "boom",
            "bibi",
            ChannelUtil.getChannelId(),
            PingCore.getInstance().appConfig.versionName,
            95,
            "bibi",
            DiablobaseSecurity.getInstance().umidToken,
            false
        )
        builder.setInitZenlarex(false, EncodedKeys.encodedKeys)
        builder.setInitMtop(false)
        builder.setInitOrange(false)
        builder.setInitTLog(false)
        builder.setInitUT(false)
        // Registered before build, so init callbacks from the SDK reach onInitCompleted.
        builder.loginListener(this)
        if (!TextUtils.isEmpty("FBQL7sz2gq6CJ2m5Hdpis9VF6PtAKYGAlEwB0XoiL5MTnyNzAYVXt5r5RXjf+fLZZNO6AprmDU2VV/QXUplZ4C3pBwPtFeMFEo+pqs73AkSs0EHFeBbSmkCZeS5JAsazDelwTroHQ7pm2HWDytNnpVCyyVNILMeuwKpwlXamrN+QE27HJNHVqlgvIKukcdc8bEe2tg7F1B0Okpg9b3wpdxrMAYnOpqqf/d41IeyL1d5iD9GrLL2lfViIxGWqZ5b7yRnTc70vG9VjUYLBwe7ZSipfaTZplV2Y+srf3VvGZN1=")) {
            builder.oneKeyLoginLicense("FBQL7sz2gq6CJ2m5Hdpis9VF6PtAKYGAlEwB0XoiL5MTnyNzAYVXt5r5RXjf+fLZZNO6AprmDU2VV/QXUplZ4C3pBwPtFeMFEo+pqs73AkSs0EHFeBbSmkCZeS5JAsazDelwTroHQ7pm2HWDytNnpVCyyVNILMeuwKpwlXamrN+QE27HJNHVqlgvIKukcdc8bEe2tg7F1B0Okpg9b3wpdxrMAYnOpqqf/d41IeyL1d5iD9GrLL2lfViIxGWqZ5b7yRnTc70vG9VjUYLBwe7ZSipfaTZplV2Y+srf3VvGZN1=")
        }
        // memberService is assigned before init is called, so callbacks fired during init
        // (onInitCompleted calls checkSessionValid) already find it.
        memberService = builder.build()
        memberService?.init()

        // The error interceptors are added only once the SDK is ready; if init completed
        // synchronously, this runs at once.
        addInitCompletedTask { registerBizInterceptors() }
    }

    private fun registerBizInterceptors() {
        MagaManager.addBizInterceptor(LoginErrorInterceptor())
        MagaManager.addBizInterceptor(LoginErrorInterceptorX())
    }

    /**
     * An empty ticket is sent as "" and the uid as its decimal text, for example userId 12345
     * gives "12345".
     */
    private fun updateGlobalProperties() {
        if (loginInfo != null) {
            val st = loginInfo!!.serviceTicket
            val uid = loginInfo!!.userId
            MagaManager.registerGlobalProperty(
                "st",
                if (TextUtils.isEmpty(st)) "" else st
            )
            MagaManager.registerGlobalProperty("biuid", uid.toString())
            MagaManager.onAccountStatusChangedNotify(
                uid,
                if (TextUtils.isEmpty(st)) "" else st
            )
        }
    }

    /**
     * Overwrites the cache with whatever the stored JSON parses to, even when something is already
     * cached.
     */
    override fun getSavedUserInformation(): LoginInfo? {
        loginInfo = JSON.parseObject(getSavedLoginInfoJson(), LoginInfo::class.java)
        return loginInfo
    }

    override fun isInit(): Boolean {
        return initCompleted
    }

    /**
     * Returns the SDK's sid, which is a different field from the bizSid kept as serviceTicket.
     */
    override fun getToken(): String? {
        "NewLoginTag: getToken: ${memberService?.sid}"
        return memberService?.sid
    }

    /**
     * Goes into the shared InterceptorRegistry, not into this instance.
     */
    override fun addLoginInterceptor(interceptor: Interceptor2) {
        InterceptorRegistry.register(interceptor)
    }

    /**
     * The chain always starts at index 0, so each event passes every registered interceptor before
     * reaching the callback.
     */
    private fun dispatchLoginEvent(event: UserLoginEvent, callback: LoginListener) {
        ChainProcessor(event, callback, 0).proceed(event, callback)
    }

    /**
     * The listener is kept for all later outcomes, not just this attempt.
     */
    override fun login(callback: LoginListener) {
        loginCallback = callback
        login()
    }

    private fun resetAutoLoginFlag() {
        if (autoLoginInProgress) {
            autoLoginInProgress = false
        }
    }

    private fun saveLoginInfo(loginInfo: LoginInfo?) {
        this.loginInfo = loginInfo
        DiablobaseLocalStorage.getInstance().put(
            "LOGIN_INFO",
            JSON.toJSONString(loginInfo)
        )
    }

    /**
     * The auto flag is cleared first, so this attempt is tracked and timed as a manual login even
     * if an autoLogin was pending.
     */
    override fun login() {
        loginStartTime = System.currentTimeMillis()
        resetAutoLoginFlag()
        memberService?.login()
        AccountTracker.trackLoginStart()
    }

    override fun updateNickName(name: String, callback: ResultCallback<Int?>) {
        "NewLoginTag: updateNickname: $name"
        memberService?.updateNick(name, UpdateNickCallback(callback))
    }

    /**
     * Returns an empty string when nothing has been stored.
     */
    private fun getSavedLoginInfoJson(): String {
        return DiablobaseLocalStorage.getInstance().getString("LOGIN_INFO", "")
    }

    override fun updateUserPicUrl(avatarUrl: String, callback: ResultCallback<Int?>) {
        "NewLoginTag: updateUserPicUrl: $avatarUrl"
        memberService?.updateAvatar(avatarUrl, UpdateAvatarCallback(callback))
    }

    override fun updateGender(gender: Int, callback: ResultCallback<Int>) {
        // On success the caller receives 1 (see UpdateGenderCallback).
        memberService?.updateUserGender(gender, UpdateGenderCallback(callback))
    }

    override fun enterAccountAndSafe() {
        // Whatever the account-safety page returns is ignored by EnterSafeCallback.
        memberService?.enterAccountSafe(EnterSafeCallback())
    }

    /**
     * Sends "state" equal to the argument: true after a login, false after a logout.
     */
    private fun notifyAccountStateChanged(isAccountChanged: Boolean) {
        FrameworkFacade.getInstance().getEnvironment().sendNotification("notify_account_state_changed", Bundle().also { if (isAccountChanged) it.putBoolean("state", true) else it.putBoolean("state", false) })
    }

    /**
     * Stays null until init; until then every method that delegates to it does nothing or returns
     * false/null.
     */
    private var memberService: IMemberService? = null
    private var loginCallback: LoginListener? = null
    private var initCompleted = false
    private var loginInfo: LoginInfo? = null
    private var autoLoginInProgress = false
    private var initStartTime: Long = 0
    private var loginStartTime: Long = 0
    private var autoLoginStartTime: Long = 0
    /**
     * The channels that updateThirdLoginState enables when the caller's map leaves them out.
     */
    private val THIRD_PARTY_KEYS: Set<String> = setOf(
        "wechat",  // 微信
        "qq",  // qq
        "alipay" //支付宝
    )

    private var initTasks = ArrayList<Runnable>()

    /**
     * Passes the SDK result code unchanged, including null.
     */
    private class UpdateUserInfoCallback(private val callback: ResultCallback<Int?>) :
        IntegerCallback() {
        override fun onError(code: String, message: String, vararg others: Any) {
            callback.onError(code, message)
        }

        override fun onSuccess(code: Int?) {
            callback.onSuccess(code)
        }
    }

    /**
     * 修改用户昵称
     */
    private class UpdateNickCallback(private val callback: ResultCallback<Int?>) :
        IntegerCallback() {
        override fun onError(code: String, message: String, vararg others: Any) {
            "NewLoginTag: updateNick onError: $code, $message, ${listOf(others)}"
            callback.onError(code, message)
        }

        override fun onSuccess(code: Int?) {
            "NewLoginTag: updateNick onSuccess: $code"
            // A null code is reported as -1.
            callback.onSuccess(code ?: -1)
        }
    }

    /**
     * 退出登录回调
     */
    private class LogoutCallback : LoginListenerAdapter() {
        override fun onLoginSuccess(loginInfo: LoginInfo) {
            AccountTracker.trackLogoutSuccess()
        }
    }

    /**
     * Both outcomes are ignored.
     */
    private class EnterSafeCallback() : BooleanCallback() {
        override fun onError(code: String?, message: String?, vararg others: Any?) {
            // do nothing
        }

        override fun onSuccess() {}
    }

    /**
     * 更新性别回调
     */
    private class UpdateGenderCallback(private val callback: ResultCallback<Int>) :
        BooleanCallback() {
        override fun onError(code: String, message: String, vararg others: Any) {
            "NewLoginTag: updateUserGender onError: $code, $message, ${listOf(others)}"
            callback.onError(code, message)
        }

        override fun onSuccess() {
            // The SDK gives no code, so success is always reported as 1.
            callback.onSuccess(1)
        }
    }

    /**
     * 更新头像成功或失败的回调
     */
    private class UpdateAvatarCallback(private val callback: ResultCallback<Int?>) :
        IntegerCallback() {
        override fun onError(code: String, message: String, vararg others: Any) {
            "NewLoginTag: updateUserPicUrl onError: $code, $message, ${listOf(others)}"
            callback.onError(code, message)
        }

        override fun onSuccess(resultCode: Int?) {
            "NewLoginTag: updateUserPicUrl onSuccess:$resultCode"
            // A null result code is reported as -1.
            callback.onSuccess(resultCode ?: -1)
        }
    }

    /**
     * 绑定手机号回调
     */
    private class LoginWebListener : IWebListener {
        /**
         * Closing the web page is recorded as a failure, even when it follows a bind or change
         * reported as a success.
         */
        override fun onH5BindMobileSuccess() {
            AccountTracker.trackBindPhoneSuccess("bind")
        }

        override fun onH5ChangeMobileSuccess() {
            AccountTracker.trackBindPhoneSuccess("change")
        }

        override fun onH5WebActivityClose() {
            AccountTracker.trackBindPhoneFail()
        }
    }

    /**
     * Returns false before init.
     */
    override fun checkSessionValid() = memberService?.checkSessionValid() ?: false

    /**
     * Missing channels default to enabled. For example, {"qq": false} leaves wechat and alipay
     * with their app ids and sets qq's id to "". A null value also clears that id, and keys other
     * than the three are ignored.
     */
    override fun updateThirdLoginState(map: Map<String?, Boolean?>?) {
        "NewLoginTag updateThirdLoginState:$map"
        val tempMap = map.orEmpty().toMutableMap()
        // 未传入的渠道默认开启
        for (key in THIRD_PARTY_KEYS) {
            if (!tempMap.containsKey(key)) {
                tempMap[key] = true
            }
        }
        tempMap.forEach {
            when (it.key) {
                "alipay" -> Env.getInstance().alipayAppId =
                    if (it.value == true) "YOUR_ALIPAY_APP_ID" else ""

                "qq" -> Env.getInstance().qqAppId = if (it.value == true) "YOUR_QQ_APP_ID" else ""
                "wechat" -> Env.getInstance().wechatAppId =
                    if (it.value == true) "YOUR_WECHAT_APP_ID" else ""
            }
        }
    }

    /**
     * Does nothing for a null or empty map; otherwise each entry is passed to the SDK as a content
     * string.
     */
    override fun updateLoginPage(map: Map<String?, String?>?) {
        "NewLoginTag updateLoginPage:$map"
        if (map.isNullOrEmpty()) return
        map.forEach {
            memberService?.setContentString(it.key, it.value)
        }
    }
}
