/*
 * Runs the like and share controls of a post detail screen. It keeps the current PostLikeInfo and
 * ShareInfo, draws their counts and like state on the header views and the bottom like view, and
 * sends each like toggle to the view model. Clicks come from the like click area, the Lottie view,
 * the share area and the bottom like view. The controllers attached through the bind methods are
 * only read, to pick the current tab for logging and to decide whether the bottom view is shown.
 * init must run before any click is handled, and the header like and share handlers do nothing
 * until updateLikeInfo or updateShareInfo has supplied data.
 */
package com.zalbemex.ping.post.detail.controller

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View

import androidx.core.content.ContextCompat

import com.norrirel.uikit.tool.gone
import com.norrirel.uikit.tool.visible
import com.norrirel.uikit.tool.visibleIf
import com.norrirel.uikit.widget.toast.NGToast
import com.vellatia.commonlibrary.util.APNUtil
import com.vellatia.commonlibrary.util.StringFormat
import com.zalbemex.ping.account.api.login.RTLogin
import com.zalbemex.boom.R
import com.zalbemex.ping.post.api.model.pojo.PostLikeInfo
import com.zalbemex.ping.post.api.model.pojo.ShareInfo
import com.zalbemex.ping.post.api.widget.IPostLikeView
import com.zalbemex.ping.post.databinding.FragmentPostDetailBinding
import com.zalbemex.ping.post.detail.PostDetailFragment
import com.zalbemex.ping.post.detail.PostDetailMetaLog
import com.zalbemex.ping.post.detail.PostDetailViewModel
import com.zalbemex.ping.post.detail.model.pojo.PostDetailTabInfo
import com.zalbemex.ping.post.share.PostShareHelper
import com.zalbemex.ping.share.ShareClickCallBack
import com.zalbemex.ping.share.model.RtShareInfo
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder

/**
 * mBinding is a plain constructor parameter, not a property, so only the views copied into the
 * fields below are kept.
 */
