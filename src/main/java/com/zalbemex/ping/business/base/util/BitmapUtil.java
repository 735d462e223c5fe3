package com.zalbemex.ping.business.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmap files: saving, decoding, measuring and shrinking images, and a box blur.
 */
public final class BitmapUtil {

    private BitmapUtil() {
    }

    /**
     * True for a url whose path ends in ".gif" (case-insensitive, query ignored).
     */
    public static boolean isGif(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String lower = url.toLowerCase();
        int query = lower.indexOf('?');
        if (query >= 0) {
            lower = lower.substring(0, query);
        }
        return lower.endsWith(".gif");
    }

    public static boolean saveBitmap(Bitmap bitmap, String path) {
        return saveBitmap(bitmap, path, Bitmap.CompressFormat.JPEG, 100);
    }

    /**
     * Writes the bitmap to path (its folder is made if missing); false on any failure.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null || bitmap.isRecycled() || TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * A new empty file for a processed image, in the app's cache folder.
     */
    public static File createNewTemporaryImageFile(Context context) throws IOException {
        File dir = new File(context.getCacheDir(), "image_tmp");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return File.createTempFile("img_", ".jpg", dir);
    }

    /**
     * Scales the image at srcPath down to fit maxWidth x maxHeight and writes it as a JPEG of the
     * given quality to a new temporary file, whose path is returned; null if the source is no
     * image or the file cannot be written.
     */
    public static String shrinkBitmapUsingTemporaryFile(Context context, String srcPath, int maxWidth, int maxHeight, int quality) {
        Rect size = new Rect();
        measureImageSize(srcPath, size);
        if (size.width() <= 0 || size.height() <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (size.width() / (options.inSampleSize * 2) >= maxWidth && size.height() / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                    Math.max(1, (int) (bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        try {
            String path = createNewTemporaryImageFile(context).getPath();
            return saveBitmap(bitmap, path, Bitmap.CompressFormat.JPEG, quality) ? path : null;
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * The image's width and height into outSize, without decoding its pixels; empty if it is no
     * image.
     */
    public static void measureImageSize(String path, Rect outSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        outSize.set(0, 0, Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }

    public static Bitmap decodeFile(String path) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        return bitmap;
    }

    /**
     * The local file path that an image url names ("file://" taken off).
     */
    public static String getRelativePath(Context context, String imagePath) {
        if (imagePath != null && imagePath.startsWith("file://")) {
            return imagePath.substring("file://".length());
        }
        return imagePath;
    }

    /**
     * A box blur of the given radius, run three times (close to a Gaussian). With
     * canReuseInBitmap the source's pixels are replaced, otherwise a blurred copy is returned.
     */
    public static Bitmap blurBitmap(Bitmap source, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap = canReuseInBitmap && source.isMutable() ? source : source.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] temp = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, temp, w, h, radius, true);
            boxBlur(temp, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    a += p >>> 24;
                    red += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                    n++;
                }
                int index = horizontal ? line * w + i : i * w + line;
                out[index] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
