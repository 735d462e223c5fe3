package ext

import android.view.View
import androidx.annotation.ColorInt
import app.util.applyBackgroundColor

/**
 * Recolours the view's background, keeping its shape.
 */
fun View.setBgColor(@ColorInt color: Int) {
    applyBackgroundColor(color)
}

/**
 * Converts dp to px, rounded to the nearest pixel.
 */
fun Float.dipToPx(): Int {
    return DensityUtil.dpToPx(this)
}

fun isNotNullAndNotEmpty(text: CharSequence?): Boolean {
    return !text.isNullOrEmpty()
}

fun View.isGone(): Boolean {
    return visibility == View.GONE
}
