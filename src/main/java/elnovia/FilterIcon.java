package elnovia;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import cn.elravo.svg.c_2;

/**
* 图标
*/
public class FilterIcon extends c_2 {

	public FilterIcon() {
		i = 0;
		a = 40;
		b = 40;
		l = 0;

		// U reads d[0], so this array must keep at least one entry.
		d = new int[] {
			-14540254, };
	}

	@Override
    public void U(Object... args) {
		Canvas canvas = (Canvas) args[0];
		Looper mLooper = (Looper) args[1];
		Paint p0 = t(mLooper);
		G(p0, 389);
		M(p0, Paint.Style.STROKE);
		Paint p1 = u(mLooper, p0);
		L(p1, 1);
		Paint p2 = u(mLooper, p1);
		F(p2, d[0]);
		L(p2, 3);
		J(p2, Paint.Cap.ROUND);
		Path p3 = v(mLooper);
		// 33.599999999999994f rounds to the same float as 33.6f. The other long literals below
		// likewise match their short forms.
		R(p3, 18.4f, 33.599999999999994f);
		Q(p3, 15.4f, 31.7f);
		P(p3, 15.200000000000001f, 31.5f, 15f, 31.2f, 15f, 31f);
		Q(p3, 15f, 20.3f);
		P(p3, 14.999999999999998f, 19.9f, 14.899999999999999f, 19.6f, 14.6f, 19.2f);
		Q(p3, 6.2f, 9.4f);
		P(p3, 5.900000000000001f, 9f, 5.9f, 8.5f, 6.300000000000001f, 8.2f);
		P(p3, 6.4f, 8.1f, 6.6000000000000005f, 8f, 6.8f, 8f);
		Q(p3, 33.2f, 8f);
		P(p3, 33.7f, 8f, 34.1f, 8.4f, 34.1f, 8.8f);
		P(p3, 34.1f, 9f, 34f, 9.2f, 33.9f, 9.4f);
		Q(p3, 25.4f, 19.2f);
		P(p3, 25.2f, 19.6f, 25f, 19.9f, 25f, 20.3f);
		// The path ends at (25, 38.1) with no O call, unlike the closed shapes in BarIcon.
		Q(p3, 25f, 38.1f);
		b(canvas, p3, p2);
		f(mLooper);
    }
}
