/*
 * Shows a user profile page, either the signed-in user's own page ("main state") or another user's
 * page picked by a uid argument. onCreate settles mBiuBiuId first, and initView then decides
 * between a loading, error or logged-out layout. initView also observes the view model's LiveData
 * and passes the results to three controllers: toolbar, user info and tab layout. App bar
 * scrolling drives the toolbar fade and also decides whether pull-to-refresh may start.
 * Notifications reach onNotify, where tab and publish-entry messages are filtered by this
 * instance's mFragmentId. Screenshot listening is started and stopped by page visibility, login
 * and the game binding status.
 */
package com.zalbemex.ping.mine

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.taobao.windvane.util.ScreenUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.google.android.material.appbar.AppBarLayout
import com.zalbemex.ping.ad.service.magarpc.dto.AdInfoDTO
import com.zalbemex.ping.banner.api.BannerApi
import com.zalbemex.ping.business.base.declare.DeclareAnimView
import com.zalbemex.ping.mine.controller.MineTabLayoutController
import com.zalbemex.ping.mine.controller.MineToolBarHelper
import com.zalbemex.ping.mine.controller.MineUserInfoController
import com.zalbemex.ping.mine.controller.MinePageChangeListener
import com.zalbemex.ping.mine.databinding.FragmentMineBinding
import com.zalbemex.ping.mine.widget.UnLoginBannerView
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.ping.post.api.widget.PublishConfig
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout
import com.r2.diablo.arch.componnent.gundamx.core.RegisterNotifications
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.sdk.metalog.MetaLogManager
import account.login.LoginHelper
import app.navigation.BundleValues
import appbar.AppBarStateListener
import com.r2.diablo.arch.library.base.util.DisplayUtil
import ext.dpToPx
import ext.hide
import ext.isSuccess
import ext.show
import screenshot.ScreenShotListenManager
import callback.ResultCallback2
import app.executor.TaskExecutor
import service.ServiceLocator
import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder
import com.r2.diablo.arch.library.base.util.NetworkUtil
import com.r2.diablo.sdk.tracker.TrackItem
import kotlin.math.abs
import com.zalbemex.boom.R

/**
 * Each name listed here has a matching branch in onNotify's when, so adding a name here needs a
 * branch there to have any effect.
 */
@RegisterNotifications(
    "notification_user_info_change",
    "notify_account_state_changed",
    "notification_mine_page_refresh",
    "notification_mine_dynamic_publish_entry_change",
    "mine_follow_status_change_result",
    "refresh_mine_tab_count",
    "refresh_mine_tab_icon",
    "post_publish_result",
    "notification_publish_edit_friend_code"
)
/**
 * Open so subclasses can override isHome, which onCreate reads once into mIsHome.
 */
