/*
 * Drives the profile page toolbar. It wraps the views of a bound toolbar layout, chooses which of
 * them are visible and which icon set they use, and fades the user name and avatar in as the
 * header scrolls. Callers construct it and call init() once to wire clicks and set the starting
 * layout. After that they feed onScrolled with a fraction and bindUserInfo/bindFollowData with
 * data. The fragment supplies the main-state and home-tab flags each time they are read, while
 * bindingStatus, taken from user info, picks between two icon sets and controls whether sharing is
 * offered.
 */
package com.zalbemex.ping.mine.controller

import android.animation.ValueAnimator
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.session.SessionState
import com.norrirel.uikit.widget.NGSVGImageView
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.mine.MineFragment
import com.zalbemex.boom.R
import com.zalbemex.ping.mine.api.model.ping_server.user.base.GetUserInfoByIdResponse
import com.zalbemex.ping.mine.databinding.LayoutMineToolBarBinding
import com.zalbemex.ping.mine.widget.UserFollowBtn
import com.zalbemex.ping.topic.model.Topic
import com.zalbemex.ping.business.base.config.ConfigService
import ext.hide
import ext.show
import app.navigation.PageNavigator
import service.ServiceLocator
import sharelink.ShareLinkBuilder

class MineToolBarHelper(
    toolBarBinding: LayoutMineToolBarBinding,
    private val fragment: MineFragment
) {

    /**
     * 当前ToolBar
     */
    val toolBar: View = toolBarBinding.mineToolBar

    /**
     * 当前ToolBar背景
     */
    val toolBarBg: View = toolBarBinding.mineToolBarBg

    /**
     * ToolBar返回图标
     */
    val backIcon: NGSVGImageView = toolBarBinding.tooBarBackIcon

    /**
     * ToolBar 用户名
     */
    val userNameText: TextView = toolBarBinding.toolBarTvUserName

    /**
     * ToolBar 用户头像
     */
    val userIcon: ImageView = toolBarBinding.toolBarIvUserIcon

    /**
     * ToolBar 用户头像容器
     */
    val userIconContainer: View = toolBarBinding.toolBarCvUserIcon

    /**
     * ToolBar 标题
     */
    val titleText: TextView = toolBarBinding.toolBarMyTitle

    /**
     * ToolBar 更多设置按钮
     */
    val moreIcon: ImageView = toolBarBinding.toolBarIvMore

    /**
     * ToolBar 分享按钮
     */
    val shareIcon: ImageView = toolBarBinding.toolBarIvShare

    /**
     * 关注按钮
     */
    val followBtn: UserFollowBtn = toolBarBinding.btnFollow

    /**
     * ToolBar底部预留位置
     */
    var toolBarBottom = 0
        private set

    /**
     * Appbar记录上一次的比例
     */
    private var lastFraction = 0f

    /**
     * Alpha动画
     */
    private var alphaAnimator: ValueAnimator? = null

    /**
     * 是否绑定了 NFT 账号
     */
    private var bindingStatus = false

    /**
     * Runs at construction, ahead of init(), so the follow button already has its style before any
     * follow data is bound.
     */
    init {
        /*-----------------------ToolBar初始化---------------------------*/
        followBtn.setStyle(1)
    }

    fun init() {
        bindClickListeners()
        // 初始化ToolBar底部
        toolBar.post {
            // Posted so the measurement runs after layout; before the toolbar is laid out, its
            // window position and height can still be zero.
            updateBottomOffset()
        }
        // The starting layout uses the collapsed (false) branch; only onScrolled with a fraction
        // of exactly 0 switches to the expanded branch.
        updateViewVisibility(false, fragment.isMainState())
    }

    /**
     * 开始顶部首Tab对应的动画
     */
    private fun startAlphaAnimation(updateListener: ValueAnimator.AnimatorUpdateListener) {
        // Stops any running fade and detaches its listener before replacing it, so only one fade
        // drives the views at a time.
        alphaAnimator?.cancel()
        alphaAnimator?.removeAllUpdateListeners()
        // Each frame's value, from 0 to 1 over 200 ms, is used directly as the alpha of the fading
        // views.
        alphaAnimator = ValueAnimator.ofFloat(0f, 1f)
        alphaAnimator?.duration = 200
        alphaAnimator?.addUpdateListener(updateListener)
        alphaAnimator?.start()
    }

    /**
     * 滚动监听
     */
    fun onScrolled(fraction: Float) {
        // Repeated fractions are ignored; because lastFraction starts at 0f, a first call with 0f
        // returns here without starting a fade.
        if (lastFraction == fraction) {
            return
        }
        lastFraction = fraction
        // Title and background move in opposite directions, e.g. a fraction of 0.25 gives the
        // title alpha 0.25 and the background alpha 0.75.
        titleText.alpha = fraction
        toolBarBg.alpha = 1 - fraction
        if (fraction == 0f) {
            // 切换显示
            val mainState: Boolean = fragment.isMainState()
            // mainState is read once here, and every frame of this fade uses that captured value.
            startAlphaAnimation { valueAnimator ->
                if (mainState) {
                    userNameText.show()
                    userIconContainer.show()
                    // In main state, each frame also switches more, share and back to the
                    // icon_mine_* and icon_navbar_back drawables.
                    moreIcon.setImageResource(R.drawable.icon_mine_hamburger)
                    shareIcon.setImageResource(R.drawable.icon_mine_share)
                    backIcon.setImageResource(R.drawable.icon_navbar_back)
                    val value = valueAnimator.animatedValue as Float
                    userNameText.alpha = value
                    userIconContainer.alpha = value
                    // The expanded layout is applied only on the frame whose value is exactly 1f;
                    // a fade cancelled earlier never applies it.
                    if (value == 1f) {
                        updateViewVisibility(true, mainState)
                    }
                } else {
                    // When viewing another user, the follow button fades in together with the name
                    // and avatar.
                    userNameText.show()
                    userIconContainer.show()
                    followBtn.show()
                    val value = valueAnimator.animatedValue as Float
                    userNameText.alpha = value
                    userIconContainer.alpha = value
                    followBtn.alpha = value
                    if (value == 1f) {
                        updateViewVisibility(true, mainState)
                    }
                }
            }
        } else {
            // Any nonzero fraction stops the fade where it is, so no later frame can reapply the
            // expanded layout over the collapsed one.
            alphaAnimator?.cancel()
            updateViewVisibility(false, fragment.isMainState())
        }
    }

    /**
     * 绑定关注数据
     */
    fun bindFollowData(data: SessionState) {
        followBtn.setData(data)
        // Bundle.EMPTY is a shared empty bundle, so the click and exposure reports carry no extra
        // parameters.
        val bundle = Bundle.EMPTY
        followBtn.reportClick("user_info", "follow", bundle)
        followBtn.reportExposure("user_info", "follow", bundle)
    }

    /**
     * Covers four cases: main or other-user state, each either expanded or collapsed. In
     * other-user state, more and share are always hidden and back is always shown.
     */
    fun updateViewVisibility(appExpand: Boolean, isMainState: Boolean) {
        if (isMainState) {
            if (appExpand) {// 当前为展开状态
                userIconContainer.show()
                userNameText.show()
                moreIcon.show()
                // Share appears only for accounts whose bindingStatus is true.
                if (bindingStatus) {
                    shareIcon.show()
                } else {
                    shareIcon.hide()
                }
                // On the home tab there is no back icon and the title shows; elsewhere back shows
                // and the title is hidden.
                if (fragment.isHomeTabMineFragment()) {
                    backIcon.hide()
                    titleText.show()
                } else {
                    backIcon.show()
                    titleText.hide()
                }
                followBtn.hide()
            } else {
                userIconContainer.hide()
                // Collapsed main state first sets mine_icon_share whatever bindingStatus is.
                shareIcon.setImageResource(R.drawable.mine_icon_share)
                userNameText.hide()
                moreIcon.show()
                // Bound accounts get the mine_icon_hamburger and navbar_icon_white drawables;
                // others get icon_mine_hamburger and icon_navbar_back.
                if (bindingStatus) {
                    shareIcon.show()
                    moreIcon.setImageResource(R.drawable.mine_icon_hamburger)
                    backIcon.setImageResource(R.drawable.navbar_icon_white)
                } else {
                    shareIcon.hide()
                    moreIcon.setImageResource(R.drawable.icon_mine_hamburger)
                    backIcon.setImageResource(R.drawable.icon_navbar_back)
                }
                // The home-tab check below may hide the title again, so its final visibility comes
                // from that check.
                titleText.show()
                if (fragment.isHomeTabMineFragment()) {
                    backIcon.hide()
                    titleText.show()
                } else {
                    backIcon.show()
                    titleText.hide()
                }
                followBtn.hide()
            }
        } else {
            if (appExpand) {// 当前为展开状态
                userIconContainer.show()
                userNameText.show()
                moreIcon.hide()
                shareIcon.hide()
                titleText.hide()
                backIcon.show()
                backIcon.setImageResource(R.drawable.icon_navbar_back)
                followBtn.show()
            } else {
                userIconContainer.hide()
                userNameText.hide()
                moreIcon.hide()
                shareIcon.hide()
                titleText.hide()
                backIcon.show()
                // Collapsed other-user state picks the back drawable by bindingStatus alone.
                if (bindingStatus) {
                    backIcon.setImageResource(R.drawable.navbar_icon_white)
                } else {
                    backIcon.setImageResource(R.drawable.icon_navbar_back)
                }
                followBtn.hide()
            }
        }
    }

    /**
     * 绑定用户信息
     */
    fun bindUserInfo(userInfo: GetUserInfoByIdResponse.UserInfoDTO?) {
        // A null user leaves bindingStatus, icons and texts as they were.
        if (userInfo == null) return
        // Any missing link in the chain yields false.
        bindingStatus = userInfo.userGameAssetPersonalSummary?.userGameAssetInfoDTO?.bindingStatus ?: false
        if (bindingStatus) {
            moreIcon.setImageResource(R.drawable.mine_icon_hamburger)
            shareIcon.setImageResource(R.drawable.mine_icon_share)
            backIcon.setImageResource(R.drawable.navbar_icon_white)
            shareIcon.show()
        } else {
            moreIcon.setImageResource(R.drawable.icon_mine_hamburger)
            shareIcon.setImageResource(R.drawable.icon_mine_share)
            backIcon.setImageResource(R.drawable.icon_navbar_back)
            shareIcon.hide()
        }
        ImageUtil.loadImageWithPlaceholder(
            userInfo.avatarUrl,
            userIcon,
            R.drawable.avatar_default_login_round
        )
        var userName = userInfo.nickName
        // Only in main state is the name shortened: a 15-character name becomes its first 12
        // characters plus "...", and other names show in full.
        if (fragment.isMainState()) {
            // 12个字符尾部省略
            if (userName.length > 12) {
                userName = userName.substring(0, 12) + "..."
            }
        }
        userNameText.text = userName
    }

    /**
     * 获取toolBar底部在窗口中的位置
     */
    private fun updateBottomOffset() {
        // Measured only once; e.g. a window y of 60 and a height of 150 give 210, and later calls
        // keep that value.
        if (toolBarBottom == 0) {
            val size = intArrayOf(0, 0)
            toolBar.getLocationInWindow(size)
            toolBarBottom = size[1] + toolBar.height
        }
    }

    /**
     * Background tap expands the app bar, back delegates to the fragment, more opens settings and
     * share runs openShare().
     */
    private fun bindClickListeners() {
        toolBarBg.setOnClickListener { view: View ->
            onExpandClick(
                view
            )
        }
        backIcon.setOnClickListener { view: View ->
            onBackClick(
                view
            )
        }
        moreIcon.setOnClickListener { view: View ->
            onMoreClick(
                view
            )
        }
        shareIcon.setOnClickListener { view: View ->
            onShareClick(
                view
            )
        }
    }

    // 点击展开头部区域
    private fun onExpandClick(v: View) {
        fragment.expandAppbar()
    }

    // 点击后退
    private fun onBackClick(v: View) {
        fragment.onActivityBackPressed()
    }

    // 点击更多
    private fun onMoreClick(v: View) {
        // The settings page is opened by its class name string, with no parameters.
        PageNavigator.openPageWithEmptyParams("com.zalbemex.ping.setting.fragment.MainSettingFragment")
    }

    // 点击分享
    private fun onShareClick(v: View) {
        openShare()
    }

    // 构造分享用 topic
    private fun createTopic(): Topic {
        val configService = ServiceLocator.getService(ConfigService::class.java)
        val topic = Topic()
        // context is null while the fragment is not attached, and the topic name then falls back
        // to an empty string.
        var topicName = fragment.context?.getString(R.string.bibi_game_card_topic_name)
        if (topicName == null) {
            topicName = ""
        }
        topic.topicName = topicName
        val env = configService.currentEnvironment
        val topicId: Long
        // The topic ID is chosen from the environment name; unlisted names get the same ID as
        // "pre", e.g. "daily_mock" gives 42701.
        topicId = when (env) {
            "test_edas", "test_mock", "test_edas_2", "test_edas_3" ->                 // qa环境 id
                247507L
            "pre" -> 1048310L
            "daily_edas", "daily_mock" -> 42701L
            "daily_edas_2" -> 42701L
            else -> 1048310L
        }
        topic.topicId = topicId
        return topic
    }

    // 进入打开分享功能
    fun openShare() {
        val configService = ServiceLocator.getService(ConfigService::class.java)
        configService.getConfigValue("h5Host")
        val shareBaseUrl: String = ShareLinkBuilder.getShareBaseUrl()
        val topic = createTopic()
        // The inner link carries a transparent background plus the topic ID and title.
        val topicUrl = Uri.parse(shareBaseUrl).buildUpon() //分享面板背景透明
            .appendQueryParameter("backgroundColor", "00ffffff")
            .appendQueryParameter("topic_id", topic.topicId.toString())
            .appendQueryParameter("topic_title", topic.topicName)
            .build().toString()
        // The outer link asks for the share panel and publish option and nests the inner link as
        // jumpUrl, which appendQueryParameter percent-encodes.
        val shareUrl = Uri.parse(shareBaseUrl).buildUpon() //自动弹出分享面板
            .appendQueryParameter("isShowSharePanel", "true")
            .appendQueryParameter("isShowPublishPost", "true")
            //分享面板背景透明
            .appendQueryParameter("backgroundColor", "00ffffff")
            .appendQueryParameter("jumpUrl", topicUrl)
            .build()
            .toString()
        // The share page receives the finished link under the "url" key.
        val bundle = Bundle()
        bundle.putString("url", shareUrl)
        PageNavigator.navigateWithBundle("com.zalbemex.ping.share.ShareImageFragment", bundle)
    }
}
