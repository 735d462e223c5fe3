/*
 * Animates an ImageView from the on-screen rectangle described by an AnimInfo to a rectangle
 * centered in a base view, while fading a mask view from alpha 0 to a target alpha. build must run
 * first: it computes the from and to rectangles, stores them in fields, places and loads the
 * target view, and returns an unstarted 0 to 1 animator. In scale mode (500 ms) the view's layout
 * size stays fixed and scaleX/scaleY change. In size mode (200 ms) the layout params are resized
 * and layout is requested on each frame. Both modes interpolate linearly between the two
 * rectangles.
 */
package com.zalbemex.ping.game.image.detail;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.norrirel.uikit.animation.interpolator.SlowFastSlowInterpolator1;
import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.zalbemex.ping.image.LoadImageCallback;
import com.zalbemex.ping.image.util.ImageUtil;

public class ImageScaleAnimator {
    private ImageView mTargetView;
    private View mMaskView;
    /**
     * Selects size mode over scale mode, and also whether the target keeps its aspect ratio.
     */
    private boolean mIsSizeChange;
    /**
     * Written by build and read on each animation frame, so the create*Animator methods need build
     * to have run before their animator plays.
     */
    ScaleAnimationInfo from;
    ScaleAnimationInfo to;

    public ImageScaleAnimator(ImageView targetView, View maskView, boolean isSizeChange) {
        this.mIsSizeChange = false;
        this.mTargetView = targetView;
        this.mMaskView = maskView;
        this.mIsSizeChange = isSizeChange;
    }

    public ImageScaleAnimator(ImageView targetView, View maskView) {
        this(targetView, maskView, false);
    }

    public void setTargetView(ImageView targetView) {
        this.mTargetView = targetView;
    }

    public void show() {
        this.mTargetView.setVisibility(View.VISIBLE);
        this.mMaskView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        this.mTargetView.setVisibility(View.GONE);
        this.mMaskView.setVisibility(View.GONE);
    }

    public ValueAnimator build(AnimInfo fromAnimInfo, float offsetX, float offsetY, View baseView, float maskAlpha, String imgUrl, Animator.AnimatorListener... listeners) {
        this.from = this.createFromScaleInfo(fromAnimInfo);
        this.to = this.createToScaleInfo(fromAnimInfo, baseView, offsetX, offsetY, maskAlpha);
        this.initTargetView(this.from, imgUrl, fromAnimInfo);
        // The returned animator is not started; the caller starts it.
        return this.mIsSizeChange ? this.createSizeAnimator(listeners) : this.createScaleAnimator(listeners);
    }

    public ValueAnimator build(AnimInfo fromAnimInfo, View baseView, String imgUrl, Animator.AnimatorListener... listeners) {
        // Uses no offset and a final mask alpha of 1.
        return this.build(fromAnimInfo, 0.0F, 0.0F, baseView, 1.0F, imgUrl, listeners);
    }

    private ImageScaleAnimator.ScaleAnimationInfo createFromScaleInfo(AnimInfo fromAnimInfo) {
        // The start rectangle is the source image's position and size, with the mask fully
        // transparent.
        return new ImageScaleAnimator.ScaleAnimationInfo(fromAnimInfo.imgSrcPos.x, fromAnimInfo.imgSrcPos.y, fromAnimInfo.srcImgWidth, fromAnimInfo.srcImgHeight, 0.0F);
    }

