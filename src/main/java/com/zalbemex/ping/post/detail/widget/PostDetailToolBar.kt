/*
 * A post-detail toolbar that switches between a white-theme overlay (back, title tip and tools
 * buttons) and a user bar (avatar, name, follow button and game achievement). Clicks from both
 * layers go to one OnItemClickListener, and the avatar and user bar also open the user page.
 * bindPostDetail must run first: it stores the user and post id, sets hasUserInfo and works out
 * whether the follow button is visible. applyScrollAlpha, animateUserInfoIn and animateTitleTipIn
 * do nothing until then. The two animate methods cross-fade the user bar and the title tip through
 * one shared animator.
 */
package com.zalbemex.ping.post.detail.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import account.login.LoginHelper
import app.navigation.PageNavigator
import app.session.SessionState
import com.norrirel.uikit.widget.NGSVGImageView
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.mine.widget.UserFollowBtn
import com.zalbemex.boom.R
import com.zalbemex.ping.post.api.model.pojo.UserInfo
import com.zalbemex.ping.post.base.model.remote.ping_community.post.base.DetailResponse
import com.zalbemex.ping.uikit.widget.game.GameAssetsView
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar
import ext.hide
import ext.show
import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder

/**
 * Post detail toolbar: title/back/game assets/user bar.
 */
class PostDetailToolBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SubToolBar(context, attrs, defStyleAttr) {

    override fun getLayoutId(): Int = R.layout.layout_post_detail_top_tool_bar

    /**
     * The host's callbacks. onUserClick fires only from the avatar, and navigation to the user
     * page happens here whether or not a listener is set.
     */
    interface OnItemClickListener {
        fun onBgViwClick()
        fun onLeftBackClick()
        fun onTitleTipClick()
        fun onRightToolsClick()
        fun onUserClick(userInfo: UserInfo?)
    }

    /**
     * The white-theme layer. applyScrollAlpha fades it out as the user bar comes in.
     */
    private var whiteThemeContainer: View? = null
    private var backIcon: NGSVGImageView? = null
    private var titleText: TextView? = null
    private var titleTipText: TextView? = null
    private var rightToolsIcon: ImageView? = null
    private var gameAssetsView: GameAssetsView? = null
    private var gameIcon: ImageView? = null
    private var gameNameText: TextView? = null
    private var gameTimeText: TextView? = null
    private var userInfoLayout: LinearLayout? = null
    private var userIcon: ImageView? = null
    private var userNameText: TextView? = null
    private var followButton: UserFollowBtn? = null

    /**
     * Loaded on each bind and used by showTitleTip as the title tip's left compound drawable.
     */
    private var backIconDrawable: Drawable? = null

    /**
     * Set by updateContentType. It picks the title tip string and the result of hasVideo.
     */
    private var contentType = TYPE_NOT_VIDEO
    private var userInfo: UserInfo? = null
    private var postId: Long = 0
    /**
     * Set only by bindPostDetail. It gates applyScrollAlpha and both animate methods, so nothing
     * happens before a successful bind.
     */
    private var hasUserInfo = false
    /**
     * Caches the last result of updateFollowVisibility so showUserInfo does not re-show a hidden
     * follow button, and updateFollowButton skips hidden ones.
     */
    private var followBtnVisible = false
    private var clickListener: OnItemClickListener? = null

    /**
     * One animator shared by both cross-fades, so starting one cancels the other.
     */
    private var alphaAnimator: ValueAnimator? = null

    override fun init(context: Context) {
        super.init(context)
        whiteThemeContainer = findViewById(R.id.white_them_container)
        backIcon = findViewById(R.id.backIcon)
        userIcon = findViewById(R.id.userIcon)
        userNameText = findViewById(R.id.userName)
        userInfoLayout = findViewById(R.id.ll_user_info)
        titleText = findViewById(R.id.tvTitle)
        titleTipText = findViewById(R.id.tvTitleTip)
        followButton = findViewById(R.id.btnFollow)
        rightToolsIcon = findViewById(R.id.rightTools)
        gameAssetsView = findViewById(R.id.rv_game_assets)
        gameIcon = findViewById(R.id.iv_game_icon)
        gameNameText = findViewById(R.id.tv_game_name)
        gameTimeText = findViewById(R.id.tv_game_time)

        setupClickListeners()

        followButton?.setStyle(0)
    }

