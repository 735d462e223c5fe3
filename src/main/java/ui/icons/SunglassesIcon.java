/*
 * Draws into a 50 by 50 box a stroked circle, a stroked horizontal line in its lower part and six
 * small filled rounded rectangles in two rows of three. The circle and line share pPaint3, which
 * is changed in place between them. The rectangles share pPaint4, a copy of the fill-style base
 * paint, whose color alone is changed for each one. Two canvas save and concat steps wrap the
 * drawing, and two restores undo them before done is called.
 */
package ui.icons;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;
import cn.elravo.svg.NGSVGCode;

public class SunglassesIcon extends NGSVGCode {
    public SunglassesIcon() {
        type = 0;
        width = 50;
        height = 50;
        minHardwareApiLevel = 0;

        // Eight entries: colors[0] for the circle, colors[1] for the line, and colors[2] to colors[7] for the six
        // small rectangles.
        colors = new int[] { 0xff76777d, 0xff76777d, 0xff76777d, 0xff76777d, 0xff76777d, 0xff76777d, 0xff76777d, 0xff76777d};
    }

    @Override
    public void render(Object... objs) {
        // Requires objs[0] to be a Canvas and objs[1] a Looper. Fewer than two arguments, or other
        // types, throw here.
        final Canvas pCanvas = (Canvas)objs[0];
        final Looper pLooper = (Looper)objs[1];
        Matrix pMatrix;
        Matrix pMatrix1;
        Paint pPaint;
        Paint pPaint1;
        Paint pPaint2;
        Path pPath;
        pMatrix = instanceMatrix(pLooper);
        matrixPreTranslate(pMatrix, -385f, -2738f);
        pMatrix1 = instanceMatrix(pLooper);
        // The pair cancels: -385 + 385 = 0 and -2738 + 2738 = 0. Coordinates below are therefore
        // used unchanged.
        matrixPreTranslate(pMatrix1, 385f, 2738f);
        pPaint = instancePaint(pLooper);
        paintSetFlags(pPaint, 389);
        // pPaint is the fill base for the six rectangles. pPaint1 and its copy pPaint2 form the
        // stroke base for the circle and the line.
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
        Paint pPaint3 = instancePaint(pLooper, pPaint2);
        paintSetColor(pPaint3, colors[0]);
        paintSetStrokeWidth(pPaint3, 4f);
        paintSetStrokeCap(pPaint3, Paint.Cap.ROUND);
        paintSetStrokeJoin(pPaint3, Paint.Join.ROUND);

        pPath = instancePath(pLooper);
        // Circle centred at 25, 25 with radius 22.5. Half the width-4 stroke pushes the ink out to
        // 0.5 and 49.5.
        pathMoveTo(pPath, 47.5f, 25f);
        pathCubicTo(pPath, 47.5f, 37.4f, 37.4f, 47.5f, 25f, 47.5f);
        pathCubicTo(pPath, 12.6f, 47.5f, 2.5f, 37.4f, 2.5f, 25f);
        pathCubicTo(pPath, 2.5f, 12.6f, 12.6f, 2.5f, 25f, 2.5f);
        pathCubicTo(pPath, 37.4f, 2.5f, 47.5f, 12.6f, 47.5f, 25f);
        pathClose(pPath);
        canvasDrawPath(pCanvas, pPath, pPaint3);

        // Same paint object as the circle, so the width drops from 4 to 3 here. Any later stroke
        // drawn with pPaint3 without a reset would inherit width 3.
        paintSetColor(pPaint3, colors[1]);
        paintSetStrokeWidth(pPaint3, 3f);
        paintSetStrokeCap(pPaint3, Paint.Cap.ROUND);
        paintSetStrokeJoin(pPaint3, Paint.Join.ROUND);

        pPath = instancePath(pLooper);
        // Horizontal segment at y 34.5 from x 16.5 to 33.5. Round caps extend each end by 1.5, to
        // 15 and 35.
        pathMoveTo(pPath, 16.5f, 34.5f);
        pathLineTo(pPath, 33.5f, 34.5f);
        canvasDrawPath(pCanvas, pPath, pPaint3);

        // Fill-style copy, so the rectangles are solid, and color is the only setting changed
        // between them. Because each color is set just before its path is drawn, each rectangle
        // takes exactly its own entry.
        Paint pPaint4 = instancePaint(pLooper, pPaint);
        paintSetColor(pPaint4, colors[2]);

        pPath = instancePath(pLooper);
        // Rounded rectangle from x 22 to 28 and y 16 to 21 (6 wide, 5 tall) with corner radius 2.
        // That leaves straight edges 2 long on top and bottom and 1 long on each side.
        pathMoveTo(pPath, 26f, 21f);
        pathLineTo(pPath, 24f, 21f);
        pathCubicTo(pPath, 22.9f, 21f, 22f, 20.1f, 22f, 19f);
        pathLineTo(pPath, 22f, 18f);
        pathCubicTo(pPath, 22f, 16.9f, 22.9f, 16f, 24f, 16f);
        pathLineTo(pPath, 26f, 16f);
        pathCubicTo(pPath, 27.1f, 16f, 28f, 16.9f, 28f, 18f);
        pathLineTo(pPath, 28f, 19f);
        pathCubicTo(pPath, 28f, 20.1f, 27.1f, 21f, 26f, 21f);
        // The path is not closed with pathClose, but filling closes it. Even-odd and winding give
        // the same area for this single non-crossing contour.
        pathSetFillType(pPath, Path.FillType.EVEN_ODD);
        canvasDrawPath(pCanvas, pPath, pPaint4);

        // The d index order is not left to right. In the top row, colors[2] is the middle, colors[3] the
        // left and colors[4] the right; colors[5] to colors[7] repeat that order in the bottom row.
        paintSetColor(pPaint4, colors[3]);

        pPath = instancePath(pLooper);
        // The same shape shifted 9 to the left, spanning x 13 to 19.
        pathMoveTo(pPath, 17f, 21f);
        pathLineTo(pPath, 15f, 21f);
        pathCubicTo(pPath, 13.9f, 21f, 13f, 20.1f, 13f, 19f);
        pathLineTo(pPath, 13f, 18f);
        pathCubicTo(pPath, 13f, 16.9f, 13.9f, 16f, 15f, 16f);
        pathLineTo(pPath, 17f, 16f);
        pathCubicTo(pPath, 18.1f, 16f, 19f, 16.9f, 19f, 18f);
        pathLineTo(pPath, 19f, 19f);
        pathCubicTo(pPath, 19f, 20.1f, 18.1f, 21f, 17f, 21f);
        pathSetFillType(pPath, Path.FillType.EVEN_ODD);
        canvasDrawPath(pCanvas, pPath, pPaint4);

        paintSetColor(pPaint4, colors[4]);

        pPath = instancePath(pLooper);
        // The same shape shifted 9 to the right of the middle one, spanning x 31 to 37. The
        // columns are separated by gaps of 3 (19 to 22 and 28 to 31).
        pathMoveTo(pPath, 35f, 21f);
        pathLineTo(pPath, 33f, 21f);
        pathCubicTo(pPath, 31.9f, 21f, 31f, 20.1f, 31f, 19f);
        pathLineTo(pPath, 31f, 18f);
        pathCubicTo(pPath, 31f, 16.9f, 31.9f, 16f, 33f, 16f);
        pathLineTo(pPath, 35f, 16f);
        pathCubicTo(pPath, 36.1f, 16f, 37f, 16.9f, 37f, 18f);
        pathLineTo(pPath, 37f, 19f);
        pathCubicTo(pPath, 37f, 20.1f, 36.1f, 21f, 35f, 21f);
        pathSetFillType(pPath, Path.FillType.EVEN_ODD);
        canvasDrawPath(pCanvas, pPath, pPaint4);

        paintSetColor(pPaint4, colors[5]);

        pPath = instancePath(pLooper);
        // The bottom row repeats the top row 8 lower, at y 24 to 29, leaving a gap of 3 below the
        // top row's y 21.
        pathMoveTo(pPath, 26f, 29f);
        pathLineTo(pPath, 24f, 29f);
        pathCubicTo(pPath, 22.9f, 29f, 22f, 28.1f, 22f, 27f);
        pathLineTo(pPath, 22f, 26f);
        pathCubicTo(pPath, 22f, 24.9f, 22.9f, 24f, 24f, 24f);
        pathLineTo(pPath, 26f, 24f);
        pathCubicTo(pPath, 27.1f, 24f, 28f, 24.9f, 28f, 26f);
        pathLineTo(pPath, 28f, 27f);
        pathCubicTo(pPath, 28f, 28.1f, 27.1f, 29f, 26f, 29f);
        pathSetFillType(pPath, Path.FillType.EVEN_ODD);
        canvasDrawPath(pCanvas, pPath, pPaint4);

        paintSetColor(pPaint4, colors[6]);

        pPath = instancePath(pLooper);
        // Bottom-left rectangle, x 13 to 19 and y 24 to 29.
        pathMoveTo(pPath, 17f, 29f);
        pathLineTo(pPath, 15f, 29f);
        pathCubicTo(pPath, 13.9f, 29f, 13f, 28.1f, 13f, 27f);
        pathLineTo(pPath, 13f, 26f);
        pathCubicTo(pPath, 13f, 24.9f, 13.9f, 24f, 15f, 24f);
        pathLineTo(pPath, 17f, 24f);
        pathCubicTo(pPath, 18.1f, 24f, 19f, 24.9f, 19f, 26f);
        pathLineTo(pPath, 19f, 27f);
        pathCubicTo(pPath, 19f, 28.1f, 18.1f, 29f, 17f, 29f);
        pathSetFillType(pPath, Path.FillType.EVEN_ODD);
        canvasDrawPath(pCanvas, pPath, pPaint4);

        paintSetColor(pPaint4, colors[7]);

        pPath = instancePath(pLooper);
        // Bottom-right rectangle, x 31 to 37 and y 24 to 29, the last shape drawn.
        pathMoveTo(pPath, 35f, 29f);
        pathLineTo(pPath, 33f, 29f);
        pathCubicTo(pPath, 31.9f, 29f, 31f, 28.1f, 31f, 27f);
        pathLineTo(pPath, 31f, 26f);
        pathCubicTo(pPath, 31f, 24.9f, 31.9f, 24f, 33f, 24f);
        pathLineTo(pPath, 35f, 24f);
        pathCubicTo(pPath, 36.1f, 24f, 37f, 24.9f, 37f, 26f);
        pathLineTo(pPath, 37f, 27f);
        pathCubicTo(pPath, 37f, 28.1f, 36.1f, 29f, 35f, 29f);
        pathSetFillType(pPath, Path.FillType.EVEN_ODD);
        canvasDrawPath(pCanvas, pPath, pPaint4);
        // Two restores for the two saves above, returning the caller's canvas to its transform
        // from before render.
        canvasRestore(pCanvas);
        canvasRestore(pCanvas);
         done(pLooper);
    }
}
