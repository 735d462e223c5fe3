/*
 * A toolbar item that shows one image resource inside a square whose sides both equal the toolbar
 * height dimension. It reports itself as its own view and ignores transparency changes.
 */
package com.r2.diablo.oneprivacy.impl.uikit.toolbar

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.zalbemex.boom.R

@SuppressLint("AppCompatCustomView")
class ItemIcon : ImageView, ToolbarItem {
    constructor(context: Context?) : super(context)

    /**
     * ScaleType.CENTER draws the image at its own size without scaling and crops it if it is
     * larger than the square.
     */
    constructor(context: Context?, resId: Int, clickListener: OnClickListener?) : super(context) {
        setImageResource(resId)
        this.scaleType = ScaleType.CENTER
        setOnClickListener(clickListener)
    }

    override fun getBarLayoutParam(): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
            context.resources.getDimensionPixelSize(R.dimen.uikit_toolbar_height),
            context.resources.getDimensionPixelSize(R.dimen.uikit_toolbar_height)
        )
    }

    override fun getView(): View {
        return this
    }

    override fun setTransparent(alpha: Float) {
    }
}
