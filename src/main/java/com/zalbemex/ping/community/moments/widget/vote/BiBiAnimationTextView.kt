/*
 * Draws a pill-shaped button in place of normal text rendering while a widening animation runs,
 * then hands drawing back to the text view. onSizeChanged fixes the pill's full size and the
 * canvas centre. startAnim switches to the animating state, grows the drawn width from the height
 * to the full width and fades the view in. onDraw draws the path around the centre on each frame,
 * and reset and onDetachedFromWindow cancel both animators.
 */
package com.zalbemex.ping.community.moments.widget.vote

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.zalbemex.boom.R

class BiBiAnimationTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {


    companion object {
        const val STATE_NONE = 0
        const val STATE_ANIM = 1
    }
    private val backgroundPaint: Paint
    private val resultPaint: Paint

    private var bibiBackgroundColor: Int = 0
    private val buttonPath: Path  //投票后按钮的笔迹
    private val resultPath: Path  //点赞笔迹

    private var viewWidth = 0 //控件的宽
    private var viewHeight = 0 //控件的高
    /**
     * Canvas origin for the pill, set to the view centre, so the path coordinates run from minus
     * half to plus half the drawn size.
     */
    private var canvasX = 0
    private var canvasY = 0

    private var buttonState = STATE_NONE //按钮状态 0无操作 1 动画开始

    private var maxViewWidth = 0
    private var maxViewHeight = 0

    private val circleLeft: RectF
    private val circleRight: RectF


    private var transitionAnim: ValueAnimator? = null

    private var alphaAnim: ValueAnimator? = null


    init{
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        backgroundPaint = Paint()
        resultPaint = Paint()
        buttonPath = Path()
        resultPath = Path()
        circleLeft = RectF()
        circleRight = RectF()

        val ta = context.obtainStyledAttributes(attrs, R.styleable.BiBiAnimationTextView, defStyleAttr, 0)

        bibiBackgroundColor = ta.getColor(R.styleable.BiBiAnimationTextView_bibiBackgroundColor, context.resources.getColor(R.color.moments_pk_left))
        backgroundPaint.color = this.bibiBackgroundColor
        ta.recycle()
        resetPaint()

    }


    /**
     * Builds the outline around the origin: a left half-circle in a square of side viewHeight, the
     * top edge, a right half-circle, then the bottom edge back. With width 190 and height 50 the
     * squares span x -95 to -45 and 45 to 95. When width equals height the squares coincide and
     * the shape is a circle.
     */
    private fun drawButton(canvas: Canvas) {
        buttonPath.reset()
        circleLeft[-viewWidth.toFloat() / 2, -viewHeight.toFloat() / 2, -viewWidth.toFloat() / 2 + viewHeight.toFloat()] =
            viewHeight.toFloat() / 2 //此时是正方形
        buttonPath.arcTo(circleLeft, 90f, 180f)
        buttonPath.lineTo(viewWidth / 2f - viewHeight / 2f, -viewHeight / 2f)
        circleRight[viewWidth / 2f - viewHeight, -viewHeight / 2f, viewWidth.toFloat() / 2] =
            viewHeight.toFloat() / 2
        buttonPath.arcTo(circleRight, 270f, 180f)
        buttonPath.lineTo(-viewWidth / 2f + viewHeight / 2f, viewHeight / 2f)
        canvas.drawPath(buttonPath, backgroundPaint)
    }

    private fun resetPaint() {
        //背景画笔
        backgroundPaint.strokeWidth = 5f
        backgroundPaint.isAntiAlias = true
        resultPaint.color = Color.WHITE
        resultPaint.style = Paint.Style.STROKE
        resultPaint.strokeWidth = 9f // 线宽
        resultPaint.strokeCap = Paint.Cap.ROUND
        resultPaint.isAntiAlias = true

        buttonPath.reset()
        resultPath.reset()
    }


    fun init(backgroundColor: Int) {
        // Drawing with width equal to height gives a circle until the next size change, animation
        // frame or reset.
        viewWidth = viewHeight
        bibiBackgroundColor = backgroundColor
        backgroundPaint.color = bibiBackgroundColor
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        transitionAnim?.cancel()
        alphaAnim?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        if (buttonState == STATE_NONE) {
            super.onDraw(canvas)
        } else if (buttonState == STATE_ANIM) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)//清除画布
            canvas.translate(canvasX.toFloat(), canvasY.toFloat())
            drawButton(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Leaves 5 px on each side of the pill; for w 200 and h 60 the pill is 190 by 50, centred
        // at (100, 30).
        viewWidth = w - 10
        viewHeight = h - 10
        canvasX = (w * 0.5).toInt()
        canvasY = (h * 0.5).toInt()
        maxViewWidth = viewWidth
        maxViewHeight = viewHeight
    }

    //复位
    fun reset() {
        if (transitionAnim != null) transitionAnim!!.cancel()
        if (alphaAnim != null) alphaAnim!!.cancel()
        viewWidth = maxViewWidth
        viewHeight = maxViewHeight
        resetPaint()
        invalidate()
    }

    fun startAnim() {
        buttonState = STATE_ANIM
        transitionAnim = ValueAnimator.ofInt(maxViewHeight, maxViewWidth)
        transitionAnim!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Once back in STATE_NONE, onDraw calls the text view's own drawing again; while
                // the state is STATE_ANIM, the text itself is not drawn.
                buttonState = STATE_NONE
                requestLayout()
            }
        })

        transitionAnim!!.addUpdateListener { anim ->
            viewWidth = anim.animatedValue as Int
            // Alpha grows linearly with the extra width: with maxima 190 and 50, a width of 120
            // gives 255 * 70 / 140 = 127. Equal maxima skip the division and use 255.
            resultPaint.alpha = if (maxViewWidth == maxViewHeight) 255 else 255 * (viewWidth - viewHeight) / (maxViewWidth - maxViewHeight)
            // Only a frame where width equals height, normally the first, switches to
            // FILL_AND_STROKE; nothing here sets the style back, so later frames keep it.
            if (viewWidth == viewHeight) backgroundPaint.style = Paint.Style.FILL_AND_STROKE
            invalidate()
        }
        transitionAnim!!.duration = 300
        transitionAnim!!.start()

        alphaAnim = ValueAnimator.ofFloat(0f, 1f)
        alphaAnim!!.addUpdateListener { anim ->
            alpha = anim.animatedValue as Float
        }
        alphaAnim!!.duration = 300
        alphaAnim!!.start()
    }



}
