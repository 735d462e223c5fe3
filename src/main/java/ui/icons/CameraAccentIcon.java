/*
 * Strokes three shapes into a 50 by 50 box: the outline of a rounded rectangle, a circle inside it
 * and a short dash near its top right. All three use one paint, which differs between shapes only
 * in color. The render method takes a Canvas and a Looper from its arguments. It wraps the drawing
 * in two canvas save and concat steps and undoes both before calling done.
 */
package ui.icons;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;
import cn.elravo.svg.NGSVGCode;

public class CameraAccentIcon extends NGSVGCode {
    public CameraAccentIcon() {
        type = 0;
        width = 50;
        height = 50;
        minHardwareApiLevel = 0;

        // One entry per shape, in drawing order: frame, circle, dash. All three values are equal,
        // so changing one entry recolors only that shape.
        colors = new int[] {0xfffc3066, 0xfffc3066, 0xfffc3066};
    }

    @Override
    public void render(Object... objs) {
        // Callers must pass at least two arguments, a Canvas first and a Looper second. Otherwise
        // the cast throws ClassCastException or the index throws ArrayIndexOutOfBoundsException.
        final Canvas pCanvas = (Canvas)objs[0];
        final Looper pLooper = (Looper)objs[1];
        Matrix pMatrix;
        Matrix pMatrix1;
        Paint pPaint;
        Paint pPaint1;
        Paint pPaint2;
        Path pPath;
        pMatrix = instanceMatrix(pLooper);
        matrixPreTranslate(pMatrix, -65f, -2808f);
        pMatrix1 = instanceMatrix(pLooper);
        // The two offsets cancel: -65 + 65 = 0 and -2808 + 2808 = 0. After both concats, path
        // coordinates land unchanged in the 50 by 50 box.
        matrixPreTranslate(pMatrix1, 65f, 2808f);
        pPaint = instancePaint(pLooper);
        paintSetFlags(pPaint, 389);
        paintSetStyle(pPaint, Paint.Style.STROKE);
        pPaint1 = instancePaint(pLooper, pPaint);
        paintSetStrokeWidth(pPaint1, 1f);
        canvasSave(pCanvas);
        canvasConcat(pCanvas, pMatrix);
        canvasSave(pCanvas);
        canvasConcat(pCanvas, pMatrix1);
        // pPaint2 is one object, changed in place for all three shapes, so each block's settings
        // carry into the next. Every block resets width 3, round cap and round join, which leaves
        // color as the only real difference.
        pPaint2 = instancePaint(pLooper, pPaint1);
        paintSetColor(pPaint2, colors[0]);
        paintSetStrokeWidth(pPaint2, 3f);
        paintSetStrokeCap(pPaint2, Paint.Cap.ROUND);
        paintSetStrokeJoin(pPaint2, Paint.Join.ROUND);

        pPath = instancePath(pLooper);
        // Rounded rectangle from x 2.5 to 47.5 and y 6.5 to 43.5, with corner radius 8 (10.5 -
        // 2.5). Half the width-3 stroke adds 1.5, so the ink spans x 1 to 49 inside the box.
        pathMoveTo(pPath, 39.5f, 43.5f);
        pathLineTo(pPath, 10.5f, 43.5f);
        pathCubicTo(pPath, 6.1f, 43.5f, 2.5f, 39.9f, 2.5f, 35.5f);
        pathLineTo(pPath, 2.5f, 14.5f);
        pathCubicTo(pPath, 2.5f, 10.1f, 6.1f, 6.5f, 10.5f, 6.5f);
        pathLineTo(pPath, 39.5f, 6.5f);
        pathCubicTo(pPath, 43.9f, 6.5f, 47.5f, 10.1f, 47.5f, 14.5f);
        pathLineTo(pPath, 47.5f, 35.5f);
        pathCubicTo(pPath, 47.5f, 39.9f, 43.9f, 43.5f, 39.5f, 43.5f);
        pathClose(pPath);
        canvasDrawPath(pCanvas, pPath, pPaint2);

        paintSetColor(pPaint2, colors[1]);
        paintSetStrokeWidth(pPaint2, 3f);
        paintSetStrokeCap(pPaint2, Paint.Cap.ROUND);
        paintSetStrokeJoin(pPaint2, Paint.Join.ROUND);

        pPath = instancePath(pLooper);
        // Circle centred at 24.5, 25.5 with radius 10, built from four cubic quarter arcs that
        // start at its rightmost point.
        pathMoveTo(pPath, 34.5f, 25.5f);
        pathCubicTo(pPath, 34.5f, 31f, 30f, 35.5f, 24.5f, 35.5f);
        pathCubicTo(pPath, 19f, 35.5f, 14.5f, 31f, 14.5f, 25.5f);
        pathCubicTo(pPath, 14.5f, 20f, 19f, 15.5f, 24.5f, 15.5f);
        pathCubicTo(pPath, 30f, 15.5f, 34.5f, 20f, 34.5f, 25.5f);
        pathClose(pPath);
        canvasDrawPath(pCanvas, pPath, pPaint2);

        paintSetColor(pPaint2, colors[2]);
        paintSetStrokeWidth(pPaint2, 3f);
        paintSetStrokeCap(pPaint2, Paint.Cap.ROUND);
        paintSetStrokeJoin(pPaint2, Paint.Join.ROUND);

        pPath = instancePath(pLooper);
        // Open two-point segment with no pathClose. The round cap adds 1.5 at each end, so the ink
        // runs from x 34 to 41 at y 12.5.
        pathMoveTo(pPath, 35.5f, 12.5f);
        pathLineTo(pPath, 39.5f, 12.5f);
        canvasDrawPath(pCanvas, pPath, pPaint2);
        // Two canvasRestore(pCanvas) calls, matching the two canvasSave(pCanvas) calls above.
        canvasRestore(pCanvas);
        canvasRestore(pCanvas);
         done(pLooper);
    }
}
