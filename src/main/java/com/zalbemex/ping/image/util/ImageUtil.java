/*
 * Routes image requests from the app to one lazily created loader. The overload families below
 * (plain, rounded, corner, circle and sized loads) collapse step by step onto a few loader calls,
 * and each path that takes a view does nothing when the view is null. Most overloads only fill in
 * defaults, a placeholder of 0 and Gravity.CENTER, before they delegate. The bitmap helpers at the
 * end (base64 decoding, brightness scaling, drawable copy, format sniffing) need no loader, except
 * getFirstFrameIfGif.
 */
package com.zalbemex.ping.image.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.Gravity;
import android.widget.ImageView;

import com.zalbemex.ping.image.AbsImageLoader;
import com.zalbemex.ping.image.LoadImageCallback;
import com.zalbemex.ping.image.phenix.PhenixImageLoader;

import imageloader.ImageLoadingListener;

/**
 * Static entry to the image loader for views and bitmaps. "Round" and "rounded" loads round the
 * corners by a radius in pixels, "circle" and "avatar" loads crop the image to a circle; the int
 * after the view is a placeholder resource (0 for none).
 */
public final class ImageUtil {

    /**
     * Shared by all callers; only loader() assigns it, once, on first use.
     */
    private static AbsImageLoader sLoader;

    private ImageUtil() {
    }

    /**
     * Synchronized so that two threads arriving together on first use cannot each build a
     * PhenixImageLoader; every later call still takes the class lock.
     */
    private static synchronized AbsImageLoader loader() {
        if (sLoader == null) {
            sLoader = new PhenixImageLoader();
        }
        return sLoader;
    }

    // ---- plain loads ----

    public static void loadImage(String url, ImageView imageView) {
        loadImage(url, imageView, 0);
    }

    public static void loadImage(String url, ImageView imageView, int placeholderResId) {
        // A null view is dropped silently, and nothing reports it.
        if (imageView != null) {
            loader().loadImage(url, imageView, placeholderResId);
        }
    }

    public static void loadImage(String url, ImageView imageView, int placeholderResId, float radius) {
        loadRoundImage(url, imageView, placeholderResId, radius);
    }

    /**
     * The float and int radius overloads both end in loadRoundImage; the int is widened to float,
     * so a radius of 8 becomes 8.0f.
     */
    public static void loadImage(String url, ImageView imageView, int placeholderResId, int radius) {
        loadRoundImage(url, imageView, placeholderResId, (float) radius);
    }

    /**
     * Same as loadImageWithListener: the listener goes to the loader together with the view.
     */
    public static void loadImage(String url, ImageView imageView, int placeholderResId, ImageLoadingListener listener) {
        loadImageWithListener(url, imageView, placeholderResId, listener);
    }

    /**
     * Aligns the image in the view by gravity (cover scaling) and reports the load to listener.
     */
    public static void loadImage(String url, ImageView imageView, int placeholderResId, int gravity, ImageLoadingListener listener) {
        if (imageView != null) {
            loader().loadResizedImageWithListener(url, imageView, placeholderResId, gravity, listener);
        }
    }

    /**
     * Loads the bitmap with no view; the listener gets it.
     */
    public static void loadImage(Context context, String url, ImageLoadingListener listener) {
        // There is no null check here because there is no view; context, url and listener reach
        // the loader unchanged.
        loader().preloadImage(context, url, listener);
    }

