/*
 * Kotlin extensions for setting background colours, dp-to-pixel shortcuts through DensityUtil,
 * blank-text checks and view visibility.
 */
package app.util

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import androidx.annotation.ColorInt

/**
 * Recolours an existing gradient or colour background in place. Only a null background gets a new
 * ColorDrawable; other drawable types are left unchanged.
 */
fun View.applyBackgroundColor(@ColorInt color: Int) {
    when (background) {
        is GradientDrawable -> (background as GradientDrawable).setColor(color)
        is ColorDrawable -> (background as ColorDrawable).color = color
        null -> background = ColorDrawable(color)
    }
}

fun View.setBackgroundColorFromString(color: String?): Boolean {

    if (color == null) {
        Log.e("KtxUtil", "Null Color String ! ")
        return false
    }
    // Only lengths 7 or 9 after "#" (RRGGBB or AARRGGBB) get as far as parsing. parseColor can
    // still reject non-hex digits, and that case also returns false.
    if (!color.startsWith("#", true) || (color.length != 7
        && color.length != 9)
    ) {
        Log.e("KtxUtil", "Wrong Color String ! ")
        return false
    }
    val parsedColor = try {
        Color.parseColor(color)
    } catch (e: IllegalArgumentException) {
        Log.e("KtxUtil", "Wrong Color String ! ")
        return false
    }
    this.applyBackgroundColor(parsedColor)

    return true
}


fun Int.dpToPx(): Int {
    return DensityUtil.dpToPx(this.toFloat())
}

fun Float.dpToPx(): Int {
    return DensityUtil.dpToPx(this)
}

fun Int.dpToPxFloat(): Float {
    return DensityUtil.dpToPxFloat(this.toFloat())
}


fun CharSequence?.isBlankText(): Boolean {
    // A null text counts as not blank.
    return this?.isBlank() ?: false
}


fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

fun View.show() {
    this.visibility = View.VISIBLE

}

/**
 * GONE, so the view also gives up its space in the layout.
 */
fun View.hide() {
    this.visibility = View.GONE
}