    // Target rect: the image scaled into baseView and centered in it
    private ImageScaleAnimator.ScaleAnimationInfo createToScaleInfo(AnimInfo fromAnimInfo, View baseView, float offsetX, float offsetY, float maskAlpha) {
        // A null baseView gives a zero-sized view and no window offset.
        int viewWidth = baseView != null?baseView.getWidth():0;
        int viewHeight = baseView != null?baseView.getHeight():0;
        int bitmapWidth = fromAnimInfo.srcImgWidth;
        int bitmapHeight = fromAnimInfo.srcImgHeight;
        // A nonzero scale from AnimInfo is used as given; otherwise it is the view-to-bitmap
        // ratio. For example, view 1080x1920 and bitmap 540x480 give scaleW 2.0 and scaleH 4.0.
        float scaleW = fromAnimInfo.imgScaleX != 0.0F?fromAnimInfo.imgScaleX:(float)viewWidth * 1.0F / (float)bitmapWidth;
        float scaleH = fromAnimInfo.imgScaleY != 0.0F?fromAnimInfo.imgScaleY:(float)viewHeight * 1.0F / (float)bitmapHeight;
        float bitmapScaleWidth;
        float bitmapScaleHeight;
        if(this.mIsSizeChange) {
            bitmapScaleWidth = (float)bitmapWidth * scaleW;
            bitmapScaleHeight = (float)bitmapHeight * scaleH;
        } else {
            // Scale mode uses the smaller ratio to keep the aspect ratio: with 2.0 the example
            // becomes 1080x960. Size mode instead stretches to 1080x1920.
            float imgScale = Math.min(scaleW, scaleH);
            bitmapScaleWidth = (float)bitmapWidth * imgScale;
            bitmapScaleHeight = (float)bitmapHeight * imgScale;
        }

        int[] screenOffset = new int[2];
        if(baseView != null) {
            baseView.getLocationInWindow(screenOffset);
        }

        // Centers the image in the view. For 1080x960 in 1080x1920, toX is 0 and toY is 480 plus
        // the view's window y; only the vertical window offset is added.
        float toX = ((float)viewWidth - bitmapScaleWidth) / 2.0F;
        float toY = ((float)viewHeight - bitmapScaleHeight) / 2.0F + (float)screenOffset[1];
        // Caller offsets are added before truncating to int pixels.
        return new ImageScaleAnimator.ScaleAnimationInfo((int)(toX + offsetX), (int)(toY + offsetY), (int)bitmapScaleWidth, (int)bitmapScaleHeight, maskAlpha);
    }

    private void initTargetView(final ImageScaleAnimator.ScaleAnimationInfo from, String currentImgUrl, AnimInfo fromAnimInfo) {
        // The view starts at the source size and position, which scale mode later treats as the
        // base that its scale factors multiply.
        this.mTargetView.getLayoutParams().width = from.bitmapWidth;
        this.mTargetView.getLayoutParams().height = from.bitmapHeight;
        this.mTargetView.setX((float)from.x);
        this.mTargetView.setY((float)from.y);
        // With a ready bitmap, it is shown at once and then replaced by the drawable the load
        // callback delivers; otherwise the URL is loaded straight into the view.
        if(fromAnimInfo != null && fromAnimInfo.bitmap != null) {
            this.mTargetView.setImageBitmap(fromAnimInfo.bitmap);
            ImageUtil.loadImage(this.mTargetView.getContext(), currentImgUrl, new LoadImageCallback.SimpleLoadImageCallback() {
                public void onLoadingComplete(String imageUri, Bitmap loadedImage, Drawable placeDrawable) {
                    ImageScaleAnimator.this.mTargetView.setImageDrawable(placeDrawable);
                }
            });
        } else {
            ImageUtil.loadImage(currentImgUrl, this.mTargetView);
        }

    }

