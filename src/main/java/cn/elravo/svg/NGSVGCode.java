/*
 * Base class for SVG drawing code. Subclasses override render and build paths, paints, matrices,
 * shaders and bitmaps through the protected helpers. Those helpers multiply coordinates, radii and
 * widths by scaleX and scaleY, so one description can be drawn at any size. Paint, Path, RectF and
 * Matrix objects come from SVGTool per Looper through the static accessors, and done resets all
 * four of those indices for that Looper. Bitmaps held in the bitmaps array are shared through
 * SVGBitmapHelper, and lockBitmap and unlockBitmap raise and lower their reference counts.
 */
package cn.elravo.svg;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.MaskFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import cn.elravo.svg.node.SVGRenderNode;

public class NGSVGCode {

    /**
     * 所有不是NinePatchData的SVGCode类型都是TYPE_COMMON
     */
    public static final int TYPE_COMMON = 0;

    public static final int TYPE_NINE_PATCH_WIDTH = 1;

    public static final int TYPE_NINE_PATCH_HEIGHT = 2;

    /**
     * NinePatchData
     */
    public static final int TYPE_NINE_PATCH = 3;

    public static final int TYPE_ANIM = 4;

    public static final int TYPE_LAYOUT = 8;

    /**
     * These sentinels are checked before the SDK comparison in isUseHardwareLayer, so the values 0
     * and -1 are never treated as API levels.
     */
    private static final int USE_HARD_WARE = 0;

    private static final int USE_SOFT_WARE = -1;

    protected int type = TYPE_COMMON;

    /**
     * Horizontal factor applied by the helpers. Stroke width, text size, blur radius, radial
     * gradient radius and shadow radius use only scaleX, so under non-uniform scaling they follow
     * the horizontal factor.
     */
    public float scaleX = 1;

    public float scaleY = 1;

    //最小启用硬件缓存版本
    protected int minHardwareApiLevel = USE_HARD_WARE;

    /**
     * 由子类实现具体绘制
     */
    public void render(Object... objs) {
    }

    public static RectF instanceRectF(Looper looper) {
        return SVGTool.getInstance().getRectF(looper);
    }

    public static Paint instancePaint(Looper looper) {
        return SVGTool.getInstance().getPaint(looper);
    }

    public static Paint instancePaint(Looper looper, Paint src) {
        return SVGTool.getInstance().getPaint(looper, src);
    }

    public static Path instancePath(Looper looper) {
        return SVGTool.getInstance().getPath(looper);
    }

    public static Matrix instanceMatrix(Looper looper) {
        return SVGTool.getInstance().getMatrix(looper);
    }

    /**
     * Pass the same Looper used for the instance calls. The paint, matrix, path and RectF indices
     * are reset together, not one by one.
     */
    public static void done(Looper looper) {
        SVGTool.getInstance().resetPaintIndex(looper);
        SVGTool.getInstance().resetMatrixIndex(looper);
        SVGTool.getInstance().resetPathIndex(looper);
        SVGTool.getInstance().resetRectFIndex(looper);
    }
	
	/**
	 * 定义此值方便Drawable获取SVGCode初始宽度
	 */
    protected int width;

    public int getWidth() {
        return width;
    }

    protected int height;

    public int getHeight() {
        return height;
    }

    /**
     * The default writes nothing into padding and returns false. Subclasses with padding data can
     * override it.
     */
    public boolean getPadding(Rect padding) {
        return false;
    }

    /**
     * origin按scaleX/scaleY缩小后写入desire
     */
    public void toDensityPxBounds(Rect origin, Rect desire,float scaleX, float scaleY) {
        // The int casts truncate toward zero. For example, right 31 with scaleX 1.5 gives 20.666…,
        // which is stored as 20.
        desire.left = (int) ((float)origin.left / scaleX);
        desire.top = (int) ((float)origin.top / scaleY);
        desire.right = (int) ((float)origin.right / scaleX);
        desire.bottom = (int) ((float)origin.bottom / scaleY);
    }

    protected int[] colors;

    public int[] getColors() {
        return this.colors;
    }

