/*
 * Scrolls a RecyclerView laid out by a LinearLayoutManager until a given adapter position is in
 * view, then briefly tints that row. scrollToPosition compares the target with the visible range
 * and either highlights at once, nudges the row upward, or starts a smooth scroll. In that last
 * case it sets pendingScroll, and the scroll listener finishes the work once scrolling goes idle.
 * targetPosition is shared between the two paths, so the listener always acts on the latest
 * requested position.
 */
package com.zalbemex.ping.comment.reply

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalbemex.ping.comment.R
import ext.DensityUtil2

class ScrollHolder(val recyclerView: RecyclerView) {

    var targetPosition = 0
        private set
    var pendingScroll = false

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    pendingScroll = false
                    val manager = this@ScrollHolder.recyclerView.layoutManager as LinearLayoutManager
                    // 内容完全展示出来，刚好在recyclerView 的范围内
                    val childIndex = targetPosition - manager.findFirstVisibleItemPosition()
                    // If the scroll settled without the target attached, nothing is aligned or
                    // highlighted.
                    if (childIndex < 0 || childIndex >= this@ScrollHolder.recyclerView.childCount) {
                        return
                    }
                    val view = this@ScrollHolder.recyclerView.getChildAt(childIndex)
                    // The child's top is its offset inside the list, so scrolling by it lifts the
                    // row to the top edge.
                    this@ScrollHolder.recyclerView.smoothScrollBy(0, view.top)
                    highlight(view)
                }
            }
        })
    }

    fun scrollToPosition(pos: Int): Boolean {
        targetPosition = pos
        val manager = recyclerView.layoutManager as LinearLayoutManager
        val first = manager.findFirstVisibleItemPosition()
        val last = manager.findLastVisibleItemPosition()
        // Returns false here even though a scroll starts; only the two branches below report true.
        if (pos <= first) {
            recyclerView.smoothScrollToPosition(pos)
            if (pos == first) {
                // 待展示的第一个item高亮
                val view = recyclerView.getChildAt(0)
                highlight(view)
            }
        } else if (pos > last) {
            recyclerView.smoothScrollToPosition(pos)
            pendingScroll = true
            return true  // 有滚动
        } else {
            // The target is already attached, so its child index is its distance from the first
            // visible position.
            val view = recyclerView.getChildAt(pos - first)
            highlight(view)
            if (pos >= last - 1) {
                // 评论卡片的标题要显示出来
                val location = IntArray(2)
                view.getLocationInWindow(location)
                val downY = location[1]
                // A row whose window y lies below four fifths of the screen height is lifted; on a
                // 2000 px tall screen the limit is 1600.
                if (downY > DensityUtil2.getScreenSize(recyclerView.context).y * 4 / 5) {
                    recyclerView.smoothScrollBy(0, view.top)
                    return true  // 有滚动
                }
            }
        }
        return false
    }

    companion object {
        /**
         * Animates backgroundColor from the given color to white in 250 ms; ArgbEvaluator blends
         * each channel instead of interpolating the packed int.
         */
        private fun fadeBackground(view: View, endColor: Int) {
            val fade =
                ObjectAnimator.ofInt(view, "backgroundColor", *intArrayOf(endColor, Color.WHITE))
            fade.duration = 250
            fade.setEvaluator(ArgbEvaluator())
            fade.start()
        }

        /**
         * The tint holds for 2000 ms before the fade begins.
         */
        fun highlight(view: View) {
            val startColor =
                ContextCompat.getColor(view.context, R.color.biu_color_main_10)
            view.setBackgroundColor(startColor)
            view.postDelayed({ fadeBackground(view, startColor) }, 2000)
        }
    }
}
