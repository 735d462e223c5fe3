package ui.icons;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import cn.elravo.svg.c_2;

/**
* 图标
*/
public class BackArrowIcon extends c_2 {

	public BackArrowIcon() {
		i = 0;
		a = 20;
		b = 20;
		l = 0;

		// U reads d[0], so keep at least one entry.
		d = new int[] {
			-5788485, };
	}

	@Override
    public void U(Object... args) {
		Canvas canvas = (Canvas) args[0];
		Looper mLooper = (Looper) args[1];
		Matrix m3 = s(mLooper);
		C(m3, 10f, 10f);
		B(m3, -1f, 1f);
		C(m3, -10f, -10f);
		Matrix m4 = s(mLooper);
		C(m4, 4f, 2f);
		Paint p0 = t(mLooper);
		G(p0, 389);
		M(p0, Paint.Style.STROKE);
		Paint p1 = u(mLooper, p0);
		L(p1, 1);
		J(p1, Paint.Cap.ROUND);
		K(p1, Paint.Join.ROUND);
		e(canvas);
		Paint p2 = u(mLooper, p1);
		F(p2, d[0]);
		L(p2, 4);
		a(canvas, m3);
		e(canvas);
		a(canvas, m4);
		Paint p3 = u(mLooper, p2);
		Path p4 = v(mLooper);
		// Points (9.5, 0), (1, 8) and (9.5, 16) are symmetric about y = 8.
		R(p4, 9.5f, 0f);
		Q(p4, 1f, 8f);
		Q(p4, 9.5f, 16f);
		T(p4, Path.FillType.WINDING);
		b(canvas, p4, p3);
		// There are two d(canvas) calls, one for each e(canvas) above, so change them together.
		d(canvas);
		d(canvas);
		f(mLooper);
    }
}
