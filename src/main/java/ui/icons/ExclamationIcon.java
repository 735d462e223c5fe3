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
public class ExclamationIcon extends c_2 {

	public ExclamationIcon() {
		i = 0;
		a = 36;
		b = 36;
		l = 0;

		// U reads d[0] through d[2], so three entries are required.
		d = new int[] {
			-899514, 
			-1, 
			-1, };
	}

	@Override
    public void U(Object... args) {
		Canvas canvas = (Canvas) args[0];
		Looper mLooper = (Looper) args[1];
		Matrix m1 = s(mLooper);
		// m1 and m2 carry opposite offsets: −82, −698 and 82, 698.
		C(m1, -82f, -698f);
		Matrix m2 = s(mLooper);
		C(m2, 82f, 698f);
		Paint p0 = t(mLooper);
		G(p0, 389);
		M(p0, Paint.Style.FILL);
		e(canvas);
		a(canvas, m1);
		e(canvas);
		a(canvas, m2);
		Paint p1 = u(mLooper, p0);
		F(p1, d[0]);
		Path p2 = v(mLooper);
		// Centre (18, 18) with offsets of 18. Control points lie 9.9 = 0.55 × 18 away, e.g. 18 +
		// 9.9 = 27.9.
		R(p2, 18f, 0f);
		P(p2, 27.9f, 0f, 36f, 8.1f, 36f, 18f);
		P(p2, 36f, 27.9f, 27.9f, 36f, 18f, 36f);
		P(p2, 8.1f, 36f, 0f, 27.9f, 0f, 18f);
		P(p2, 0f, 8.1f, 8.1f, 0f, 18f, 0f);
		O(p2);
		b(canvas, p2, p1);
		// p1 is reused for all three b calls, with a different d entry passed to F before each
		// one.
		F(p1, d[1]);
		Path p4 = v(mLooper);
		R(p4, 16f, 11f);
		P(p4, 16f, 9.9f, 16.9f, 9f, 18f, 9f);
		Q(p4, 18f, 9f);
		P(p4, 19.1f, 9f, 20f, 9.9f, 20f, 11f);
		Q(p4, 20f, 20f);
		P(p4, 20f, 21.1f, 19.1f, 22f, 18f, 22f);
		Q(p4, 18f, 22f);
		P(p4, 16.9f, 22f, 16f, 21.1f, 16f, 20f);
		Q(p4, 16f, 11f);
		O(p4);
		b(canvas, p4, p1);
		F(p1, d[2]);
		Path p6 = v(mLooper);
		R(p6, 16f, 26f);
		P(p6, 16f, 24.9f, 16.9f, 24f, 18f, 24f);
		Q(p6, 18f, 24f);
		P(p6, 19.1f, 24f, 20f, 24.9f, 20f, 26f);
		Q(p6, 20f, 26f);
		P(p6, 20f, 27.1f, 19.1f, 28f, 18f, 28f);
		Q(p6, 18f, 28f);
		P(p6, 16.9f, 28f, 16f, 27.1f, 16f, 26f);
		Q(p6, 16f, 26f);
		O(p6);
		b(canvas, p6, p1);
		// There are two d(canvas) calls, one for each e(canvas) above, so change them together.
		d(canvas);
		d(canvas);
		f(mLooper);
    }
}
