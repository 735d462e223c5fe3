/*
 * An image view that makes its content partly transparent along one edge. The image is drawn into
 * an offscreen layer, then a rect filled with a linear gradient is composited over that edge with
 * DST_IN, so the gradient's alpha becomes the image's alpha there. The direction, gradient length
 * in pixels, two or three colors with positions, and the width and height ratios come from XML
 * attributes or the five-argument constructor. initPaint builds the gradient shader from them
 * once. onMeasure derives the height from the width, or the width from the height.
 */
package com.norrirel.uikit.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.zalbemex.boom.R;
import com.norrirel.uikit.widget.NGSVGImageView;

/**
 * 使用了渐变透明的ImageView
 */

public class GradientImageView extends NGSVGImageView {
    public static final int DIRECTION_LEFT = 0;
    public static final int DIRECTION_TOP = 1;
    public static final int DIRECTION_RIGHT = 2;
    public static final int DIRECTION_BOTTOM = 3;

    private int mDirection;
    private int[] mGradientColors;
    private float[] mGradientPositions;
    private int mGradientLen;
    private Paint mColorPaint;
    private Paint mLayerPaint;
    /**
     * The default of 1.0 makes the height equal to the width spec, so heightRatio only takes
     * effect when ratio is set to 0.
     */
    private float mRatio = 1.0f;
    private float mHeightRatio=0.0f;

    public GradientImageView(Context context) {
        super(context);
        // With no attributes initAttribute returns at once, so mColorPaint stays null and onDraw
        // draws the plain image.
        initAttribute(null, 0, 0);
    }

    public GradientImageView(Context context, int[] gradientColors, float[] gradientPositions, int direction, int gradientLen) {
        super(context);
        this.mGradientColors = gradientColors;
        this.mGradientPositions = gradientPositions;
        this.mDirection = direction;
        this.mGradientLen = gradientLen;
        // The colors and positions are used as given; LinearGradient requires them to have the
        // same length when positions is not null.
        initPaint();
    }

    public GradientImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttribute(attrs, 0, 0);
    }

    public GradientImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttribute(attrs, defStyleAttr, 0);
    }

    private void initAttribute(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.GradientImageView, defStyleAttr, defStyleRes);
        mDirection = typedArray.getInt(R.styleable.GradientImageView_direction, 0);
        mGradientLen = typedArray.getDimensionPixelSize(R.styleable.GradientImageView_gradientLen, 0);
        int startColor = typedArray.getColor(R.styleable.GradientImageView_startColor, 0);
        int endColor = typedArray.getColor(R.styleable.GradientImageView_endColor, 0);
        // The center color and center position are checked separately, so setting only one gives
        // arrays of lengths 3 and 2, which LinearGradient rejects.
        if (typedArray.hasValue(R.styleable.GradientImageView_centerColor)) {
            int centerColor = typedArray.getColor(R.styleable.GradientImageView_centerColor, 0);
            mGradientColors = new int[]{startColor, centerColor, endColor};
        } else {
            mGradientColors = new int[]{startColor, endColor};
        }
        float startPos = typedArray.getFloat(R.styleable.GradientImageView_startPos, 0);
        float endPos = typedArray.getFloat(R.styleable.GradientImageView_endPos, 1);
        if (typedArray.hasValue(R.styleable.GradientImageView_centerPos)) {
            float centerPos = typedArray.getFloat(R.styleable.GradientImageView_centerPos, 0);
            mGradientPositions = new float[]{startPos, centerPos, endPos};
        } else {
            mGradientPositions = new float[]{startPos, endPos};
        }
        mRatio = typedArray.getFloat(R.styleable.GradientImageView_ratio, mRatio);
        mHeightRatio = typedArray.getFloat(R.styleable.GradientImageView_heightRatio, mHeightRatio);
        initPaint();
        typedArray.recycle();
    }


    private void initPaint() {
        mColorPaint = new Paint();
        // DST_IN keeps the image pixels scaled by the gradient's alpha and ignores the gradient's
        // own color.
        mColorPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        mLayerPaint = new Paint();
        switch (mDirection) {
            case DIRECTION_LEFT:
            case DIRECTION_RIGHT:
                // For LEFT the start color sits at the outer edge; for RIGHT, onDraw translates
                // first, so the start color sits at the inner edge, and the same colors fade in
                // mirror-image ways.
                mColorPaint.setShader(new LinearGradient(0, 0, mGradientLen, 0, mGradientColors, mGradientPositions, Shader.TileMode.MIRROR));
                break;
            case DIRECTION_TOP:
            case DIRECTION_BOTTOM:
            default:
                mColorPaint.setShader(new LinearGradient(0, 0, 0, mGradientLen, mGradientColors, mGradientPositions, Shader.TileMode.MIRROR));
                break;
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        if (mColorPaint == null) {
            super.onDraw(canvas);
            return;
        }
        // The layer keeps DST_IN from touching what lies beneath this view; restoreToCount merges
        // the result back.
        int mark = canvas.saveLayer(0, 0, getMeasuredWidth(), getMeasuredHeight(), mLayerPaint, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
        switch (mDirection) {
            case DIRECTION_LEFT:
                canvas.drawRect(0, 0, mGradientLen, getMeasuredHeight(), mColorPaint);
                break;
            case DIRECTION_TOP:
                canvas.drawRect(0, 0, getMeasuredWidth(), mGradientLen, mColorPaint);
                break;
            case DIRECTION_RIGHT:
                canvas.save();
                canvas.translate(getMeasuredWidth() - mGradientLen, 0);
                canvas.drawRect(0, 0, mGradientLen, getMeasuredHeight(), mColorPaint);
                canvas.restore();
                break;
            case DIRECTION_BOTTOM:
                canvas.save();
                canvas.translate(0, getMeasuredHeight() - mGradientLen);
                canvas.drawRect(0, 0, getMeasuredWidth(), mGradientLen, mColorPaint);
                canvas.restore();
                break;
            default:
                break;
        }
        canvas.restoreToCount(mark);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the spec's width, not the measured width, so a width spec of 400 with ratio 0.75
        // gives 400x300.
        if (mRatio != 0.0f) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width, (int) (width * mRatio));
        } else if (mHeightRatio != 0.0f) {
            // A heightRatio of 2.0 with a measured height of 100 gives 200x100.
            setMeasuredDimension((int) (getMeasuredHeight() * mHeightRatio), getMeasuredHeight());
        }
    }
}