    public ValueAnimator createScaleAnimator(Animator.AnimatorListener... listeners) {
        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F}).setDuration(500L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                if(ImageScaleAnimator.this.mTargetView != null) {
                    float value = ((Float)animation.getAnimatedValue()).floatValue();
                    // Each value is from + (to - from) * fraction; for example, x from 100 to 0 at
                    // fraction 0.5 gives 50.
                    int nextX = (int)((float)ImageScaleAnimator.this.from.x + (float)(ImageScaleAnimator.this.to.x - ImageScaleAnimator.this.from.x) * value);
                    int nextY = (int)((float)ImageScaleAnimator.this.from.y + (float)(ImageScaleAnimator.this.to.y - ImageScaleAnimator.this.from.y) * value);
                    int bitmapWidth = (int)((float)ImageScaleAnimator.this.from.bitmapWidth + (float)(ImageScaleAnimator.this.to.bitmapWidth - ImageScaleAnimator.this.from.bitmapWidth) * value);
                    int bitmapHeight = (int)((float)ImageScaleAnimator.this.from.bitmapHeight + (float)(ImageScaleAnimator.this.to.bitmapHeight - ImageScaleAnimator.this.from.bitmapHeight) * value);
                    // The scale is the interpolated size divided by the view's current width or
                    // height, so the laid-out size stays the same while the drawn size follows the
                    // interpolation.
                    float nextScaleX = (float)bitmapWidth * 1.0F / (float)ImageScaleAnimator.this.mTargetView.getWidth();
                    float nextScaleY = (float)bitmapHeight * 1.0F / (float)ImageScaleAnimator.this.mTargetView.getHeight();
                    float nextMaskAlpha = ImageScaleAnimator.this.from.alpha + (ImageScaleAnimator.this.to.alpha - ImageScaleAnimator.this.from.alpha) * value;
                    ImageScaleAnimator.this.mTargetView.setX((float)nextX);
                    ImageScaleAnimator.this.mTargetView.setY((float)nextY);
                    // A top-left pivot keeps setX/setY as the image's corner while it scales.
                    ImageScaleAnimator.this.mTargetView.setPivotX(0.0F);
                    ImageScaleAnimator.this.mTargetView.setPivotY(0.0F);
                    ImageScaleAnimator.this.mTargetView.setScaleX(nextScaleX);
                    ImageScaleAnimator.this.mTargetView.setScaleY(nextScaleY);
                    ImageScaleAnimator.this.mMaskView.setAlpha(nextMaskAlpha);
                }
            }
        });
        animator.setInterpolator(new SlowFastSlowInterpolator1());
        // A null array passed for the varargs leaves the animator without listeners.
        if(listeners != null) {
            Animator.AnimatorListener[] listenerArray = listeners;
            int count = listeners.length;

            for(int i = 0; i < count; ++i) {
                Animator.AnimatorListener listener = listenerArray[i];
                animator.addListener(listener);
            }
        }

        return animator;
    }

    public ValueAnimator createSizeAnimator(Animator.AnimatorListener... listeners) {
        // Size mode runs for 200 ms and, unlike scale mode, does not check mTargetView for null.
        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F}).setDuration(200L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = ((Float)animation.getAnimatedValue()).floatValue();
                int nextX = (int)((float)ImageScaleAnimator.this.from.x + (float)(ImageScaleAnimator.this.to.x - ImageScaleAnimator.this.from.x) * value);
                int nextY = (int)((float)ImageScaleAnimator.this.from.y + (float)(ImageScaleAnimator.this.to.y - ImageScaleAnimator.this.from.y) * value);
                int nextWidth = (int)((float)ImageScaleAnimator.this.from.bitmapWidth + (float)(ImageScaleAnimator.this.to.bitmapWidth - ImageScaleAnimator.this.from.bitmapWidth) * value);
                int nextHeight = (int)((float)ImageScaleAnimator.this.from.bitmapHeight + (float)(ImageScaleAnimator.this.to.bitmapHeight - ImageScaleAnimator.this.from.bitmapHeight) * value);
                float nextMaskAlpha = ImageScaleAnimator.this.from.alpha + (ImageScaleAnimator.this.to.alpha - ImageScaleAnimator.this.from.alpha) * value;
                ImageScaleAnimator.this.mTargetView.setX((float)nextX);
                ImageScaleAnimator.this.mTargetView.setY((float)nextY);
                ImageScaleAnimator.this.mTargetView.setPivotX(0.0F);
                ImageScaleAnimator.this.mTargetView.setPivotY(0.0F);
                // Changing layout params has no effect until requestLayout below triggers a new
                // layout pass.
                ImageScaleAnimator.this.mTargetView.getLayoutParams().width = nextWidth;
                ImageScaleAnimator.this.mTargetView.getLayoutParams().height = nextHeight;
                ImageScaleAnimator.this.mMaskView.setAlpha(nextMaskAlpha);
                ImageScaleAnimator.this.mTargetView.requestLayout();
            }
        });
        animator.setInterpolator(new SlowFastSlowInterpolator1());
        if(listeners != null) {
            Animator.AnimatorListener[] listenerArray = listeners;
            int count = listeners.length;

            for(int i = 0; i < count; ++i) {
                Animator.AnimatorListener listener = listenerArray[i];
                animator.addListener(listener);
            }
        }

        return animator;
    }

    /**
     * A rectangle in pixels (top-left corner and size) plus the mask alpha at one end of the
     * animation.
     */
    public static class ScaleAnimationInfo {
        public int x;
        public int y;
        public int bitmapWidth;
        public int bitmapHeight;
        public float alpha;

        public ScaleAnimationInfo() {
        }

        public ScaleAnimationInfo(int x, int y, int bitmapWidth, int bitmapHeight, float alpha) {
            this.x = x;
            this.y = y;
            this.bitmapWidth = bitmapWidth;
            this.bitmapHeight = bitmapHeight;
            this.alpha = alpha;
        }
    }
}
