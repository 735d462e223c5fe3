/*
 * Draws a plus sign inside a circle on a 48 by 48 canvas. The circle is stroked 4 wide with
 * colors[0], and the plus is filled with colors[1]. The two draws use separate paints, p3 for the
 * stroke and p5 for the fill, each set up from its own base paint.
 */
package ui.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import cn.elravo.svg.NGSVGCode;

/**
* 图标
*/
public class AddCircleIcon extends NGSVGCode {

	public AddCircleIcon() {
		type = 0;
		width = 48;
		height = 48;
		minHardwareApiLevel = 0;

		// U reads colors[0] and colors[1], so both entries are required even though their values are equal.
		colors = new int[] {
			-14540254, 
			-14540254, };
	}

	@Override
    public void render(Object... args) {
		Canvas canvas = (Canvas) args[0];
		Looper mLooper = (Looper) args[1];
		Paint p0 = instancePaint(mLooper);
		paintSetFlags(p0, 389);
		paintSetStyle(p0, Paint.Style.FILL);
		Paint p1 = instancePaint(mLooper);
		paintSetFlags(p1, 389);
		paintSetStyle(p1, Paint.Style.STROKE);
		Paint p2 = instancePaint(mLooper, p1);
		paintSetStrokeWidth(p2, 1);
		Paint p3 = instancePaint(mLooper, p2);
		paintSetColor(p3, colors[0]);
		paintSetStrokeWidth(p3, 4);
		paintSetStrokeCap(p3, Paint.Cap.ROUND);
		paintSetStrokeJoin(p3, Paint.Join.ROUND);
		Path p4 = instancePath(mLooper);
		// Four cubics approximate a circle of radius 22 centered at (24,24). With a stroke of 4
		// its outer edge reaches 24 + 22 + 2 = 48, exactly the canvas edge.
		pathMoveTo(p4, 46f, 24f);
		pathCubicTo(p4, 46f, 36.1f, 36.1f, 46f, 24f, 46f);
		pathCubicTo(p4, 11.9f, 46f, 2f, 36.1f, 2f, 24f);
		pathCubicTo(p4, 2f, 11.9f, 11.9f, 2f, 24f, 2f);
		pathCubicTo(p4, 36.1f, 2f, 46f, 11.9f, 46f, 24f);
		pathClose(p4);
		canvasDrawPath(canvas, p4, p3);
		Paint p5 = instancePaint(mLooper, p0);
		paintSetColor(p5, colors[1]);
		Path p6 = instancePath(mLooper);
		// The plus is one closed outline made of two 4-wide bars, x 22 to 26 and y 22 to 26, each
		// spanning 12 to 36 with round ends of radius 2.
		pathMoveTo(p6, 24f, 12f);
		pathCubicTo(p6, 25.1f, 12f, 26f, 12.9f, 26f, 14f);
		pathLineTo(p6, 26f, 22f);
		pathLineTo(p6, 34f, 22f);
		pathCubicTo(p6, 35.1f, 22f, 36f, 22.9f, 36f, 24f);
		pathCubicTo(p6, 36f, 25.1f, 35.1f, 26f, 34f, 26f);
		pathLineTo(p6, 26f, 26f);
		pathLineTo(p6, 26f, 34f);
		pathCubicTo(p6, 26f, 35.1f, 25.1f, 36f, 24f, 36f);
		pathCubicTo(p6, 22.9f, 36f, 22f, 35.1f, 22f, 34f);
		pathLineTo(p6, 22f, 26f);
		pathLineTo(p6, 14f, 26f);
		pathCubicTo(p6, 12.9f, 26f, 12f, 25.1f, 12f, 24f);
		pathCubicTo(p6, 12f, 22.9f, 12.9f, 22f, 14f, 22f);
		pathLineTo(p6, 22f, 22f);
		pathLineTo(p6, 22f, 14f);
		pathCubicTo(p6, 22f, 12.9f, 22.9f, 12f, 24f, 12f);
		pathClose(p6);
		// Because this is a single outline that never crosses itself, even-odd fill covers the
		// whole plus, the same area a winding fill would cover.
		pathSetFillType(p6, Path.FillType.EVEN_ODD);
		canvasDrawPath(canvas, p6, p5);
		done(mLooper);
    }
}
