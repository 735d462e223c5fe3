/*
 * Inflates the colored refresh layout into itself from whichever constructor is used.
 * BibiDXRefreshHeaderView picks this layout when lightStatusBar is true and reads its lottie_view,
 * so the layout must provide one.
 */
package com.zalbemex.boom.powerpage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalbemex.boom.R

class DXRefreshLoadLayout : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        LayoutInflater.from(context)
            .inflate(R.layout.uikit_common_refresh_layout_color, this)
    }
}
