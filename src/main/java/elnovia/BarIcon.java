/*
 * Draws a filled rounded bar in colors[0] on an 80 by 78 canvas.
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
public class BarIcon extends NGSVGCode {

	public BarIcon() {
		type = 0;
		width = 80;
		height = 78;
		minHardwareApiLevel = 0;

		// U reads colors[0], so keep at least one entry.
		colors = new int[] {
			-11370241, };
	}

	@Override
    public void render(Object... args) {
		Canvas canvas = (Canvas) args[0];
		Looper mLooper = (Looper) args[1];
		Paint p0 = instancePaint(mLooper);
		paintSetFlags(p0, 389);
		paintSetStyle(p0, Paint.Style.FILL);
		Paint p1 = instancePaint(mLooper, p0);
		paintSetColor(p1, colors[0]);
		Path p2 = instancePath(mLooper);
		// Traces a capsule from x 24 to 56 and y 70 to 78. Each cubic rounds a corner with radius
		// 4, for example from (24,74) up to (28,70), so the bar hugs the bottom edge and leaves
		// the area above it empty.
		pathMoveTo(p2, 24f, 74f);
		pathCubicTo(p2, 24f, 71.8f, 25.8f, 70f, 28f, 70f);
		pathLineTo(p2, 52f, 70f);
		pathCubicTo(p2, 54.2f, 70f, 56f, 71.8f, 56f, 74f);
		pathLineTo(p2, 56f, 74f);
		pathCubicTo(p2, 56f, 76.2f, 54.2f, 78f, 52f, 78f);
		pathLineTo(p2, 28f, 78f);
		pathCubicTo(p2, 25.8f, 78f, 24f, 76.2f, 24f, 74f);
		pathLineTo(p2, 24f, 74f);
		pathClose(p2);
		canvasDrawPath(canvas, p2, p1);
		done(mLooper);
    }
}
