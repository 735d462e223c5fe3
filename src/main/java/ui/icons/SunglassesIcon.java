package ui.icons;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;
import cn.elravo.svg.c_2;

public class SunglassesIcon extends c_2 {
    public SunglassesIcon() {
        i = 0;
        a = 50;
        b = 50;
        l = 0;

        // Eight entries: d[0] for the circle, d[1] for the line, and d[2] to d[7] for the six
        // small rectangles.
        d = new int[] { 0xff76777d, 0xff76777d, 0xff76777d, 0xff76777d, 0xff76777d, 0xff76777d, 0xff76777d, 0xff76777d};
    }

    /**
     * objs needs a Canvas at index 0 and a Looper at index 1; fewer entries or other types throw.
     */
    @Override
    public void U(Object... objs) {
        final Canvas pCanvas = (Canvas)objs[0];
        final Looper pLooper = (Looper)objs[1];
        Matrix pMatrix;
        Matrix pMatrix1;
        Paint pPaint;
        Paint pPaint1;
        Paint pPaint2;
        Path pPath;
        pMatrix = s(pLooper);
        // Offsets cancel: -385 + 385 = 0 and -2738 + 2738 = 0.
        C(pMatrix, -385f, -2738f);
        pMatrix1 = s(pLooper);
        C(pMatrix1, 385f, 2738f);
        pPaint = t(pLooper);
        G(pPaint, 389);
        M(pPaint, Paint.Style.FILL);
        pPaint1 = t(pLooper);
        G(pPaint1, 389);
        M(pPaint1, Paint.Style.STROKE);
        pPaint2 = u(pLooper, pPaint1);
        L(pPaint2, 1f);
        e(pCanvas);
        a(pCanvas, pMatrix);
        e(pCanvas);
        a(pCanvas, pMatrix1);
        Paint pPaint3 = u(pLooper, pPaint2);
        F(pPaint3, d[0]);
        L(pPaint3, 4f);
        J(pPaint3, Paint.Cap.ROUND);
        K(pPaint3, Paint.Join.ROUND);

        pPath = v(pLooper);
        R(pPath, 47.5f, 25f);
        P(pPath, 47.5f, 37.4f, 37.4f, 47.5f, 25f, 47.5f);
        P(pPath, 12.6f, 47.5f, 2.5f, 37.4f, 2.5f, 25f);
        P(pPath, 2.5f, 12.6f, 12.6f, 2.5f, 25f, 2.5f);
        P(pPath, 37.4f, 2.5f, 47.5f, 12.6f, 47.5f, 25f);
        O(pPath);
        b(pCanvas, pPath, pPaint3);

        // pPaint3 is reused from the circle, so its values are set again, with 3f in place of 4f.
        F(pPaint3, d[1]);
        L(pPaint3, 3f);
        J(pPaint3, Paint.Cap.ROUND);
        K(pPaint3, Paint.Join.ROUND);

        pPath = v(pLooper);
        // Horizontal segment 17 units long (16.5 to 33.5), centered on x = 25.
        R(pPath, 16.5f, 34.5f);
        Q(pPath, 33.5f, 34.5f);
        b(pCanvas, pPath, pPaint3);

        // Derived from pPaint, set to Style.FILL, unlike the STROKE chain above.
        Paint pPaint4 = u(pLooper, pPaint);
        F(pPaint4, d[2]);

        // Each small rectangle is 6 by 5 with corners of 2 (24 − 22); the 1.1 offsets are 0.55 of
        // 2. Columns start at x 13, 22 and 31, and rows at y 16 and 24.
        pPath = v(pLooper);
        R(pPath, 26f, 21f);
        Q(pPath, 24f, 21f);
        P(pPath, 22.9f, 21f, 22f, 20.1f, 22f, 19f);
        Q(pPath, 22f, 18f);
        P(pPath, 22f, 16.9f, 22.9f, 16f, 24f, 16f);
        Q(pPath, 26f, 16f);
        P(pPath, 27.1f, 16f, 28f, 16.9f, 28f, 18f);
        Q(pPath, 28f, 19f);
        P(pPath, 28f, 20.1f, 27.1f, 21f, 26f, 21f);
        T(pPath, Path.FillType.EVEN_ODD);
        b(pCanvas, pPath, pPaint4);

        // The d index order is not left to right. In the top row, d[2] is the middle, d[3] the
        // left and d[4] the right; d[5] to d[7] repeat that order in the bottom row.
        F(pPaint4, d[3]);

        pPath = v(pLooper);
        R(pPath, 17f, 21f);
        Q(pPath, 15f, 21f);
        P(pPath, 13.9f, 21f, 13f, 20.1f, 13f, 19f);
        Q(pPath, 13f, 18f);
        P(pPath, 13f, 16.9f, 13.9f, 16f, 15f, 16f);
        Q(pPath, 17f, 16f);
        P(pPath, 18.1f, 16f, 19f, 16.9f, 19f, 18f);
        Q(pPath, 19f, 19f);
        P(pPath, 19f, 20.1f, 18.1f, 21f, 17f, 21f);
        T(pPath, Path.FillType.EVEN_ODD);
        b(pCanvas, pPath, pPaint4);

        F(pPaint4, d[4]);

        pPath = v(pLooper);
        R(pPath, 35f, 21f);
        Q(pPath, 33f, 21f);
        P(pPath, 31.9f, 21f, 31f, 20.1f, 31f, 19f);
        Q(pPath, 31f, 18f);
        P(pPath, 31f, 16.9f, 31.9f, 16f, 33f, 16f);
        Q(pPath, 35f, 16f);
        P(pPath, 36.1f, 16f, 37f, 16.9f, 37f, 18f);
        Q(pPath, 37f, 19f);
        P(pPath, 37f, 20.1f, 36.1f, 21f, 35f, 21f);
        T(pPath, Path.FillType.EVEN_ODD);
        b(pCanvas, pPath, pPaint4);

        F(pPaint4, d[5]);

        pPath = v(pLooper);
        R(pPath, 26f, 29f);
        Q(pPath, 24f, 29f);
        P(pPath, 22.9f, 29f, 22f, 28.1f, 22f, 27f);
        Q(pPath, 22f, 26f);
        P(pPath, 22f, 24.9f, 22.9f, 24f, 24f, 24f);
        Q(pPath, 26f, 24f);
        P(pPath, 27.1f, 24f, 28f, 24.9f, 28f, 26f);
        Q(pPath, 28f, 27f);
        P(pPath, 28f, 28.1f, 27.1f, 29f, 26f, 29f);
        T(pPath, Path.FillType.EVEN_ODD);
        b(pCanvas, pPath, pPaint4);

        F(pPaint4, d[6]);

        pPath = v(pLooper);
        R(pPath, 17f, 29f);
        Q(pPath, 15f, 29f);
        P(pPath, 13.9f, 29f, 13f, 28.1f, 13f, 27f);
        Q(pPath, 13f, 26f);
        P(pPath, 13f, 24.9f, 13.9f, 24f, 15f, 24f);
        Q(pPath, 17f, 24f);
        P(pPath, 18.1f, 24f, 19f, 24.9f, 19f, 26f);
        Q(pPath, 19f, 27f);
        P(pPath, 19f, 28.1f, 18.1f, 29f, 17f, 29f);
        T(pPath, Path.FillType.EVEN_ODD);
        b(pCanvas, pPath, pPaint4);

        F(pPaint4, d[7]);

        pPath = v(pLooper);
        R(pPath, 35f, 29f);
        Q(pPath, 33f, 29f);
        P(pPath, 31.9f, 29f, 31f, 28.1f, 31f, 27f);
        Q(pPath, 31f, 26f);
        P(pPath, 31f, 24.9f, 31.9f, 24f, 33f, 24f);
        Q(pPath, 35f, 24f);
        P(pPath, 36.1f, 24f, 37f, 24.9f, 37f, 26f);
        Q(pPath, 37f, 27f);
        P(pPath, 37f, 28.1f, 36.1f, 29f, 35f, 29f);
        T(pPath, Path.FillType.EVEN_ODD);
        b(pCanvas, pPath, pPaint4);
        d(pCanvas);
        d(pCanvas);
         f(pLooper);
    }
}
