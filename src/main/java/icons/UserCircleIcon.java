package icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import cn.elravo.svg.SvgDrawable;

public  class UserCircleIcon extends SvgDrawable {

	/**
	 * Each part reads its own colors slot, so changing one entry recolours only that part.
	 */
	public  UserCircleIcon() {
		type = 0;
		width = 32;
		height = 32;
		mode = 0;
		colors = new int[]{ 0x80333333,0x80333333,0x80333333,  };
	}

	@Override
	public void render(Object... arg) {
	    Canvas canvas = (Canvas) arg[0];
	    Looper looper = (Looper) arg[1];

	    
	    // Layer a

	    Paint paint = obtainPaint(looper);
	    setPaintFlags(paint, 389);
	    setPaintStyle(paint, Paint.Style.STROKE);

	    // Union

	    Paint paint1 = copyPaint(looper, paint);
	    setPaintColor(paint1, colors[0]);
	    Path path = obtainPath(looper);
	    // Circle centred at (16, 16) with radius 14; the 7.7 control offsets approximate each
	    // quarter arc.
	    moveTo(path, 16.0f, 2.0f);
	    cubicTo(path, 23.7f, 2.0f, 30.0f, 8.3f, 30.0f, 16.0f);
	    cubicTo(path, 30.0f, 23.7f, 23.7f, 30.0f, 16.0f, 30.0f);
	    cubicTo(path, 8.3f, 30.0f, 2.0f, 23.7f, 2.0f, 16.0f);
	    cubicTo(path, 2.0f, 8.3f, 8.3f, 2.0f, 16.0f, 2.0f);
	    closePath(path);
	    drawPath(canvas, path, paint1);

	    // head

	    Paint paint2 = copyPaint(looper, paint);
	    setPaintColor(paint2, colors[1]);
	    setStrokeWidth(paint2, 2.0f);
	    Path path1 = obtainPath(looper);
	    // Hook and stem end at y=20, leaving a gap above the short segment from 22 to 25 drawn
	    // next.
	    moveTo(path1, 12.0f, 12.7f);
	    cubicTo(path1, 12.0f, 10.5f, 13.8f, 8.7f, 16.0f, 8.7f);
	    cubicTo(path1, 18.2f, 8.7f, 20.0f, 10.5f, 20.0f, 12.7f);
	    cubicTo(path1, 20.0f, 14.4f, 19.0f, 15.3f, 17.5f, 15.9f);
	    cubicTo(path1, 16.6f, 16.3f, 16.0f, 17.8f, 16.0f, 18.7f);
	    lineTo(path1, 16.0f, 20.0f);
	    drawPath(canvas, path1, paint2);

	    // paint2 is reused. Recolouring it here only affects the next path, because the first
	    // stroke is already drawn.
	    setPaintColor(paint2, colors[2]);
	    setStrokeWidth(paint2, 2.0f);
	    Path path2 = obtainPath(looper);
	    moveTo(path2, 16.0f, 22.0f);
	    lineTo(path2, 16.0f, 25.0f);
	    drawPath(canvas, path2, paint2);
	    recycle(looper);
	}
}
