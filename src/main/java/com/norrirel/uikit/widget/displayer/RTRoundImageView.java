package com.norrirel.uikit.widget.displayer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;

import com.zalbemex.boom.R;


/**
 * description 圆角/圆形 ImageView
 */
public class RTRoundImageView extends AppCompatImageView {

    private int mBorderColor;
    private float mBorderWidth;
    /**
     * 1 selects the drawable with border and shadow. Any other value selects the drawable with
     * corner radius.
     */
    private int mShapeType = 1;
    private float mShadowRadius;     // 阴影半径
    private float mShadowMoveY;      // 阴影在Y轴方向的偏移
    private float mShadowMoveX;      // 阴影在X轴方向的偏移
    private int mShadowColor;
    private float mCornerRadius = 0;  // 圆角半径

    public RTRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RTRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyle, 0);
        if (a != null) {
            mBorderWidth = a.getDimensionPixelSize(R.styleable.RoundImageView_imgBorderWidth, 0);
            mBorderColor = a.getColor(R.styleable.RoundImageView_imgBorderColor, 0);
            mShapeType = a.getInt(R.styleable.RoundImageView_shape, mShapeType);
            mShadowRadius = a.getDimensionPixelSize(R.styleable.RoundImageView_shadowRadius, 0);
            mShadowMoveX = a.getDimensionPixelSize(R.styleable.RoundImageView_shadowMoveX, 0);
            mShadowMoveY = a.getDimensionPixelSize(R.styleable.RoundImageView_shadowMoveY, 0);
            mShadowColor = a.getColor(R.styleable.RoundImageView_shadowColor, Color.GRAY);
            // This is -1 when the attribute is absent. Border, shadow and radius sizes are whole
            // pixels stored as floats.
            mCornerRadius = a.getDimensionPixelSize(R.styleable.RoundImageView_cornerRadius, -1);
            a.recycle();
        }
        // The source image was wrapped during super construction, before the fields above were
        // read, so it is wrapped again here with them.
        TypedArray src = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, androidx.appcompat.R.attr.srcCompat}, defStyle, 0);
        int srcId = src.getResourceId(1, src.getResourceId(0, 0));
        src.recycle();
        if (srcId != 0 && getDrawable() instanceof RoundImageDrawable) {
            setImageDrawable(AppCompatResources.getDrawable(context, srcId));
        }
    }

    /**
     * Only a current RoundImageDrawable is rebuilt with the new width. Otherwise the width is kept and used
     * when the next bitmap is set. The other fields reach a drawable only when it is built.
     */
    public void setBorderWidth(float borderWidth) {
        mBorderWidth = borderWidth;
        if (getDrawable() instanceof RoundImageDrawable) {
            setImageDrawable(new BitmapDrawable(getResources(), ((RoundImageDrawable) getDrawable()).getBitmap()));
            invalidate();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Only a BitmapDrawable is rebuilt from its bitmap into a RoundImageDrawable. Other
        // drawables, and null, pass through unchanged, so they get no rounding or border.
        if (drawable instanceof BitmapDrawable) {
            if (mShapeType == 1) {
                super.setImageDrawable(new RoundImageDrawable(((BitmapDrawable) drawable).getBitmap(), mBorderColor, mBorderWidth, mShadowMoveX, mShadowMoveY, mShadowRadius, mShadowColor));
            } else {
                super.setImageDrawable(new RoundImageDrawable(((BitmapDrawable) drawable).getBitmap(), mBorderColor, mBorderWidth, mCornerRadius));
            }
        } else {
            super.setImageDrawable(drawable);
        }
    }
}
