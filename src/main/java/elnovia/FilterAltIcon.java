/*
 * Strokes an open funnel outline 3 units wide with round caps on a 40 by 40 canvas, using
 * colors[0].
 */
package elnovia;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import cn.elravo.svg.NGSVGCode;

/**
* 图标
*/
public class FilterAltIcon extends NGSVGCode {

	public FilterAltIcon() {
		type = 0;
		width = 40;
		height = 40;
		minHardwareApiLevel = 0;

		// The drawing code matches FilterIcon line for line, and only the single value in d
		// differs. U reads colors[0], so keep one entry.
		colors = new int[] {
			-12751115, };
	}

	@Override
    public void render(Object... args) {
		Canvas canvas = (Canvas) args[0];
		Looper mLooper = (Looper) args[1];
		Paint p0 = instancePaint(mLooper);
		paintSetFlags(p0, 389);
		paintSetStyle(p0, Paint.Style.STROKE);
		Paint p1 = instancePaint(mLooper, p0);
		paintSetStrokeWidth(p1, 1);
		Paint p2 = instancePaint(mLooper, p1);
		// colors[0] is read on every render, so changing that entry after construction changes the
		// next drawing.
		paintSetColor(p2, colors[0]);
		paintSetStrokeWidth(p2, 3);
		paintSetStrokeCap(p2, Paint.Cap.ROUND);
		Path p3 = instancePath(mLooper);
		// The stem sides sit at x 15 and 25, so the stem is 10 wide. The right side runs down to y
		// 38.1, while the left turns at y 31 and ends at (18.4,33.6), leaving the bottom open.
		pathMoveTo(p3, 18.4f, 33.599999999999994f);
		pathLineTo(p3, 15.4f, 31.7f);
		pathCubicTo(p3, 15.200000000000001f, 31.5f, 15f, 31.2f, 15f, 31f);
		pathLineTo(p3, 15f, 20.3f);
		pathCubicTo(p3, 14.999999999999998f, 19.9f, 14.899999999999999f, 19.6f, 14.6f, 19.2f);
		pathLineTo(p3, 6.2f, 9.4f);
		pathCubicTo(p3, 5.900000000000001f, 9f, 5.9f, 8.5f, 6.300000000000001f, 8.2f);
		pathCubicTo(p3, 6.4f, 8.1f, 6.6000000000000005f, 8f, 6.8f, 8f);
		pathLineTo(p3, 33.2f, 8f);
		pathCubicTo(p3, 33.7f, 8f, 34.1f, 8.4f, 34.1f, 8.8f);
		pathCubicTo(p3, 34.1f, 9f, 34f, 9.2f, 33.9f, 9.4f);
		pathLineTo(p3, 25.4f, 19.2f);
		pathCubicTo(p3, 25.2f, 19.6f, 25f, 19.9f, 25f, 20.3f);
		pathLineTo(p3, 25f, 38.1f);
		canvasDrawPath(canvas, p3, p2);
		done(mLooper);
    }
}
