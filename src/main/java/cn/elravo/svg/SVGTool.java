/*
 * Hands out reusable Paint, Matrix, Path and RectF objects, kept in one SVGLinkedMap per type and
 * keyed by Looper, from a single shared instance. Each getter asks its map for an object. If the
 * map returns none, it creates one and stores it; otherwise it clears the returned object before
 * giving it out. preLoad refills all four maps in advance, and the reset methods pass resetIndex
 * to the matching map.
 */
package cn.elravo.svg;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Looper;

public class SVGTool {
    private static SVGTool sInstance;

    private SVGLinkedMap<Paint> mPaintMap;
    private SVGLinkedMap<Matrix> mMatrixMap;
    private SVGLinkedMap<Path> mPathMap;
    private SVGLinkedMap<RectF> mRectFMap;

    private SVGTool() {
        mPaintMap = new SVGLinkedMap<>();
        mMatrixMap = new SVGLinkedMap<>();
        mPathMap = new SVGLinkedMap<>();
        mRectFMap = new SVGLinkedMap<>();
    }

    /**
     * Created on the first call and reused after that; there is no locking.
     */
    public static SVGTool getInstance() {
        if (sInstance == null) {
            sInstance = new SVGTool();
        }
        return sInstance;
    }

    /**
     * All four maps are cleared first, then preloadSize new objects of each type are stored under
     * the given looper. A size of zero or less leaves them empty.
     */
    public void preLoad(Looper looper, int preloadSize) {
        mPaintMap.clear();
        mMatrixMap.clear();
        mPathMap.clear();
        mRectFMap.clear();
        for (int i = 0; i < preloadSize; i++) {
            Paint paint = new Paint();
            mPaintMap.put(looper, paint);
            Matrix matrix = new Matrix();
            mMatrixMap.put(looper, matrix);
            Path path = new Path();
            mPathMap.put(looper, path);
            RectF rectF = new RectF();
            mRectFMap.put(looper, rectF);
        }
    }

    public Paint getPaint(Looper looper) {
        Paint paint = mPaintMap.get(looper);
        if (paint == null) {
            paint = new Paint();
            mPaintMap.put(looper, paint);
        } else {
            // A reused Paint is reset so no settings from an earlier use carry over.
            paint.reset();
        }
        return paint;
    }

    public Paint getPaint(Looper looper, Paint orgPaint) {
        Paint paint = mPaintMap.get(looper);
        if (paint == null) {
            paint = new Paint();
            mPaintMap.put(looper, paint);
        } else {
            paint.reset();
        }
        // The fresh or reset paint takes a copy of orgPaint's settings, so changing it leaves
        // orgPaint alone.
        paint.set(orgPaint);
        return paint;
    }

    public void resetPaintIndex(Looper looper) {
        mPaintMap.resetIndex(looper);
    }

    public Matrix getMatrix(Looper looper) {
        Matrix matrix = mMatrixMap.get(looper);
        if (matrix == null) {
            matrix = new Matrix();
            mMatrixMap.put(looper, matrix);
        } else {
            matrix.reset();
        }
        return matrix;
    }

    public void resetMatrixIndex(Looper looper) {
        mMatrixMap.resetIndex(looper);
    }

    public Path getPath(Looper looper) {
        Path path = mPathMap.get(looper);
        if (path == null) {
            path = new Path();
            mPathMap.put(looper, path);
        } else {
            path.reset();
        }
        return path;
    }

    public void resetPathIndex(Looper looper) {
        mPathMap.resetIndex(looper);
    }

    public RectF getRectF(Looper looper) {
        RectF rectF = mRectFMap.get(looper);
        if (rectF == null) {
            rectF = new RectF();
            mRectFMap.put(looper, rectF);
        } else {
            // A RectF has no reset method, so all four edges are set to zero instead.
            rectF.set(0, 0, 0, 0);
        }
        return rectF;
    }

    public void resetRectFIndex(Looper looper) {
        mRectFMap.resetIndex(looper);
    }
}