open class MineFragment : BaseMvvmFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * Written by TabLayoutPageListener on each tab change; showPublishEntry shows the publish
     * button only while this is 0.
     */
    @JvmField
    protected var mCurrentPage: Int = 0
    /**
     * Copied from isHome in onCreate; when true, isMainState returns true whatever the login
     * state.
     */
    private var mIsHome = false
    /**
     * Becomes true only in showContentState and false again on logout in checkLoginStatus. It
     * picks between the pull-refresh spinner and the full loading state in refreshPageData, and it
     * is passed on to getPersonalData.
     */
    private var mIsBeenLoaded = false
    private var isHomeTabMineFragment = false
    /**
     * Id of the profile being shown; 0 when no uid argument is given and the own-id fallback in
     * onCreate does not apply.
     */
    private var mBiuBiuId = 0L
    /**
     * True only while the app bar offset is exactly 0 (fully expanded); canDoRefresh requires it.
     */
    private var mCanRefresh = false
    /**
     * Taken from the latest user info emission (null counts as false); it gates both screenshot
     * listening in onCover and the share panel.
     */
    private var mBindingStatus = false
    /**
     * Set only by a publish-entry notification that carries this fragment's id.
     */
    private var showPublishEntry = false
    /**
     * Filled on the first inflateUnLoginView call and kept for the fragment's life.
     */
    private var mUnLoginView: View? = null
    private var mAppBarStateChangeListener: AppBarStateListener? = null
    /**
     * The controllers are lazy and read mBinding on first use, so nothing may touch them before
     * the binding exists.
     */
    private val mToolBarController: MineToolBarHelper by lazy {
        MineToolBarHelper(
            mBinding.layoutMineToolBar,
            this
        )
    }
    private val mUserInfController: MineUserInfoController by lazy {
        MineUserInfoController(mBinding.mineUserInfo, this)
    }
    private val mTabLayoutController: MineTabLayoutController by lazy {
        MineTabLayoutController(
            mBinding.fragmentContainer, mBinding.layoutMineTabLayout,
            this, TabLayoutPageListener(this)
        )
    }
    /**
     * Computed once from hashCode. It is sent as "id" in refreshTabData and compared in onNotify
     * so that tab and publish-entry messages meant for another MineFragment instance are ignored.
     */
    private val mFragmentId: Int by lazy {
        hashCode()
    }
    private val mScreenShotListenManager by lazy {
        ScreenShotListenManager.newInstance(context)
    }

    /**
     * Bridges tab changes from MineTabLayoutController back to the fragment, so the publish button
     * follows the selected tab.
     */
    internal class TabLayoutPageListener(private val fragment: MineFragment) :
        MinePageChangeListener {
        override fun onTypeChanged(type: Int) {
            fragment.mCurrentPage = type
            fragment.showPublishEntry()
        }
    }

    /**
     * Acts only in main state. On login it re-reads the user id, reloads and swaps to the
     * logged-in layout. On logout it clears mIsBeenLoaded, so the next login reload shows the full
     * loading state instead of the pull spinner.
     */
    private fun checkLoginStatus() {
        if (isMainState()) {
            if (LoginHelper.isLoggedIn()) {
                mBiuBiuId = LoginHelper.getUserId()
                refreshPageData()
                switchLoginStatus(true)
            } else {
                mIsBeenLoaded = false
                switchLoginStatus(false)
            }
        }
    }

    private fun inflateUnLoginView() {
        // The null check matters because a ViewStub can be inflated only once; a second inflate
        // would fail once the stub has left its parent.
        if (mUnLoginView == null) {
            mUnLoginView =
                mBinding.viewStubMineUnLogin.inflate().findViewById(R.id.mineUnLoginView)
            initUnLoginBanner()
        }
    }

    private fun initAppbar() {
        // Keeps the previous offset and the expanded-state distance between the avatar and the
        // toolbar, so each offset change can compute the toolbar alpha.
        mAppBarStateChangeListener = object : AppBarStateListener() {
            private var lastOffset = 0
            private var range = 0
            private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val offsetLog = "MineFragment verticalOffset = $verticalOffset"
                // While the declare animation plays, a jump larger than the touch slop between two
                // consecutive offsets counts as a real scroll and asks the animation to stop.
                if (DeclareAnimView.isPlayingAnim()) {
                    //如果 appbar 滑动
                    if (abs(verticalOffset - lastOffset) > touchSlop) {
                        FrameworkFacade.getInstance().getEnvironment()
                            .sendNotification("declare_stop_play_anim")
                    }
                }
                lastOffset = verticalOffset
                mCanRefresh = verticalOffset == 0
                // The range is measured only at offset 0, so it stays the fully expanded distance
                // used as the denominator below.
                if (verticalOffset == 0) range =
                    abs(mUserInfController.getAvatarBottomY() - mToolBarController.toolBarBottom)
                // Example: with range 200, a current avatar-to-toolbar gap of 50 gives alpha 0.25.
                // A gap above 200 gives 1, and a negative gap (avatar passed under the toolbar)
                // gives 0.
                val alpha = if (mUserInfController.getAvatarBottomY() -
                    (mToolBarController.toolBarBottom) > range
                ) 1f
                else if (mUserInfController.getAvatarBottomY() -
                    (mToolBarController.toolBarBottom) < 0
                ) 0f
                else ((mUserInfController.getAvatarBottomY() -
                    (mToolBarController.toolBarBottom)) / range.toFloat())
                //cl_mine_user_info &toolBar互斥
                mBinding.flTopBg.translationY = verticalOffset.toFloat()
                mToolBarController.onScrolled(alpha.toFloat())
                // Scrolling by the full totalScrollRange means the app bar is collapsed, and only
                // then does the tab layout switch to its collapsed background.
                if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    mTabLayoutController.updateBackground(true)
                } else {
                    mTabLayoutController.updateBackground(false)
                }
            }

            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: Int,
                verticalOffset: Int
            ) {
            }
        }
        mBinding.appBar.addOnOffsetChangedListener(mAppBarStateChangeListener)
    }

    /**
     * Handles only the logged-out case; the logged-in path is driven by checkLoginStatus and the
     * LiveData observers.
     */
    private fun initInMainState() {
        if (!LoginHelper.isLoggedIn()) {
            switchLoginStatus(false)
        }
    }

    /**
     * Sets up the floating publish entry and binds it to the "add_post" tracking page; its
     * visibility is decided later by showPublishEntry.
     */
    private fun initPublishView() {
        val config = PublishConfig()
        config.source = 4
        mBinding.publishView.publish(config)
        MetaLogManager.getInstance().bindTrackPage(mBinding.publishView, "add_post")
    }

    private fun initRefreshView() {
        mBinding.refreshLayout.setRefreshEnabled(true)
        mBinding.refreshLayout.setOnRefreshListener(object : AGRefreshLayout.EmptyRefreshListener() {
            override fun canDoRefresh(): Boolean {
                // Pull-to-refresh starts only in main state, with the state layout's viewState
                // neither 1 nor 3, and with the app bar fully expanded. The end of a refresh comes
                // back through refreshStatus and showRefreshSuccessStatus.
                return isMainState() && mBinding.agListViewTemplateLayoutState.viewState != 1 &&
                        mBinding.agListViewTemplateLayoutState.viewState != 3 && mCanRefresh
            }

            // A pull reloads the profile, the three tabs and the banner entries together.
            override fun onRefreshBegin() {
                refreshPersonalData()
                refreshTabData()
                loadBannerData()
            }

            override fun onRefreshSuccess() {
                super.onRefreshSuccess()
            }
        })
    }

    private fun initUnLoginBanner() {
        val bannerView = mUnLoginView?.findViewById<UnLoginBannerView>(R.id.banner_view)
        // The banner is square-ish, with height equal to screen width divided by 1.14; for
        // example, 1080 px wide gives 947 px tall.
        val multiWidth = ScreenUtil.getScreenWidth() / 1.14f
        bannerView?.let {
            it.layoutParams.height = multiWidth.toInt()
            it.requestLayout()
            it.initBanner(multiWidth)
        }
    }

    private fun loadBannerData() {
        // Loads banner entries only for one's own page; a null result is still passed to
        // bindKingKong. On error nothing is bound, so the existing entries stay.
        if (isMainState()) {
            ServiceLocator.get(BannerApi::class.java)
                .loadAdList(22, 0, object : ResultCallback2<MutableList<AdInfoDTO>?> {
                    override fun onResult(result: MutableList<AdInfoDTO>?) {
                        mUserInfController.bindKingKong(result)
                    }

                    override fun onError(code: Int, message: String) {
                        "AdInfoDTO $message"
                    }

                })
        }
    }

    /**
     * After a first successful load, only the refresh spinner is shown. Before that, the full
     * loading state is shown and the profile and tabs are requested directly. Either way the app
     * bar is expanded, so mCanRefresh can become true.
     */
    private fun refreshPageData() {
        if (mIsBeenLoaded) {
            mBinding.refreshLayout.showRefreshingStatus()
        } else {
            showLoadingState()
            refreshPersonalData()
            refreshTabData()
        }
        expandAppbar()
    }

    /**
     * Each of the three notifications carries the profile id and this fragment's id, the same id
     * onNotify compares for tab count, tab icon and publish-entry messages.
     */
    private fun refreshTabData() {
        FrameworkFacade.getInstance().getEnvironment().sendNotification(
            "refresh_mine_game",
            BundleBuilder().putLong("biubiu_id", mBiuBiuId).putInt("id", fragmentId).create()
        )
        FrameworkFacade.getInstance().getEnvironment().sendNotification(
            "refresh_mine_dynamic",
            BundleBuilder().putLong("biubiu_id", mBiuBiuId).putInt("id", fragmentId).create()
        )
        FrameworkFacade.getInstance().getEnvironment().sendNotification(
            "refresh_mine_praise",
            BundleBuilder().putLong("biubiu_id", mBiuBiuId).putInt("id", fragmentId).create()
        )
    }

    private fun showMultiOrSingleImage(
        isBinding: Boolean,
        bgColor: Int = 0,
        coverImages: List<String>
    ) {
        // Bound profiles show the multi-image header with its mask; unbound profiles fall back to
        // the single header image.
        if (isBinding) {
            hide(mBinding.ivUserInfoHeadBg)
            show(mBinding.ivUserInfoMultiHeadBg)
            mBinding.ivUserInfoMultiHeadBg.setImageUrls(coverImages)
            show(mBinding.llMultiMaskBg)
        } else {
            show(mBinding.ivUserInfoHeadBg)
            hide(mBinding.ivUserInfoMultiHeadBg)
            hide(mBinding.llMultiMaskBg)
        }
        mBinding.mineUserInfo.root
            .setBackgroundColor(
                resources.getColor(
                    if (isBinding) R.color.color_bg_grey
                    else android.R.color.transparent
                )
            )
        mBinding.layoutMineToolBar.toolBarMyTitle
            .setTextColor(
                resources.getColor(
                    if (isBinding) R.color.color_bg_white
                    else R.color.color_text_grey_1
                )
            )
        var topMargin = 0
        // Deferred with post so flTopBg's height is read after layout. The margin, the colours and
        // showContentState all happen inside this block, so the content state (and mIsBeenLoaded)
        // appears only once the header is sized.
        mBinding.flTopBg.post {
            topMargin = mBinding.flTopBg.height
            if (isBinding) {
                mBinding.clMineRoot.setBackgroundColor(bgColor)
                mBinding.mineUserInfo.layoutBindingGame.clBindingGame.setBackgroundColor(bgColor)
                //maskBg 的背景图
                if (coverImages.isNotEmpty()) {
                    // Builds a top-to-bottom fade from fully transparent bgColor to opaque
                    // bgColor, blending the cover images into the page background.
                    val colors = intArrayOf(
                        ColorUtils.setAlphaComponent(bgColor, 0),
                        ColorUtils.setAlphaComponent(bgColor, 255)
                    )
                    val gradientDrawable =
                        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
                    mBinding.multiMaskBg2.background = gradientDrawable
                    show(mBinding.multiMaskBg2)
                } else {
                    hide(mBinding.multiMaskBg2)
                }
            } else {
                // 非绑定状态的外边距再减去 31dp
                topMargin -= 31f.dpToPx()
                //非绑定状态的根背景色
                mBinding.clMineRoot.setBackgroundColor(resources.getColor(R.color.color_bg_grey))
            }
            // The user info block is pushed down by the header height, minus 31dp when unbound;
            // for example, a 300 px header at density 3 gives 300 - 93 = 207 px.
            val params =
                (mBinding.mineUserInfo.root.layoutParams as ViewGroup.MarginLayoutParams)
            params.topMargin = topMargin
            mBinding.mineUserInfo.root.requestLayout()
            showContentState()
        }
    }

    private fun showPublishEntry() {
        // The publish button needs all three conditions: the first tab selected, the entry enabled
        // by notification, and one's own page.
        mBinding.publishView
            .setVisibility(if (mCurrentPage == 0 && showPublishEntry && isMainState()) View.VISIBLE else View.GONE)
    }

    private fun showStateView() {
        mStateView?.let { show(it) }
        mUnLoginView?.let { hide(it) }
    }

    /**
     * The listener is set again on each start, so its login and binding checks run against the
     * current state.
     */
    private fun startScreenShotIf(isStart: Boolean) {
        if (isStart) {
            initScreenShotListener()
            mScreenShotListenManager.startListen()
        } else {
            mScreenShotListenManager.stopListen()
        }
    }

    /**
     * Swaps between the logged-out panel and the profile layout. Both branches set the toolbar
     * alpha to 1, so the toolbar starts fully shown after a switch.
     */
    private fun switchLoginStatus(isLogin: Boolean) {
        if (!isLogin) {
            inflateUnLoginView()
            initUnLoginViewEvents()
            hide(mBinding.agListViewTemplateLayoutState)
            hide(mBinding.flTopBg)
            mUnLoginView?.let {
                show(it)
            }
            mToolBarController.onScrolled(1f)

        } else {
            show(mBinding.agListViewTemplateLayoutState)
            show(mBinding.flTopBg)
            mUnLoginView?.let {
                hide(it)
            }
            mToolBarController.onScrolled(1f)
        }
    }

    /**
     * Own pages are tracked as "my_profile"; other pages as "their_profile", with the viewed id
     * attached.
     */
    override fun getTrackItem(): TrackItem {
        return if (isMainState()) {
            TrackItem("my_profile")
        } else {
            TrackItem("their_profile")
                .put("biuid", mBiuBiuId)
        }
    }

    override fun initView() {
        super.initView()
        val statusBarHeight = DisplayUtil.getStatusBarHeight(context!!.resources)
        // The toolbar and its app bar placeholder are both 44dp plus the status bar height, so the
        // content clears a transparent status bar.
        mBinding.layoutMineToolBar.mineToolBar.layoutParams.height = 44f.dpToPx() + statusBarHeight
        mBinding.layoutMineToolBar.statusBar.layoutParams.height = statusBarHeight
        mBinding.appBarToolBar.layoutParams.height = 44f.dpToPx() + statusBarHeight
        (mBinding.layoutMineToolBar.mineToolBar).requestLayout()
        mBinding.layoutMineToolBar.statusBar.requestLayout()
        mBinding.appBarToolBar.requestLayout()
        mToolBarController.init()
        mUserInfController.updateEditVisibility()
        //如果是作为主页面 toolBar 返回键不显示，其他情况均显示
        if (isHomeTabMineFragment) {
            hide(mBinding.layoutMineToolBar.tooBarBackIcon)
            show(mBinding.layoutMineToolBar.toolBarMyTitle)
        } else {
            show(mBinding.layoutMineToolBar.tooBarBackIcon)
            hide(mBinding.layoutMineToolBar.toolBarMyTitle)
        }
        // On retry: offline shows the error again; own page while logged out shows the login
        // panel; anything else reloads the profile only.
        mBinding.agListViewTemplateLayoutState.setOnRetryListener {
            if (!NetworkUtil.isNetworkConnected()) {
                showErrorState()
            } else if (isMainState() && !LoginHelper.isLoggedIn()) {
                initInMainState()
            } else {
                showLoadingState()
                refreshPersonalData()
            }
        }
        initRefreshView()
        initAppbar()

        // Each user info emission refreshes the binding flag, the header images and the
        // controllers, and starts screenshot listening. Praise icon visibility on scene 1 follows
        // showLikePost being 0.
        mViewModel.userInfoLiveData.observe(this) { item ->
            //是否绑定的状态
            mBindingStatus =
                item.userInfo.userGameAssetPersonalSummary?.userGameAssetInfoDTO?.bindingStatus
                    ?: false
            mToolBarController.bindUserInfo(item.userInfo)
            mUserInfController.bindUserData(item)
            showMultiOrSingleImage(
                item.userInfo.userGameAssetPersonalSummary?.userGameAssetInfoDTO?.bindingStatus
                    ?: false, item.userInfo.domainColor, item.userInfo.coverImgUrls
            )
            mTabLayoutController.initialize()
            mTabLayoutController.setPraiseIconVisible(
                1,
                item.userInfo.showLikePost.toInt() == 0
            )
            startScreenShotIf(true)
        }
        // Only a true value ends the pull-refresh; false leaves the spinner to the layout.
        mViewModel.refreshStatus.observe(this) {
            if (it) {
                showRefreshSuccessStatus()
            }
        }
        // 关注状态的处理
        mViewModel.userFollowLiveData.observe(this) {
            mUserInfController.bindFollowData(it)
            mToolBarController.bindFollowData(it)
        }

        // A null result or a failed state hides the photo zone; only a successful result binds its
        // total and album list.
        mViewModel.myPolaroidLiveData.observe(this) {
            if (it == null) {
                mUserInfController.hidePolaroidZone()
            } else {
                if (it.state.isSuccess) {
                    mUserInfController.bindPolaroidZone(
                        it.data.page.total,
                        it.data.polaroidAlbumInfoList
                    )
                } else {
                    mUserInfController.hidePolaroidZone()
                }
            }
        }
        when {
            // A known profile id wins and loads directly, even for one's own page. Otherwise,
            // being offline shows the error. Otherwise, in main state, the login check runs; when
            // logged out, both calls switch to the login panel, and the stub is inflated only
            // once.
            mBiuBiuId > 0 -> {
                showLoadingState()
                refreshPersonalData()
            }
            !NetworkUtil.isNetworkConnected() -> showErrorState()
            isMainState() -> {
                checkLoginStatus()
                initInMainState()
            }

        }
        initPublishView()
        loadBannerData()
    }

    /**
     * Listening continues while covered only for the signed-in user's own bound profile; every
     * other case stops it.
     */
    override fun onCover() {
        super.onCover()
        if (isMainState() && LoginHelper.isLoggedIn() && mBindingStatus) {
            startScreenShotIf(true)
        } else {
            startScreenShotIf(false)
        }
    }

    /**
     * Resolves the profile id before initView reads it. Example: isHome true, no uid argument,
     * signed in as 42, so mBiuBiuId becomes 42.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mIsHome = isHome
        mBiuBiuId = BundleValues.getLongOrZero(bundleArguments, "uid")
        //如果是本人登陆的状态下
        if (mBiuBiuId <= 0 && isMainState() && LoginHelper.isLoggedIn()) {
            mBiuBiuId = LoginHelper.getUserId()
        }
    }

    override fun onNotify(notification: GundamEvent?) {
        super.onNotify(notification)
        // Refresh and login branches run through TaskExecutor.post; the id-filtered branches
        // return early when the id is not mFragmentId.
        when (notification!!.messageName) {
            "post_publish_result", "notification_mine_page_refresh" -> {
                TaskExecutor.post {
                    if (canRefresh()) {
                        refreshPageData()
                    }
                }
            }
            "notification_user_info_change" -> {
                TaskExecutor.post {
                    if (canRefresh()) {
                        refreshPersonalData()
                        val info = LoginHelper.getUserInfo()
                        if (info != null) {
                            mTabLayoutController.setPraiseIconVisible(1, info.showMyCircle == 0)
                        }
                    }
                }
            }
            "notify_account_state_changed" -> {
                TaskExecutor.post {
                    checkLoginStatus()
                }
            }
            "notification_mine_dynamic_publish_entry_change" -> {
                // Bundle.getInt returns 0 for a missing key, so a message without an id is dropped
                // unless mFragmentId happens to be 0.
                if (notification.bundleData.getInt("id") != mFragmentId) return
                showPublishEntry =
                    notification.bundleData.getBoolean("show_publish_entry")
                showPublishEntry()
            }
            "mine_follow_status_change_result" -> {
                val userId =
                    notification.bundleData.getLong("biubiu_id")
                val status =
                    notification.bundleData.getInt("status")
                // Follow changes are forwarded for any user id and not filtered by fragment, so
                // the view model decides whether they apply.
                mViewModel.updateUserFollow(userId, status)
            }
            "refresh_mine_tab_count" -> {
                if (BundleValues.getIntOrZero(notification.bundleData, "id") != mFragmentId) return
                val sceneId =
                    BundleValues.getIntOrZero(notification.bundleData, "sceneId")
                val msgCount =
                    BundleValues.getLongOrZero(notification.bundleData, "count")
                // The count arrives as a Long and is narrowed to Int for the tab badge.
                mTabLayoutController.updateTabCount(sceneId, msgCount.toInt())
            }
            "refresh_mine_tab_icon" -> {
                if (BundleValues.getIntOrZero(notification.bundleData, "id") != mFragmentId) return
                val sceneId =
                    BundleValues.getIntOrZero(notification.bundleData, "sceneId")
                val status =
                    BundleValues.getBooleanOrFalse(notification.bundleData, "status")
                mTabLayoutController.setPraiseIconVisible(sceneId, status)
            }
            "notification_publish_edit_friend_code" -> {
                // A missing list is bound as empty rather than skipped.
                mUserInfController.bindFriendCodes(
                    notification.bundleData.getParcelableArrayList("data") ?: ArrayList()
                )
            }
        }
    }

    override fun onPageBackground() {
        super.onPageBackground()
        startScreenShotIf(false)
    }

    /**
     * Coming back to the foreground reloads the profile only after a first successful load, and
     * only for one's own page while signed in.
     */
    override fun onPageForeground() {
        super.onPageForeground()
        if (mIsBeenLoaded && canRefresh()) {
            refreshPersonalData()
        }
    }

    override fun onUncover() {
        super.onUncover()
        startScreenShotIf(false)
    }

    /**
     * Writes to the toolbar views directly, so the binding must exist. initView repeats the same
     * toggle from the stored flag.
     */
    fun setHomeTabMineFragment(homeTabMineFragment: Boolean) {
        isHomeTabMineFragment = homeTabMineFragment
        if (homeTabMineFragment) {
            hide(mBinding.layoutMineToolBar.tooBarBackIcon)
            show(mBinding.layoutMineToolBar.toolBarMyTitle)
        } else {
            show(mBinding.layoutMineToolBar.tooBarBackIcon)
            hide(mBinding.layoutMineToolBar.toolBarMyTitle)
        }
    }

    /**
     * Only the content state marks the page as loaded; the empty and error states leave
     * mIsBeenLoaded unchanged.
     */
    override fun showContentState() {
        super.showContentState()
        show(mBinding.flTopBg)
        showStateView()
        mIsBeenLoaded = true
    }

    override fun showEmptyState(emptyMessage: String?) {
        super.showEmptyState(emptyMessage)
        hide(mBinding.flTopBg)
        showStateView()
    }

    override fun showErrorState(errorMessage: String?) {
        super.showErrorState(errorMessage)
        hide(mBinding.flTopBg)
        showStateView()
    }

    /**
     * Returns null when no inflater is given.
     */
    override fun createViewBindingInstance(inflater: LayoutInflater?): FragmentMineBinding? {
        return inflater?.let {
            FragmentMineBinding.inflate(it)
        }
    }

    override fun showErrorState() {
        super.showErrorState()
        hide(mBinding.flTopBg)
        showStateView()
    }

    open val isHome: Boolean
        get() = false

    /**
     * Notification and foreground reloads are limited to one's own page while signed in.
     */
    private fun canRefresh(): Boolean {
        return isMainState() && LoginHelper.isLoggedIn()
    }

    private fun initScreenShotListener() {
        mScreenShotListenManager.setListener {
            // The checks run when a screenshot is taken, not when the listener is set, so a later
            // logout or unbinding stops the share panel.
            if (isForeground && LoginHelper.isLoggedIn() && mBindingStatus) {
                // 弹出分享面板
                mToolBarController.openShare()
            }
        }
    }

    /**
     * Sets the login button's click handler; it is reset on each switch to the logged-out state.
     */
    private fun initUnLoginViewEvents() {
        mUnLoginView?.let {
            val tvLogin = it.findViewById<TextView>(R.id.tv_login)
            tvLogin?.let {
                tvLogin.setOnClickListener {
                    LoginHelper.login(null)
                }
            }
        }
    }

    /**
     * The loaded flag is passed on so the view model can tell a first load from a reload.
     */
    private fun refreshPersonalData() {
        mViewModel.getPersonalData(
            mBiuBiuId, isMainState(), mIsBeenLoaded
        )
    }

    private fun showRefreshSuccessStatus() {
        mBinding.refreshLayout.showRefreshSuccessStatus()
    }

    fun biubiuId(): Long {
        return mBiuBiuId
    }

    /**
     * Example: signed in as 42 and viewing 42 gives true; viewing 7 gives false. When logged out,
     * -1 is compared, so the result is false unless mIsHome or mBiuBiuId is -1.
     */
    fun isMainState() = mIsHome || (if (LoginHelper.isLoggedIn()) {
        LoginHelper.getUserId()
    } else {
        -1L
    }) == mBiuBiuId

    /**
     * Expanding the app bar also brings the offset back to 0, which re-enables pull-to-refresh.
     */
    fun expandAppbar() {
        mBinding.appBar.setExpanded(true)
    }

    val fragmentId: Int
        get() = mFragmentId

    fun isHomeTabMineFragment(): Boolean {
        return isHomeTabMineFragment
    }
}
