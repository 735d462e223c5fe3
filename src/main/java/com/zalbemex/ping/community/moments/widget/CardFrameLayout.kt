/*
 * Wraps a ViewPager2 of stacked cards and watches the touches it passes through to its children.
 * When a drag is judged mostly vertical, it fans the first three visible pages apart. Each touch
 * move goes to computeDirection, whose result is stored for getSwipeDirection and may trigger
 * spreadCards. spreadCards and resetCards both set the animating flag, and only reset() clears it,
 * so another spread waits until the owner calls reset(). Both animations run the optional callback
 * right after starting.
 */
package com.zalbemex.ping.community.moments.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.PageTransformer
import app.util.setBackgroundColorFromString
import com.zalbemex.boom.R
import ext.dpToPx
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.sqrt

class CardFrameLayout : FrameLayout {

    /**
     * Set in onAttachedToWindow when the first child is a ViewPager2; while null, spreadCards and
     * resetCards only set the animating flag and run the callback.
     */
    var viewPager: ViewPager2? = null

    /**
     * 外部设置的PageTransformer，展开卡片时用于控制Y方向的变换
     */
    private var pageTransformer: PageTransformer? = null

    // 滑动方向的角度阈值
    private val touchAngleThreshold = 45f

    /**
     * Coordinates of the last ACTION_DOWN in this layout's own coordinates; each MOVE measures its
     * displacement from here.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f

    /**
     * Set true by spreadCards and resetCards and cleared only by reset(), not when an animation
     * ends; while true, vertical drags do not restart the spread.
     */
    private var animating = false

