/*
 * Strokes an open ring in colors[0] on a 36 by 36 canvas, 4 wide with round caps.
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
public class RingIcon extends NGSVGCode {

	public RingIcon() {
		type = 0;
		width = 36;
		height = 36;
		minHardwareApiLevel = 0;

		// U reads colors[0], so keep at least one entry.
		colors = new int[] {
			-5788485, };
	}

	@Override
    public void render(Object... args) {
		Canvas canvas = (Canvas) args[0];
		Looper mLooper = (Looper) args[1];
		Matrix m2 = instanceMatrix(mLooper);
		// m2 and m3 translate by (-408,-1266) and back by (408,1266), so together they leave the
		// coordinates unchanged.
		matrixPreTranslate(m2, -408f, -1266f);
		Matrix m3 = instanceMatrix(mLooper);
		matrixPreTranslate(m3, 408f, 1266f);
		Paint p0 = instancePaint(mLooper);
		paintSetFlags(p0, 389);
		paintSetStyle(p0, Paint.Style.STROKE);
		Paint p1 = instancePaint(mLooper, p0);
		paintSetStrokeWidth(p1, 1);
		canvasSave(canvas);
		canvasConcat(canvas, m2);
		canvasSave(canvas);
		canvasConcat(canvas, m3);
		Paint p2 = instancePaint(mLooper, p1);
		paintSetColor(p2, colors[0]);
		paintSetStrokeWidth(p2, 4);
		paintSetStrokeCap(p2, Paint.Cap.ROUND);
		Path p3 = instancePath(mLooper);
		// Starting at the top (18,3), three cubics go round a radius-15 circle centered at
		// (18,18), through the left, bottom and right. The last cubic stops at (28.6,7.4), and
		// with no close the ring keeps a gap at its upper right.
		pathMoveTo(p3, 18f, 3f);
		pathCubicTo(p3, 9.700000000000001f, 3f, 3f, 9.700000000000001f, 3f, 17.999999999999996f);
		pathCubicTo(p3, 3f, 26.3f, 9.700000000000001f, 33f, 18f, 33f);
		pathCubicTo(p3, 26.3f, 33f, 33f, 26.3f, 33f, 17.999999999999996f);
		pathCubicTo(p3, 33f, 13.900000000000002f, 31.3f, 10.1f, 28.6f, 7.4f);
		canvasDrawPath(canvas, p3, p2);
		canvasRestore(canvas);
		canvasRestore(canvas);
		done(mLooper);
    }
}
