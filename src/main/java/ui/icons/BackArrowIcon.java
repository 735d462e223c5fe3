/*
 * Strokes a 4-wide chevron with colors[0] on a 20 by 20 canvas, mirrored horizontally about the
 * canvas center.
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
public class BackArrowIcon extends NGSVGCode {

	public BackArrowIcon() {
		type = 0;
		width = 20;
		height = 20;
		minHardwareApiLevel = 0;

		// U reads colors[0], so keep at least one entry.
		colors = new int[] {
			-5788485, };
	}

	@Override
    public void render(Object... args) {
		Canvas canvas = (Canvas) args[0];
		Looper mLooper = (Looper) args[1];
		Matrix m3 = instanceMatrix(mLooper);
		// m3 composes a translate, a scale of -1 on x and a translate back, which maps x to 20 - x
		// and leaves y unchanged.
		matrixPreTranslate(m3, 10f, 10f);
		matrixPreScale(m3, -1f, 1f);
		matrixPreTranslate(m3, -10f, -10f);
		Matrix m4 = instanceMatrix(mLooper);
		// m4 is concatenated after m3, so points shift by (4,2) first and are mirrored second.
		matrixPreTranslate(m4, 4f, 2f);
		Paint p0 = instancePaint(mLooper);
		paintSetFlags(p0, 389);
		paintSetStyle(p0, Paint.Style.STROKE);
		Paint p1 = instancePaint(mLooper, p0);
		paintSetStrokeWidth(p1, 1);
		paintSetStrokeCap(p1, Paint.Cap.ROUND);
		paintSetStrokeJoin(p1, Paint.Join.ROUND);
		canvasSave(canvas);
		Paint p2 = instancePaint(mLooper, p1);
		paintSetColor(p2, colors[0]);
		paintSetStrokeWidth(p2, 4);
		canvasConcat(canvas, m3);
		canvasSave(canvas);
		canvasConcat(canvas, m4);
		Paint p3 = instancePaint(mLooper, p2);
		Path p4 = instancePath(mLooper);
		// Example: the tip (1,8) moves to (5,10) and mirrors to (15,10), while the ends (9.5,0)
		// and (9.5,16) land at (6.5,2) and (6.5,18).
		pathMoveTo(p4, 9.5f, 0f);
		pathLineTo(p4, 1f, 8f);
		pathLineTo(p4, 9.5f, 16f);
		pathSetFillType(p4, Path.FillType.WINDING);
		canvasDrawPath(canvas, p4, p3);
		// There are two canvasRestore(canvas) calls, one for each canvasSave(canvas) above, so change them together.
		canvasRestore(canvas);
		canvasRestore(canvas);
		done(mLooper);
    }
}
