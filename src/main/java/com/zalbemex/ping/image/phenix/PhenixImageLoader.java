/*
 * Implements the app's image-loading interface on top of Phenix. init configures the shared Phenix
 * instance, its disk cache and HTTP loader, and the Pexode decoders. The load methods then route
 * each request by view type: a TUrlImageView gets placeholder, error and processor options set on
 * itself and loads its own URL, while any other view gets a Phenix request built here and ended
 * with into or fetch. Corner and round variants either set up a PhenixImageView overlay and load
 * without a processor, or fall back to a RoundedCornersBitmapProcessor. Callback variants turn
 * Phenix success, failure, cancel and progress events into ImageLoadingListener calls. The GIF
 * helpers flatten a drawable into a single bitmap.
 */
package com.zalbemex.ping.image.phenix;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import imageloader.ImageLoadingListener;

import com.alibaba.youku.webp4pexode.WebpDecoder;
import com.zalbemex.ping.image.AbsImageLoader;
import com.zalbemex.ping.image.processor.WGCropCircleBitmapProcessor;
import com.taobao.pexode.Pexode;
import com.taobao.pexode.decoder.APngDecoder;
import com.taobao.pexode.decoder.SystemDecoder;
import com.taobao.phenix.animate.AnimatedImageDrawable;
import com.taobao.phenix.bitmap.BitmapProcessor;
import com.taobao.phenix.cache.memory.ReleasableBitmapDrawable;
import com.taobao.phenix.compat.SimpleDiskCacheSupplier;
import com.taobao.phenix.compat.StatMonitor4Phenix;
import com.taobao.phenix.compat.effects.RoundedCornersBitmapProcessor;
import com.taobao.phenix.compat.mtop.MtopHttpLoader;
import com.taobao.phenix.intf.Phenix;
import com.taobao.phenix.intf.PhenixCreator;
import com.taobao.phenix.intf.event.FailPhenixEvent;
import com.taobao.phenix.intf.event.IPhenixListener;
import com.taobao.phenix.intf.event.MemCacheMissPhenixEvent;
import com.taobao.phenix.intf.event.ProgressPhenixEvent;
import com.taobao.phenix.intf.event.SuccPhenixEvent;
import com.taobao.uikit.extend.feature.features.PhenixOptions;
import com.taobao.uikit.extend.feature.view.TUrlImageView;

import imageconfig.ImageConfig;
import imageevent.LoadCancelEvent;
import imagelog.ImageLog;
import imageurl.ImageUrlHelper;

public class PhenixImageLoader implements AbsImageLoader {

    /**
     * Set to true after the first init call finishes, even when a setup step threw, so every later
     * call returns at once without retrying.
     */
    public boolean initialized = false;

    public void init(@NonNull Application application) {
        if (initialized) {
            return;
        }
        // An exception thrown part-way skips every later step, including the restore of the WARN
        // log level at the end.
        try {
            // Raise the log threshold while the image libraries are set up
            ImageLog.setMinLevel(Log.ERROR);
            Phenix.instance().with(application);
            ImageConfig.setFlag(false);
            // The disk cache and HTTP loader are handed to their builders before build() runs, and
            // the Pexode bytes pool is then taken from the same Phenix instance.
            Phenix.instance().diskCacheBuilder()
                    .with(new SimpleDiskCacheSupplier());
            Phenix.instance().httpLoaderBuilder()
                    .with(new MtopHttpLoader(application));
            Phenix.instance().build();
            Pexode.installDecoder(new SystemDecoder());
            Pexode.installDecoder(new APngDecoder());
            Pexode.setBytesPool(Phenix.instance().bytesPoolBuilder().build());
            Pexode.installDecoder(new WebpDecoder());
            Pexode.prepare(application);
            StatMonitor4Phenix.setupFlowMonitor(application, null, 100, 1024 * 1024);
            TUrlImageView.registerActivityCallback(application);
            // Lowers the threshold back to WARN only when every step above succeeded; after an
            // exception the level stays at ERROR.
            ImageLog.setMinLevel(Log.WARN);
        } catch (Exception e) {

        }
        initialized = true;
    }

