/*
 * Decides, gesture by gesture, whether the parent may intercept touches, but only while no card
 * layout is attached or while the attached one reports that it is animating. setCardFrameLayout
 * supplies that layout, and dispatchTouchEvent reads it on every event. On a down event the list
 * records the point in startX and startY, and it compares later move points against that point
 * before handing each event to the base class.
 */
package com.zalbemex.ping.community.moments.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import com.zalbemex.ping.post.api.widget.recyclerview.PostRecyclerview

import kotlin.math.abs

class MomentsPostRecyclerview: PostRecyclerview {

    private var mCardFrameLayout: CardFrameLayout? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var startX = 0F
    private var startY = 0F
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // When an attached layout is idle, events go to the base class untouched, and the parent's
        // intercept flag is left as it was.
        if (mCardFrameLayout != null && !mCardFrameLayout!!.isAnimating()) {
            return super.dispatchTouchEvent(ev)
        }
        ev.let { event ->
            when(event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    startY = event.y
                    // Blocks the parent from the start of the gesture, so a later move decides
                    // whether the parent gets released.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val mx = event.x
                    val my = event.y
                    val dx = abs((mx - startX))
                    val dy = abs((my - startY))
                    // The parent may take over only when sideways movement dominates and sideways
                    // distance also passes touch slop. For example, dx 40, dy 20 and slop 8
                    // release it, while dx 6 and dy 2 keep it.
                    if(dx > dy && dx > ViewConfiguration.get(context).scaledTouchSlop) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_CANCEL -> {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                else -> {}
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    fun setCardFrameLayout(cardFrameLayout: CardFrameLayout?) {
        this.mCardFrameLayout = cardFrameLayout
    }

}
