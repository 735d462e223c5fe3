/*
 * Shares decoded bitmaps across SVG codes in a static concurrent map keyed by hash code. Base64
 * strings from SVGLoaderDelegate are decoded on first use or after recycling. lockBitmap and
 * unlockBitmap keep a reference count, unlock removes and recycles an entry when the count reaches
 * zero or when forced, and recycleAllBitmap empties the map.
 */
package cn.elravo.svg;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SVGBitmapHelper {

    private static ConcurrentHashMap<Integer, SVGBitmap> sBitmapMap = new ConcurrentHashMap<Integer, SVGBitmap>();

    public static SVGBitmap loadBitmap(int hashCode, float width, float height) {
        SVGBitmap svgBitmap = null;

        // A cached entry that is decoded again here keeps its old reference count.
        if(sBitmapMap.containsKey(hashCode)) {
            svgBitmap = sBitmapMap.get(hashCode);
            if (svgBitmap.bitmap == null || svgBitmap.bitmap.isRecycled()) {
                //已回收则重新解码
                svgBitmap.bitmap = convertStringToIcon(SVGLoaderDelegate.getBitmapStr(hashCode));
            }
        } else {
            // A failed decode returns null and is not cached, so the next call tries again.
            Bitmap bitmap = convertStringToIcon(SVGLoaderDelegate.getBitmapStr(hashCode));
            if (bitmap != null) {
                svgBitmap = new SVGBitmap(bitmap, hashCode);
                sBitmapMap.put(hashCode, svgBitmap);
            }
        }

        if (svgBitmap != null) {
            // These are overwritten on every call, so for a shared entry the most recent caller's
            // size applies.
            svgBitmap.width = width;
            svgBitmap.height = height;
        }
        return svgBitmap;
    }

    public static void lockBitmap(SVGBitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        if (bitmap.bitmap.isRecycled()) {
            // The count restarts at 1 because the recycled bitmap's earlier holders no longer
            // share it.
            bitmap.bitmap = convertStringToIcon(SVGLoaderDelegate.getBitmapStr(bitmap.bitmapHashCode));
            bitmap.ref = 1;
        } else {
            bitmap.ref++;
        }
    }

    /**
     *  把Base64字符串解码为Bitmap
     */
    private static Bitmap convertStringToIcon(String st) {
        if (TextUtils.isEmpty(st)) {
            return null;
        }
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            // Decoded pixels are scaled from 320 dpi to the screen, so a target of 480 gives 1.5
            // times the size. Any decode exception yields null.
            opt.inDensity = 320;
            opt.inTargetDensity = SVGHelper.getScreenDensityDpi();
            byte[] bytes = Base64.decode(st, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opt);
        } catch (Exception e) {
            bitmap = null;
        }
        return bitmap;
    }

    public static void unlockBitmap(SVGBitmap bitmap, boolean finish) {
        if (bitmap == null) {
            return;
        }
        bitmap.ref--;
        // Example: ref 1 drops to 0 and the entry is recycled. ref 2 drops to 1 and the entry is
        // kept unless finish is true.
        boolean result = bitmap.ref <= 0 || finish;
        if (result) {
            sBitmapMap.remove(bitmap.bitmapHashCode);
            if (bitmap.bitmap != null) {
                bitmap.bitmap.recycle();
            }
        }
    }

    public static int getBitmapMapSize() {
        return sBitmapMap.size();
    }

    public static void recycleAllBitmap() {
        for (Map.Entry<Integer,SVGBitmap> entry:sBitmapMap.entrySet()) {
            SVGBitmap svgBitmap = entry.getValue();
            if (svgBitmap != null && svgBitmap.bitmap != null && !svgBitmap.bitmap.isRecycled()) {
                svgBitmap.ref = 0;
                svgBitmap.bitmap.recycle();
            }
        }

        sBitmapMap.clear();
    }
}
