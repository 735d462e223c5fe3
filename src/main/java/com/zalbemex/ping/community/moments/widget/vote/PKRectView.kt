/*
 * Paints a coloured background behind the text view's own text. The background is a rectangle with
 * per-corner radii, and when clipping is on it is cut by a slanted edge on one side. XML
 * attributes read in init, or a later update call, set the colour, bevel width, clipping and
 * radius set. onDraw rebuilds both paths from the current size on every pass, clips the canvas,
 * fills the rounded rectangle and then lets the text view draw inside the same clip.
 */
package com.zalbemex.ping.community.moments.widget.vote

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.zalbemex.boom.R

import ext.DensityUtil

/**
 * @Description 定制的文本框，背景色，部分圆角，文本
 *
 */
class PKRectView : AppCompatTextView {

    companion object {
        /**
         * 当前点击的是左侧
         */
        const val LEFT = "left"

        /**
         * 当前点击的是右侧
         */
        const val RIGHT = "right"
    }

    /**
     * path对象
     */
    private val mPath: Path by lazy {
        Path()
    }

    /**
     * 裁剪所用
     */
    private val mClipPath: Path by lazy {
        Path()
    }

    /**
     * 画笔
     */
    private val mPaint: Paint by lazy {
        Paint()
    }

    /**
     * 矩形对象
     * 用于定位需要绘制的矩形范围
     */
    private val mRectF: RectF by lazy {
        RectF()
    }

    /**
     * 未点击前两边圆角
     */
    private var mNotVoteLeftAnyRadius: FloatArray =
        floatArrayOf(
            DensityUtil.dpToPxFloat(6f),
            DensityUtil.dpToPxFloat(6f),
            DensityUtil.dpToPxFloat(2f),
            DensityUtil.dpToPxFloat(2f),
            DensityUtil.dpToPxFloat(2f),
            DensityUtil.dpToPxFloat(2f),
            DensityUtil.dpToPxFloat(6f),
            DensityUtil.dpToPxFloat(6f)
        )

    /**
     * 未点击前两边圆角
     */
    private var mNotVoteRightAnyRadius: FloatArray =
        floatArrayOf(
            DensityUtil.dpToPxFloat(2f),
            DensityUtil.dpToPxFloat(2f),
            DensityUtil.dpToPxFloat(6f),
            DensityUtil.dpToPxFloat(6f),
            DensityUtil.dpToPxFloat(6f),
            DensityUtil.dpToPxFloat(6f),
            DensityUtil.dpToPxFloat(2f),
            DensityUtil.dpToPxFloat(2f)
        )

    /**
     * 点击后小卡片圆角
     */
    private var mVotedLeftAnyRadius: FloatArray =
        floatArrayOf(
            DensityUtil.dpToPxFloat(2f),
            DensityUtil.dpToPxFloat(2f),
            DensityUtil.dpToPxFloat(1f),
            DensityUtil.dpToPxFloat(1f),
            DensityUtil.dpToPxFloat(1f),
            DensityUtil.dpToPxFloat(1f),
            DensityUtil.dpToPxFloat(2f),
            DensityUtil.dpToPxFloat(2f)
        )

    /**
     * 点击后小卡片圆角
     */
    private var mVotedRightAnyRadius: FloatArray =
        floatArrayOf(
            DensityUtil.dpToPxFloat(1f),
            DensityUtil.dpToPxFloat(1f),
            DensityUtil.dpToPxFloat(2f),
            DensityUtil.dpToPxFloat(2f),
            DensityUtil.dpToPxFloat(2f),
            DensityUtil.dpToPxFloat(2f),
            DensityUtil.dpToPxFloat(1f),
            DensityUtil.dpToPxFloat(1f)
        )

    /**
     * Uniform 2 dp corners, used by update whenever clipping is off. The other sets follow
     * Path.addRoundRect's x,y pairs for top-left, top-right, bottom-right and bottom-left, giving
     * the larger radius to the left corners in left variants and to the right corners in right
     * ones.
     */
    private var mVotedDefaultRadius: FloatArray =
        floatArrayOf(
            DensityUtil.dpToPxFloat(2f),
            DensityUtil.dpToPxFloat(2f),
            DensityUtil.dpToPxFloat(2f),
            DensityUtil.dpToPxFloat(2f),
            DensityUtil.dpToPxFloat(2f),
            DensityUtil.dpToPxFloat(2f),
            DensityUtil.dpToPxFloat(2f),
            DensityUtil.dpToPxFloat(2f)
        )

    /**
     * 当前要绘制的圆角半径
     */
    private var mAnyRadius: FloatArray = mNotVoteLeftAnyRadius


    /**
     * 背景颜色
     */
    private var mBgColor = 0

    /**
     * 方向：left / right
     */
    private var mDirection: String = ""

    /**
     * 斜坡的宽度
     */
    private var mBevelDistance = 0f

    /**
     * 文本
     */
    private var mText = ""

    /**
     * 文本画笔
     */
    private val mTextPaint: Paint by lazy {
        Paint()
    }

    /**
     * 是否显示文本
     */
    private var mIsTextVisible = true