class PostDetailLikeController(
    val mParentFragment: PostDetailFragment,
    mBinding: FragmentPostDetailBinding,
    val mViewModel: PostDetailViewModel,
    val mFragmentId: Int,
) {
    private val mLikeCountTv = mBinding.postDetailLikeCountTv
    private val mLikeIv = mBinding.postDetailLikeIv
    private val mLikeLottie = mBinding.postDetailLikeLottieView
    private val mLikeBg = mBinding.postDetailLikeBg
    private val mShareCountTv = mBinding.postDetailShareCountTv
    private val mBottomLikeView = mBinding.postDetailBottomLikeView
    private val mLikeArea = mBinding.likeClickArea
    private val mShareArea = mBinding.shareClickArea
    /**
     * Taken from the like count view and used to resolve the strings and colors for the counts,
     * hints and like background.
     */
    private val mContext = mLikeCountTv.context

    /**
     * Null until bound, and every read goes through a safe call. If none is bound,
     * getCurrentTabInfo returns null, tab-specific logs are skipped and the bottom view stays
     * visible.
     */
    private var mAppBarLayoutController: AppBarLayoutController? = null
    private var mTabLayoutController: PostDetailTabLayoutController? = null
    private var mPanelController: PostDetailPanelController? = null

    /**
     * handleLike and the share callback change these objects in place, so the instances passed to
     * the update methods are modified as well.
     */
    private var mLikeInfo: PostLikeInfo? = null
    private var mShareInfo: ShareInfo? = null

    /**
     * One-shot flags: the first update of each kind sends an exposure log. Nothing here resets
     * them, so later updates never log again.
     */
    private var isLikeExposeEd = false
    private var isShareExposeEd = false

    /**
     * Returns this so the three bind calls can be chained.
     */
    fun bindAppBarLayoutController(controller: AppBarLayoutController): PostDetailLikeController {
        mAppBarLayoutController = controller
        return this
    }

    fun bindTabLayoutController(controller: PostDetailTabLayoutController): PostDetailLikeController {
        mTabLayoutController = controller
        return this
    }

    fun bindPostDetailPanelController(controller: PostDetailPanelController): PostDetailLikeController {
        mPanelController = controller
        return this
    }

    /**
     * getLogMap copies this map before adding to it. Every other log call receives it as it is,
     * including when it is null.
     */
    private var mLogDataMap: Map<String, String>? = null

    fun setLogDataMap(map: Map<String, String>?) {
        this.mLogDataMap = map
    }

    fun init() {
        initEvent()
    }

    fun unInit() {

    }

    private fun initEvent() {
        mLikeArea.setOnClickListener {
            mLikeInfo?.let {
                handleLike()
            }
        }
        // Ignores taps while the like animation plays, so a tap during the animation cannot undo
        // the like straight away.
        mLikeLottie.setOnClickListener {
            if (mLikeInfo != null && !mLikeLottie.isAnimating) {
                handleLike()
            }
        }
        mShareArea.setOnClickListener {
            PostDetailMetaLog.clickPostShareBtn(mLogDataMap)
            handleShare()
        }
        mBottomLikeView.setItemClickListener(object : IPostLikeView.ClickListener {
            // Only logs the click, using the likeEd value the bottom view reports when the click
            // starts.
            override fun onClickLikeViewStart(view: View, postLikeInfo: PostLikeInfo?) {
                val tabInfo = getCurrentTabInfo()
                tabInfo?.let {
                    PostDetailMetaLog.clickPostBottomLikeBtn(
                        it.tabId, mPanelController?.visibleUser() == true,
                        postLikeInfo?.likeEd == true, mLogDataMap
                    )
                }
            }

            // The bottom view supplies the already toggled info, so this code adopts it as the
            // shared state and redraws the header without toggling again, then forwards the state
            // to the view model.
            override fun onClickLikeViewEnd(view: View, postLikeInfo: PostLikeInfo?  ) {
                mLikeInfo = postLikeInfo
                mLikeInfo?.let { updateLikeInfo(it) }
                mViewModel.changeLikeStatus(mLikeInfo!!)
            }

            // Logs the tab of the panel when visibleUser is true and otherwise the tab of the tab
            // layout, each with its own flag. It then asks for the comment input through a
            // framework notification.
            override fun onClickCommentView(view: View, postLikeInfo: PostLikeInfo?) {
                if (mPanelController?.visibleUser() == true) {
                    mPanelController?.currentTabInfo?.let {
                        PostDetailMetaLog.clickPostBottomCommentBtn(
                            it.tabId, true, mLogDataMap
                        )
                    }
                } else {
                    mTabLayoutController?.currentTabInfo?.let {
                        PostDetailMetaLog.clickPostBottomCommentBtn(
                            it.tabId, false, mLogDataMap
                        )
                    }
                }
                FrameworkFacade.getInstance().environment
                    .sendNotification(
                        "show_comment_input",
                        BundleBuilder().apply {
                            putLong("post_id", mParentFragment.mPostId)
                            putLong("biubiu_id", mParentFragment.mBiuBiuId)
                            putInt("type", 0)
                            putString(
                                "nick_name",
                                mBottomLikeView.getHint()
                            )
                            putInt("fragment_id", mFragmentId)
                        }.create()
                    )
            }

            override fun onClickShare(view: View, shareInfo: ShareInfo?) {
                getCurrentTabInfo()?.let {
                    PostDetailMetaLog.clickPostBottomShareBtn(
                        it.tabId, mPanelController?.visibleUser() == true, mLogDataMap
                    )
                }
                handleShare()
            }
        })
    }

    /**
     * Returns null when neither controller is bound, or when the chosen one has no current tab.
     */
    private fun getCurrentTabInfo(): PostDetailTabInfo? {
        //可见的神评回复面板优先
        return if (mPanelController?.visibleUser() == true) {
            mPanelController?.currentTabInfo
        } else {
            mTabLayoutController?.currentTabInfo
        }
    }

    /**
     * Runs only after login. Without a network it shows a toast and returns before any state
     * changes. Example: likeEd false and likeCount 5 plays the animation and gives likeCount 6
     * with likeEd true, which is then drawn and sent to the view model.
     */
    private fun handleLike() {
        RTLogin.invokeOnLogin {
            if (!APNUtil.isNetworkAvailable(this@PostDetailLikeController.mLikeIv.context)) {
                NGToast.showText(R.string.post_net_work_unable)
                return@invokeOnLogin
            }
            // Logged before the flip, so "status" holds the earlier state: "origin" when liking
            // and "liked" when unliking.
            PostDetailMetaLog.clickPostLikeBtn(getLogMap())
            if (mLikeInfo!!.likeEd) {
                mLikeInfo!!.likeCount--
            } else {
                playAnim()
                mLikeInfo!!.likeCount++
            }
            mLikeInfo!!.likeEd = !mLikeInfo!!.likeEd
            updateLikeInfo(mLikeInfo!!)
            mViewModel.changeLikeStatus(mLikeInfo!!)
        }
    }

    private fun handleShare() {
        // The lambda parameter is named ShareInfo and hides the type name inside this block. A
        // null shareIcon is parsed as an empty string.
        mShareInfo?.let { ShareInfo ->
            val rtShareInfo = RtShareInfo().apply {
                url = ShareInfo.shareUrl
                title = ShareInfo.shareTitle
                summary = ShareInfo.shareSummary
                thumbnailUri = Uri.parse(ShareInfo.shareIcon ?: "")
            }
            PostShareHelper.share(rtShareInfo, ShareInfo.postId, ShareInfo.shareCount,
                ShareInfo.auditStatus, ShareClickCallBack {
                    // After a share, the count goes up on the same stored object and is drawn
                    // again. For example, 0 becomes 1, and the label switches from the share text
                    // to a formatted number.
                    ShareInfo.shareCount++
                    updateShareInfo(ShareInfo)
                })
        }
    }

    /**
     * When there are no comments the hint asks for the first comment; otherwise it shows the
     * reply-author text.
     */
    fun updateHint(commentCount: Long) {
        val hint = if (commentCount == 0L) {
            mContext?.getString(R.string.first_comment_hint) ?: ""
        } else {
            mContext?.getString(R.string.post_detail_replay_author) ?: ""
        }
        mBottomLikeView.updateHint(hint)
    }

    /**
     * 互相依赖判断
     */
    fun judgeBottomLikeViewVisible() {
        //决定互动区域是否显示
        var isNeedShow = true
        // Local copies are read once for the combined check below.
        val tabLayoutController = mTabLayoutController
        val appBarLayoutController = mAppBarLayoutController
        // The bottom view is shown unless one of these two conditions holds. A controller that is
        // not bound makes its condition false.
        if (tabLayoutController?.isReCommentTab() == true
            && appBarLayoutController?.isCollapsed() == true
        ) {

            //底部面板视图如果回复标签位于顶部并且折叠了，那么下面的互动区域就应该隐藏
            isNeedShow = false
        }

        //面板视图的神评回复视图处于展开状态时，隐藏掉互动区域
        if (mPanelController?.isReCommentTab() == true && mPanelController?.isExpand() == true) {
            isNeedShow = false
        }

        val show = isNeedShow
        mBottomLikeView.visibleIf(show)
    }

    /**
     * Cancels any running play and clears listeners left by earlier plays, so every like starts
     * the animation from a fresh state.
     */
    private fun playAnim() {
        mLikeLottie.cancelAnimation()
        mLikeLottie.removeAllAnimatorListeners()
        mLikeLottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
            }
        })
        mLikeLottie.visible()
        mLikeIv.gone()
        mLikeLottie.playAnimation()
    }

    /**
     * Also called by the bottom view listener with that view's own info. The like background must
     * be a GradientDrawable for these casts to succeed.
     */
    fun updateLikeInfo(postLikeInfo: PostLikeInfo) {
        mLikeInfo = postLikeInfo
        if (mLikeInfo!!.likeEd) {
            (mLikeBg.background as GradientDrawable).setColor(
                ContextCompat.getColor(mContext, R.color.biu_color_main_10)
            )
            mLikeIv.gone()
            mLikeLottie.visible()
            // Jumps to the last frame only when no animation is running, so a like just started by
            // playAnim is not cut to its end.
            if (!mLikeLottie.isAnimating) {
                mLikeLottie.progress = 1f
            }
        } else {
            (mLikeBg.background as GradientDrawable).setColor(
                ContextCompat.getColor(mContext, R.color.color_bg_grey)
            )
            mLikeLottie.gone()
            mLikeIv.visible()
            mLikeIv.setImageResource(R.drawable.icon_like_nor)
        }
        setLikeCount(mLikeInfo!!.likeCount)
        // Keeps the bottom view in step with the header for every update, including updates that
        // came from the bottom view itself.
        mBottomLikeView.updateView(postLikeInfo)

        if (!isLikeExposeEd) {
            isLikeExposeEd = true
            trackExposeLikeView()
        }
    }

    /**
     * The share count shown here and in the bottom view both come from this one object, which the
     * share callback later increments.
     */
    fun updateShareInfo(shareInfo: ShareInfo) {
        mShareInfo = shareInfo
        setShareCount(mShareInfo!!.shareCount)
        mBottomLikeView.updateView(shareInfo)

        if (!isShareExposeEd) {
            isShareExposeEd = true
            exposeShareView()
        }
    }

    /**
     * Forwarded unchanged to the bottom like view.
     */
    fun setLoading(loading: Boolean) {
        mBottomLikeView.setLoading(loading)
    }

    /**
     * A count of zero shows the like label instead of a number. Any other count is formatted by
     * StringFormat.formatCountWan.
     */
    private fun setLikeCount(likeCount: Int) {
        val text = if (likeCount == 0) {
            mContext.getString(R.string.post_detail_like)
        } else {
            StringFormat.formatCountWan(likeCount)
        }
        mLikeCountTv.text = text
    }

    /**
     * Same rule as setLikeCount, but for a Long share count and the share label.
     */
    private fun setShareCount(shareCount: Long) {
        val text = if (shareCount == 0L) {
            mContext.getString(R.string.post_flow_share)
        } else {
            StringFormat.formatCountWan(shareCount)
        }
        mShareCountTv.text = text
    }

    /**
     * The exposure log carries the like status taken when the first like info arrives.
     */
    private fun trackExposeLikeView() {
        val newMap = getLogMap();
        PostDetailMetaLog.trackExposePostLikeBtn(mLikeIv, newMap);
    }

    /**
     * Always sends the general share exposure, and sends the bottom-button exposure only when a
     * current tab is known.
     */
    private fun exposeShareView() {
        PostDetailMetaLog.exposePostShareBtn(mLogDataMap)
        getCurrentTabInfo()?.let {
            PostDetailMetaLog.exposePostBottomShareBtn(
                it.tabId, mPanelController?.visibleUser() == true, mLogDataMap
            )
        }
    }

    /**
     * Works on a copy, so adding "status" never changes the map supplied through setLogDataMap.
     */
    private fun getLogMap(): Map<String, String> {
        val newMap = HashMap<String, String>()
        mLogDataMap?.let { newMap.putAll(it) }
        newMap["status"] = getLogStatus()
        return newMap
    }

    /**
     * Returns an empty string before any like info is set, and otherwise "liked" or "origin" from
     * likeEd.
     */
    private fun getLogStatus(): String {
        var status = ""
        mLikeInfo?.let {
            status = if (mLikeInfo!!.likeEd) "liked" else "origin"
        }
        return status
    }
}
