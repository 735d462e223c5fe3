/*
 * Shows the detail page for one moment. It reads a moment id from the arguments and asks the view
 * model to load it. The result is then shown in the native moment layout or in the embedded web
 * layout, depending on the loaded item's subtype. Native items are specialized further: opinion
 * moments get a vote panel, bound game-asset moments get a sized image with save and share
 * buttons, and unbound ones get a binding banner. Both game-asset paths share
 * mGameAssetOffsetListener, which ties the app bar's collapse offset to the fake tab and publish
 * view. A "post_publish_result" notification prepends the new post to the cached moment and
 * renders the page again.
 */
package com.zalbemex.ping.community.moments

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.norrirel.uikit.widget.toast.NGToast
import com.google.android.material.appbar.AppBarLayout
import com.zalbemex.boom.R
import com.zalbemex.ping.community.api.MomentVoteOptionDTO
import com.zalbemex.ping.community.databinding.FragmentEmotionMomentsBinding
import com.zalbemex.ping.community.moments.calendar.EmotionMoment
import com.zalbemex.ping.community.moments.calendar.GameAssetBindingItem
import com.zalbemex.ping.community.moments.calendar.GameAssetNotBindingItem
import com.zalbemex.ping.community.moments.calendar.H5Item
import com.zalbemex.ping.community.moments.calendar.MomentsItem
import com.zalbemex.ping.community.moments.calendar.OpinionMoment
import com.zalbemex.ping.community.moments.calendar.UnknownItem
import com.zalbemex.ping.community.moments.data.IndexMomentsViewModel
import com.zalbemex.ping.community.moments.widget.EmotionMomentsLayout
import com.zalbemex.ping.community.moments.widget.vote.VoteLayout
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter
import com.zalbemex.ping.image.api.ImageApi
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.ping.post.api.PostApi
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.share.ShareShowInfo
import com.zalbemex.ping.share.api.ShareApi
import com.zalbemex.ping.share.model.RtShareInfo
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout
import com.r2.diablo.arch.component.maso.core.util.DataCallBack
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.RegisterNotifications
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage
import com.r2.diablo.sdk.metalog.MetaLogManager
import com.taobao.runtimepermission.RuntimePermissionHelper
import com.taobao.runtimepermission.request.RuntimePermissionTask
import ext.DensityUtil2
import ext.DensityUtil.dpToPx
import ext.hide
import androidx.core.view.isVisible
import ext.show
import account.login.LoginHelper
import app.navigation.BundleValues
import app.navigation.CurrentFragmentHelper
import app.navigation.PageNavigator
import core.PingCore
import click.ClickBinder
import sharelink.ShareLinkBuilder
import login2.ResultCallback
import router.NavigationRouter
import com.zalbemex.ping.business.base.config.ConfigService
import registry.ServiceRegistry
import service.ServiceLocator
import ui.recycler.AchievementManager
import com.r2.diablo.sdk.tracker.TrackItem
import kotlin.math.abs

/**
 * Subscribes the fragment to the notification that onNotify handles.
 */
