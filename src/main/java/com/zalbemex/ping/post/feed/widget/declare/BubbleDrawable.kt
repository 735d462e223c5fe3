/*
 * Background drawable that paints a rounded, shadowed bubble with a triangular pointer aimed at
 * the horizontal center of an anchor view. Each draw reads the on-screen positions of the anchor
 * and the target. It puts the pointer on top when the anchor lies above the target, and on the
 * bottom otherwise. Everything is inset by the shadow size so the shadow stays inside the bounds.
 */
package com.zalbemex.ping.post.feed.widget.declare

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.core.content.ContextCompat
import com.zalbemex.boom.R
import ext.dpToPx

internal class BubbleDrawable(
    private val anchorView: View?,
    private val targetView: View,
    private val indicatorHeight: Int,
    private val radius: Float,
    private val context: Context
) : Drawable() {
    private val paint = Paint()
    private val path = Path()
    /**
     * Inset on every side so the blurred shadow drawn around the path is not clipped by the
     * drawable bounds; DeclarePopMenu pads its content by the same 2.5dp.
     */
    private var shadowOffset =
        2.5f.dpToPx().toFloat()

    init {
        paint.color = ContextCompat.getColor(context, R.color.color_bg_white)
        paint.style = Paint.Style.FILL
        paint.setShadowLayer(shadowOffset, 0f, 0f, 0x2b000000)
    }

    override fun draw(@NonNull canvas: Canvas) {
        val width: Int = bounds.width()
        val height: Int = bounds.height()
        val anchorWidth: Int = if (anchorView != null) anchorView.width else 0
        val anchor = IntArray(2)
        anchorView?.getLocationOnScreen(anchor)
        val anchorX = anchor[0]
        val anchorY = anchor[1]
        val location = IntArray(2)
        targetView.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        // The pointer x is in the target's own coordinates: an anchor at screen x 100 with width
        // 40 has its center at 120, and a target at x 50 gives 70.
        val indicatorCenterX: Float = (anchorX + anchorWidth / 2 - x).toFloat()
        val s = indicatorHeight.toFloat()
        path.reset()
        // With the anchor above the target, the triangle rises s pixels above the rect's top edge
        // on a base 2s wide; otherwise it hangs s pixels below the bottom edge.
        if (anchorY < y) {
            val top = s + shadowOffset
            val rect = RectF(
                shadowOffset,
                top,
                width - shadowOffset,
                height - shadowOffset
            )
            path.addRoundRect(rect, radius, radius, Path.Direction.CW)
            path.moveTo(indicatorCenterX - s, top)
            path.lineTo(indicatorCenterX, top - s)
            path.lineTo(indicatorCenterX + s, top)
        } else {
            val bottom = height - shadowOffset - s
            val rect = RectF(shadowOffset, shadowOffset, width - shadowOffset, bottom)
            path.addRoundRect(rect, radius, radius, Path.Direction.CW)
            path.moveTo(indicatorCenterX - s, bottom)
            path.lineTo(indicatorCenterX, bottom + s)
            path.lineTo(indicatorCenterX + s, bottom)
        }
        path.close()
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(@Nullable colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
