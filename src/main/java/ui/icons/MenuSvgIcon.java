/*
 * Draws a 26 by 26 vector icon in colors[0], opaque white by default. The first subpath is an X
 * with rounded arm ends; the second is a circle of radius 12.7 centred on (15, 15). The X runs in
 * the opposite direction to the circle, so under WINDING fill it stays unfilled, giving a disc
 * with a cross cut out.
 */
package ui.icons;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import cn.elravo.svg.NGSVGCode;

public class MenuSvgIcon extends NGSVGCode {


    public MenuSvgIcon() {
        this.type = 0;
        this.width = 26;
        this.height = 26;
        this.minHardwareApiLevel = 0;
        this.colors = new int[]{0xffffffff};
    }

    @Override
    public void render(Object... args) {
        // Callers must pass the Canvas first and the Looper second, or the casts throw.
        Canvas canvas = (Canvas)args[0];
        Looper loop = (Looper)args[1];
        Matrix matrix1 = instanceMatrix(loop);
        // Path coordinates span 2.3 to 27.8; shifting by -2 maps them to 0.3 to 25.8, inside the
        // 26-unit box.
        matrixPreTranslate(matrix1, -2.0F, -2.0F);
        Paint paint0 = instancePaint(loop);
        paintSetFlags(paint0, 389);
        paintSetStyle(paint0, Paint.Style.FILL);
        // The save here and the restore at the end keep the concatenated translate from affecting
        // later drawing on the same canvas.
        canvasSave(canvas);
        canvasConcat(canvas, matrix1);

        Paint paint1 = instancePaint(loop, paint0);
        // Only colors[0] is read, so colors needs at least one entry.
        paintSetColor(paint1, this.colors[0]);

        Path path0 = instancePath(loop);
        // X subpath: each arm is two straight edges joined by a pair of cubics that round its tip,
        // meeting at the inner corners 2.1 units from the centre.
        pathMoveTo(path0, 15.0F, 12.9F);
        pathLineTo(path0, 11.8F, 9.7F);
        pathCubicTo(path0, 11.2F, 9.1F, 10.3F, 9.1F, 9.7F, 9.7F);
        pathCubicTo(path0, 9.1F, 10.3F, 9.1F, 11.2F, 9.7F, 11.8F);
        pathLineTo(path0, 12.9F, 15.0F);
        pathLineTo(path0, 9.7F, 18.2F);
        pathCubicTo(path0, 9.1F, 18.8F, 9.1F, 19.7F, 9.7F, 20.3F);
        pathCubicTo(path0, 10.3F, 20.9F, 11.2F, 20.9F, 11.8F, 20.3F);
        pathLineTo(path0, 15.0F, 17.1F);
        pathLineTo(path0, 18.2F, 20.3F);
        pathCubicTo(path0, 18.8F, 20.9F, 19.7F, 20.9F, 20.3F, 20.3F);
        pathCubicTo(path0, 20.9F, 19.7F, 20.9F, 18.8F, 20.3F, 18.2F);
        pathLineTo(path0, 17.1F, 15.0F);
        pathLineTo(path0, 20.3F, 11.8F);
        pathCubicTo(path0, 20.9F, 11.2F, 20.9F, 10.3F, 20.3F, 9.7F);
        pathCubicTo(path0, 19.7F, 9.1F, 18.8F, 9.1F, 18.2F, 9.7F);
        pathLineTo(path0, 15.0F, 12.9F);
        pathClose(path0);
        // Circle subpath: four cubic quarter-arcs from bottom to left, top, right and back to
        // bottom.
        pathMoveTo(path0, 15.0F, 27.8F);
        pathCubicTo(path0, 8.0F, 27.8F, 2.3F, 22.0F, 2.3F, 15.0F);
        pathCubicTo(path0, 2.3F, 8.0F, 8.0F, 2.3F, 15.0F, 2.3F);
        pathCubicTo(path0, 22.0F, 2.3F, 27.8F, 8.0F, 27.8F, 15.0F);
        pathCubicTo(path0, 27.8F, 22.0F, 22.0F, 27.8F, 15.0F, 27.8F);
        pathClose(path0);
        pathSetFillType(path0, Path.FillType.WINDING);
        canvasDrawPath(canvas, path0, paint1);
        canvasRestore(canvas);
        done(loop);
    }
}
