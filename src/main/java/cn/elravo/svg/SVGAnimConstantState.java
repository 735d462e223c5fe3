/*
 * Caches one animation constant state per resource id in a static SparseArray. Each state owns an
 * ARGB_8888 bitmap sized from the SVG code, and that bitmap is recreated on request after being
 * recycled.
 */
package cn.elravo.svg;

import android.graphics.Bitmap;
import android.util.SparseArray;

public class SVGAnimConstantState extends SVGConstantState {

    private static SparseArray<SVGAnimConstantState> sAnimDrawable = new SparseArray<>();

    private float mBitmapScale = 1;

    private Bitmap mBitmap;

    public SVGAnimConstantState(int id, NGSVGCode ngSvgCode, float scale) {
        super(id, ngSvgCode);
        // Example: density 3 and scale 1 give 1.5, so a 100x60 code gets a 150x90 bitmap. A width
        // or height that truncates to 0 makes Bitmap.createBitmap throw.
        mBitmapScale = SVGHelper.getScreenDensity() * scale / 2;
        createBitmap();
    }

    private void createBitmap() {
        int width = (int) (mNGSVGCode.getWidth() * mBitmapScale);
        int height = (int) (mNGSVGCode.getHeight() * mBitmapScale);
        mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    public float getBitmapScale() {
        return mBitmapScale;
    }

    public Bitmap getBitmap() {
        if (mBitmap == null || mBitmap.isRecycled()) {
            createBitmap();
        }
        return mBitmap;
    }

    public static SVGAnimConstantState getSVGAnimConstantState(int resId) {
        return getSVGAnimConstantState(resId, 1);
    }

    public static SVGAnimConstantState getSVGAnimConstantState(int resId, float scale) {
        // scale is used only when an id is first requested. Later calls return the cached state
        // even with another scale.
        if (sAnimDrawable.get(resId) == null) {
            sAnimDrawable.put(resId, new SVGAnimConstantState(resId, SVGLoaderDelegate.get(resId), scale));
        }
        return sAnimDrawable.get(resId);
    }

    public static void clear() {
        sAnimDrawable.clear();
    }
}
