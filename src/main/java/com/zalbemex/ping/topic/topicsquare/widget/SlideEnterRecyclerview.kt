package com.zalbemex.ping.topic.topicsquare.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal list that, dragged on past its last item and released, calls the slide listener
 * (the hot topic card opens the full topic list that way).
 */
class SlideEnterRecyclerview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var slideListener: (() -> Unit)? = null
    private var downX = 0f
    private val slideDistance = 60 * context.resources.displayMetrics.density

    fun setSlideListener(listener: () -> Unit) {
        slideListener = listener
    }

    override fun dispatchTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = e.x
            MotionEvent.ACTION_UP -> {
                // Only a drag towards the start that began or ended at the list's end counts.
                if (!canScrollHorizontally(1) && downX - e.x > slideDistance) {
                    slideListener?.invoke()
                }
            }
        }
        return super.dispatchTouchEvent(e)
    }
}
