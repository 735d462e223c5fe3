/*
 * Fills a downward arrow on a 30 by 30 canvas with a horizontal linear gradient instead of a flat
 * color. initCode builds the gradient into shaders[0], and render places it over the arrow with a
 * local matrix before drawing.
 */
package ui.icons;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.os.Looper;

import cn.elravo.svg.NGSVGCode;

/**
* 图标
*/
public class LocationIcon extends NGSVGCode {

	/**
	 * No colors array is set here. render reads only shaders[0], which initCode() assigns.
	 */
	public LocationIcon() {
		type = 0;
		width = 30;
		height = 30;
		minHardwareApiLevel = 0;
	}

	@Override
    public void render(Object... args) {
		Canvas canvas = (Canvas) args[0];
		Looper mLooper = (Looper) args[1];
		Matrix m1 = instanceMatrix(mLooper);
		// The four translations add up to (-44+20+24+0, -1087+1070+12+5) = (0,0), so the arrow is
		// drawn in the canvas's own coordinates.
		matrixPreTranslate(m1, -44f, -1087f);
		Matrix m2 = instanceMatrix(mLooper);
		matrixPreTranslate(m2, 20f, 1070f);
		Matrix m3 = instanceMatrix(mLooper);
		matrixPreTranslate(m3, 24f, 12f);
		Matrix m4 = instanceMatrix(mLooper);
		matrixPreTranslate(m4, 0f, 5f);
		Paint p0 = instancePaint(mLooper);
		paintSetFlags(p0, 389);
		paintSetStyle(p0, Paint.Style.FILL);
		canvasSave(canvas);
		canvasConcat(canvas, m1);
		canvasSave(canvas);
		canvasConcat(canvas, m2);
		canvasSave(canvas);
		canvasConcat(canvas, m3);
		canvasSave(canvas);
		canvasConcat(canvas, m4);
		Paint p1 = instancePaint(mLooper, p0);
		Path p2 = instancePath(mLooper);
		// The outline is a vertical stem from x 13 to 17 with a rounded top at y 1, plus two
		// diagonal arms that meet at the tip (15,28.8).
		pathMoveTo(p2, 13f, 21.2f);
		pathLineTo(p2, 13f, 3f);
		pathCubicTo(p2, 13f, 1.9f, 13.9f, 1f, 15f, 1f);
		pathCubicTo(p2, 16.1f, 1f, 17f, 1.9f, 17f, 3f);
		pathLineTo(p2, 17f, 21.2f);
		pathLineTo(p2, 24.4f, 13.8f);
		pathCubicTo(p2, 25.1f, 13f, 26.4f, 13f, 27.200000000000003f, 13.8f);
		pathCubicTo(p2, 28f, 14.6f, 28f, 15.9f, 27.200000000000003f, 16.6f);
		pathLineTo(p2, 15f, 28.8f);
		pathLineTo(p2, 2.8f, 16.6f);
		pathCubicTo(p2, 1.9999999999999998f, 15.9f, 2f, 14.6f, 2.8f, 13.8f);
		pathCubicTo(p2, 3.6f, 13f, 4.900000000000001f, 13f, 5.6000000000000005f, 13.8f);
		pathLineTo(p2, 13f, 21.2f);
		pathClose(p2);
		Matrix m5 = instanceMatrix(mLooper);
		// m5 maps the gradient's unit box onto x 2 to 28 and y 1 to 29. The start (1,0.5) lands at
		// (28,15) and the end (0,0.5) at (2,15), so the first color sits at the arrow's right edge
		// and the second at its left.
		matrixPreTranslate(m5, 2f, 1f);
		matrixPreScale(m5, 26f, 28f);
		// shaders[0] must exist when U runs, so initCode() has to have filled f by then.
		setLocalMatrix(shaders[0], m5);
		paintSetShader(p1, shaders[0]);
		pathSetFillType(p2, Path.FillType.WINDING);
		canvasDrawPath(canvas, p2, p1);
		// There are four canvasRestore(canvas) calls, one for each canvasSave(canvas) above, so change them together.
		canvasRestore(canvas);
		canvasRestore(canvas);
		canvasRestore(canvas);
		canvasRestore(canvas);
		done(mLooper);
    }

    @Override
    public void initCode() {
        // With positions 0 and 1 the two colors blend across the full span, and CLAMP holds the
        // end colors beyond it.
        shaders = new Shader[] {
            instanceLinearGradient(1f, 0.5f, 0f, 0.5f, new int[] {
                -249754, 
                -172450, }, new float[] {
                0f, 
                1f }, Shader.TileMode.CLAMP), 
        };
    }
}
