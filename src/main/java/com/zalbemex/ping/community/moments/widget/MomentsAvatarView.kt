/*
 * Shows up to maxAvatarCount avatar images overlapped in one row, and on a handler timer rotates
 * queued extra URLs in one at a time. setAvatars fills the row, queues the rest in extraUrls and
 * schedules message 1. AvatarHandler takes the head of extraUrls and calls addAvatar, which chains
 * three animators: fade out the rightmost child, slide the others right by one overlap step, then
 * fade in the new avatar on the left. isAnimating, hasPendingUpdate and pendingUrls hold back
 * setAvatars calls made during a rotation until the slide ends. Positions come from child order,
 * so child 0 sits at the right.
 */
package com.zalbemex.ping.community.moments.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zalbemex.boom.R
import com.zalbemex.ping.image.util.ImageUtil
import ext.DensityUtil2

/**
 * 动态头像叠加展示，超出数量的头像依次轮换进入
 */
class MomentsAvatarView : ViewGroup  {
    /**
     * Cap on visible avatars, and the child count at which addAvatar starts a rotation.
     */
    private var maxAvatarCount = 3

    /**
     * URLs past the cap, taken from the front one per timer tick and never re-added, so rotation
     * stops once this list is empty.
     */
    private val extraUrls = ArrayList<String>()

    /**
     * Handler() binds to the looper of the thread that first reads this property.
     */
    private val mHandler by lazy {
        AvatarHandler()
    }

    /**
     * Copy of the latest list given to setAvatars during a rotation, replayed when the slide ends.
     */
    private val pendingUrls = ArrayList<String>()

    /**
     * Fraction of itemSize between neighbouring left edges, so each avatar is partly covered by
     * the one on its left, which is drawn later.
     */
    private val overlapRatio = 0.78f;

    private var moveAnimator:ValueAnimator? = null
    private  var fadeInAnimator:ValueAnimator? = null
    private var fadeOutAnimator:ValueAnimator? = null
    /**
     * Forced onto both the width and the height of every child in onMeasure.
     */
    private var itemSize = DensityUtil2.dp2px(context, 18f)
    private var animDuration = 250L
    /**
     * Set by the handler before addAvatar and cleared when the slide ends, or at once when
     * addAvatar returns early.
     */
    private var isAnimating = false
    private var hasPendingUpdate = false
    private val layoutInflater by lazy { LayoutInflater.from(context) }

    constructor(context: Context) : super(context) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching drops every queued message, so rotation resumes here; hasMessages keeps a
        // second timer from being queued.
        if (extraUrls.size > 0 && !mHandler.hasMessages(1)) {
            mHandler.sendEmptyMessageDelayed(1, 5000L)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mHandler.removeCallbacksAndMessages(null)
    }

    private fun init() {
    }

