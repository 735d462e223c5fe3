package com.zalbemex.ping.uikit.widget.lottie;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import imageloader.ImageLoadingListener;

import cn.elravo.svg.SimpleSVGDrawable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.vellatia.commonlibrary.util.Schemes;
import com.zalbemex.ping.image.util.ImageUtil;

/**
 * RT 克制版 LottieAnimationView
 *
 */
public class RTLottieAnimationView extends LottieAnimationView {
    public static final int REVERSAL_NONE = 0;
    public static final int REVERSAL_HORIZONTAL = 1;
    public static final int REVERSAL_VERTICAL = 2;
    private boolean useHardwareLayer = false;
    //动画是否翻转
    private int mReversalOrientation = REVERSAL_NONE;
    private CompositionCallback mCompositionCallBack;

    public interface CompositionCallback {
        /**
         * 设置composition通知，通过该回调进行再次加载
         */
        void onSetComposition();
    }

    public RTLottieAnimationView(Context context) {
        super(context);
        init();
    }

    public RTLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RTLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    /**
     * 加载" Lottie Document  image source"
     *
     * @param drawableId resouse id 2 bitmap
     */
    public void loadImageRes(final String imageId, final int drawableId) {
        // Without a composition there is no image entry to size against, so the request is dropped
        // rather than queued.
        if (getComposition() == null) {//composition == null不能加载子 bitmap
            return;
        }
        if (getComposition().getImages().get(imageId) == null) {
            return;
        }

        // lottie asset  Bitmap size 设置
        final int width = getComposition().getImages().get(imageId).getWidth();
        // The resource bitmap is scaled to the width and height read from the composition's entry
        // for imageId, so the replacement fills the same slot.
        final int height = getComposition().getImages().get(imageId).getHeight();
        ImageUtil.loadImage(getContext(), Schemes.DRAWABLE.wrap(String.valueOf(drawableId)), new ImageLoadingListener.SimpleImageLoadingListener() {
            @Override
            public void onBitmapLoaded(String uri, Bitmap loadedImage) {
                Bitmap imageBitmap = Bitmap.createScaledBitmap(loadedImage, width, height, true);
                updateBitmap(imageId, imageBitmap);
            }
        });
    }

    /**
     * 更新Lottie Document image source
     *
     * @param imageId          lottie json文件中定义的 image id
     * @param lottieImageURL   image url 地址
     * @param customBitmap     用户重新 image 所用到的bitmap 图片，一般是获取 svg 文件然后替换掉原先 lottie 的所绘制的location  bitmap
     * @param originDrawableId 如果 xxx image 加载失败，便通过该id作为  image source 加载
     */
    public void loadImageUrl(final String imageId, String lottieImageURL, final SimpleSVGDrawable customBitmap, final int originDrawableId) {
        ImageUtil.loadImage(getContext(), lottieImageURL, new ImageLoadingListener.SimpleImageLoadingListener() {
            @Override
            public void onBitmapLoaded(String uri, Bitmap loadedImage) {
                // A null or recycled bitmap is treated like a failed load and falls back to
                // originDrawableId.
                if (loadedImage != null && !loadedImage.isRecycled()) {
                    setBitmap(imageId, loadedImage, customBitmap);
                } else {
                    loadImageRes(imageId, originDrawableId);
                }
            }

            @Override
            public void onLoadingFailed(String uri, Throwable e) {
                // Failure and cancellation also fall back to the local resource, so every outcome
                // ends in one load attempt for the slot.
                loadImageRes(imageId, originDrawableId);
            }

            @Override
            public void onLoadingCancelled(String uri) {
                loadImageRes(imageId, originDrawableId);
            }

        });
    }

    /**
     * 加载" Lottie Document  image source"
     *
     * @param imageId
     * @param loadedImage
     */
    public void setBitmap(final String imageId, final Bitmap loadedImage, final SimpleSVGDrawable lottieImageSVG) {
        // Before the composition exists, this call is parked in a callback that setComposition
        // replays. This only happens when no callback is set yet; otherwise the next check drops
        // the call. The parked callback clears itself when it runs, so it replays only once.
        if (getComposition() == null && mCompositionCallBack == null) {
            setCompositionCallBack(new CompositionCallback() {
                @Override
                public void onSetComposition() {
                    mCompositionCallBack = null;
                    setBitmap(imageId, loadedImage, lottieImageSVG);
                }
            });
            return;
        }

        if (getComposition() == null) {//composition == null不能加载子 bitmap
            return;
        }
        if (getComposition().getImages().get(imageId) == null) {
            return;
        }

        // lottie asset  Bitmap size 设置
        int width = getComposition().getImages().get(imageId).getWidth();
        int height = getComposition().getImages().get(imageId).getHeight();

        //创建一个bitmap ，模式使用RBGA：8888--适应性要保持好
        Bitmap imageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The SVG is drawn into an offscreen bitmap of the slot's exact size; that bitmap, not the
        // SVG, replaces the Lottie image.
        Canvas tempCanvas = new Canvas(imageBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        // 通过svg的key 获取"Lottie Document  image source"(original image bitmap)
        lottieImageSVG.setBitmap("image_1", Bitmap.createScaledBitmap(loadedImage, width, height, true));

        // The loaded image has been put into the SVG under key "image_1" at slot size before this.
        // lottieImageSVG must be non-null once a composition exists.
        lottieImageSVG.setBounds(0, 0, width, height);
        lottieImageSVG.draw(tempCanvas);

        updateBitmap(imageId, imageBitmap);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if (drawable instanceof LottieDrawable) {
            LottieDrawable lottieDrawable = (LottieDrawable) drawable;
            lottieDrawable.setScale(0.5F);
        }
        super.setImageDrawable(drawable);
    }

    /**
     * 左右翻转
     *
     * @param orientation 0: 不翻转 1: 左右翻转 2: 上下翻转
     */
    public void reversal(int orientation) {
        // Values other than REVERSAL_HORIZONTAL and REVERSAL_VERTICAL draw unflipped.
        mReversalOrientation = orientation;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (mReversalOrientation == REVERSAL_HORIZONTAL) {
            // save and restore keep the mirror from affecting anything drawn after super.onDraw.
            canvas.save();
            // Mirrors around the vertical centre line. Integer division gives a pivot of 100 for
            // widths 200 and 201; at 200, x=30 lands at 170.
            canvas.scale(-1, 1, getMeasuredWidth() / 2, 0);
            super.onDraw(canvas);
            canvas.restore();
        } else if (mReversalOrientation == REVERSAL_VERTICAL) {
            canvas.save();
            canvas.scale(1, -1, 0, getMeasuredHeight() / 2);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }

    /**
     * 带composition 回调的setAnimation方法
     *
     * @param assetName
     * @param callback
     */
    public void setAnimation(String assetName, CompositionCallback callback) {
        // Set before super.setAnimation so the callback is in place when the composition arrives.
        mCompositionCallBack = callback;
        super.setAnimation(assetName);
    }

    @Override
    public void setComposition(@NonNull LottieComposition composition) {
        // The callback runs after super.setComposition, so getComposition() is non-null inside it,
        // which the replay in setBitmap relies on.
        super.setComposition(composition);
        if (mCompositionCallBack != null) {
            mCompositionCallBack.onSetComposition();
        }
    }

    /**
     * call by {{@link #setAnimation(String, CompositionCallback)}}
     *
     * @param compositionCallBack 可以通过该callback实现lottie动画再次加载
     */
    public void setCompositionCallBack(CompositionCallback compositionCallBack) {
        mCompositionCallBack = compositionCallBack;
    }
}