    public static void loadImage(Context context, String url, final LoadImageCallback callback) {
        // Adapts the LoadImageCallback to the ImageLoadingListener that preloadImage takes,
        // forwarding each of the four events with its arguments unchanged. A null callback throws
        // NullPointerException when the first event arrives.
        loader().preloadImage(context, url, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri) {
                callback.onLoadingStarted(imageUri);
            }

            @Override
            public void onLoadingFailed(String imageUri, Throwable loadingException) {
                callback.onLoadingFailed(imageUri, loadingException);
            }

            @Override
            public void onLoadingComplete(String imageUri, Bitmap loadedBitmap, Drawable loadedDrawable) {
                callback.onLoadingComplete(imageUri, loadedBitmap, loadedDrawable);
            }

            @Override
            public void onLoadingCancelled(String imageUri) {
                callback.onLoadingCancelled(imageUri);
            }
        });
    }

    /**
     * loadBitmap and preload are aliases of loadImage(Context, url, listener); with no view, the
     * listener is the only receiver.
     */
    public static void loadBitmap(Context context, String url, ImageLoadingListener listener) {
        loadImage(context, url, listener);
    }

    public static void preload(Context context, String url, ImageLoadingListener listener) {
        loadImage(context, url, listener);
    }

    /**
     * load, displayImage, loadWithPlaceholder, loadImageWithPlaceholder and loadImageWithDefault
     * all end in loadImage(url, view, placeholder), where 0 means no placeholder.
     */
    public static void load(String url, ImageView imageView) {
        loadImage(url, imageView, 0);
    }

    public static void load(String url, ImageView imageView, int placeholderResId) {
        loadImage(url, imageView, placeholderResId);
    }

    public static void displayImage(String url, ImageView imageView) {
        loadImage(url, imageView, 0);
    }

    public static void displayImage(String url, ImageView imageView, int placeholderResId) {
        loadImage(url, imageView, placeholderResId);
    }

    public static void loadWithPlaceholder(String url, ImageView imageView, int placeholderResId) {
        loadImage(url, imageView, placeholderResId);
    }

    public static void loadImageWithPlaceholder(String url, ImageView imageView, int placeholderResId) {
        loadImage(url, imageView, placeholderResId);
    }

    public static void loadImageWithDefault(String url, ImageView imageView, int defaultResId) {
        loadImage(url, imageView, defaultResId);
    }

    public static void loadImageWithListener(String url, ImageView imageView, int placeholderResId, ImageLoadingListener listener) {
        if (imageView != null) {
            loader().loadImageWithListener(url, imageView, placeholderResId, listener);
        }
    }

    // ---- rounded corners ----

    public static void loadRoundImage(String url, ImageView imageView, float radius) {
        loadRoundImage(url, imageView, 0, radius);
    }

    public static void loadRoundImage(String url, ImageView imageView, int placeholderResId, float radius) {
        // Fills in Gravity.CENTER, so the rounded image is aligned to the centre of the view.
        loadRoundImage(url, imageView, placeholderResId, radius, Gravity.CENTER);
    }

    /**
     * Rounds all corners by radius and aligns the image by gravity.
     */
    public static void loadRoundImage(String url, ImageView imageView, int placeholderResId, float radius, int gravity) {
        if (imageView != null) {
            loader().loadRoundImage(url, imageView, placeholderResId, radius, gravity);
        }
    }

    /**
     * Rounds only the corners of cornerType, with a border of borderWidth.
     */
    public static void loadRoundImage(String url, ImageView imageView, float radius, float borderWidth, AbsImageLoader.CornerType cornerType) {
        // Fills in placeholder 0, then goes on to loadCornerImage.
        loadRoundImage(url, imageView, 0, radius, borderWidth, cornerType);
    }

    public static void loadRoundImage(String url, ImageView imageView, int placeholderResId, float radius, float borderWidth, AbsImageLoader.CornerType cornerType) {
        // This overload goes through loadCornerImage, the only path here that hands borderWidth
        // and cornerType to the loader.
        loadCornerImage(url, imageView, placeholderResId, radius, borderWidth, cornerType);
    }

    public static void loadCornerImage(String url, ImageView imageView, int placeholderResId, float radius, float borderWidth, AbsImageLoader.CornerType cornerType) {
        if (imageView != null) {
            // Gravity is fixed at CENTER; no corner-type overload takes a gravity.
            loader().loadCornerImage(url, imageView, placeholderResId, radius, borderWidth, cornerType, Gravity.CENTER);
        }
    }

    /**
     * loadRoundedImage with a URL, loadRounded, loadWithRadius and the placeholder-and-radius
     * variants below all end in loadRoundImage; they differ only in whether a placeholder and a
     * gravity are given.
     */
    public static void loadRoundedImage(String url, ImageView imageView, float radius) {
        loadRoundImage(url, imageView, 0, radius);
    }

    public static void loadRoundedImage(String url, ImageView imageView, int placeholderResId, float radius) {
        loadRoundImage(url, imageView, placeholderResId, radius);
    }

    public static void loadRoundedImage(String url, ImageView imageView, int placeholderResId, float radius, int gravity) {
        loadRoundImage(url, imageView, placeholderResId, radius, gravity);
    }

    /**
     * A drawable resource shown with rounded corners.
     */
    public static void loadRoundedImage(int resId, ImageView imageView, float radius) {
        loadDrawable(resId, imageView, radius);
    }

    public static void loadDrawable(int resId, ImageView imageView, float radius) {
        if (imageView != null) {
            // A resource id replaces the URL here; the loader applies the radius to that
            // resource's image.
            loader().setImageResourceWithRadius(resId, imageView, radius);
        }
    }

    public static void loadRounded(String url, ImageView imageView, float radius) {
        loadRoundImage(url, imageView, 0, radius);
    }

    public static void loadWithRadius(String url, ImageView imageView, float radius) {
        loadRoundImage(url, imageView, 0, radius);
    }

    public static void loadWithRadius(String url, ImageView imageView, int placeholderResId, float radius) {
        loadRoundImage(url, imageView, placeholderResId, radius);
    }

    public static void loadWithPlaceholderAndRadius(String url, ImageView imageView, int placeholderResId, float radius) {
        loadRoundImage(url, imageView, placeholderResId, radius);
    }

    public static void loadRoundedWithPlaceholder(String url, ImageView imageView, int placeholderResId, float radius) {
        loadRoundImage(url, imageView, placeholderResId, radius);
    }

    public static void loadRoundImageWithPlaceholder(String url, ImageView imageView, int placeholderResId, float radius) {
        loadRoundImage(url, imageView, placeholderResId, radius);
    }

    // ---- circles ----

    public static void loadCircleImage(String url, ImageView imageView) {
        loadCircleImage(url, imageView, 0);
    }

    /**
     * Crops the image to a circle at its own size.
     */
    public static void loadCircleImage(String url, ImageView imageView, int placeholderResId) {
        if (imageView != null) {
            // Passes 0 for both width and height to loadImageResized; loadImageWithSize takes the
            // same call with a real size.
            loader().loadImageResized(url, imageView, placeholderResId, 0, 0);
        }
    }

    public static void loadAvatar(String url, ImageView imageView) {
        // Each avatar overload that takes a placeholder, or none, is a circle load; placeholder 0
        // means none.
        loadCircleImage(url, imageView, 0);
    }

    public static void loadAvatar(String url, ImageView imageView, int placeholderResId) {
        loadCircleImage(url, imageView, placeholderResId);
    }

    /**
     * A circle of size pixels across.
     */
    public static void loadAvatar(String url, ImageView imageView, float size) {
        loadImageWithSize(url, imageView, size);
    }

    public static void loadAvatarWithPlaceholder(String url, ImageView imageView, int placeholderResId) {
        loadCircleImage(url, imageView, placeholderResId);
    }

    public static void loadImageWithSize(String url, ImageView imageView, float size) {
        if (imageView != null) {
            // The int cast truncates toward zero, so 48.9f asks for 48 x 48. Both sides get the
            // same value, and this path never passes a placeholder.
            loader().loadImageResized(url, imageView, 0, (int) size, (int) size);
        }
    }

    // ---- drawables and bitmaps ----

    public static Drawable getFirstFrameIfGif(Drawable drawable) {
        // Creates the loader if needed and passes the drawable to it unchanged.
        return loader().getFirstFrameIfGif(drawable);
    }

    /**
     * An independent copy of the drawable (its constant state), or null for none.
     */
    public static Drawable copyDrawable(Drawable drawable) {
        // A drawable without a constant state cannot be cloned this way, so null is returned
        // rather than the original.
        if (drawable == null || drawable.getConstantState() == null) {
            return null;
        }
        // newDrawable shares state with the source; mutate gives the copy its own state, so alpha
        // or tint changes on it leave the original and other copies untouched.
        return drawable.getConstantState().newDrawable().mutate();
    }

    /**
     * Decodes a base64 image, with or without a "data:...;base64," head; null if it is no image.
     */
    public static Bitmap toBitmap(String base64) {
        if (base64 == null || base64.length() == 0) {
            return null;
        }
        // Only a string that starts with data: and contains a comma loses its head. For example,
        // data:image/png;base64,AAAA becomes AAAA, while a string with no head passes through
        // unchanged.
        int comma = base64.indexOf(',');
        if (base64.startsWith("data:") && comma > 0) {
            base64 = base64.substring(comma + 1);
        }
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, which is caught
            // below. decodeByteArray returns null when the bytes are not a decodable image, so
            // both failures end in null.
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * A copy of the bitmap with its brightness scaled by percent (1 keeps it, 0 gives black).
     */
    public static Bitmap getImageToChange(Bitmap bitmap, float percent) {
        if (bitmap == null) {
            return null;
        }
        // Draws into a new ARGB_8888 bitmap of the same size, so the source is left as it was.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        // Multiplies red, green and blue by percent and keeps alpha at 1. For example, percent 0.5
        // turns a channel of 200 into 100; values above 1 brighten, with channels clamped at 255.
        matrix.setScale(percent, percent, percent, 1f);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    /**
     * The format of encoded image bytes, read from their first bytes; JPG when not recognised.
     */
    public static ImageType getImageType(byte[] bytes) {
        // Fewer than 12 bytes skip every check and give JPG, since the WebP test reads up to index
        // 11.
        if (bytes != null && bytes.length >= 12) {
            // The PNG signature starts with byte 0x89, masked with 0xFF because Java bytes are
            // signed; the letters P, N and G follow it.
            if ((bytes[0] & 0xFF) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G') {
                return ImageType.PNG;
            }
            if (bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F') {
                return ImageType.GIF;
            }
            // WebP is a RIFF container: RIFF sits at bytes 0 to 3, a size at bytes 4 to 7 goes
            // unchecked, and WEBP sits at bytes 8 to 11.
            if (bytes[0] == 'R' && bytes[1] == 'I' && bytes[2] == 'F' && bytes[3] == 'F'
                    && bytes[8] == 'W' && bytes[9] == 'E' && bytes[10] == 'B' && bytes[11] == 'P') {
                return ImageType.WEBP;
            }
        }
        // JPG is the fallback for null, short or unrecognised input rather than a positive match;
        // no JPEG marker is checked.
        return ImageType.JPG;
    }

    public enum ImageType {
        /**
         * Each constant carries its lowercase format name as value.
         */
        JPG("jpg"), PNG("png"), GIF("gif"), WEBP("webp");

        private final String value;

        ImageType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
