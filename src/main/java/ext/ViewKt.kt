package ext

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorInt

/**
 * Converts dp to px.
 */
fun Float.dpToPx(context: Context): Int {
    return DensityUtil.dpToPx(context, this);
}

/**
 * Converts dp to px.
 */
fun Int.dpToPx(context: Context): Int {
    return DensityUtil.dpToPx(context, this.toFloat())
}

/**
 * Converts dp to px.
 */
fun Float.dpToPx(): Int {
    return DensityUtil.dpToPx(this);
}

/**
 * Converts dp to px.
 */
fun Int.dpToPx(): Int {
    // Rounded to the nearest pixel. For example, 10 dp at density 2.75 is 27.5, which gives 28 px.
    return DensityUtil.dpToPx(this.toFloat())
}

/**
 * Converts dp to px as a float.
 */
fun Int.dpToPxFloat(): Float {
    // Not rounded, so fractional pixels are kept.
    return DensityUtil.dpToPxFloat(this.toFloat())
}

/**
 * Converts px to dp.
 */
fun Float.pxToDp(): Int {
    return DensityUtil.pxToDp(this);
}

/**
 * View is GONE.
 */
fun View.hide() {
    visibility = View.GONE;
}

/**
 * Each given view is GONE; null ones are skipped.
 */
fun hide(vararg views: View?) {
    views.forEach { it?.hide() }
}

fun View.setGoneIf(goneIf: Boolean) {
    // Hiding here uses GONE, never INVISIBLE, so the view gives up its layout space.
    visibility = if (goneIf) View.GONE else View.VISIBLE;
}

/**
 * View is INVISIBLE.
 */
fun View.invisible() {
    visibility = View.INVISIBLE;
}

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE;
}

/**
 * Sets view height.
 */
fun View.setHeight(height: Int) {
    // The view must already have layout params. This changes them in place and does not request a
    // new layout.
    layoutParams.height = height;
}

/**
 * View is VISIBLE.
 */
fun View.show() {
    visibility = View.VISIBLE;
}

/**
 * Each given view is VISIBLE; null ones are skipped.
 */
fun show(vararg views: View?) {
    views.forEach { it?.show() }
}

fun View.setVisibleIf(showIf: Boolean) {
    visibility = if (showIf) View.VISIBLE else View.GONE;
}

/**
 * Sets the background color of this view.
 *
 * @param color A `@ColorInt` color for the background.
 */
fun View.setBackgroundColor(@ColorInt color: Int) {
    val background = this.background;
    // Only a gradient, a plain color or a missing background is recolored. Any other drawable is
    // left unchanged.
    if (background is GradientDrawable) {
        background.setColor(color);
    } else if (background is ColorDrawable) {
        background.color = color;
    } else if (background == null) {
        this.background = ColorDrawable(color);
    }
}
