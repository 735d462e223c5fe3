/*
 * Draws into a 50 by 50 box a stroked rounded rectangle, a filled round dot in its upper right and
 * a stroked open curve running from its left side down to its bottom edge. The stroked shapes use
 * copies of a stroke-style base paint, and the dot uses a copy of a fill-style one. Three canvas
 * save and concat steps wrap the drawing, and three restores undo them before done is called.
 */
package ui.icons;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;
import cn.elravo.svg.NGSVGCode;

public class UserIcon extends NGSVGCode {
    public UserIcon() {
        type = 0;
        width = 50;
        height = 50;
        minHardwareApiLevel = 0;

        colors = new int[] { 0xff222222, 0xff222222, 0xff222222};
    }

    @Override
    public void render(Object... objs) {
        // objs must hold a Canvas at index 0 and a Looper at index 1. Anything else fails on the
        // cast or the index.
        final Canvas pCanvas = (Canvas)objs[0];
        final Looper pLooper = (Looper)objs[1];
        Matrix pMatrix;
        Matrix pMatrix1;
        Matrix pMatrix2;
        Paint pPaint;
        Paint pPaint1;
        Paint pPaint2;
        Path pPath;
        pMatrix = instanceMatrix(pLooper);
        matrixPreTranslate(pMatrix, -565f, -2322f);
        pMatrix1 = instanceMatrix(pLooper);
        matrixPreTranslate(pMatrix1, 65f, 2302f);
        pMatrix2 = instanceMatrix(pLooper);
        // Net translation is zero: -565 + 65 + 500 = 0 and -2322 + 2302 + 20 = 0.
        matrixPreTranslate(pMatrix2, 500f, 20f);
        pPaint = instancePaint(pLooper);
        paintSetFlags(pPaint, 389);
        paintSetStyle(pPaint, Paint.Style.FILL);
        pPaint1 = instancePaint(pLooper);
        paintSetFlags(pPaint1, 389);
        paintSetStyle(pPaint1, Paint.Style.STROKE);
        pPaint2 = instancePaint(pLooper, pPaint1);
        paintSetStrokeWidth(pPaint2, 1f);
        canvasSave(pCanvas);
        canvasConcat(pCanvas, pMatrix);
        canvasSave(pCanvas);
        canvasConcat(pCanvas, pMatrix1);
        canvasSave(pCanvas);
        canvasConcat(pCanvas, pMatrix2);
        Paint pPaint3 = instancePaint(pLooper, pPaint2);
        paintSetColor(pPaint3, colors[0]);
        paintSetStrokeWidth(pPaint3, 4f);
        paintSetStrokeCap(pPaint3, Paint.Cap.ROUND);
        paintSetStrokeJoin(pPaint3, Paint.Join.ROUND);

        pPath = instancePath(pLooper);
        // Same rounded rectangle as in the camera icons (x 2.5 to 47.5, y 6.5 to 43.5, corner
        // radius 8), but stroked at width 4. Its ink therefore spans 0.5 to 49.5.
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
        canvasDrawPath(pCanvas, pPath, pPaint3);

        // Copy of the fill-style pPaint, so this dot is solid. pPaint3 is left untouched.
        Paint pPaint4 = instancePaint(pLooper, pPaint);
        paintSetColor(pPaint4, colors[1]);

        pPath = instancePath(pLooper);
        // Circle of radius 4 centred at 35, 18, not closed with pathClose. Filling closes it, and
        // even-odd matches winding for this one simple contour.
        pathMoveTo(pPath, 39f, 18f);
        pathCubicTo(pPath, 39f, 20.2f, 37.2f, 22f, 35f, 22f);
        pathCubicTo(pPath, 32.8f, 22f, 31f, 20.2f, 31f, 18f);
        pathCubicTo(pPath, 31f, 15.8f, 32.8f, 14f, 35f, 14f);
        pathCubicTo(pPath, 37.2f, 14f, 39f, 15.8f, 39f, 18f);
        pathSetFillType(pPath, Path.FillType.EVEN_ODD);
        canvasDrawPath(pCanvas, pPath, pPaint4);

        // A fresh copy of the stroke base rather than a reuse of pPaint3. Its width starts at 1
        // and is raised to 4 here.
        Paint pPaint5 = instancePaint(pLooper, pPaint2);
        paintSetColor(pPaint5, colors[2]);
        paintSetStrokeWidth(pPaint5, 4f);
        paintSetStrokeCap(pPaint5, Paint.Cap.ROUND);
        paintSetStrokeJoin(pPaint5, Paint.Join.ROUND);

        pPath = instancePath(pLooper);
        // Open curve from 7, 18.5 that bends through the interior and ends at 35.3, 43.4. That end
        // sits 0.1 above the rectangle's bottom edge at 43.5, so the two strokes overlap there.
        pathMoveTo(pPath, 7f, 18.5f);
        pathCubicTo(pPath, 8.3f, 18.5f, 9.6f, 18.6f, 10.9f, 18.8f);
        pathCubicTo(pPath, 23.6f, 20.5f, 33.6f, 30.6f, 35.3f, 43.4f);
        canvasDrawPath(pCanvas, pPath, pPaint5);
        // Three restores, one per save, so the caller's canvas leaves render with the transform it
        // came in with.
        canvasRestore(pCanvas);
        canvasRestore(pCanvas);
        canvasRestore(pCanvas);
         done(pLooper);
    }
}