    /**
     * 统一path的阴影模糊半径
     */
    protected ShadowLayer[] shadowLayers;

    public ShadowLayer[] getShadowLayers() {
        return shadowLayers;
    }

    /**
     * shader,fillPath/strokePath分别赋值
     */
    protected Shader[] shaders;

    public Shader[] getShaders() {
        return shaders;
    }

    /**
     * maskFilter,fillPath/strokePath分别赋值
     */
    protected MaskFilter[] maskFilters;

    public MaskFilter[] getMaskFilters() {
        return maskFilters;
    }

    /**
     * fillPath/strokePath
     */
    protected PathEffect[] pathEffects;

    /**
     * Iterated by lockBitmap and unlockBitmap. A null or empty array makes both of them return at
     * once.
     */
    protected SVGBitmap[] bitmaps;

    public int getType() {
        return type;
    }

    protected Rect bounds;

    /**
     * minHardwareApiLevel = 0; 完全启用硬件加速
     * minHardwareApiLevel = -1; 完全不启用硬件加速
     * minHardwareApiLevel = 16; 大于等于16时候启用硬件加速
     */
    public boolean isUseHardwareLayer() {
        // Example: with minHardwareApiLevel 21, SDK 19 gives false and SDK 23 gives true.
        if (minHardwareApiLevel == USE_HARD_WARE) {
            return true;
        }
        if (minHardwareApiLevel == USE_SOFT_WARE) {
            return false;
        }
        if (Build.VERSION.SDK_INT < minHardwareApiLevel) {
            return false;
        }
        return true;
    }

    /**
     *  重新建立新的Code
     */
    public NGSVGCode getNewInstance(int id) {
        // The result depends only on id and the loader, not on this instance's fields or scale.
        return SVGLoaderDelegate.loadCode(id);
    }

    /**
     * The default is null, so callers must handle a code with no glyph nodes.
     */
    public SVGRenderNode[] getGlyphDataArray() {
        return null;
    }

    /**
     * The default does nothing; DefaultImageDrawer.setBounds forwards here.
     */
    public void onBoundsChange(Rect bounds,float scaleX,float scaleY) {
    }

    protected void initCode() {
    }

    /**
     * Absolute and relative points are scaled by the same factors. For example, lineTo(10, 5) with
     * scaleX 2 and scaleY 3 becomes lineTo(20, 15).
     */
    protected void pathMoveTo(Path path,float x, float y) {
        path.moveTo(scaleX * x, scaleY * y);
    }

    protected void pathRMoveTo(Path path,float dx, float dy) {
        path.rMoveTo(scaleX * dx, scaleY * dy);
    }

    protected void pathLineTo(Path path,float x, float y) {
        path.lineTo(scaleX * x, scaleY * y);
    }

    protected void pathRLineTo(Path path,float dx, float dy) {
        path.rLineTo(scaleX * dx, scaleY * dy);
    }

    protected void pathQuadTo(Path path,float x1, float y1, float x2, float y2) {
        path.quadTo(scaleX * x1, scaleY * y1, scaleX * x2, scaleY * y2);
    }

    protected void pathRQuadTo(Path path,float dx1, float dy1, float dx2, float dy2) {
        path.rQuadTo(scaleX * dx1, scaleY * dy1, scaleX * dx2, scaleY * dy2);
    }

    protected void pathCubicTo(Path path,float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(scaleX * x1, scaleY * y1, scaleX * x2, scaleY * y2, scaleX * x3, scaleY * y3);
    }

    protected void pathRCubicTo(Path path,float x1, float y1, float x2, float y2, float x3, float y3) {
        // Although named x1..y3, these are offsets from the current point, as rCubicTo requires.
        // They scale the same way as absolute points.
        path.rCubicTo(scaleX * x1, scaleY * y1, scaleX * x2, scaleY * y2, scaleX * x3, scaleY * y3);
    }

    protected void pathClose(Path path) {
        path.close();
    }

    protected void pathSetFillType(Path path,Path.FillType ft) {
        path.setFillType(ft);
    }

    protected void paintSetFlags(Paint paint,int flags) {
        paint.setFlags(flags);
    }

