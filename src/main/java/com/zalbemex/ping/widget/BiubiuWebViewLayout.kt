package com.zalbemex.ping.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.TargetApi
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.taobao.windvane.extra.uc.WVUCWebView
import android.taobao.windvane.webview.IWVWebView
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.RequiresApi

import app.util.DeviceInfo
import app.util.JsonUtils
import app.util.StringUtils2
import util.StatusBarHelper
import app.util.WebCookieUtil

import com.vellatia.commonlibrary.util.APNUtil
import com.zalbemex.ping.business.base.util.BitmapUtil
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter
import com.zalbemex.boom.R
import com.zalbemex.ping.hybrid.biz.HybridBridge
import com.zalbemex.ping.hybrid.biz.HybridPresenter
import com.zalbemex.ping.hybrid.zenlarex.BaseBiuBiuWVUCWebView
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.share.ShareShowInfo
import com.zalbemex.ping.share.api.ShareApi
import com.zalbemex.ping.share.model.RtShareInfo
import com.zalbemex.ping.speedup.api.AcceleratorApi
import com.zalbemex.ping.topic.model.Topic
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar
import com.zalbemex.ping.videoplayer.VideoProgressRecorder
import com.r2.diablo.arch.component.maso.core.base.MagaManager
import com.r2.diablo.arch.componnent.gundamx.core.BaseActivity
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.componnent.gundamx.core.INotify
import com.r2.diablo.arch.componnent.hybird.WVNativeApp
import com.r2.diablo.base.webview.DiabloUCWebChromeClient
import com.r2.diablo.base.webview.DiabloUCWebViewClient
import com.uc.webview.export.CookieManager
import com.uc.webview.export.SslErrorHandler
import com.uc.webview.export.WebResourceError
import com.uc.webview.export.WebResourceRequest
import com.uc.webview.export.WebResourceResponse
import com.uc.webview.export.WebView as UCWebView

import java.lang.ref.WeakReference

import app.webview.WebPageView

import ext.OrientationUtil
import ext.DensityUtil.dpToPx
import ext.hide
import ext.show

import com.zalbemex.ping.gamedownload.event.ReservationEvent

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import core.AppInfo
import core.PingCore

import app.navigation.BundleValues
import app.navigation.PageNavigator

import app.ui.util.BundleBuilder2

import rx.Subscription

import ui.dialog.RTDialog

import stat.EventTracker

import perf.timing.TimingStat
import perf.timing.TimingStatFactory

import app.util2.SecurityUrlConfig

import logging.LogUtil

import com.zalbemex.ping.gpms.AppChannelHelper

import stat.StatEventBuilder

import app.dralator.DralaTorHandler
import app.dralator.WebResourceHijacker

import com.zalbemex.ping.hybrid.cookie.CookieDomainUtil

import com.zalbemex.ping.hybrid.util.H5UrlParamHelper

import service.ServiceLocator

import app.executor.TaskExecutor

import eventbus.EventBus2

import app.network.NetworkHelper

/**
 * Combines the hybrid bridge, notification listener and page-view contracts in one FrameLayout.
 * The inflated layout must provide progressBar, stateView, layout_content, fl_video_container and
 * the tip views that initView looks up by id.
 */
class BiubiuWebViewLayout : FrameLayout, HybridBridge, INotify, WebPageView {

    companion object {
        private const val KEY_DELETE_COOKIE = "delete_cookie"
        /**
         * This key and the ones down to KEY_UI_TITLE, plus the four keys from
         * KEY_PAGE_BACKGROUND_COLOR on, are query parameter names that initWebViewStyle reads from
         * the final page URL.
         */
        private const val KEY_TOOLBAR_MODE = "toolbar_mode"
        private const val KEY_SHOW_WEBVIEW_TIPS = "show_webview_tips"
        private const val KEY_STATUS_BAR_DARK = "status_bar_dark"
        private const val KEY_UI_FULLSCREEN = "ui_fullscreen"
        private const val KEY_UI_HEADER_BACKGROUND = "ui_header_background"
        private const val KEY_UI_TITLE = "ui_title"
        /**
         * Appended by appendClientParamsToUrl with the app language, only when a language is set.
         */
        private const val KEY_LANGUAGE = "lang"
        /**
         * Names the header entry removed from the header map before the rest are attached as extra
         * HTTP headers; the user agent is extended through the web view settings instead.
         */
        private const val KEY_UA = "user-agent"
        private const val KEY_PAGE_BACKGROUND_COLOR = "backgroundColor"
        private const val KEY_IS_SHOW_SHARE_PANEL = "isShowSharePanel"
        private const val KEY_IS_SHOW_PUBLISH_POST = "isShowPublishPost"
        private const val KEY_JUMP_URL = "jumpUrl"

        const val KEY_UI_KEYBOARD = "ui_keyboard"
        /**
         * Appended with the status bar height in dp, only for URLs that H5UrlParamHelper lists.
         */
        const val KEY_STATUS_BAR_HEIGHT = "status_bar_height"

        /**
         * Added after the default user agent together with the version name, giving "<default
         * agent> boom/android/<version name>" for both web views.
         */
        private const val UA = "boom/android/"

    }