    /**
     * When idle, rebuilds the row at once; during a rotation it only stores the list, and
     * moveAnimator's end listener replays it.
     */
    fun setAvatars(list: List<String>) {
        if (!isAnimating) {
            removeAllViews()
            extraUrls.clear()
            // E.g. 5 URLs with a cap of 3: the first three are inflated and the last two go to
            // extraUrls.
            var count = list.size

            if (count > maxAvatarCount) {
                count = maxAvatarCount
            }

            if (list.size > maxAvatarCount) {
                extraUrls.addAll(list.subList(maxAvatarCount, list.size))
            }
            for (i in 0 until count) {
                val inflate = layoutInflater.inflate(R.layout.layout_moments_avatar,
                    this, false)
                val ivAvatar = inflate.findViewById<ImageView>(R.id.iv_avatar)
                ImageUtil.loadImage(list[i], ivAvatar, R.drawable.shape_bg_image_def)
                addView(inflate)
            }
            // Clearing is safe when the argument is pendingUrls itself, because the list has
            // already been copied into extraUrls and handed to loadImage.
            pendingUrls.clear()
            mHandler.removeMessages(1)
            // The first rotation comes 2 s after a fresh set; the handler spaces later ones 5 s
            // apart.
            mHandler.sendEmptyMessageDelayed(1, 2000L)
        } else {
            hasPendingUpdate = true
            // Stops the timer so that no new rotation starts before the stored list is applied.
            mHandler.removeMessages(1)
            pendingUrls.clear()
            pendingUrls.addAll(list)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        val lastIndex = childCount - 1

        //倒叙排列,从右到左叠加
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            val childW = child.measuredWidth
            val childH = child.measuredHeight

            //头像由右到左叠加0.78倍
            val left =((lastIndex - index) * (itemSize) * overlapRatio).toInt()
            val topSpan = 0
            val itemLeft = (left)
            val itemRight = (left + childW)
            val itemBottom = childH + topSpan
            child.layout(itemLeft, topSpan, itemRight, itemBottom)
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var distributeHeight = MeasureSpec.getSize(heightMeasureSpec)
        val distributeHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        val distributeWidthMode = MeasureSpec.getMode(widthMeasureSpec)
        var distributeWidth = MeasureSpec.getSize(widthMeasureSpec)


        //多个item时宽度自适应
        var childCount = childCount
        for(index in 0 until childCount) {
            val child = getChildAt(index)
            val layoutParams = child.layoutParams
            layoutParams.height = itemSize
            layoutParams.width = itemSize
            child.layoutParams = layoutParams
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
        }

        if (distributeWidthMode != MeasureSpec.EXACTLY) {
            // E.g. 3 children at 54 px give 216 px when the width is not exact.
            distributeWidth = itemSize * (childCount + 1)
        }

        if (distributeHeightMode != MeasureSpec.EXACTLY) {
            distributeHeight = itemSize
        }

        setMeasuredDimension(distributeWidth, distributeHeight)

    }

    //添加头像
    fun addAvatar(imgUrl: String) {
        if (maxAvatarCount <= 0) {
            isAnimating = false
            return
        }
        if (TextUtils.isEmpty(imgUrl)) {
            isAnimating = false
            return
        }

        moveAnimator?.cancel()
        fadeInAnimator?.cancel()
        fadeOutAnimator?.cancel()

        val childCount = childCount
        val itemView = layoutInflater.inflate(R.layout.layout_moments_avatar,
            this, false)

        val ivAvatar = itemView.findViewById<ImageView>(R.id.iv_avatar)

        // Starts invisible so that fadeInAnimator can raise its alpha after it is added.
        itemView.alpha = 0f
        ImageUtil.loadImage(imgUrl, ivAvatar, R.drawable.shape_bg_image_def)
        if (childCount >= maxAvatarCount) {
            fadeOutAnimator = ValueAnimator.ofFloat(1f, 0f)
            fadeOutAnimator?.apply {
                duration = animDuration
                addUpdateListener {
                    val value = it.animatedValue as Float
                    // Child 0 is the rightmost avatar, the one leaving.
                    getChildAt(0).alpha = value
                }
                addListener(object :AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Removal comes before the slide, so updateChildPositions only moves the
                        // children that remain.
                        removeViewAt(0)
                        moveAnimator?.start()
                    }

                })
                start()
            }

            // Slide distance of one overlap step, e.g. 54 × 0.78 = 42 px.
            moveAnimator = ValueAnimator.ofInt(0, (itemSize * overlapRatio).toInt())
            moveAnimator?.apply {
                duration = animDuration
                addUpdateListener {
                    updateChildPositions(itemSize, it)
                }
                addListener(object :AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)

                    }
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        fadeInAnimator?.start()
                        // Added last, so it takes the highest index and lands at left 0 in the
                        // next layout.
                        addView(itemView)
                        isAnimating = false
                        if(hasPendingUpdate){
                            hasPendingUpdate = false
                            setAvatars(pendingUrls)
                        }
                    }
                })
            }

            fadeInAnimator = ValueAnimator.ofFloat(0f, 1f)
            fadeInAnimator?.apply {
                duration = animDuration
                addUpdateListener {
                    updateViewAlpha(itemView, it)
                }
            }
        }
    }

    /**
     * Sets left and right per frame without requestLayout: base positions from the current count
     * plus the animated offset. E.g. two remaining children move from 42 and 0 to 84 and 42, which
     * match the three-slot layout once the new view arrives.
     */
    private fun updateChildPositions(itemWidth: Int, animation: ValueAnimator) {
        val childCount = childCount
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            val left =((childCount - 1 - i) * (itemWidth) * overlapRatio).toInt()
            childView.left = left + animation.animatedValue as Int
            childView.right = childView.left + itemWidth
        }
    }

    private fun updateViewAlpha(view: View, animation: ValueAnimator) {
        view.alpha = animation.animatedValue as Float
    }

    /**
     * Message 1 drives rotation: it clears duplicate copies of itself, marks the view animating,
     * pops the head URL and reschedules while more remain.
     */
    private inner class AvatarHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                mHandler.removeMessages(1)
                if (extraUrls.size > 0) {
                    isAnimating = true
                    addAvatar(extraUrls[0])
                    extraUrls.removeAt(0)
                    if (extraUrls.size > 0) {
                        sendEmptyMessageDelayed(1, 5000L)
                    }
                }
            }
        }
    }

    companion object
}
