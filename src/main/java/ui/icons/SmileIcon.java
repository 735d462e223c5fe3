/*
 * Draws into a 50 by 50 box a stroked circle, a small filled dot, a stroked open curve in the
 * lower half and a short stroked arc on the right. Two base paints are built first, one fill style
 * and one stroke style. Each shape's paint is copied from one of them before its color and stroke
 * settings are applied. Three canvas save and concat steps wrap the drawing, and three restores
 * undo them before done is called.
 */
package ui.icons;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;
import cn.elravo.svg.NGSVGCode;

public class SmileIcon extends NGSVGCode {
    public SmileIcon() {
        type = 0;
        width = 50;
        height = 50;
        minHardwareApiLevel = 0;

        // Four entries, read in drawing order: outer circle, dot, lower curve, short arc.
        colors = new int[] { 0xff76777d, 0xff76777d, 0xff76777d, 0xff76777d};
    }

    @Override
    public void render(Object... objs) {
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
        matrixPreTranslate(pMatrix, -715f, -2322f);
        pMatrix1 = instanceMatrix(pLooper);
        matrixPreTranslate(pMatrix1, 65f, 2302f);
        pMatrix2 = instanceMatrix(pLooper);
        // Net translation is zero: -715 + 65 + 650 = 0 and -2322 + 2302 + 20 = 0. Path coordinates
        // are used as they stand.
        matrixPreTranslate(pMatrix2, 650f, 20f);
        pPaint = instancePaint(pLooper);
        paintSetFlags(pPaint, 389);
        // pPaint is the fill base, used only for the dot. pPaint1 and its copy pPaint2 are the
        // stroke base for the other three shapes.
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
        // Circle centred at 25, 25 with radius 22.5. The width-4 stroke reaches 2 further, to 0.5
        // and 49.5, just inside the box.
        pathMoveTo(pPath, 47.5f, 25f);
        pathCubicTo(pPath, 47.5f, 37.4f, 37.4f, 47.5f, 25f, 47.5f);
        pathCubicTo(pPath, 12.6f, 47.5f, 2.5f, 37.4f, 2.5f, 25f);
        pathCubicTo(pPath, 2.5f, 12.6f, 12.6f, 2.5f, 25f, 2.5f);
        pathCubicTo(pPath, 37.4f, 2.5f, 47.5f, 12.6f, 47.5f, 25f);
        pathClose(pPath);
        canvasDrawPath(pCanvas, pPath, pPaint3);

        // Copied from the fill-style pPaint, so this dot is painted solid rather than outlined.
        Paint pPaint4 = instancePaint(pLooper, pPaint);
        paintSetColor(pPaint4, colors[1]);

        pPath = instancePath(pLooper);
        // Circle of radius 4 centred at 16, 21, with no pathClose. Filling closes the contour
        // anyway. With one non-crossing contour, even-odd fills the same area as winding.
        pathMoveTo(pPath, 20f, 21f);
        pathCubicTo(pPath, 20f, 23.2f, 18.2f, 25f, 16f, 25f);
        pathCubicTo(pPath, 13.8f, 25f, 12f, 23.2f, 12f, 21f);
        pathCubicTo(pPath, 12f, 18.8f, 13.8f, 17f, 16f, 17f);
        pathCubicTo(pPath, 18.2f, 17f, 20f, 18.8f, 20f, 21f);
        pathSetFillType(pPath, Path.FillType.EVEN_ODD);
        canvasDrawPath(pCanvas, pPath, pPaint4);

        Paint pPaint5 = instancePaint(pLooper, pPaint2);
        paintSetColor(pPaint5, colors[2]);
        paintSetStrokeWidth(pPaint5, 4f);
        paintSetStrokeCap(pPaint5, Paint.Cap.ROUND);
        paintSetStrokeJoin(pPaint5, Paint.Join.ROUND);

        pPath = instancePath(pLooper);
        // Open curve from 35,28.6 to 18.5,34.4; unlike the circles, no pathClose(pPath) follows.
        pathMoveTo(pPath, 35f, 28.6f);
        pathCubicTo(pPath, 34.4f, 33.1f, 30f, 35.8f, 24.9f, 35.7f);
        pathCubicTo(pPath, 22.8f, 35.7f, 20.2f, 35f, 18.5f, 34.4f);
        canvasDrawPath(pCanvas, pPath, pPaint5);

        // pPaint5 is reused for the arc. Width, cap and join are set to the same values again, so
        // only color can differ from the curve above.
        paintSetColor(pPaint5, colors[3]);
        paintSetStrokeWidth(pPaint5, 4f);
        paintSetStrokeCap(pPaint5, Paint.Cap.ROUND);
        paintSetStrokeJoin(pPaint5, Paint.Join.ROUND);

        pPath = instancePath(pLooper);
        // Short open arc from 36.7, 22.5 rising to 33.4, 20 and back down to 30.1, 22.5.
        pathMoveTo(pPath, 36.7f, 22.5f);
        pathCubicTo(pPath, 36.4f, 21.1f, 35f, 20f, 33.4f, 20f);
        pathCubicTo(pPath, 31.7f, 20f, 30.3f, 21.1f, 30.1f, 22.5f);
        canvasDrawPath(pCanvas, pPath, pPaint5);
        // Each restore pops one of the three saves. Fewer restores would leave the concatenated
        // translations on the caller's canvas.
        canvasRestore(pCanvas);
        canvasRestore(pCanvas);
        canvasRestore(pCanvas);
         done(pLooper);
    }
}
