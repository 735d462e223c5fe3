package com.zalbemex.ping.mine.controller

import android.animation.ValueAnimator
import android.os.Bundle
import com.norrirel.uikit.redpoint.IActionMessage
import com.norrirel.uikit.redpoint.LazyMessageNotify
import com.norrirel.uikit.tool.gone
import com.norrirel.uikit.tool.visible
import com.norrirel.uikit.tool.visibleIf
import com.zalbemex.ping.account.api.login.RTLogin
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.messagebox.api.MessageBoxApi
import com.zalbemex.ping.mine.MineFragment
import com.zalbemex.boom.R
import com.zalbemex.ping.mine.api.model.ping_server.user.base.GetUserInfoByIdResponse
import com.zalbemex.ping.mine.databinding.LayoutMineToolBarBinding
import com.zalbemex.ping.mine.model.pojo.UserFollow
import com.zalbemex.ping.navi.BiubiuNavigation
import com.r2.diablo.arch.componnent.axis.Axis

/**
 * 顶部功能区控制
 */
class MineToolBarController(
    toolBarBinding: LayoutMineToolBarBinding,
    private val mParentFragment: MineFragment
) {

    /**
     * Scroll fraction 0 shows the user name and avatar; any other fraction shows the title
     * instead.
     */
    private val mParentView = toolBarBinding.mineToolBar

    private val mBgView = toolBarBinding.mineToolBarBg
    private val mBackIcon = toolBarBinding.tooBarBackIcon

    private val mTvUserName = toolBarBinding.toolBarTvUserName
    private val mIvUserIcon = toolBarBinding.toolBarIvUserIcon

    private val mCvUserIcon = toolBarBinding.toolBarCvUserIcon
    private val mTvMineTitle = toolBarBinding.toolBarMyTitle

    private val mFlMessage = toolBarBinding.toolBarFlMessage

    private val mTvMessageRedView = toolBarBinding.toolBarTvRedPoint

    private val mIvMoreTools = toolBarBinding.toolBarIvMore

    private val mBtnFollow = toolBarBinding.btnFollow

    private var valueAnimator: ValueAnimator? = null

    private var currentFraction = 0f

    /**
     * Stays 0 until the first post after layout, so the getter returns 0 before that.
     */
    private var mBottomPosition = 0

    val toolbarBottomPositionWindow: Int
        get() {
            return mBottomPosition
        }

    init {
        mBtnFollow.setStyle(1)
    }

    fun initView() {
        initEvents()
        updateMessage()
        // Posted so that the toolbar has been laid out and its height is no longer 0.
        mParentView.post {

            // Measured once; later layouts do not update the stored value.
            if (mBottomPosition == 0) {
                val location = IntArray(2)
                mParentView.getLocationInWindow(location)

                // Bottom edge in window coordinates, e.g. top 48 plus height 56 gives 104.
                mBottomPosition = location[1] + mParentView.height
            }
        }
        changeViewVisible(isEnd = false, isMainState = mParentFragment.isMainState)
    }

    fun updateUserInfo(userinfo: GetUserInfoByIdResponse.UserInfoDTO?) {
        if (userinfo != null) {
            ImageUtil.loadCircleImage(userinfo.avatarUrl, mIvUserIcon,
                R.drawable.avatar_default_login_round)

            var nickName = userinfo.nickName
            if (mParentFragment.isMainState) {
                // Only the main state shortens the name: a 12-character name keeps its first 10
                // characters plus "...".
                if (nickName.length > 10) {
                    nickName = nickName.substring(0, 10) + "..."
                }
            }
            mTvUserName.text = nickName
        }
    }

    fun updateFollowInfo(data: UserFollow) {
        mBtnFollow.setData(data)
        mBtnFollow.trackExpose("user_info", "follow", Bundle.EMPTY)
        mBtnFollow.trackClickResults("user_info", "follow", Bundle.EMPTY)
    }

    fun setBtnVisible(visible: Boolean) {
        mBtnFollow.visibleIf(visible)
    }

    fun playAnim(fraction: Float) {
        // Repeated calls with the same fraction are ignored, so the fade is not restarted on every
        // scroll event.
        if (currentFraction == fraction) {
            return
        }
        currentFraction = fraction
        mTvMineTitle.alpha = fraction
        mBgView.alpha = 1 - fraction
        // At 0 the name, avatar and, outside the main state, the follow button fade in over 200
        // ms. Any other value hides them at once.
        if (fraction == 0.0f) {
            // Read once, so the whole fade uses the state from when it started.
            val isMainState = mParentFragment.isMainState
            newValueAnimator { animation: ValueAnimator ->
                val animFraction = animation.animatedValue as Float
                if (isMainState) {
                    mTvUserName.visible()
                    mCvUserIcon.visible()
                    mTvUserName.alpha = animFraction
                    mCvUserIcon.alpha = animFraction
                } else {
                    mTvUserName.visible()
                    mCvUserIcon.visible()
                    mBtnFollow.visible()
                    mTvUserName.alpha = animFraction
                    mCvUserIcon.alpha = animFraction
                    mBtnFollow.alpha = animFraction
                }
                // The last frame reaches 1f and sets the final visibility.
                if (animFraction == 1f) {
                    changeViewVisible(true, isMainState)
                }
            }
        } else {
            valueAnimator?.cancel()
            changeViewVisible(false, mParentFragment.isMainState)
        }
    }

    /**
     * isEnd true shows the collapsed layout with user info. False shows the title layout. The main
     * state also decides between message and settings icons or the back button.
     */
    private fun changeViewVisible(isEnd: Boolean, isMainState: Boolean) {
        if (isMainState) {
            if (isEnd) {
                mCvUserIcon.visible()
                mTvUserName.visible()
                mFlMessage.visible()
                mIvMoreTools.visible()
                mTvMineTitle.gone()
                mBackIcon.gone()
                mBtnFollow.gone()
            } else {
                mCvUserIcon.gone()
                mTvUserName.gone()
                mFlMessage.visible()
                mIvMoreTools.visible()
                mTvMineTitle.visible()
                mBackIcon.gone()
                mBtnFollow.gone()
            }
        } else {
            if (isEnd) {
                mCvUserIcon.visible()
                mTvUserName.visible()
                mFlMessage.gone()
                mIvMoreTools.gone()
                mTvMineTitle.gone()
                mBackIcon.visible()
                mBtnFollow.visible()
            } else {
                mCvUserIcon.gone()
                mTvUserName.gone()
                mFlMessage.gone()
                mIvMoreTools.gone()
                mTvMineTitle.gone()
                mBackIcon.visible()
                mBtnFollow.gone()
            }
        }
    }

    private fun newValueAnimator(updateListener: ValueAnimator.AnimatorUpdateListener) {
        // Stops any running fade so that two listeners never write alpha at the same time.
        valueAnimator?.cancel()
        valueAnimator?.removeAllUpdateListeners()
        valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        valueAnimator?.duration = 200
        valueAnimator?.addUpdateListener(updateListener)
        valueAnimator?.start()
    }

    private fun initEvents() {
        mBgView.setOnClickListener {
            mParentFragment.expandAppbar()
        }

        mBackIcon.setOnClickListener {
            mParentFragment.onActivityBackPressed()
        }

        mIvMoreTools.setOnClickListener {
            BiubiuNavigation.startFragment("com.zalbemex.ping.setting.fragment.MainSettingFragment")
        }
    }

    fun updateMessage() {
        val mesService = Axis.getService(MessageBoxApi::class.java)
        mFlMessage.setOnClickListener {
            RTLogin.invokeOnLogin {
                BiubiuNavigation.startFragment("com.zalbemex.ping.messagebox.MessageBoxFragment")
                mesService.clearReadPoint()
            }
        }
        // 设置红点
        val inboxNotify: LazyMessageNotify<IActionMessage> = mesService.inboxNotify
        // The view and the notifier hold each other so that inbox updates redraw the red point.
        mTvMessageRedView.setMessageNotify(inboxNotify)
        inboxNotify.setActionMessage(mTvMessageRedView)
        // Shows the current unread total at once, without waiting for the next notification.
        mTvMessageRedView.setTipsNum(mesService.unreadCountTotal.toInt(), true)
    }
}
