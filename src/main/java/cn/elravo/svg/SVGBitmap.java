package cn.elravo.svg;

import android.graphics.Bitmap;

/**
 * A bitmap an SVG draws, with the size it is drawn at and how many codes hold it.
 */
public class SVGBitmap {

    public Bitmap bitmap;
    public int bitmapHashCode;
    /** The image node id, for bitmaps that are set from outside. */
    public String id;
    public float width;
    public float height;
    public int ref;

    public SVGBitmap(Bitmap bitmap, int bitmapHashCode) {
        this.bitmap = bitmap;
        this.bitmapHashCode = bitmapHashCode;
    }

    public SVGBitmap(String id, float width, float height) {
        this.id = id;
        this.width = width;
        this.height = height;
    }
}