@RegisterNotifications("post_publish_result")
class EmotionMomentsFragment :
    BaseMvvmFragment<FragmentEmotionMomentsBinding, IndexMomentsViewModel>() {

    /**
     * The animations are set at construction, so they apply whenever this fragment is pushed or
     * popped.
     */
    init {
        setCustomAnimations(
            R.anim.create_moments_fragment_enter ,
            com.zalbemex.boom.R.anim.fragment_exit ,
            com.zalbemex.boom.R.anim.fragment_pop_enter,
            R.anim.create_moments_fragment_pop_exit
        )
    }

    /**
     * mSpaceView, mStatusBarHeight and mIsFullScreen are filled in by initStatusBarSpace.
     */
    var mSpaceView: View? = null
    var mStatusBarHeight: Int = 0
    var mIsFullScreen: Boolean = false
    /**
     * 0 means no id was given; initView tries two argument keys before keeping 0.
     */
    var momentId = 0L
    var albumId = 0L
    /**
     * Stays -1 when the "from" argument is absent.
     */
    var from = -1
    /**
     * The three share fields default to empty strings and are only reported through getTrackItem.
     */
    private var mShareUserId = ""
    private var mShareType = ""
    private var mShareItemId = ""

    /**
     * This is the last native moment rendered. It stays null for H5 and unknown items, so onNotify
     * ignores new posts on those pages.
     */
    var mMomentItem: EmotionMoment? = null

    /**
     * Holds whichever listener a game-asset path last attached. Each path removes it before adding
     * its own, so a second render does not leave two listeners reacting to the same scroll.
     */
    private var mGameAssetOffsetListener: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * Takes "unSuportCardUrl" from the "moment_common_config" dynamic config. It yields an empty
     * string when the config or the key is missing.
     */
    private fun getDefaultUnknownPageUrl(): String {
        var unknownPageUrl =
            DynamicConfigCenter.getInstance().getJSONObject("moment_common_config").let { config ->
                if (config == null || !config.has("unSuportCardUrl")) {
                    ""
                } else {
                    config.getString("unSuportCardUrl")
                }
            }
        // An empty config value is replaced by the fixed fallback URL, so the caller always gets a
        // non-empty URL.
        if (unknownPageUrl.isNullOrEmpty()) {
            ServiceRegistry.getService(ConfigService::class.java).getConfigValue("h5Host")
            unknownPageUrl =
                "https://www.default-page.example?ui_fullscreen=true"
        }

        return unknownPageUrl
    }

    override fun getTrackItem(): TrackItem {
        val trackItem = TrackItem("detail_moment")
        val param = mutableMapOf<String, String?>()
        param["moment_id"] = momentId.toString()
        param["shareItemId"] = mShareItemId
        param["shareType"] = mShareType
        param["shareUserId"] = mShareUserId

        return trackItem.put(param)
    }

    override fun initView() {
        super.initView()
        initStatusBarSpace()
        mBinding.ivClose.setOnClickListener {
            popFragment()
        }
        initStateView()

        // "moment_id" is tried first. For example, if only momentId=42 is passed, the first lookup
        // returns 0, which triggers the second lookup, and that gives 42.
        momentId = BundleValues.getLongParam(bundleArguments, "moment_id", 0L)
        if (momentId <= 0) {
            momentId = BundleValues.getLongParam(bundleArguments, "momentId", 0L)
        }
        // The key order is reversed here: "albumId" is tried before "album_id".
        albumId = BundleValues.getLongParam(bundleArguments, "albumId", 0L)
        if (albumId <= 0) {
            albumId = BundleValues.getLongParam(bundleArguments, "album_id", 0L)
        }
        from = BundleValues.getIntParam(bundleArguments, "from", -1)

        mShareUserId = BundleValues.getStringParamOr(bundleArguments, "shareUserId", "")
        mShareType = BundleValues.getStringParamOr(bundleArguments, "shareType", "")
        mShareItemId = BundleValues.getStringParamOr(bundleArguments, "shareItemId", "")

        // Only the single-item callback matters: success renders the item and error shows the
        // error state. The list callback does nothing.
        mViewModel.loadMomentsDataById(momentId, true, object :
            ResultCallback<MomentsItem> {
            override fun onSuccess(result: MomentsItem) {
                updateMomentLayout(result)
            }

            override fun onError(code: String, message: String) {
                mStateView.showErrorState()
            }
        }, ListMomentsCallback())

        // A positive album id also opens a page built from the share base URL. For example,
        // albumId=7 and momentId=42 append albumId=7&momentId=42 as query parameters.
        if (albumId > 0) {
            val builder = Uri.parse(ShareLinkBuilder.getBaseUrl()).buildUpon()
            builder.appendQueryParameter("albumId", albumId.toString())
            builder.appendQueryParameter("momentId", momentId.toString())
            PageNavigator.openPageByName(builder.build().toString())
        }

        // Pull-to-refresh renders the item again, then resets the refresh indicator and the list
        // state view to content.
        mBinding.emotionMomentLayout.setRefreshCallback(object : ResultCallback<MomentsItem> {
            override fun onSuccess(result: MomentsItem) {
                updateMomentLayout(result)
                rootView.findViewById<AGRefreshLayout>(R.id.refresh_layout)
                    .showRefreshSuccessStatus()
                rootView.findViewById<AGStateLayout>(R.id.ag_list_view_template_layout_state)
                    .showContentState()
            }

            override fun onError(code: String, message: String) {
                mStateView.showErrorState()
            }
        })
    }

    /**
     * Points the web layout at the fallback URL; unknown items use this.
     */
    fun loadUrl() {
        val url = getDefaultUnknownPageUrl()
        mBinding.biuWebviewLayout?.apply {
            setBundleWithWhite(Bundle().also { bundle ->
                bundle.putString("url", url)
            })
        }

        mBinding.biuWebviewLayout?.loadUrlFromArgs()
    }

    /**
     * Both containers are hidden first, so only the one matching the result type is shown.
     * Any other subtype leaves both hidden here.
     */
    private fun updateMomentLayout(result: MomentsItem) {
        val emotionMomentLayout = mBinding.emotionMomentLayout
        emotionMomentLayout.hide()
        mBinding.biuWebviewLayout.hide()
        when (result) {
            is EmotionMoment -> {
                mBinding.emotionMomentLayout.show()
                updateEmotionMomentLayout(result)
            }
            is H5Item -> {
                mBinding.biuWebviewLayout.show()
                updateH5MomentLayout(result)
            }
            is UnknownItem -> {
                mBinding.biuWebviewLayout.show()
                updateUnknownMomentLayout(result)
            }
        }
    }

    /**
     * The item is ignored, so every unknown item shows the same fallback page.
     */
    private fun updateUnknownMomentLayout(result: MomentsItem) {
        loadUrl()
    }

    /**
     * The layout is initialized before the item is cached for onNotify. The subtype-specific
     * panels come after that, and the more button is hidden for every native item.
     */
    private fun updateEmotionMomentLayout(result: EmotionMoment) {
        mBinding.emotionMomentLayout.initView(result, mViewModel, sceneType = FROM_CREATE_MOMENT_DETAIL)
        this.mMomentItem = result
        when (result) {
            is OpinionMoment -> {
                initVote(result)
                mBinding.emotionMomentLayout.removePostItemDecoration()
            }
            is GameAssetBindingItem -> {
                initGameAsset(result)
            }
            is GameAssetNotBindingItem -> {
                initNotBindingGameAsset(result)
            }
            else -> {}
        }
        rootView.findViewById<View>(R.id.iv_moments_more).hide()
    }

    /**
     * If momentInfo is null, nothing is loaded and the web layout stays shown but empty.
     */
    private fun updateH5MomentLayout(result: H5Item) {
        result.momentInfo?.let {
            mBinding.biuWebviewLayout.setBundleWithWhite(Bundle().also { bundle ->
                bundle.putString("url", it.h5ActiveUrl)
            })
            mBinding.biuWebviewLayout.loadUrlFromArgs()
        }
    }

    /**
     * Shows the bound-asset panel and hides the binding banner. It also sizes and loads the asset
     * image and wires up save, share and tracking.
     */
    private fun initGameAsset(result: GameAssetBindingItem) {
        val llNotBinding = rootView.findViewById<View>(R.id.ll_not_binding)
        val flGameBinding = rootView.findViewById<View>(R.id.fl_game_binding)
        val appBarLayout = rootView.findViewById<AppBarLayout>(R.id.appbar)
        val fakeTab = rootView.findViewById<View>(R.id.ll_fake_tab)
        val publishView = rootView.findViewById<View>(R.id.publish_view)
        val gameBgImg = rootView.findViewById<ImageView>(R.id.iv_game_bg)
        val downloadImg = rootView.findViewById<ImageView>(R.id.iv_download)
        val shareImg = rootView.findViewById<ImageView>(R.id.iv_share)

        llNotBinding.hide()
        flGameBinding.show()
        // Removes the listener left by an earlier render before adding a new one.
        mGameAssetOffsetListener?.let { appBarLayout.removeOnOffsetChangedListener(it) }
        val offsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (abs(verticalOffset) >= dpToPx(40f)) {
                fakeTab.show()
                publishView.show()
            } else {
                fakeTab.hide()
                publishView.hide()
            }
        }
        mGameAssetOffsetListener = offsetListener
        appBarLayout.addOnOffsetChangedListener(offsetListener)
        val imageUrl = result.gameAssetMomentImageDTO?.listImageInfo?.url
        // Example at density 3 on a 1080px-wide screen: 32dp is 96px, so imageWidth is 984 and
        // imageHeight is 984/1.75 = 562. The view width is 984 - 12 = 972, while the height is
        // still derived from 984.
        val screenWidth = DensityUtil2.getScreenSize(context).x
        val imageWidth = screenWidth - dpToPx(32f)
        val imageHeight = (imageWidth / 1.75f).toInt()
        val params = gameBgImg.layoutParams
        params.height = imageHeight
        params.width = imageWidth - dpToPx(4f)
        gameBgImg.layoutParams = params
        // Posting defers the load until after the new layout params are applied.
        gameBgImg.post {
            ImageUtil.loadImage(
                imageUrl,
                gameBgImg,
                R.drawable.shape_moments_img_bg,
                dpToPx(8f)
            )
        }

        // Save uses the share image URL, not the list image shown in the view.
        downloadImg.setOnClickListener {
            val shareImageUrl = result.gameAssetMomentImageDTO?.shareImageInfo?.url
            requestWritePermission(shareImageUrl)
        }

        // A null share URL becomes an empty Uri instead of failing the parse.
        shareImg.setOnClickListener {
            ServiceLocator.get(ShareApi::class.java).apply {
                shareUniversal(RtShareInfo().apply {
                    isSaveImage = true
                    this.imageUrl =
                        result.gameAssetMomentImageDTO?.shareImageInfo?.url

                    shareUri =
                        Uri.parse(result.gameAssetMomentImageDTO?.shareImageInfo?.url ?: "")
                }, ShareShowInfo().apply {
                    isShowSaveImage = true
                    isShowCopyLink = false
                }, null)
            }
        }
        // position_x is 1-based (calendarIndex + 1); a missing id or rule type is reported as 0.
        MetaLogManager.getInstance().bindTrackPage(gameBgImg, "game_picture").put(mutableMapOf<String, String?>().also {
            it["moment_id"] = (result.momentInfo?.id ?: 0).toString()
            it["ac_type"] = (result.momentInfo?.ruleType ?: 0).toString()
            it["position_x"] = (result.calendarIndex + 1).toString()
        })

        MetaLogManager.getInstance().bindTrackClick(shareImg, "game_picture").put(mutableMapOf<String, String?>().also {
            it["moment_id"] = (result.momentInfo?.id ?: 0).toString()
            it["ac_type"] = (result.momentInfo?.ruleType ?: 0).toString()
            it["position_x"] = (result.calendarIndex + 1).toString()
            it["spmd"] = "share"
        })
        MetaLogManager.getInstance().bindTrackClick(downloadImg, "game_picture").put(mutableMapOf<String, String?>().also {
            it["moment_id"] = (result.momentInfo?.id ?: 0).toString()
            it["ac_type"] = (result.momentInfo?.ruleType ?: 0).toString()
            it["position_x"] = (result.calendarIndex + 1).toString()
            it["spmd"] = "save"
        })
    }

    /**
     * Shows the unbound variant: it hides the asset panel and shows the binding banner unless the
     * user is verified.
     */
    private fun initNotBindingGameAsset(result: GameAssetNotBindingItem) {
        val llNotBinding = rootView.findViewById<View>(R.id.ll_not_binding)
        val tvBind = rootView.findViewById<View>(R.id.tv_go_binding)
        val tvFinishBinding = rootView.findViewById<View>(R.id.tv_complete_binding)
        val flGameBinding = rootView.findViewById<View>(R.id.fl_game_binding)
        val appBarLayout = rootView.findViewById<AppBarLayout>(R.id.appbar)
        val fakeTab = rootView.findViewById<View>(R.id.ll_fake_tab)
        val publishView = rootView.findViewById<View>(R.id.publish_view)

        val userInfo = LoginHelper.getUserInfo()
        // Logged-out users also see the banner, because a null user counts as not verified.
        if (userInfo != null && userInfo.isVerified) {
            llNotBinding.hide()
        } else {
            llNotBinding.show()
        }
        flGameBinding.hide()

        mGameAssetOffsetListener?.let { appBarLayout.removeOnOffsetChangedListener(it) }
        // The banner's height counts toward the threshold only while the banner is visible. For
        // example, a 300px banner plus 40dp (120px at density 3) reveals the tab at an offset of
        // 420px.
        val offsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val notBindingHeight = if (llNotBinding.isVisible) llNotBinding.height else 0
            if (abs(verticalOffset) >= (notBindingHeight + dpToPx(40f))) {
                fakeTab.show()
                publishView.show()
            } else {
                fakeTab.hide()
                publishView.hide()
            }
        }
        mGameAssetOffsetListener = offsetListener
        appBarLayout.addOnOffsetChangedListener(offsetListener)

        // Opens the binding page only after the user is logged in.
        ClickBinder.bind(tvBind) {
            LoginHelper.runIfLoggedIn {
                PageNavigator.openPageWithEmptyParams(
                    AchievementManager.config.getAchievementBindIfEmpty()
                )
            }
        }
        // Rechecks binding status: true hides the banner, false shows a toast, and a failed
        // request shows the network toast.
        tvFinishBinding.setOnClickListener {
            LoginHelper.runIfLoggedIn {
                ServiceLocator.get(PostApi::class.java)
                    .getAchievementStatus(object : DataCallBack<Boolean> {
                        override fun onCompleted(data: Boolean) {
                            if (data) {
                                llNotBinding.hide()
                            } else {
                                NGToast.showToast(getString(R.string.moments_not_binding_toast_text))
                            }
                        }

                        override fun onFailed(statusCode: Int, errorMsg: String?) {
                            NGToast.showToast(getString(R.string.network_unavailable))
                        }

                    })
            }
        }
        // Registers exposure tracking for both buttons and click tracking for the banner.
        MomentStatTracker.apply {
            trackItemShow(tvFinishBinding, result, null, "platform_guidance", "done")
            trackItemShow(tvBind, result, null, "platform_guidance", "bind")
            trackItemClick(llNotBinding, result, null, "platform_guidance")

        }

    }

    /**
     * When the permission is denied and there is no current fragment or activity, it returns
     * without saving. The settings route saves directly on return, only if the permission is then
     * granted.
     */
    private fun requestWritePermission(imageUrl: String?) {
        val context: Application = PingCore.getInstance().application
        // When the permission is already granted, the code goes straight to the runtime permission
        // task in saveImageUrl.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
        ) {
            val toCheckFragment: Fragment =
                CurrentFragmentHelper.getCurrentFragment() ?: return
            val toCheckActivity: FragmentActivity = toCheckFragment.getActivity() ?: return
            // 权限没有开启，判断用户是否选中不在询问
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    toCheckActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) || writeStatus
            ) {
                // If the system would show a rationale, or no denial has been recorded yet, the
                // runtime task asks again. Otherwise, after a recorded denial with no rationale,
                // the user is sent to the settings route.
                saveImageUrl(imageUrl)
            } else {
                // On return from settings, the image is saved without SaveImageCallback, so
                // failures on this route are not reported.
                NavigationRouter.getInstance().openActivityForResult(
                    context, "location_settings", null,
                    object : NavigationRouter.ActivityCallback {
                        override fun onFinishActivity(bundle: Bundle?) {
                            if (ContextCompat.checkSelfPermission(
                                    context, Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ) != PackageManager.PERMISSION_DENIED
                            ) {
                                if (!imageUrl.isNullOrEmpty()) {
                                    ServiceLocator.get(ImageApi::class.java).saveImageToLocal(
                                        context, imageUrl
                                    )
                                }
                            }
                        }

                        override fun onStartActivityFail() {}
                        override fun onStartActivity() {}
                    })
            }
        } else {
            saveImageUrl(imageUrl)
        }
    }

    /**
     * Reads true until saveImageUrl records a denial.
     */
    private val writeStatus: Boolean
        get() = DiablobaseLocalStorage.getInstance()
            .getBool("is_first_save_image", true)

    /**
     * Builds a storage permission task. A denial stores false under "is_first_save_image", which
     * sends later attempts to the settings route. A grant saves the image, and a null or empty URL
     * is skipped.
     */
    private fun saveImageUrl(imageUrl: String?) {
        val saveTask: RuntimePermissionTask = RuntimePermissionHelper.buildPermissionTask(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        saveTask.setRationalStr("申请存储权限")
        saveTask.setShowRational(true)
        saveTask.setBizName("test")
        saveTask.setTaskOnPermissionDenied {
            DiablobaseLocalStorage.getInstance()
                .put("is_first_save_image", false)
        }
        saveTask.setTaskOnPermissionGranted {
            if (!imageUrl.isNullOrEmpty()) {
                ServiceLocator.get(ImageApi::class.java).saveImageToLocal(
                    context, imageUrl, SaveImageCallback()
                )
            }
        }
        saveTask.execute()
    }

    /**
     * Binds the opinion moment to the vote panel and picks the option layout from the number of
     * options.
     */
    private fun initVote(result: OpinionMoment) {
        val voteLayout = rootView.findViewById<VoteLayout>(R.id.vote_layout)
        // After a vote, the inner refresh layout shows its refreshing status.
        voteLayout.setVotedListener(object : VoteLayout.VotedListener {
            override fun onVoted() {
                rootView.findViewById<EmotionMomentsLayout>(R.id.emotion_moment_layout)
                    .findViewById<AGRefreshLayout>(R.id.refresh_layout)?.showRefreshingStatus()
            }

        })
        voteLayout.bindMoment(result)
        voteLayout.show()
        // Exactly two options use bindVoteOptions. More than two use setVoteOptions, marked as
        // voted when any option has userVoteStatus 1. Zero or one option hides the panel.
        when {
            result.voteOptionList.size == 2 -> {
                voteLayout.bindVoteOptions(result.voteOptionList)
            }
            result.voteOptionList.size > 2 -> {
                voteLayout.setVoteOptions(result.voteOptionList, isVote = result.voteOptionList.any {
                    (it as MomentVoteOptionDTO).userVoteStatus == 1L
                })
            }
            else -> {
                voteLayout.hide()
            }
        }
    }

    /**
     * Sets the spacer height to the status bar height so the content starts below the status bar.
     */
    private fun initStatusBarSpace() {
        mStatusBarHeight = DensityUtil2.getStatusBarHeight(requireContext().resources)
        mIsFullScreen = true

        mSpaceView = mBinding.toolBarSpace
        mSpaceView!!.layoutParams = mSpaceView!!.layoutParams.apply {
            height = mStatusBarHeight
        }
    }

    /**
     * Inserts the published post at index 0 of the cached moment's post list and renders the whole
     * moment again. It does nothing when no post arrives or no native moment is cached.
     */
    override fun onNotify(notification: GundamEvent?) {
        super.onNotify(notification)
        when (notification?.messageName) {
            "post_publish_result" -> {
                val postDetail = notification?.bundleData?.getParcelable<FeedPostDetail>("result")
                if (postDetail != null && mMomentItem != null) {
                    mMomentItem?.postList?.add(0, postDetail)
                    updateMomentLayout(mMomentItem as MomentsItem)
                }
            }
        }
    }
    /**
     * Sets the light status bar mode each time the page returns to the foreground.
     */
    override fun onPageForeground() {
        super.onPageForeground()
        setStatusBarLightMode(true)
    }

    companion object {

        /**
         * FROM_CREATE_MOMENT_DETAIL is the scene type this page passes to the moment layout.
         */
        const val FROM_CREATE_MOMENT_DUPLICATE = 1
        const val FROM_CREATE_MOMENT_DETAIL = 2

        private const val TAG = "EmotionMomentsFragment"
    }

}