    /**
     * Each constructor requires a non-null context, inflates layout_biubiu_webview into this
     * layout and then runs initView, so the views and both web views exist as soon as construction
     * returns.
     */
    constructor(context: Context?) : super(context!!) { View.inflate(getContext(),R.layout.layout_biubiu_webview,this);initView() }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) { View.inflate(getContext(),R.layout.layout_biubiu_webview,this);initView() }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) { View.inflate(getContext(),R.layout.layout_biubiu_webview,this);initView() }

    /**
     * Fallback target for a tap on the tip text when no web_tip_config object is configured.
     */
    private val BIUBIU_HOMEPAGE_URL = "https://www.home.example/"
    private val NINTENDO_ACCOUNT_URL = "https://accounts.nintendo.com/"
    private val XBOX_URL = "https://login.live.com/"

    /**
     * These four views are looked up from the inflated layout in initView; touching them before
     * that throws because they are lateinit.
     */
    private lateinit var progressBar: ProgressBar
    private lateinit var stateView: AGStateLayout
    private lateinit var contentView: ViewGroup
    private lateinit var flVideoContainer: FrameLayout
    /**
     * The tip views are nullable, so every use goes through a safe call and a null view is simply
     * skipped.
     */
    private var llWebviewTips: View? = null
    private var webviewTips: TextView? = null
    private var ivTipsIcon: View? = null
    /**
     * Supplied from outside through setToolbar; while it is null, every toolbar change in this
     * class is skipped.
     */
    private var toolBar: SubToolBar? = null
    /**
     * Set from the toolbar_mode query parameter. Mode 1 hides right icon 1, and the places that
     * show that icon again only do so while the mode is 0.
     */
    var toolbarMode = 0
        private set

    private var containerView: IContainerView? = null

    /**
     * Set by setHideErrorToolbar; when true, showErrorStateView hides the toolbar instead of
     * showing it titled with the error.
     */
    private var hideErrorToolbar = false
    /**
     * Last error code from any request of the visible page, sub-resources included. It is reset on
     * each page start, and while it is set onReceivedTitle does nothing beyond the super call.
     */
    private var errorCode: Int? = null

    // 主frame错误码
    private var mainFrameErrorCode: Int? = null

    // 是否可以开始统计浏览时长
    private var canStartStayTime: Boolean = false
    /**
     * Wall-clock start of the current stay measurement in milliseconds; 0 means no measurement is
     * running.
     */
    private var startTime: Long = 0

    private var presenter: HybridPresenter? = null

    /**
     * Subscription to reservation events made in initPresenter and released in onDestroy.
     */
    private var reserveSubscribe: Subscription? = null

    /**
     * URL prefixes from the h5_pull_up_schema config. A navigation whose URL starts with one of
     * them is handed to the system as an ACTION_VIEW intent instead of being loaded.
     */
    private val schemaList = ArrayList<String>()

    /**
     * When a failing main-frame load has exactly this URL, onPageFinished skips the error state.
     */
    var downloadUrl: String? = null

    /**
     * Headers from MagaManager. They are written as client cookies for each cookie domain and,
     * without the user-agent entry, attached as extra HTTP headers. Both web view setups refresh
     * this one field.
     */
    private var headerMap: HashMap<String, String>? = null

    /**
     * Set once a URL matches the remove_cookie_config list and not cleared anywhere in this class,
     * so later loads clear cookies again and later page finishes keep unregistering service
     * workers.
     */
    private var isDeleteAllCookie = false

    /**
     * Taken from the is_mini_program argument; it is reported in unsafe-URL and stay-duration
     * events.
     */
    private var isMiniProgram = false

    /**
     * 分享相关
     */
    private var mShareDialog: RTDialog? = null

    /**
     * 是否需要跳转至笔记发布页面
     */
    private var mIsNeedJumpToPostPublishPage = false
    /**
     * Built from topic_id and topic_title in initWebViewStyle and passed to the post publish page
     * after an H5-generated image arrives.
     */
    private var mTopic: Topic? = null

    /**
     * 是否由 H5 统一控制页面状态
     */
    private var authorizationStatusControl = false

    /**
     * if pageStarted is false , drop onReceivedTitle() ,prevent  multiple  calls to onReceivedTitle()
     */
    private var pageStarted = false

    /**
     * if shownInTitleReceived is true , drop the next onPageFinished() call ,prevent multiple calls to timingStatistician.flush()
     */
    private var shownInTitleReceived = false

    override fun setDownloadUrlString(pUrl: String?) {
        downloadUrl = pUrl
    }

    /**
     * 隐藏页面页面出错时的toolbar
     */
    override fun setHideErrorToolbar(hideErrorToolbar: Boolean) {
        this.hideErrorToolbar = hideErrorToolbar
    }

    override fun setToolbar(toolBar: SubToolBar?) {
        this.toolBar = toolBar
    }

    /**
     * Returns the stored toolbar and ignores its argument. setToolbar must have supplied a
     * non-null toolbar first, or the !! throws.
     */
    override fun getToolbar(toolBar: SubToolBar?): SubToolBar {
        return this.toolBar!!
    }

    /**
     * Arguments of the current page. The keys url, pushid, is_mini_program, additionBundle,
     * goodsId, source and id are read from it.
     */
    private var bundleArguments: Bundle? = null

    /**
     * Returns the visible web view. It can only be called after initWebView, since the backing
     * field is lateinit.
     */
    fun requireWebView(): BaseBiuBiuWVUCWebView {
        return webView
    }

    private lateinit var webView: BaseBiuBiuWVUCWebView

    /**
     * Touch-down position, used on each move to decide whether the gesture is mostly horizontal.
     */
    private var startX: Float = 0.toFloat()
    private var startY: Float = 0.toFloat()
    private var netReceiver: NetworkChangeReceiver? = null
    /**
     * The activity that was current when initView ran. The network receiver is registered on it,
     * and isForeground reads it.
     */
    private var receiverActivity: Activity? = null
    /**
     * Chooses the URL check in isSafeUrl: 1 is whitelist, 2 is blacklist, 4 is the security config
     * and 5 accepts any URL. Any other value, including the initial 0, rejects every URL except
     * data:text pages in debug builds. Modes 1 and 4 also keep the JS bridge and in-app
     * navigation.
     */
    private var safeMode = 0
    /**
     * Read only by the invisible client's mode-5 accelerator check and its HTTP error report.
     */
    private var mInvisibleSafeMode = 0

    /**
     * Second web view that is never added to the layout; it loads URLs from
     * msg_open_invisible_webview notifications.
     */
    lateinit var mInvisibleWebview: BaseBiuBiuWVUCWebView
        private set
    /**
     * Timing record of the current page. It is replaced on each load request and on each page
     * start, and it is marked and flushed once per page by whichever of onReceivedTitle or
     * onPageFinished reaches it first.
     */
    private var timingStatistician: TimingStat? = null

    /**
     * Optional handler supplied by the caller that may answer requests of the visible page; while
     * it is null, every request takes the default path.
     */
    private var webResourceFetcher: DralaTorHandler? = null

    /**
     * Request handler of the invisible web view, created together with this layout.
     */
    private var mInvisibleWebResourceFetcher: DralaTorHandler? = WebResourceHijacker()

    /**
     * False when the page URL asked for a dark status bar; reported through isStatusBarLightMode.
     */
    private var mStatusBarLightMode = true

    fun setWebResourceFetcher(webResourceFetcher: DralaTorHandler?) {
        this.webResourceFetcher = webResourceFetcher
    }

    fun setContainerView(containerView: IContainerView?) {
        this.containerView = containerView
    }

    /**
     * Forwards the back flag to the web view; onNotify reads it so a close request pops the
     * fragment only once.
     */
    override fun setIsBack(isBack: Boolean) {
        requireWebView().setIsBack(isBack)
    }

    override fun isStatusBarLightMode(): Boolean {
        return mStatusBarLightMode
    }

    /**
     * Builds everything in a fixed order: views, retry listener, tip text, loading state, both web
     * views, schema list, presenter, receiver and notifications. The visible web view must exist
     * before initPresenter and registerReceiver, which both read it through requireWebView.
     */
    fun initView() {

        // Remote debugging of web contents is turned on only in debug builds, and any exception
        // from that call is ignored.
        if (PingCore.getInstance().getAppConfig().debug()) {
            try {
                WebView.setWebContentsDebuggingEnabled(true)
            } catch (e: Exception) {
            }
        }

        progressBar = findViewById(R.id.progressBar)

        stateView = findViewById(R.id.stateView)

        contentView = findViewById(R.id.layout_content)

        flVideoContainer = findViewById(R.id.fl_video_container)

        webviewTips = findViewById(R.id.webview_tips)
        llWebviewTips = findViewById(R.id.ll_webview_tips)
        ivTipsIcon = findViewById(R.id.iv_tips_icon)

        // Retry reloads from the stored arguments and so repeats the full check-and-load path.
        stateView.setOnRetryListener {
            loadUrlFromArgs()
        }

        // Remote tip config: its url is opened on tap and its text is shown. Without a config
        // object, a tap opens the home page instead.
        var jsonObject: JSONObject? = DynamicConfigCenter.getInstance().getJSONObject("web_tip_config")
        webviewTips?.setOnClickListener {
            if (jsonObject != null) {
                PageNavigator.openPageByName(jsonObject?.optString("url"))
            } else {
                PageNavigator.openPageByName(BIUBIU_HOMEPAGE_URL)
            }
        }
        if (jsonObject != null && !TextUtils.isEmpty(jsonObject!!.optString("text"))) {
            // The configured text is shown after four leading spaces, so "Try this" appears as "
            // Try this".
            webviewTips?.text = "    " + jsonObject!!.optString("text")
        }

        // The page starts in the loading state until a load, an error or a page callback changes
        // it.
        stateView.showLoadingState()

        initWebView()

        initInvisibleWebview()

        initSchemaList()

        initPresenter()

        registerReceiver()

        registerNotification()
    }

    private fun initWebView() {
        webView = BaseBiuBiuWVUCWebView(context)
        contentView.addView(requireWebView())
        val initUserAgent = requireWebView().settings.userAgentString + " " + UA + AppInfo.getVersionName()
        requireWebView().settings.userAgentString = initUserAgent

        // Attaches login headers and cookies before any URL is loaded.
        updateHeader()

        // These chrome and view clients drive progress, title, state and navigation handling for
        // the visible page.
        requireWebView().setWebChromeClient(WebChromeClient())
        requireWebView().setWebViewClient(BaseWebViewClient(context))
        requireWebView().setWebViewPage { true }
    }

    private fun initInvisibleWebview() {
        // Set up like the visible view, but with the base chrome client and
        // InvisibleWebViewClient, and never added to contentView.
        mInvisibleWebview = BaseBiuBiuWVUCWebView(context)

        val initUserAgent = mInvisibleWebview.settings.userAgentString + " " + UA + AppInfo.getVersionName()
        mInvisibleWebview.settings.userAgentString = initUserAgent

        // Same header sequence as updateHeader: cookies are written from the full map first, then
        // the user-agent entry is removed before the remaining entries become extra HTTP headers.
        headerMap = MagaManager.getWebViewXMgHeaders()

        setCookie(headerMap)

        headerMap?.remove(KEY_UA)

        mInvisibleWebview.addAdditionalHttpHeader(headerMap)

        mInvisibleWebview.setWebChromeClient(DiabloUCWebChromeClient())
        mInvisibleWebview.setWebViewClient(InvisibleWebViewClient(context))
    }

    private fun initSchemaList() {
        val dynamicConfigCenter = DynamicConfigCenter.getInstance()
        val kSafeUrlList = "h5_pull_up_schema"
        val schemaStr = dynamicConfigCenter.getString(kSafeUrlList)
        if (!TextUtils.isEmpty(schemaStr)) {
            try {
                val schemaArray = JSONArray(schemaStr)
                if (schemaArray.length() > 0) {
                    val length = schemaArray.length()
                    for (i in 0 until length) {
                        val scheme = schemaArray.getString(i)
                        schemaList.add(scheme)
                    }
                }
            } catch (e: JSONException) {
            }
        }
    }

    /**
     * Prefix match against the configured list; a null or empty URL never matches.
     */
    private fun checkSchemaList(url: String?): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }
        for (schema in schemaList) {
            if (url!!.startsWith(schema)) {
                return true
            }
        }
        return false
    }

    /**
     * The presenter is tied to this view by the web view's hashCode, the same id that onNotify
     * compares against view_id.
     */
    private fun initPresenter() {
        presenter = HybridPresenter(this, requireWebView().hashCode())
        presenter!!.onAttach()
        // Each reservation event is forwarded to H5 with its gameId and success flag. Type
        // RESERVATION is sent as a reservation result, and every other type is sent as a
        // cancellation result.
        reserveSubscribe = EventBus2.getDefault().toObservable(ReservationEvent::class.java).subscribe { event ->
            if ("RESERVATION" == event.type) {
                WVNativeApp.sendMessageToH5(requireWebView(), BundleBuilder2()
                        .putString("type", "msg_reserve_game_result")
                        .putInt("gameId", event.gameId)
                        .putBoolean("result", event.success)
                        .create())
            } else {
                WVNativeApp.sendMessageToH5(requireWebView(), BundleBuilder2()
                        .putString("type", "msg_cancel_reserve_game_result")
                        .putInt("gameId", event.gameId)
                        .putBoolean("result", event.success)
                        .create())
            }
        }
    }

    /**
     * Listens for connectivity broadcasts on the current activity, and onDestroy unregisters from
     * that same activity. If no activity is current, nothing is registered.
     */
    private fun registerReceiver() {
        netReceiver = NetworkChangeReceiver()
        netReceiver?.setWebView(requireWebView())
        receiverActivity = FrameworkFacade.getInstance().getEnvironment().currentActivity
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        receiverActivity?.registerReceiver(netReceiver, intentFilter)
    }

    /**
     * Hands horizontal swipes to the parent and keeps vertical and small moves inside the page. On
     * a move, if |dx| is greater than |dy| and also above the touch slop, the parent may
     * intercept; otherwise interception is blocked. Down, up and cancel always release
     * interception. For example, with a slop of 24 px, dx 40 and dy 10 lets the parent scroll,
     * while dx 40 and dy 50 keeps the gesture here.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = Math.abs(ev.x - startX)
                // 横向滑动超过阈值时交还给父容器处理
                if (dx > Math.abs(ev.y - startY) && dx > ViewConfiguration.get(context).scaledTouchSlop) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // The event is always passed on to the children; this method only adjusts parent
        // interception.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Coming back into view runs the same path as onResume, and being covered the same path as
     * onPause.
     */
    override fun onUncover() {
        this.onResume()
    }

    override fun onCover() {
        this.onPause()
    }

    override fun onStart() {
        requireWebView().requestFocus()
    }

    /**
     * True only when the activity captured at registration is a BaseActivity that reports itself
     * in the foreground.
     */
    fun isForeground(): Boolean {
        return receiverActivity is BaseActivity && (receiverActivity as BaseActivity).isForeground
    }

    /**
     * Loads the stored bundle in whitelist mode 1, which also keeps the JS bridge open.
     */
    fun setBundleWithWhite(bundle: Bundle?) {
        bundleArguments = bundle
        safeMode = 1
        loadUrlFromArgs()
    }

    override fun setBundleAndSafeMode(bundle: Bundle?, safeMode: Int) {
        bundleArguments = bundle
        this.safeMode = safeMode
        loadUrlFromArgs()
    }

    /**
     * Decides whether a URL may load under the current safe mode. Debug builds accept any
     * data:text URL before the mode is checked. For example, safeMode 2 with a blacklisted URL
     * gives false, and safeMode 0 or 3 gives false for every URL. Each rejection commits event
     * 7003 with category url_unsafe and the mode as subtype.
     */
    fun isSafeUrl(url: String?): Boolean {
        if (PingCore.getInstance().isDebug() && url != null && url.startsWith("data:text")) {
            return true
        }
        var boolean = false
        when (safeMode) {
            1 -> {
                boolean = SecurityUrlConfig.getSecurityConfig().matchesWhiteList(url)
            }
            2 -> {
                boolean = !SecurityUrlConfig.getSecurityConfig().matchesBlackList(url)
            }
            4 -> {
                boolean = SecurityUrlConfig.getSecurityConfig().isSafeUrl(url)
            }
            5 -> boolean = true
        }
        if (!boolean) {
            StatEventBuilder.create("7003")
                    .setCategory("url_unsafe")
                    .setAction("url_open_fail")
                    .put("is_mini_program", isMiniProgram)
                    .setUrl(url)
                    .setType(isMiniProgram.toString())
                    .put("subtype", safeMode.toString())
                    .commit()
        }
        return boolean
    }

    /**
     * 给 url 追加客户端参数，解析失败时返回 null
     */
    private fun appendClientParamsToUrl(url: String?, pushId: String?): String? {
        if (url == null || url.startsWith("data:text")) {
            return url
        }
        val uri: Uri
        try {
            uri = Uri.parse(url)
            authorizationStatusControl = uri.getQueryParameter("ui_auth_status_control").toBoolean()
        } catch (e: Exception) {
            return null
        }
        val uriBuilder = uri.buildUpon()
        if (!TextUtils.isEmpty(pushId)) {
            uriBuilder.appendQueryParameter("pushid", pushId)
        }
        if (H5UrlParamHelper.getDefault().isUrlInStatusBarHeightList(url)) {
            // The height is converted from px to dp, so 72 px at density 3.0 is sent as 24.0.
            uriBuilder.appendQueryParameter(KEY_STATUS_BAR_HEIGHT,
                    (DeviceInfo.getStatusBarHeight(context) / resources.displayMetrics.density).toString())
        }
        val language = PingCore.getInstance().getLanguage()
        if (!TextUtils.isEmpty(language)) {
            uriBuilder.appendQueryParameter(KEY_LANGUAGE, language)
        }
        // Every entry of the optional additionBundle is appended with its value's toString, so a
        // null value is sent as "null".
        val additionBundle = bundleArguments?.getBundle("additionBundle")
        if (additionBundle != null) {
            val keys = additionBundle.keySet()
            if (keys != null && !keys.isEmpty()) {
                for (key in keys) {
                    uriBuilder.appendQueryParameter(key, additionBundle.get(key).toString())
                }
            }
        }
        return uriBuilder.build().toString()
    }

    /**
     * An empty URL shows state 2 with the null-link text. Otherwise the bridge is closed for modes
     * other than 1 and 4, client parameters are appended, and the old timing record is stopped and
     * a new one started. A URL that cannot be built or is unsafe shows the not-found error. Only
     * with a network available is the page styled, cookies cleared if configured, the resource
     * handler told, and the URL loaded.
     */
    override fun loadUrlFromArgs() {
        // Without arguments nothing happens, including on retry.
        val args = bundleArguments ?: return
        val url = BundleValues.getStringParam(args, "url")
        val pushId = BundleValues.getStringParam(args, "pushid")
        if (TextUtils.isEmpty(url)) {
            stateView.setViewState(2)
            val contentView = stateView.getStateView(2)
            contentView?.setText(R.string.web_load_null_link)
            return
        }
        isMiniProgram = args.getBoolean("is_mini_program")
        // Removes the NativeApp interface for modes other than 1 and 4 before the load starts.
        if (!supportJSAndNav()) {
            closeJsBridge()
        }
        val finalUrl = appendClientParamsToUrl(url, pushId)
        timingStatistician?.stop()
        // Created even when finalUrl is null, so a rejected URL still replaces the previous
        // record.
        timingStatistician = TimingStatFactory.getInstance().create(finalUrl, TimingStat.h5Type, "")
        if (finalUrl == null || !isSafeUrl(finalUrl)) {
            val tip = context.getString(R.string.web_can_not_find_page)
            showErrorStateView(tip)
            startProgressBarMoveOutAnimation()
            return
        }
        // When offline, the error state replaces the load and the progress bar animates away.
        if (APNUtil.isNetworkAvailable(context)) {
            initWebViewStyle(finalUrl)
            checkDeleteCookie(finalUrl)
            webResourceFetcher?.onPageShown(requireWebView(), finalUrl)
            loadUrl(finalUrl)
        } else {
            val tip = context.getString(R.string.network_unavailable_2)
            showErrorStateView(tip)
            startProgressBarMoveOutAnimation()
        }
    }

    private fun closeJsBridge() {
        requireWebView().removeJavascriptInterface("NativeApp")
    }

    /**
     * Loads on the UI thread and clears mainFrameErrorCode right after the call, so an error left
     * from a previous page does not mark the new one.
     */
    private fun loadUrl(url: String) {

        fun load() {
            requireWebView().loadUrl(url)
            mainFrameErrorCode = null
        }

        TaskExecutor.runOnUiThread {
            load()
        }
    }

    private fun supportJSAndNav(): Boolean {
        return safeMode == 1 || safeMode == 4
    }

    /**
     * Refreshes the login headers: each header is written as a cookie on every cookie domain, the
     * user-agent entry is dropped, and the rest are attached to the visible web view. It runs at
     * init, after cookie removal and on account changes.
     */
    private fun updateHeader() {
        headerMap = MagaManager.getWebViewXMgHeaders()
        setCookie(headerMap)
        headerMap?.remove(KEY_UA)
        requireWebView().addAdditionalHttpHeader(headerMap)
    }

    /**
     * If the URL starts with any prefix in remove_cookie_config, every cookie is removed,
     * updateHeader writes the header cookies back, and the cookie store is flushed. Once
     * isDeleteAllCookie is set, later loads clear cookies too, even for URLs outside the list.
     */
    private fun checkDeleteCookie(pUrl: String) {
        var uri: Uri? = null
        try {
            uri = Uri.parse(pUrl)
        } catch (e: Exception) {
        }
        if (uri == null) {
            return
        }
        // An empty config yields no domains, so nothing matches.
        val deleteDomains = DynamicConfigCenter.getInstance().getStringOrDefault("remove_cookie_config", "")
        val domains = JsonUtils.parseArray(deleteDomains, String::class.java)
        if (!(domains == null || domains.isEmpty())) {
            for (d in domains) {
                if (pUrl.startsWith(d)) {
                    isDeleteAllCookie = true
                }
            }
        }
        if (isDeleteAllCookie) {
            CookieDomainUtil.removeAllCookies()
            updateHeader()
            val cookieManager = CookieManager.getInstance()
            cookieManager.flush()
        }
    }

    private fun isInDeleteCookieList(url: String): Boolean {
        return url.startsWith(NINTENDO_ACCOUNT_URL)
    }

    private fun getCookieDomain(uri: Uri): String {
        val scheme = uri.scheme
        var domain = uri.schemeSpecificPart
        if (scheme != null && (scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true))) {
            domain = "//" + (if (uri.host != null) uri.host else "") + (if (uri.port != -1) ":" + uri.port else "") + '/'
        }
        val builder = StringBuilder(64)
        if (scheme != null) {
            builder.append(scheme)
            builder.append(':')
        }
        if (domain != null) {
            builder.append(domain)
        }
        return builder.toString()
    }

    /**
     * Starts the stay timer once per measurement. It needs no timer already running, a page that
     * has shown (title or finish seen), and a foreground activity.
     */
    private fun checkStartStayTime() {
        if (startTime == 0L && canStartStayTime && isForeground()) {
            startTime = System.currentTimeMillis()
        }

    }

    /**
     * Pushes one game's download state, progress and permissions to the page as
     * msg_download_state.
     */
    override fun sendDownloadStateToH5(gameId: Int, downloadState: Int, progress: Float, isDownloadAllowed: Boolean, isSpeedUpAllowed: Boolean, pkgType: Int) {
        WVNativeApp.sendMessageToH5(requireWebView(), BundleBuilder2()
                .putString("type", "msg_download_state")
                .putInt("gameId", gameId)
                .putInt("state", downloadState)
                .apply { bundle.putFloat("progress", progress) }
                .putBoolean("isDownloadAllowed", isDownloadAllowed)
                .putBoolean("isSpeedUpAllowed", isSpeedUpAllowed)
                .putInt("pkgType", pkgType)
                .create())
    }

    override fun getWebView(): IWVWebView {
        return requireWebView()
    }

    /**
     * All handling runs on the UI thread. Account changes, post publish results and
     * generated-image events are handled by every instance; the remaining messages are handled
     * only when view_id equals the hashCode of either web view.
     */
    override fun onNotify(notification: GundamEvent) {
        TaskExecutor.runOnUiThread {
            if (notification.messageName == "notify_account_state_changed") {
                // Headers are refreshed before the page hears of the new login state, so its next
                // requests already carry them.
                updateHeader()
                WVNativeApp.sendMessageToH5(requireWebView(), BundleBuilder2()
                        .putString("type", "msg_login_state_changed")
                        .putBoolean("state", notification.bundleData.getBoolean("state"))
                        .create())
            }
            if (notification.messageName == "post_publish_result") {
                // 是笔记发表结果通知
                val result = notification.bundleData.getParcelable<FeedPostDetail>("result")
                val code = notification.bundleData.getInt("code", 0)
                val errorCode = notification.bundleData.getInt("errorCode", 0)
                val msg = notification.bundleData.getString("msg", "")

                WVNativeApp.sendMessageToH5(requireWebView(), BundleBuilder2()
                        .putString("type", "msg_post_content_event")
                        .putParcelable("data", result)
                        .putInt("result", code)
                        .putInt("code", errorCode)
                        .putString("msg", msg)
                        .putString("postId", result?.postInfo?.postId?.toString())
                        .create())

            } else if (notification.messageName == "h5_general_image_success" && mIsNeedJumpToPostPublishPage) {
                // Runs only after the share panel query was "false". The image path is made
                // relative, and 100 ms later the publish page is started through
                // startFragmentWithPop with the topic.
                val imagePath = notification.bundleData.getString("data", "")
                val relativePath = BitmapUtil.getRelativePath(context, imagePath)
                postDelayed({
                    FrameworkFacade.getInstance().getEnvironment().startFragmentWithPop("com.zalbemex.ping.post.publish.PostPublishFragment", Bundle().apply {
                        putString("imagePath", relativePath)
                        putParcelable("topic", mTopic)
                    })
                }, 100)
            }
            // A missing view_id reads as 0 and is compared like any other id.
            if (requireWebView().hashCode() != notification.bundleData.getInt("view_id") && mInvisibleWebview.hashCode() != notification.bundleData.getInt("view_id")) {
                return@runOnUiThread
            }
            if (notification.messageName == "nty_common_close_window") {
                // The isBack flag keeps a second close request from popping another fragment.
                if (!requireWebView().isBack()) {
                    requireWebView().setIsBack(true)
                    if (receiverActivity is BaseActivity) {
                        (receiverActivity as BaseActivity).popCurrentFragment()
                    }
                }
            } else if (notification.messageName == "ntf_common_set_title") {
                if (toolBar != null) {
                    val title = notification.bundleData.getString("title")
                    toolBar?.setTitle(title)
                }
            } else if (notification.messageName == "msg_change_page_state" && authorizationStatusControl) {
                // 在开启 authorizationStatusControl 后生效，由 H5 控制页面状态
                val providerState = notification.bundleData.getInt("state", 400)
                // 400 is the default when state is absent, so such a message leaves the view state
                // alone. State 0 also shows right icon 1 in toolbar mode 0.
                if (providerState != 400) {
                    stateView.setViewState(providerState)
                    if (providerState == 0 && toolbarMode == 0) {
                        toolBar?.setRightIcon1Visible(true)
                    }
                }
            } else if (notification.messageName == "msg_cross_webview_event") {
                // 当前页面收到MSG_CROSS_WEBVIEW_EVENT
                WVNativeApp.sendMessageToH5(requireWebView(), BundleBuilder2()
                        .putString("type", "msg_cross_webview_event")
                        .putString("data", notification.bundleData.getString("data"))
                        .putInt("receiver", 1)
                        .create())

            } else if (notification.messageName == "msg_open_invisible_webview") {
                // The invisible web view loads the URL only if isSafeUrl accepts it under the
                // visible page's safeMode.
                val key = notification.bundleData.getString("url")
                notification.bundleData.getString("pageAlias")
                if (isSafeUrl(key)) {
                    mInvisibleWebResourceFetcher?.onPageShown(mInvisibleWebview, key)
                    mInvisibleWebview.loadUrl(key)
                }
            } else if (notification.messageName == "msg_image_upload_and_crop") {
                // Relays upload results to the page under a different type name,
                // msg_image_selection_and_upload.
                val url = notification.bundleData.getString("url", "")
                val md5 = notification.bundleData.getString("md5", "")
                val errorCode = notification.bundleData.getInt("errorCode", 0)

                WVNativeApp.sendMessageToH5(requireWebView(), BundleBuilder2()
                        .putString("type", "msg_image_selection_and_upload")
                        .putString("url", url)
                        .putString("md5", md5)
                        .putInt("errorCode", errorCode)
                        .create())
            }
        }
    }

    /**
     * Returns true when the web view claims the back key, after telling the page through
     * msg_common_intercept_back. Returning false leaves back handling to the caller.
     */
    fun onBackPressed(): Boolean {
        if (requireWebView().isInterceptBackKey) {
            notifyInterceptBack()
            return true
        }
        return false
    }

    private fun notifyInterceptBack() {
        WVNativeApp.sendMessageToH5(requireWebView(), BundleBuilder2().putString("type", "msg_common_intercept_back").create())
    }

    /**
     * Tells the page it resumed, then starts stay timing if the conditions in checkStartStayTime
     * hold.
     */
    override fun onResume() {
        WVNativeApp.sendMessageToH5(requireWebView(), BundleBuilder2().putString("type", "msg_on_resume").create())
        checkStartStayTime()

    }

    /**
     * Tells the page it paused and, if a stay was being timed, reports it and resets the timer.
     * For example, a start at 10000 ms and a pause at 25500 ms send duration "15500".
     */
    override fun onPause() {
        WVNativeApp.sendMessageToH5(requireWebView(), BundleBuilder2().putString("type", "msg_on_pause").create())
        if (startTime > 0) {
            EventTracker
                    .track("h5_stay_duration")
                    .put("url", BundleValues.getStringParam(bundleArguments, "url"))
                    .put("duration", (System.currentTimeMillis() - startTime).toString())
                    .put("type", if (isMiniProgram) "1" else "0")
                    .put("category", safeMode.toString())
                    .commit()
            startTime = 0L
        }
    }

    /**
     * Tears down both web views, the receiver, presenter, subscription, share dialog and
     * notifications inside one try, so an exception in one step skips every later step.
     */
    override fun onDestroy() {
        try {
            requireWebView().removeAllViews()
            requireWebView().destroyDrawingCache()
            requireWebView().destroy()
            mInvisibleWebview.destroy()
            if (netReceiver != null) {
                receiverActivity?.unregisterReceiver(netReceiver)
            }
            presenter?.onDestroy()
            if (reserveSubscribe != null && !reserveSubscribe!!.isUnsubscribed()) {
                reserveSubscribe?.unsubscribe()
            }

            mShareDialog?.dismiss()

            unRegisterNotification()
        } catch (e: Exception) {

        }

    }

    override fun getStateView(): AGStateLayout? {
        return stateView
    }

    /**
     * Shows state 1 with the given image and text. Unless hideErrorToolbar is set, a hidden
     * toolbar is shown again titled with the message, and right icon 1 is hidden either way.
     */
    private fun showErrorStateView(msg: String, drawableId: Int = R.drawable.blank_img_error) {
        stateView.setViewState(1)
        val errorView = stateView.getStateView(1)
        if (errorView != null) {
            errorView.setImage(drawableId)
        }
        if (errorView != null) {
            errorView.setText(msg)
        }

        if (hideErrorToolbar) {
            toolBar?.visibility = View.GONE
        } else {
            if (toolBar?.visibility == View.GONE) {
                toolBar?.visibility = View.VISIBLE
                toolBar?.setTitle(msg)
            }

            toolBar?.setRightIcon1Visible(false)
        }

    }

    /**
     * Each name registered here has a branch in onNotify, and unRegisterNotification removes the
     * same nine.
     */
    private fun registerNotification() {
        FrameworkFacade.getInstance().getEnvironment().registerNotification("nty_common_close_window", this)
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notify_account_state_changed", this)
        FrameworkFacade.getInstance().getEnvironment().registerNotification("msg_change_page_state", this)
        FrameworkFacade.getInstance().getEnvironment().registerNotification("ntf_common_set_title", this)
        FrameworkFacade.getInstance().getEnvironment().registerNotification("msg_open_invisible_webview", this)
        FrameworkFacade.getInstance().getEnvironment().registerNotification("msg_cross_webview_event", this)
        FrameworkFacade.getInstance().getEnvironment().registerNotification("post_publish_result", this)
        FrameworkFacade.getInstance().getEnvironment().registerNotification("h5_general_image_success", this)
        FrameworkFacade.getInstance().getEnvironment().registerNotification("msg_image_upload_and_crop", this)
    }

    private fun unRegisterNotification() {
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("nty_common_close_window", this)
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notify_account_state_changed", this)
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("msg_change_page_state", this)
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("ntf_common_set_title", this)
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("msg_open_invisible_webview", this)
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("msg_cross_webview_event", this)
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("post_publish_result", this)
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("h5_general_image_success", this)
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("msg_image_upload_and_crop", this)
    }

    /**
     * Chrome client of the visible web view; it drives the progress bar, the toolbar title and the
     * fullscreen video container.
     */
    inner class WebChromeClient : DiabloUCWebChromeClient() {

        /**
         * A 100 that arrives while the bar sits at 0, either before any progress or after the
         * move-out animation reset it, is dropped, so the bar does not reappear full. Any other
         * value up to 100 shows the bar with that progress.
         */
        override fun onProgressChanged(view: UCWebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (newProgress == 100) {
                if (progressBar.progress == 0) {
                    return
                }
            }
            if (newProgress <= 100) {
                progressBar.visibility = View.VISIBLE
                progressBar.progress = newProgress
            }

            // When the page can go back, the toolbar's second left icon is shown and the title is
            // set again from itself.
            if (newProgress == 100) {
                if (view != null && view.canGoBack()) {
                    toolBar?.setLeft2con1Visible(true)
                    toolBar?.setTitle(toolBar?.getTitle())
                }
            }
        }

        /**
         * Treated as the page being shown, but only between onPageStarted and onPageFinished and
         * with no error yet. It starts stay timing, flushes timing and shows right icon 1 unless
         * H5 controls the state or the toolbar mode is not 0. It also sets shownInTitleReceived so
         * onPageFinished does not flush again.
         */
        override fun onReceivedTitle(view: UCWebView?, title: String?) {
            super.onReceivedTitle(view, title)

            if (!pageStarted) {
                return
            }

            if (errorCode == null) {
                canStartStayTime = true
                checkStartStayTime()
                timingStatistician?.mark(TimingStat.endPhaseTag)
                timingStatistician?.flush()

                if (!authorizationStatusControl && toolbarMode == 0) {
                    toolBar?.setRightIcon1Visible(true)
                }
                shownInTitleReceived = true
                // The container gets every non-empty title, but the toolbar gets one only when it
                // has none, which keeps a title set from the URL's ui_title.
                if (!TextUtils.isEmpty(title)) {
                    containerView?.setTitle(title)
                }
                if (TextUtils.isEmpty(toolBar?.getTitle())) {
                    toolBar?.setTitle(title)
                }
            }

        }

        /**
         * Removes the fullscreen video view and returns the screen to sensor portrait.
         */
        override fun onHideCustomView() {
            flVideoContainer.visibility = View.GONE
            flVideoContainer.removeAllViews()
            OrientationUtil.requestOrientation(this@BiubiuWebViewLayout.context, ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
            super.onHideCustomView()
        }

        /**
         * Places the video view in the fullscreen container and applies the orientation stored by
         * VideoProgressRecorder.
         */
        override fun onShowCustomView(view: View?, callback: com.uc.webview.export.WebChromeClient.CustomViewCallback?) {
            flVideoContainer.visibility = View.VISIBLE
            flVideoContainer.addView(view)
            OrientationUtil.requestOrientation(this@BiubiuWebViewLayout.context, VideoProgressRecorder.getInstance().getOrientation())
            super.onShowCustomView(view, callback)
        }
    }

    /**
     * View client of the visible web view; it tracks per-page state and decides which navigations
     * load, open elsewhere or are blocked.
     */
    inner class BaseWebViewClient(context: Context) : DiabloUCWebViewClient(context) {

        // Track if we have already intercepted at least 1 url.
        var mHasIntercept = false

        /**
         * Each page start resets the error fields and shownInTitleReceived, and opens a new timing
         * record that replaces the one from loadUrlFromArgs. Mode 5 shows content at once; other
         * modes show state 3 until the page finishes.
         */
        override fun onPageStarted(view: UCWebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            rootView.requestFocus()
            rootView.isFocusableInTouchMode = true

            timingStatistician = TimingStatFactory.getInstance().create(url, TimingStat.h5Type, "")
            timingStatistician?.mark(TimingStat.startPhaseTag)

            if (safeMode == 5) {
                stateView.showContentState()
            } else {
                stateView.setViewState(3)
            }

            pageStarted = true
            errorCode = null
            mainFrameErrorCode = null
            shownInTitleReceived = false

            // In mode 4, the flag that lets H5 control the page state is read again from each
            // started URL.
            if (safeMode == 4) {
                try {
                    val originUri = Uri.parse(url)
                    authorizationStatusControl = (originUri.getQueryParameter("ui_auth_status_control")).toBoolean()
                } catch (e: Exception) {
                }
            }
        }

        /**
         * Shows state 0, stops service workers if cookies were cleared and, unless the title
         * callback already did so, flushes timing and picks the final state. A main-frame error on
         * a URL other than downloadUrl shows the not-found tip for code -2 and the
         * service-exception tip with the connect image for any other code. Without such an error,
         * stay timing starts, right icon 1 may show and msg_on_ready is sent. When the title came
         * first, msg_on_ready is not sent from here.
         */
        override fun onPageFinished(view: UCWebView?, url: String?) {
            super.onPageFinished(view, url)
            val webView = requireWebView()
            // Drops the software layer that initWebViewStyle sets for a custom page background.
            webView.setLayerType(View.LAYER_TYPE_NONE, null)
            pageStarted = false
            stateView.setViewState(0)
            stopServiceWork()
            if (!shownInTitleReceived) {
                timingStatistician?.mark(TimingStat.endPhaseTag)
                timingStatistician?.flush()
                if (mainFrameErrorCode != null && downloadUrl != url) {
                    if (mainFrameErrorCode != -2) {
                        val tip = this@BiubiuWebViewLayout.context.getString(R.string.service_exception_2)
                        showErrorStateView(tip, R.drawable.blank_img_connect)
                    } else {
                        val tip = this@BiubiuWebViewLayout.context.getString(R.string.web_can_not_find_page)
                        showErrorStateView(tip)
                    }
                } else {
                    canStartStayTime = true
                    checkStartStayTime()
                    if (!authorizationStatusControl) {
                        stateView.setViewState(0)
                        if (toolBar != null && toolbarMode == 0) {
                            toolBar?.setRightIcon1Visible(true)
                        }
                    }
                    TaskExecutor.runOnUiThread {
                        WVNativeApp.sendMessageToH5(requireWebView(), BundleBuilder2().putString("type", "msg_on_ready").create())
                    }
                }
            }
            startProgressBarMoveOutAnimation()

            // A page in the foreground is told it resumed after each finish.
            if (isForeground()) {
                TaskExecutor.runOnUiThread {
                    WVNativeApp.sendMessageToH5(requireWebView(), BundleBuilder2().putString("type", "msg_on_resume").create())
                }
            }
            // With a resource handler present, reports whether any request of this client was
            // intercepted; mHasIntercept stays true once set.
            if (webResourceFetcher != null) {
                EventTracker.track("hijack_page_finish").put("url", url).put("a1", mHasIntercept.toString()).commit()
                StatEventBuilder.create("7003")
                        .setCategory("h5")
                        .setAction("hijack_page_finish")
                        .setResult(mHasIntercept.toString())
                        .setUrl(url)
                        .commit()

            }
        }

        /**
         * Records the code of every failing request in errorCode, and in mainFrameErrorCode too
         * when the request is for the main frame.
         */
        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(view: UCWebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            if (error != null) {
                val errorCode = error.errorCode
                var errorLog = errorCode.toString() + " " + error.description
                if (request != null) {
                    errorLog += " " + request.url
                }

                this@BiubiuWebViewLayout.errorCode = errorCode

                if (request != null && request.isForMainFrame) {
                    mainFrameErrorCode = errorCode
                }
            }
        }


        override fun onReceivedSslError(view: UCWebView?, handler: SslErrorHandler?, error: SslError?) {
            if (PingCore.getInstance().isDebug()) {
                handler?.proceed()
            } else super.onReceivedSslError(requireWebView(), handler, error)
        }

        /**
         * HTTP status errors count like load errors: the status code goes to errorCode and, for
         * the main frame, to mainFrameErrorCode. For 404 and 500, event 7003 is sent, with its
         * type telling whether the failing URL differs from the page's current URL.
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        override fun onReceivedHttpError(view: UCWebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            var errorLog: String
            if (errorResponse != null) {
                val code = errorResponse.statusCode
                errorLog = "$code ${errorResponse.reasonPhrase}"
                var failingUrl = ""
                if (request != null) {
                    failingUrl = if (request.url != null) {
                        request.url.toString()
                    } else {
                        ""
                    }
                    errorLog += " $failingUrl"
                    if (request.isForMainFrame) {
                        mainFrameErrorCode = code
                    }
                }
                errorCode = code

                if (404 == code || 500 == code) {
                    val firstUrl = requireWebView().url

                    val resources = (!TextUtils.isEmpty(firstUrl) && !TextUtils.isEmpty(failingUrl) && firstUrl != failingUrl)

                    val statBuilder = StatEventBuilder.create("7003")
                            .setCategory("open_link")
                            .setAction("open_link_error")
                            .setErrorCode(code)
                            .put("error_url", failingUrl)
                            .setUrl(BundleValues.getStringParam(bundleArguments, "url"))
                            .setType(resources.toString())
                            .put("subtype", safeMode.toString())
                            .addExtra("code", code)
                            .put("error_url", failingUrl)
                            .addExtra("resources", resources)

                    // Source and ad id are added only when the arguments carry a non-empty source.
                    val source = BundleValues.getStringParamOr(bundleArguments, "source", "")
                    val adId = BundleValues.getLongOrZero(bundleArguments, "id")
                    if (!TextUtils.isEmpty(source)) {
                        statBuilder.addExtra("from", source).setSource(source).put("ad_id", adId).addExtra("adid", adId)
                    }
                    statBuilder.commit()
                }

            }
        }

        /**
         * Older error callback without a request object. A failure counts as main frame only when
         * its URL equals the web view's current URL.
         */
        override fun onReceivedError(view: UCWebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            this@BiubiuWebViewLayout.errorCode = errorCode

            val host = view?.url

            if (failingUrl != null && failingUrl == host) {
                mainFrameErrorCode = errorCode
            }
        }

        // 由 webResourceFetcher 接管可处理的请求
        override fun shouldInterceptRequest(view: UCWebView?, request: WebResourceRequest?): WebResourceResponse? {
            val url = request?.url
            // Marks that at least one request was intercepted, which is reported when the page
            // finishes.
            if (webResourceFetcher != null && webResourceFetcher!!.handleUrl(request?.url)) {
                mHasIntercept = true
                return webResourceFetcher!!.interceptRequest(request)
            }
            return super.shouldInterceptRequest(view, request)
        }


        /**
         * Returning true cancels the web view's own load. Mode 5 blocks everything while the
         * accelerator is disconnected. URLs under AppChannelHelper.TYNY_URL_HOST are cut to start
         * at the embedded app link, scheme-list URLs go to an external app, and app URLs navigate
         * in-app only in modes 1 and 4. Any other URL loads only if isSafeUrl accepts it.
         */
        override fun shouldOverrideUrlLoading(view: UCWebView?, url: String?): Boolean {
            if (safeMode == 5 && !ServiceLocator.get(AcceleratorApi::class.java).isConnected()) {
                return true
            }

            val finalUrl: String?
            if (url == null || !url.startsWith(AppChannelHelper.TYNY_URL_HOST)) {
                finalUrl = url
            } else {
                val startIndex = url.indexOf("app://host.example", 0)
                finalUrl = if (startIndex >= 0) {
                    url.substring(startIndex)
                } else {
                    url
                }
            }

            // An external launch failure is logged and tracked, with an extra event when no
            // activity handles the intent; the load is cancelled either way.
            if (checkSchemaList(finalUrl)) {
                val goodsId = bundleArguments?.getString("goodsId", "")
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    val currentActivity = FrameworkFacade.getInstance().getEnvironment().currentActivity
                    currentActivity?.startActivity(intent)
                    EventTracker.track("goods_open_tb").setArgKey("goodsid").setArgValue(goodsId).commit()

                } catch (e: Exception) {
                    LogUtil.logThrowable(e)
                    EventTracker.track("goods_open_h5").setArgKey("goodsid").setArgValue(goodsId).commit()
                    if (e is ActivityNotFoundException) {
                        EventTracker.track("tb_not_installed").commit()
                    }
                }
                return true

            }
            // An app URL never loads in the web view. It either opens an in-app page or is only
            // tracked.
            if (PageNavigator.isAppUrl(finalUrl)) {
                if (supportJSAndNav()) {
                    PageNavigator.openPageByName(finalUrl)
                } else {
                    EventTracker.track("h5_cant_navigation").put("url", finalUrl).put("category", safeMode.toString()).commit()
                }
                return true

            }

            return !isSafeUrl(finalUrl)

        }

    }

    /**
     * View client of the invisible web view. It repeats the visible client's routing, and among
     * the shared fields it writes only pageStarted, mainFrameErrorCode and, in mode 4,
     * authorizationStatusControl.
     */
    inner class InvisibleWebViewClient(context: Context) : DiabloUCWebViewClient(context) {

        // Track if we have already intercepted at least 1 url.
        var mHasIntercept = false


        override fun onPageStarted(view: UCWebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            if (safeMode == 4) {
                try {
                    val originUri = Uri.parse(url)
                    authorizationStatusControl = (originUri.getQueryParameter("ui_auth_status_control")).toBoolean()
                } catch (e: Exception) {
                }
            }
        }

        /**
         * Clears pageStarted, which the visible page's title handler also reads, and sends
         * msg_on_resume to the visible web view when the activity is in the foreground.
         */
        override fun onPageFinished(view: UCWebView?, url: String?) {
            super.onPageFinished(view, url)

            pageStarted = false

            if (isForeground()) {
                TaskExecutor.runOnUiThread {
                    WVNativeApp.sendMessageToH5(requireWebView(), BundleBuilder2().putString("type", "msg_on_resume").create())
                }
            }

            if (mInvisibleWebResourceFetcher != null) {
                EventTracker.track("hijack_page_finish").put("url", url).put("a1", mHasIntercept.toString()).commit()
                StatEventBuilder.create("7003")
                        .setCategory("h5")
                        .setAction("hijack_page_finish")
                        .setResult(mHasIntercept.toString())
                        .setUrl(url)
                        .commit()

            }
        }

        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(view: UCWebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
        }


        override fun onReceivedSslError(view: UCWebView?, handler: SslErrorHandler?, error: SslError?) {
            if (PingCore.getInstance().isDebug()) {
                handler?.proceed()
            } else super.onReceivedSslError(requireWebView(), handler, error)
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        override fun onReceivedHttpError(view: UCWebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            var errorLog: String
            if (errorResponse != null) {
                val code = errorResponse.statusCode
                errorLog = "$code ${errorResponse.reasonPhrase}"
                var failingUrl = ""
                if (request != null) {
                    failingUrl = if (request.url != null) {
                        request.url.toString()
                    } else {
                        ""
                    }
                    errorLog += " $failingUrl"
                    if (request.isForMainFrame) {
                        mainFrameErrorCode = code
                    }
                }
                // Same 404/500 report as the visible client, with the current URL taken from the
                // visible web view and the subtype taken from mInvisibleSafeMode.
                if (404 == code || 500 == code) {
                    val firstUrl = requireWebView().url

                    val resources = (!TextUtils.isEmpty(firstUrl) && !TextUtils.isEmpty(failingUrl) && firstUrl != failingUrl)

                    val statBuilder = StatEventBuilder.create("7003")
                            .setCategory("open_link")
                            .setAction("open_link_error")
                            .setErrorCode(code)
                            .put("error_url", failingUrl)
                            .setUrl(BundleValues.getStringParam(bundleArguments, "url"))
                            .setType(resources.toString())
                            .put("subtype", mInvisibleSafeMode.toString())
                            .addExtra("code", code)
                            .put("error_url", failingUrl)
                            .addExtra("resources", resources)

                    val source = BundleValues.getStringParamOr(bundleArguments, "source", "")
                    val adId = BundleValues.getLongOrZero(bundleArguments, "id")
                    if (!TextUtils.isEmpty(source)) {
                        statBuilder.addExtra("from", source).setSource(source).put("ad_id", adId).addExtra("adid", adId)
                    }
                    statBuilder.commit()
                }

            }
        }

        override fun onReceivedError(view: UCWebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        // 由 mInvisibleWebResourceFetcher 接管可处理的请求
        override fun shouldInterceptRequest(view: UCWebView?, request: WebResourceRequest?): WebResourceResponse? {
            val url = request?.url
            // Requests go to mInvisibleWebResourceFetcher, which is created together with this
            // layout.
            if (mInvisibleWebResourceFetcher != null && mInvisibleWebResourceFetcher!!.handleUrl(request?.url)) {
                mHasIntercept = true
                return mInvisibleWebResourceFetcher!!.interceptRequest(request)
            }
            return super.shouldInterceptRequest(view, request)
        }


        /**
         * Same routing as the visible client, except that the mode-5 accelerator check reads
         * mInvisibleSafeMode, while app navigation and isSafeUrl still use safeMode.
         */
        override fun shouldOverrideUrlLoading(view: UCWebView?, url: String?): Boolean {
            if (mInvisibleSafeMode == 5 && !ServiceLocator.get(AcceleratorApi::class.java).isConnected()) {
                return true
            }

            val finalUrl: String?
            if (url == null || !url.startsWith(AppChannelHelper.TYNY_URL_HOST)) {
                finalUrl = url
            } else {
                val startIndex = url.indexOf("app://host.example", 0)
                finalUrl = if (startIndex >= 0) {
                    url.substring(startIndex)
                } else {
                    url
                }
            }

            if (checkSchemaList(finalUrl)) {
                val goodsId = bundleArguments?.getString("goodsId", "")
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    val currentActivity = FrameworkFacade.getInstance().getEnvironment().currentActivity
                    currentActivity?.startActivity(intent)
                    EventTracker.track("goods_open_tb").setArgKey("goodsid").setArgValue(goodsId).commit()

                } catch (e: Exception) {
                    LogUtil.logThrowable(e)
                    EventTracker.track("goods_open_h5").setArgKey("goodsid").setArgValue(goodsId).commit()
                    if (e is ActivityNotFoundException) {
                        EventTracker.track("tb_not_installed").commit()
                    }
                }
                return true

            }
            if (PageNavigator.isAppUrl(finalUrl)) {
                if (supportJSAndNav()) {
                    PageNavigator.openPageByName(finalUrl)
                } else {
                    EventTracker.track("h5_cant_navigation").put("url", finalUrl).put("category", safeMode.toString()).commit()
                }
                return true

            }

            return !isSafeUrl(finalUrl)

        }

    }

    /**
     * Sets bottom gravity on the progress bar's existing layout params.
     */
    fun setProgressBarBottom() {
        val params = progressBar.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.BOTTOM
    }

    /**
     * Slides the bar right by its width and up by its height over 500 ms, then hides it and resets
     * translation and progress to 0. onProgressChanged relies on that 0 to ignore a late 100.
     */
    private fun startProgressBarMoveOutAnimation() {

        val translationXAnim = ObjectAnimator.ofFloat(progressBar, "translationX", 0f, progressBar.width.toFloat())
        val translationYAnim = ObjectAnimator.ofFloat(progressBar, "translationY", 0f, -progressBar.height.toFloat())

        val animatorSet = AnimatorSet()
        animatorSet.duration = 500
        animatorSet.play(translationXAnim).with(translationYAnim)

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                progressBar.visibility = View.GONE
                progressBar.translationX = 0f
                progressBar.translationY = 0f
                progressBar.progress = 0
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        animatorSet.start()
    }

    /**
     * Posts a script to the visible web view that unregisters every service worker registration of
     * the page after cookies were cleared.
     */
    private fun stopServiceWork() {
        // 清除 cookie 后同时注销页面的 service worker
        if (isDeleteAllCookie) {
            TaskExecutor.post {
                requireWebView().evaluateJavascript("" +
                        "if ('serviceWorker' in navigator) {\n" +
                        "  navigator.serviceWorker.getRegistrations().then(function(registrations) {\n" +
                        "    for (let registration of registrations) {\n" +
                        "      registration.unregister();\n" +
                        "    }\n" +
                        "  });\n" +
                        "}\n", null)

            }
        }
    }

    /**
     * Sends msg_network_change with the network state name on each connectivity broadcast. The web
     * view is held weakly, so once it has been collected, a broadcast does nothing.
     */
    class NetworkChangeReceiver : BroadcastReceiver() {

        var webViewRef: WeakReference<WVUCWebView>? = null

        fun setWebView(webView: WVUCWebView?) {
            webViewRef = if (webView != null) {
                WeakReference(webView)
            } else {
                null
            }
        }

        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {

                val state = NetworkHelper.getNetworkState(context).name
                val view = webViewRef?.get()
                if (view != null) {
                    WVNativeApp.sendMessageToH5(view, BundleBuilder2()
                            .putString("type", "msg_network_change")
                            .putString("network_state", state)
                            .create())
                }

            }
        }
    }

    /**
     * Writes each header as a client cookie on each cookie domain, so two domains and three
     * headers give six writes. A null or empty map writes nothing.
     */
    private fun setCookie(headerMap: Map<String, String>?) {
        if (headerMap == null || headerMap.isEmpty()) {
            return
        }

        for (domain in CookieDomainUtil.getDomains()) {
            for ((key, value) in headerMap) {
                WebCookieUtil.setClientCookie(context, domain, key, value)
            }
        }
    }

    /**
     * 设置webview页面状态
     *
     * @param pUrl
     */
    private fun initWebViewStyle(pUrl: String) {
        // Reads UI options from the final URL's query, each in its own try so a bad value loses
        // only that option, then applies them: toolbar visibility, title, colour and icon, status
        // bar mode, tip bar, page background and share panel. An unparsable URL leaves every
        // option at its default.
        var uri: Uri? = null
        try {
            uri = Uri.parse(pUrl)
        } catch (e: Exception) {
        }
        var isFullScreen = false
        var title: String? = null
        var toolBarHeaderBackGroundColor: String? = null
        var statusBarDarkMode = false
        var isShowWebviewTips = false
        var pageBackgroundColor: String? = null
        var isShowSharePanel: String? = null
        var isShowPublishPost: String? = null
        var jumpUrl: String? = null
        if (uri != null) {
            try {
                isFullScreen = (uri.getQueryParameter(KEY_UI_FULLSCREEN)).toBoolean()
            } catch (e: Exception) {
            }

            try {
                title = uri.getQueryParameter(KEY_UI_TITLE)
            } catch (e: Exception) {
            }

            try {
                toolBarHeaderBackGroundColor = uri.getQueryParameter(KEY_UI_HEADER_BACKGROUND)
            } catch (e: Exception) {
            }
            try {
                // A missing or non-numeric toolbar_mode keeps the previous mode.
                toolbarMode = uri.getQueryParameter(KEY_TOOLBAR_MODE)!!.toInt()
            } catch (e: java.lang.Exception) {
            }
            try {
                // Only a value of "true", ignoring case, selects the dark status bar and clears
                // the light-mode flag.
                statusBarDarkMode = uri.getQueryParameter(KEY_STATUS_BAR_DARK).toBoolean()
                mStatusBarLightMode = !statusBarDarkMode
            } catch (e: Exception) {
            }
            try {
                isShowWebviewTips = (uri.getQueryParameter(KEY_SHOW_WEBVIEW_TIPS)).toBoolean()
            } catch (e: Exception) {
            }

            try {
                pageBackgroundColor = uri.getQueryParameter(KEY_PAGE_BACKGROUND_COLOR)
            } catch (e: Exception) {
            }

            try {
                isShowSharePanel = uri.getQueryParameter(KEY_IS_SHOW_SHARE_PANEL)
            } catch (e: Exception) {
            }

            try {
                isShowPublishPost = uri.getQueryParameter(KEY_IS_SHOW_PUBLISH_POST)
            } catch (e: Exception) {
            }

            try {
                jumpUrl = uri.getQueryParameter(KEY_JUMP_URL)
            } catch (e: Exception) {
            }

            try {
                val topicId = uri.getQueryParameter("topic_id")
                val topicTitle = uri.getQueryParameter("topic_title")
                // A topic needs both id and title; a non-numeric id throws, which leaves mTopic
                // unchanged.
                if (!topicId.isNullOrEmpty() && !topicTitle.isNullOrEmpty()) {
                    mTopic = Topic().apply {
                        this.topicId = topicId.toLong()
                        this.topicName = topicTitle
                    }
                }
            } catch (e: Exception) {
            }

        }

        if (isFullScreen) {
            toolBar?.visibility = View.GONE
        }

        title?.let {
            if (!TextUtils.isEmpty(title)) {
                toolBar?.setTitle(title)
            }
        }

        toolBarHeaderBackGroundColor?.let {
            if (!TextUtils.isEmpty(toolBarHeaderBackGroundColor)) {
                // A "#" is prefixed when missing. For example, "ff0000" becomes "#ff0000".
                try {
                    val colorString = if (it.startsWith("#")) it else "#$it"
                    toolBar?.setBackgroundColor(Color.parseColor(colorString))
                } catch (e: Exception) {
                }
            }
        }

        if (toolbarMode == 1) {
            toolBar?.setRightIcon1Visible(false)
        }


        // Light mode unless the URL asked for a dark status bar; it is applied to whatever
        // activity is current.
        StatusBarHelper.setStatusBarMode(FrameworkFacade.getInstance().getEnvironment().currentActivity, !statusBarDarkMode)

        if (isShowWebviewTips) {
            val params = webviewTips?.layoutParams
            val jsonObject = DynamicConfigCenter.getInstance().getJSONObject("web_tip_config")?.optJSONObject("tipMap")
            val urlSubString = jsonObject?.get("urlSubString") ?: ""
            val host = (uri?.host) ?: ""
            if (urlSubString == host) {
                if (params != null && params is ViewGroup.MarginLayoutParams) {
                    params.rightMargin = 0
                }

                val tipString = jsonObject?.getString("tipString") ?: ""
                webviewTips?.text = tipString
                webviewTips?.gravity = Gravity.CENTER
                webviewTips?.setOnClickListener {}
                ivTipsIcon?.hide()
            } else {
                if (params != null && params is ViewGroup.MarginLayoutParams) {
                    params.rightMargin = dpToPx(24f)
                }
                webviewTips?.gravity = Gravity.CENTER_VERTICAL
                webviewTips?.postDelayed({
                    webviewTips?.requestFocus()
                    webviewTips?.isSelected = true
                }, 2000)
                ivTipsIcon?.show()
            }

            llWebviewTips?.show()
            webviewTips?.show()
        } else {
            llWebviewTips?.hide()
        }

        // A page background colour makes the web view transparent on a software layer and paints
        // the state layout behind it. Both "ff0000" and "#ff0000" are accepted, and a bad value
        // falls back to white.
        if (!TextUtils.isEmpty(pageBackgroundColor)) {
            requireWebView().setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            requireWebView().setBackgroundColor(Color.TRANSPARENT)
            var parsedColor = Color.WHITE
            try {
                if (pageBackgroundColor != null) {
                    if (pageBackgroundColor.startsWith("#")) {
                        parsedColor = Color.parseColor(pageBackgroundColor)
                    } else {
                        parsedColor = Color.parseColor("#$pageBackgroundColor")
                    }
                }
            } catch (e: Exception) {
            }
            stateView.setBackgroundColor(parsedColor)
        }

        // "true" builds the share dialog at once from the post, moment, album and show-type ids,
        // each defaulting to "0". "false" instead enables the jump to the publish page on the next
        // generated image, and any other value does neither.
        if (TextUtils.equals(isShowSharePanel, "true")) {
            val postId = uri?.getQueryParameter("post_id") ?: "0"
            val momentId = uri?.getQueryParameter("moment_id") ?: "0"
            val albumId = uri?.getQueryParameter("album_id") ?: "0"
            val postShowType = uri?.getQueryParameter("post_show_type") ?: "0"

            mShareDialog = ServiceLocator.get(ShareApi::class.java).shareUniversal(RtShareInfo().apply {
                setShowH5Share(true)
                setJumpUrl(jumpUrl)
            }, ShareShowInfo().apply {
                isShowSaveImage = true
                isShowGenerateImage = false
                isClickOutSide = true
                isShowCopyLink = false
                isShowBibiPost = isShowPublishPost == "true"
                contentId = StringUtils2.parseLong(postId)
                this.momentId = StringUtils2.parseLong(momentId)
                this.albumId = StringUtils2.parseLong(albumId)
                postShowTypeInCurrentMoment = StringUtils2.parseLong(postShowType)
            }, null)
        } else if (TextUtils.equals(isShowSharePanel, "false")) {
            mIsNeedJumpToPostPublishPage = true
        }
    }
}
