package icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import cn.elravo.svg.SvgDrawable;

/**
 * Fixed 148 by 148 viewport: a filled circle with a white chevron stroked over it.
 */
public  class CircleMarkIcon extends SvgDrawable {

	public  CircleMarkIcon() {
		type = 0;
		width = 148;
		height = 148;
		mode = 0;
		colors = new int[]{ 0xffcfd5e3,0xffffffff,  };
	}

	/**
	 * arg[0] must be a Canvas and arg[1] a Looper; other types, or fewer than two arguments,
	 * throw.
	 */
	@Override
	public void render(Object... arg) {
	    Canvas canvas = (Canvas) arg[0];
	    Looper looper = (Looper) arg[1];

	    
	    // Layer a

	    Paint paint = obtainPaint(looper);
	    setPaintFlags(paint, 389);
	    setPaintStyle(paint, Paint.Style.FILL);

	    // Layer b

	    Paint paint1 = obtainPaint(looper);
	    setPaintFlags(paint1, 389);
	    setPaintStyle(paint1, Paint.Style.STROKE);
	    // a
	    Paint paint10 = copyPaint(looper, paint);
	    setPaintColor(paint10, colors[0]);
	    Path path10 = obtainPath(looper);
	    // Circle centred at (74, 61) with radius 55; the 30.4 control offsets approximate each
	    // quarter arc.
	    moveTo(path10, 74.0f, 6.0f);
	    cubicTo(path10, 104.4f, 6.0f, 129.0f, 30.6f, 129.0f, 61.0f);
	    cubicTo(path10, 129.0f, 91.4f, 104.4f, 116.0f, 74.0f, 116.0f);
	    cubicTo(path10, 43.6f, 116.0f, 19.0f, 91.4f, 19.0f, 61.0f);
	    cubicTo(path10, 19.0f, 30.6f, 43.6f, 6.0f, 74.0f, 6.0f);
	    closePath(path10);
	    drawPath(canvas,  path10, paint10);

	    // b
	    Paint paint11 = copyPaint(looper, paint1);
	    setPaintColor(paint11, colors[1]);
	    setStrokeWidth(paint11, 8.0f);
	    setStrokeCap(paint11, Paint.Cap.ROUND);
	    setStrokeJoin(paint11, Paint.Join.ROUND);
	    Path path11 = obtainPath(looper);
	    // Chevron points right with its tip at y=61, on the circle's centre line. It is drawn
	    // after the fill so it sits on top.
	    moveTo(path11, 69.7f, 45.0f);
	    lineTo(path11, 86.7f, 61.0f);
	    lineTo(path11, 69.7f, 77.0f);
	    drawPath(canvas,  path11, paint11);
	    recycle(looper);
	}
}
