/*
 * A LinearLayout that applies optional minimum and maximum width and height during measuring. The
 * bounds come from XML attributes and can be changed later through their setters, which request a
 * new layout. onMeasure first narrows each incoming spec to its maximum and measures the children.
 * It then checks the measured size against the minimums and measures a second time only when a
 * minimum forces a larger size. A value of 0 turns a bound off.
 */
package com.zalbemex.ping.uikit.widget

import android.content.Context
import android.util.AttributeSet
import com.zalbemex.boom.R
import com.noober.background.view.BLLinearLayout

class AdaptiveLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BLLinearLayout(context, attrs, defStyleAttr) {
    var minWidth = 0
        set(minWidth) {
            field = minWidth
            refreshLayout()
        }
    var maxWidth = 0
        set(minWidth) {
            field = minWidth
            refreshLayout()
        }
    var minHeight = 0
        set(minHeight) {
            field = minHeight
            refreshLayout()
        }
    var maxHeight = 0
        set(minHeight) {
            field = minHeight
            refreshLayout()
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AdaptiveLinearLayout)
        minWidth =
            typedArray.getDimension(R.styleable.AdaptiveLinearLayout_min_width, 0f).toInt()
        maxWidth =
            typedArray.getDimension(R.styleable.AdaptiveLinearLayout_max_width, 0f).toInt()
        minHeight =
            typedArray.getDimension(R.styleable.AdaptiveLinearLayout_min_height, 0f).toInt()
        maxHeight =
            typedArray.getDimension(R.styleable.AdaptiveLinearLayout_max_height, 0f).toInt()
        typedArray.recycle()
    }

    /**
     * This runs only when max is positive and the spec's size is larger than max. An AT_MOST spec
     * keeps its mode, so AT_MOST 500 with max 300 becomes AT_MOST 300. An EXACTLY or UNSPECIFIED
     * spec becomes EXACTLY max.
     */
    private fun clampSpec(measureSpec: Int, max: Int): Int {
        var measureSpec = measureSpec
        if (max > 0 && MeasureSpec.getSize(measureSpec) > max) {
            measureSpec = if (MeasureSpec.getMode(measureSpec) == MeasureSpec.AT_MOST) {
                MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST)
            } else {
                MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY)
            }
        }
        return measureSpec
    }

    /**
     * This depends on measuredHeight, so it is only valid after a measure pass. A spec that is
     * already EXACTLY is never changed.
     */
    private fun enforceMinHeight(measureSpec: Int): Int {
        var measureSpec = measureSpec
        if (MeasureSpec.getMode(measureSpec) != MeasureSpec.EXACTLY) {
            if (measuredHeight < minHeight) {
                measureSpec = MeasureSpec.makeMeasureSpec(minHeight, MeasureSpec.EXACTLY)
            }
        }
        return measureSpec
    }

    private fun enforceMinWidth(measureSpec: Int): Int {
        var measureSpec = measureSpec
        if (MeasureSpec.getMode(measureSpec) != MeasureSpec.EXACTLY) {
            if (measuredWidth < minWidth) {
                measureSpec = MeasureSpec.makeMeasureSpec(minWidth, MeasureSpec.EXACTLY)
            }
        }
        return measureSpec
    }

    private fun refreshLayout() {
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = clampSpec(widthMeasureSpec, maxWidth)
        val h = clampSpec(heightMeasureSpec, maxHeight)
        super.onMeasure(w, h)

        // This step must come after the first super.onMeasure, because the min checks read its
        // measured size. Minimums win over maximums: with maxWidth 200, minWidth 300 and content
        // 100 wide, the AT_MOST 200 spec becomes EXACTLY 300.
        val finallyW = enforceMinWidth(w)
        val finallyH = enforceMinHeight(h)
        // Measure again only when a minimum changed a spec, so the common case costs a single
        // pass.
        if (w != finallyW || h != finallyH) {
            super.onMeasure(finallyW, finallyH)
        }
    }
}
