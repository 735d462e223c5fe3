/*
 * Strokes a rounded-rectangle outline, a circle inside it and a short dash near its top right into
 * a 50 by 50 box. All three shapes share one paint whose color is re-read from colors before each
 * shape. The render method pulls a Canvas and a Looper from its arguments. It stacks three canvas
 * save and concat steps, draws, then pops all three before calling done.
 */
package ui.icons;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;
import cn.elravo.svg.NGSVGCode;

public class CameraIcon extends NGSVGCode {
    public CameraIcon() {
        type = 0;
        width = 50;
        height = 50;
        minHardwareApiLevel = 0;

        // Holds one entry per colors[i] read below, colors[0] to colors[2].
        colors = new int[] { 0xff76777d, 0xff76777d, 0xff76777d};
    }

    @Override
    public void render(Object... objs) {
        final Canvas pCanvas = (Canvas)objs[0];
        // At least two arguments are required: objs[0] must be a Canvas and objs[1] a Looper. A
        // shorter array or wrong types throw before anything is drawn.
        final Looper pLooper = (Looper)objs[1];
        Matrix pMatrix;
        Matrix pMatrix1;
        Matrix pMatrix2;
        Paint pPaint;
        Paint pPaint1;
        Paint pPaint2;
        Path pPath;
        pMatrix = instanceMatrix(pLooper);
        matrixPreTranslate(pMatrix, -115f, -2322f);
        pMatrix1 = instanceMatrix(pLooper);
        matrixPreTranslate(pMatrix1, 65f, 2302f);
        pMatrix2 = instanceMatrix(pLooper);
        // The three translations sum to zero on each axis: -115 + 65 + 50 = 0 and -2322 + 2302 +
        // 20 = 0. Path coordinates therefore map straight into the 50 by 50 box.
        matrixPreTranslate(pMatrix2, 50f, 20f);
        pPaint = instancePaint(pLooper);
        paintSetFlags(pPaint, 389);
        paintSetStyle(pPaint, Paint.Style.STROKE);
        pPaint1 = instancePaint(pLooper, pPaint);
        paintSetStrokeWidth(pPaint1, 1f);
        canvasSave(pCanvas);
        canvasConcat(pCanvas, pMatrix);
        canvasSave(pCanvas);
        canvasConcat(pCanvas, pMatrix1);
        canvasSave(pCanvas);
        canvasConcat(pCanvas, pMatrix2);
        // One paint object serves all three shapes and is mutated before each. A setting left out
        // of a later block would keep the earlier block's value.
        pPaint2 = instancePaint(pLooper, pPaint1);
        paintSetColor(pPaint2, colors[0]);
        paintSetStrokeWidth(pPaint2, 3f);
        paintSetStrokeCap(pPaint2, Paint.Cap.ROUND);
        paintSetStrokeJoin(pPaint2, Paint.Join.ROUND);

        pPath = instancePath(pLooper);
        // Rounded rectangle spanning x 2.5 to 47.5 and y 6.5 to 43.5, with corners of radius 8.
        // With the width-3 stroke, the ink reaches x 1 and x 49, so nothing is clipped at the box
        // edge.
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
        // Circle of radius 10 centred at 24.5, 25.5, drawn as four cubic quarter arcs from its
        // right point, clockwise on screen.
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
        // A two-point open line at y 12.5 from x 35.5 to 39.5. Round caps lengthen it by 1.5 on
        // each side.
        pathMoveTo(pPath, 35.5f, 12.5f);
        pathLineTo(pPath, 39.5f, 12.5f);
        canvasDrawPath(pCanvas, pPath, pPaint2);
        // There are as many canvasRestore(pCanvas) calls as canvasSave(pCanvas) calls above, three each.
        canvasRestore(pCanvas);
        canvasRestore(pCanvas);
        canvasRestore(pCanvas);
         done(pLooper);
    }
}
