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
public class RingIcon extends c_2 {

	public RingIcon() {
		i = 0;
		a = 36;
		b = 36;
		l = 0;

		// U reads d[0], so keep at least one entry.
		d = new int[] {
			-5788485, };
	}

	@Override
    public void U(Object... args) {
		Canvas canvas = (Canvas) args[0];
		Looper mLooper = (Looper) args[1];
		Matrix m2 = s(mLooper);
		C(m2, -408f, -1266f);
		Matrix m3 = s(mLooper);
		C(m3, 408f, 1266f);
		Paint p0 = t(mLooper);
		G(p0, 389);
		M(p0, Paint.Style.STROKE);
		Paint p1 = u(mLooper, p0);
		L(p1, 1);
		e(canvas);
		a(canvas, m2);
		e(canvas);
		a(canvas, m3);
		Paint p2 = u(mLooper, p1);
		F(p2, d[0]);
		L(p2, 4);
		J(p2, Paint.Cap.ROUND);
		Path p3 = v(mLooper);
		R(p3, 18f, 3f);
		// Centre (18, 18) with offsets of 15. Control points lie 8.3 ≈ 0.55 × 15 away, e.g. 18 −
		// 8.3 = 9.7.
		P(p3, 9.700000000000001f, 3f, 3f, 9.700000000000001f, 3f, 17.999999999999996f);
		P(p3, 3f, 26.3f, 9.700000000000001f, 33f, 18f, 33f);
		P(p3, 26.3f, 33f, 33f, 26.3f, 33f, 17.999999999999996f);
		P(p3, 33f, 13.900000000000002f, 31.3f, 10.1f, 28.6f, 7.4f);
		// The path ends at (28.6, 7.4), not at its start (18, 3), and has no O call.
		b(canvas, p3, p2);
		d(canvas);
		d(canvas);
		f(mLooper);
    }
}
