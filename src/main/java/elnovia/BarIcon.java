package elnovia;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import cn.elravo.svg.c_2;

/**
* 图标
*/
public class BarIcon extends c_2 {

	public BarIcon() {
		i = 0;
		a = 80;
		b = 78;
		l = 0;

		// U reads d[0], so keep at least one entry.
		d = new int[] {
			-11370241, };
	}

	@Override
    public void U(Object... args) {
		Canvas canvas = (Canvas) args[0];
		Looper mLooper = (Looper) args[1];
		Paint p0 = t(mLooper);
		G(p0, 389);
		M(p0, Paint.Style.FILL);
		Paint p1 = u(mLooper, p0);
		F(p1, d[0]);
		Path p2 = v(mLooper);
		// The outline spans x 24 to 56 and y 70 to 78. Corners use offsets of 4, e.g. 24 to 28.
		R(p2, 24f, 74f);
		P(p2, 24f, 71.8f, 25.8f, 70f, 28f, 70f);
		Q(p2, 52f, 70f);
		P(p2, 54.2f, 70f, 56f, 71.8f, 56f, 74f);
		Q(p2, 56f, 74f);
		P(p2, 56f, 76.2f, 54.2f, 78f, 52f, 78f);
		Q(p2, 28f, 78f);
		P(p2, 25.8f, 78f, 24f, 76.2f, 24f, 74f);
		Q(p2, 24f, 74f);
		O(p2);
		b(canvas, p2, p1);
		f(mLooper);
    }
}