    /**
     * Last result of computeDirection: 1 up, 2 down, 3 left, 4 right, -1 undecided; it is
     * rewritten on every MOVE, so it can fall back to -1 mid-gesture.
     */
    private var swipeDirection = -1

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleArr: Int) : super(context, attrs, defStyleArr) {
        init()
    }

    fun init() {

    }

    /**
     * Only child index 0 is checked; a ViewPager2 at any other index is not picked up.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        getChildAt(0)?.let {
            if (it is ViewPager2) {
                viewPager = it
            }
        }
    }

    /**
     * Observes the gesture without changing interception, so the ViewPager2 still receives and
     * scrolls with the same events.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        handleTouchEvent(event)
        return super.onInterceptTouchEvent(event)
    }

    private fun handleTouchEvent(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                touchDownY = event.y
            }

            // Up and down both spread the cards; left and right are only recorded in
            // swipeDirection.
            MotionEvent.ACTION_MOVE -> {
                val result = computeDirection(event)
                swipeDirection = result
                when (result) {
                    1 -> {
                        if (!animating) spreadCards()
                    }

                    2 -> {
                        if (!animating) spreadCards()
                    }
                }
            }
        }
    }

    /**
     * The owner must call this before another vertical drag can spread the cards again; it does
     * not move any card.
     */
    fun reset() {
        this.animating = false
        this.swipeDirection = -1
    }

    fun getSwipeDirection(): Int {
        return this.swipeDirection
    }

    fun isAnimating(): Boolean {
        return animating
    }

    /**
     * 主要就是通过位移的距离和滑动的距离算出滑动的角度
     * 根据角度差确定滑动的方向
     */
    private fun computeDirection(event: MotionEvent): Int {
        val eventX = event.x
        val eventY = event.y
        //获得触点的位移
        val moveX = abs(eventX - touchDownX)
        val moveY = abs(eventY - touchDownY)
        val distance = moveY.times(moveY).plus(moveX.times(moveX))
            .let { sqrt(it.toDouble()) }
        //角度
        val angleY = Math.round(asin(moveY.div(distance)).div(Math.PI).times(180).toFloat())
        val angleX = Math.round(asin(moveX.div(distance)).div(Math.PI).times(180).toFloat())

        // Example: a move of dx=30, dy=40 gives distance 50, angleY = asin(0.8) ≈ 53 and angleX ≈
        // 37, so only the vertical flag is set and an upward move returns 1. At exactly 45 degrees
        // (dx == dy), neither flag passes the strict test and the result is -1. A MOVE with no
        // displacement divides 0 by 0; the NaN rounds to 0, so it also returns -1.
        val isYDirection = angleY > touchAngleThreshold
        val isXDirection = angleX > touchAngleThreshold
        val up = eventY < touchDownY && isYDirection
        val down = eventY > touchDownY && isYDirection
        val left = eventX < touchDownX && isXDirection
        val right = eventX > touchDownX && isXDirection
        return when {
            up -> 1
            down -> 2
            left -> 3
            right -> 4
            else -> -1
        }
    }

    /**
     * 重置卡片位置
     */
    fun resetCards() {
        // Returns the first three attached cards to translationY 0 over 500 ms, mirroring
        // spreadCards, but darkens the second and third card masks at once instead of when the
        // animation ends.
        animating = true
        applyDisableTransform(false)
        //viewPager中的RecycleView
        val viewPagerRecyclerView = viewPager?.getChildAt(0)
        val layoutParams = viewPager?.layoutParams
        if (layoutParams is MarginLayoutParams) {
            layoutParams.bottomMargin = 16f.dpToPx()
            viewPager?.layoutParams = layoutParams
        }
        // getChildAt follows the RecyclerView's current child order and returns null past the last
        // child; a missing card starts from 0 and its animator updates nothing.
        if (viewPagerRecyclerView is RecyclerView) {
            val view0 = viewPagerRecyclerView.getChildAt(0)
            val view1 = viewPagerRecyclerView.getChildAt(1)
            val view2 = viewPagerRecyclerView.getChildAt(2)
            val animC0 =
                ValueAnimator.ofFloat(view0?.translationY ?: 0f, 0f.dpToPx().toFloat())
            animC0.duration = 500
            animC0.addUpdateListener { valueAnimator ->
                updateTopCardY(view0, valueAnimator)
            }
            animC0.start()
            val animC1 =
                ValueAnimator.ofFloat(view1?.translationY ?: 0f, 0f.dpToPx().toFloat())
            animC1.duration = 500
            animC1.addUpdateListener { valueAnimator ->
                updateCard2Y(view1, valueAnimator)
            }
            animC1.start()
            val animC2 =
                ValueAnimator.ofFloat(view2?.translationY ?: 0f, 0f.dpToPx().toFloat())
            animC2.duration = 500
            animC2.addUpdateListener { valueAnimator ->
                updateCard3Y(view2, valueAnimator)
            }
            animC2.start()
            //控制第二个第三个卡片的遮罩层
            if (view1 != null) {
                val maskView = view1.findViewById<View>(R.id.mask_view)
                if (maskView != null) {
                    maskView.setBackgroundColorFromString("#000000")
                    maskView.alpha = 0.5F
                }
            }
            if (view2 != null) {
                val maskView = view2.findViewById<View>(R.id.mask_view)
                if (maskView != null) {
                    maskView.setBackgroundColorFromString("#000000")
                    maskView.alpha = 0.5F
                }
            }
        }
        // Runs synchronously after the animators start, not when they finish.
        if (mPlayAnimCallback != null) {
            mPlayAnimCallback!!.run()
        }
    }

    /**
     * 展开卡片，前三张卡片分别移动到0、-22dp、-44dp的位置
     */
    private fun spreadCards() {
        // Each animator starts from the card's current translationY, so a spread begun during a
        // reset continues from wherever the cards are.
        animating = true
        applyDisableTransform(false)
        //viewPager中的RecycleView
        val viewPagerRecyclerView = viewPager?.getChildAt(0)
        // Spread and reset both set the same 16 dp bottom margin on the ViewPager2, so resetCards
        // does not undo this layout change.
        val layoutParams = viewPager?.layoutParams
        if (layoutParams is MarginLayoutParams) {
            layoutParams.bottomMargin = 16f.dpToPx()
            viewPager?.layoutParams = layoutParams
        }
        if (viewPagerRecyclerView is RecyclerView) {
            val view0 = viewPagerRecyclerView.getChildAt(0)
            val view1 = viewPagerRecyclerView.getChildAt(1)
            val view2 = viewPagerRecyclerView.getChildAt(2)
            val animC0 =
                ValueAnimator.ofFloat(view0?.translationY ?: 0f, 0f.dpToPx().toFloat())
            val animC1 =
                ValueAnimator.ofFloat(view1?.translationY ?: 0f, (-22f).dpToPx().toFloat())
            val animC2 =
                ValueAnimator.ofFloat(view2?.translationY ?: 0f, (-44f).dpToPx().toFloat())
            animC0.duration = 500
            animC1.duration = 500
            animC2.duration = 500
            animC0.addUpdateListener { valueAnimator ->
                updateCard1Y(view0, valueAnimator)
            }
            animC1.addUpdateListener { valueAnimator ->
                updateCard2Y(view1, valueAnimator)
            }
            // Only the third card's animator carries the mask listener, so the second and third
            // cards darken when that animator ends.
            animC2.addListener(MaskAnimatorListener(view1, view2))
            animC2.addUpdateListener { valueAnimator ->
                updateCard3Y(view2, valueAnimator)
            }
            animC0.start()
            animC1.start()
            animC2.start()
        }
        if (mPlayAnimCallback != null) {
            mPlayAnimCallback!!.run()
        }
    }

    /**
     * Acts only when the stored transformer is a CardPageTransformer; any other type, or none, is
     * left untouched.
     */
    private fun applyDisableTransform(isDisable: Boolean) {
        val transform = pageTransformer
        if (transform is CardPageTransformer) {
            transform.setDisableTransformY(isDisable)
        }
    }

    /**
     * Only stored for applyDisableTransform; this method does not install it on the ViewPager2.
     */
    fun setPageTransformer(pageTransformer: PageTransformer) {
        this.pageTransformer = pageTransformer
    }

    /**
     * Optional hook run right after spreadCards or resetCards start their animators;
     * setPlayAnimCallback and setMPlayAnimCallback both write it, and only the latter accepts null
     * to clear it.
     */
    private var mPlayAnimCallback: Runnable? = null

    fun setPlayAnimCallback(callback: Runnable) {
        mPlayAnimCallback = callback
    }

    fun setMPlayAnimCallback(mPlayAnimCallback: Runnable?) {
        this.mPlayAnimCallback = mPlayAnimCallback
    }

    /**
     * Each helper writes the animator's current Float value into the card's translationY; a null
     * card skips the write.
     */
    companion object {

        /**
         * 用于设置ValueAnimator的属性更新监听
         */
        private fun updateTopCardY(view: View?, valueAnimator: ValueAnimator?) {
            view?.translationY = valueAnimator?.animatedValue as Float
        }

        private fun updateCard1Y(view: View?, valueAnimator: ValueAnimator?) {
            view?.translationY = valueAnimator?.animatedValue as Float
        }

        private fun updateCard2Y(view: View?, valueAnimator: ValueAnimator?) {
            view?.translationY = valueAnimator?.animatedValue as Float
        }

        private fun updateCard3Y(view: View?, valueAnimator: ValueAnimator?) {
            view?.translationY = valueAnimator?.animatedValue as Float
        }
    }
}
