/*
 * Draws a filled circle in colors[0] on a 36 by 36 canvas, with a rounded bar and a round dot on
 * it in colors[1] and colors[2]. One paint, p1, is recolored between the three draws, so each
 * paintSetColor must stay after the previous canvasDrawPath.
 */
package ui.icons;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import cn.elravo.svg.NGSVGCode;

/**
* 图标
*/
public class ExclamationIcon extends NGSVGCode {

	public ExclamationIcon() {
		type = 0;
		width = 36;
		height = 36;
		minHardwareApiLevel = 0;

		// U reads colors[0] through colors[2], so three entries are required.
		colors = new int[] {
			-899514, 
			-1, 
			-1, };
	}

	@Override
    public void render(Object... args) {
		Canvas canvas = (Canvas) args[0];
		Looper mLooper = (Looper) args[1];
		Matrix m1 = instanceMatrix(mLooper);
		// m1 and m2 translate by (-82,-698) and (82,698). Concatenated in turn they cancel, so the
		// paths are drawn in the canvas's own 0 to 36 coordinates.
		matrixPreTranslate(m1, -82f, -698f);
		Matrix m2 = instanceMatrix(mLooper);
		matrixPreTranslate(m2, 82f, 698f);
		Paint p0 = instancePaint(mLooper);
		paintSetFlags(p0, 389);
		paintSetStyle(p0, Paint.Style.FILL);
		canvasSave(canvas);
		canvasConcat(canvas, m1);
		canvasSave(canvas);
		canvasConcat(canvas, m2);
		Paint p1 = instancePaint(mLooper, p0);
		paintSetColor(p1, colors[0]);
		Path p2 = instancePath(mLooper);
		// Four cubics approximate a circle of radius 18 centered at (18,18), filling the whole
		// canvas.
		pathMoveTo(p2, 18f, 0f);
		pathCubicTo(p2, 27.9f, 0f, 36f, 8.1f, 36f, 18f);
		pathCubicTo(p2, 36f, 27.9f, 27.9f, 36f, 18f, 36f);
		pathCubicTo(p2, 8.1f, 36f, 0f, 27.9f, 0f, 18f);
		pathCubicTo(p2, 0f, 8.1f, 8.1f, 0f, 18f, 0f);
		pathClose(p2);
		canvasDrawPath(canvas, p2, p1);
		paintSetColor(p1, colors[1]);
		Path p4 = instancePath(mLooper);
		// A bar from x 16 to 20 and y 9 to 22, with rounded ends of radius 2, centered on x 18.
		pathMoveTo(p4, 16f, 11f);
		pathCubicTo(p4, 16f, 9.9f, 16.9f, 9f, 18f, 9f);
		pathLineTo(p4, 18f, 9f);
		pathCubicTo(p4, 19.1f, 9f, 20f, 9.9f, 20f, 11f);
		pathLineTo(p4, 20f, 20f);
		pathCubicTo(p4, 20f, 21.1f, 19.1f, 22f, 18f, 22f);
		pathLineTo(p4, 18f, 22f);
		pathCubicTo(p4, 16.9f, 22f, 16f, 21.1f, 16f, 20f);
		pathLineTo(p4, 16f, 11f);
		pathClose(p4);
		canvasDrawPath(canvas, p4, p1);
		paintSetColor(p1, colors[2]);
		Path p6 = instancePath(mLooper);
		// A 4 by 4 rounded shape centered at (18,26), below the bar with a gap from y 22 to 24.
		pathMoveTo(p6, 16f, 26f);
		pathCubicTo(p6, 16f, 24.9f, 16.9f, 24f, 18f, 24f);
		pathLineTo(p6, 18f, 24f);
		pathCubicTo(p6, 19.1f, 24f, 20f, 24.9f, 20f, 26f);
		pathLineTo(p6, 20f, 26f);
		pathCubicTo(p6, 20f, 27.1f, 19.1f, 28f, 18f, 28f);
		pathLineTo(p6, 18f, 28f);
		pathCubicTo(p6, 16.9f, 28f, 16f, 27.1f, 16f, 26f);
		pathLineTo(p6, 16f, 26f);
		pathClose(p6);
		canvasDrawPath(canvas, p6, p1);
		// There are two canvasRestore(canvas) calls, one for each canvasSave(canvas) above, so change them together.
		canvasRestore(canvas);
		canvasRestore(canvas);
		done(mLooper);
    }
}
