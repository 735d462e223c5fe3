/*
 * Draws a 24 by 24 icon onto a Canvas: a thick ring, then a question-mark shape inside it that is
 * filled and then outlined. Every paint and path comes from a base-class helper that takes the
 * Looper passed to render. Several paints are requested with an earlier paint as an argument,
 * forming a chain. Entries 1 to 3 of colors go to the ring, the glyph fill and the glyph outline,
 * and done is called after the last draw.
 */
package app.icon.drawables;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import cn.elravo.svg.NGSVGCode;

public class HelpCircleIcon extends NGSVGCode {
    public HelpCircleIcon() {
        type = 0;
        width = 24;
        height = 24;
        minHardwareApiLevel = 0;
        colors = new int[]{0xffffffff, 0x99ffffff, 0x99ffffff, 0x99ffffff};
    }

    @Override
    public void render(Object... objects) {
        // render expects the Canvas at objects[0] and the Looper at objects[1]; fewer arguments,
        // or other types, fail with ArrayIndexOutOfBoundsException or ClassCastException before
        // anything is drawn.
        Canvas canvas = (Canvas) objects[0];
        Looper looper = (Looper) objects[1];
        Paint paint0 = instancePaint(looper);
        paintSetFlags(paint0, 389);
        paintSetStyle(paint0, Paint.Style.FILL);
        Paint paint1 = instancePaint(looper);
        paintSetFlags(paint1, 389);
        paintSetStyle(paint1, Paint.Style.STROKE);
        Paint paint2 = instancePaint(looper, paint1);
        paintSetStrokeWidth(paint2, 1.0f);
        Paint paint3 = instancePaint(looper, paint2);
        paintSetColor(paint3, colors[0]);
        Paint paint4 = instancePaint(looper, paint3);
        paintSetColor(paint4, colors[1]);
        paintSetStrokeWidth(paint4, 3.0f);
        // Four cubic segments through (12,1.5), (22.5,12), (12,22.5) and (1.5,12) approximate a
        // circle of radius 10.5 about (12,12); half of paint4's 3-unit stroke adds 1.5, so the
        // outer edge sits 12 from the centre and just fits the 24-unit box.
        Path path0 = instancePath(looper);
        pathMoveTo(path0, 12.0f, 1.5f);
        pathCubicTo(path0, 17.8f, 1.5f, 22.5f, 6.2f, 22.5f, 12.0f);
        pathCubicTo(path0, 22.5f, 17.8f, 17.8f, 22.5f, 12.0f, 22.5f);
        pathCubicTo(path0, 6.2f, 22.5f, 1.5f, 17.8f, 1.5f, 12.0f);
        pathCubicTo(path0, 1.5f, 6.2f, 6.2f, 1.5f, 12.0f, 1.5f);
        pathClose(path0);
        canvasDrawPath(canvas, path0, paint4);
        // paint5 is requested with the FILL paint0 and paint6 with paint3 from the stroke chain,
        // so the glyph gets one fill paint and one outline paint.
        Paint paint5 = instancePaint(looper, paint0);
        Paint paint6 = instancePaint(looper, paint3);
        paintSetColor(paint5, colors[2]);
        paintSetColor(paint6, colors[3]);
        Path path1 = instancePath(looper);
        pathMoveTo(path1, 12.9f, 14.6f);
        pathLineTo(path1, 12.9f, 14.3f);
        pathCubicTo(path1, 12.9f, 13.8f, 13.0f, 14.4f, 13.3f, 14.0f);
        pathCubicTo(path1, 13.4f, 13.6f, 13.7f, 13.2f, 14.1f, 12.9f);
        pathCubicTo(path1, 15.0f, 12.1f, 15.6f, 11.6f, 15.8f, 11.4f);
        pathCubicTo(path1, 16.3f, 10.7f, 16.5f, 9.9f, 16.5f, 8.9f);
        pathCubicTo(path1, 16.5f, 7.7f, 16.1f, 6.8f, 15.3f, 6.1f);
        pathCubicTo(path1, 14.5f, 5.3f, 13.5f, 5.0f, 12.2f, 5.0f);
        pathCubicTo(path1, 10.7f, 5.0f, 9.6f, 5.4f, 8.7f, 6.3f);
        pathCubicTo(path1, 7.9f, 7.1f, 7.5f, 8.3f, 7.5f, 9.7f);
        pathLineTo(path1, 9.6f, 9.7f);
        pathCubicTo(path1, 9.6f, 8.8f, 9.8f, 8.2f, 10.1f, 7.7f);
        pathCubicTo(path1, 10.5f, 7.1f, 11.2f, 6.8f, 12.1f, 6.8f);
        pathCubicTo(path1, 12.8f, 6.8f, 13.4f, 7.0f, 13.8f, 7.4f);
        pathCubicTo(path1, 14.2f, 7.8f, 14.4f, 8.4f, 14.4f, 9.1f);
        pathCubicTo(path1, 14.4f, 9.6f, 14.2f, 10.1f, 13.8f, 10.5f);
        pathLineTo(path1, 13.5f, 10.9f);
        pathCubicTo(path1, 12.2f, 12.0f, 11.5f, 12.8f, 11.2f, 13.4f);
        pathCubicTo(path1, 10.9f, 13.9f, 10.8f, 13.5f, 10.8f, 14.3f);
        pathLineTo(path1, 10.8f, 14.6f);
        pathLineTo(path1, 12.9f, 14.6f);
        pathClose(path1);
        pathMoveTo(path1, 11.9f, 19.4f);
        pathCubicTo(path1, 12.3f, 19.4f, 12.6f, 19.2f, 12.9f, 19.0f);
        pathCubicTo(path1, 13.2f, 18.7f, 13.3f, 18.3f, 13.3f, 17.9f);
        pathCubicTo(path1, 13.3f, 17.5f, 13.2f, 17.2f, 12.9f, 16.9f);
        pathCubicTo(path1, 12.6f, 16.6f, 12.3f, 16.5f, 11.9f, 16.5f);
        pathCubicTo(path1, 11.5f, 16.5f, 11.1f, 16.6f, 10.8f, 16.9f);
        pathCubicTo(path1, 10.5f, 17.2f, 10.4f, 17.5f, 10.4f, 17.9f);
        pathCubicTo(path1, 10.4f, 18.3f, 10.5f, 18.7f, 10.8f, 18.9f);
        pathCubicTo(path1, 11.1f, 19.2f, 11.5f, 19.4f, 11.9f, 19.4f);
        pathClose(path1);
        pathSetFillType(path1, Path.FillType.WINDING);
        // The fill is drawn first and the stroke second, so the outline lies on top; in the other
        // order the fill would cover the inner half of the outline.
        canvasDrawPath(canvas, path1, paint5);
        canvasDrawPath(canvas, path1, paint6);
        // done gets the same Looper that created every paint and path above, and runs only after
        // both draw calls.
        done(looper);
    }

}