    private fun setupClickListeners() {
        backIcon?.setOnClickListener { clickListener?.onLeftBackClick() }
        // These three lookups are not null-checked, so the layout must contain these ids or init
        // throws.
        findViewById<View>(R.id.backIconWhite).setOnClickListener { clickListener?.onLeftBackClick() }
        titleTipText?.setOnClickListener { clickListener?.onTitleTipClick() }
        findViewById<View>(R.id.tvTitleTipWhite).setOnClickListener { clickListener?.onTitleTipClick() }
        rightToolsIcon?.setOnClickListener { clickListener?.onRightToolsClick() }
        findViewById<View>(R.id.rightToolsWhite).setOnClickListener { clickListener?.onRightToolsClick() }
        whiteThemeContainer?.setOnClickListener { clickListener?.onBgViwClick() }
        // The avatar notifies the listener and also navigates. The user bar below only navigates.
        userIcon?.setOnClickListener {
            clickListener?.onUserClick(userInfo)
            navigateToMine()
        }
        userInfoLayout?.setOnClickListener { navigateToMine() }

        // Writes the button's new status back into userInfo and rebuilds the button state.
        // Visibility is not recomputed here, so a shown button stays shown and updateFollowButton
        // only toggles whether it is enabled.
        followButton?.setStatusChangeListener(object : UserFollowBtn.OnStatusChangeListener {
            override fun onStatusChanged(newStatus: Int) {
                userInfo?.followStatus = newStatus
                updateFollowButton()
            }
        })
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        clickListener = listener
    }

    /**
     * Compares the logged-in user's userId with the post author's biubiuId. With no user bound it
     * returns false.
     */
    private fun isCurrentUser(): Boolean {
        userInfo?.let { user ->
            val currentUserId = LoginHelper.getUserInfo()?.userId
            return currentUserId == user.biubiuId
        }
        return false
    }

    private fun navigateToMine() {
        // Does nothing before a bind, because userInfo is still null.
        val user = userInfo ?: return
        val bundle = Bundle().apply { putLong("uid", user.biubiuId) }
        PageNavigator.navigateWithBundle(MINE_URL, bundle)
    }

    /**
     * Alpha <= 0 hides the user bar, >= 1 shows it and hides the white theme, values between blend both.
     */
    fun applyScrollAlpha(alpha: Float) {
        // Example: alpha 0.3 shows both layers and sets the white theme to 0.7. Alpha 1.2 takes
        // the >= 1 branch and hides the white theme entirely.
        if (!hasUserInfo) return
        if (alpha <= 0f) {
            hideUserInfo()
            showWhiteTheme()
            setWhiteThemeAlpha(1f)
        } else if (alpha >= 1f) {
            showUserInfo()
            hideWhiteTheme()
        } else {
            showUserInfo()
            showWhiteTheme()
            setWhiteThemeAlpha(1f - alpha)
        }
    }

    fun bindPostDetail(postDetail: DetailResponse.PostDetailDTO, postId: Long) {
        // A post with no user leaves every field and view unchanged, so hasUserInfo stays false.
        val user = postDetail.userDTO ?: return

        this.postId = postId
        userInfo = user
        hasUserInfo = true

        // Must come before showTitleTip can be used, because the tip text depends on contentType.
        updateContentType(postDetail)
        backIconDrawable = loadBackDrawable()
        showRightTools()
        showUserInfo()
        hideTitle()
        hideTitleTip()
        userNameText?.text = userInfo?.name
        ImageUtil.loadAvatar(userInfo?.avatarUrl, userIcon)

        // Visibility has to be computed first, since updateFollowButton returns early when
        // followBtnVisible is false.
        updateFollowVisibility()
        if (followBtnVisible) {
            updateFollowButton()
        }
        bindGameAssets(postDetail)
    }