    /**
     * 是否开启裁剪
     */
    private var mIsClip = true

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleArr: Int) : super(
        context, attrs, defStyleArr
    ) {
        init(context, attrs, defStyleArr);
    }

    /**
     * 读取属性，区分成左边右边
     */
    private fun init(context: Context, attrs: AttributeSet?, defStyleAtrr: Int) {
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL

        mTextPaint.color = context.getColor(R.color.color_bg_white)
        mTextPaint.textSize = DensityUtil.dpToPxFloat(14f)
        mTextPaint.isFakeBoldText = true

        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.PKRectView, defStyleAtrr, 0
        )

        // indexCount covers only attributes that carry a value, so an attribute left out keeps its
        // field default. In that case mDirection stays empty and onDraw takes the non-LEFT shape,
        // mBgColor stays 0 (transparent) and mBevelDistance stays 0.
        val n = a.indexCount

        for (i in 0 until n) {

            val attr = a.getIndex(i)

            when {
                attr == R.styleable.PKRectView_pk_direction -> {
                    mDirection = a.getString(attr) ?: LEFT
                }
                attr == R.styleable.PKRectView_pk_bg_color -> {
                    mBgColor = a.getColor(
                        attr,
                        context.resources.getColor(R.color.color_bg_white)
                    )
                }
                attr == R.styleable.PKRectView_pk_bevel_distance -> {
                    // The XML bevel is read as dp and converted here, whereas update expects
                    // pixels.
                    mBevelDistance = DensityUtil.dpToPxFloat(a.getFloat(attr, 0f))
                }
                attr == R.styleable.PKRectView_pk_text -> {
                    mText = a.getString(attr) ?: ""
                }
            }

        }
        mPaint.color = mBgColor
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        mRectF.set(0f, 0f, width.toFloat(), height.toFloat())

        mPath.reset()
        mClipPath.reset()
        mPath.addRoundRect(mRectF, mAnyRadius, Path.Direction.CW)

        if (mIsClip) {
            // LEFT keeps the left side straight and moves the bottom-right corner in by the bevel;
            // for width 100, height 40 and bevel 12 the clip runs (0,0), (100,0), (88,40), (0,40).
            // The other branch moves the top-left corner to (12,0) instead, so with equal heights
            // and bevels the two slants run parallel.
            if (mDirection == LEFT) {
                mClipPath.moveTo(0f, 0f);
                mClipPath.lineTo(width.toFloat(), 0f);
                mClipPath.lineTo((width - mBevelDistance), height.toFloat());
                mClipPath.lineTo(0f, height.toFloat());
                mClipPath.lineTo(0f, 0f)
            } else {
                mClipPath.moveTo(mBevelDistance, 0f);
                mClipPath.lineTo(width.toFloat(), 0f);
                mClipPath.lineTo(width.toFloat(), height.toFloat());
                mClipPath.lineTo(0f, height.toFloat());
                mClipPath.lineTo(mBevelDistance, 0f)
            }

            // The clip stays in force for super.onDraw below, so the text is cut by the same
            // slant.
            canvas.clipPath(mClipPath);
        }
        canvas.drawPath(mPath, mPaint);

        // Called last so the text is painted over the filled background.
        super.onDraw(canvas)
    }

    /**
     * Only EXACTLY specs are taken as given. Otherwise the result is padding plus the view's
     * current width or height, which is 0 before the first layout, so with paddings of 8 the first
     * pass measures 16.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthModel = MeasureSpec.getMode(widthMeasureSpec);
        val width = MeasureSpec.getSize(widthMeasureSpec);
        val heightModel = MeasureSpec.getMode(heightMeasureSpec);
        val height = MeasureSpec.getSize(heightMeasureSpec);

        var mwidth = 0
        var mheight = 0
        if (widthModel == MeasureSpec.EXACTLY) {
            mwidth = width
        } else {
            mwidth = paddingLeft + this.width + paddingRight
        }

        if (heightModel == MeasureSpec.EXACTLY) {
            mheight = height
        } else {
            mheight = paddingTop + this.height + paddingBottom
        }

        setMeasuredDimension(mwidth, mheight)
    }


    /**
     * @param bevelDistance 斜切宽度，px
     */
    fun update(
        colorRes: Int,
        text: String,
        isBig: Boolean,
        isLeft: Boolean,
        isClip: Boolean = true,
        bevelDistance: Float
    ) {
        mBgColor = colorRes
        mPaint.color = mBgColor
        mText = text
        mIsClip = isClip
        mBevelDistance = bevelDistance

        // With no clipping the uniform set is always used. With clipping, isBig picks the larger
        // not-voted radii, and isLeft picks which side gets the larger corners.
        mAnyRadius = if (isClip) {
            if (isBig) {
                if (isLeft) mNotVoteLeftAnyRadius
                else mNotVoteRightAnyRadius
            } else {
                if (isLeft) mVotedLeftAnyRadius
                else mVotedRightAnyRadius
            }
        } else mVotedDefaultRadius

        // postInvalidate schedules a redraw and may be called off the UI thread; the new colour,
        // clip and radii take effect on the next onDraw.
        postInvalidate()
    }
}
