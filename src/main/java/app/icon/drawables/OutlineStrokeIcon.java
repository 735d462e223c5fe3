/*
 * Strokes one open chevron pointing right, from (7,3) to (17,12) to (7,21), on a 24-unit canvas in
 * the single entry of colors, using a 3-unit stroke with round caps and joins.
 */
package app.icon.drawables;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import cn.elravo.svg.NGSVGCode;

public class OutlineStrokeIcon extends NGSVGCode {
    public OutlineStrokeIcon() {
        type = 0;
        width = 24;
        height = 24;
        minHardwareApiLevel = 0;
        colors = new int[]{0x99ffffff};
    }

    @Override
    public void render(Object... objects) {
        Canvas canvas = (Canvas) objects[0];
        Looper looper = (Looper) objects[1];
        Paint paint0 = instancePaint(looper);
        paintSetFlags(paint0, 389);
        paintSetStyle(paint0, Paint.Style.STROKE);
        Paint paint1 = instancePaint(looper, paint0);
        paintSetStrokeWidth(paint1, 1.0f);
        Paint paint2 = instancePaint(looper, paint1);
        paintSetColor(paint2, colors[0]);
        paintSetStrokeWidth(paint2, 3.0f);
        // Round caps and joins reach 1.5 past the endpoints and the apex, so the stroke spans y
        // 1.5 to 22.5 and reaches x 18.5, still inside the 24-unit box.
        paintSetStrokeCap(paint2, Paint.Cap.ROUND);
        paintSetStrokeJoin(paint2, Paint.Join.ROUND);
        Path path = instancePath(looper);
        pathMoveTo(path, 7.0f, 3.0f);
        pathLineTo(path, 17.0f, 12.0f);
        pathLineTo(path, 7.0f, 21.0f);
        pathSetFillType(path, Path.FillType.WINDING);
        canvasDrawPath(canvas, path, paint2);
        done(looper);
    }

}