    private fun updateContentType(postDetail: DetailResponse.PostDetailDTO) {
        // Any non-empty video list counts as video content.
        contentType = if (postDetail.videoList.isNotEmpty()) TYPE_IS_VIDEO else TYPE_NOT_VIDEO
    }

    private fun showRightTools() {
        rightToolsIcon?.visibility = View.VISIBLE
    }

    fun hideRightTools() {
        rightToolsIcon?.visibility = View.GONE
    }

    fun showUserInfo() {
        userIcon?.visibility = View.VISIBLE
        userInfoLayout?.visibility = View.VISIBLE
        // The follow button is shown only if the last visibility check allowed it. The user's own
        // posts and statuses 1 and 3 keep it hidden.
        if (followBtnVisible) {
            followButton?.visibility = View.VISIBLE
        }
    }

    fun hideUserInfo() {
        userIcon?.visibility = View.GONE
        userInfoLayout?.visibility = View.GONE
        followButton?.visibility = View.GONE
    }

    fun hideTitle() {
        titleText?.visibility = View.GONE
    }

    fun showTitle() {
        titleText?.visibility = View.VISIBLE
    }

    fun hideTitleTip() {
        titleTipText?.visibility = View.GONE
    }

    fun showTitleTip() {
        titleTipText?.visibility = View.VISIBLE
        titleTipText?.text = getTitleTipText()
        titleTipText?.setCompoundDrawablesWithIntrinsicBounds(backIconDrawable, null, null, null)
    }

    fun setTitleTipAlpha(alpha: Float) {
        titleTipText?.alpha = alpha
    }

    fun animateUserInfoIn() {
        if (!hasUserInfo) return
        val isShowingUserInfo = userInfoLayout?.visibility == View.VISIBLE
        // Skips the fade if the user bar is already visible, so repeated calls do not restart it.
        if (isShowingUserInfo) return

        showUserInfo()
        setUserInfoAlpha(0f)

        startAlphaAnimation { animation ->
            val alpha = animation.animatedValue as Float
            setUserInfoAlpha(alpha)
            // Cross-fade: at animated value 0.25 the user bar is at 0.25 and the title tip at
            // 0.75.
            setTitleTipAlpha(1 - alpha)
            // When the animator reaches its end value of 1, the faded-out tip is set to GONE. This
            // makes animateTitleTipIn's visibility check pass next time.
            if (alpha == 1f) {
                hideTitleTip()
            }
        }
    }

    fun animateTitleTipIn() {
        if (!hasUserInfo) return
        val isShowingTitleTip = titleTipText?.visibility == View.VISIBLE
        if (isShowingTitleTip) return

        showTitleTip()
        setTitleTipAlpha(0f)

        startAlphaAnimation { animation ->
            val alpha = animation.animatedValue as Float
            setTitleTipAlpha(alpha)
            setUserInfoAlpha(1 - alpha)
            if (alpha == 1f) {
                // Mirrors animateUserInfoIn. The user bar goes GONE at the end, so a later
                // animateUserInfoIn runs instead of returning early.
                hideUserInfo()
            }
        }
    }

    fun setUserInfoAlpha(alpha: Float) {
        userIcon?.alpha = alpha
        userInfoLayout?.alpha = alpha
        followButton?.alpha = alpha
    }

