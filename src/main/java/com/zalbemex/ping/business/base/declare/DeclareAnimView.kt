/*
 * Plays a "declare" image animation driven by framework notifications. sendPlayAnim broadcasts
 * "declare_play_anim" with a DeclareConfig, a target screen point and a post id. An attached view
 * stores these, shows itself and loads the config's bigImg. Once the image has loaded it waits one
 * second through AnimHandler, then flies along a curve toward the target while shrinking, resets
 * itself and broadcasts "declare_play_anim_end". The companion flag sIsPlayingAnim is one value
 * for all instances. It is true from playAnim until the flight starts, a load fails or a stop
 * notification arrives, and a stop in that window cancels the pending flight and also reports the
 * end.
 */
package com.zalbemex.ping.business.base.declare

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import app.util.DeviceInfo
import com.zalbemex.ping.image.util.ImageUtil
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.componnent.gundamx.core.INotify
import ext.dpToPx
import ext.hide
import ext.show
import imageloader.ImageLoadingListener

class DeclareAnimView : AppCompatImageView, INotify {

    /**
     * These fields keep the arguments of the latest playAnim so that AnimHandler can read them
     * after the one-second delay.
     */
    private var mDeclareConfig: DeclareConfig? = null
    private var mPostId = 0L
    private var mEndAnimVIewInfo: EndAnimVIewInfo? = null
    /**
     * The no-argument Handler binds to the looper of the thread that first reads this property.
     */
    val mHandler: AnimHandler by lazy {
        AnimHandler()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleArr: Int) : super(context, attrs, defStyleArr) {
        init()
    }

    private fun init() {
        // The view starts hidden and is only shown by playAnim.
        hide(this)
    }

    private fun playAnim(declareConfig: DeclareConfig?, endLocation: EndAnimVIewInfo?, postId: Long) {
        mPostId = postId
        mDeclareConfig = declareConfig
        mEndAnimVIewInfo = endLocation
        // The flag is raised before the image load; onLoadingComplete only schedules the flight
        // while it is still true, so a stop or a failed load in between prevents the flight.
        sIsPlayingAnim = true
        show(this)
        // The listener captures this call's post id and config, so a failed load reports those
        // values even if a later playAnim has replaced the fields.
        ImageUtil.loadImage(declareConfig?.bigImg, this, 0, AnimLoadListener(postId, declareConfig, this))
    }

