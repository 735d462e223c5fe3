/*
 * Gives every item the same offsets, taken from four dimension resources. onDraw paints beneath
 * each visible child in two passes: first the child's whole decorated bounds in gapColor, then the
 * child's own rect in the item colour. Where itemAlpha is below 255, the gap colour shows through
 * the item fill.
 */
package com.zalbemex.ping.post.feed.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for the challenge tab list: each item is offset by the four dimens; the gaps are painted
 * in gapColor, and each item's own area is backed by itemColorRes at itemAlpha (0-255).
 */
open class ChallengeItemDecoration(
    @DimenRes private val leftRes: Int,
    @DimenRes private val topRes: Int,
    @DimenRes private val rightRes: Int,
    @DimenRes private val bottomRes: Int,
    @ColorInt private val gapColor: Int,
    @ColorRes private val itemColorRes: Int,
    private val itemAlpha: Int,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Dimens are resolved on each call, not cached. getDimensionPixelSize rounds a non-zero
        // size up to at least one pixel, so 0.4px becomes 1.
        val res = parent.resources
        outRect.set(
            res.getDimensionPixelSize(leftRes), res.getDimensionPixelSize(topRes),
            res.getDimensionPixelSize(rightRes), res.getDimensionPixelSize(bottomRes)
        )
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Resolved once per draw, outside the per-child loop.
        val itemColor = ContextCompat.getColor(parent.context, itemColorRes)
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Reset for every child, since the previous child left an altered color and alpha on
            // the shared paint.
            paint.color = gapColor
            c.drawRect(bounds, paint)
            paint.color = itemColor
            // Alpha is set after color because setColor replaces the alpha as well. With itemAlpha
            // 128, the item colour lies half transparent over the gap fill drawn just before it.
            paint.alpha = itemAlpha
            // Uses the child's layout edges, which leave out its margins and decoration offsets,
            // so only that inner rect gets the item colour.
            c.drawRect(child.left.toFloat(), child.top.toFloat(), child.right.toFloat(), child.bottom.toFloat(), paint)
        }
    }
}
