/*
 * Turns a TextView's background into a rounded or bordered one, using the attributes read in the
 * constructor. setBackgroundDrawable rewraps a bitmap background into a RoundImageDrawable and a
 * plain color into a GradientDrawable with the corner radius and stroke. Any other drawable passes
 * through unchanged. The unwrapped drawable is kept in mDrawable so that the constructor and
 * setBorderWidth can wrap it again after their fields change.
 */
package com.norrirel.uikit.widget.displayer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalbemex.boom.R;


/**
 * description 可设置圆角背景的 TextView
 */
public class RTRoundTextView extends AppCompatTextView {

    private int mBorderColor;
    private float mBorderWidth;
    private int mShapeType = 1;
    private float mShadowRadius;     // 阴影半径
    private float mShadowMoveY;      // 阴影在Y轴方向的偏移
    private float mShadowMoveX;      // 阴影在X轴方向的偏移
    private int mShadowColor;
    private float mCornerRadius;
    /**
     * Last drawable given to setBackgroundDrawable, before any wrapping.
     */
    private Drawable mDrawable;

    public RTRoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RTRoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RTRoundTextView, defStyleAttr, 0);
        if (ta != null) {
            mBorderWidth = ta.getDimensionPixelSize(R.styleable.RTRoundTextView_bg_BorderWidth, 0);
            mBorderColor = ta.getColor(R.styleable.RTRoundTextView_bg_BorderColor, Color.TRANSPARENT);
            mShapeType = ta.getInt(R.styleable.RTRoundTextView_bg_shape, mShapeType);
            mShadowRadius = ta.getDimensionPixelSize(R.styleable.RTRoundTextView_bg_shadowRadius, 0);
            mShadowMoveX = ta.getDimensionPixelSize(R.styleable.RTRoundTextView_bg_shadowMoveX, 0);
            mShadowMoveY = ta.getDimensionPixelSize(R.styleable.RTRoundTextView_bg_shadowMoveY, 0);
            mShadowColor = ta.getColor(R.styleable.RTRoundTextView_bg_shadowColor, Color.GRAY);
            // -1 when the attribute is absent, and it is passed as is to both the
            // RoundImageDrawable and the GradientDrawable paths.
            mCornerRadius = ta.getDimensionPixelSize(R.styleable.RTRoundTextView_bg_cornerRadius, -1);
            ta.recycle();
        }
        // Any XML background is set during super construction, before the fields above are read.
        // Re-applying the stored drawable wraps it again with the parsed values, and clears the
        // background when none was stored.
        setBackgroundDrawable(mDrawable);
    }


    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        mDrawable = drawable;
        if (drawable instanceof BitmapDrawable) {
            // Shape type 1 uses the constructor that takes the shadow offsets, radius and color;
            // any other type uses the one that takes the corner radius instead.
            if (mShapeType == 1) {
                super.setBackgroundDrawable(new RoundImageDrawable(((BitmapDrawable) drawable).getBitmap(), mBorderColor, mBorderWidth, mShadowMoveX, mShadowMoveY, mShadowRadius, mShadowColor));
            } else {
                super.setBackgroundDrawable(new RoundImageDrawable(((BitmapDrawable) drawable).getBitmap(), mBorderColor, mBorderWidth, mCornerRadius));
            }
        } else if (drawable instanceof ColorDrawable) {
            GradientDrawable d = new GradientDrawable();
            d.setColor(((ColorDrawable) drawable).getColor());
            d.setCornerRadius(mCornerRadius);
            // The stroke width is truncated, so 2.7 px becomes 2.
            d.setStroke((int) mBorderWidth, mBorderColor);
            super.setBackgroundDrawable(d);
        } else {
            super.setBackgroundDrawable(drawable);
        }
    }

    /**
     * Only an existing RoundImageDrawable is rebuilt with the new width. A GradientDrawable background keeps
     * its old stroke until the background is set again.
     */
    public void setBorderWidth(float borderWidth) {
        mBorderWidth = borderWidth;
        if (getBackground() instanceof RoundImageDrawable) {
            // Rewraps from the stored source drawable, not from the current wrapped background.
            setBackgroundDrawable(mDrawable);
            invalidate();
        }
    }
}