    /**
     * Checks the URL text only, ignoring case. For example, "A.GIF?w=10" lowercases to
     * "a.gif?w=10" and matches ".gif?", while "a.gif#x" or a GIF URL without the extension returns
     * false. A null or empty URL gives false.
     */
    public boolean isGifUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        url = url.toLowerCase();
        return url.endsWith(".gif") || url.contains(".gif?");
    }

    /**
     * Draws the drawable into a new ARGB_8888 bitmap of its intrinsic size. Returns null for a
     * null drawable, for a width or height that is not positive (such as the -1 a ColorDrawable
     * reports), or when the allocation runs out of memory.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = null;
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            try {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError e) {
                // bitmap is still null at this point, so an allocation failure yields null instead
                // of propagating the error.
                return bitmap;
            }
            Canvas canvas = new Canvas(bitmap);
            // copyBounds returns a copy, so the setBounds call after drawing puts back the
            // caller's bounds that the temporary 0,0,w,h resize replaced.
            Rect bounds = drawable.copyBounds();
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            drawable.setBounds(bounds);
        }
        return bitmap;
    }

    @Override
    public Drawable getFirstFrameIfGif(Drawable drawable) {
        if (drawable instanceof AnimatedImageDrawable) {
            final AnimatedImageDrawable imageDrawable = (AnimatedImageDrawable) drawable;
            imageDrawable.stop();
            Bitmap bmp = drawableToBitmap(imageDrawable);
            // start runs whether or not the snapshot succeeded, so the caller's drawable is left
            // animating either way.
            imageDrawable.start();
            if (bmp != null && !bmp.isRecycled()) {
                Drawable firstFrameDrawable = new BitmapDrawable(bmp);
                firstFrameDrawable.setBounds(0, 0, firstFrameDrawable.getIntrinsicWidth(), firstFrameDrawable.getIntrinsicHeight());
                return firstFrameDrawable;
            }
            return null;
        }
        if (drawable instanceof ReleasableBitmapDrawable) {
            Bitmap bmp = ((ReleasableBitmapDrawable) drawable).getBitmap();
            // The new bitmap is drawn from the drawable itself; if drawing yields null, for
            // example on zero intrinsic size, the original drawable is returned instead.
            bmp = drawableToBitmap(drawable);
            if (bmp != null) {
                return new BitmapDrawable(bmp);
            }
            return drawable;
        }
        return drawable;
    }

    @Override
    public void preloadImage(Context context, String uri, ImageLoadingListener callback) {
        // A preload binds no view, so the result reaches only the callback through
        // loadBitmapWithCallback.
        loadBitmapWithCallback(uri, callback);
    }

    @Override
    public void loadImage(String uri, ImageView imageView, int placeHoldId) {
        loadInto(uri, imageView, placeHoldId, null);
    }

    @Override
    public void loadImageWithFallback(String uri, ImageView imageView, int fallbackId) {
        // The fallback resource goes in as loadInto's placeholder. A TUrlImageView therefore uses
        // it as both placeholder and error image, and other views do the same when it is non-zero.
        loadInto(uri, imageView, fallbackId, new WGCropCircleBitmapProcessor());
    }

    @Override
    public void loadImageWithListener(String uri, ImageView imageView, int placeHoldId, ImageLoadingListener callback) {
        // A null callback takes the plain loadInto path, since loadIntoWithCallback calls its
        // listener without null checks.
        if (callback != null) {
            loadIntoWithCallback(uri, imageView, placeHoldId, null, callback);
        } else {
            loadInto(uri, imageView, placeHoldId, null);
        }
    }

    @Override
    public void loadImageResized(String uri, ImageView imageView, int placeholderId, int width, int height) {
        loadInto(uri, imageView, placeholderId, new WGCropCircleBitmapProcessor(width, height));
    }

    @Override
    public void loadCornerImage(String uri, ImageView imageView, int defaultResId, float cornerRadius, float borderWidth, CornerType cornerType, int gravity) {
        if (imageView instanceof PhenixImageView) {
            PhenixImageView phenixImageView = (PhenixImageView) imageView;
            switch (cornerType) {
                case LEFT:
                    phenixImageView.setRoundedCornersOverView(cornerRadius, 0f, cornerRadius, 0f, borderWidth, 0, gravity);
                    break;
                case RIGHT:
                    phenixImageView.setRoundedCornersOverView(0f, cornerRadius, 0f, cornerRadius, borderWidth, 0, gravity);
                    break;
                case TOP:
                    phenixImageView.setRoundedCornersOverView(cornerRadius, cornerRadius, 0f, 0f, borderWidth, 0, gravity);
                    break;
                default:
                    phenixImageView.setRoundedCornersOverView(cornerRadius, cornerRadius, cornerRadius, cornerRadius, borderWidth, 0, gravity);
                    break;
            }
            loadImage(uri, phenixImageView, defaultResId);
        } else {
            loadInto(uri, imageView, defaultResId, new RoundedCornersBitmapProcessor((int) cornerRadius,
                    (int) borderWidth, RoundedCornersBitmapProcessor.CornerType.valueOf(cornerType.toString())));
        }
    }

    @Override
    public void loadRoundImage(String uri, ImageView imageView, int defaultResId, float borderRadius, int gravity) {
        // A PhenixImageView gets borderRadius on its overlay with a zero border. Other views use a
        // RoundedCornersBitmapProcessor with the truncated radius and no margin.
        if (imageView instanceof PhenixImageView) {
            PhenixImageView phenixImageView = (PhenixImageView) imageView;
            phenixImageView.setRoundedCornersOverView(borderRadius, 0f, 0, gravity);
            loadImage(uri, phenixImageView, defaultResId);
        } else {
            loadInto(uri, imageView, defaultResId, new RoundedCornersBitmapProcessor((int) borderRadius, 0));
        }
    }

    @Override
    public ImageView createImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Views made here are PhenixImageView, so the corner, round and radius methods take their
        // overlay branch for them.
        return new PhenixImageView(context, attrs);
    }

    @Override
    public void setImageResourceWithRadius(int resId, ImageView imageView, float radius) {
        // A PhenixImageView shows the resource directly, with the overlay centered. Other views
        // turn the resource id into a URL with ImageUrlHelper, so it can pass through the Phenix
        // pipeline with a rounding processor. Passing 0 as placeholder means loadInto sets no
        // placeholder on views other than TUrlImageView.
        if (imageView instanceof PhenixImageView) {
            PhenixImageView phenixImageView = (PhenixImageView) imageView;
            phenixImageView.setRoundedCornersOverView(radius, 0f, 0, Gravity.CENTER);
            imageView.setImageResource(resId);
        } else {
            loadInto(ImageUrlHelper.getResourceUrl(resId), imageView, 0, new RoundedCornersBitmapProcessor((int) radius, 0));
        }
    }

    /**
     * False for a null drawable, a drawable without a bitmap, or a recycled bitmap.
     */
    public final boolean isBitmapValid(BitmapDrawable bd) {
        return bd != null && bd.getBitmap() != null
                && !bd.getBitmap().isRecycled();
    }

    /**
     * Fetches with no target view and reports only through the listener. Each handler tolerates a
     * null callback and makes at most one listener call per event.
     */
    public final void loadBitmapWithCallback(String uri, ImageLoadingListener callback) {
        Phenix.instance()
                .load(uri)
                .succListener(new IPhenixListener<SuccPhenixEvent>() {
                    @Override
                    public boolean onHappen(SuccPhenixEvent event) {
                        BitmapDrawable drawable = event.getDrawable();
                        if (isBitmapValid(drawable)) {
                            if (callback != null) {
                                callback.onLoadingComplete(uri, drawable.getBitmap(), drawable);
                            }
                        } else if (drawable instanceof AnimatedImageDrawable) {
                            Bitmap bitmap = drawableToBitmap(drawable);
                            ((AnimatedImageDrawable) drawable).stop();
                            if (bitmap != null) {
                                if (callback != null) {
                                    callback.onLoadingComplete(uri, bitmap, drawable);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onLoadingFailed(uri, new RuntimeException("Phenix: Cannot fetch bitmap from AnimatedImageDrawable."));
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.onLoadingFailed(uri, new RuntimeException("Phenix: No valid bitmap."));
                            }
                        }
                        return false;
                    }
                })
                .failListener(new IPhenixListener<FailPhenixEvent>() {
                    @Override
                    public boolean onHappen(FailPhenixEvent event) {
                        if (callback != null) {
                            // For example, a result code of 404 gives the message "Phenix: [404]
                            // load image fail.".
                            String msg = String.format("Phenix: [%d] load image fail.", event.getResultCode());
                            callback.onLoadingFailed(uri, new RuntimeException(msg));
                        }
                        return false;
                    }
                })
                .cancelListener(new IPhenixListener<LoadCancelEvent>() {
                    @Override
                    public boolean onHappen(LoadCancelEvent event) {
                        if (callback != null) {
                            callback.onLoadingCancelled(uri);
                        }
                        return false;
                    }
                })
                .progressListener(1, new IPhenixListener<ProgressPhenixEvent>() {
                    // Kept per listener instance, so onLoadingStarted fires once per request, on
                    // the first progress value above 0; progress events at 0 are ignored.
                    public boolean hasStarted = false;

                    @Override
                    public boolean onHappen(ProgressPhenixEvent event) {
                        if (!hasStarted && event.getProgress() > 0) {
                            hasStarted = true;
                            if (callback != null) {
                                callback.onLoadingStarted(uri);
                            }
                        }
                        return false;
                    }
                })
                .fetch();
    }

    /**
     * A TUrlImageView is configured through its own setters and loads itself; placeHoldId is set
     * on it even when 0. Any other view gets a Phenix request bound with into, with placeholder
     * and error set only for a non-zero id.
     */
    public final void loadInto(String uri, ImageView imageView, int placeHoldId, BitmapProcessor bitmapProcessor) {
        if (imageView instanceof TUrlImageView) {
            TUrlImageView tUrlImageView = (TUrlImageView) imageView;
            tUrlImageView.setErrorImageResId(placeHoldId);
            tUrlImageView.setPlaceHoldImageResId(placeHoldId);
            PhenixOptions feature = null;
            // feature stays null when there is no processor or the URL looks like a GIF, so
            // "x.gif?w=1" loads without processing.
            if (bitmapProcessor != null && !isGifUrl(uri)) {
                feature = new PhenixOptions();
                feature.bitmapProcessors(bitmapProcessor);
            }
            tUrlImageView.setImageUrl(uri, feature);
        } else {
            // With no processor, processors stays null instead of becoming an empty array.
            BitmapProcessor[] processors = null;
            if (bitmapProcessor != null) {
                processors = new BitmapProcessor[]{bitmapProcessor};
            }
            PhenixCreator creator = Phenix.instance().load(uri);
            if (placeHoldId != 0) {
                creator.placeholder(placeHoldId).error(placeHoldId);
            }
            creator.bitmapProcessors(processors)
                    .into(imageView);
        }
    }

    /**
     * Like loadInto but reports through callback. On a TUrlImageView, onLoadingStarted fires right
     * before setImageUrl. On other views it fires on the first positive progress event, and the
     * placeholder is applied on failure, memory-cache miss, null drawable and first progress.
     */
    public final void loadIntoWithCallback(String uri, final ImageView imageView, final int placeHoldId, BitmapProcessor processor,
                                      @NonNull final ImageLoadingListener callback) {
        if (imageView instanceof TUrlImageView) {
            TUrlImageView tUrlImageView = (TUrlImageView) imageView;
            tUrlImageView.setErrorImageResId(placeHoldId);
            tUrlImageView.setPlaceHoldImageResId(placeHoldId);
            PhenixOptions feature = null;
            if (processor != null && !isGifUrl(uri)) {
                feature = new PhenixOptions();
                feature.bitmapProcessors(processor);
            }
            tUrlImageView.succListener(new IPhenixListener<SuccPhenixEvent>() {
                @Override
                public boolean onHappen(SuccPhenixEvent event) {
                    if (event.getDrawable() != null) {
                        if (event.getDrawable() instanceof ReleasableBitmapDrawable) {
                            ((ReleasableBitmapDrawable) event.getDrawable()).downgrade2Passable();
                        }
                        callback.onLoadingComplete(uri, event.getDrawable().getBitmap(), event.getDrawable());
                        return true;
                    } else {
                        callback.onLoadingFailed(uri, new RuntimeException("Phenix: Drawable null"));
                        return false;
                    }
                }
            });
            tUrlImageView.failListener(new IPhenixListener<FailPhenixEvent>() {
                @Override
                public boolean onHappen(FailPhenixEvent event) {
                    callback.onLoadingFailed(uri, new RuntimeException("Phenix: fetch bitmap fail"));
                    return true;
                }
            });
            // Fires before setImageUrl on every call, however the load later ends.
            callback.onLoadingStarted(uri);
            tUrlImageView.setImageUrl(uri, feature);
        } else {
            BitmapProcessor[] processors = null;
            if (processor != null) {
                processors = new BitmapProcessor[]{processor};
            }
            // Unlike loadInto, this request ends in fetch instead of into(imageView), so the
            // listeners below must set the view themselves.
            Phenix.instance().load(uri).bitmapProcessors(processors).limitSize(imageView).failListener(new IPhenixListener<FailPhenixEvent>() {
                @Override
                public boolean onHappen(FailPhenixEvent event) {
                    if (placeHoldId != 0) {
                        imageView.setImageResource(placeHoldId);
                    }
                    callback.onLoadingFailed(uri, new RuntimeException("Phenix: fetch bitmap fail"));
                    return true;
                }
            }).memCacheMissListener(new IPhenixListener<MemCacheMissPhenixEvent>() {
                @Override
                public boolean onHappen(MemCacheMissPhenixEvent event) {
                    // Shown only when the memory cache misses; a memory-cache hit skips this
                    // listener and goes straight to success.
                    if (placeHoldId != 0) {
                        imageView.setImageResource(placeHoldId);
                    }
                    return true;
                }
            })
                    .succListener(new IPhenixListener<SuccPhenixEvent>() {
                        @Override
                        public boolean onHappen(SuccPhenixEvent event) {
                            if (event.getDrawable() != null) {
                                // Nothing else binds the result to the view on this path, so the
                                // drawable is set here before the callback sees it.
                                imageView.setImageDrawable(event.getDrawable());
                                callback.onLoadingComplete(uri, event.getDrawable().getBitmap(), event.getDrawable());
                                return true;
                            } else {
                                if (placeHoldId != 0) {
                                    imageView.setImageResource(placeHoldId);
                                }
                                callback.onLoadingFailed(uri, new RuntimeException("Phenix: Drawable null"));
                                return false;
                            }
                        }
                    })
                    .progressListener(1, new IPhenixListener<ProgressPhenixEvent>() {
                        // Kept per request: the first progress above 0 applies the placeholder
                        // again when the id is non-zero, then reports started once.
                        public boolean hasStarted = false;

                        @Override
                        public boolean onHappen(ProgressPhenixEvent event) {
                            if (!hasStarted && event.getProgress() > 0) {
                                hasStarted = true;
                                if (placeHoldId != 0) {
                                    imageView.setImageResource(placeHoldId);
                                }
                                callback.onLoadingStarted(uri);
                            }
                            return false;
                        }
                    })
                    .fetch();
        }
    }

    @Override
    public void loadResizedImageWithListener(String uri, ImageView imageView, int placeholderId,
                                             int cornerRadius, ImageLoadingListener callback) {

        // No width or height is taken here. cornerRadius reaches only a PhenixImageView overlay,
        // with a zero border and gravity 0. Loading then follows the same split between callback
        // and no callback as loadImageWithListener.
        if (imageView instanceof PhenixImageView) {
            PhenixImageView phenixImageView = (PhenixImageView) imageView;
            phenixImageView.setRoundedCornersOverView(cornerRadius, 0f, 0, 0);
        }
        if (callback != null) {
            loadIntoWithCallback(uri, imageView, placeholderId, null, callback);
        } else {
            loadInto(uri, imageView, placeholderId, null);
        }

    }
}
