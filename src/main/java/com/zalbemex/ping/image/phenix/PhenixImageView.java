package com.zalbemex.ping.image.phenix;

import android.content.Context;
import android.util.AttributeSet;

import com.taobao.uikit.extend.feature.view.TUrlImageView;
import com.taobao.uikit.feature.features.ImageShapeFeature;

/**
 * The image view of the Phenix loader. Rounded corners are drawn over the image by one
 * GravityImageShapeFeature (corners, stroke, and the gravity the image is aligned by), and the
 * image's own size, once known, keeps the view's aspect ratio where one side is left open.
 */
public class PhenixImageView extends TUrlImageView {

    private int mImageWidth;
    private int mImageHeight;
    private GravityImageShapeFeature mShapeFeature;

    public PhenixImageView(Context context) {
        super(context);
    }

    public PhenixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhenixImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The size of the image to show, so the view can be measured before the image arrives.
     */
    public void setImageSize(int width, int height) {
        mImageWidth = width;
        mImageHeight = height;
    }

    public void setRoundedCornersOverView(float radius, float strokeWidth, int strokeColor, int gravity) {
        setRoundedCornersOverView(radius, radius, radius, radius, strokeWidth, strokeColor, gravity);
    }

    /**
     * Corners in the order left-top, right-top, left-bottom, right-bottom.
     */
    public void setRoundedCornersOverView(float leftTop, float rightTop, float leftBottom, float rightBottom,
                                          float strokeWidth, int strokeColor, int gravity) {
        if (mShapeFeature == null) {
            mShapeFeature = new GravityImageShapeFeature();
            addFeature(mShapeFeature);
        }
        mShapeFeature.setShape(ImageShapeFeature.ROUND_RECT);
        mShapeFeature.setCornerRadius(leftTop, rightTop, rightBottom, leftBottom);
        mShapeFeature.setStrokeEnable(strokeWidth > 0);
        mShapeFeature.setStrokeWidth(strokeWidth);
        mShapeFeature.setStrokeColor(strokeColor);
        mShapeFeature.setGravity(gravity);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mImageWidth <= 0 || mImageHeight <= 0) {
            return;
        }
        boolean widthExact = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY;
        boolean heightExact = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;
        if (widthExact && !heightExact) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, (int) ((long) width * mImageHeight / mImageWidth));
        } else if (heightExact && !widthExact) {
            int height = getMeasuredHeight();
            setMeasuredDimension((int) ((long) height * mImageWidth / mImageHeight), height);
        }
    }
}
