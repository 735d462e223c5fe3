/*
 * Extension helpers for emptiness checks that accept null, for toasts, and for looking up colors
 * and drawables through ContextCompat.
 */
package com.norrirel.uikit.tool

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.norrirel.uikit.widget.toast.NGToast

fun CharSequence?.notEmpty(): Boolean {
    return this.isNullOrBlank().not()
}

/**
 * Null returns false and blank text such as "  " returns true. So for null, both this and
 * notEmpty() return false.
 */
fun CharSequence?.isEmpty(): Boolean {
    return this?.isBlank() ?: false
}

fun <T> Collection<T>?.notEmpty(): Boolean {
    return this.isNullOrEmpty().not()
}

/**
 * Null returns false. Only a non-null empty collection returns true.
 */
fun <T> Collection<T>?.isEmpty(): Boolean {
    return this?.isEmpty() ?: false
}

/**
 * The receiver context is not used. Only the message is passed to NGToast.showText.
 */
fun Context.toast(message: String) {
    NGToast.showText(message)
}

fun Context.color(@ColorRes id: Int): Int {
    return ContextCompat.getColor(this, id)
}

fun Context.drawable(@DrawableRes id: Int): Drawable? {
    return ContextCompat.getDrawable(this, id)
}

fun @receiver:ColorRes Int.asColor(context: Context): Int {
    return ContextCompat.getColor(context, this)
}

fun @receiver:DrawableRes Int.asDrawable(context: Context): Drawable? {
    return ContextCompat.getDrawable(context, this)
}
