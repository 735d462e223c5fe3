/*
 * Drives a post detail screen's collapsing app bar and video header from AppBarLayout offset
 * changes. initViews installs a drag-enabled behavior and an offset listener. On each scroll step
 * that listener updates the declare animation and tracks scroll direction; when enabled, it also
 * moves or resizes the video and fades the toolbar and video mask. bindVideo sets heightRatio,
 * videoHeight, expandedHeight and expandDiff, which the resize math reads, and initViews must run
 * before any toolbar height change because toolBar is lateinit. setFixed switches between holding
 * the toolbar at the video height and a zero toolbar height, and height listeners hear every
 * change.
 */
package com.zalbemex.ping.post.detail.controller

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import appbar.AppBarStateListener
import com.norrirel.uikit.widget.compat.WidthHeightRatioFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.zalbemex.ping.business.base.declare.DeclareAnimView
import com.zalbemex.boom.R
import com.zalbemex.ping.post.api.model.pojo.VideoInfo
import com.zalbemex.ping.post.api.widget.PostLikeView
import com.zalbemex.ping.post.databinding.FragmentPostDetailBinding
import com.zalbemex.ping.post.detail.PostDetailFragment
import com.zalbemex.ping.post.detail.widget.PostDetailToolBar
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import ext.DensityUtil2
import ext.hide
import ext.show
import kotlin.math.abs

