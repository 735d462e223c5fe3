/*
 * Replaces a text range with a pill: the text is measured and drawn in bold at its own size over a
 * rounded rectangle in a fixed background color. getSize measures the text and stores its width in
 * mSize, which draw then reuses, so draw relies on an earlier getSize for the same range. Both
 * methods set the paint's size and typeface only for their own work and restore them afterwards.
 */
package com.norrirel.uikit.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.style.ReplacementSpan
import com.norrirel.uikit.tool.ViewUtils

class RoundBackgroundSpan(
    bgColor: Int, textColor: Int, textSize: Float,
    radius: Float, marginLeft: Int = 0, marginRight: Int = 0,
    private val mContext: Context
) : ReplacementSpan() {
    private var mBgColor = bgColor
    private var mTextColor = textColor
    private var mTextSize = textSize
    private var mRadius = radius
    private var mSize = 0
    private var mMarginLeft = marginLeft
    private var mMarginRight = marginRight
    /**
     * Horizontal padding is 3dp and vertical padding 1dp on each side; neither can be set through
     * the constructor.
     */
    private var mPaddingLeft = ViewUtils.dpToPx(mContext, 3f)
    private var mPaddingRight = mPaddingLeft
    private var mPaddingTop = ViewUtils.dpToPx(mContext, 1f)
    private var mPaddingBottom = mPaddingTop
    private val mOvalRectF = RectF()

    override fun getSize(
        paint: Paint, text: CharSequence?,
        start: Int, end: Int, fm: Paint.FontMetricsInt?
    ): Int {
        val oldSize = paint.textSize
        val oldTypeface = paint.typeface
        paint.textSize = mTextSize
        paint.typeface = Typeface.DEFAULT_BOLD
        mSize = paint.measureText(text, start, end).toInt()
        paint.textSize = oldSize
        paint.typeface = oldTypeface
        // The reported width is the text width plus both margins and both paddings. The left
        // margin shifts the rectangle, and the right margin stays empty after it.
        return (mSize + mMarginLeft + mMarginRight + mPaddingLeft + mPaddingRight).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val oldColor = paint.color
        val oldTextSize = paint.textSize
        val oldTypeface = paint.typeface
        paint.color = mBgColor
        paint.isAntiAlias = true
        paint.textSize = mTextSize
        paint.typeface = Typeface.DEFAULT_BOLD

        // text垂直居中
        val textY = (y + paint.descent() + y + paint.ascent()) / 2 - (bottom + top) / 2

        // textY is the offset from the text's vertical center to the line's center. With y 40,
        // ascent -20, descent 5, top 10 and bottom 50 it is 32.5 - 30 = 2.5. The baseline then
        // moves to 37.5 and the rectangle spans 17.5 to 42.5, plus padding.
        mOvalRectF.left = x + mMarginLeft
        mOvalRectF.top = y - textY + paint.ascent() - mPaddingTop
        mOvalRectF.right = x + mSize + mMarginLeft + mPaddingLeft + mPaddingRight
        mOvalRectF.bottom = y - textY + paint.descent() + mPaddingBottom
        canvas.drawRoundRect(mOvalRectF, mRadius, mRadius, paint)
        // The same paint fills the background and then draws the text. Its color is switched in
        // between, then restored at the end along with size and typeface.
        paint.color = mTextColor
        canvas.drawText(text, start, end, x + mMarginLeft + mPaddingLeft, (y - textY).toFloat(), paint)

        paint.color = oldColor
        paint.textSize = oldTextSize
        paint.typeface = oldTypeface
    }
}
