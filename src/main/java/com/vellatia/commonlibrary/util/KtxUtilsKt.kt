/*
 * Kotlin extension helpers for blank checks, toasts, resource lookup, view visibility and size,
 * backgrounds, debounced clicks, dp/px conversion and display formatting of counts and times.
 * Clicks go through NoDoubleClickListener, unit conversions go to UnitUtil, and the number and
 * date formatters come from the per-thread instances in the KtxUtils companion. @file:JvmName
 * fixes the Java facade class name as KtxUtilsKt.
 */
@file:JvmName("KtxUtilsKt")

package com.vellatia.commonlibrary.util

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * KTX: Kotlin Extensions
 */

fun CharSequence?.notEmpty(): Boolean {
    // Null and whitespace-only text both count as empty, so "  " gives false.
    return !this.isNullOrBlank()
}

fun CharSequence?.isEmpty(): Boolean {
    // On null the safe call falls to false, so notEmpty() and isEmpty() both return false for
    // null, while whitespace-only text gives true here.
    return this?.isBlank() ?: false
}

fun <T> Collection<T>?.notEmpty(): Boolean {
    return !this.isNullOrEmpty()
}

fun <T> Collection<T>?.isEmpty(): Boolean {
    // Null gives false, as in the text version. Inside the safe call, isEmpty resolves to the
    // Collection member, not to this extension, because members win over extensions.
    return this?.isEmpty() ?: false
}

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.toastLong(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Context.color(@ColorRes id: Int): Int {
    return ContextCompat.getColor(this, id)
}

fun Context.drawable(@DrawableRes id: Int): Drawable? {
    return ContextCompat.getDrawable(this, id)
}

@ColorInt
fun Int.asColor(context: Context): Int {
    return ContextCompat.getColor(context, this)
}

fun Int.asDrawable(context: Context): Drawable? {
    return ContextCompat.getDrawable(context, this)
}

fun View.goneIf(goneIf: Boolean) {
    this.visibility = if (goneIf) View.GONE else View.VISIBLE
}

fun View.visibleIf(showIf: Boolean) {
    this.visibility = if (showIf) View.VISIBLE else View.GONE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

fun View.layoutWidth(width: Int) {
    // Writes into the existing layoutParams object without requesting a new layout, and
    // layoutParams must not be null at this point.
    this.layoutParams.width = width
}

fun View.layoutHeight(height: Int) {
    this.layoutParams.height = height
}

/**
 * @param color 8位或者6位，#xxxxxx或#xxxxxxxx格式
 */
fun View.backgroundColor(color: String?): Boolean {
    color?.let {
        // Only the '#' prefix and length (#RRGGBB or #AARRGGBB) are checked here; non-hex digits
        // make Color.parseColor throw, which also gives false.
        val isRgb = color.startsWith("#", true) && (color.length == 7 || color.length == 9)
        val parsed = if (isRgb) runCatching { Color.parseColor(color) }.getOrNull() else null
        if (parsed != null) {
            backgroundColor(parsed)
            return true
        } else {
            Log.e("KtxUtil", "Wrong Color String ! ")
        }
    } ?: Log.e("KtxUtil", "Null Color String ! ")
    return false
}

fun View.backgroundColor(@ColorInt color: Int) {
    // Recolours the current background in place when it is a GradientDrawable, which keeps its
    // shape and stroke, or a ColorDrawable. A new ColorDrawable is installed only when there is no
    // background, and any other drawable type is left as it is.
    when (val drawable = background) {
        is GradientDrawable -> {
            drawable.setColor(color)
        }

        is ColorDrawable -> {
            drawable.color = color
        }

        null -> {
            background = ColorDrawable(color)
        }
    }
}

fun View.backgroundRadius(
    solidColor: Int, cornerRadius: Int,
    strokeWidth: Int = 0, strokeColor: Int
) {
    // Replaces whatever background was set with a new rounded GradientDrawable. The stroke, and so
    // strokeColor, is applied only when strokeWidth is above zero, so 0 gives a fill with no
    // border.
    background = GradientDrawable().apply {
        setColor(solidColor)
        setCornerRadius(cornerRadius.toFloat())
        if (strokeWidth > 0) {
            setStroke(strokeWidth, strokeColor)
        }
    }
}

fun View?.isCompleteVisible(): Boolean {
    if (this == null) return false
    val visibleRect = Rect()
    // getGlobalVisibleRect returns false when no part of the view is on screen. Otherwise the
    // clipped visible area is compared with the measured size, so a 100x100 view with a 100x60
    // visible rect gives false.
    val isVisible = this.getGlobalVisibleRect(visibleRect)
    if (isVisible
        && visibleRect.width() >= this.measuredWidth
        && visibleRect.height() >= this.measuredHeight
    ) return true
    return false
}

fun View?.isHorizontalCompleteVisible(): Boolean {
    if (this == null) return false
    val visibleRect = Rect()
    val isVisible = this.getGlobalVisibleRect(visibleRect)
    // Only the width is checked, so a view clipped vertically but not horizontally still counts as
    // visible.
    if (isVisible
        && visibleRect.width() >= this.measuredWidth
    ) return true
    return false
}

fun View.click(click: (View) -> Unit) {
    // Each call installs a new listener with its own last-click time, replacing any earlier click
    // listener on the view.
    this.setOnClickListener(object : NoDoubleClickListener() {
        override fun onNoDoubleClick(v: View) {
            click.invoke(v)
        }
    })
}

/** 赋值，为空则隐藏控件 */
fun TextView.textGoneIfEmpty(text: CharSequence?) {
    // Whitespace-only text counts as empty, so the view is hidden and its text cleared instead of
    // showing blanks.
    if (text.notEmpty()) {
        this.text = text
        visible()
    } else {
        this.text = ""
        gone()
    }
}

/** 设置左边drawable */
fun TextView.drawableLeft(@DrawableRes res: Int) {
    setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0)
}

/** 设置右边drawable */
fun TextView.drawableRight(@DrawableRes res: Int) {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0)
}

