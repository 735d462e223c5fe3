/*
 * Shows a post's bottom bar of like, share, declare and reply controls inside a given parent and
 * keeps the like state in step with taps. The constructor inflates the layout into rootView, looks
 * up the child views, then wires their clicks. setLikeInfo and setShareInfo push data in. A like
 * tap changes the held PostLikeInfo and runs setLikeInfo again to redraw. Taps go to the
 * ItemClickListener set through setItemClickListener, and the like control swaps between a static
 * image and a Lottie view that plays when a like is added.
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
import androidx.annotation.IdRes
import com.norrirel.uikit.widget.toast.NGToast
import com.zalbemex.ping.post.api.model.pojo.PostLikeInfo
import com.zalbemex.ping.post.api.model.pojo.ShareInfo
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView
import ext.DensityUtil2
import ext.dpToPx
import ext.hide
import ext.show
import app.util.CountFormatter
import account.login.LoginHelper
import app.post.declare.DeclareAdapter
import com.zalbemex.boom.R

/**
 * 底部观点栏目的点赞和评论
 */
class PostBottomLikeView(private val rootView: ViewGroup) : DeclareAdapter {
    private val context: Context = rootView.context

    /**
     * Starts true so a tap before setLikeInfo shows the loading toast rather than the failure
     * toast. setLikeInfo clears it.
     */
    private var loading: Boolean = true
    /**
     * Assigned in initViews during construction; bindListeners dereferences this field and
     * likeIcon, so initViews must run first in init.
     */
    lateinit var likeLottieView: RTLottieAnimationView
    lateinit var likeIcon: ImageView
    private var likeCountView: TextView? = null
    private var replayAuthorView: TextView? = null
    private var shareCountView: TextView? = null
    private var shareView: View? = null
    private var declareIcon: ImageView? = null
    private var declareCountView: TextView? = null
    /**
     * Null until setLikeInfo; while null, onLikeClick only shows a toast and changes nothing.
     */
    private var likeInfo: PostLikeInfo? = null
    private var shareInfo: ShareInfo? = null

    /**
     * Null until setItemClickListener; like taps still toggle the local state without it, but
     * nothing is told of them.
     */
    private var listener: DeclareAdapter.ItemClickListener? = null

    init {
        initViews()
        bindListeners()
    }

    private fun bindListeners() {
        // Setting any click listener, even an empty one, makes the bar clickable, so taps on its
        // empty space stop here instead of reaching views beneath it.
        rootView.setOnClickListener {

        }
        replayAuthorView?.setOnClickListener {
            LoginHelper.runIfLoggedIn {
                listener?.onCommentClick(replayAuthorView!!, likeInfo)
            }
        }
        // Widens the like icon's touch area by 12dp through DensityUtil2, converted to pixels for
        // this context.
        DensityUtil2.expandTouchArea(likeIcon, 12f.dpToPx(context))
        likeIcon.setOnClickListener {
            onLikeClick()
        }
        likeLottieView.setOnClickListener {
            // Ignoring taps during the animation keeps a second quick tap from undoing a like
            // while its animation still plays.
            if (!likeLottieView.isAnimating) {
                onLikeClick()
            }
        }

        shareView?.setOnClickListener {
            listener?.onShareClick(it, shareInfo)
        }
        declareIcon?.setOnClickListener {
            listener?.onDeclareClick(it)
        }
    }

    private fun onLikeClick() {
        if (likeInfo == null){
            if (loading){
                NGToast.showText(R.string.post_net_work_loading)
            }else{
                NGToast.showText(R.string.post_net_work_unable)
            }
            return
        }
        // Both hooks get the same instance, which toggleLike changes in place. onLikeClick sees
        // the old likeEd and count, onLikeStateChanged the new ones.
        LoginHelper.runIfLoggedIn {
            listener?.onLikeClick(likeIcon, likeInfo)
            toggleLike()
            listener?.onLikeStateChanged(likeIcon, likeInfo)
        }
    }

