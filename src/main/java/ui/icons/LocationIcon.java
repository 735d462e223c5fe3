package ui.icons;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.os.Looper;

import cn.elravo.svg.c_2;

/**
* 图标
*/
public class LocationIcon extends c_2 {

	/**
	 * No d array is set here. U reads only f[0], which q() assigns.
	 */
	public LocationIcon() {
		i = 0;
		a = 30;
		b = 30;
		l = 0;
	}

	@Override
    public void U(Object... args) {
		Canvas canvas = (Canvas) args[0];
		Looper mLooper = (Looper) args[1];
		Matrix m1 = s(mLooper);
		// The four offsets sum to zero: −44 + 20 + 24 + 0 = 0 and −1087 + 1070 + 12 + 5 = 0.
		C(m1, -44f, -1087f);
		Matrix m2 = s(mLooper);
		C(m2, 20f, 1070f);
		Matrix m3 = s(mLooper);
		C(m3, 24f, 12f);
		Matrix m4 = s(mLooper);
		C(m4, 0f, 5f);
		Paint p0 = t(mLooper);
		G(p0, 389);
		M(p0, Paint.Style.FILL);
		e(canvas);
		a(canvas, m1);
		e(canvas);
		a(canvas, m2);
		e(canvas);
		a(canvas, m3);
		e(canvas);
		a(canvas, m4);
		Paint p1 = u(mLooper, p0);
		Path p2 = v(mLooper);
		R(p2, 13f, 21.2f);
		Q(p2, 13f, 3f);
		P(p2, 13f, 1.9f, 13.9f, 1f, 15f, 1f);
		P(p2, 16.1f, 1f, 17f, 1.9f, 17f, 3f);
		Q(p2, 17f, 21.2f);
		Q(p2, 24.4f, 13.8f);
		P(p2, 25.1f, 13f, 26.4f, 13f, 27.200000000000003f, 13.8f);
		P(p2, 28f, 14.6f, 28f, 15.9f, 27.200000000000003f, 16.6f);
		Q(p2, 15f, 28.8f);
		Q(p2, 2.8f, 16.6f);
		P(p2, 1.9999999999999998f, 15.9f, 2f, 14.6f, 2.8f, 13.8f);
		P(p2, 3.6f, 13f, 4.900000000000001f, 13f, 5.6000000000000005f, 13.8f);
		Q(p2, 13f, 21.2f);
		O(p2);
		Matrix m5 = s(mLooper);
		C(m5, 2f, 1f);
		B(m5, 26f, 28f);
		// f[0] must exist when U runs, so q() has to have filled f by then.
		V(f[0], m5);
		H(p1, f[0]);
		T(p2, Path.FillType.WINDING);
		b(canvas, p2, p1);
		// There are four d(canvas) calls, one for each e(canvas) above, so change them together.
		d(canvas);
		d(canvas);
		d(canvas);
		d(canvas);
		f(mLooper);
    }

    @Override
    public void q() {
        // Both arrays hold two entries and must keep equal length.
        f = new Shader[] {
            r(1f, 0.5f, 0f, 0.5f, new int[] {
                -249754, 
                -172450, }, new float[] {
                0f, 
                1f }, Shader.TileMode.CLAMP), 
        };
    }
}
