/*
 * Caps a ScrollView's measured height at maxHeight so that taller content scrolls inside it.
 */
package com.zalbemex.ping.comment.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class MaxHeightScrollView : ScrollView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The cap is in pixels, and 0 means no cap. Setting it requests layout so the new cap applies.
     */
    var maxHeight = 0
        set(height) {
            field = height
            requestLayout()
        }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (maxHeight == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // Overrides the parent's height spec, so a cap of 300 with 500 px of content measures
            // at most 300.
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            )
        }

    }
}
