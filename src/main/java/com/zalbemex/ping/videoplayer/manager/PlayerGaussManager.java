/*
 * Loads an image from a URL, shrinks and blurs it off the UI thread, caches the blurred drawable
 * per URL and sets it as a view's background. init records the current URL and view, and on a
 * cache hit applies the stored drawable at once. Otherwise loadAndCacheGauss starts the image
 * load, and its callback hands the bitmap to getGaussBg. getGaussBg scales and blurs on a
 * background task, then posts the cache write and the background update to the UI thread. mUrl and
 * mGaussView are read by those later callbacks, so a result that arrives after another init is
 * cached but shown only if its URL is still the current one.
 */
package com.zalbemex.ping.videoplayer.manager;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.thread.TaskExecutor;
import com.vellatia.commonlibrary.thread.task.NGRunnable;
import com.vellatia.commonlibrary.thread.task.NGRunnableEnum;
import com.zalbemex.ping.business.base.util.BitmapUtil;
import com.zalbemex.ping.image.LoadImageCallback;
import com.zalbemex.ping.image.util.ImageUtil;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.util.HashMap;
import java.util.Map;

public class PlayerGaussManager {

    private String mUrl;

    private View mGaussView;

    /**
     * Blurred drawables keyed by image URL; entries are put only from the UI-thread runnable in
     * getGaussBg.
     */
    private Map<String, Drawable> mGaussDrawableHashMap = new HashMap<>();

    public void init(String url, View gaussView) {
        // An empty URL or a null view returns before any field changes, so the previous URL and
        // view stay in effect.
        if(TextUtils.isEmpty(url) || gaussView == null) {
            return;
        }

        mUrl = url;
        mGaussView = gaussView;

        // A cached URL is applied directly, with no new load and no new blur.
        if(mGaussDrawableHashMap.containsKey(url)) {
            mGaussView.setBackgroundDrawable(mGaussDrawableHashMap.get(url));
            return;
        }

        loadAndCacheGauss();
    }

    private void loadAndCacheGauss() {
        // The load runs against the framework's current activity, not the view's own context.
        ImageUtil.loadImage(FrameworkFacade.getInstance().getEnvironment().getCurrentActivity(), mUrl, new LoadImageCallback.SimpleLoadImageCallback() {
            @Override
            public void onLoadingComplete(final String imageUri, Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, loadedImage);
                // Skips a null bitmap and a URL that an earlier load has already blurred and
                // cached.
                if(loadedImage == null || mGaussDrawableHashMap.containsKey(imageUri)) {
                    return;
                }

                getGaussBg(imageUri, loadedImage);
            }
        });
    }

    private void getGaussBg(final String url, final Bitmap loadedImage) {
        TaskExecutor.executeTask(new NGRunnable("className:TPageGalleryView,MethodName:getGaussBg", NGRunnableEnum.OTHER) {
            @Override
            public void run() {
                try {
                    // Integer division by 6, so a 1200x600 image becomes 200x100 before blurring;
                    // an image under 6 px on a side gives a 0 size, which createScaledBitmap
                    // rejects with an exception that the outer catch logs.
                    Bitmap smallBitmap = Bitmap.createScaledBitmap(
                            loadedImage,
                            loadedImage.getWidth() / 6,
                            loadedImage.getHeight() / 6,
                            false);
                    Bitmap blurredBitmap = null;
                    try {
                        // A blur failure is logged and leaves blurredBitmap null, so nothing is
                        // cached for this URL and a later init will load it again.
                        blurredBitmap = BitmapUtil.blurBitmap(smallBitmap, 5, false);
                    } catch (Exception e) {
                        L.w(e);
                    }

                    if (null != blurredBitmap) {
                        final Drawable drawable = new BitmapDrawable(blurredBitmap);
                        // The map and the view are touched only on the UI thread, so the
                        // background task never writes them itself.
                        TaskExecutor.runTaskOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mGaussView == null || mGaussDrawableHashMap == null)
                                    return;

                                mGaussDrawableHashMap.put(url, drawable);

                                // The drawable is cached for every URL, but it is set only when
                                // its URL matches the latest init.
                                if(TextUtils.equals(url, mUrl)) {
                                    mGaussView.setBackgroundDrawable(mGaussDrawableHashMap.get(url));
                                }
                            }
                        });
                    }

                    // The scaled copy is recycled once the blur has run.
                    if (smallBitmap != null && !smallBitmap.isRecycled()) {
                        smallBitmap.recycle();
                    }
                } catch (Throwable e) {
                    L.e(e);
                }

            }
        });
    }
}
