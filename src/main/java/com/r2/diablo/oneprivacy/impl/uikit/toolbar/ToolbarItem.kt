package com.r2.diablo.oneprivacy.impl.uikit.toolbar

import android.view.View
import android.widget.LinearLayout

/** One item of the Toolbar: its view, how it is laid out in the bar, and how it fades. */
interface ToolbarItem {
    fun getView(): View?

    fun getBarLayoutParam(): LinearLayout.LayoutParams?

    fun setTransparent(alpha: Float)
}
