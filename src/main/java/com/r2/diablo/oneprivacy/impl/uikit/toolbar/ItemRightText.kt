/*
 * A text toolbar item drawn in grey at 16 sp. It wraps its content and is centered vertically in
 * the bar. It returns itself as the view, and setTransparent does nothing.
 */
package com.r2.diablo.oneprivacy.impl.uikit.toolbar

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zalbemex.boom.R

@SuppressLint("AppCompatCustomView")
class ItemRightText : TextView, ToolbarItem {
    constructor(context: Context?) : super(context)

    @JvmOverloads
    constructor(context: Context?, text: String?, clickListener: OnClickListener? = null) : super(context) {
        // A null or empty text leaves the view's current text in place. A null listener leaves the
        // view with no click handler.
        if (!TextUtils.isEmpty(text))
            setText(text)
        setTextColor(resources.getColor(R.color.uikit_color_grey_1))
        // The SP unit scales with the user's font-size setting. ItemText sizes its text in dp
        // instead.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        if (clickListener != null)
            setOnClickListener(clickListener)

    }

    override fun getBarLayoutParam(): LinearLayout.LayoutParams {
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        return layoutParams
    }

    override fun getView(): View {
        return this
    }

    override fun setTransparent(alpha: Float) {
    }
}
