/*
 * Declares the contract for a tip view: an image, a title and optional subtitle set from resource
 * ids or text, their text colour, and an optional retry button wired to a click listener.
 */
package com.r2.diablo.oneprivacy.impl.uikit.view

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes

interface ITipView {

    fun setImage(@DrawableRes @RawRes resId: Int)

    fun setText(@StringRes resId: Int)

    fun setText(@StringRes resId: Int, @StringRes subResId: Int)

    fun setText(main: CharSequence?)

    fun setText(main: CharSequence?, sub: CharSequence?)

    fun setTextColor(colorInt: Int)

    fun setTextColorRes(@ColorRes colorId: Int)

    fun setRetryButton(@StringRes resId:Int, listener: View.OnClickListener?)

    fun setRetryButton(label: CharSequence?, listener: View.OnClickListener?)

}
