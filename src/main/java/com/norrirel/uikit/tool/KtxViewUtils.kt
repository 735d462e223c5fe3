/*
 * Extension helpers for views and text views. They cover visibility switches, layout size,
 * background color and rounded backgrounds, checks that a view is fully on screen, and compound
 * drawables. The dp and px properties and functions hand off to UnitUtil. The String overload of
 * backgroundColor checks and parses the string, then calls the Int overload. textGoneIfEmpty
 * relies on notEmpty() from KtxUtils, which treats blank text as empty.
 */
package com.norrirel.uikit.tool

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * [goneIf] 如果是否隐藏
 */
fun View.goneIf(goneIf: Boolean) {
    visibility = if (goneIf) View.GONE else View.VISIBLE
}

fun View.visibleIf(showIf: Boolean) {
    visibility = if (showIf) View.VISIBLE else View.GONE
}

/**
 * INVISIBLE keeps the view's layout space, unlike GONE.
 */
fun View.inVisibleIf(invisibleIf: Boolean) {
    visibility = if (invisibleIf) View.INVISIBLE else View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Only VISIBLE counts; INVISIBLE and GONE both give false. The visibility of parent views is not
 * checked.
 */
fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

/**
 * [layoutWidth] 动态宽度
 */
fun View.layoutWidth(width: Int) {
    // Changes the existing layoutParams in place and does not call requestLayout. A view with null
    // layoutParams throws here.
    layoutParams.width = width
}

/**
 * [layoutHeight] 动态高度
 */
fun View.layoutHeight(height: Int) {
    layoutParams.height = height
}

/**
 * [backgroundColor] View.setBackgroundColor
 */
fun View.backgroundColor(color: String?): Boolean {
    // Null logs an error and returns false without touching the background.
    if (color == null) {
        Log.e("KtxUtil", "Null Color String ! ")
        return false
    }

    // Accepts only "#RRGGBB" (7 chars) or "#AARRGGBB" (9 chars) of hex digits; "#GGGGGG", which
    // Color.parseColor refuses, gives false.
    val parsed = if (color.startsWith("#", true) && (color.length == 7 || color.length == 9))
        runCatching { Color.parseColor(color) }.getOrNull() else null
    // On success, hands off to the Int overload, which may leave some backgrounds unchanged; true
    // is still returned.
    return if (parsed != null) {
        backgroundColor(parsed)
        true
    } else {
        Log.e("KtxUtil", "Wrong Color String ! ")
        false
    }
}

/**
 * [backgroundColor] View.setBackgroundColor
 */
fun View.backgroundColor(@ColorInt color: Int) {
    // Recolors an existing GradientDrawable or ColorDrawable in place, so the shape and corners
    // stay. A null background is replaced with a ColorDrawable. Any other drawable type is left as
    // it was.
    val drawable = background
    if (drawable is GradientDrawable) {
        drawable.setColor(color)
    } else if (drawable is ColorDrawable) {
        drawable.color = color
    } else {
        if (null == drawable) {
            background = ColorDrawable(color)
        }
    }
}

/**
 * [backgroundRadius] View.setBackgroundRadius
 */
fun View.backgroundRadius(solidColor: Int, cornerRadius: Int, strokeWidth: Int = 0, strokeColor: Int) {
    // Always replaces the current background with a new GradientDrawable. Because strokeColor
    // follows the defaulted strokeWidth, using the default width needs a named strokeColor
    // argument.
    GradientDrawable().run {
        setColor(solidColor)
        this.cornerRadius = cornerRadius.toFloat()
        // A width of 0 or less draws no stroke, and strokeColor is then ignored.
        if (strokeWidth > 0) {
            setStroke(strokeWidth, strokeColor)
        }
        background = this
    }
}

/**
 * [isCompleteVisible] 纵向宽高都完全可见
 */
fun View?.isCompleteVisible(): Boolean {
    if (this != null) {
        val rect = Rect()
        // getGlobalVisibleRect is false when no part of the view is visible. The visible rect is
        // compared with the measured size: a 100x50 view showing 100x30 gives false.
        if (getGlobalVisibleRect(rect) && rect.width() >= measuredWidth && rect.height() >= measuredHeight) {
            return true
        }
    }
    return false
}

/**
 * [isHorizontalCompleteVisible] 横向宽度完全可见
 */
fun View?.isHorizontalCompleteVisible(): Boolean {
    if (this != null) {
        val rect = Rect()
        // Only the width is compared, so a view clipped vertically still counts as visible.
        if (getGlobalVisibleRect(rect) && rect.width() >= measuredWidth) {
            return true
        }
    }
    return false
}

/**
 * [textGoneIfEmpty] 文字基本设置，文字为空自动隐藏
 */
fun TextView.textGoneIfEmpty(text: CharSequence?) {
    // Null, empty and blank text all clear the text and set the view to GONE.
    if (text.notEmpty()) {
        this.text = text
        visible()
    } else {
        this.text = ""
        gone()
    }
}

/**
 * [drawableLeft]
 * 简化setCompoundDrawablesWithIntrinsicBounds 操作
 */
fun TextView.drawableLeft(@DrawableRes res: Int) {
    // Zero ids remove any top, right and bottom drawables.
    this.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0)
}

/**
 * [drawableRight]
 * 简化setCompoundDrawablesWithIntrinsicBounds 操作
 */
fun TextView.drawableRight(@DrawableRes res: Int) {
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0)
}

/**
 * dp and dpFloat convert dp to pixels. px and pxFloat convert pixels to dp. All four use the
 * application context from UnitUtil.
 */
val Float.dp: Int
    get() {
        return UnitUtil.dp2px(this)
    }

val Float.dpFloat: Float
    get() {
        return UnitUtil.dp2pxFloat(this)
    }

val Float.px: Int
    get() {
        return UnitUtil.px2dp(this)
    }

val Float.pxFloat: Float
    get() {
        return UnitUtil.px2dpFloat(this)
    }

val Int.dp: Int
    get() {
        return UnitUtil.dp2px(this.toFloat())
    }

val Int.dpFloat: Float
    get() {
        return UnitUtil.dp2pxFloat(this.toFloat())
    }

val Int.px: Int
    get() {
        return UnitUtil.px2dp(this.toFloat())
    }

val Int.pxFloat: Float
    get() {
        return UnitUtil.px2dpFloat(this.toFloat())
    }

/**
 * Even with an explicit context, dp-to-px uses the density UnitUtil cached first.
 */
fun Float.dp2px(context: Context): Int {
    return UnitUtil.dp2px(context, this)
}

fun Float.dpFloat(context: Context): Float {
    return UnitUtil.dp2pxFloat(context, this)
}

fun Float.px2dp(context: Context): Int {
    return UnitUtil.px2dp(context, this)
}

fun Int.dp2px(context: Context): Int {
    return UnitUtil.dp2px(context, this.toFloat())
}

fun Int.dpFloat(context: Context): Float {
    return UnitUtil.dp2pxFloat(context, this.toFloat())
}

fun Int.px2dp(context: Context): Int {
    return UnitUtil.px2dp(context, this.toFloat())
}