    protected void paintSetStyle(Paint paint,Paint.Style style) {
        paint.setStyle(style);
    }

    protected void paintSetStrokeWidth(Paint paint,float width) {
        // Only scaleX is used. Width 2 with scaleX 1.5 and scaleY 3 gives a stroke of 3.
        paint.setStrokeWidth(scaleX * width);
    }

    protected void paintSetColor(Paint paint,int color) {
        paint.setColor(color);
    }

    protected void paintSetStrokeCap(Paint paint,Paint.Cap cap) {
        paint.setStrokeCap(cap);
    }

    protected void paintSetStrokeJoin(Paint paint,Paint.Join join) {
        paint.setStrokeJoin(join);
    }

    protected void paintSetAlpha(Paint paint,int alpha) {
        paint.setAlpha(alpha);
    }

    protected void paintSetShader(Paint paint,Shader shader) {
        paint.setShader(shader);
    }

    protected void paintSetPathEffect(Paint paint,PathEffect effect) {
        paint.setPathEffect(effect);
    }

    protected void paintSetMaskFilter(Paint paint,MaskFilter maskfilter) {
        paint.setMaskFilter(maskfilter);
    }

    public void paintSetShadowLayer(Paint paint,float radius, float dx, float dy, int shadowColor) {
        paint.setShadowLayer(radius, dx, dy, shadowColor);
    }

    public void paintSetTextSize(Paint paint, float textSize) {
        paint.setTextSize(scaleX * textSize);
    }

    public void paintSetTextAlign(Paint paint, Paint.Align tail) {
        paint.setTextAlign(tail);
    }

    /**
     * 平移值按缩放比换算
     */
    protected void matrixSetValues(Matrix matrix,float[] values) {
        if (values != null) {
            if (values.length == 9) {
                values[2] = values[2] * scaleX;
                values[5] = values[5] * scaleY;
            }
        }
        matrix.setValues(values);
    }

    protected void matrixPreConcat(Matrix matrix,Matrix other) {
        matrix.preConcat(other);
    }

    protected void matrixPostConcat(Matrix matrix,Matrix other) {
        matrix.postConcat(other);
    }

    protected void matrixPreTranslate(Matrix matrix,float dx, float dy) {
        // Translation is a distance, so it is scaled. The rotation pivot below is scaled too, but
        // degrees are not.
        matrix.preTranslate(scaleX * dx, scaleY * dy);
    }

    protected void matrixPreRotate(Matrix matrix,float degrees, float px, float py) {
        matrix.preRotate(degrees, scaleX * px, scaleY * py);
    }

    protected void matrixPreRotate(Matrix matrix,float degrees) {
        matrix.preRotate(degrees);
    }

    protected void matrixPreScale(Matrix matrix,float sx, float sy) {
        // Scale factors are ratios and stay unscaled.
        matrix.preScale(sx, sy);
    }

    protected void canvasDrawPath(Canvas canvas,Path src, Paint paint) {
        canvas.drawPath(src, paint);
    }

    protected void canvasSave(Canvas canvas) {
        canvas.save();
    }

    protected void canvasRestore(Canvas canvas) {
        canvas.restore();
    }

    protected void canvasConcat(Canvas canvas,Matrix matrix) {
        canvas.concat(matrix);
    }

    protected void canvasClipPath(Canvas canvas,Path path) {
        canvas.clipPath(path);
    }

    protected void canvasTranslate(Canvas canvas,float dx, float dy) {
        // The offset is scaled like path coordinates, so translate(10, 0) with scaleX 2 moves 20
        // pixels.
        canvas.translate(scaleX * dx, scaleY * dy);
    }

    /**
     * src.width是bitmap在绘制时的宽<br>
     * src.height是bitmap在绘制时的高<br>
     */
    protected void canvasDrawBitmap(Canvas canvas,SVGBitmap src, Matrix matrix, Paint paint) {
        // Null or recycled bitmaps are skipped, and so is a null matrix. preScale changes the
        // caller's matrix in place.
        if (src != null && src.bitmap != null && !src.bitmap.isRecycled()) {
            if (matrix != null) {
                // Maps the bitmap's real pixels onto the requested drawing size. For example,
                // src.width 50 with scaleX 2 on a 200-pixel-wide bitmap gives 0.5, so it is drawn
                // 100 pixels wide.
                float xScale = (src.width * scaleX) / src.bitmap.getWidth();
                float yScale = (src.height * scaleY) / src.bitmap.getHeight();
                matrix.preScale(xScale, yScale);
                canvas.drawBitmap(src.bitmap, matrix, paint);
            }
        }
    }