    private fun playQuadAnim(declareConfig: DeclareConfig?, endLocation: EndAnimVIewInfo?, postId: Long) {
        // The flag is cleared as the flight begins, so from here on "declare_stop_play_anim" no
        // longer hides the view.
        sIsPlayingAnim = false
        // With no config or target the view stays shown and no end notification is sent.
        if (declareConfig == null || endLocation == null) {
            return
        }
        val endX = endLocation.endLocation[0]
        val endY = endLocation.endLocation[1]

        // The start point centres the view on the display, e.g. a 1080 px wide display and a 200
        // px wide view give startX = 540 - 100 = 440.
        val startX = DeviceInfo.getDisplayWidth(context) / 2 - width / 2
        val startY = DeviceInfo.getDisplayHeight(context) / 2 - height / 2


        val pointStart = PointF(startX.toFloat(), startY.toFloat())
        // The end point moves the view's bottom-centre to the target, nudged 11 dp right and 22 dp
        // down. The target x already includes the width offset that sendPlayAnim added.
        val pointTo = PointF(
            (endX - width / 2 + 11f.dpToPx()).toFloat(),
            (endY - height + 22f.dpToPx()).toFloat()
        )
        // control point of the curve, at the top of the screen halfway between start and end
        val pointControl = PointF(((startX + endX) / 2).toFloat(), 0f)
        // The animator produces PointF values from pointStart to pointTo through BezierEvaluator,
        // and the update listener below copies each value into x and y.
        val animator = ValueAnimator.ofObject(BezierEvaluator(pointControl), pointStart, pointTo)

        // The flight lasts 250 ms and both scale animations last 200 ms, so the view reaches its
        // smallest size before it arrives.
        animator.duration = 250
        animator.interpolator = LinearInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // The position, pivot and scale are restored to centred and full size so that the
                // next playAnim starts from the same state. The end is then broadcast with the
                // post id and config type, and the drawable is dropped.
                visibility = View.GONE
                pivotX = (width / 2).toFloat()
                pivotY = height.toFloat()
                val centerX = DeviceInfo.getDisplayWidth(context) / 2 - width / 2
                val centerY = DeviceInfo.getDisplayHeight(context) / 2 - height / 2
                x = centerX.toFloat()
                y = centerY.toFloat()
                scaleX = 1F
                scaleY = 1F
                val environment = FrameworkFacade.getInstance().getEnvironment()
                val bundle = Bundle()
                bundle.putLong("post_id", postId)
                bundle.putInt("declare_type", declareConfig.type)
                environment.sendNotification("declare_play_anim_end", bundle)
                setImageDrawable(null)
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animator.addUpdateListener {
            val point: PointF = it.animatedValue as PointF
            x = point.x
            y = point.y
        }

        // Both axes shrink from full size to 12 % at the same time as the flight.
        val anim1 = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.12f)
        anim1.duration = 200
        anim1.start()
        val anim2 = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.12f)
        anim2.duration = 200
        anim2.start()
        animator.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // These listeners are registered on attach and removed on detach, so only a view that is
        // in a window reacts to the notifications.
        FrameworkFacade.getInstance().getEnvironment().registerNotification("declare_play_anim", this)
        FrameworkFacade.getInstance().getEnvironment().registerNotification("set_declare_play_anim_gone", this)
        FrameworkFacade.getInstance().getEnvironment().registerNotification("declare_stop_play_anim", this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("declare_play_anim", this)
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("set_declare_play_anim_gone", this)
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("declare_stop_play_anim", this)
        // This removes any pending delayed flight so that it cannot run after the view leaves the
        // window.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onNotify(notification: GundamEvent?) {
        if (notification != null) {
            when (notification.messageName) {
                "declare_play_anim" -> {
                    // Missing extras come through as null or 0; a null config or target still
                    // shows the view and starts the load, and playQuadAnim later returns early.
                    playAnim(
                        notification.bundleData.getParcelable("data"),
                        notification.bundleData.getParcelable("view_info"),
                        notification.bundleData.getLong("post_id")
                    )
                }
                "set_declare_play_anim_gone" -> {
                    hide(this)
                }
                "declare_stop_play_anim" -> {
                    // The stop only acts between playAnim and the start of the flight. It hides
                    // the view, cancels the pending flight message and reports the end with the
                    // stored post id and config type, using 0 when there is no config.
                    if (sIsPlayingAnim) {
                        hide(this)
                        sIsPlayingAnim = false
                        mHandler.removeMessages(MESSAGE_PLAY_ANIM)
                        val environment = FrameworkFacade.getInstance().getEnvironment()
                        val bundle = Bundle()
                        bundle.putLong("post_id", mPostId)
                        bundle.putInt("declare_type", mDeclareConfig?.type ?: 0)
                        environment.sendNotification("declare_play_anim_end", bundle)
                    }
                }
            }
        }
    }

    /**
     * This class is nested but not inner, so it holds the view explicitly and reaches the
     * companion's private flag directly.
     */
    private class AnimLoadListener(
        private val postId: Long, private val config: DeclareConfig?,
        private val view: DeclareAnimView
    ) : ImageLoadingListener {
        override fun onLoadingStarted(imageUri: String?) {
        }

        /**
         * A failed load ends the sequence here: the view is hidden, the flag is cleared and the
         * end is reported with this load's post id and type.
         */
        override fun onLoadingFailed(imageUri: String?, throwable: Throwable?) {
            hide(view)
            sIsPlayingAnim = false
            val environment = FrameworkFacade.getInstance().getEnvironment()
            val bundle = Bundle()
            bundle.putLong("post_id", postId)
            bundle.putInt("declare_type", config?.type ?: 0)
            environment.sendNotification("declare_play_anim_end", bundle)
        }


        override fun onLoadingComplete(imageUri: String?, loadedImage: Bitmap?, drawable: Drawable?) {
            if (sIsPlayingAnim) {
                // The loaded image stays centred for 1000 ms before AnimHandler starts the flight.
                view.mHandler.sendEmptyMessageDelayed(MESSAGE_PLAY_ANIM, 1000)
            }
        }

        override fun onLoadingCancelled(imageUri: String?) {
        }
    }


    /**
     * This class is inner so that handleMessage can read the view's stored config, target and post
     * id.
     */
    inner class AnimHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MESSAGE_PLAY_ANIM) {
                playQuadAnim(mDeclareConfig, mEndAnimVIewInfo, mPostId)
            }
        }
    }

    companion object {
        const val MESSAGE_PLAY_ANIM = 1
        /**
         * The flag lives in the companion, so all DeclareAnimView instances share one value.
         */
        private var sIsPlayingAnim = false
        /**
         * The target is the given view's top-left on screen with width added to x, e.g. a view at
         * (100, 800) with width 40 gives (140, 800). A null view leaves the location at (0, 0)
         * plus width.
         */
        fun sendPlayAnim(view: View?, declareConfig: DeclareConfig, width: Int = 0, postId: Long) {
            val location = IntArray(2)
            view?.getLocationOnScreen(location)
            location[0] += width
            val environment = FrameworkFacade.getInstance().getEnvironment()
            val bundle = Bundle()
            bundle.putParcelable("data", declareConfig)
            bundle.putString("tab_name", "com.zalbemex.ping.home.HomepageFragment")
            val info = EndAnimVIewInfo()
            info.endLocation = location
            bundle.putParcelable("view_info", info)
            bundle.putLong("post_id", postId)
            environment.sendNotification("declare_play_anim", bundle)
        }

        fun isPlayingAnim(): Boolean {
            return sIsPlayingAnim
        }
    }
}
