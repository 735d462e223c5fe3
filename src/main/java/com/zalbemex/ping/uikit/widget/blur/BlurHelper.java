/*
 * Produces blurred bitmaps, optionally center-cropped first to a view's aspect ratio. The
 * Observable variants chain the same synchronous steps, getClipBitmapSyn then getBlurBitmapSyn,
 * and subscribe on the computation scheduler, so the work runs there once subscribed;
 * getClipBlurBitmapSyn does both on the calling thread. Blurring itself is done by BlurUtil with a
 * BlurFactor built for each call.
 */
package com.zalbemex.ping.uikit.widget.blur;

import android.content.Context;
import android.graphics.Bitmap;

import com.zalbemex.ping.image.util.ImageUtil;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BlurHelper {

    private static Observable<Bitmap> getClipBitmap(Bitmap loadedImage, final int viewWidth, final int viewHeight) {
        // No scheduler is set here; the public callers add subscribeOn, so the crop runs on the
        // computation scheduler along with the blur.
        return Observable.just(loadedImage)
                .map(new Func1<Bitmap, Bitmap>() {
                    @Override
                    public Bitmap call(Bitmap loadedImage) {
                        return getClipBitmapSyn(loadedImage, viewWidth, viewHeight);
                    }
                });
    }

    public static Observable<Bitmap> getClipBlurBitmap(final Context context, Bitmap loadedImage, final int viewWidth, final int viewHeight, final int blurRadius, final int blurSampling) {
        return getClipBitmap(loadedImage, viewWidth, viewHeight)
                .map(new Func1<Bitmap, Bitmap>() {
                    @Override
                    public Bitmap call(Bitmap clipBitmap) {
                        return getBlurBitmapSyn(context, clipBitmap, blurRadius, blurSampling);
                    }
                }).subscribeOn(Schedulers.computation());
    }

    public static Observable<Bitmap> getClipBlurBitmapWithChange(final Context context, Bitmap loadedImage, final int viewWidth, final int viewHeight, final int blurRadius, final int blurSampling, final float percent) {
        return getClipBitmap(loadedImage, viewWidth, viewHeight)
                .map(new Func1<Bitmap, Bitmap>() {
                    @Override
                    public Bitmap call(Bitmap clipBitmap) {
                        Bitmap clipBlurBitmap = getBlurBitmapSyn(context, clipBitmap, blurRadius, blurSampling);
                        // The blurred bitmap and percent go through ImageUtil.getImageToChange
                        // before being emitted.
                        return ImageUtil.getImageToChange(clipBlurBitmap, percent);
                    }
                }).subscribeOn(Schedulers.computation());
    }

    public static Observable<Bitmap> getBlurBitmap(final Context context, final Bitmap bitmap, final int blurRadius, final int blurSampling) {
        // Blurs the bitmap as given, without cropping, when subscribed; it emits one bitmap,
        // possibly null, then completes.
        return Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                Bitmap clipBlurBitmap = getBlurBitmapSyn(context, bitmap, blurRadius, blurSampling);
                subscriber.onNext(clipBlurBitmap);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.computation());
    }

    public static  Bitmap getClipBlurBitmapSyn(Context context, Bitmap loadedImage, int viewWidth, int viewHeight, int blurRadius, int blurSampling) {
        Bitmap clipBitmap = getClipBitmapSyn(loadedImage, viewWidth, viewHeight);
        return getBlurBitmapSyn(context, clipBitmap, blurRadius, blurSampling);
    }

    private static  Bitmap getClipBitmapSyn(Bitmap loadedImage, int viewWidth, int viewHeight) {
        // A non-positive view size or a null image skips cropping and returns the input as is.
        if(viewWidth <= 0 || viewHeight <= 0 || loadedImage == null) {
            return loadedImage;
        }
        Bitmap clipBitmap = null;
        float imageViewSize = viewWidth * 1.0f / viewHeight;
        float imageSize = loadedImage.getWidth() * 1.0f / loadedImage.getHeight();
        // An image wider than the view's ratio keeps its full height and trims equal widths from
        // both sides; example, 1000x500 for a 200x200 view: scale 2.5, offsetX 250, crop 500x500.
        if (imageSize > imageViewSize) {
            float scale = loadedImage.getHeight() * 1.0f / viewHeight;
            int offsetX = (int) ((loadedImage.getWidth() - viewWidth * scale) / 2f);
            int offsetY = 0;
            clipBitmap = Bitmap.createBitmap(loadedImage, offsetX, offsetY, (int) (viewWidth * scale), (int) (viewHeight * scale));
        } else {
            // A taller or equal-ratio image keeps its full width and trims top and bottom;
            // example, 400x800 for 200x200: scale 2, offsetY 200, crop 400x400. The crop stays in
            // source pixels, not view size.
            float scale = loadedImage.getWidth() * 1.0f / viewWidth;
            int offsetX = 0;
            int offsetY = (int) ((loadedImage.getHeight() - viewHeight * scale) / 2f);
            clipBitmap = Bitmap.createBitmap(loadedImage, offsetX, offsetY, (int) (viewWidth * scale), (int) (viewHeight * scale));
        }

        return clipBitmap;
    }

    private static Bitmap getBlurBitmapSyn(Context context, Bitmap clipBlurBitmap, int blurRadius, int blurSampling) {
        // A null bitmap, possible when a null image passed through the crop, returns null without
        // calling BlurUtil.
        if(clipBlurBitmap != null) {
            BlurFactor blurFactor = new BlurFactor();
            // Size comes from the bitmap being blurred, not the view; color keeps its default 0.
            blurFactor.width = clipBlurBitmap.getWidth();
            blurFactor.height = clipBlurBitmap.getHeight();
            blurFactor.radius = blurRadius;
            blurFactor.sampling = blurSampling;
            return BlurUtil.getInstance(context).blur(clipBlurBitmap, blurFactor);
        } else {
            return null;
        }
    }

}
