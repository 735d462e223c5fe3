package ui.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import cn.elravo.svg.c_2;

/**
* 图标
*/
public class AddCircleIcon extends c_2 {

	public AddCircleIcon() {
		i = 0;
		a = 48;
		b = 48;
		l = 0;

		// U reads d[0] and d[1], so both entries are required even though their values are equal.
		d = new int[] {
			-14540254, 
			-14540254, };
	}

	@Override
    public void U(Object... args) {
		Canvas canvas = (Canvas) args[0];
		Looper mLooper = (Looper) args[1];
		Paint p0 = t(mLooper);
		G(p0, 389);
		M(p0, Paint.Style.FILL);
		Paint p1 = t(mLooper);
		G(p1, 389);
		M(p1, Paint.Style.STROKE);
		Paint p2 = u(mLooper, p1);
		L(p2, 1);
		Paint p3 = u(mLooper, p2);
		F(p3, d[0]);
		L(p3, 4);
		J(p3, Paint.Cap.ROUND);
		K(p3, Paint.Join.ROUND);
		Path p4 = v(mLooper);
		// Centre (24, 24) with offsets of 22. Control points sit 12.1 = 0.55 × 22 from it, e.g. 24
		// + 12.1 = 36.1.
		R(p4, 46f, 24f);
		P(p4, 46f, 36.1f, 36.1f, 46f, 24f, 46f);
		P(p4, 11.9f, 46f, 2f, 36.1f, 2f, 24f);
		P(p4, 2f, 11.9f, 11.9f, 2f, 24f, 2f);
		P(p4, 36.1f, 2f, 46f, 11.9f, 46f, 24f);
		O(p4);
		b(canvas, p4, p3);
		// p5 is built from p0, the FILL-style paint, not from the stroke chain.
		Paint p5 = u(mLooper, p0);
		F(p5, d[1]);
		Path p6 = v(mLooper);
		R(p6, 24f, 12f);
		P(p6, 25.1f, 12f, 26f, 12.9f, 26f, 14f);
		Q(p6, 26f, 22f);
		Q(p6, 34f, 22f);
		P(p6, 35.1f, 22f, 36f, 22.9f, 36f, 24f);
		P(p6, 36f, 25.1f, 35.1f, 26f, 34f, 26f);
		Q(p6, 26f, 26f);
		Q(p6, 26f, 34f);
		P(p6, 26f, 35.1f, 25.1f, 36f, 24f, 36f);
		P(p6, 22.9f, 36f, 22f, 35.1f, 22f, 34f);
		Q(p6, 22f, 26f);
		Q(p6, 14f, 26f);
		P(p6, 12.9f, 26f, 12f, 25.1f, 12f, 24f);
		P(p6, 12f, 22.9f, 12.9f, 22f, 14f, 22f);
		Q(p6, 22f, 22f);
		Q(p6, 22f, 14f);
		P(p6, 22f, 12.9f, 22.9f, 12f, 24f, 12f);
		O(p6);
		T(p6, Path.FillType.EVEN_ODD);
		b(canvas, p6, p5);
		f(mLooper);
    }
}
