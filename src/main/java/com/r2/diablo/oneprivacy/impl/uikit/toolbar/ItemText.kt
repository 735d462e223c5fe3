/*
 * A text toolbar item whose shorter constructors all chain to the full one. They fill in the grey
 * color, an 18 dp default size and a null listener. Toolbar.setTitle looks for the first ItemText
 * among its items to change the title. The item wraps its content and is centered vertically in
 * the bar.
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
import androidx.annotation.ColorRes
import androidx.annotation.Size
import com.zalbemex.boom.R

@SuppressLint("AppCompatCustomView")
class ItemText : TextView, ToolbarItem {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, text: String?, @ColorRes colorRes: Int, @Size size: Int,
                clickListener: OnClickListener?) : super(context) {
        if (!TextUtils.isEmpty(text)) setText(text)
        setTextColor(resources.getColor(colorRes))
        // The size is applied in dp, so it does not follow the user's font-size setting.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, size.toFloat())
        if (clickListener != null) setOnClickListener(clickListener)
    }

    constructor(context: Context?, text: String?, size: Int, clickListener: OnClickListener?) :
            this(context, text, R.color.uikit_color_grey_1, size, clickListener)

    /**
     * Example: ItemText(ctx, "Title") ends up as 18 dp grey text with no click listener.
     */
    constructor(context: Context?, s: String?) : this(context, s, 18, null)

    constructor(context: Context?, s: String?, textSize: Int) : this(context, s, textSize, null)

    override fun getBarLayoutParam(): LinearLayout.LayoutParams {
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        return layoutParams
    }

    override fun getView(): View {
        return this
    }

    override fun setTransparent(alpha: Float) {}
}