class AppBarLayoutController(
    private val appBarLayout: AppBarLayout,
    private val parentFragment: PostDetailFragment,
    private val binding: FragmentPostDetailBinding
) {
    private lateinit var toolBar: Toolbar
    private lateinit var expandContainer: View
    /**
     * True while the video is held at videoHeight. Each transition changes the toolbar height in
     * setFixed.
     */
    private var fixed: Boolean = false
    /**
     * Gates all video translation and toolbar fading in the offset listener. While false, state
     * changes animate the toolbar text instead.
     */
    private var enabled: Boolean = false
    private var postDetailToolBar: PostDetailToolBar? = null
    private var videoContainer: View? = null
    private var videoMask: View? = null
    private var videoWhContainer: WidthHeightRatioFrameLayout? = null
    private var likeView: PostLikeView? = null
    private var tabLayoutController: PostDetailTabLayoutController? = null
    private var stateListener: AppBarStateListener? = null
    private var listeners: MutableList<HeightChangeListener>? = null
    var videoHeight: Int = 0
        private set
    var expandedHeight: Int = 0
        private set
    var wrapHeight: Int = 0
        private set
    /**
     * Stays at -1 until bindVideo runs. handleVideoTranslation requires it to be above zero, so no
     * video work happens before a video is bound.
     */
    var heightRatio: Float = -1f
    private var clickPause: Boolean = false
    /**
     * Extra scroll distance added back to the offset before resizing the video. When not fixed and
     * scrolling up, adjustVideoHeight leaves it unchanged, so it carries over from the previous
     * step.
     */
    private var extraOffset: Int = 0
    /**
     * How much taller the expanded video is than videoHeight. For example, 1520 - 607 = 913.
     */
    private var expandDiff: Int = 0
    /**
     * Zero until measured after layout. While it is zero, the collapsing-height branch of
     * adjustVideoHeight zeroes extraOffset on any downward scroll.
     */
    private var collapsingHeight: Int = 0
    /**
     * Equals 1 - toolbar alpha, and is also used as the mask alpha. adjustVideoHeight reads it to
     * choose the offset kept while scrolling down.
     */
    private var fadeProgress: Float = 0f
    /**
     * Arms a single playAnimation call. updateDeclareView re-arms it each time it hides the Lottie
     * view.
     */
    private var animPending: Boolean = true

    /**
     * Created on first use with the calling thread's Looper. It carries the delayed replay posted
     * by declareEndListener.
     */
    private val declareHandler: Handler by lazy {
        Handler()
    }

    /**
     * Three seconds after the Lottie animation ends, replays it, but only if checkViewOnScreen is
     * false at that moment. updateDeclareView clears this pending replay when it switches to the
     * static image.
     */
    private val declareEndListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            getDeclareHandler(this@AppBarLayoutController).postDelayed({
                if (!checkViewOnScreen(this@AppBarLayoutController, getBinding(this@AppBarLayoutController).postDetailDeclareLottieView)) {
                    getBinding(this@AppBarLayoutController).postDetailDeclareLottieView.playAnimation()
                }
            }, 3000)
        }
    }

    /**
     * Static forwarders to private members, so the anonymous listeners and posted runnables can
     * reach controller state through an explicit instance.
     */
    companion object {
        @JvmStatic
        fun resetVideoHeight(controller: AppBarLayoutController) {
            controller.setToolBarHeight(controller.videoHeight)
        }

        @JvmStatic
        fun initVideoHeight(controller: AppBarLayoutController) {
            // The width is multiplied by 0.5625, so a 1080-pixel-wide screen gives 607. This needs
            // videoContainer from bindVideo, or the !! on the next line throws.
            val height = (DensityUtil2.getScreenSize(controller.videoContainer?.context).x * 0.5625f).toInt()
            controller.videoHeight = height
            controller.wrapHeight = controller.videoContainer!!.findViewById<View>(R.id.video_wrap_view).height
            controller.setToolBarHeight(height)
        }

        @JvmStatic
        fun getAppBarLayout(controller: AppBarLayoutController): AppBarLayout = controller.appBarLayout

        @JvmStatic
        fun getBinding(controller: AppBarLayoutController): FragmentPostDetailBinding = controller.binding

        @JvmStatic
        fun getDeclareHandler(controller: AppBarLayoutController): Handler = controller.getHandler()

        @JvmStatic
        fun isClickPaused(controller: AppBarLayoutController): Boolean = controller.clickPause

        @JvmStatic
        fun getToolBar(controller: AppBarLayoutController): PostDetailToolBar? = controller.postDetailToolBar

        @JvmStatic
        fun dispatchStateChanged(controller: AppBarLayoutController, state: Int) {
            controller.updateLikeView(state)
        }

        @JvmStatic
        fun dispatchToolBarAlpha(controller: AppBarLayoutController, verticalOffset: Int) {
            controller.updateToolBarAlpha(verticalOffset)
        }

        @JvmStatic
        fun dispatchVideoTranslation(
            controller: AppBarLayoutController,
            totalOffset: Int,
            scrollDown: Boolean,
            dy: Int
        ) {
            controller.handleVideoTranslation(totalOffset, scrollDown, dy)
        }

        @JvmStatic
        fun checkViewOnScreen(controller: AppBarLayoutController, view: View): Boolean =
            controller.isViewOnScreen(view)

        @JvmStatic
        fun dispatchDeclareView(controller: AppBarLayoutController, view: View) {
            controller.updateDeclareView(view)
        }

        @JvmStatic
        fun updateClickPause(controller: AppBarLayoutController, isClickPause: Boolean) {
            controller.clickPause = isClickPause
        }

        @JvmStatic
        fun recordCollapsingHeight(controller: AppBarLayoutController, view: View) {
            controller.collapsingHeight = view.height
        }
    }

    /**
     * Hides the like view only when the state is 2 and the tab controller reports tab type one.
     * Any other state, or a missing tab controller, shows it.
     */
    private fun updateLikeView(state: Int) {
        if (state == 2 && tabLayoutController?.isCurrentTabTypeOne() == true) {
            likeView?.hide()
        } else {
            likeView?.show()
        }
    }

    private fun updateToolBarAlpha(verticalOffset: Int) {
        // Fixed mode always keeps the toolbar opaque. Otherwise alpha falls as the video leaves
        // view, and the mask alpha is its complement.
        var alpha = if (fixed) {
            1f
        } else {
            val videoViewHeight = videoContainer!!.height
            // For the minimum ratio, the video is translated rather than resized, so visibility is
            // measured from window positions. If the app bar parent's top is 150 below the video
            // top and the video is 600 tall, alpha is (600 - 150) / 600 = 0.75.
            if (heightRatio == 0.5625f) {
                if (videoViewHeight > 0) {
                    val locationVideo = IntArray(2)
                    videoContainer?.getLocationInWindow(locationVideo)
                    val pointVideo = locationVideo[1]
                    val locationAppBar = IntArray(2)
                    (appBarLayout.parent as View).getLocationInWindow(locationAppBar)
                    val pointAppBar = locationAppBar[1]
                    val diff = pointAppBar - pointVideo
                    if (diff >= videoViewHeight) {
                        0f
                    } else {
                        (videoViewHeight - diff).toFloat() / videoViewHeight
                    }
                } else 1f
            } else {
                // For taller ratios the video is resized, so alpha is its current height over
                // videoHeight, clamped to 0..1. A 300-pixel container with videoHeight 600 gives
                // 0.5.
                if (abs(verticalOffset) > 0) {
                    (videoViewHeight.toFloat() / videoHeight).coerceAtMost(1f).coerceAtLeast(0f)
                } else {
                    1f
                }
            }
        }
        fadeProgress = 1 - alpha
        setVideoMaskAlpha(fadeProgress)
        postDetailToolBar?.applyScrollAlpha(alpha)
    }

    /**
     * Only acts at offsets at or below zero after a video is bound. The minimum ratio shifts the
     * container, while taller ratios resize it through adjustVideoHeight.
     */
    private fun handleVideoTranslation(totalOffset: Int, scrollDown: Boolean, dy: Int) {
        if (totalOffset <= 0 && heightRatio > 0) {
            if (heightRatio == 0.5625f) {
                if (!fixed) {
                    val translationY = videoContainer!!.translationY
                    if (translationY > 0) {
                        videoContainer?.translationY = 0f
                    }

                    // Moves by the size of the step, with the direction taken from scrollDown. The
                    // result is clamped to at most 0, so the video only ever sits at or above its
                    // rest position: -40 scrolling down by 30 gives -10, and scrolling down by 60
                    // gives 0.
                    var resultY = if (scrollDown) {
                        translationY + abs(dy)
                    } else {
                        translationY - abs(dy)
                    }
                    if (resultY > 0) {
                        resultY = 0f
                    }
                    setVideoTranslationY(resultY)
                }
            } else {
                adjustVideoHeight(totalOffset, scrollDown)
            }
        }
    }

    fun initViews() {
        toolBar = appBarLayout.findViewById(R.id.app_bar_tool_bar)
        expandContainer = appBarLayout.findViewById(R.id.post_expand_container)
        val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as AppBarLayout.Behavior
        // Lets the user drag the app bar directly; canDrag always returns true.
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return true
            }
        })
        appBarLayout.layoutParams = params
        // Keeps lastOffset between callbacks, so each step's direction and delta come from the
        // previous offset.
        stateListener = object : AppBarStateListener() {
            private var lastOffset: Int = 0
            private var isScrollingDown: Boolean = false
            // Offset jumps larger than this count as a real scroll and stop a playing declare
            // animation.
            private var touchSlop: Int =
                ViewConfiguration.get(getAppBarLayout(this@AppBarLayoutController).context).scaledTouchSlop

            override fun onStateChanged(appBarLayout: AppBarLayout, state: Int, verticalOffset: Int) {
                // Toolbar animations run only while disabled. The like view is updated for every
                // state.
                if (!enabled) {
                    when (state) {
                        0, 1 -> {
                            getToolBar(this@AppBarLayoutController)?.animateUserInfoIn()
                        }
                        2 -> {
                            getToolBar(this@AppBarLayoutController)?.animateTitleTipIn()
                        }
                        else -> {

                        }
                    }
                }
                dispatchStateChanged(this@AppBarLayoutController, state)
            }

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                super.onOffsetChanged(appBarLayout, verticalOffset)
                if (DeclareAnimView.isPlayingAnim() && abs(verticalOffset - lastOffset) > touchSlop) {
                    FrameworkFacade.getInstance().getEnvironment().sendNotification("declare_stop_play_anim")
                }
                dispatchDeclareView(this@AppBarLayoutController, getBinding(this@AppBarLayoutController).postDetailDeclareBg)
                // A click pause skips exactly one offset event, because the flag is cleared at the
                // end of every callback. lastOffset is not updated then, so the next delta spans
                // both steps.
                if (!isClickPaused(this@AppBarLayoutController)) {
                    // An offset rising toward 0 counts as scrolling down, meaning expanding. An
                    // equal offset counts as not scrolling down.
                    if (verticalOffset <= lastOffset) {
                        isScrollingDown = false
                    } else if (verticalOffset > lastOffset) {
                        isScrollingDown = true
                    }
                    val offset = verticalOffset - lastOffset
                    lastOffset = verticalOffset
                    if (enabled) {
                        dispatchVideoTranslation(this@AppBarLayoutController, verticalOffset, isScrollingDown, offset)
                        dispatchToolBarAlpha(this@AppBarLayoutController, verticalOffset)
                    }
                }
                updateClickPause(this@AppBarLayoutController, false)
            }
        }
        appBarLayout.addOnOffsetChangedListener(stateListener)
    }

    /**
     * Returns true when the view's top is at or below 84% of the screen height, or at or above the
     * screen's top edge. With a 2000-pixel screen, tops of 1680 or -5 give true, and 900 gives
     * false.
     */
    private fun isViewOnScreen(view: View): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        if (!(location[1] < DensityUtil2.getScreenSize(view.context).y.toDouble() * 0.84) || location[1] <= 0) {
            return true
        }
        return false
    }

    /**
     * A true result shows the static image, stops the Lottie view, drops any pending replay and
     * re-arms animPending. Otherwise the Lottie view plays once per arming. The end listener is
     * removed before it is added, so repeated plays never stack duplicate listeners.
     */
    private fun updateDeclareView(view: View) {
        if (isViewOnScreen(view)) {
            binding.postDetailDeclareIv.show()
            binding.postDetailDeclareLottieView.hide()
            binding.postDetailDeclareLottieView.cancelAnimation()
            getHandler().removeCallbacksAndMessages(null)
            animPending = true
        } else {
            binding.postDetailDeclareIv.hide()
            binding.postDetailDeclareLottieView.show()
            if (animPending) {
                binding.postDetailDeclareLottieView.playAnimation()
                binding.postDetailDeclareLottieView.removeAnimatorListener(declareEndListener)
                binding.postDetailDeclareLottieView.addAnimatorListener(declareEndListener)
                animPending = false
            }
        }
    }

    /**
     * Rebuilds the video height ratio from the scroll offset. For example, take expandDiff 193,
     * totalOffset -100, extraOffset 0, expandedHeight 800 and width 1080. Then remaining is 800 -
     * 100 = 700, the ratio is 700 / 1080 = 0.648, and it is capped at heightRatio.
     */
    private fun adjustVideoHeight(totalOffset: Int, scrollDown: Boolean) {
        // Distance scrolled past the point where the video has shrunk back to videoHeight. With
        // expandDiff 193 and totalOffset -500, it is 307.
        var offset = (-expandDiff) - totalOffset

        if (fixed) {
            extraOffset = if (offset > 0) offset else 0
        } else if (scrollDown) {
            if (abs(totalOffset) >= collapsingHeight) {
                extraOffset = 0
            } else if (abs(totalOffset) > videoHeight) {
                if (offset > 0) {
                    val wrapHeight = videoWhContainer?.height ?: 0
                    if (totalOffset >= -expandedHeight && wrapHeight >= videoHeight) {
                        extraOffset = offset
                    } else {
                        // Chooses what to keep as extra offset: none when the toolbar is fully
                        // faded, the full overshoot when the wrap container is taller than
                        // videoHeight, the previous value while the fade is partway, and otherwise
                        // none.
                        offset = if (fadeProgress == 1f) {
                            0
                        } else if (wrapHeight > videoHeight) {
                            offset
                        } else if (fadeProgress > 0f && fadeProgress < 1f) {
                            extraOffset
                        } else {
                            0
                        }
                        extraOffset = offset
                    }
                } else {
                    extraOffset = 0
                }
            } else {
                extraOffset = 0
            }
        }


        val newOffset = totalOffset + extraOffset
        if (videoWhContainer?.width!! > 0) {
            // While scrolling down, skips resizing until the offset returns within the resize
            // range. That range is the full expanded height in free mode, or only expandDiff in
            // fixed mode.
            if (scrollDown && newOffset < - (if (fixed) expandedHeight - videoHeight else expandedHeight)) {
                return
            }
            val remaining = expandedHeight - abs(newOffset)
            // Fixed mode never lets the ratio fall below the minimum. In free mode a zero ratio
            // collapses the container to zero height.
            val ratio = (remaining.toFloat() / videoWhContainer!!.width).coerceAtLeast(if (fixed) 0.5625f else 0f)
            if (ratio > 0) {
                videoWhContainer?.setHeightRatio(ratio.coerceAtMost(heightRatio))
            } else {
                videoWhContainer?.layoutParams?.height = 0
                videoWhContainer?.setHeightRatio(0f)
            }
        }
    }

    /**
     * When enabled, forces the toolbar opaque and the mask clear before expanding, because offset
     * callbacks may lag behind the animation.
     */
    fun expandAppBar() {
        if (enabled) {
            postDetailToolBar?.applyScrollAlpha(1f)
            setVideoMaskAlpha(0f)
        } else {
            postDetailToolBar?.animateUserInfoIn()
        }
        appBarLayout.setExpanded(true)
    }

    /**
     * Every listener receives wrapHeight as its third argument, including callers that pass
     * videoHeight.
     */
    private fun setToolBarHeight(fixHeight: Int) {
        val fadeParams = toolBar.layoutParams
        fadeParams.height = fixHeight
        toolBar.layoutParams = fadeParams
        listeners?.forEach {
            it.onHeightChanged(fixed, fixHeight, wrapHeight)
        }
    }

    fun expandWithHeight(animate: Boolean) {
        if (enabled && fixed) {
            // Sizes the toolbar from the expand container so the expansion leaves room for the
            // tall video. The next frame restores the toolbar to videoHeight.
            setToolBarHeight(expandContainer.height - expandedHeight + videoHeight)
            appBarLayout.setExpanded(animate)
            appBarLayout.post {
                resetVideoHeight(this)
            }
        }
    }

    /**
     * The mask is hidden at zero or below, so a fully clear mask takes up no visibility.
     */
    fun setVideoMaskAlpha(alpha: Float) {
        if (alpha <= 0) {
            videoMask?.hide()
        } else {
            videoMask?.show()
        }
        videoMask?.alpha = alpha
    }

    /**
     * Creates the list lazily and ignores duplicates, so each listener is notified once per height
     * change.
     */
    fun addHeightChangeListener(listener: HeightChangeListener) {
        if (listeners == null) {
            listeners = ArrayList()
        }
        listeners!!.apply {
            if (!contains(listener)) {
                add(listener)
            }
        }
    }

    fun bindVideo(videoContainer: View, videoInfo: VideoInfo) {
        this.videoContainer = videoContainer
        videoMask = videoContainer.findViewById(R.id.video_view_mask)
        videoWhContainer = videoContainer.findViewById(R.id.video_wh_container)
        // Height over width, clamped between the minimum and 65% of the screen's height-to-width.
        // Because the lower bound is applied last, it wins if the bounds cross. A 1080x1920 video
        // on a 1080x2340 screen gives 1.777 capped to 1.408, so expandedHeight is 1520 and
        // videoHeight is 607.
        val videoSizeRatio = videoInfo.height * 1f / videoInfo.width
        val screenSize = DensityUtil2.getScreenSize(videoContainer.context)
        heightRatio = videoSizeRatio.coerceAtMost(screenSize.y * 0.65f / screenSize.x).coerceAtLeast(0.5625f)
        videoWhContainer?.setHeightRatio(heightRatio)
        videoHeight = (screenSize.x * 0.5625f).toInt()
        expandedHeight = (screenSize.x * heightRatio).toInt()
        expandDiff = expandedHeight - videoHeight
    }

    fun isEnabled() = enabled

    /**
     * Does nothing while disabled. When enabled, only a real change resizes the toolbar, and the
     * collapsing height is measured either way.
     */
    fun setFixed(isFixed: Boolean) {
        if (!enabled) {
            return
        }
        if (fixed == isFixed) {
        } else {
            fixed = isFixed
            if (fixed) {
                // Entering fixed mode with a shifted video first expands the bar and resets the
                // shift, so the fixed video starts at its rest position.
                if ((videoContainer?.translationY ?: 0f) != 0f) {
                    expandAppBar()
                    setVideoTranslationY(0f)
                }
                // If videoHeight is still unknown, waits for the container's layout and computes
                // it in initVideoHeight.
                if (videoHeight == 0) {
                    videoContainer?.post {
                        initVideoHeight(this)
                    }
                } else {
                    setToolBarHeight(videoHeight)
                }
            } else {
                setToolBarHeight(0)
            }
        }
        measureCollapsingHeight()
    }

    private fun measureCollapsingHeight() {
        // Measures only once, after layout. If the measured height is 0, the next call posts the
        // measurement again.
        if (collapsingHeight == 0) {
            val view = appBarLayout.findViewById<View>(R.id.collapsing_toolbar_layout)
            view.post {
                recordCollapsingHeight(this, view)
            }
        }
    }

    /**
     * Returns false before initViews creates the listener.
     */
    fun isOffsetFixed() = stateListener?.getState() == 2

    fun setVideoTranslationY(translationY: Float) {
        videoContainer?.translationY = translationY
    }

    fun isExpandable(): Boolean {
        return enabled && !fixed
    }

    fun removeHeightChangeListener(listener: HeightChangeListener?) {
        if (listener == null) return
        listeners?.remove(listener)
    }

    fun removeOffsetListener(listener: AppBarLayout.OnOffsetChangedListener?) {
        if (listener == null) return
        appBarLayout.removeOnOffsetChangedListener(listener)
    }

    fun getHandler(): Handler = declareHandler

    /**
     * Drops the pending delayed replay and every other message on the declare handler.
     */
    fun cancelDeclareCallbacks() {
        declareHandler.removeCallbacksAndMessages(null)
    }

    fun collapse() {
        appBarLayout.setExpanded(false)
    }

    fun setEnabledState(enabled: Boolean) {
        this.enabled = enabled
    }

    fun addOffsetListener(listener: AppBarLayout.OnOffsetChangedListener) {
        appBarLayout.addOnOffsetChangedListener(listener)
    }

    fun setLikeView(likeView: PostLikeView) {
        this@AppBarLayoutController.likeView = likeView
    }

    fun setClickPause(isClickPause: Boolean) {
        clickPause = isClickPause
    }

    fun setPostDetailToolBar(toolBar: PostDetailToolBar) {
        this@AppBarLayoutController.postDetailToolBar = toolBar
    }

    fun setTabLayoutController(tabLayout: PostDetailTabLayoutController) {
        this@AppBarLayoutController.tabLayoutController = tabLayout
    }

    /**
     * Notified after each toolbar height change with the fixed flag, the new toolbar height and
     * wrapHeight.
     */
    interface HeightChangeListener {
        fun onHeightChanged(isFixed: Boolean, fixHeight: Int, videoHeight: Int)
    }
}
