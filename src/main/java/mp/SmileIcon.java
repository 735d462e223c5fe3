/*
 * Draws a 36x36 smiling face onto the Canvas passed as the first render argument, using the Looper
 * in the second argument to obtain every Matrix, Paint and Path through NGSVGCode. Render first
 * fills a large background rectangle under one translation, then nests an opposite translation and
 * strokes the face outline, eyes and mouth and fills the cheeks. The colors array is read by index
 * in drawing order, and NGSVGCode.done(looper) is called last, after both canvas saves are
 * restored.
 */
package mp;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import cn.elravo.svg.NGSVGCode;

/**
 * 笑脸
 */
public class SmileIcon extends NGSVGCode {
    public SmileIcon() {
        // Type 0 leaves the TYPE_LAYOUT bit clear, so IconFactory.get caches this icon; width and
        // height match the face path, which spans about 1.5 to 34.5 on both axes.
        type = 0;
        width = 36;
        height = 36;
        minHardwareApiLevel = 0;
        // Indices in draw order: 0 background (-1 is opaque white), 1 face outline, 2 and 3 eyes,
        // 4 mouth, 5 and 6 cheeks.
        colors = new int[]{-1, 0xffa7acbb, 0xffa7acbb, 0xffa7acbb, 0xffa7acbb, 0xffffa3a3, 0xffffa3a3};
    }