    private fun toggleLike() {
        // Example: with likeEd false, a count of 4 becomes 5 and the animation plays; with likeEd
        // true, 5 becomes 4 with no animation. The flag flips after the count, then setLikeInfo
        // redraws the icon and text from the changed object.
        if (likeInfo!!.likeEd) {
            likeInfo!!.likeCount = likeInfo!!.likeCount - 1
        } else {
            likeInfo!!.likeCount = likeInfo!!.likeCount + 1
            playLikeAnimation()
        }
        likeInfo!!.likeEd = !likeInfo!!.likeEd
        setLikeInfo(likeInfo!!)
    }

    private fun playLikeAnimation() {
        // Cancelling and clearing listeners first makes a replay start from the beginning without
        // piling up listeners from earlier plays.
        likeLottieView.cancelAnimation()
        likeLottieView.removeAllAnimatorListeners()
        likeLottieView.addAnimatorListener(LikeAnimatorListener())
        hide(likeIcon)
        show(likeLottieView)
        likeLottieView.playAnimation()
    }


    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.layout_post_bottom_like_view, rootView, true)
        likeLottieView = findView(R.id.lottieViewLike)
        likeIcon = findView(R.id.ivLike)
        likeCountView = findView(R.id.tvLikeCount)
        replayAuthorView = findView(R.id.tvReplayAuthor)
        shareCountView = findView(R.id.tvShareCount)
        shareView = findView(R.id.ivShare)
        declareIcon = findView(R.id.ivDeclare)
        declareCountView = findView(R.id.tvDeclareCount)
    }

    override fun setLikeInfo(likeInfo: PostLikeInfo) {
        this.likeInfo = likeInfo
        this.loading = false
        // A zero count always shows the unliked icon, even when likeEd is true.
        if (likeInfo.likeCount == 0) {
            updateLikeIcon(false)
        } else {
            updateLikeIcon(likeInfo.likeEd)
        }
        setLikeCountText(likeInfo.likeCount)
    }

    override fun setShareInfo(shareInfo: ShareInfo) {
        this.shareInfo = shareInfo
        setShareCountText(shareInfo.shareCount)
    }

    private fun setLikeCountText(likeCount: Int) {
        // Zero shows the label string instead of "0"; other counts go through CountFormatter.
        likeCountView?.text = if (likeCount == 0) {
            context.getString(R.string.post_detail_like)
        } else {
            CountFormatter.format(likeCount)
        }
    }

    private fun setShareCountText(shareCount: Long) {
        shareCountView?.text = if (shareCount == 0L) {
            context.getString(R.string.post_flow_share)
        } else {
            CountFormatter.format(shareCount)
        }
    }

    private fun updateLikeIcon(likeEd: Boolean) {
        if (likeEd) {
            // When not animating, jump to the last frame so a liked state set from data shows the
            // finished icon; during playback progress is left alone so the animation is not cut
            // short.
            if (!likeLottieView.isAnimating) {
                likeLottieView.progress = 1f
            }
            hide(likeIcon)
            show(likeLottieView)
        } else {
            show(likeIcon)
            hide(likeLottieView)
            likeIcon.setImageResource(R.drawable.icon_like_nor)
        }
    }

    /**
     * Only decides which toast onLikeClick shows while likeInfo is still null; setLikeInfo sets it
     * back to false.
     */
    override fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    override fun setItemClickListener(listener: DeclareAdapter.ItemClickListener) {
        this.listener = listener
    }

    override fun unInit() {

    }

    override fun setHint(hint: String) {
        replayAuthorView?.text = hint
    }

    override fun getHint(): String {
        return replayAuthorView?.text.toString()
    }

    override fun getLikeInfo(): PostLikeInfo? {
        return likeInfo
    }

    override fun getShareInfo(): ShareInfo? {
        return shareInfo
    }

    /**
     * The result type comes from the caller's declared type and is not checked here, so a mismatch
     * fails with a ClassCastException where the result is used.
     */
    fun <T : View> findView(@IdRes id: Int): T {
        return rootView.findViewById(id)
    }

    class LikeAnimatorListener : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
        }
    }

}