    private fun startAlphaAnimation(updateListener: ValueAnimator.AnimatorUpdateListener) {
        // The old animator is cancelled and its listener removed so it cannot keep writing alphas
        // alongside the new fade.
        alphaAnimator?.cancel()
        alphaAnimator?.removeAllUpdateListeners()
        alphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200
            addUpdateListener(updateListener)
            start()
        }
    }

    private fun showWhiteTheme() {
        whiteThemeContainer?.show()
    }

    private fun hideWhiteTheme() {
        whiteThemeContainer?.hide()
    }

    fun setWhiteThemeAlpha(alpha: Float) {
        whiteThemeContainer?.alpha = alpha
    }

    private fun loadBackDrawable(): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.ic_icon_detail_back)
    }

    private fun getTitleTipText(): String {
        // Video posts get the play-now tip string. All other posts get the back-to-post string.
        val titleTipStrId = if (contentType == TYPE_IS_VIDEO) {
            R.string.post_detail_title_immediately_play
        } else {
            R.string.post_detail_title_back_post
        }
        return context.getString(titleTipStrId)
    }

    fun hasVideo(): Boolean = contentType == TYPE_IS_VIDEO

    private fun setFollowEnabled(enabled: Boolean) {
        followButton?.isEnabled = enabled
    }

    fun updateFollowButton() {
        val user = userInfo ?: return
        if (!followBtnVisible) return

        val sessionState = SessionState().apply {
            // updateTime receives the author's biubiuId, as the follow button's data expects here.
            updateTime = user.biubiuId
            // Statuses 0 and 2 leave the button clickable, while 1 and 3 disable it. Any other
            // value keeps the default state and the button's current enabled flag.
            when (user.followStatus) {
                0 -> {
                    state = 0
                    setFollowEnabled(true)
                }
                1 -> {
                    state = 1
                    setFollowEnabled(false)
                }
                2 -> {
                    state = 2
                    setFollowEnabled(true)
                }
                3 -> {
                    state = 3
                    setFollowEnabled(false)
                }
            }
        }

        followButton?.setData(sessionState)
        // The post id is sent as content_id with both the click and exposure reports. This runs on
        // every rebuild, including after a status change.
        val pageArgs = BundleBuilder()
            .putLong("content_id", postId)
            .create()
        followButton?.reportClick("user_info", "follow", pageArgs)
        followButton?.reportExposure("user_info", "follow", pageArgs)
    }

    private fun updateFollowVisibility(): Boolean {
        // Starts from whether the author is someone other than the viewer. The status check can
        // only turn it off.
        var shouldShowFollow = !isCurrentUser()
        val status = userInfo?.followStatus

        // Hidden for the current user and for follow statuses 1 and 3
        if (status == 3 ||
            status == 1
        ) {
            shouldShowFollow = false
        }

        if (shouldShowFollow) {
            followButton?.visibility = View.VISIBLE
        } else {
            followButton?.visibility = View.GONE
        }
        followBtnVisible = shouldShowFollow
        return followBtnVisible
    }

    fun bindGameAssets(postDetail: DetailResponse.PostDetailDTO) {
        // Platform data is set only when both the asset info and its platform list exist.
        // Otherwise the view keeps its previous data.
        postDetail.userDTO.userGameAssetInfoDTO?.let { assetInfo ->
            assetInfo.userPlatformList?.let { platforms ->
                gameAssetsView?.setData(platforms)
            }
        }

        if (postDetail.postInfo.isShowAchievement) {
            postDetail.userDTO.userGameAssetInfoDTO?.userGameAssetAchievement?.let { achievement ->
                if (achievement.achievementIcon.isNotEmpty()) {
                    gameIcon?.show()
                    ImageUtil.loadImage(achievement.achievementIcon, gameIcon)
                } else {
                    gameIcon?.hide()
                }

                if (achievement.achievementName.isNotEmpty()) {
                    gameNameText?.show()
                    gameTimeText?.show()
                    // The user name shrinks to 12sp to make room when the achievement line is
                    // shown, and every other path resets it to 14sp.
                    userNameText?.textSize = 12f

                    gameNameText?.text = achievement.achievementName
                    // The leading space separates the asset text from the achievement name shown
                    // beside it.
                    val timeAssets = " " + achievement.achievementAsset
                    gameTimeText?.text = timeAssets
                } else {
                    gameNameText?.hide()
                    gameTimeText?.hide()
                    userNameText?.textSize = 14f
                }
            } ?: run {
                gameIcon?.hide()
                gameNameText?.hide()
                gameTimeText?.hide()
                userNameText?.textSize = 14f
            }
        } else {
            gameIcon?.hide()
            gameNameText?.hide()
            gameTimeText?.hide()
            userNameText?.textSize = 14f
        }
    }

    companion object {
        private const val TYPE_NOT_VIDEO = 0
        private const val TYPE_IS_VIDEO = 1
        /**
         * A fragment class name passed to PageNavigator as the destination, with the author id in
         * the "uid" bundle key.
         */
        private const val MINE_URL = "com.zalbemex.ping.mine.MineFragment"
    }
}