    @Override
    public void render(Object... args) {
        // args must hold a Canvas at 0 and a Looper at 1; fewer arguments throw
        // ArrayIndexOutOfBoundsException and wrong types throw ClassCastException.
        Canvas canvas = (Canvas) args[0];
        Looper looper = (Looper) args[1];
        Matrix outerMatrix = NGSVGCode.instanceMatrix(looper);
        matrixPreTranslate(outerMatrix, -191f, -1203f);
        Matrix innerMatrix = NGSVGCode.instanceMatrix(looper);
        // This cancels the outer shift: (-191, -1203) then (191, 1203) nets to zero, so the face
        // draws in the icon's own 0 to 36 space.
        matrixPreTranslate(innerMatrix, 191f, 1203f);
        Paint fillPaint = NGSVGCode.instancePaint(looper);
        paintSetFlags(fillPaint, 389);
        paintSetStyle(fillPaint, Paint.Style.FILL);
        Paint strokeBasePaint = NGSVGCode.instancePaint(looper);
        paintSetFlags(strokeBasePaint, 389);
        paintSetStyle(strokeBasePaint, Paint.Style.STROKE);
        // Derived from the stroke base with width 1; each shape below resets the width to 2 on its
        // own paint.
        Paint strokePaint = NGSVGCode.instancePaint(looper, strokeBasePaint);
        paintSetStrokeWidth(strokePaint, 1f);
        // First of two saves; the outer translation stays in effect until the matching restore at
        // the end.
        canvasSave(canvas);
        canvasConcat(canvas, outerMatrix);
        // background rectangle
        Paint backgroundPaint = NGSVGCode.instancePaint(looper, fillPaint);
        paintSetColor(backgroundPaint, colors[0]);
        Path backgroundPath = NGSVGCode.instancePath(looper);
        pathMoveTo(backgroundPath, 0f, 0f);
        pathLineTo(backgroundPath, 720f, 0f);
        pathLineTo(backgroundPath, 720f, 1478f);
        // Under the outer shift this 720 by 1478 rectangle lands at x -191 to 529 and y -1203 to
        // 275 in canvas space, covering the 36x36 area.
        pathLineTo(backgroundPath, 0f, 1478f);
        pathLineTo(backgroundPath, 0f, 0f);
        pathClose(backgroundPath);
        canvasDrawPath(canvas, backgroundPath, backgroundPaint);
        canvasSave(canvas);
        // The second save nests the inner matrix on top of the outer one, so the two shifts
        // combine to zero.
        canvasConcat(canvas, innerMatrix);
        // face outline
        Paint outlinePaint = NGSVGCode.instancePaint(looper, strokePaint);
        paintSetColor(outlinePaint, colors[1]);
        paintSetStrokeWidth(outlinePaint, 2f);
        Path facePath = NGSVGCode.instancePath(looper);
        // Four cubic curves approximate a circle centred near (18, 18.3) with radius 16.5.
        pathMoveTo(facePath, 34.5f, 18.3f);
        pathCubicTo(facePath, 34.5f, 27.4f, 27.1f, 34.8f, 18f, 34.8f);
        pathCubicTo(facePath, 8.9f, 34.8f, 1.5f, 27.4f, 1.5f, 18.3f);
        pathCubicTo(facePath, 1.5f, 9.2f, 8.9f, 1.8f, 18f, 1.8f);
        pathCubicTo(facePath, 27.1f, 1.8f, 34.5f, 9.2f, 34.5f, 18.3f);
        pathClose(facePath);
        canvasDrawPath(canvas, facePath, outlinePaint);
        // eyes
        paintSetColor(outlinePaint, colors[2]);
        paintSetStrokeWidth(outlinePaint, 2f);
        Path rightEyePath = NGSVGCode.instancePath(looper);
        // Right eye: a small closed ring centred near (25.2, 12.9), about 2.6 across each half.
        pathMoveTo(rightEyePath, 27.9f, 12.9f);
        pathCubicTo(rightEyePath, 27.9f, 14.3f, 26.7f, 15.5f, 25.2f, 15.5f);
        pathCubicTo(rightEyePath, 23.8f, 15.5f, 22.6f, 14.3f, 22.6f, 12.9f);
        pathCubicTo(rightEyePath, 22.6f, 11.4f, 23.8f, 10.3f, 25.2f, 10.3f);
        pathCubicTo(rightEyePath, 26.7f, 10.3f, 27.9f, 11.4f, 27.9f, 12.9f);
        pathClose(rightEyePath);
        canvasDrawPath(canvas, rightEyePath, outlinePaint);
        paintSetColor(outlinePaint, colors[3]);
        paintSetStrokeWidth(outlinePaint, 2f);
        Path leftEyePath = NGSVGCode.instancePath(looper);
        // Left eye: the same ring shape mirrored, centred near (10.8, 12.9).
        pathMoveTo(leftEyePath, 13.4f, 12.9f);
        pathCubicTo(leftEyePath, 13.4f, 14.3f, 12.3f, 15.5f, 10.8f, 15.5f);
        pathCubicTo(leftEyePath, 9.4f, 15.5f, 8.2f, 14.3f, 8.2f, 12.9f);
        pathCubicTo(leftEyePath, 8.2f, 11.4f, 9.4f, 10.3f, 10.8f, 10.3f);
        pathCubicTo(leftEyePath, 12.3f, 10.3f, 13.4f, 11.4f, 13.4f, 12.9f);
        pathClose(leftEyePath);
        canvasDrawPath(canvas, leftEyePath, outlinePaint);
        // mouth
        Paint mouthPaint = NGSVGCode.instancePaint(looper, strokePaint);
        paintSetColor(mouthPaint, colors[4]);
        paintSetStrokeWidth(mouthPaint, 2f);
        // The mouth path is left open, so round caps and joins shape its two ends and the bend.
        paintSetStrokeCap(mouthPaint, Paint.Cap.ROUND);
        paintSetStrokeJoin(mouthPaint, Paint.Join.ROUND);
        Path mouthPath = NGSVGCode.instancePath(looper);
        // Runs from (13.9, 22.4) up through (17.5, 18.8) and down to (21.1, 22.4), a 7.2-wide
        // arch.
        pathMoveTo(mouthPath, 13.9f, 22.4f);
        pathCubicTo(mouthPath, 13.9f, 20.4f, 15.5f, 18.8f, 17.5f, 18.8f);
        pathCubicTo(mouthPath, 19.5f, 18.8f, 21.1f, 20.4f, 21.1f, 22.4f);
        canvasDrawPath(canvas, mouthPath, mouthPaint);
        // cheeks
        Paint cheekPaint = NGSVGCode.instancePaint(looper, fillPaint);
        paintSetColor(cheekPaint, colors[5]);
        Path rightCheekPath = NGSVGCode.instancePath(looper);
        // Right cheek: an ellipse 6.2 wide and 2 tall centred on (27.8, 18.5).
        pathMoveTo(rightCheekPath, 27.8f, 17.5f);
        pathCubicTo(rightCheekPath, 29.5f, 17.5f, 30.9f, 17.9f, 30.9f, 18.5f);
        pathCubicTo(rightCheekPath, 30.9f, 19.1f, 29.5f, 19.5f, 27.8f, 19.5f);
        pathCubicTo(rightCheekPath, 26.1f, 19.5f, 24.7f, 19.1f, 24.7f, 18.5f);
        pathCubicTo(rightCheekPath, 24.7f, 17.9f, 26.1f, 17.5f, 27.8f, 17.5f);
        pathClose(rightCheekPath);
        canvasDrawPath(canvas, rightCheekPath, cheekPaint);
        paintSetColor(cheekPaint, colors[6]);
        Path leftCheekPath = NGSVGCode.instancePath(looper);
        // Left cheek: the same ellipse centred on (8.2, 18.5).
        pathMoveTo(leftCheekPath, 8.2f, 17.5f);
        pathCubicTo(leftCheekPath, 9.9f, 17.5f, 11.3f, 17.9f, 11.3f, 18.5f);
        pathCubicTo(leftCheekPath, 11.3f, 19.1f, 9.9f, 19.5f, 8.2f, 19.5f);
        pathCubicTo(leftCheekPath, 6.5f, 19.5f, 5.1f, 19.1f, 5.1f, 18.5f);
        pathCubicTo(leftCheekPath, 5.1f, 17.9f, 6.5f, 17.5f, 8.2f, 17.5f);
        pathClose(leftCheekPath);
        canvasDrawPath(canvas, leftCheekPath, cheekPaint);
        // Two calls, one for each canvasSave(canvas) call above; keep the counts equal.
        canvasRestore(canvas);
        canvasRestore(canvas);
        // Called after both restores, once all pooled objects from this looper are no longer used.
        NGSVGCode.done(looper);
    }
}