    protected void canvasDrawText(Canvas canvas,String text, float x, float y, Paint paint) {
        // Null or empty text draws nothing.
        if (!TextUtils.isEmpty(text)) {
            canvas.drawText(text, scaleX * x, scaleY * y, paint);
        }
    }

    protected LinearGradient instanceLinearGradient(float x0, float y0, float x1, float y1,
                                          int colors[], float positions[], Shader.TileMode tile) {
        // Endpoints are scaled. Positions are fractions along the gradient, so they are left as
        // they are.
        return new LinearGradient(scaleX * x0, scaleY * y0, scaleX * x1, scaleY * y1, colors, positions, tile);
    }

    protected LinearGradient instanceLinearGradient(float x0, float y0, float x1, float y1,
                                          int color0, int color1, Shader.TileMode tile) {
        return new LinearGradient(scaleX * x0, scaleY * y0, scaleX * x1, scaleY * y1, color0, color1, tile);
    }

    protected RadialGradient instanceRadialGradient(float x, float y, float radius, int colors[],
                                          float stops[], Shader.TileMode tileMode) {
        // The radius uses scaleX only, so under non-uniform scaling the circle follows the
        // horizontal factor.
        return new RadialGradient(scaleX * x, scaleY * y, scaleX * radius, colors, stops, tileMode);
    }

    protected RadialGradient instanceRadialGradient(float x, float y, float radius,
                                           int centerColor, int edgeColor, Shader.TileMode tileMode) {
        return new RadialGradient(scaleX * x, scaleY * y, scaleX * radius, centerColor, edgeColor, tileMode);
    }

    protected void setLocalMatrix(Shader shader,Matrix localM) {
        shader.setLocalMatrix(localM);
    }

    protected BlurMaskFilter instanceBlurMaskFilter(float radius, BlurMaskFilter.Blur style) {
        return new BlurMaskFilter(scaleX * radius, style);
    }

    protected DashPathEffect instanceDashPathEffect(float[] intervals, float duration) {
        // Unlike other lengths here, dash intervals and phase are not multiplied by the scale.
        return new DashPathEffect(intervals, duration);
    }

    protected ShadowLayer instanceShadowLayer(float radius, float dx, float dy, int shadowColor) {
        // Radius and dx use scaleX and dy uses scaleY. Example: radius 4, dx 2, dy 2 with scales 2
        // and 3 give 8, 4, 6.
        return new ShadowLayer(radius * scaleX, scaleX * dx, scaleY * dy, shadowColor);
    }

    protected SVGBitmap loadBitmap(int bitmapHashCode, int useWidth, int useHeight) {
        // useWidth and useHeight become the SVGBitmap's width and height, which canvasDrawBitmap
        // later reads as the drawing size before scaling.
        return SVGBitmapHelper.loadBitmap(bitmapHashCode, useWidth, useHeight);
    }

    public void lockBitmap() {
        if (bitmaps == null || bitmaps.length == 0) {
            return;
        }

        for (SVGBitmap bitmap : bitmaps) {
            // Each entry's count goes up by one, and recycled entries are decoded again. Balance
            // every call with unlockBitmap, or the shared bitmaps stay cached.
            SVGBitmapHelper.lockBitmap(bitmap);
        }
    }

    public void unlockBitmap(boolean forceFinish) {
        if (bitmaps == null || bitmaps.length == 0) {
            return;
        }

        for (SVGBitmap bitmap : bitmaps) {
            // With forceFinish true, every bitmap is removed and recycled whatever its count,
            // including ones other codes still hold.
            SVGBitmapHelper.unlockBitmap(bitmap,forceFinish);
        }
    }
}