/** dp转px */
val Float.dp: Int
    get() = UnitUtil.dp2px(this)

/** dp转px */
val Float.dpFloat: Float
    get() = UnitUtil.dp2pxFloat(this)

/** px转dp */
val Float.px: Int
    get() = UnitUtil.px2dp(this)

/** px转dp */
val Float.pxFloat: Float
    get() = UnitUtil.px2dpFloat(this)

/** dp转px */
val Int.dp: Int
    get() = UnitUtil.dp2px(this.toFloat())

/** dp转px */
val Int.dpFloat: Float
    get() = UnitUtil.dp2pxFloat(this.toFloat())

/** px转dp */
val Int.px: Int
    get() = UnitUtil.px2dp(this.toFloat())

/** px转dp */
val Int.pxFloat: Float
    get() = UnitUtil.px2dpFloat(this.toFloat())

/** dp转px */
fun Float.dp2px(context: Context): Int {
    // These overloads read density from the given context, but UnitUtil caches whichever density
    // it reads first.
    return UnitUtil.dp2px(context, this)
}

/** dp转px */
fun Float.dp(context: Context): Int {
    return UnitUtil.dp2px(context, this)
}

/** dp转px */
fun Float.dpFloat(context: Context): Float {
    return UnitUtil.dp2pxFloat(context, this)
}

/** px转dp */
fun Float.px2dp(context: Context): Int {
    return UnitUtil.px2dp(context, this)
}

/** dp转px */
fun Int.dp2px(context: Context): Int {
    return UnitUtil.dp2px(context, this.toFloat())
}

/** dp转px */
fun Int.dp(context: Context): Int {
    return UnitUtil.dp2px(context, this.toFloat())
}

/** dp转px */
fun Int.dpFloat(context: Context): Float {
    return UnitUtil.dp2pxFloat(context, this.toFloat())
}

/** px转dp */
fun Int.px2dp(context: Context): Int {
    return UnitUtil.px2dp(context, this.toFloat())
}

/** 格式化数字(返回w) */
fun Int.format(): String {
    // A null from the ThreadLocal gives "", the same as zero or a negative count. From 10000 up
    // the value is shown in units of ten thousand with one decimal: 12345 gives "1.2万" and 20000
    // gives "2万".
    val f = KtxUtils.PEOPLE_FORMAT_CONTAINER.get() ?: return ""
    return if (this <= 0) {
        ""
    } else if (this < 10000) {
        this.toString()
    } else {
        f.format(this * 1f / 10000) + "万"
    }
}

fun Long.formatPerson(): String {
    // Differs from format() only in returning "0" instead of "" for null formatter or non-positive
    // values.
    val f = KtxUtils.PEOPLE_FORMAT_CONTAINER.get() ?: return "0"
    return if (this <= 0) {
        "0"
    } else if (this < 10000) {
        this.toString()
    } else {
        f.format(this * 1f / 10000) + "万"
    }
}

/** Long转()开播 */
fun Long.formatLiveStart(): String {
    // Treats the Long as epoch milliseconds, formatted as MM-dd in the default time zone.
    // Non-positive values give "".
    val f = KtxUtils.TIME_FORMAT_CONTAINER_3.get() ?: return ""
    return if (this <= 0) {
        ""
    } else {
        f.format(this) + "开播"
    }
}

/** Long转()回放 */
fun Long.formatLiveStartForPlayback(): String {
    val f = KtxUtils.TIME_FORMAT_CONTAINER_3.get() ?: return "回放"
    return if (this <= 0) {
        "回放"
    } else {
        f.format(this) + "回放"
    }
}
