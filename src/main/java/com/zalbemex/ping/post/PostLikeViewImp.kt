/*
 * Inflates the post's bottom like/share/reply bar into the given root and keeps the current like
 * and share info for it. Data arrives through the updateView overloads, which store it and redraw
 * the counts and like state. A like tap first checks that like info exists, then runs the toggle
 * inside RTLogin.invokeOnLogin with listener callbacks before and after it. Share and reply taps
 * only forward the stored info to the listener, so the listener must be set with
 * setItemClickListener before they do anything.
 */
package com.zalbemex.ping.post

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.norrirel.uikit.tool.ViewUtils
import com.norrirel.uikit.tool.dp2px
import com.norrirel.uikit.tool.gone
import com.norrirel.uikit.tool.visible
import com.norrirel.uikit.widget.toast.NGToast
import com.vellatia.commonlibrary.util.StringFormat
import com.zalbemex.ping.account.api.login.RTLogin
import com.zalbemex.ping.post.api.model.pojo.PostLikeInfo
import com.zalbemex.ping.post.api.model.pojo.ShareInfo
import com.zalbemex.ping.post.api.widget.IPostLikeView
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView
import com.zalbemex.boom.R

class PostLikeViewImp(private val mRootView: ViewGroup) : IPostLikeView {

    private val mContext: Context = mRootView.context
    /**
     * Starts true, so a like tap before any like info arrives shows the loading toast rather than
     * the unavailable one; updateView(PostLikeInfo) clears it.
     */
    private var mLoading = true
    /**
     * 点赞信息
     */
    private var mLikeInfo: PostLikeInfo? = null
    /**
     * 分享信息
     */
    private var mShareInfo: ShareInfo? = null

    override fun setLoading(loading: Boolean) {
        mLoading = loading
    }

    override fun getLikeInfo(): PostLikeInfo? {
        return mLikeInfo
    }

    override fun getShareInfo(): ShareInfo? {
        return mShareInfo
    }

    /**
     * click listener
     */
    private var mListener: IPostLikeView.ClickListener? = null


    private lateinit var likeIv: ImageView
    private lateinit var mLikeLottieView: RTLottieAnimationView
    private var likeCountTv: TextView? = null
    private var replayAuthorTv: TextView? = null
    private var shareCountTv: TextView? = null
    private var shareIv: View? = null


    /**
     * Views must be bound before initEvent runs, because likeIv and mLikeLottieView are lateinit
     * and would throw if they were read first.
     */
    init {
        initViews()
        initEvent()
    }

    private fun initViews() {
        // attachToRoot is true, so the inflated children sit under mRootView, which is where the
        // private findViewById searches.
        LayoutInflater.from(mContext).inflate(
            R.layout.layout_post_bottom_like_view,
            mRootView,
            true
        )
        mLikeLottieView = findViewById(R.id.lottieViewLike)
        likeIv = findViewById(R.id.ivLike)
        likeCountTv = findViewById(R.id.tvLikeCount)
        replayAuthorTv = findViewById(R.id.tvReplayAuthor)
        shareCountTv = findViewById(R.id.tvShareCount)
        shareIv = findViewById(R.id.ivShare)
    }

    private fun initEvent() {
        // The empty listener makes the root clickable, so taps on blank parts of the bar stop here
        // instead of reaching views behind it.
        mRootView.setOnClickListener { }
        replayAuthorTv?.setOnClickListener {
            RTLogin.invokeOnLogin {
                mListener?.onClickCommentView(replayAuthorTv!!, mLikeInfo)
            }
        }
        // Widens the like icon's touch area by 12dp, converted to pixels.
        ViewUtils.enlargeViewTouchDelegate(likeIv, 12f.dp2px(mContext))
        likeIv.setOnClickListener {
            handleOnClickLike()
        }
        mLikeLottieView.setOnClickListener {
            // Taps during the like animation are ignored, so a like cannot be undone while it is
            // still playing.
            if (!mLikeLottieView.isAnimating) {
                handleOnClickLike()
            }
        }
        shareIv?.setOnClickListener {
            mListener?.onClickShare(it, mShareInfo)
        }
    }

    private fun handleOnClickLike() {
        if (mLikeInfo == null) {
            if (mLoading) {
                NGToast.showText(R.string.post_net_work_loading)
            } else {
                NGToast.showText(R.string.post_net_work_unable)
            }
        } else {
            // The two listener calls bracket the local toggle, so the start callback sees the old
            // state and the end callback sees the new one on the same object.
            RTLogin.invokeOnLogin {
                mListener?.onClickLikeViewStart(likeIv, mLikeInfo)
                onHandleLikeEvent()
                mListener?.onClickLikeViewEnd(likeIv, mLikeInfo)
            }
        }
    }

    /**
     * Toggles the state in place. For example, liked with count 5 becomes unliked with 4 and no
     * animation; unliked with 5 becomes liked with 6 and plays the animation.
     */
    private fun onHandleLikeEvent() {
        val info = mLikeInfo!!
        if (info.likeEd) {
            info.likeCount--
        } else {
            info.likeCount++
            playLikeAnim()
        }
        info.likeEd = !info.likeEd
        updateView(info)
    }

    private fun playLikeAnim() {
        // Cancelling and clearing listeners first lets repeated likes restart the animation
        // without stacking listeners.
        mLikeLottieView.cancelAnimation()
        mLikeLottieView.removeAllAnimatorListeners()
        mLikeLottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
            }
        })
        likeIv.gone()
        mLikeLottieView.visible()
        mLikeLottieView.playAnimation()
    }

    private fun <T : View> findViewById(id: Int): T {
        return mRootView.findViewById<T>(id)
    }

    override fun updateView(likeInfo: PostLikeInfo) {
        mLikeInfo = likeInfo
        mLoading = false
        // A zero count always shows the unliked icon, even if likeEd is true.
        if (likeInfo.likeCount == 0) {
            setLikeStatus(false)
        } else {
            setLikeStatus(it = likeInfo.likeEd)
        }
        setLikeCount(it = likeInfo.likeCount)
    }

    override fun updateView(shareInfo: ShareInfo) {
        mShareInfo = shareInfo
        setShareCount(it = shareInfo.shareCount)
    }

    override fun updateHint(hint: String) {
        replayAuthorTv?.text = hint
    }

    override fun getHint(): String {
        return replayAuthorTv?.text.toString()
    }

    override fun unInit() {

    }

    private fun setLikeStatus(it: Boolean) {
        if (it) {
            if (!mLikeLottieView.isAnimating) {
                // Jumps to the last frame so an already-liked post shows the finished animation
                // without replaying it; this is skipped mid-play so a running animation isn't cut
                // short.
                mLikeLottieView.progress = 1f
            }
            likeIv.gone()
            mLikeLottieView.visible()
        } else {
            likeIv.visible()
            mLikeLottieView.gone()
            likeIv.setImageResource(R.drawable.icon_like_nor)
        }
    }

    private fun setLikeCount(it: Int) {
        // A zero count shows the label text instead of a number; the share count below follows the
        // same rule.
        likeCountTv?.text = if (it == 0) {
            mContext.getString(R.string.post_detail_like)
        } else {
            StringFormat.formatCountWan(it.toLong())
        }
    }

    private fun setShareCount(it: Long) {
        shareCountTv?.text = if (it == 0L) {
            mContext.getString(R.string.post_flow_share)
        } else {
            StringFormat.formatCountWan(it.toLong())
        }
    }

    override fun setItemClickListener(listener: IPostLikeView.ClickListener) {
        mListener = listener
    }
}
