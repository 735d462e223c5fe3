/*
 * Keeps a FrameLayout at a fixed aspect ratio by deriving one side from the other during
 * measurement. At most one of widthRatio and heightRatio is meant to be positive: the XML
 * constructor rejects both being positive, and each setter zeroes the other. onMeasure takes the
 * known side from an EXACTLY spec, or else from a first normal measure pass. It multiplies that
 * side by the ratio and measures the children again with both sides forced EXACTLY.
 */
package com.norrirel.uikit.widget.compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zalbemex.boom.R;

/**
 * description 可设置宽/高比的 FrameLayout
 */
public class WidthHeightRatioFrameLayout extends FrameLayout {

    /**
     * Width as a multiple of height; 0 or less means this ratio is unused.
     */
    public float widthRatio;
    /**
     * Height as a multiple of width; 0 or less means unused. onMeasure checks widthRatio first, so
     * widthRatio wins if direct writes to these public fields make both positive.
     */
    public float heightRatio;

    public WidthHeightRatioFrameLayout(Context context) {
        super(context);
    }

    public WidthHeightRatioFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public WidthHeightRatioFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.WidthHeightRatio, defStyle, -1);
        widthRatio = a.getFloat(R.styleable.WidthHeightRatio_cardWidthRatio, 0);
        heightRatio = a.getFloat(R.styleable.WidthHeightRatio_cardHeightRatio, 0);
        if (widthRatio > 0 && heightRatio > 0) {
            throw new IllegalStateException("widthHeightRatio and heightWidthRatio must not both be greater than 0.");
        }
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (widthRatio > 0) {
            int hSpecMode = MeasureSpec.getMode(heightMeasureSpec);
            int hsize = MeasureSpec.getSize(heightMeasureSpec);
            int finalWidth, finalHeight;
            // Without a usable exact height (wrap_content, AT_MOST or size 0), a normal measure
            // pass supplies the height to scale from.
            if (hsize <= 0 || hSpecMode != MeasureSpec.EXACTLY) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                finalHeight = getMeasuredHeight();
            } else {
                finalHeight = hsize;
            }
            // E.g. height 300 with widthRatio 1.5 gives width 450; the int cast drops any
            // fraction.
            finalWidth = (int) (finalHeight * widthRatio);
            int wSpec = MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY);
            int hSpec = MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY);
            super.onMeasure(wSpec, hSpec);
        } else if (heightRatio > 0) {
            int wSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            int wsize = MeasureSpec.getSize(widthMeasureSpec);
            int finalHeight, finalWidth;
            if (wsize <= 0 || wSpecMode != MeasureSpec.EXACTLY) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                finalWidth = getMeasuredWidth();
            } else {
                finalWidth = wsize;
            }
            // E.g. exact width 400 with heightRatio 0.5 gives height 200.
            finalHeight = (int) (finalWidth * heightRatio);
            int wSpec = MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY);
            int hSpec = MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY);
            super.onMeasure(wSpec, hSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setHeightRatio(float heightRatio) {
        this.heightRatio = heightRatio;
        // widthHeightRatio 和 heightWidthRatio 不能同时大于0
        if (heightRatio > 0) {
            widthRatio = 0;
        }
        requestLayout();
    }

    public void setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
        // widthHeightRatio 和 heightWidthRatio 不能同时大于0
        if (widthRatio > 0) {
            heightRatio = 0;
        }
        requestLayout();
    }
}
