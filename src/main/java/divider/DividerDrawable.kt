/*
 * Draws a solid rectangle in the paint's color, filling the bounds minus four insets. It reports a
 * fixed intrinsic size, so a container can size a divider from it.
 */
package divider

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

internal class DividerDrawable(
    color: Int,
    private val width: Int,
    private val height: Int
) : Drawable() {

    /**
     * Square case: a dividerSpace of 8 gives an intrinsic size of 8x8.
     */
    constructor(color: Int, dividerSpace: Int) : this(color, dividerSpace, dividerSpace)

    val paint = Paint().apply {
        this.color = color
    }

    var insetLeft = 0
    var insetTop = 0
    var insetRight = 0
    var insetBottom = 0

    /** Sets the four insets at once. */
    fun setMargin(left: Int, top: Int, right: Int, bottom: Int) {
        insetLeft = left
        insetTop = top
        insetRight = right
        insetBottom = bottom
    }

    /** The insets under the name some callers use. */
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) = setMargin(left, top, right, bottom)

    /**
     * Example: bounds 0,0,100,2 with insetLeft 16 and the other insets 0 draw the rectangle from x
     * 16 to 100, across the full height.
     */
    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val left = bounds.left + insetLeft
        val top = bounds.top + insetTop
        val right = bounds.right - insetRight
        val bottom = bounds.bottom - insetBottom
        canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
    }

    /**
     * Alpha and color filter requests are ignored, so the paint keeps the color it was given.
     */
    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    /**
     * UNKNOWN makes no opacity claim, so callers cannot treat the drawable as opaque.
     */
    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }

    override fun getIntrinsicWidth(): Int {
        return width
    }

    override fun getIntrinsicHeight(): Int {
        return height
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
    }

}
