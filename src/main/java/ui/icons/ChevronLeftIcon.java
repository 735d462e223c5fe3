/*
 * Strokes a left-pointing chevron into a 56 by 56 box: two 4-wide lines meeting at a rounded tip.
 * The canvas is saved, shifted by 8 in each direction, drawn on, then restored before done is
 * called.
 */
package ui.icons;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;
import cn.elravo.svg.NGSVGCode;

public class ChevronLeftIcon extends NGSVGCode {
    public ChevronLeftIcon() {
        type = 0;
        width = 56;
        height = 56;
        minHardwareApiLevel = 0;

        colors = new int[] { 0xff222222};
    }

    @Override
    public void render(Object... objs) {
        final Canvas pCanvas = (Canvas)objs[0];
        final Looper pLooper = (Looper)objs[1];
        Matrix pMatrix;
        Paint pPaint;
        Paint pPaint1;
        Path pPath;
        pMatrix = instanceMatrix(pLooper);
        // The shift moves the path's x range 12 to 28 to 20 to 36, and its y range 4 to 36 to 12
        // to 44. With the 2-unit half stroke, the ink stays inside the 56 by 56 box.
        matrixPreTranslate(pMatrix, 8f, 8f);
        pPaint = instancePaint(pLooper);
        paintSetFlags(pPaint, 389);
        paintSetStyle(pPaint, Paint.Style.STROKE);
        pPaint1 = instancePaint(pLooper, pPaint);
        paintSetStrokeWidth(pPaint1, 1f);
        canvasSave(pCanvas);
        canvasConcat(pCanvas, pMatrix);
        Paint pPaint2 = instancePaint(pLooper, pPaint1);
        paintSetColor(pPaint2, colors[0]);
        paintSetStrokeWidth(pPaint2, 4f);
        paintSetStrokeCap(pPaint2, Paint.Cap.ROUND);
        paintSetStrokeJoin(pPaint2, Paint.Join.ROUND);

        pPath = instancePath(pLooper);
        // Open path from the upper arm end to the tip at 12, 20, then down to 28, 36. The round
        // join rounds the tip.
        pathMoveTo(pPath, 28f, 4f);
        pathLineTo(pPath, 12f, 20f);
        pathLineTo(pPath, 28f, 36f);
        // Fill type only governs filling. With this stroke-style paint it does not change the
        // drawn line.
        pathSetFillType(pPath, Path.FillType.WINDING);
        canvasDrawPath(pCanvas, pPath, pPaint2);
        // One canvasRestore(pCanvas) for the one canvasSave(pCanvas) above.
        canvasRestore(pCanvas);
         done(pLooper);
    }
}
