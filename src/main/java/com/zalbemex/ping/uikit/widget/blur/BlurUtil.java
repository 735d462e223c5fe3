package com.zalbemex.ping.uikit.widget.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * Blurs a bitmap as a BlurFactor says: scaled down by its sampling, tinted with its colour, then
 * blurred with a box blur of its radius (a horizontal and a vertical pass).
 */
public class BlurUtil {

    private static BlurUtil sInstance;

    private BlurUtil() {
    }

    public static synchronized BlurUtil getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BlurUtil();
        }
        return sInstance;
    }

    public Bitmap blur(Bitmap source, BlurFactor factor) {
        int sampling = Math.max(1, factor.sampling);
        int width = Math.max(1, factor.width / sampling);
        int height = Math.max(1, factor.height / sampling);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / sampling, 1f / sampling);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        if (factor.color != 0) {
            paint.setColorFilter(new PorterDuffColorFilter(factor.color, PorterDuff.Mode.SRC_ATOP));
        }
        canvas.drawBitmap(source, 0, 0, paint);

        int radius = Math.max(0, factor.radius);
        if (radius > 0) {
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            int[] tmp = new int[pixels.length];
            boxBlur(pixels, tmp, width, height, radius, 1, width);
            boxBlur(tmp, pixels, height, width, radius, width, 1);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        }
        return bitmap;
    }

    /**
     * One pass over `lines` lines of `length` pixels: step moves along a line, lineStep to the next
     * line. Each pixel becomes the mean of the pixels within radius of it on its line.
     */
    private static void boxBlur(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            long a = 0, r = 0, g = 0, b = 0;
            int count = 0;
            for (int i = -radius; i < length + radius; i++) {
                int add = i + radius;
                if (add < length) {
                    int c = in[start + add * step];
                    a += c >>> 24; r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                    count++;
                }
                int drop = i - radius - 1;
                if (drop >= 0) {
                    int c = in[start + drop * step];
                    a -= c >>> 24; r -= (c >> 16) & 0xff; g -= (c >> 8) & 0xff; b -= c & 0xff;
                    count--;
                }
                if (i >= 0 && i < length) {
                    out[start + i * step] = (int) (a / count) << 24 | (int) (r / count) << 16
                            | (int) (g / count) << 8 | (int) (b / count);
                }
            }
        }
    }
}
